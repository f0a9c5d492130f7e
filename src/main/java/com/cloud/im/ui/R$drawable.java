package com.cloud.im.ui;

/**
 * Each constant is an Android resource id laid out as 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. For example, 2131230737 is 0x7F080011: package 0x7F, type 0x08, entry
 * 0x0011. Every value here carries type 0x08, so all of them fall between 2131230720 (0x7F080000)
 * and 2131296255 (0x7F08FFFF). The fields are static final ints, so javac copies their values into
 * every class that reads them. Changing a number here without recompiling those classes leaves
 * them holding the old id. Each value must also match the resource table packaged with the app. If
 * it does not, a lookup either fails with Resources.NotFoundException or quietly returns a
 * different drawable.
 */
public final class R$drawable {

    /**
     * This is the lowest id in the class, at entry 0x0011. Entries 0x0000 to 0x0010 of the same
     * drawable type are not listed here, so no code may assume the table starts at zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;

    public static final int abc_action_bar_item_background_material = 2131230738;

    public static final int abc_btn_borderless_material = 2131230739;

    public static final int abc_btn_check_material = 2131230740;

    public static final int abc_btn_check_material_anim = 2131230741;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;

    public static final int abc_btn_colored_material = 2131230744;

    public static final int abc_btn_default_mtrl_shape = 2131230745;

    public static final int abc_btn_radio_material = 2131230746;

    public static final int abc_btn_radio_material_anim = 2131230747;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;

    public static final int abc_cab_background_internal_bg = 2131230752;

    public static final int abc_cab_background_top_material = 2131230753;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230754;

    public static final int abc_control_background_material = 2131230755;

    public static final int abc_dialog_material_background = 2131230756;

    public static final int abc_edit_text_material = 2131230757;

    public static final int abc_ic_ab_back_material = 2131230758;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230759;

    public static final int abc_ic_clear_material = 2131230760;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230761;

    public static final int abc_ic_go_search_api_material = 2131230762;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230764;

    public static final int abc_ic_menu_overflow_material = 2131230765;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230767;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230768;

    public static final int abc_ic_search_api_material = 2131230769;

    public static final int abc_ic_star_black_16dp = 2131230770;

    public static final int abc_ic_star_black_36dp = 2131230771;

    public static final int abc_ic_star_black_48dp = 2131230772;

    public static final int abc_ic_star_half_black_16dp = 2131230773;

    public static final int abc_ic_star_half_black_36dp = 2131230774;

    public static final int abc_ic_star_half_black_48dp = 2131230775;

    public static final int abc_ic_voice_search_api_material = 2131230776;

    public static final int abc_item_background_holo_dark = 2131230777;

    public static final int abc_item_background_holo_light = 2131230778;

    public static final int abc_list_divider_material = 2131230779;

    public static final int abc_list_divider_mtrl_alpha = 2131230780;

    public static final int abc_list_focused_holo = 2131230781;

    public static final int abc_list_longpressed_holo = 2131230782;

    public static final int abc_list_pressed_holo_dark = 2131230783;

    public static final int abc_list_pressed_holo_light = 2131230784;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230785;

    public static final int abc_list_selector_background_transition_holo_light = 2131230786;

    public static final int abc_list_selector_disabled_holo_dark = 2131230787;

    public static final int abc_list_selector_disabled_holo_light = 2131230788;

    public static final int abc_list_selector_holo_dark = 2131230789;

    public static final int abc_list_selector_holo_light = 2131230790;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;

    public static final int abc_popup_background_mtrl_mult = 2131230792;

    public static final int abc_ratingbar_indicator_material = 2131230793;

    public static final int abc_ratingbar_material = 2131230794;

    public static final int abc_ratingbar_small_material = 2131230795;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230800;

    public static final int abc_seekbar_thumb_material = 2131230801;

    public static final int abc_seekbar_tick_mark_material = 2131230802;

    public static final int abc_seekbar_track_material = 2131230803;

    public static final int abc_spinner_mtrl_am_alpha = 2131230804;

    public static final int abc_spinner_textfield_background_material = 2131230805;

    public static final int abc_switch_thumb_material = 2131230806;

    public static final int abc_switch_track_mtrl_alpha = 2131230807;

    public static final int abc_tab_indicator_material = 2131230808;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;

    public static final int abc_text_cursor_material = 2131230810;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230811;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230812;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230813;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230814;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230815;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230816;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230817;

    public static final int abc_textfield_default_mtrl_alpha = 2131230818;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;

    public static final int abc_textfield_search_material = 2131230821;

    /**
     * The next field jumps from 2131230822 (0x66) to 2131230918 (0xC6). The 95 entries in between
     * exist in the shared drawable table but have no field in this class. Ids are therefore not
     * dense, and code must never step from one drawable to another by adding to an id.
     */
    public static final int abc_vector_test = 2131230822;

