package com.elnotro.android.pei.event;

/**
 * Posted after an order's evaluation was submitted.
 */
public class OrderEvaluatedEvent {
}
