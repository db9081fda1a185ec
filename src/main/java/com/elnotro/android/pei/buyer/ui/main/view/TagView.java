/*
 * View contract for picking tags: it shows all tags, selected and unselected lists and a save
 * button, and reads a label and a count.
 */
package com.elnotro.android.pei.buyer.ui.main.view;

import com.elnotro.android.pei.base.IBaseView;

import java.util.List;

public interface TagView extends IBaseView {
    void showTags(List<String> list);

    void setSelected(boolean selected);

    void showSelected(List<String> message);

    void showUnselected(List<String> message);

    void showSaveButton();

    String getLabel();

    int getCount();
}