    public static final int avd_hide_password = 2131230918;

    public static final int avd_show_password = 2131230919;

    public static final int btn_checkbox_checked_mtrl = 2131231037;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231038;

    public static final int btn_checkbox_unchecked_mtrl = 2131231039;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231040;

    public static final int btn_radio_off_mtrl = 2131231043;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231044;

    public static final int btn_radio_on_mtrl = 2131231045;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231046;

    /**
     * Another jump in entry index occurs here. These names sort together, yet their ids sit far
     * from the neighbouring block, because the numbering spans every drawable in the package, not
     * just those listed here.
     */
    public static final int common_pass = 2131231110;

    public static final int common_pass_top = 2131231111;

    public static final int design_bottom_navigation_item_background = 2131231126;

    public static final int design_fab_background = 2131231127;

    public static final int design_ic_visibility = 2131231128;

    public static final int design_ic_visibility_off = 2131231129;

    public static final int design_password_eye = 2131231130;

    public static final int design_snackbar_background = 2131231131;

    public static final int ic_mtrl_chip_checked_black = 2131231257;

    public static final int ic_mtrl_chip_checked_circle = 2131231258;

    public static final int ic_mtrl_chip_close_circle = 2131231259;

    /**
     * The block of names starting with "im_" begins at 2131231541 (entry 0x0335). Within the block
     * the values still skip now and then; for instance, im_badge is 2131231542 and the next field
     * is 2131231548.
     */
    public static final int im_arrow_right = 2131231541;

    public static final int im_badge = 2131231542;

    public static final int im_common_circle_white = 2131231548;

    public static final int im_conversation_ad_video = 2131231552;

    public static final int im_conversation_avatar_bg = 2131231553;

    public static final int im_conversation_task_n = 2131231554;

    public static final int im_conversation_task_s = 2131231555;

    public static final int im_default_head = 2131231558;

    public static final int im_default_net_drawable = 2131231559;

    public static final int im_edit_text_bg = 2131231560;

    public static final int im_edit_text_cursor = 2131231561;

    public static final int im_image_circle_progress = 2131231574;

    public static final int im_image_dot_n = 2131231575;

    public static final int im_image_dot_s = 2131231576;

    public static final int im_image_dot_selector = 2131231577;

    public static final int im_input_answer_bg_selector = 2131231578;

    public static final int im_input_answer_text_color_selector = 2131231579;

    public static final int im_input_blocker_bg_selector = 2131231580;

    public static final int im_input_blocker_text_color_selector = 2131231581;

    public static final int im_input_gift_arrow = 2131231582;

    public static final int im_input_gift_arrow_top = 2131231583;

    public static final int im_input_gift_bg = 2131231584;

    public static final int im_input_gift_btn_bg_left_selector = 2131231585;

    public static final int im_input_gift_btn_bg_right_selector = 2131231586;

    public static final int im_input_gift_btn_bg_selector = 2131231587;

    public static final int im_input_gift_coin = 2131231588;

    public static final int im_input_gift_diamond = 2131231589;

    public static final int im_input_gift_dot_selector = 2131231590;

    public static final int im_input_gift_global = 2131231591;

    public static final int im_input_gift_guide_arrow = 2131231592;

    public static final int im_input_gift_guide_bg = 2131231593;

    public static final int im_input_gift_guide_content_bg = 2131231594;

    public static final int im_input_gift_indicator_global = 2131231595;

    public static final int im_input_gift_item_bg_selector = 2131231596;

    public static final int im_input_gift_popup_window_bg = 2131231597;

    public static final int im_input_gift_popup_window_bg2 = 2131231598;

    public static final int im_input_gift_popup_window_scrollbar_bg = 2131231599;

