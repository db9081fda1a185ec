/*
 * Launch screen that sets up the push SDK and attaches itself to SplashPresenter. When the
 * presenter calls onRefresh, it starts MainActivity with a horizontal flip animation and finishes,
 * so back navigation does not return to the splash.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.presenter.SplashPresenter;
import com.elnotro.android.pei.buyer.ui.main.view.RefreshView;
import com.elnotro.android.pei.util.ActivityAnimator;

public class SplashActivity extends PresenterActivity<SplashPresenter> implements RefreshView {
    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onRefresh() {
        startActivity(new Intent(this, MainActivity.class));
        // The animation is applied between startActivity and finish, so it covers the move to
        // MainActivity.
        new ActivityAnimator().flipHorizontal(this);
        finish();
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The push SDK receives the application context rather than this activity, which finishes
        // as soon as the main screen starts.
        PushManager.getInstance().initialize(getApplicationContext());

        // The view is attached only after push setup, so presenter callbacks such as onRefresh
        // come after the SDK has been initialized.
        presenter.attachView(this);
    }
}
