/*
 * Holds the integer identifiers for the app's color resources as static constants, with no methods
 * and no instance state. Every value shares the upper half 0x7f0a, and the 139 fields cover the
 * lower halves 0x0000 through 0x008a exactly once each. The file order is not the value order, so
 * the lowest and highest entries sit in the middle of the list. Code elsewhere refers to a color
 * by field name rather than by number, so a number changes meaning only if it is edited here.
 */
package com.elnotro.android.pei;

/**
 * Every field is a static final int set from a constant expression, so the Java compiler inlines
 * each value into any class that reads it; after a value here changes, every class using it must
 * be recompiled or it keeps the old number.
 */
public final class R$color {
    /**
     * Like every field below, this value must stay unique: two names sharing one number would make
     * both refer to the same color.
     */
    public static final int controls = 0x7f0a001a;
    public static final int default_text_color = 0x7f0a0081;

    /**
     * Material Design colors
     */
    public static final int material_blue_grey_950 = 0x7f0a004d;

    /**
     * Within this group, entry numbers follow the text order of the names, not the numeric shade:
     * 80 gets 0x48, 800 gets 0x49, 90 gets 0x4a, 900 gets 0x4b, 95 gets 0x4c and 950 gets 0x4d.
     */
    public static final int material_blue_grey_90 = 0x7f0a004a;

    public static final int material_blue_grey_80 = 0x7f0a0048;

    public static final int material_blue_grey_800 = 0x7f0a0049;

    public static final int material_blue_grey_900 = 0x7f0a004b;

    public static final int material_blue_grey_95 = 0x7f0a004c;

    /**
     * The same text ordering holds for deep teal: 20 is 0x4e, 200 is 0x4f, 50 is 0x50 and 500 is
     * 0x51, so 500 follows 50 rather than 200.
     */
    public static final int material_deep_teal_500 = 0x7f0a0051;

    public static final int material_deep_teal_200 = 0x7f0a004f;

    public static final int material_deep_teal_50 = 0x7f0a0050;

    public static final int material_deep_teal_20 = 0x7f0a004e;

    public static final int material_grey_100 = 0x7f0a0052;

    public static final int material_grey_300 = 0x7f0a0053;

    public static final int material_grey_50 = 0x7f0a0054;

    public static final int material_grey_600 = 0x7f0a0055;

    public static final int material_grey_800 = 0x7f0a0056;

    public static final int material_grey_850 = 0x7f0a0057;

    public static final int material_grey_900 = 0x7f0a0058;

    /**
     * The plain primary entry is 0x59, just before the two primary dark entries at 0x5a and 0x5b.
     */
    public static final int primary = 0x7f0a0059;

    public static final int primary_material_light = 0x7f0a005d;

    public static final int primary_dark_material_light = 0x7f0a005b;

    public static final int primary_material_dark = 0x7f0a005c;

    public static final int primary_dark_material_dark = 0x7f0a005a;

    /**
     * The primary and secondary text colors take 0x5e through 0x61 and 0x67 through 0x6a, with the
     * light variant of each pair one above the dark one.
     */
    public static final int primary_text_default_material_light = 0x7f0a005f;

    public static final int primary_text_disabled_material_light = 0x7f0a0061;

    public static final int secondary_text_default_material_light = 0x7f0a0068;

    public static final int secondary_text_disabled_material_light = 0x7f0a006a;

    public static final int primary_text_default_material_dark = 0x7f0a005e;

    public static final int secondary_text_default_material_dark = 0x7f0a0067;

    public static final int primary_text_disabled_material_dark = 0x7f0a0060;
    public static final int secondary_text_disabled_material_dark = 0x7f0a0069;

    /**
     * The four background colors form the contiguous block 0x07 through 0x0a, floating before
     * plain and dark before light.
     */
    public static final int background_floating_material_dark = 0x7f0a0007;

    public static final int background_floating_material_light = 0x7f0a0008;

    public static final int background_material_dark = 0x7f0a0009;

    public static final int background_material_light = 0x7f0a000a;

    public static final int foreground_material_dark = 0x7f0a003c;

