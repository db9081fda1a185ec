/*
 * Drives phone verification and chat-user registration for a VerifyView. sendVerifyCode asks
 * SmsRepository for a code, keeps the phone and the returned code, and starts a 300-second
 * countdown ticking once a second on the main thread; register later checks the view's phone and
 * encrypted code against those kept values before calling RegisterChatUserCase. pause, resume and
 * destroy follow the host's lifecycle, with countdownRest and countdownOffset letting a paused
 * countdown continue where it stopped. setView must be called before any other method, since every
 * path uses view.
 */
package com.elnotro.android.pei.views.presenter;

import android.content.Context;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.SmsRepository;
import com.elnotro.android.pei.interactor.RegisterChatUserCase;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.util.Encryptor;
import com.elnotro.android.pei.views.view.VerifyView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class VerifyCodePresenter implements Presenter {
	Context context ;
	SmsRepository smsRepository ;
	RegisterChatUserCase userRepository ;
	VerifyView view ;
	
	String phone ;
	String verifyCode ;
	
	private Subscription countdownSubscription = Subscriptions.empty() ;
	private int countdownRest ;
	private long countdownOffset ;

	@Inject
	public VerifyCodePresenter(Context context, SmsRepository smsRepository, RegisterChatUserCase userRepository) {
		this.context = context ;
		this.smsRepository = smsRepository ;
		this.userRepository = userRepository ;
	}

	public void register() {
		// If no code was ever received, phone is null and equals fails, so the user sees the
		// verify-code error.
		if(view.getPhone().equals(phone) && Encryptor.encrypt(view.getCode()).equals(verifyCode)) {
			view.showLoading(context.getString(R.string.loading_register_chat), false);
			userRepository.register(view.getPhone(), Encryptor.encrypt(view.getCode()), new DefaultSubscriber<NetChatUser>(){
					@Override
					public void onNext(NetChatUser netChatUser) {
						view.onRegisterSuccess();
					}

					@Override
					public void onError(ServerException e) {
						view.showError(e.getMessage());
					}

					@Override
					public void onChatError(ChatException e) {
						view.showError(e.getMessage());
					}

					@Override
					public void onNetworkError(Throwable e) {
						view.showError(context.getString(R.string.network_error));
					}
					
					@Override
					public void onCompleted() {
						view.onRegisterComplete();
					}
				}
			);
		} else {
			view.showError(context.getString(R.string.val_verify_code_error));
		}
	}

	public void setView(VerifyView view) {
		this.view = view ;
	}
	
	public void sendVerifyCode(final String phone) {
		view.showCountdown(-1);	
		smsRepository.execute(1, phone, null, 3, new DefaultSubscriber<String>(){
				@Override
				public void onNext(String str) {
					VerifyCodePresenter.this.phone = phone ;
					verifyCode = str ;
					startCountdown() ;
				}

				@Override
				public void onError(ServerException e) {
					view.showError(e.getMessage());
					view.showCountdown(0);
				}

				@Override
				public void onNetworkError(Throwable e) {
					view.showError(context.getString(R.string.network_error) + "," + context.getString(R.string.error_get_verify));
					view.showCountdown(0);
				}
				
			});
	}

	void onTick(Long count) {
		// interval counts from 0, so a fresh run shows 300, 299, and so on, and stops on the tick
		// with count 300, which gives 0.
		int rest = (int)(300 - countdownOffset - count) ;
		// Stored before display so that pause keeps the last shown value for resume.
		countdownRest = rest ;

		view.showCountdown(rest);
		if(rest <= 0) {
			countdownSubscription.unsubscribe() ;
		}
	}
	final void startCountdown() {
		// Stops any running countdown so two intervals never tick at once.
		if(!countdownSubscription.isUnsubscribed()) {
			countdownSubscription.unsubscribe() ;
		}
		countdownOffset = 0 ;
		countdownRest = 300 ;
		
		countdownSubscription = Observable
				.interval(1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(CountdownTickAction.create(this)) ;
	}

	@Override
	public void resume() {
		// countdownRest starts at 0, so resume before any countdown does nothing.
		if(countdownRest > 0 && countdownSubscription.isUnsubscribed()) {
			// Example: paused at 120 gives offset 181, so the new interval's first tick (count 0)
			// shows 119.
			countdownOffset = 300 - countdownRest + 1 ;
			countdownSubscription = Observable
					.interval(1, TimeUnit.SECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(CountdownTickAction.create(this)) ;
		}
	}

	@Override
	public void pause() {
		// countdownRest is kept, letting resume pick up from it.
		countdownSubscription.unsubscribe() ;
	}

	@Override
	public void destroy() {
		smsRepository.unsubscribe() ;
		countdownSubscription.unsubscribe() ;
		userRepository.unsubscribe() ;
	}
	
}
