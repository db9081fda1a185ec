/*
 * Completion action that does nothing when a logout stream completes.
 */
package com.elnotro.android.pei.interactor;

import javax.inject.Inject;

/**
 * Runs once a logout has completed. The session, chat and push binding are already cleared by
 * then, so nothing is left to do locally.
 */
public class LogoutCompletedAction extends BaseAction {

    @Inject
    public LogoutCompletedAction() {
    }

    @Override
    public void call() {
    }
}
