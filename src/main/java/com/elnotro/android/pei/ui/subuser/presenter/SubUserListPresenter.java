/*
 * Loads the sub accounts into the list screen and carries out the row actions. Each change goes
 * through a ChangeSubscriber that shows failures as toasts. Enable, disable and delete then reload
 * the list, while reset and the receive switch do not. While resumed, IntHolder events from the
 * event bus retry the load; pause stops listening.
 */
package com.elnotro.android.pei.ui.subuser.presenter;

import android.content.Context;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.SubUserCase;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.adapter.SubUserListAdapter;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;
import com.elnotro.android.pei.ui.subuser.view.SubUserListView;
import com.elnotro.android.pei.value.IntHolder;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the sub accounts and carries out the actions on them; every change reloads the list.
 */
@PerActivity
public class SubUserListPresenter implements Presenter, SubUserListAdapter.Actions {

    private final Context context;
    private final SubUserCase subUserCase;
    private SubUserListView view;
    private Observable<IntHolder> retryEvents;

    @Inject
    public SubUserListPresenter(Context context, SubUserCase subUserCase) {
        this.context = context;
        this.subUserCase = subUserCase;
    }

    public void attachView(SubUserListView view) {
        this.view = view;
        loadSubUsers();
    }

    public void loadSubUsers() {
        // Clears any earlier error so that only the loading state shows during the new attempt.
        view.hideError();
        view.showLoading();
        subUserCase.getSubUsers(new DefaultSubscriber<SubUserInfo>() {
            @Override
            public void onSuccess(SubUserInfo info) {
                view.hideLoading();
                if (info.getSubUsers() == null || info.getSubUsers().isEmpty()) {
                    view.showEmptyView();
                } else {
                    view.hideEmptyView();
                }
                // A null list is shown as an empty one, matching the empty view chosen above.
                view.showSubUsers(info.getSubUsers() != null ? info.getSubUsers() : new ArrayList<SubUser>());
                view.setReceiveEnabled(info.isReceiveEnabled());
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideLoading();
                view.showError();
            }
        });
    }

    public void setReceiveEnabled(boolean enabled) {
        // The list isn't reloaded after the receive switch changes.
        subUserCase.setReceiveEnabled(enabled, new ChangeSubscriber(false));
    }

    @Override
    public void setEnabled(SubUser subUser, boolean enabled) {
        // Reloads on completion so the rows show the new state.
        subUserCase.setEnabled(subUser.getUserId(), enabled, new ChangeSubscriber(true));
    }

    @Override
    public void reset(SubUser subUser) {
        // Only a success message follows a reset, and the list is not reloaded; the message goes
        // through the error toast method.
        subUserCase.reset(subUser.getUserId(), new ChangeSubscriber(false) {
            @Override
            public void onSuccess(Void v) {
                view.showErrorToast(context.getString(R.string.sub_user_reset_done));
            }
        });
    }

    @Override
    public void delete(SubUser subUser) {
        // Deletes only from the dialog's confirm callback, which also closes the dialog; the
        // account's mobile is passed to the dialog.
        view.showAlertDialog(context.getString(R.string.sub_user_delete), subUser.getMobile(), dialog -> {
            view.hideDialog();
            subUserCase.delete(subUser.getUserId(), new ChangeSubscriber(true));
        });
    }

    @Override
    public void resume() {
        retryEvents = EventBus.getInstance().observe(IntHolder.class);
        retryEvents.subscribe(event -> loadSubUsers());
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, retryEvents);
    }

    @Override
    public void destroy() {
        subUserCase.unsubscribe();
    }

    /**
     * Reloads the list after a change when asked to, and shows why a change failed.
     */
    private class ChangeSubscriber extends DefaultSubscriber<Void> {
        private final boolean reload;

        ChangeSubscriber(boolean reload) {
            this.reload = reload;
        }

        @Override
        public void onCompleted() {
            // Runs on completion, after the change has gone through.
            if (reload) {
                loadSubUsers();
            }
        }

        @Override
        public void onServerError(ServerException e) {
            view.showErrorToast(e.getMessage());
        }

        @Override
        public void onFailure(Throwable e) {
            view.showErrorToast(context.getString(R.string.network_error));
        }
    }
}
