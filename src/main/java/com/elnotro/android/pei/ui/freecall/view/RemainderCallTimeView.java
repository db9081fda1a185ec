/*
 * Lets the call time presenter drive its screen: the loading and refresh indicators, the summary,
 * the record list with its load more footer, and opening an order.
 */
package com.elnotro.android.pei.ui.freecall.view;

import com.elnotro.android.pei.model.CallTimeRecord;

import java.util.List;
import java.util.Map;

public interface RemainderCallTimeView {

    void notifyRecordsChanged();

    void showLoading();

    void hideLoading();

    void showRecords(List<CallTimeRecord> records);

    void showTimeSummary(Map<String, Integer> timeInfo);

    void stopRefreshing();

    void setLoadMoreEnabled(boolean enabled);

    void showLoadMoreFooter();

    void hideLoadMoreFooter();

    void showLoadMoreError();

    void openOrderDetail(long orderId);
}
