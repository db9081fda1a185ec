package com.elnotro.android.pei.event;

/**
 * Posted by the push receivers for a call, call-time or coupon notice.
 */
public class CallNoticeEvent {
}