    public static final int foreground_material_light = 0x7f0a003d;

    public static final int highlighted_text_material_light = 0x7f0a0041;

    public static final int highlighted_text_material_dark = 0x7f0a0040;

    public static final int hint_foreground_material_light = 0x7f0a0043;

    public static final int hint_foreground_material_dark = 0x7f0a0042;

    public static final int holo_blue_bright = 0x7f0a0044;

    public static final int holo_green_light = 0x7f0a0045;

    public static final int holo_orange_light = 0x7f0a0046;

    public static final int holo_red_light = 0x7f0a0047;

    /**
     * The dim foreground entries occupy 0x28 through 0x2b and the bright ones 0x11 through 0x16,
     * so colors with similar names are not numerically adjacent.
     */
    public static final int dim_foreground_disabled_material_light = 0x7f0a0029;

    public static final int dim_foreground_disabled_material_dark = 0x7f0a0028;

    public static final int bright_foreground_disabled_material_light = 0x7f0a0012;

    public static final int dim_foreground_material_light = 0x7f0a002b;

    public static final int dim_foreground_material_dark = 0x7f0a002a;

    public static final int bright_foreground_disabled_material_dark = 0x7f0a0011;

    public static final int bright_foreground_material_light = 0x7f0a0016;

    public static final int bright_foreground_inverse_material_dark = 0x7f0a0013;

    public static final int bright_foreground_inverse_material_light = 0x7f0a0014;

    public static final int bright_foreground_material_dark = 0x7f0a0015;

    public static final int accent_material_dark = 0x7f0a0005;

    public static final int accent_material_light = 0x7f0a0006;

    /**
     * Ripple color
     */
    public static final int ripple_material_dark = 0x7f0a0064;

    /**
     * The ripple pair is contiguous, with dark at 0x64 and light at 0x65.
     */
    public static final int ripple_material_light = 0x7f0a0065;

    public static final int switch_thumb_disabled_material_dark = 0x7f0a006d;

    public static final int switch_thumb_disabled_material_light = 0x7f0a006e;

    public static final int switch_thumb_normal_material_dark = 0x7f0a006f;

    public static final int switch_thumb_normal_material_light = 0x7f0a0070;

    /**
     * At 0x8a this is the highest value in the class, one above its dark counterpart at 0x89, even
     * though it appears earlier in the file.
     */
    public static final int switch_thumb_material_light = 0x7f0a008a;

    public static final int switch_thumb_material_dark = 0x7f0a0089;

    public static final int button_material_dark = 0x7f0a0017;

    /**
     * The four abc input and search text entries take 0x01 through 0x04, right after the single
     * entry at 0x00.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0a0001;

    public static final int abc_search_url_text_normal = 0x7f0a0002;

    public static final int abc_search_url_text_pressed = 0x7f0a0003;

    public static final int abc_search_url_text_selected = 0x7f0a0004;

    public static final int button_material_light = 0x7f0a0018;

    public static final int button_text_color = 0x7f0a0019;

    public static final int design_fab_shadow_end_color = 0x7f0a001f;

    public static final int design_snackbar_background_color = 0x7f0a0026;

    public static final int design_fab_stroke_top_outer_color = 0x7f0a0025;

    public static final int design_fab_stroke_end_outer_color = 0x7f0a0023;

    public static final int design_fab_stroke_top_inner_color = 0x7f0a0024;

    public static final int design_fab_stroke_end_inner_color = 0x7f0a0022;

    public static final int crop__button_text = 0x7f0a001c;

    public static final int crop__button_bar = 0x7f0a001b;

    public static final int design_textinput_error_color = 0x7f0a0027;

    public static final int design_fab_shadow_mid_color = 0x7f0a0020;

    public static final int design_fab_shadow_start_color = 0x7f0a0021;

    public static final int crop__selector_focused = 0x7f0a001d;

    /**
     * This is the lowest value in the class, 0x0000, although the crop names around it sit at 0x1b
     * through 0x1d.
     */
    public static final int crop__selector_pressed = 0x7f0a0000;

