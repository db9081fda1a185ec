/*
 * Binds the settings screen. The current-version text and the new-version notice become fields on
 * the target, and four rows get click listeners that forward to clearImageCache, logOut,
 * getNewVersion and showAboutUs. Each listener is a DebouncingOnClickListener, which ignores
 * further taps until the current click has been handled. unbind nulls only the two text fields,
 * and the click listeners stay on their views.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.buyer.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.current_version, "field 'tvCurrentVersion'");
    target.tvCurrentVersion = finder.castView(view, R.id.current_version, "field 'tvCurrentVersion'");
    view = finder.findRequiredView(source, R.id.show_new_apk, "field 'tvApkNew'");
    target.tvApkNew = finder.castView(view, R.id.show_new_apk, "field 'tvApkNew'");
    // For click targets the description names the method that needs the view, so a missing view
    // reports which handler it lacks.
    view = finder.findRequiredView(source, R.id.clear_image_cache, "method 'clearImageCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.clearImageCache();
      }
    });
    view = finder.findRequiredView(source, R.id.exit_now, "method 'logOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.logOut();
      }
    });
    view = finder.findRequiredView(source, R.id.new_version, "method 'getNewVersion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.getNewVersion();
      }
    });
    view = finder.findRequiredView(source, R.id.about_me, "method 'showAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.showAboutUs();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvCurrentVersion = null;
    target.tvApkNew = null;
  }
}
