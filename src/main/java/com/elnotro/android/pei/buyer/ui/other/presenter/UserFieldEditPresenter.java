/*
 * Submits one edited user field and hands the new value back to the calling activity. The view's
 * field type picks the target: types 0 and 1 go to ProfileApi.updateProfile and type 2 to
 * ChatRepository.updateNickname; on success the value is put in the result Intent under a matching
 * extra before the activity finishes. For type 2 only, resume listens for Marker events on the
 * EventBus and finishes the activity when one arrives, and pause unregisters that listener.
 * attachView must run first, since submit, resume and pause all read the view.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.interactor.ChatRepository;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.ProfileApi;
import com.elnotro.android.pei.buyer.ui.other.view.UserFieldEditView;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.Marker;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class UserFieldEditPresenter implements Presenter {
    UserFieldEditView view;
    private ProfileApi profileRepository;
    private ChatRepository chatRepository;
    Activity activity;
    Observable<Marker> eventObservable;

    @Inject
    public UserFieldEditPresenter(Activity activity, ProfileApi profileRepository,
                                  ChatRepository chatRepository) {
        this.profileRepository = profileRepository;
        this.activity = activity;
        this.chatRepository = chatRepository;
    }

    private void finishOnEvent(Marker marker) {
        activity.finish();
    }

    /**
     * Showing the loading toast is a side effect of building the callback, so each submit shows it
     * once; onCompleted hides it.
     */
    private DefaultSubscriber<Void> createCallback() {
        view.showLoadingToast(activity.getString(R.string.submitting_user_info), false);
        return new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                Intent intent = new Intent();
                // 字段类型: 0 昵称, 1 姓名, 2 聊天昵称
                if (view.getFieldType() == 0) {
                    intent.putExtra("extra_nick_name", view.getValue());
                } else if (view.getFieldType() == 1) {
                    intent.putExtra("extra_full_name", view.getValue());
                } else if (view.getFieldType() == 2) {
                    intent.putExtra("extra_chat_nickname", view.getValue());
                }
                // RESULT_OK and the extra are set before finish, so the calling activity receives
                // the value; a field type outside 0 to 2 returns an Intent with no extra.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            @Override
            public void onError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                view.showErrorToast(activity.getString(R.string.request_failed));
            }

            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }
        };
    }

    public void submit() {
        if (view.getFieldType() != 2) {
            // Only the slot for the chosen field gets the value: for type 1 and the value "Ann"
            // the call is updateProfile(null, "Ann", null, null, callback).
            profileRepository.updateProfile(view.getFieldType() == 0 ? view.getValue() : null,
                    view.getFieldType() == 1 ? view.getValue() : null, null, null,
                    createCallback());
        } else {
            chatRepository.updateNickname(view.getValue(), null, createCallback());
        }
    }

    public void attachView(UserFieldEditView view) {
        this.view = view;
    }

    @Override
    public void resume() {
        if (view.getFieldType() == 2) {
            eventObservable = EventBus.getInstance().observe(Marker.class);
            eventObservable.subscribe(marker -> finishOnEvent(marker));
        }
    }

    @Override
    public void pause() {
        if (view.getFieldType() == 2) {
            EventBus.getInstance().unregister(Marker.class, eventObservable);
        }
    }

    @Override
    public void destroy() {
        profileRepository.unsubscribe();
    }
}
