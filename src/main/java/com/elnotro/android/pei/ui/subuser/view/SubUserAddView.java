/*
 * Lets the add sub account presenter read the form fields, fill them for editing, show the avatar
 * and report a finished submit.
 */
package com.elnotro.android.pei.ui.subuser.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.SubUser;

public interface SubUserAddView extends IBaseView {

    void showSubUser(SubUser subUser);

    String getPhone();

    String getNickName();

    String getRealName();

    void onSubmitSucceeded(SubUser subUser);

    void closeActivity();

    void showAvatar(String url);
}
