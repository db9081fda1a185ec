/*
 * Finds the required webView in source, casts it to CustomWebView and stores it in
 * SearchResultActivity.webView, and unbind sets the field back to null. A missing or wrongly typed
 * view makes bind fail with the given field description.
 */
package com.elnotro.android.pei.buyer.ui.web;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.CustomWebView;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (CustomWebView) finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
