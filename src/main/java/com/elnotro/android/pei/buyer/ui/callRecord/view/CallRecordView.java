package com.elnotro.android.pei.buyer.ui.callRecord.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.CallRecord;

import java.util.List;

/**
 * The call record list: loading, the records page by page, the empty state and the user whose
 * records these are.
 */
public interface CallRecordView extends IBaseView {
    void onRefreshComplete(boolean isEmpty);

    void showLoading();

    void hideLoading();

    void stopRefresh();

    void stopLoadMore();

    void setLoadMoreEnabled(boolean enable);

    void showEmptyView();

    void showRecords(List<CallRecord> list);

    void hideEmptyView();

    void showMessage(String message);
}
