/*
 * Wraps one LoadingView in a click listener that forwards each click, with the clicked view, to
 * that view's onLoadingClick. The constructor is private, so create is the only way to build one.
 */
package com.elnotro.android.pei.views;

final class LoadingViewClickListener implements android.view.View.OnClickListener {
    private final LoadingView loadingView;

    private LoadingViewClickListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    public static android.view.View.OnClickListener create(LoadingView loadingView) {
        return new LoadingViewClickListener(loadingView);
    }

    @Override
    public void onClick(android.view.View p1) {
        loadingView.onLoadingClick(p1);
    }
}
