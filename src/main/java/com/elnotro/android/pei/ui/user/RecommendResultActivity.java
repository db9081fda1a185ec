/*
 * Shows the outcome of a recommendation submission. It reads extra_success and extra_desc from the
 * launching intent, sets a success or error icon, shows the description, and closes when the back
 * button is tapped.
 */
package com.elnotro.android.pei.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;

public class RecommendResultActivity extends BaseActivity {

    ImageView iconView;

    TextView hintView;

    @Override
    protected void onCreateView(Bundle bundle) {
        iconView = (ImageView) findViewById(R.id.iv_result);
        hintView = (TextView) findViewById(R.id.tv_result_hint);

        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);

        String desc = getIntent().getStringExtra("extra_desc");
        // A missing success extra counts as failure. A null description leaves the layout's own
        // hint text in place.
        boolean success = getIntent().getBooleanExtra("extra_success", false);
        if (desc != null) {
            hintView.setText(desc);
        }

        iconView.setBackgroundResource(success ? R.drawable.ic_result_success : R.drawable.ic_result_error);
    }

    final void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_result;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_recommend_result);
    }
}
