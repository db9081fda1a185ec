/*
 * Shows a list of strings using the ss_spinner_line row layout and renders each item as HTML
 * rather than as plain text.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.view.HtmlTextView;

import java.util.List;

class HtmlArrayAdapter extends ArrayAdapter<String> {
    final SearchActivity activity;

    public HtmlArrayAdapter(SearchActivity activity, Context context, List<String> items) {
        super(context, R.layout.ss_spinner_line, items);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and sets plain text. The cast requires the
        // layout's root view to be an HtmlTextView, and setHtml then replaces that text with the
        // item rendered as HTML.
        View view = super.getView(position, convertView, parent);
        ((HtmlTextView) view).setHtml(this.getItem(position));
        return view;
    }
}
