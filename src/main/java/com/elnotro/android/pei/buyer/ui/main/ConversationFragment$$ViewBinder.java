/*
 * Finds the required lv_conversation view in the source, casts it, and stores it in the fragment's
 * lvConversation field; unbind sets the field back to null. The quoted field name is used in the
 * error reported when the view is missing.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;

public class ConversationFragment$$ViewBinder<T extends ConversationFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_conversation, "field 'lvConversation'");
    target.lvConversation = finder.castView(view, R.id.lv_conversation, "field 'lvConversation'");
  }

  @Override public void unbind(T target) {
    target.lvConversation = null;
  }
}
