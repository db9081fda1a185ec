/*
 * Callbacks VerifyCodePresenter uses to show errors, loading and the countdown, read the phone and
 * code, and report registration results.
 */
package com.elnotro.android.pei.views.view;

public interface VerifyView {
	public void showError(String error) ;
	public void showLoading(String msg, boolean cancelable) ;
	public void showCountdown(int time);

	public String getPhone();
	public String getCode() ;

	void onRegisterSuccess();
	void onRegisterComplete();	
}