    public static final int im_input_keyboard = 2131231600;

    public static final int im_input_menu_camera = 2131231601;

    public static final int im_input_menu_gift = 2131231602;

    public static final int im_input_menu_picture = 2131231603;

    public static final int im_input_menu_quick = 2131231604;

    public static final int im_input_menu_video = 2131231605;

    public static final int im_input_menu_voice = 2131231606;

    public static final int im_input_send = 2131231607;

    public static final int im_input_speak_bg = 2131231608;

    public static final int im_input_voice = 2131231609;

    public static final int im_input_voice_recorder_accent = 2131231610;

    public static final int im_input_voice_recorder_bg = 2131231611;

    public static final int im_input_voice_recorder_clip = 2131231612;

    public static final int im_input_voice_recorder_gray = 2131231613;

    public static final int im_live_btn_bg_selector = 2131231614;

    public static final int im_live_edit_text_bg = 2131231618;

    public static final int im_live_gift_common_view_bg = 2131231619;

    public static final int im_live_gift_global_view_bg = 2131231620;

    public static final int im_live_input_edit_text_bg = 2131231621;

    public static final int im_live_input_edit_text_bg2 = 2131231622;

    public static final int im_live_input_emoji_bg = 2131231623;

    public static final int im_live_input_emoji_dot_selector = 2131231624;

    public static final int im_live_input_emoji_item_bg_selector = 2131231625;

    public static final int im_live_input_gift_arrow_top = 2131231626;

    public static final int im_live_input_gift_bg = 2131231627;

    public static final int im_live_input_gift_btn_bg_left_selector = 2131231628;

    public static final int im_live_input_gift_btn_bg_right_selector = 2131231629;

    public static final int im_live_input_gift_dot_selector = 2131231630;

    public static final int im_live_input_gift_item_bg_selector = 2131231631;

    public static final int im_live_input_gift_member_bg_selector = 2131231632;

    public static final int im_live_input_gift_member_check = 2131231633;

    public static final int im_live_input_gift_member_num_bg = 2131231634;

    public static final int im_live_input_gift_popup_window_bg = 2131231635;

    public static final int im_live_input_gift_popup_window_scrollbar_bg = 2131231636;

    public static final int im_live_input_gift_title_check_n = 2131231637;

    public static final int im_live_input_gift_title_check_s = 2131231638;

    public static final int im_live_input_gift_title_check_selector = 2131231639;

    public static final int im_live_input_menu_emoji_off = 2131231640;

    public static final int im_live_input_menu_emoji_on = 2131231641;

    public static final int im_live_input_menu_gift = 2131231642;

    public static final int im_live_input_menu_music_playing = 2131231643;

    public static final int im_live_input_menu_music_start = 2131231644;

    public static final int im_live_input_menu_share = 2131231645;

    public static final int im_live_input_menu_speak_forbidden = 2131231646;

    public static final int im_live_input_menu_speak_off = 2131231647;

    public static final int im_live_input_menu_speak_on = 2131231648;

    public static final int im_live_input_menu_voice_off = 2131231649;

    public static final int im_live_input_menu_voice_on = 2131231650;

    public static final int im_live_input_send = 2131231651;

    public static final int im_live_input_send_bg = 2131231652;

    public static final int im_live_message_arrow = 2131231656;

    public static final int im_live_message_new_bg = 2131231657;

    public static final int im_live_msg_item_bg = 2131231658;

    public static final int im_live_video_gift_request_bg = 2131231659;

    public static final int im_live_video_translate = 2131231660;

    public static final int im_msg_anchor_check_video = 2131231661;

    public static final int im_msg_failed = 2131231662;

    public static final int im_msg_gift_bg_recv = 2131231663;

    public static final int im_msg_gift_bg_sent = 2131231664;

    public static final int im_msg_gift_extent_bg = 2131231665;

    public static final int im_msg_gift_request_bg = 2131231666;

    public static final int im_msg_gift_request_bg_recv = 2131231667;

    public static final int im_msg_gift_request_bg_sent = 2131231668;

    public static final int im_msg_gift_request_line_bg = 2131231669;

    public static final int im_msg_guide_bg = 2131231670;

    public static final int im_msg_guide_left = 2131231671;

    public static final int im_msg_guide_right = 2131231672;

