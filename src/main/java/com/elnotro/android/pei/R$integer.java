/*
 * Maps integer resource names to IDs 0x7F090000 to 0x7F090005, which are keys for
 * Resources.getInteger, not the integers themselves.
 */
package com.elnotro.android.pei;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131296258;
    public static final int abc_config_activityShortDur = 2131296259;
    public static final int abc_max_action_buttons = 2131296256;
    public static final int cancel_button_image_alpha = 2131296260;
    public static final int design_snackbar_text_max_lines = 2131296257;
    public static final int status_bar_notification_info_maxnum = 2131296261;
}
