/*
 * Lets the sub account list presenter switch between the loading, error and empty states, show the
 * accounts and set the message receiving switch.
 */
package com.elnotro.android.pei.ui.subuser.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.SubUser;

import java.util.List;

public interface SubUserListView extends IBaseView {

    void notifyListChanged();

    void showLoading();

    void hideLoading();

    void showError();

    void hideError();

    void showSubUsers(List<SubUser> subUsers);

    void setReceiveEnabled(boolean enabled);

    void showEmptyView();

    void hideEmptyView();
}
