/*
 * Holds a table of named int constants whose names describe drawables, for code that reads them by
 * name, such as R$drawable.mtrl_ic_cancel. Each field is a public static final int with a constant
 * value, so Java copies the value into every class that refers to it. All 131 values share the
 * upper half 0x7f08 and rise strictly from 0x7f080007 to 0x7f0802e8, in the same order as the
 * names sort alphabetically, so no two fields hold the same value. The class keeps no state and
 * has no methods; its fields are its whole content.
 */
package com.google.android.material;

/**
 * Declared final so no class can extend it; no constructor is written, so Java supplies a public
 * no-argument one, though an instance would add nothing because every member is static.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. The span up to the last field, 0x7f0802e8, is 0x2e1 or 737 slots,
     * and only 131 are used, so the values are sparse and code must not assume that a field's
     * neighbor differs by one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * This pair and the radio pair below differ only in the suffixes 000 and 015, and their values
     * are consecutive, 0x7f08000c then 0x7f08000d; the suffix is part of the name and has no
     * numeric link to the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * These two switch fields again sit at consecutive values, 0x7f080014 and 0x7f080015, right
     * after the radio fields end at 0x7f080013.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * The value jumps from 0x7f080045 on the line above to 0x7f080048 here, so two slots hold no
     * field; a lookup that steps through the table by adding one would land on numbers nothing
     * here defines.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another gap: from 0x7f08004c above to 0x7f080050 here, three values are skipped.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * Names starting with avd follow the abc group in alphabetical order, and the values keep
     * rising: 0x7f080055 above, then 0x7f080057 here, skipping one.
     */
    public static final int avd_hide_password = 0x7f080057;
    public static final int avd_show_password = 0x7f080058;
    /**
     * The btn group starts at 0x7f080062, thirteen slots past 0x7f080058, and then runs without
     * gaps to 0x7f080069.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080062;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080063;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080064;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080065;
    public static final int btn_radio_off_mtrl = 0x7f080066;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080067;
    public static final int btn_radio_on_mtrl = 0x7f080068;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080069;
    /**
     * The design group takes 0x7f080080 through 0x7f080084, five consecutive values.
     */
    public static final int design_fab_background = 0x7f080080;
    public static final int design_ic_visibility = 0x7f080081;
    public static final int design_ic_visibility_off = 0x7f080082;
    public static final int design_password_eye = 0x7f080083;
    public static final int design_snackbar_background = 0x7f080084;
    /**
     * ic_clock_black_24dp at 0x7f0800bc and ic_keyboard_black_24dp at 0x7f0800f9 are neighbors by
     * name but 0x3d, or 61, apart by value.
     */
    public static final int ic_clock_black_24dp = 0x7f0800bc;
    public static final int ic_keyboard_black_24dp = 0x7f0800f9;
    /**
     * From here the lower half of the value passes 0xff, starting at 0x103, and the upper half
     * stays 0x7f08.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080103;
    public static final int ic_mtrl_chip_checked_black = 0x7f080104;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080105;
    public static final int ic_mtrl_chip_close_circle = 0x7f080106;
    /**
     * This is the largest jump in the table: from 0x7f080106 above to 0x7f0802ba, a difference of
     * 0x1b4, or 436.
     */
    public static final int material_cursor_drawable = 0x7f0802ba;
    public static final int material_ic_calendar_black_24dp = 0x7f0802bb;
    public static final int material_ic_clear_black_24dp = 0x7f0802bc;
    public static final int material_ic_edit_black_24dp = 0x7f0802bd;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802be;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802bf;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802c0;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802c1;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802c2;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802c3;
    /**
     * Only 0x7f0802c4 is skipped between the arrow_up field above and this one.
     */
    public static final int mtrl_dialog_background = 0x7f0802c5;
    public static final int mtrl_dropdown_arrow = 0x7f0802c6;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802c7;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802c8;
    public static final int mtrl_ic_cancel = 0x7f0802c9;
    public static final int mtrl_ic_error = 0x7f0802ca;
    public static final int mtrl_navigation_bar_item_background = 0x7f0802cb;
    public static final int mtrl_popupmenu_background = 0x7f0802cc;
    public static final int mtrl_popupmenu_background_dark = 0x7f0802cd;
    public static final int mtrl_tabs_default_indicator = 0x7f0802ce;
    /**
     * From 0x7f0802c5 through 0x7f0802db, the fields from mtrl_dialog_background to
     * notify_panel_notification_icon_bg fill all 23 values with no gaps.
     */
    public static final int navigation_empty_icon = 0x7f0802cf;
    public static final int notification_action_background = 0x7f0802d0;
    public static final int notification_bg = 0x7f0802d1;
    public static final int notification_bg_low = 0x7f0802d2;
    public static final int notification_bg_low_normal = 0x7f0802d3;
    public static final int notification_bg_low_pressed = 0x7f0802d4;
    public static final int notification_bg_normal = 0x7f0802d5;
    public static final int notification_bg_normal_pressed = 0x7f0802d6;
    public static final int notification_icon_background = 0x7f0802d7;
    public static final int notification_template_icon_bg = 0x7f0802d8;
    public static final int notification_template_icon_low_bg = 0x7f0802d9;
    public static final int notification_tile_bg = 0x7f0802da;
    public static final int notify_panel_notification_icon_bg = 0x7f0802db;
    /**
     * Ten values, 0x7f0802dc through 0x7f0802e5, are skipped before this field.
     */
    public static final int test_custom_background = 0x7f0802e6;
    public static final int tooltip_frame_dark = 0x7f0802e7;
    /**
     * This is the highest value in the table. Because Java copies these constant values into the
     * classes that use them, a changed value here only reaches classes that are compiled again
     * against this one.
     */
    public static final int tooltip_frame_light = 0x7f0802e8;
}
