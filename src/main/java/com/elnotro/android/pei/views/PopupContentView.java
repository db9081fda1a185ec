/*
 * Content of the chat-user PopupWindow. It inflates the popup layout and hands its error, loading
 * and empty views, plus a new ChatUserAdapter, to ChatUserPopup. show fades the dim background in
 * and slides the content from a dp_205 offset to zero. hide reverses both and dismisses the owning
 * PopupWindow when the slide ends. A tap on the background or the back key starts hide.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.elnotro.android.pei.R;

class PopupContentView extends FrameLayout {
    View contentView;
    View backgroundView;
    final ChatUserPopup chatUserPopup;

    public PopupContentView(ChatUserPopup chatUserPopup, Context context) {
        super(context);
        this.chatUserPopup = chatUserPopup;
        initViews();
    }

    private void initViews() {
        // Inflates through the popup's activity and attaches the result to this layout.
        LayoutInflater.from(chatUserPopup.activity).inflate(R.layout.popup_chat_users, this, true);
        RecyclerView userListView = (RecyclerView) findViewById(R.id.rv_chat_user);
        chatUserPopup.errorView = (ErrorView) findViewById(R.id.error_view);
        chatUserPopup.loadingView = (LoadingView) findViewById(R.id.loading_view);
        chatUserPopup.noContentView = (NoContentView) findViewById(R.id.no_content);
        contentView = findViewById(R.id.ll_content);
        backgroundView = findViewById(R.id.bg_pop);
        backgroundView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p1) {
                onBackgroundClick(p1);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(chatUserPopup.activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        userListView.setLayoutManager(manager);
        // Set here so the popup's fields exist before ChatUserPopup.showUsers first uses
        // userAdapter.
        chatUserPopup.userAdapter = new ChatUserAdapter(chatUserPopup, chatUserPopup.activity);
        userListView.setAdapter(chatUserPopup.userAdapter);
    }

    final void onBackgroundClick(View view) {
        hide();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            hide();
            // Returning false leaves the back press unconsumed, while the hide animation runs on
            // and ends in dismiss.
            handled = false;
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    final void show() {
        backgroundView.setAlpha(0f);
        backgroundView.animate().alpha(1f).setDuration(300);
        contentView.setTranslationX(chatUserPopup.activity.getResources().getDimensionPixelSize(R.dimen.dp_205));
        contentView.animate().translationX(0).setDuration(300).withEndAction(null);
    }

    final void hide() {
        backgroundView.setAlpha(1f);
        backgroundView.animate().alpha(0f).setDuration(300);
        contentView.setTranslationX(0);
        // Captured in a final local for the end action; it is the window that was open when hide
        // began.
        final PopupWindow popupWindow = chatUserPopup.popupWindow;
        // Slides the content out by the same dp_205 offset that show starts from, over the same
        // 300 ms as the fade.
        contentView.animate().translationX(chatUserPopup.activity.getResources().getDimensionPixelSize(R.dimen.dp_205)).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        });
    }
}
