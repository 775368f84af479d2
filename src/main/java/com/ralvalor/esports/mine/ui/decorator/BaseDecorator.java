/*
 * Gives calendar day decorators a shared day-to-integer map, set through setData and null until
 * then, which subclasses consult to choose days.
 */
package com.ralvalor.esports.mine.ui.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;

import java.util.Map;

public abstract class BaseDecorator implements DayViewDecorator {
    protected Map<CalendarDay, Integer> data;

    public void setData(Map<CalendarDay, Integer> data) {
        this.data = data;
    }
}
