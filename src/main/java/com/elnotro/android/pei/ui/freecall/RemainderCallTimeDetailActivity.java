/*
 * Shows how much voice call time is left, as two summary lines with progress bars (free time and
 * order time) above a pull-to-refresh list of call time records. onCreateView binds the views and
 * the record adapter first and then attaches the presenter. From then on the presenter drives the
 * screen through the view callbacks: the loading overlay, the record list, the time summary, and
 * the refresh and load-more states. A tap on a record goes straight to the presenter's openRecord.
 * The presenter can answer with openOrderDetail, which jumps to an order screen in the buyer or
 * the seller app.
 */
package com.elnotro.android.pei.ui.freecall;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.ui.freecall.adapter.RemainderRecordAdapter;
import com.elnotro.android.pei.ui.freecall.presenter.RemainderCallTimePresenter;
import com.elnotro.android.pei.ui.freecall.view.RemainderCallTimeView;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;
import java.util.Map;

/**
 * 剩余语音通话时长详情Activity
 */
public class RemainderCallTimeDetailActivity extends PresenterActivity<RemainderCallTimePresenter> implements RemainderCallTimeView {
    /**
     * 免费语音通话时长文本控件
     */
    TextView freeTimeText;
    /**
     * 免费语音通话时长进度条
     */
    ProgressBar freeTimeProgress;
    /**
     * 订单语音通话时长文本控件
     */
    TextView orderTimeText;
    /**
     * 订单语音通话时长进度条
     */
    ProgressBar orderTimeProgress;
    /**
     * 记录列表
     */
    PullRefreshRecycleView recordList;
    /**
     * 加载视图
     */
    View loadingView;
    /**
     * 记录列表适配器
     */
    RemainderRecordAdapter recordAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Views and the adapter are bound before attachView, so any callback the presenter makes
        // on attach (showRecords, showLoading and so on) finds its targets already set.
        initViews();
        presenter.attachView(this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        freeTimeText = (TextView) findViewById(R.id.tv_free_time);
        freeTimeProgress = (ProgressBar) findViewById(R.id.pb_free_bar);
        orderTimeText = (TextView) findViewById(R.id.tv_order_time);
        orderTimeProgress = (ProgressBar) findViewById(R.id.pb_order_bar);
        recordList = (PullRefreshRecycleView) findViewById(R.id.rv_records);
        loadingView = findViewById(R.id.loading_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordList.setLayoutManager(layoutManager);
        recordAdapter = new RemainderRecordAdapter(this);
        // The method reference reads the presenter field at this point, so the presenter has to be
        // set before initViews runs.
        recordAdapter.setOnRecordClickListener(presenter::openRecord);
        recordList.setAdapter(recordAdapter);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent2) {
        activityComponent2.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_remainder_call_time;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.remainder_free_call_time);
    }

