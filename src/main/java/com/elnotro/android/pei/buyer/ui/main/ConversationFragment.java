/*
 * Lists chat conversations in a vertical RecyclerView backed by ConversationAdapter, with data
 * arriving from ConversationPresenter through showConversations. Clicking a conversation opens
 * ChatActivity for that user when the chat helper reports a login, and otherwise shows the loading
 * dialog. Deleting a conversation is handed to the presenter. The injected LoadingDialog is
 * released in onDestroy.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.easemob.chat.EMConversation;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.main.view.ConversationView;
import com.elnotro.android.pei.buyer.ui.main.presenter.ConversationPresenter;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.adapter.ConversationAdapter;
import com.elnotro.android.pei.views.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class ConversationFragment
    extends PresenterFragment<ConversationPresenter> implements ConversationView {

  @Inject LoadingDialog loadingDialog;
  private ConversationAdapter adapter;

  @Bind(R.id.lv_conversation) protected RecyclerView lvConversation;

  @Override public void hideLoading() {
    loadingDialog.show();
  }

  @Override protected int getRootViewId() {
    return R.layout.fragment_conversation;
  }

  @Override protected void injectComponent(ActivityComponent component) {
    // Fills the @Inject field loadingDialog, which the click handler and hideLoading both use.
    component.inject(this);
  }

  @Override protected void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);

    lvConversation = (RecyclerView) rootView.findViewById(R.id.lv_conversation);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    lvConversation.setLayoutManager(layoutManager);
    adapter = new ConversationAdapter(getActivity());
    adapter.setConversationClickListener(new
        ConversationAdapter.OnConversationClickListener() {
          @Override
          public void onConversationSelected(EMConversation conversation) {
            if (!ChatHelper.getInstance()
                .isLoggedIn()) {
              loadingDialog.show();
            } else {
              // Passes the conversation's user name as "extra_user_id".
              startActivity(new Intent(getActivity(),
                  ChatActivity.class).putExtra("extra_user_id", conversation.getUserName
                  ()));
            }
          }

          @Override
          public void onConversationDeleted(EMConversation conversation) {
            presenter.deleteConversation(conversation);
          }
        });

    lvConversation.setAdapter(adapter);

    // Called last, so any showConversations callback finds the adapter already created and
    // attached.
    presenter.attachView(this);
  }

  @Override protected String getFragmentName() {
    return getString(R.string.title_conversation);
  }

  @Override public void showConversations(List<EMConversation> conversationList) {
    adapter.setData(conversationList);
  }

  @Override public void showError() {
    // Posts the refresh to the UI thread, so a background callback can call it. The method
    // reference captures the adapter at the moment it is evaluated.
    getActivity().runOnUiThread(adapter::notifyDataSetChanged);
  }

  @Override public void onDestroy() {
    super.onDestroy();

    // Releases the dialog after the base class has finished its own teardown.
    loadingDialog.release();
  }
}
