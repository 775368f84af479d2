// Stand-in for the danmaku library's Danmakus: a collection of danmakus kept in time order.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    public Danmakus() {
    }

    /** Inserts the danmaku after every one whose time is not later; the same object is kept once. */
    public synchronized boolean addItem(BaseDanmaku item) {
        if (item == null || items.contains(item)) {
            return false;
        }
        int i = items.size();
        while (i > 0 && items.get(i - 1).getTime() > item.getTime()) {
            i--;
        }
        items.add(i, item);
        return true;
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized Collection<BaseDanmaku> getCollection() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    public synchronized void clear() {
        items.clear();
    }
}