    /**
     * Redraws every row of whatever list the adapter holds, with no item-level diffing.
     */
    @Override
    public void notifyRecordsChanged() {
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showRecords(List<CallTimeRecord> records) {
        // The adapter keeps this list; later changes to it appear only after notifyRecordsChanged.
        recordAdapter.setRecords(records);
    }

    @Override
    public void showTimeSummary(Map<String, Integer> timeInfo) {
        // Each of the four values goes through the same clamp and integer division: a positive
        // value is divided by 60 and truncated, and zero or a negative becomes 0. For example, 150
        // gives 2, 59 gives 0 and -5 gives 0.
        int freeTime = timeInfo.get("remainedFreeTime") > 0 ? timeInfo.get("remainedFreeTime") / 60 : 0;
        int defaultFreeTime = timeInfo.get("defaultFreeTime") > 0 ? timeInfo.get("defaultFreeTime") / 60 : 0;
        int orderTime = timeInfo.get("remainedOrderTime") > 0 ? timeInfo.get("remainedOrderTime") / 60 : 0;
        int cumOrderTime = timeInfo.get("cumOrderTime") > 0 ? timeInfo.get("cumOrderTime") / 60 : 0;

        // Integer percentage of remaining against total, computed after the minute truncation
        // above. For example, 45 remaining of 60 gives 45*100/60 = 75. A total of 0 yields 0,
        // which avoids a division by zero.
        int freeTimePercent = (defaultFreeTime != 0) ? freeTime * 100 / defaultFreeTime : 0;
        int orderTimePercent = (cumOrderTime != 0) ? orderTime * 100 / cumOrderTime : 0;

        freeTimeProgress.setProgress(freeTimePercent);
        orderTimeProgress.setProgress(orderTimePercent);

        // The numbers are turned into text so that their positions can be found inside the
        // formatted strings and styled.
        String freeTimeFormated = freeTime + "";
        String orderTimeFormated = orderTime + "";

        // The string resources take the remaining amount and the total, both in the truncated
        // units computed above.
        String freeText = getString(R.string.call_free_time_detail, freeTime, defaultFreeTime);
        String orderText = getString(R.string.call_order_time_detail, orderTime, cumOrderTime);

        SpannableString freeTimeStringBuilder = new SpannableString(freeText);
        ForegroundColorSpan freeTimeForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF7B00"));
        // Colours the first occurrence of the remaining-time digits. SPAN_EXCLUSIVE_INCLUSIVE
        // means text inserted right after the number would also take the colour.
        freeTimeStringBuilder.setSpan(freeTimeForegroundColorSpan, freeText.indexOf(freeTimeFormated), freeText.indexOf(freeTimeFormated) + freeTimeFormated.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The second argument true makes 19 a size in dp, not in pixels.
        AbsoluteSizeSpan freeTimeSizeSpan = new AbsoluteSizeSpan(19, true);
        freeTimeStringBuilder.setSpan(freeTimeSizeSpan, freeText.indexOf(freeTimeFormated), freeText.indexOf(freeTimeFormated) + freeTimeFormated.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Order time gets the same colour and size treatment as free time, located by its own
        // number's text.
        SpannableString orderTimeStringBuilder = new SpannableString(orderText);

        ForegroundColorSpan orderTimeForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF7B00"));
        orderTimeStringBuilder.setSpan(orderTimeForegroundColorSpan, orderText.indexOf(orderTimeFormated), orderText.indexOf(orderTimeFormated) + orderTimeFormated.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan orderTimeSizeSpan = new AbsoluteSizeSpan(19, true);
        orderTimeStringBuilder.setSpan(orderTimeSizeSpan, orderText.indexOf(orderTimeFormated), orderText.indexOf(orderTimeFormated) + orderTimeFormated.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        freeTimeText.setText(freeTimeStringBuilder);
        orderTimeText.setText(orderTimeStringBuilder);
    }

    @Override
    public void stopRefreshing() {
        recordList.stopRefresh();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        recordList.setLoadMoreEnabled(enabled);
    }

    @Override
    public void showLoadMoreFooter() {
        recordList.showLoadMoreFooter();
    }

    @Override
    public void hideLoadMoreFooter() {
        recordList.hideLoadMoreFooter();
    }

    @Override
    public void showLoadMoreError() {
        recordList.showLoadMoreError();
    }

    @Override
    public void openOrderDetail(long orderId) {
        // The target is named by an explicit package and class, so the order screen belongs to
        // whichever app the version check selects.
        Intent intent = new Intent();
        ComponentName cn;
        // 1 为买家端，其余为卖家端
        if (BaseApplication.getInstance().getVersion() == 1) {
            cn = new ComponentName("com.elnotro.android.pei.buyer", "com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity");
        } else {
            cn = new ComponentName("com.elnotro.android.pei.seller", "com.elnotro.android.pei.seller.ui.order.OrderDetailActivity");
        }
        intent.setComponent(cn);
        // The receiving OrderDetailActivity has to read the order id under this same key as a
        // long.
        intent.putExtra("extra_order_id", orderId);
        startActivity(intent);
    }
}
