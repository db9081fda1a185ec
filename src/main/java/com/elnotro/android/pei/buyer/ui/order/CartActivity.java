/*
 * Screen that switches between an auto-cart list and a normal cart list with two radio buttons,
 * and acts as the presenter's view. onCreateView attaches the presenter and copies the start mode
 * from the intent. onResume then selects the matching tab, whose handler shows one list, hides the
 * other and asks the presenter to load its data. Presenter callbacks are routed to normalCartView
 * or autoCartView. Changing an auto cart's store goes out to StoreSelectActivity and comes back
 * through onActivityResult.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnCheckedChanged;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.ui.order.autocart.CartOrderPresenter;
import com.elnotro.android.pei.buyer.ui.order.view.CartOrderView;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.util.ActivityAnimator;

import java.util.List;
import java.util.Set;

public class CartActivity extends PresenterActivity<CartOrderPresenter> implements CartOrderView {

  @Bind(R.id.autoCartView) AutoCartView autoCartView;
  @Bind(R.id.normalCartView) NormalCartView normalCartView;
  @Bind(R.id.rbAuto) RadioButton rbAuto;
  @Bind(R.id.rbNormal) RadioButton rbNormal;

  /**
   * Auto cart waiting for a store pick; showAutoCartStore sets it, and onActivityResult reads and
   * clears it.
   */
  private AutoCartStore pendingAutoCartStore;

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected int getRootViewId() {
    return R.layout.activity_cart;
  }

  @Override protected String getActivityName() {
    return getString(R.string.title_cart);
  }

  @Override protected void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    presenter.attachView(this);
    // A missing extra gives 0, the auto-cart tab; any other value opens the normal tab in
    // onResume.
    presenter.mode = getIntent().getIntExtra("extra_view_index", 0);
  }

  @Override protected void onResume() {
    super.onResume();
    if (presenter.mode == 0) {
      // setChecked(true) on an already checked button fires no listener, so the handler is called
      // directly to still reload the list on every resume.
      if (rbAuto.isChecked()) showAutoCart(null, true); else rbAuto.setChecked(true);
    } else {
      if (rbNormal.isChecked()) showNormalCart(null, true); else rbNormal.setChecked(true);
    }
  }

  @OnCheckedChanged(R.id.rbAuto)
  protected void showAutoCart(CompoundButton view, boolean checked) {
    // Both buttons report changes, and the button being unchecked arrives with checked false; it
    // is ignored so only the newly selected tab loads.
    if (checked) {
      autoCartView.setVisibility(View.VISIBLE);
      normalCartView.setVisibility(View.GONE);
      presenter.loadAutoCarts();
    }
  }

  @OnCheckedChanged(R.id.rbNormal)
  protected void showNormalCart(CompoundButton view, boolean checked) {
    if (checked) {
      autoCartView.setVisibility(View.GONE);
      normalCartView.setVisibility(View.VISIBLE);
      presenter.loadNormalCarts();
    }
  }

  @Override
  public void reload(AutoCartStore autoCartStore) {
    final Intent intent = new Intent(this, AutoCreationActivity.class);
    startActivity(intent);
  }

  @Override public void showCartError() {
    normalCartView.showError();
  }

  @Override public void showLoading() {
    normalCartView.showLoading();
  }

  @Override public void notifyCartUpdated() {
    normalCartView.refreshTotal();
  }

  @Override public void hideLoading() {
    normalCartView.hideLoading();
  }

  @Override
  public void showCartStores(List<CartStore> cartData, Set<Long> selection) {
    normalCartView.setCartData(cartData, selection);
  }

  @Override
  public void showAutoCartStore(AutoCartStore cartStore) {
    pendingAutoCartStore = cartStore;
    // Request code 2 must match the case handled in onActivityResult.
    startActivityForResult(new Intent(this, StoreSelectActivity.class), 2);
  }

  @Override public void showAutoCartStores(List<AutoCartStore> data, Set<Long> selection) {
    autoCartView.setData(data, selection);
  }

  @Override public void refreshCarts() {
    normalCartView.refresh();
  }

  @Override public void refreshAutoCarts() {
    autoCartView.refresh();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 2: // pick store
        // Needs both a confirmed pick and a remembered cart; the field is not saved across
        // recreation, so it can be null here.
        if (resultCode == Activity.RESULT_OK && pendingAutoCartStore != null) {
          final SimpleStore store = (SimpleStore) data.getSerializableExtra("extra_store");
          presenter.changeAutoCartStore(pendingAutoCartStore, store);
        }
        // Cleared on every outcome, including a cancelled pick, so a later result cannot apply to
        // a stale cart.
        pendingAutoCartStore = null;
        break;
      default:
        break;
    }
  }

  @Override public void showAutoCartError() {
    autoCartView.showError();
  }

  @Override public void finish() {
    super.finish();
    new ActivityAnimator().dismissDialog(this);
  }
}
