/*
 * Screen for adding a recommendation: name and mobile inputs, plus success and failure messages
 * with a description.
 */
package com.elnotro.android.pei.ui.user.view;

import com.elnotro.android.pei.base.IBaseView;

public interface RecommendAddView extends IBaseView {

    String getName();

    String getMobile();

    void setName(String name);

    void setMobile(String mobile);

    void showSuccess(String desc);

    void showFailure(String desc);
}
