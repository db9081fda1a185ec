/*
 * A dialog in the TransparentDialog style whose only content is a newly built LoadingView, so
 * showing it puts the loading indicator over the screen.
 */
package com.elnotro.android.pei.views;

import android.app.Dialog;
import android.content.Context;

import com.elnotro.android.pei.R;

public class LoadingDialog2 extends Dialog {
    public LoadingDialog2(Context context) {
        super(context, R.style.TransparentDialog);
        setupContent();
    }

    private void setupContent() {
        LoadingView loadingView = new LoadingView(getContext());
        setContentView(loadingView);
    }
}
