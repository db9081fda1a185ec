/*
 * Mirrors BaseActivity for fragments: the framework's onCreateView inflates the layout, binds
 * views, runs the Bundle-only hook and returns the view. Every IBaseView call is forwarded to the
 * host activity, so a fragment and its host share one dialog and one toast style.
 */
package com.elnotro.android.pei.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of every page fragment: inflates getRootViewId into rootView, binds the views, then calls
 * onCreateView(Bundle). Toasts and dialogs go to the host screen.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Replaced on every onCreateView; subclasses find their views through it in the hook.
     */
    protected View rootView;

    protected abstract int getRootViewId();

    protected abstract String getFragmentName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here (false) because the fragment manager adds the returned view to
        // container itself.
        rootView = inflater.inflate(getRootViewId(), container, false);
        if (needViewInjection()) {
            ButterKnife.bind(this, rootView);
        }
        // Runs after binding, so injected views are ready inside the hook.
        onCreateView(savedInstanceState);
        return rootView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    protected boolean needViewInjection() {
        return true;
    }

    /**
     * Requires the host activity to implement IBaseView, as BaseActivity does; otherwise the cast
     * throws ClassCastException. Before attach or after detach getActivity returns null and the
     * forwarded call throws NullPointerException.
     */
    private IBaseView host() {
        return (IBaseView) getActivity();
    }

    @Override
    public void showErrorToast(String message) {
        host().showErrorToast(message);
    }

    @Override
    public void showLoadingToast(String message, boolean cancelable) {
        host().showLoadingToast(message, cancelable);
    }

    @Override
    public void hideLoadingToast() {
        host().hideLoadingToast();
    }

    @Override
    public void showLoadingDialog(String message) {
        host().showLoadingDialog(message);
    }

    @Override
    public void hideDialog() {
        host().hideDialog();
    }

    @Override
    public void showAlertDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        host().showAlertDialog(title, content, listener);
    }

    @Override
    public void showSuccessDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        host().showSuccessDialog(title, content, listener);
    }
}
