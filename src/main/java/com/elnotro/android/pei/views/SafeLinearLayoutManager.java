/*
 * A LinearLayoutManager whose layout pass catches and prints any exception. An exception thrown
 * while laying out children therefore does not propagate out of onLayoutChildren.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class SafeLinearLayoutManager extends LinearLayoutManager {

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }
        catch (Exception e) {
            e.printStackTrace();
        } 
    }
}
