/*
 * Shows the call records in a pull-to-refresh list and acts as the CallRecordView of a
 * CallRecordPresenter. ActivityComponent injects the presenter through injectComponent.
 * onCreateView builds the list, its divider and its adapter, then attaches the activity to the
 * presenter. From then on the presenter drives the screen through the view callbacks: the loading
 * indicator, refresh and load-more state, the empty view, the record list and the local user name.
 */
package com.elnotro.android.pei.buyer.ui.callRecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.callRecord.presenter.CallRecordPresenter;
import com.elnotro.android.pei.buyer.ui.callRecord.adapter.CallRecordAdapter;
import com.elnotro.android.pei.buyer.ui.callRecord.view.CallRecordView;
import com.elnotro.android.pei.model.CallRecord;
import com.elnotro.android.pei.util.DividerDecoration;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

public class CallRecordActivity extends PresenterActivity<CallRecordPresenter> implements CallRecordView {
    /**
     * Package-private so the ButterKnife view binder can assign these fields directly.
     */
    @Bind(R.id.rv_call_records)
    PullRefreshRecycleView rv_call_records;
    @Bind(R.id.loading_view_cr)
    View loadingView_cr;
    /**
     * Created in onCreateView; showRecords and showMessage depend on it being set.
     */
    private CallRecordAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells RecyclerView that item changes do not resize the list itself, so it can skip
        // relayout of the whole view.
        rv_call_records.setHasFixedSize(true);
        rv_call_records.addItemDecoration(new DividerDecoration(this));
        rv_call_records.setLayoutManager(layoutManager);
        adapter = new CallRecordAdapter(this);
        rv_call_records.setAdapter(adapter);
        // Attached last, so any callback the presenter makes right away finds the list and the
        // adapter ready.
        presenter.attachView(this);
    }

    @Override
    public void onRefreshComplete(boolean isEmpty) {
        rv_call_records.loadComplete();
        // When the result is empty the list is scrolled back to its top.
        if (isEmpty) {
            rv_call_records.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_call_record;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.call_record);
    }

    @Override
    public void showLoading() {
        loadingView_cr.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // GONE also removes the indicator from layout, not just from sight.
        loadingView_cr.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        rv_call_records.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        rv_call_records.stopLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        rv_call_records.setLoadMoreEnabled(enable);
    }

    @Override
    public void showEmptyView() {
        rv_call_records.showEmptyView();
    }

    @Override
    public void showRecords(List<CallRecord> list) {
        adapter.setRecords(list);
    }

    @Override
    public void hideEmptyView() {
        rv_call_records.hideEmptyView();
    }

    @Override
    public void showMessage(String message) {
        // The message is the local user's name; the adapter compares it with each record's to-user
        // name. It does not redraw rows already shown.
        adapter.setMainUserName(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
