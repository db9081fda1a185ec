/*
 * Holds three time ranges that follow on from each other, from 9:00 to 22:00, earliest first.
 */
package com.elnotro.android.pei.buyer.base;

import com.elnotro.android.pei.base.BaseConstants;

public class TimeSlotConstants extends BaseConstants {
    public static final String[] timeSlots = {"9:00-15:00", "15:00-19:00", "19:00-22:00"};
}
