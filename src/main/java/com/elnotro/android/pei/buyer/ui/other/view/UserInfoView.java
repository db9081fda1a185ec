/*
 * User profile screen contract: shows a user, turns a loading state on or off, or shows an empty
 * view.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.User;

public interface UserInfoView extends IBaseView {
    void showUser(User user);

    void setLoading(boolean loading);

    void showEmptyView();

}
