/*
 * Shows who referred the buyer and lets the buyer set a referee by scanning a code. Injection also
 * attaches the activity to RefereePresenter along with the recommender name from the intent. The
 * presenter fills the title through showRefereeName or reveals the error view through showError.
 * openScanner starts CaptureActivity for a result, and a successful scan makes the presenter load
 * the referee again.
 */
package com.elnotro.android.pei.buyer.ui.other;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.other.presenter.RefereePresenter;
import com.elnotro.android.pei.buyer.ui.other.view.RefereeView;
import com.elnotro.android.pei.scanner.CaptureActivity;

public class RefereeActivity
    extends PresenterActivity<RefereePresenter>
    implements RefereeView {

  /**
   * Request code that onActivityResult matches to recognise the scanner's answer.
   */
  private static final int REQUEST_CODE_SCAN = 1;

  @Bind(R.id.referee_title) TextView tvRefereeTitle;
  @Bind(R.id.error_view) View errorView;

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
    // Attached during injection, unlike the other screens here, which attach in onCreateView; the
    // name is null if the caller did not set the extra.
    presenter.attachView(this, getIntent().getStringExtra("extra_recommder_name"));
  }

  @Override public void showRefereeName(String name) {
    // Formats the name into the referee_person string and only then makes the title visible.
    tvRefereeTitle.setText(getString(R.string.referee_person, name));
    tvRefereeTitle.setVisibility(View.VISIBLE);
  }

  @Override
  public void showError() {
    // Only reveals the error view; the title keeps its current text and visibility.
    errorView.setVisibility(View.VISIBLE);
  }

  @Override
  protected int getRootViewId() {
    return R.layout.activity_referee;
  }

  @Override
  protected String getActivityName() {
    return getString(R.string.my_referee);
  }

  @Override public void openScanner() {
    startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
  }

  /**
   * The scanner answers RESULT_OK once the server took the scanned code's owner as the referee.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any other request code, or a cancelled scan, is ignored.
    if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
      presenter.loadReferee();
    }
  }
}
