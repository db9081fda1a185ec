/*
 * Custom layout for the normal cart: it inflates its own layout, binds its views and feeds a
 * CartAdapter shown in a vertical RecyclerView. setCartData only hands data to the adapter.
 * refresh then redraws the list and syncs the select-all box, the commit label and the total from
 * adapter.getSelectionSummary(), while refreshTotal updates only the total. The show and hide
 * methods switch the loading, error and empty views. Tapping commit posts a CartSubmitEvent on the
 * shared EventBus.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.ui.order.adapter.CartAdapter;
import com.elnotro.android.pei.buyer.wrapper.CartSubmitEvent;
import com.elnotro.android.pei.event.EventBus;

import java.util.List;
import java.util.Set;

public class NormalCartView extends FrameLayout {

  private CartAdapter adapter;
  @Bind(R.id.rvCart) RecyclerView rvCart;
  @Bind(R.id.tvCommit) TextView tvCommit;

  @Bind(R.id.loadingView) View loadingView;
  @Bind(R.id.errorView) View errorView;
  @Bind(R.id.noContentView) View noContentView;
  @Bind(R.id.cbAll) CheckBox cbAll;
  @Bind(R.id.tvYuan) TextView tvYuan;
  @Bind(R.id.tvPenny) TextView tvPenny;

  public NormalCartView(Context context) {
    super(context);
    initView();
  }

  public NormalCartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public NormalCartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * Active only while refresh has installed it; selects or clears every item in the adapter, then
   * refresh recounts and redraws with the new selection.
   */
  private void onSelectAllChecked(CompoundButton compoundButton, boolean isChecked) {
    adapter.selectAll(isChecked);
    setSelectCount(adapter.getSelectionSummary()[0]);
    refresh();
  }

  /**
   * Called from every constructor; binding must run before rvCart is used, and the adapter is
   * created here so refresh and setCartData can rely on it.
   */
  private void initView() {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    final View view = inflater.inflate(R.layout.view_normal_cart, this);
    ButterKnife.bind(this, view);
    adapter = new CartAdapter(getContext());
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvCart.setAdapter(adapter);
    rvCart.setLayoutManager(layoutManager);
  }

  /**
   * 0 shows the plain commit text; any other count, for example 3, is formatted into
   * cart_commit_count.
   */
  private void setSelectCount(int i) {
    if (i == 0) {
      tvCommit.setText(getContext().getString(R.string.text_jiesuan));
    } else {
      tvCommit.setText(
          getContext().getString(R.string.cart_commit_count, i)
      );
    }
  }

  public void refresh() {
    if (adapter.getItemCount() == 0) {
      showEmpty();
    } else {
      noContentView.setVisibility(GONE);
      adapter.notifyDataSetChanged();
    }

    // The listener is removed while setChecked runs, so syncing the box does not call
    // onSelectAllChecked, which would change the selection and refresh again.
    cbAll.setOnCheckedChangeListener(null);
    final int[] summary = adapter.getSelectionSummary();

    // The box is checked when summary[1] is positive and not above summary[0], for example 4 and
    // 4; with summary[1] at 0 it keeps its current state.
    if (summary[1] > 0) {
      if (summary[1] <= summary[0]) {
        cbAll.setChecked(true);
      } else {
        cbAll.setChecked(false);
      }
    }
    setSelectCount(summary[0]);

    cbAll.setOnCheckedChangeListener(this::onSelectAllChecked);

    // summary[2] is split by 100: 1234 gives cent 12 and penny 34 for the two text views.
    final int cent = summary[2] / 100;
    final int penny = summary[2] - cent * 100;
    tvYuan.setText(getContext().getString(R.string.commodity_yuan, cent));
    tvPenny.setText(getContext().getString(R.string.commodity_penny, penny));
  }

  public void setCartData(List<CartStore> cartData, Set<Long> selection) {
    adapter.setData(cartData, selection);
  }

  @OnClick(R.id.tvCommit)
  protected void commit() {
    EventBus.getInstance().post(new CartSubmitEvent());
  }

  /**
   * Same split as in refresh, without touching the list, the select-all box or the commit label.
   */
  public void refreshTotal() {
    final int summary[] = adapter.getSelectionSummary();

    final int cent = summary[2] / 100;
    final int penny = summary[2] - cent * 100;
    tvYuan.setText(getContext().getString(R.string.commodity_yuan, cent));
    tvPenny.setText(getContext().getString(R.string.commodity_penny, penny));
  }

  /**
   * Each show method makes its own view visible and hides the others; hideLoading touches only the
   * loading view.
   */
  public void showLoading() {
    loadingView.setVisibility(VISIBLE);
    errorView.setVisibility(GONE);
    noContentView.setVisibility(GONE);
  }

  public void hideLoading() {
    loadingView.setVisibility(GONE);
  }

  public void showError() {
    errorView.setVisibility(VISIBLE);
    loadingView.setVisibility(GONE);
    noContentView.setVisibility(GONE);
  }

  public void showEmpty() {
    noContentView.setVisibility(VISIBLE);
    errorView.setVisibility(GONE);
    loadingView.setVisibility(GONE);
  }
}
