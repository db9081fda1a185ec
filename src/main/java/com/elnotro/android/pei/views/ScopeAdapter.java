/*
 * Feeds a list of Scope objects to a ListView as one text row per scope, showing the scope's name.
 * setScopes swaps in a new list and tells the list to redraw. getItemId returns the scope's own id
 * rather than the row position. Until setScopes is called, the list is empty.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnotro.android.pei.model.Scope;

import java.util.List;

/**
 * Rows of ScopePopup's list, one scope name each, in the order of the loaded list.
 */
class ScopeAdapter extends BaseAdapter {

    private final Context context;
    private List<Scope> scopes;

    ScopeAdapter(ScopePopup popup, Context context) {
        this.context = context;
    }

    void setScopes(List<Scope> scopes) {
        this.scopes = scopes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for rows before
        // setScopes runs.
        return scopes == null ? 0 : scopes.size();
    }

    @Override
    public Scope getItem(int position) {
        return scopes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getScopeId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one. The built-in simple_list_item_1 layout
        // has a TextView as its root, so the cast holds either way.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(getItem(position).getScopeName());
        return row;
    }
}