    public static final int im_msg_image_bg = 2131231673;

    public static final int im_msg_item_bg_recv = 2131231674;

    public static final int im_msg_item_bg_sent = 2131231675;

    public static final int im_msg_like_icon = 2131231676;

    public static final int im_msg_loading = 2131231677;

    public static final int im_msg_loading_image = 2131231678;

    public static final int im_msg_loading_image2 = 2131231679;

    public static final int im_msg_loading_progress = 2131231680;

    public static final int im_msg_loading_progress_image = 2131231681;

    public static final int im_msg_loading_progress_image2 = 2131231682;

    public static final int im_msg_ok = 2131231683;

    public static final int im_msg_privacy_pic_bg = 2131231684;

    public static final int im_msg_privacy_pic_expired = 2131231685;

    public static final int im_msg_privacy_pic_title_bg_recv_expired = 2131231686;

    public static final int im_msg_privacy_pic_title_bg_recv_locked = 2131231687;

    public static final int im_msg_privacy_pic_title_bg_recv_unlocked = 2131231688;

    public static final int im_msg_privacy_pic_title_bg_sent = 2131231689;

    public static final int im_msg_simple_extent_bg = 2131231690;

    public static final int im_msg_tips_ok = 2131231691;

    public static final int im_msg_tips_org = 2131231692;

    public static final int im_msg_tips_warning = 2131231693;

    public static final int im_msg_translate = 2131231694;

    public static final int im_msg_unread = 2131231695;

    public static final int im_msg_video_call_recv = 2131231696;

    public static final int im_msg_video_call_sent = 2131231697;

    public static final int im_msg_view_icon = 2131231698;

    public static final int im_msg_voice_anim_recv = 2131231699;

    public static final int im_msg_voice_anim_send = 2131231700;

    public static final int im_msg_voice_call_recv = 2131231701;

    public static final int im_msg_voice_call_sent = 2131231702;

    /**
     * In this build the three recv frames are consecutive (2131231703 to 2131231705), and so are
     * the send frames below. Nothing in this class guarantees that. Code should name each field
     * rather than compute a frame id from the first one.
     */
    public static final int im_msg_voice_recv_frame_1 = 2131231703;

    public static final int im_msg_voice_recv_frame_2 = 2131231704;

    public static final int im_msg_voice_recv_frame_3 = 2131231705;

    public static final int im_msg_voice_send_frame_1 = 2131231706;

    public static final int im_msg_voice_send_frame_2 = 2131231707;

    public static final int im_msg_voice_send_frame_3 = 2131231708;

    public static final int im_private_coins_icon = 2131231712;

    public static final int im_private_fill = 2131231713;

    public static final int im_private_suc = 2131231714;

    public static final int im_shadow_menu = 2131231716;

    public static final int im_status_online_selector = 2131231718;

    /**
     * The values jump from 2131231718 (0x03E6) to 2131232008 (0x0508), leaving about 290 drawable
     * entries without a field in this class.
     */
    public static final int mtrl_snackbar_background = 2131232008;

    public static final int mtrl_tabs_default_indicator = 2131232009;

    public static final int navigation_empty_icon = 2131232014;

    public static final int notification_action_background = 2131232020;

    public static final int notification_bg = 2131232021;

    public static final int notification_bg_low = 2131232022;

    public static final int notification_bg_low_normal = 2131232023;

    public static final int notification_bg_low_pressed = 2131232024;

    public static final int notification_bg_normal = 2131232025;

    public static final int notification_bg_normal_pressed = 2131232026;

    public static final int notification_icon_background = 2131232027;

    public static final int notification_template_icon_bg = 2131232028;

    public static final int notification_template_icon_low_bg = 2131232029;

    public static final int notification_tile_bg = 2131232030;

    public static final int notify_panel_notification_icon_bg = 2131232031;

    public static final int permission_shape_wait_background = 2131232057;

    public static final int tooltip_frame_dark = 2131232169;

    /**
     * This is the highest id here, 2131232170 = 0x7F0805AA, still well inside the 16-bit entry
     * range of type 0x08.
     */
    public static final int tooltip_frame_light = 2131232170;

    /**
     * The constructor is private and the class is final, so no instance or subclass can exist.
     * Callers only read the static fields.
     */
    private R$drawable() {
    }
}
