/*
 * Settings screen that shows the app version and offers four actions: clearing the image cache,
 * logging out, checking for a new version and opening the about screen. Each click handler either
 * forwards to the version-check presenter or starts AboutActivity. The SettingView callbacks
 * showVersion, showNewVersion and finishWithSuccess are how results come back to the screen.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.VersionCheckPresenter;
import com.elnotro.android.pei.buyer.ui.other.view.SettingView;
import com.elnotro.android.pei.util.ActivityAnimator;

public class SettingActivity extends PresenterActivity<VersionCheckPresenter> implements SettingView {

    @Bind(R.id.current_version)
    TextView tvCurrentVersion;
    @Bind(R.id.show_new_apk)
    TextView tvApkNew;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The view is attached only after the base class has finished its own creation work.
        presenter.attachView(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.other_setting_title);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showVersion(String version) {
        // The version is passed as a format argument to the other_current_version string resource.
        tvCurrentVersion.setText(getString(R.string.other_current_version, version));
    }

    @OnClick(R.id.clear_image_cache)
    public void clearImageCache() {
        presenter.clearImageCache();
    }

    @OnClick(R.id.exit_now)
    public void logOut() {
        presenter.logOut();
    }

    @Override
    public void finishWithSuccess() {
        // RESULT_OK is set before closing so the calling activity sees success.
        setResult(Activity.RESULT_OK);
        this.finish();
    }

    @Override
    public void showNewVersion() {
        // The new-version label is only ever made visible here, and nothing on this screen hides
        // it again.
        tvApkNew.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one from finishWithSuccess, runs the dismissDialog transition
        // after super.finish().
        new ActivityAnimator().dismissDialog(this);
    }

    @OnClick(R.id.new_version)
    protected void getNewVersion() {
        presenter.checkNewVersion();
    }

    @OnClick(R.id.about_me)
    protected void showAboutUs() {
        startActivity(new Intent(this, AboutActivity.class));
    }
}
