package com.elnotro.android.pei.event;

/**
 * Posted after the user logged in; pages that depend on the session reload on it.
 */
public class LoginEvent {
}