    /**
     * The three black orange entries are contiguous, 0x7e through 0x80.
     */
    public static final int black_orange_gray = 0x7f0a007e;

    public static final int black_orange_p = 0x7f0a007f;

    public static final int black_orange_s = 0x7f0a0080;

    public static final int main_tab_selector = 0x7f0a0087;

    public static final int dart_divider = 0x7f0a001e;

    public static final int gray_disable_orange_selector = 0x7f0a0084;

    public static final int gray_white_selector = 0x7f0a0086;

    public static final int order_tab_selector = 0x7f0a0088;

    public static final int abc_secondary_text_material_dark = 0x7f0a007c;

    public static final int abc_secondary_text_material_light = 0x7f0a007d;

    public static final int gray_blue_selector = 0x7f0a0083;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f0a0077;

    public static final int abc_primary_text_disable_only_material_light = 0x7f0a0078;

    public static final int gray_orange_selector = 0x7f0a0085;

    public static final int abc_primary_text_material_dark = 0x7f0a0079;

    public static final int abc_primary_text_material_light = 0x7f0a007a;

    /**
     * From 0x74 up to 0x8a the numbers run in a second alphabetical sequence, starting with the
     * abc selector names and ending with the switch thumb names, separate from the sequence that
     * fills 0x00 through 0x73.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0a0074;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f0a0075;

    public static final int abc_color_highlight_material = 0x7f0a0076;

    public static final int abc_search_url_text = 0x7f0a007b;

    public static final int folder_text_color = 0x7f0a0082;

    /**
     * The sweet dialog background and the error, success and warning stroke entries are spread
     * across 0x2d, 0x6b, 0x6c and 0x73, so they cannot be looked up as a range.
     */
    public static final int sweet_dialog_bg_color = 0x7f0a006c;

    public static final int error_stroke_color = 0x7f0a002d;

    public static final int success_stroke_color = 0x7f0a006b;

    public static final int warning_stroke_color = 0x7f0a0073;

    public static final int trans_success_stroke_color = 0x7f0a0072;

    public static final int search_header = 0x7f0a0066;

    /**
     * Each button background and its pressed variant are adjacent, with pressed one above normal:
     * blue at 0x0e and 0x0f, red at 0x62 and 0x63, gray at 0x3e and 0x3f.
     */
    public static final int blue_btn_bg_color = 0x7f0a000e;

    public static final int blue_btn_bg_pressed_color = 0x7f0a000f;

    public static final int red_btn_bg_color = 0x7f0a0062;

    public static final int red_btn_bg_pressed_color = 0x7f0a0063;

    public static final int gray_btn_bg_color = 0x7f0a003e;

    public static final int gray_btn_bg_pressed_color = 0x7f0a003f;

    /**
     * The font entries fill 0x2f through 0x3b, apart from float transparent at 0x2e, in name
     * order, so font black at 0x2f comes before font blue at 0x30.
     */
    public static final int font_black = 0x7f0a002f;

    public static final int font_red = 0x7f0a0039;

    public static final int font_blue = 0x7f0a0030;

    public static final int font_light_blue = 0x7f0a0034;

    public static final int font_orange = 0x7f0a0038;

    public static final int font_light_orange = 0x7f0a0037;

    public static final int font_gray = 0x7f0a0032;

    public static final int font_dark_gray = 0x7f0a0031;

    public static final int font_light_gray = 0x7f0a0035;

    public static final int font_hint = 0x7f0a0033;

    public static final int font_light_hint = 0x7f0a0036;

    public static final int float_transparent = 0x7f0a002e;

    public static final int font_shallow_gray = 0x7f0a003a;

    public static final int font_tab_orange = 0x7f0a003b;

    public static final int divider = 0x7f0a002c;

    public static final int bg_red = 0x7f0a000d;

    public static final int bg_orange = 0x7f0a000c;

    public static final int bg_main = 0x7f0a000b;

    public static final int text_color = 0x7f0a0071;

    /**
     * Although this is the last field, its value 0x10 falls in the lower run between the blue
     * button entries and the bright foreground entries.
     */
    public static final int bottom_bar_bg = 0x7f0a0010;
}
