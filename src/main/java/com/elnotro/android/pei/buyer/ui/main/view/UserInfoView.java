package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.buyer.model.OrderCount;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.User;

/**
 * View contract that renders the User, their AssignInfo and an OrderCount summary, or the guest
 * state when nobody is logged in.
 */
public interface UserInfoView extends IBaseView {
    void showUser(User user);

    void showGuest();

    void showAssignInfo(AssignInfo model);

    void showOrderCount(OrderCount model);
}
