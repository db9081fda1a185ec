package com.elnotro.android.pei.event;

/**
 * Posted by the push receivers when the account was logged out from the server side (another
 * device, disabled, password reset).
 */
public class AccountForcedLogoutEvent {
}
