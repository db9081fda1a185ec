/*
 * Lists the user's coupons, either for a given order or in general, and when opened from payment
 * lets the user pick a coupon or choose none. The launching intent decides both: an order id
 * selects which presenter init runs, and the isPayToCoupon flag turns selection on and shows the
 * no-coupon option. The presenter drives the screen through showCoupons, refreshCoupons and the
 * loading, error and no-content methods; each of those show methods hides the other two status
 * views.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.order.presenter.MyCouponsPresenter;
import com.elnotro.android.pei.buyer.ui.order.adapter.MyCouponsAdapter;
import com.elnotro.android.pei.buyer.ui.order.view.MyCouponsView;
import com.elnotro.android.pei.model.Coupon;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

/**
 * 我的优惠券页面
 */
public class MyCouponsActivity extends PresenterActivity<MyCouponsPresenter> implements MyCouponsView {

    @Bind(R.id.rv_my_coupons)
    RecyclerView rvMyCoupons;
    @Bind(R.id.no_content)
    NoContentView noContentView;
    @Bind(R.id.error_view)
    ErrorView errorView;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.tv_no_coupon)
    TextView tvNoCoupon;

    /**
     * Created in onCreateView before the presenter is initialised and before setCouponsSelectable,
     * which forwards to it.
     */
    MyCouponsAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // -1 marks a missing order: without the extra the general init runs, and any other id,
        // including 0, goes to the order-specific init.
        long orderId = getIntent().getLongExtra("extra_order_id",-1);
        boolean isPayToCoupon = getIntent().getBooleanExtra("isPayToCoupon", false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyCoupons.setLayoutManager(layoutManager);
        adapter = new MyCouponsAdapter(this);
        rvMyCoupons.setAdapter(adapter);
        if (orderId != -1){
            presenter.init(this, orderId);
        }else{
            presenter.init(this);
        }
        // Must come after the adapter is created above, because setCouponsSelectable forwards
        // straight to the adapter.
        setCouponsSelectable(isPayToCoupon);
        if (isPayToCoupon) {
            tvNoCoupon.setVisibility(View.VISIBLE);
        } else {
            tvNoCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.my_coupons);
    }

    @Override
    public void finish() {
        // The exit animation runs after the normal finish for every way this screen closes,
        // including noChoose.
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    public void showCoupons(List<Coupon> couponList) {
        // Only hands the list to the adapter; refreshCoupons is where the adapter is notified and
        // the empty state is decided.
        adapter.setCoupons(couponList);
    }

    @Override
    public void refreshCoupons() {
        adapter.notifyDataSetChanged();
        // An empty adapter brings up the no-content view; otherwise that view is hidden, so an
        // empty state left by an earlier refresh does not cover the list.
        if (adapter.getItemCount() == 0){
            showNoContent();
        } else {
            noContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    /**
     * Hides the loading and error views so that only the empty state shows.
     */
    public void showNoContent() {
        noContentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_no_coupon)
    public void noChoose(){
        Intent intent = new Intent();
        // RESULT_OK with this flag set to true lets the caller tell an explicit no-coupon choice
        // apart from leaving with back, which returns no data.
        intent.putExtra("extra_not_choose_coupon", true);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * 优惠券是否能够选择
     */
    public void setCouponsSelectable(boolean isq){
        // onCreateView passes the isPayToCoupon extra here, so coupons are selectable only when
        // that extra is true.
        adapter.setSelectable(isq);
    }
}
