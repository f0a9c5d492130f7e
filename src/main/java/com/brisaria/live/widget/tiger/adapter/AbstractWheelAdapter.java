package com.brisaria.live.widget.tiger.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the items of a WheelView. The item at getSelectedIndex() (a prize) is drawn with
 * getEmptyView instead of getItemView; -1 means no such item.
 */
public abstract class AbstractWheelAdapter {

    public abstract int getItemCount();

    public abstract View getItemView(int index, View convertView, ViewGroup parent);

    public abstract int getSelectedIndex();

    public abstract View getEmptyView(View convertView);
}
