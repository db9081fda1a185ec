/*
 * Shows a full-screen side panel listing the chat users of an order, or the login dialog when chat
 * is not logged in. The first logged-in showUsers builds the PopupWindow and its PopupContentView,
 * and that view fills in this object's errorView, loadingView, noContentView and userAdapter.
 * Until then those fields stay null. Each show clears the list, loads users through
 * ChatUserUseCase and subscribes to IntHolder events on the EventBus, and every event reloads the
 * list. Dismissing the window unregisters that subscription and cancels the request.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.interactor.ChatUserUseCase;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.value.IntHolder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

@PerActivity
public class ChatUserPopup implements PopupWindow.OnDismissListener {
    Activity activity;
    ErrorView errorView;
    LoadingView loadingView;
    NoContentView noContentView;

    ChatUserUseCase userRepository;
    LoadingDialog loginDialog;

    private PopupContentView popupContent;

    PopupWindow popupWindow;

    ChatUserAdapter userAdapter;
    /**
     * Keeps the latest EventBus stream so onDismiss can unregister it.
     */
    Observable<IntHolder> userSubscription;
    /**
     * Passed to each row at bind time, and from there into the chat screen as an extra.
     */
    String baseOrder;

    @Inject
    public ChatUserPopup(Activity activity, ChatUserUseCase userRepository, LoadingDialog loginDialog) {
        this.activity = activity;
        this.userRepository = userRepository;
        this.loginDialog = loginDialog;
    }

    /**
     * The position carried by the event is ignored: any update reloads the whole list for the
     * order.
     */
    private void onUserUpdate(final String orderId, IntHolder updateUserPosition) {
        loadUsers(orderId);
    }

    private void loadUsers(final String orderId) {
        // Resets to the loading state, and each callback below leaves at most one of the error,
        // loading and empty views visible.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
        userRepository.execute(orderId, new DefaultSubscriber<List<NetChatUser>>() {
            @Override
            public void onNext(List<NetChatUser> model) {
                userAdapter.setUsers(model);
                loadingView.setVisibility(View.GONE);
                // Emptiness is judged by the adapter count, so a null list from the use case also
                // shows the empty view.
                if (userAdapter.getItemCount() == 0) {
                    noContentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows only the error view and a network-error toast; the cast requires the
                // injected activity to be a BaseActivity.
                errorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                noContentView.setVisibility(View.GONE);
                ((BaseActivity) activity).showErrorToast(activity.getString(R.string.network_error));
            }
        });
    }

    /**
     * Releases the login dialog, closes the window and cancels any pending user request.
     */
    public void release() {
        loginDialog.release();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        userRepository.unsubscribe();
    }

    public void showUsers(final String orderId) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            if (popupWindow == null) {
                // Must run before setUsers below, because this constructor creates userAdapter and
                // the state views.
                popupContent = new PopupContentView(this, activity);
                popupWindow = new PopupWindow(popupContent, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                popupWindow.setBackgroundDrawable(null);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(this);
            }
            userAdapter.setUsers(null);
            loadUsers(orderId);
            userSubscription = EventBus.getInstance().observe(IntHolder.class);
            userSubscription.subscribe(new Action1<IntHolder>() {
                @Override
                public void call(IntHolder updateUserPosition) {
                    onUserUpdate(orderId, updateUserPosition);
                }
            });
            // Anchored to the decor view at the end edge; the slide-in animation starts only once
            // the window is on screen.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.END, 0, 0);
            popupContent.show();
        } else {
            // In this branch no window, load or event subscription is made.
            loginDialog.show();
        }
    }

    public void showUsersWithOrder(final String orderId, final String baseOrder) {
        // When chat is not logged in, showUsers only shows the login dialog, yet baseOrder is
        // still stored for a later show.
        showUsers(orderId);
        this.baseOrder = baseOrder;
    }

    @Override
    public void onDismiss() {
        // Unregistering stops further IntHolder events from reloading a list that is no longer
        // shown.
        EventBus.getInstance().unregister(IntHolder.class, userSubscription);
        userRepository.unsubscribe();
        popupContent.hide();
    }
}
