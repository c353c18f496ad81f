/*
 * Maps drawable names to fixed int identifiers, stored as static final int fields of a final class
 * that has no methods and no instance state. Most fields are set from literals, so they are
 * compile-time constants that javac copies into any class that reads them. Seven fields are blank
 * finals that the static block at the end assigns once, when the class is initialized. Read in
 * declaration order, the values rise with the names, which are sorted alphabetically. Nothing here
 * changes after initialization, so the fields can be read in any order and from any thread.
 */
package com.zenralix.globalads;

/**
 * With no methods and no instance fields, the class serves only as a namespace for its constants.
 * Being final, it cannot be subclassed. The implicit public constructor builds an object that
 * holds nothing, so callers read the fields statically.
 */
public final class R$drawable {
    /**
     * A static final int set from a literal is a constant variable, so javac writes 2131230727
     * straight into every caller. If this number is edited here, callers that are not recompiled
     * keep the old value. From here through abc_vector_test, each value is exactly one above the
     * one before: 2131230727 to 2131230805 over 79 fields.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public final static int abc_action_bar_item_background_material = 2131230728;
    public final static int abc_btn_borderless_material = 2131230729;
    public final static int abc_btn_check_material = 2131230730;
    public final static int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 suffixes are compared as plain text when the names are sorted, so
     * 2131230732 and 2131230733 follow name order, not the numbers inside the names.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public final static int abc_btn_colored_material = 2131230734;
    public final static int abc_btn_default_mtrl_shape = 2131230735;
    public final static int abc_btn_radio_material = 2131230736;
    public final static int abc_btn_radio_material_anim = 2131230737;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Here too the values, 2131230740 and 2131230741, follow the alphabetical order of the names.
     * Any digits inside a name play no part in which value it gets.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public final static int abc_cab_background_internal_bg = 2131230742;
    public final static int abc_cab_background_top_material = 2131230743;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230744;
    public final static int abc_control_background_material = 2131230745;
    public final static int abc_dialog_material_background = 2131230746;
    public final static int abc_edit_text_material = 2131230747;
    public final static int abc_ic_ab_back_material = 2131230748;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public final static int abc_ic_clear_material = 2131230750;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public final static int abc_ic_go_search_api_material = 2131230752;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public final static int abc_ic_menu_overflow_material = 2131230755;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public final static int abc_ic_search_api_material = 2131230759;
    public final static int abc_ic_voice_search_api_material = 2131230760;
    public final static int abc_item_background_holo_dark = 2131230761;
    public final static int abc_item_background_holo_light = 2131230762;
    public final static int abc_list_divider_material = 2131230763;
    public final static int abc_list_divider_mtrl_alpha = 2131230764;
    public final static int abc_list_focused_holo = 2131230765;
    public final static int abc_list_longpressed_holo = 2131230766;
    public final static int abc_list_pressed_holo_dark = 2131230767;
    public final static int abc_list_pressed_holo_light = 2131230768;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230769;
    public final static int abc_list_selector_background_transition_holo_light = 2131230770;
    public final static int abc_list_selector_disabled_holo_dark = 2131230771;
    public final static int abc_list_selector_disabled_holo_light = 2131230772;
    public final static int abc_list_selector_holo_dark = 2131230773;
    public final static int abc_list_selector_holo_light = 2131230774;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public final static int abc_popup_background_mtrl_mult = 2131230776;
    public final static int abc_ratingbar_indicator_material = 2131230777;
    public final static int abc_ratingbar_material = 2131230778;
    public final static int abc_ratingbar_small_material = 2131230779;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230784;
    public final static int abc_seekbar_thumb_material = 2131230785;
    public final static int abc_seekbar_tick_mark_material = 2131230786;
    public final static int abc_seekbar_track_material = 2131230787;
    public final static int abc_spinner_mtrl_am_alpha = 2131230788;
    public final static int abc_spinner_textfield_background_material = 2131230789;
    public final static int abc_star_black_48dp = 2131230790;
    public final static int abc_star_half_black_48dp = 2131230791;
    public final static int abc_switch_thumb_material = 2131230792;
    public final static int abc_switch_track_mtrl_alpha = 2131230793;
    public final static int abc_tab_indicator_material = 2131230794;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230795;
    public final static int abc_text_cursor_material = 2131230796;
    public final static int abc_text_select_handle_left_mtrl = 2131230797;
    public final static int abc_text_select_handle_middle_mtrl = 2131230798;
    public final static int abc_text_select_handle_right_mtrl = 2131230799;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230800;
    public final static int abc_textfield_default_mtrl_alpha = 2131230801;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public final static int abc_textfield_search_material = 2131230804;
    /**
     * This is the last field of the first unbroken run, at 2131230805. The next field,
     * avd_hide_password, is 2131230807, two higher, so neighbouring fields are not always one
     * apart. Never work out one id by adding one to another unless the two values shown confirm
     * it.
     */
    public final static int abc_vector_test = 2131230805;
    /**
     * avd_hide_password and avd_show_password are 2131230807 and 2131230808, adjacent because
     * their names sort next to each other.
     */
    public final static int avd_hide_password = 2131230807;
    public final static int avd_show_password = 2131230808;
    /**
     * 2131230809 and 2131230810 follow on from the avd_ pair. The next field,
     * btn_checkbox_checked_mtrl, jumps to 2131230818, eight above bd_progress_bar_horizontal_blue.
     */
    public final static int bd_bg_square_round_corner_blue = 2131230809;
    public final static int bd_progress_bar_horizontal_blue = 2131230810;
    /**
     * The eight btn_ fields run without a break, from 2131230818 to 2131230825. Each animation
     * name sorts between its two still states.
     */
    public final static int btn_checkbox_checked_mtrl = 2131230818;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230819;
    public final static int btn_checkbox_unchecked_mtrl = 2131230820;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230821;
    public final static int btn_radio_off_mtrl = 2131230822;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131230823;
    public final static int btn_radio_on_mtrl = 2131230824;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131230825;
    /**
     * From common_full_open_on_phone through
     * common_google_signin_btn_text_light_normal_background, there are 19 fields with the
     * consecutive values 2131230829 to 2131230847. The dark, disabled and light variants sit
     * together only because of name sorting.
     */
    public final static int common_full_open_on_phone = 2131230829;
    public final static int common_google_signin_btn_icon_dark = 2131230830;
    public final static int common_google_signin_btn_icon_dark_focused = 2131230831;
    public final static int common_google_signin_btn_icon_dark_normal = 2131230832;
    public final static int common_google_signin_btn_icon_dark_normal_background = 2131230833;
    public final static int common_google_signin_btn_icon_disabled = 2131230834;
    public final static int common_google_signin_btn_icon_light = 2131230835;
    public final static int common_google_signin_btn_icon_light_focused = 2131230836;
    public final static int common_google_signin_btn_icon_light_normal = 2131230837;
    public final static int common_google_signin_btn_icon_light_normal_background = 2131230838;
    public final static int common_google_signin_btn_text_dark = 2131230839;
    public final static int common_google_signin_btn_text_dark_focused = 2131230840;
    public final static int common_google_signin_btn_text_dark_normal = 2131230841;
    public final static int common_google_signin_btn_text_dark_normal_background = 2131230842;
    public final static int common_google_signin_btn_text_disabled = 2131230843;
    public final static int common_google_signin_btn_text_light = 2131230844;
    public final static int common_google_signin_btn_text_light_focused = 2131230845;
    public final static int common_google_signin_btn_text_light_normal = 2131230846;
    public final static int common_google_signin_btn_text_light_normal_background = 2131230847;
    /**
     * The five design_ fields hold 2131230848 to 2131230852, continuing directly after the last
     * common_ value.
     */
    public final static int design_fab_background = 2131230848;
    public final static int design_ic_visibility = 2131230849;
    public final static int design_ic_visibility_off = 2131230850;
    public final static int design_password_eye = 2131230851;
    public final static int design_snackbar_background = 2131230852;
    /**
     * The 28 gdt_ fields hold the consecutive values 2131230858 to 2131230885. The first,
     * gdt_ic_back, is six above design_snackbar_background.
     */
    public final static int gdt_ic_back = 2131230858;
    public final static int gdt_ic_browse = 2131230859;
    public final static int gdt_ic_download = 2131230860;
    public final static int gdt_ic_enter_fullscreen = 2131230861;
    public final static int gdt_ic_exit_fullscreen = 2131230862;
    public final static int gdt_ic_express_back_to_port = 2131230863;
    public final static int gdt_ic_express_close = 2131230864;
    public final static int gdt_ic_express_enter_fullscreen = 2131230865;
    public final static int gdt_ic_express_pause = 2131230866;
    public final static int gdt_ic_express_play = 2131230867;
    public final static int gdt_ic_express_volume_off = 2131230868;
    public final static int gdt_ic_express_volume_on = 2131230869;
    public final static int gdt_ic_gesture_arrow_down = 2131230870;
    public final static int gdt_ic_gesture_arrow_right = 2131230871;
    public final static int gdt_ic_gesture_hand = 2131230872;
    public final static int gdt_ic_native_back = 2131230873;
    public final static int gdt_ic_native_download = 2131230874;
    public final static int gdt_ic_native_volume_off = 2131230875;
    public final static int gdt_ic_native_volume_on = 2131230876;
    public final static int gdt_ic_pause = 2131230877;
    public final static int gdt_ic_play = 2131230878;
    public final static int gdt_ic_progress_thumb_normal = 2131230879;
    public final static int gdt_ic_replay = 2131230880;
    public final static int gdt_ic_seekbar_background = 2131230881;
    public final static int gdt_ic_seekbar_progress = 2131230882;
    public final static int gdt_ic_video_detail_close = 2131230883;
    public final static int gdt_ic_volume_off = 2131230884;
    public final static int gdt_ic_volume_on = 2131230885;
    /**
     * The two googleg_ fields are 2131230886 and 2131230887, right after gdt_ic_volume_on.
     */
    public final static int googleg_disabled_color_18 = 2131230886;
    public final static int googleg_standard_color_18 = 2131230887;
    /**
     * Among the ic_ fields the steps widen. This one is 2131230895, ic_battery_stroke is
     * 2131230896, and then ic_clock_black_24dp jumps to 2131230908.
     */
    public final static int ic_baidu_content_express_close = 2131230895;
    public final static int ic_battery_stroke = 2131230896;
    public final static int ic_clock_black_24dp = 2131230908;
    public final static int ic_date_white = 2131230912;
    /**
     * This blank final has no initializer. Java requires it to be assigned exactly once before
     * class initialization ends, and that happens in the static block below, which sets it to
     * 2131230964. Because it is not a constant variable, javac does not inline it: every read
     * fetches it at run time and triggers initialization of this class. For the same reason it
     * cannot be used as a case label in a switch.
     */
    public final static int ic_gdt_adapter_close;
    /**
     * This field is a literal, 2131230965, and sits one above ic_gdt_adapter_close. So the two
     * neighbours differ by one even though only this one is a compile-time constant.
     */
    public final static int ic_gdt_ext_adapter_close = 2131230965;
    /**
     * After ic_keyboard_black_24dp at 2131230969, the four ic_mtrl_ fields follow at 2131230979 to
     * 2131230982, ten higher.
     */
    public final static int ic_keyboard_black_24dp = 2131230969;
    public final static int ic_mtrl_checked_circle = 2131230979;
    public final static int ic_mtrl_chip_checked_black = 2131230980;
    public final static int ic_mtrl_chip_checked_circle = 2131230981;
    public final static int ic_mtrl_chip_close_circle = 2131230982;
    /**
     * The value is 2131231016. ic_swipe is 2131231018, two higher, so these two ic_ names are not
     * adjacent numbers either.
     */
    public final static int ic_stat_bd_notif_download = 2131231016;
    public final static int ic_swipe = 2131231018;
    /**
     * ic_swipe_left and ic_swipe_right are blank finals, set in the static block to 2131231019 and
     * 2131231020. Together with ic_swipe at 2131231018 they form one run of three. Only the first
     * of the three is inlined into callers; the other two are read at run time.
     */
    public final static int ic_swipe_left;
    public final static int ic_swipe_right;
    /**
     * The seven jpush_ fields hold the consecutive values 2131231031 to 2131231037. The first is
     * eleven above the static-block value of ic_swipe_right.
     */
    public final static int jpush_ic_action_cancle = 2131231031;
    public final static int jpush_ic_action_close = 2131231032;
    public final static int jpush_ic_action_close2 = 2131231033;
    public final static int jpush_ic_richpush_actionbar_back = 2131231034;
    public final static int jpush_ic_richpush_actionbar_divider = 2131231035;
    public final static int jpush_richpush_btn_selector = 2131231036;
    public final static int jpush_richpush_progressbar = 2131231037;
    /**
     * The two kasd_ names sort before every ksad_ name, because "kasd" comes before "ksad" as
     * text. From this field through progress_horizontal_green, each of the 415 fields is exactly
     * one above the one before: 2131231038 up to 2131231452.
     */
    public final static int kasd_news_detail_expand_icon = 2131231038;
    public final static int kasd_news_more_icon = 2131231039;
    /**
     * The first ksad_ field, at 2131231040, comes directly after the two kasd_ values.
     */
    public final static int ksad_ad_dislike_bottom = 2131231040;
    public final static int ksad_ad_dislike_gray = 2131231041;
    public final static int ksad_ad_dislike_white = 2131231042;
    public final static int ksad_ad_label = 2131231043;
    public final static int ksad_ad_label_white = 2131231044;
    public final static int ksad_app_download_icon = 2131231045;
    public final static int ksad_app_score_gray = 2131231046;
    public final static int ksad_app_score_half = 2131231047;
    public final static int ksad_app_score_yellow = 2131231048;
    public final static int ksad_arrow_left = 2131231049;
    public final static int ksad_author_live_tip = 2131231050;
    public final static int ksad_bottom_ad_tag_icon = 2131231051;
    public final static int ksad_bottom_adtag_bg = 2131231052;
    public final static int ksad_btn_arrow_gray = 2131231053;
    public final static int ksad_btn_arrow_light = 2131231054;
    public final static int ksad_comment_bottom_ad_bg = 2131231055;
    /**
     * Each _night or night_ variant here sorts right after its base name, so its value is one
     * higher: 2131231055 and 2131231056. That pairing comes only from name order; nothing in the
     * code links the two fields.
     */
    public final static int ksad_comment_bottom_ad_night_bg = 2131231056;
    public final static int ksad_comment_bottom_ad_panel_close_img = 2131231057;
    public final static int ksad_comment_bottom_ad_panel_close_img_night = 2131231058;
    public final static int ksad_comment_bottom_link_btn_bg = 2131231059;
    public final static int ksad_compliance_view_bg = 2131231060;
    public final static int ksad_content_ad_dislike_bottom = 2131231061;
    public final static int ksad_content_aggregate_close_btn = 2131231062;
    public final static int ksad_content_alliance_detail_bottom_bg = 2131231063;
    public final static int ksad_content_detail_wallpaper_enter_bg = 2131231064;
    public final static int ksad_content_feed_home_item_bg = 2131231065;
    public final static int ksad_content_feed_item_close = 2131231066;
    public final static int ksad_content_feed_item_close_night = 2131231067;
    public final static int ksad_content_feed_item_video_bottom_bg = 2131231068;
    public final static int ksad_content_feed_item_video_dislike_img = 2131231069;
    public final static int ksad_content_feed_item_video_play_img = 2131231070;
    public final static int ksad_content_feed_item_video_title_bg = 2131231071;
    public final static int ksad_content_feed_play = 2131231072;
    public final static int ksad_content_feed_right_arrow = 2131231073;
    public final static int ksad_content_gray_bg = 2131231074;
    public final static int ksad_content_logo_bg = 2131231075;
    public final static int ksad_content_more_report_dislike_content_item_bg = 2131231076;
    public final static int ksad_content_more_report_dislike_content_item_bg_night = 2131231077;
    public final static int ksad_content_navi_back = 2131231078;
    public final static int ksad_content_network_error = 2131231079;
    public final static int ksad_convert_app_icon_blank = 2131231080;
    public final static int ksad_convert_app_icon_white = 2131231081;
    public final static int ksad_convert_app_small_icon_blue = 2131231082;
    public final static int ksad_convert_h5_icon_blank = 2131231083;
    public final static int ksad_convert_h5_icon_white = 2131231084;
    public final static int ksad_convert_h5_small_icon_blue = 2131231085;
    public final static int ksad_coupon_entry_close_img = 2131231086;
    /**
     * The five coupon status fields are consecutive, 2131231087 to 2131231091. For status n from 0
     * to 4, ksad_coupon_entry_status_0 plus n equals the field whose name ends in n. For example,
     * 2131231087 + 3 = 2131231090, which is ksad_coupon_entry_status_3.
     */
    public final static int ksad_coupon_entry_status_0 = 2131231087;
    public final static int ksad_coupon_entry_status_1 = 2131231088;
    public final static int ksad_coupon_entry_status_2 = 2131231089;
    public final static int ksad_coupon_entry_status_3 = 2131231090;
    public final static int ksad_coupon_entry_status_4 = 2131231091;
    public final static int ksad_default_ad_author_icon = 2131231092;
    public final static int ksad_default_app_icon = 2131231093;
    public final static int ksad_dialog_left_button_bg = 2131231094;
    public final static int ksad_dialog_panel_bg = 2131231095;
    public final static int ksad_dialog_right_button_bg = 2131231096;
    public final static int ksad_download_progress_mask_bg = 2131231097;
    public final static int ksad_draw_bottom_bg = 2131231098;
    public final static int ksad_draw_card_close = 2131231099;
    public final static int ksad_draw_card_white_bg = 2131231100;
    public final static int ksad_draw_concert_light_bg = 2131231101;
    public final static int ksad_draw_convert_light_press = 2131231102;
    public final static int ksad_draw_convert_light_unpress = 2131231103;
    public final static int ksad_draw_convert_normal_bg = 2131231104;
    public final static int ksad_draw_download_progress = 2131231105;
    public final static int ksad_draw_float_white_bg = 2131231106;
    public final static int ksad_duration_bg = 2131231107;
    public final static int ksad_ec_new_good_left_icon = 2131231108;
    public final static int ksad_ec_new_good_right_icon = 2131231109;
    public final static int ksad_edittext_background = 2131231110;
    /**
     * ksad_emotion_loading (2131231111) is unrelated to the ksad_loading_ frames further down; it
     * is placed here only by sorting.
     */
    public final static int ksad_emotion_loading = 2131231111;
    public final static int ksad_enter_5_like = 2131231112;
    public final static int ksad_entry_5_video_bg = 2131231113;
    public final static int ksad_entry_arrow = 2131231114;
    /**
     * Each base, _pressed and _selector trio, such as 2131231115, 2131231116 and 2131231117, is
     * consecutive because the three names sort together.
     */
    public final static int ksad_entry_bg_black = 2131231115;
    public final static int ksad_entry_bg_black_pressed = 2131231116;
    public final static int ksad_entry_bg_black_selector = 2131231117;
    public final static int ksad_entry_bg_gray = 2131231118;
    public final static int ksad_entry_bg_gray_pressed = 2131231119;
    public final static int ksad_entry_bg_gray_selector = 2131231120;
    public final static int ksad_entry_blur_def_bg = 2131231121;
    public final static int ksad_entry_item_ad_button_bg = 2131231122;
    public final static int ksad_entry_item_ad_button_bg_selector = 2131231123;
    public final static int ksad_entry_item_ad_button_focus_bg = 2131231124;
    public final static int ksad_entry_item_ad_button_focus_pressed_bg = 2131231125;
    public final static int ksad_entry_like = 2131231126;
    public final static int ksad_entry_play = 2131231127;
    public final static int ksad_entry_play_pressed = 2131231128;
    public final static int ksad_entry_play_selector = 2131231129;
    public final static int ksad_entrybig_play = 2131231130;
    public final static int ksad_entrybig_play_pressed = 2131231131;
    public final static int ksad_entrybig_play_selector = 2131231132;
    public final static int ksad_entryitem4_play = 2131231133;
    public final static int ksad_entryitem5_play = 2131231134;
    public final static int ksad_entryitem_top_bg = 2131231135;
    public final static int ksad_entrytitle_arrow = 2131231136;
    public final static int ksad_entrytitle_arrow_night = 2131231137;
    public final static int ksad_feed_app_download_before_bg = 2131231138;
    public final static int ksad_feed_download_progress = 2131231139;
    public final static int ksad_feed_immerse_image_bg = 2131231140;
    public final static int ksad_feed_item_cover_bg = 2131231141;
    public final static int ksad_feed_item_cover_bg_night = 2131231142;
    public final static int ksad_feed_item_cover_large_bg = 2131231143;
    public final static int ksad_feed_item_cover_large_bg_night = 2131231144;
    public final static int ksad_feed_item_cover_small_bg = 2131231145;
    public final static int ksad_feed_item_cover_small_bg_night = 2131231146;
    public final static int ksad_feed_item_covert_btn_finish_bg = 2131231147;
    public final static int ksad_feed_item_covert_btn_finish_normal_bg = 2131231148;
    public final static int ksad_feed_item_covert_btn_finish_selected_bg = 2131231149;
    /**
     * The idle button backgrounds alternate between base and _night names: 2131231150 is the base
     * and 2131231151 its night variant, then 2131231152 and 2131231153. The same step of one holds
     * for each pair in this group.
     */
    public final static int ksad_feed_item_covert_btn_idle_bg = 2131231150;
    public final static int ksad_feed_item_covert_btn_idle_bg_night = 2131231151;
    public final static int ksad_feed_item_covert_btn_idle_normal_bg = 2131231152;
    public final static int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231153;
    public final static int ksad_feed_item_covert_btn_idle_selected_bg = 2131231154;
    public final static int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231155;
    public final static int ksad_feed_item_single_large_covert_btn_bg = 2131231156;
    public final static int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231157;
    public final static int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231158;
    public final static int ksad_feed_wallpaper_like_selected = 2131231159;
    public final static int ksad_feed_wallpaper_like_unselected = 2131231160;
    public final static int ksad_feed_wallpaper_video_like_item = 2131231161;
    public final static int ksad_feedback_submit_btn_gb = 2131231162;
    public final static int ksad_feedback_submit_btn_gb_pressed = 2131231163;
    public final static int ksad_feedback_submit_btn_gb_selector = 2131231164;
    public final static int ksad_front_page_close = 2131231165;
    public final static int ksad_front_page_float_close = 2131231166;
    public final static int ksad_func_button_media_share = 2131231167;
    public final static int ksad_func_button_media_share_night = 2131231168;
    public final static int ksad_func_button_photo_report_dislike = 2131231169;
    public final static int ksad_func_button_photo_report_dislike_night = 2131231170;
    public final static int ksad_func_button_photo_report_dislike_panel_close = 2131231171;
    public final static int ksad_func_button_photo_report_dislike_panel_close_night = 2131231172;
    /**
     * ksad_func_button_photo_share_2 (2131231173) and ksad_func_button_photo_share_night
     * (2131231174) are adjacent by sorting, even though the part before the suffix is the same and
     * the suffixes differ.
     */
    public final static int ksad_func_button_photo_share_2 = 2131231173;
    public final static int ksad_func_button_photo_share_night = 2131231174;
    public final static int ksad_h5_detail_icon = 2131231175;
    public final static int ksad_home_banner_ad_link_btn = 2131231176;
    public final static int ksad_home_banner_ad_link_btn_v2 = 2131231177;
    public final static int ksad_home_banner_bg = 2131231178;
    public final static int ksad_home_banner_close_img = 2131231179;
    public final static int ksad_home_feed_item_like_icon = 2131231180;
    public final static int ksad_home_tab_color = 2131231181;
    public final static int ksad_horizontal_back_btn = 2131231182;
    public final static int ksad_horizontal_detail_ad_close = 2131231183;
    public final static int ksad_horizontal_detail_bottom_bg = 2131231184;
    public final static int ksad_horizontal_detail_item_video_watch_item = 2131231185;
    public final static int ksad_horizontal_detail_kuaikandian_water_mark = 2131231186;
    public final static int ksad_horizontal_detail_related_cover_bg = 2131231187;
    public final static int ksad_horizontal_detail_top_bg = 2131231188;
    public final static int ksad_horizontal_detail_video_bottom_progress_thumb = 2131231189;
    public final static int ksad_horizontal_detail_video_error_btn_bg = 2131231190;
    public final static int ksad_horizontal_detail_video_feed_divider_bg = 2131231191;
    public final static int ksad_horizontal_detail_video_pause_img = 2131231192;
    public final static int ksad_horizontal_detail_video_play_img = 2131231193;
    public final static int ksad_horizontal_detail_video_progress_bg = 2131231194;
    public final static int ksad_horizontal_detail_video_related_arrow = 2131231195;
    public final static int ksad_horizontal_detail_video_related_divider_bg = 2131231196;
    public final static int ksad_horizontal_detail_video_replay_img = 2131231197;
    public final static int ksad_horizontal_feed_item_video_like_item_like = 2131231198;
    public final static int ksad_horizontal_feed_item_video_like_item_unlike = 2131231199;
    public final static int ksad_horizontal_feed_item_video_watch_item = 2131231200;
    public final static int ksad_horizontal_feed_news_divider_bg = 2131231201;
    public final static int ksad_horizontal_video_like_item = 2131231202;
    public final static int ksad_ic_ad_logo_weak = 2131231203;
    public final static int ksad_ic_arrow_right = 2131231204;
    public final static int ksad_ic_relate_vide_play = 2131231205;
    public final static int ksad_ic_shopping = 2131231206;
    public final static int ksad_icon_ad_logo = 2131231207;
    public final static int ksad_install_tips_bg = 2131231208;
    public final static int ksad_install_tips_btn_install_bg = 2131231209;
    public final static int ksad_install_tips_ic_close = 2131231210;
    public final static int ksad_interstitial_actionbar_app_progress = 2131231211;
    public final static int ksad_interstitial_btn_bg = 2131231212;
    public final static int ksad_interstitial_btn_voice = 2131231213;
    public final static int ksad_interstitial_close = 2131231214;
    public final static int ksad_interstitial_mute = 2131231215;
    public final static int ksad_interstitial_unmute = 2131231216;
    public final static int ksad_interstitial_video_play = 2131231217;
    public final static int ksad_live_current_introduce_goods_left_icon = 2131231218;
    public final static int ksad_live_end_logo = 2131231219;
    public final static int ksad_live_goods_bg = 2131231220;
    public final static int ksad_live_goods_cover_bg = 2131231221;
    public final static int ksad_live_goods_item_button_bg = 2131231222;
    public final static int ksad_live_goods_item_index_tag_bg = 2131231223;
    public final static int ksad_live_goods_item_introducing_tag_bg = 2131231224;
    public final static int ksad_live_goods_item_playback_button_bg = 2131231225;
    public final static int ksad_live_kwai_logo = 2131231226;
    public final static int ksad_live_playback_back_live_container_bg = 2131231227;
    public final static int ksad_live_playback_back_live_icon = 2131231228;
    public final static int ksad_live_shop_yellow_car = 2131231229;
    public final static int ksad_live_top_back = 2131231230;
    public final static int ksad_live_top_logo = 2131231231;
    /**
     * ksad_loading at 2131231232 sorts before its numbered frames, so it is one below
     * ksad_loading_1.
     */
    public final static int ksad_loading = 2131231232;
    /**
     * Names sort as text, so _10 falls between _1 and _2. ksad_loading_1 is 2131231233,
     * ksad_loading_10 is 2131231234, and ksad_loading_2 is 2131231235. For frames 2 to 9 the value
     * is ksad_loading_1 + n; for example, 2131231233 + 9 = 2131231242, which is ksad_loading_9.
     * Frame 10, however, is ksad_loading_1 + 1.
     */
    public final static int ksad_loading_1 = 2131231233;
    /**
     * This value, 2131231234, is the one that breaks any frame arithmetic that assumes numeric
     * name order.
     */
    public final static int ksad_loading_10 = 2131231234;
    public final static int ksad_loading_2 = 2131231235;
    public final static int ksad_loading_3 = 2131231236;
    public final static int ksad_loading_4 = 2131231237;
    public final static int ksad_loading_5 = 2131231238;
    public final static int ksad_loading_6 = 2131231239;
    public final static int ksad_loading_7 = 2131231240;
    public final static int ksad_loading_8 = 2131231241;
    public final static int ksad_loading_9 = 2131231242;
    /**
     * ksad_loading_btn_bg (2131231243) follows directly after ksad_loading_9, so the numbered
     * frames occupy exactly the ten values 2131231233 to 2131231242.
     */
    public final static int ksad_loading_btn_bg = 2131231243;
    public final static int ksad_loading_btn_rect_bg = 2131231244;
    public final static int ksad_loading_entry = 2131231245;
    public final static int ksad_login_back = 2131231246;
    public final static int ksad_logo_gray = 2131231247;
    public final static int ksad_logo_white = 2131231248;
    public final static int ksad_look_related_close_btn = 2131231249;
    public final static int ksad_lookmore_black_bg = 2131231250;
    public final static int ksad_message_toast_2_bg = 2131231251;
    public final static int ksad_message_toast_bg = 2131231252;
    public final static int ksad_native_video_duration_bg = 2131231253;
    public final static int ksad_nav_btn_back_white_normal = 2131231254;
    public final static int ksad_nav_btn_back_white_shadow = 2131231255;
    public final static int ksad_navi_back_selector = 2131231256;
    public final static int ksad_navi_close_selector = 2131231257;
    public final static int ksad_navigation_back = 2131231258;
    public final static int ksad_navigation_back_pressed = 2131231259;
    public final static int ksad_navigation_close = 2131231260;
    public final static int ksad_navigation_close_pressed = 2131231261;
    public final static int ksad_new_goods_up_buy__icon = 2131231262;
    public final static int ksad_news_back_icon = 2131231263;
    public final static int ksad_news_detail_expand_bg = 2131231264;
    public final static int ksad_news_web_expand_bg = 2131231265;
    /**
     * The checked and unchecked notification backgrounds are 2131231266 and 2131231267. The order
     * comes from the words "checked" and "unchecked" sorting, not from any state value.
     */
    public final static int ksad_notification_control_btn_bg_checked = 2131231266;
    public final static int ksad_notification_control_btn_bg_unchecked = 2131231267;
    public final static int ksad_notification_default_icon = 2131231268;
    public final static int ksad_notification_install_bg = 2131231269;
    public final static int ksad_notification_progress = 2131231270;
    public final static int ksad_notification_small_icon = 2131231271;
    public final static int ksad_page_close = 2131231272;
    public final static int ksad_page_loading_error_retry_dark_bg = 2131231273;
    public final static int ksad_page_loading_error_retry_light_bg = 2131231274;
    public final static int ksad_page_loading_network_error = 2131231275;
    public final static int ksad_patch_ad_actionbar_bg = 2131231276;
    public final static int ksad_patch_ad_close_btn = 2131231277;
    public final static int ksad_photo_bottom_panel_bg = 2131231278;
    public final static int ksad_photo_bottom_panel_night_bg = 2131231279;
    public final static int ksad_photo_comment_ad_item_link_img = 2131231280;
    public final static int ksad_photo_comment_ad_item_link_img_night = 2131231281;
    public final static int ksad_photo_comment_button_2 = 2131231282;
    public final static int ksad_photo_comment_button_bg = 2131231283;
    public final static int ksad_photo_comment_button_normal = 2131231284;
    public final static int ksad_photo_comment_button_pressed = 2131231285;
    public final static int ksad_photo_comment_item_self = 2131231286;
    public final static int ksad_photo_comment_like_button_2_normal = 2131231287;
    public final static int ksad_photo_comment_like_button_2_selected = 2131231288;
    public final static int ksad_photo_comment_list_panel_close_btn_night = 2131231289;
    public final static int ksad_photo_comment_list_panel_close_btn_normal = 2131231290;
    public final static int ksad_photo_default_author_icon = 2131231291;
    public final static int ksad_photo_default_author_icon_2 = 2131231292;
    public final static int ksad_photo_detail_bottom_mask_bg = 2131231293;
    public final static int ksad_photo_detail_top_mask_bg = 2131231294;
    public final static int ksad_photo_hot_bg = 2131231295;
    public final static int ksad_photo_hot_enter_label = 2131231296;
    public final static int ksad_photo_like_button_2_normal = 2131231297;
    public final static int ksad_photo_like_button_2_selected = 2131231298;
    public final static int ksad_photo_look_related_bottom_button = 2131231299;
    public final static int ksad_photo_more_button_2_bg = 2131231300;
    public final static int ksad_photo_more_button_bg = 2131231301;
    public final static int ksad_photo_more_button_normal = 2131231302;
    public final static int ksad_photo_more_button_pressed = 2131231303;
    public final static int ksad_photo_related_cover_bg = 2131231304;
    public final static int ksad_photo_video_play_icon = 2131231305;
    public final static int ksad_photo_video_play_icon_2 = 2131231306;
    public final static int ksad_profile_author_icon = 2131231307;
    public final static int ksad_profile_like_icon = 2131231308;
    public final static int ksad_profile_nav_btn_back_shadow = 2131231309;
    public final static int ksad_profile_nav_btn_back_white = 2131231310;
    public final static int ksad_profile_watched_icon = 2131231311;
    public final static int ksad_progress_panel_bg = 2131231312;
    public final static int ksad_realted_video_cover_bg = 2131231313;
    public final static int ksad_related_item_bottom_bg = 2131231314;
    public final static int ksad_related_panel_bg = 2131231315;
    public final static int ksad_reward_apk_rating_bar = 2131231316;
    public final static int ksad_reward_apk_stars_divider = 2131231317;
    public final static int ksad_reward_apk_tags_divider = 2131231318;
    public final static int ksad_reward_call_bg = 2131231319;
    public final static int ksad_reward_card_bg = 2131231320;
    public final static int ksad_reward_card_tag_bg = 2131231321;
    public final static int ksad_reward_dialog_image = 2131231322;
    public final static int ksad_reward_icon_detail = 2131231323;
    public final static int ksad_reward_icon_end = 2131231324;
    public final static int ksad_reward_install_btn_bg = 2131231325;
    public final static int ksad_reward_step_big_icon_forground = 2131231326;
    public final static int ksad_reward_step_icon_bg_unchecked = 2131231327;
    public final static int ksad_reward_step_icon_checked = 2131231328;
    public final static int ksad_reward_task_dialog_bg = 2131231329;
    public final static int ksad_round_light = 2131231330;
    public final static int ksad_sdk_logo = 2131231331;
    public final static int ksad_skip_view_bg = 2131231332;
    public final static int ksad_slide_profile_corner_left_bottom = 2131231333;
    public final static int ksad_slide_profile_corner_left_top = 2131231334;
    public final static int ksad_slide_profile_corner_right_bottom = 2131231335;
    public final static int ksad_slide_profile_corner_right_top = 2131231336;
    public final static int ksad_slide_profile_item_bg = 2131231337;
    public final static int ksad_slide_profile_item_bg_normal = 2131231338;
    public final static int ksad_slide_profile_item_bg_selected = 2131231339;
    public final static int ksad_slide_profile_item_play_icon = 2131231340;
    public final static int ksad_slide_profile_pause = 2131231341;
    public final static int ksad_slide_profile_play = 2131231342;
    public final static int ksad_splash_actionbar_bg = 2131231343;
    public final static int ksad_splash_logo = 2131231344;
    public final static int ksad_splash_logo_bg = 2131231345;
    public final static int ksad_splash_mute = 2131231346;
    public final static int ksad_splash_mute_pressed = 2131231347;
    public final static int ksad_splash_preload = 2131231348;
    public final static int ksad_splash_sound_selector = 2131231349;
    public final static int ksad_splash_unmute = 2131231350;
    public final static int ksad_splash_unmute_pressed = 2131231351;
    public final static int ksad_splash_vplus_close = 2131231352;
    public final static int ksad_star_checked = 2131231353;
    public final static int ksad_star_unchecked = 2131231354;
    public final static int ksad_toast_text = 2131231355;
    /**
     * The three trend list logos are consecutive, 2131231356 to 2131231358. Logo n equals
     * ksad_trend_list_logo_1 + (n - 1) for n from 1 to 3.
     */
    public final static int ksad_trend_list_logo_1 = 2131231356;
    public final static int ksad_trend_list_logo_2 = 2131231357;
    public final static int ksad_trend_list_logo_3 = 2131231358;
    public final static int ksad_trend_list_panel_bg = 2131231359;
    public final static int ksad_trend_list_panel_close_button = 2131231360;
    public final static int ksad_trend_panel_item_cover_bg = 2131231361;
    public final static int ksad_trend_title_bg = 2131231362;
    public final static int ksad_trends_rolling_bg = 2131231363;
    public final static int ksad_trends_rolling_up_arrow = 2131231364;
    public final static int ksad_tube_detail_tag_bg = 2131231365;
    public final static int ksad_tube_enter_arrow = 2131231366;
    public final static int ksad_tube_enter_icon = 2131231367;
    public final static int ksad_tube_episode_cover_bg = 2131231368;
    public final static int ksad_tube_episode_more_button = 2131231369;
    public final static int ksad_tube_fragment_loading_masker = 2131231370;
    public final static int ksad_tube_hot_episode_name_right_drawable = 2131231371;
    public final static int ksad_tube_name_shape_circle = 2131231372;
    public final static int ksad_tube_trend_episode_cover_marker_bg = 2131231373;
    public final static int ksad_tube_trend_title_drawable = 2131231374;
    public final static int ksad_universal_icon_closepanel_grey_s_normal = 2131231375;
    public final static int ksad_video_actionbar_app_progress = 2131231376;
    public final static int ksad_video_actionbar_cover_bg = 2131231377;
    public final static int ksad_video_actionbar_cover_normal = 2131231378;
    public final static int ksad_video_actionbar_cover_pressed = 2131231379;
    public final static int ksad_video_actionbar_h5_bg = 2131231380;
    /**
     * The _12, _16 and _20 backgrounds are 2131231381, 2131231382 and 2131231383. The numbers in
     * the names are not the offsets between them.
     */
    public final static int ksad_video_app_12_bg = 2131231381;
    public final static int ksad_video_app_16_bg = 2131231382;
    public final static int ksad_video_app_20_bg = 2131231383;
    public final static int ksad_video_btn_bg = 2131231384;
    public final static int ksad_video_closedialog_bg = 2131231385;
    public final static int ksad_video_install_bg = 2131231386;
    public final static int ksad_video_play = 2131231387;
    public final static int ksad_video_play_continue_bg = 2131231388;
    public final static int ksad_video_player_back_btn = 2131231389;
    public final static int ksad_video_player_exit_fullscreen_btn = 2131231390;
    public final static int ksad_video_player_fullscreen_btn = 2131231391;
    public final static int ksad_video_player_pause_btn = 2131231392;
    public final static int ksad_video_player_pause_center = 2131231393;
    public final static int ksad_video_player_play_btn = 2131231394;
    public final static int ksad_video_player_play_center = 2131231395;
    public final static int ksad_video_progress = 2131231396;
    public final static int ksad_video_progress_normal = 2131231397;
    public final static int ksad_video_reward_icon = 2131231398;
    public final static int ksad_video_seek_line = 2131231399;
    public final static int ksad_video_seek_thumb = 2131231400;
    public final static int ksad_video_skip_icon = 2131231401;
    public final static int ksad_video_sound_close = 2131231402;
    public final static int ksad_video_sound_open = 2131231403;
    public final static int ksad_video_sound_selector = 2131231404;
    public final static int ksad_video_water_mark_icon = 2131231405;
    public final static int ksad_wallpaper_icon = 2131231406;
    public final static int ksad_water_logo = 2131231407;
    public final static int ksad_web_exit_intercept_dialog_bg = 2131231408;
    public final static int ksad_web_exit_intercept_negative_btn_bg = 2131231409;
    public final static int ksad_web_exit_intercept_positive_btn_bg = 2131231410;
    public final static int ksad_web_tip_bar_close_button = 2131231411;
    public final static int ksad_webview_titlebar_back = 2131231412;
    public final static int ksad_webview_titlebar_back_normal = 2131231413;
    /**
     * The ongoing and resume widget fields run from 2131231414 to 2131231417, with ongoing_1 and
     * ongoing_2 first because "ongoing" sorts before "resume".
     */
    public final static int ksad_widget_ad_ongoing_1 = 2131231414;
    public final static int ksad_widget_ad_ongoing_2 = 2131231415;
    public final static int ksad_widget_ad_resume_1 = 2131231416;
    public final static int ksad_widget_ad_resume_2 = 2131231417;
    /**
     * The nine material_ fields continue the unbroken run, from 2131231418 to 2131231426 through
     * material_ic_menu_arrow_up_black_24dp at 2131231427.
     */
    public final static int material_cursor_drawable = 2131231418;
    public final static int material_ic_calendar_black_24dp = 2131231419;
    public final static int material_ic_clear_black_24dp = 2131231420;
    public final static int material_ic_edit_black_24dp = 2131231421;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231422;
    public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231423;
    public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231424;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231425;
    public final static int material_ic_menu_arrow_down_black_24dp = 2131231426;
    public final static int material_ic_menu_arrow_up_black_24dp = 2131231427;
    /**
     * The value 2131231428 puts this single mtg_ name between the material_ and mtrl_ blocks,
     * purely by sorting.
     */
    public final static int mtg_native_express_bg = 2131231428;
    public final static int mtrl_dialog_background = 2131231429;
    public final static int mtrl_dropdown_arrow = 2131231430;
    public final static int mtrl_ic_arrow_drop_down = 2131231431;
    public final static int mtrl_ic_arrow_drop_up = 2131231432;
    public final static int mtrl_ic_cancel = 2131231433;
    public final static int mtrl_ic_error = 2131231434;
    public final static int mtrl_navigation_bar_item_background = 2131231435;
    public final static int mtrl_popupmenu_background = 2131231436;
    public final static int mtrl_popupmenu_background_dark = 2131231437;
    public final static int mtrl_tabs_default_indicator = 2131231438;
    public final static int navigation_empty_icon = 2131231439;
    /**
     * The notification_ and notify_ fields hold 2131231440 to 2131231451. The order of the bg_low
     * and bg_normal variants follows the text of their names.
     */
    public final static int notification_action_background = 2131231440;
    public final static int notification_bg = 2131231441;
    public final static int notification_bg_low = 2131231442;
    public final static int notification_bg_low_normal = 2131231443;
    public final static int notification_bg_low_pressed = 2131231444;
    public final static int notification_bg_normal = 2131231445;
    public final static int notification_bg_normal_pressed = 2131231446;
    public final static int notification_icon_background = 2131231447;
    public final static int notification_template_icon_bg = 2131231448;
    public final static int notification_template_icon_low_bg = 2131231449;
    public final static int notification_tile_bg = 2131231450;
    public final static int notify_panel_notification_icon_bg = 2131231451;
    /**
     * This is the last literal in the long run, at 2131231452. The blank final screen_locker_bg
     * that follows is set to 2131231453, so the step of one continues into the static-block
     * fields.
     */
    public final static int progress_horizontal_green = 2131231452;
    /**
     * This blank final is assigned 2131231453 in the static block. Like the other three blank
     * finals below it, any read of it initializes the class, and it cannot serve as a switch case
     * label.
     */
    public final static int screen_locker_bg;
    /**
     * shadow_bottom gets 2131231455, two above screen_locker_bg. shadow_left and shadow_right then
     * follow at 2131231456 and 2131231457.
     */
    public final static int shadow_bottom;
    public final static int shadow_left;
    public final static int shadow_right;
    /**
     * This field, 2131231462, is five above shadow_right. The two tooltip_frame_ fields then
     * follow at 2131231463 and 2131231464.
     */
    public final static int test_custom_background = 2131231462;
    public final static int tooltip_frame_dark = 2131231463;
    public final static int tooltip_frame_light = 2131231464;
    /**
     * From tt_ad_logo_reward_full through ttdownloader_icon_yes, the 21 fields run without a break
     * from 2131231467 to 2131231487. The first is three above tooltip_frame_light.
     */
    public final static int tt_ad_logo_reward_full = 2131231467;
    public final static int tt_appdownloader_action_bg = 2131231468;
    public final static int tt_appdownloader_action_new_bg = 2131231469;
    public final static int tt_appdownloader_ad_detail_download_progress = 2131231470;
    public final static int tt_appdownloader_detail_download_success_bg = 2131231471;
    public final static int tt_appdownloader_download_progress_bar_horizontal = 2131231472;
    public final static int tt_appdownloader_download_progress_bar_horizontal_new = 2131231473;
    public final static int tt_appdownloader_download_progress_bar_horizontal_night = 2131231474;
    public final static int tt_backup_btn_1 = 2131231475;
    public final static int tt_dislike_icon = 2131231476;
    /**
     * The ttdownloader_ names sort after every tt_ name, because the underscore in "tt_" comes
     * before the letter "d" in ASCII.
     */
    public final static int ttdownloader_bg_appinfo_btn = 2131231477;
    public final static int ttdownloader_bg_appinfo_dialog = 2131231478;
    public final static int ttdownloader_bg_button_blue_corner = 2131231479;
    public final static int ttdownloader_bg_kllk_btn1 = 2131231480;
    public final static int ttdownloader_bg_kllk_btn2 = 2131231481;
    public final static int ttdownloader_bg_transparent = 2131231482;
    public final static int ttdownloader_bg_white_corner = 2131231483;
    public final static int ttdownloader_dash_line = 2131231484;
    public final static int ttdownloader_icon_back_arrow = 2131231485;
    public final static int ttdownloader_icon_download = 2131231486;
    public final static int ttdownloader_icon_yes = 2131231487;
    /**
     * At 2131231507, twenty above ttdownloader_icon_yes, this is the largest value in the class.
     */
    public final static int unlock_line = 2131231507;

    static {
        // This block runs once, during class initialization. That happens on the first read of any
        // of the seven blank finals, but not on a read of a literal field, since those are inlined
        // into the reader. Each blank final is assigned here exactly once, and the compiler
        // rejects a second assignment or a missing one. None of these statements reads another
        // field, so their order does not matter.
        ic_gdt_adapter_close = 2131230964;
        // 2131231019 is one above ic_swipe's literal 2131231018.
        ic_swipe_left = 2131231019;
        // 2131231020 completes the run of three with ic_swipe and ic_swipe_left.
        ic_swipe_right = 2131231020;
        // 2131231453 is one above progress_horizontal_green (2131231452).
        screen_locker_bg = 2131231453;
        // 2131231455 skips one value after screen_locker_bg.
        shadow_bottom = 2131231455;
        // 2131231456 is one above shadow_bottom.
        shadow_left = 2131231456;
        // 2131231457 is one above shadow_left and five below test_custom_background (2131231462).
        shadow_right = 2131231457;
    }
}
