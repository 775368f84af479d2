package com.teltaria.framework.widgets.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of wheel adapters: shows nothing in places that hold no item. Its data is fixed while it
 * is set; a wheel shows changed data after invalidateWheel or a new setViewAdapter, so there is
 * nothing to tell observers.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
