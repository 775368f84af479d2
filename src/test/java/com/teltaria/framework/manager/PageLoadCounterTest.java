/*
 * Checks PageLoadCounter with a page size of 20. nextPage counts from 1, and a full page keeps
 * hasMore true. A page shorter than the size ends paging. After reset, paging starts again at page
 * 1, where an empty first page makes the list empty.
 */
package com.teltaria.framework.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageLoadCounterTest {

    @Test
    public void fullPagesKeepLoadingShortPageStopsAndEmptyFirstPageIsEmpty() {
        PageLoadCounter counter = new PageLoadCounter(20);
        assertEquals(1, counter.nextPage());
        // 20 results equal the page size, so another page may follow.
        counter.checkHasMore(20);
        assertTrue(counter.hasMore());
        assertFalse(counter.isEmpty());

        assertEquals(2, counter.nextPage());
        // 0 is below the page size of 20, so paging stops.
        counter.checkHasMore(0);
        assertFalse(counter.hasMore());
        // An empty later page ends paging but the list itself is not empty.
        assertFalse(counter.isEmpty());

        counter.reset();
        assertTrue(counter.hasMore());
        assertEquals(1, counter.nextPage());
        counter.checkHasMore(0);
        assertTrue(counter.isEmpty());
    }
}
