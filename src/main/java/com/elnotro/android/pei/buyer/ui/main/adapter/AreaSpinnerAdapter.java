/*
 * Feeds a list of AreaType entries to a Spinner, with count, item and id taken straight from the
 * list. getView and getDropDownView both go through bind and differ only in the layout they
 * inflate. The list is held by reference, not copied, so a caller that changes it must call
 * notifyDataSetChanged for the spinner to follow.
 */
package com.elnotro.android.pei.buyer.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.model.AreaType;

import java.util.List;

/**
 * The area spinner: each area's name, in one layout for the closed spinner and one for its drop
 * down; both hold a TextView tv_spinner_item.
 */
public class AreaSpinnerAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int dropLayout;
    private final int layout;
    private final List<AreaType> areas;

    public AreaSpinnerAdapter(Context context, int dropLayout, int layout, List<AreaType> areas) {
        this.inflater = LayoutInflater.from(context);
        this.dropLayout = dropLayout;
        this.layout = layout;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the area's own id, so the spinner's selected item id is an AreaType id
        // rather than a position.
        return areas.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, layout);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, dropLayout);
    }

    /**
     * Inflates layoutId only when no view is offered. A recycled view is reused as it is and only
     * gets new text, so any layout passed in must contain tv_spinner_item.
     */
    private View bind(int position, View view, ViewGroup parent, int layoutId) {
        if (view == null) {
            view = inflater.inflate(layoutId, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_spinner_item)).setText(areas.get(position).getName());
        return view;
    }
}
