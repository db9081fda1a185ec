/*
 * Form contract that supplies a field type number and the entered text value.
 */
package com.elnotro.android.pei.buyer.ui.other.view;

import com.elnotro.android.pei.base.IBaseView;

public interface UserFieldEditView extends IBaseView{
    int getFieldType();
    String getValue();

}
