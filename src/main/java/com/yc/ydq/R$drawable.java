/*
 * Maps each drawable resource name to the integer ID that Android resource calls accept, as a flat
 * set of int constants with no logic, no mutable state and no required call order. Every ID packs
 * three fields: the top byte 0x7F marks the app's own package, the next byte 0x06 is the drawable
 * type, and the low 16 bits number the entry, here 0x0000 through 0x01AC for 429 names. Names are
 * listed in ascending character order with IDs rising by exactly one per name. Adding a name
 * therefore shifts every value that sorts after it.
 */
package com.yc.ydq;

/**
 * Declared final and holding only static members, so it has no instance state and cannot be
 * subclassed. Every field is a static final int with a literal initializer, which makes each one a
 * compile-time constant that javac copies into any class reading it. A class compiled against an
 * older copy keeps the old number after a renumbering until it is recompiled. The same property
 * lets these constants serve as case labels in a switch.
 */
public final class R$drawable {
    /**
     * Private so that no instance can be created from outside; nothing needs one, since every
     * member is static and read through the class name.
     */
    private R$drawable() {
    }

    /**
     * First entry of the type: 2131099648 is 0x7F060000, that is package byte 0x7F, type byte 0x06
     * and entry 0. Every later ID is this base plus its entry index, which is why the values climb
     * in unbroken steps of one. Because the top byte is below 0x80, each ID is a positive int.
     * Zero never appears, so none of these can collide with the 0 that Android resource calls
     * treat as no resource.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
    public static final int abc_action_bar_item_background_material = 2131099649;
    public static final int abc_btn_borderless_material = 2131099650;
    public static final int abc_btn_check_material = 2131099651;
    /**
     * The 000 and 015 suffixes sort after abc_btn_check_material because 'm' precedes 't' at the
     * first differing character. The order is purely by the characters of the name, so numeric
     * suffixes order as strings, not as numbers.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
    public static final int abc_btn_colored_material = 2131099654;
    public static final int abc_btn_default_mtrl_shape = 2131099655;
    public static final int abc_btn_radio_material = 2131099656;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
    public static final int abc_cab_background_internal_bg = 2131099661;
    public static final int abc_cab_background_top_material = 2131099662;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
    public static final int abc_control_background_material = 2131099664;
    public static final int abc_dialog_material_background = 2131099665;
    public static final int abc_edit_text_material = 2131099666;
    public static final int abc_ic_ab_back_material = 2131099667;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
    public static final int abc_ic_clear_material = 2131099669;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
    public static final int abc_ic_go_search_api_material = 2131099671;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099673;
    public static final int abc_ic_menu_overflow_material = 2131099674;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099677;
    public static final int abc_ic_search_api_material = 2131099678;
    public static final int abc_ic_star_black_16dp = 2131099679;
    public static final int abc_ic_star_black_36dp = 2131099680;
    public static final int abc_ic_star_black_48dp = 2131099681;
    public static final int abc_ic_star_half_black_16dp = 2131099682;
    public static final int abc_ic_star_half_black_36dp = 2131099683;
    public static final int abc_ic_star_half_black_48dp = 2131099684;
    public static final int abc_ic_voice_search_api_material = 2131099685;
    public static final int abc_item_background_holo_dark = 2131099686;
    public static final int abc_item_background_holo_light = 2131099687;
    public static final int abc_list_divider_material = 2131099688;
    public static final int abc_list_divider_mtrl_alpha = 2131099689;
    public static final int abc_list_focused_holo = 2131099690;
    public static final int abc_list_longpressed_holo = 2131099691;
    public static final int abc_list_pressed_holo_dark = 2131099692;
    public static final int abc_list_pressed_holo_light = 2131099693;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099694;
    public static final int abc_list_selector_background_transition_holo_light = 2131099695;
    public static final int abc_list_selector_disabled_holo_dark = 2131099696;
    public static final int abc_list_selector_disabled_holo_light = 2131099697;
    public static final int abc_list_selector_holo_dark = 2131099698;
    public static final int abc_list_selector_holo_light = 2131099699;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099700;
    public static final int abc_popup_background_mtrl_mult = 2131099701;
    public static final int abc_ratingbar_indicator_material = 2131099702;
    public static final int abc_ratingbar_material = 2131099703;
    public static final int abc_ratingbar_small_material = 2131099704;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099705;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099706;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099707;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099708;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099709;
    public static final int abc_seekbar_thumb_material = 2131099710;
    public static final int abc_seekbar_tick_mark_material = 2131099711;
    public static final int abc_seekbar_track_material = 2131099712;
    public static final int abc_spinner_mtrl_am_alpha = 2131099713;
    public static final int abc_spinner_textfield_background_material = 2131099714;
    public static final int abc_switch_thumb_material = 2131099715;
    public static final int abc_switch_track_mtrl_alpha = 2131099716;
    public static final int abc_tab_indicator_material = 2131099717;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099718;
    public static final int abc_text_cursor_material = 2131099719;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099720;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099721;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099722;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099723;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099724;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099725;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099726;
    public static final int abc_textfield_default_mtrl_alpha = 2131099727;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099728;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099729;
    public static final int abc_textfield_search_material = 2131099730;
    public static final int abc_vector_test = 2131099731;
    /**
     * 2131099732 − 2131099648 = 84, so this is entry 0x54 and the full ID is 0x7F060054. The same
     * subtraction gives any constant's entry index. It also turns a decimal value here into the
     * hex form that Android resource errors print, for example "Resource ID #0x7f060054".
     */
    public static final int admobile_jt = 2131099732;
    public static final int back = 2131099733;
    public static final int back_white = 2131099734;
    /**
     * badge_1 to badge_4 hold consecutive IDs (2131099735 to 2131099738) only because no other
     * name sorts between them. Code that picks one by adding an offset to badge_1 would point at
     * the wrong drawable once a name such as badge_1_x is added. Select them through an explicit
     * table of these constants instead.
     */
    public static final int badge_1 = 2131099735;
    public static final int badge_2 = 2131099736;
    public static final int badge_3 = 2131099737;
    public static final int badge_4 = 2131099738;
    public static final int baidu_news = 2131099739;
    public static final int baidu_news_pro = 2131099740;
    public static final int baidu_news_tip = 2131099741;
    public static final int baidu_video = 2131099742;
    public static final int baidu_yindao = 2131099743;
    public static final int baiyuan = 2131099744;
    public static final int bd_news_adicon_2x = 2131099745;
    public static final int bd_news_adlogo_fe = 2131099746;
    public static final int bd_news_bg_logo = 2131099747;
    public static final int calendar_ling = 2131099748;
    public static final int calendar_top = 2131099749;
    public static final int cates_all = 2131099750;
    public static final int cates_all_svideo = 2131099751;
    public static final int cg_bx_btn = 2131099752;
    public static final int cg_bx_close = 2131099753;
    public static final int cg_bx_hz = 2131099754;
    public static final int cg_bx_tip = 2131099755;
    public static final int check_no = 2131099756;
    public static final int check_ok = 2131099757;
    public static final int close = 2131099758;
    public static final int def_avatar = 2131099759;
    public static final int deifen_bg = 2131099760;
    public static final int deifen_guanghuan = 2131099761;
    public static final int deifen_jinbi = 2131099762;
    public static final int deifen_suipian = 2131099763;
    public static final int deifen_tixianquan = 2131099764;
    public static final int detail_jinbi_tag_img = 2131099765;
    public static final int detail_jinbi_tixian_btn = 2131099766;
    public static final int dialog_bottom_white_radius_8dp = 2131099767;
    public static final int dialog_btn = 2131099768;
    public static final int dialog_deifen_myjinbi = 2131099769;
    public static final int dialog_df_x = 2131099770;
    public static final int dialog_hongbao_hby = 2131099771;
    public static final int dialog_hongbao_huoqu_bg = 2131099772;
    public static final int dialog_hongbao_new = 2131099773;
    public static final int dialog_hongbao_new_nologin = 2131099774;
    public static final int dialog_hongbao_qiandao = 2131099775;
    public static final int dialog_hongbao_qiandao_btn = 2131099776;
    public static final int dialog_hongbao_qiandao_btn_suo = 2131099777;
    public static final int dialog_hongbao_qiandao_open = 2131099778;
    public static final int dialog_hongbao_qipao = 2131099779;
    public static final int dialog_hongbao_sp = 2131099780;
    public static final int dialog_hongbao_zx = 2131099781;
    public static final int dialog_hongbaoyu_btn = 2131099782;
    public static final int dialog_hongbaoyu_top = 2131099783;
    public static final int dialog_myjinbi_tag = 2131099784;
    public static final int dialog_qiandao_go = 2131099785;
    public static final int dialog_qiandao_jiangli_btn = 2131099786;
    public static final int dialog_qiandao_new_btn = 2131099787;
    public static final int dialog_qiandao_tag_left = 2131099788;
    public static final int dialog_qiandao_tag_right = 2131099789;
    public static final int dialog_redenvelope_bg = 2131099790;
    public static final int dialog_top_bg = 2131099791;
    public static final int dialog_update_bg = 2131099792;
    public static final int dialog_video_shiwan_bg = 2131099793;
    public static final int dialog_video_shiwan_btn = 2131099794;
    public static final int dialog_video_shiwan_close = 2131099795;
    public static final int dialog_video_shiwan_two_bg = 2131099796;
    public static final int dialog_video_shiwan_two_btn = 2131099797;
    public static final int dialog_video_shiwan_two_tag = 2131099798;
    public static final int dialog_video_shiwan_two_time = 2131099799;
    public static final int dialog_zhuxiao_bg = 2131099800;
    public static final int duihuan_huawei = 2131099801;
    public static final int duihuan_pingguo = 2131099802;
    public static final int fanbei_close = 2131099803;
    public static final int free_phone = 2131099804;
    public static final int fudai_tip = 2131099805;
    public static final int fudai_tip_tag = 2131099806;
    public static final int hb_djs = 2131099807;
    public static final int hb_share_copy = 2131099808;
    public static final int hb_share_pyq = 2131099809;
    public static final int hb_share_qq = 2131099810;
    public static final int hb_share_wx = 2131099811;
    /**
     * hby follows every hb_ name because '_' (0x5F) sorts before all lowercase letters. An
     * underscore-separated prefix group therefore always stays together ahead of longer words that
     * share its first letters.
     */
    public static final int hby = 2131099812;
    public static final int home_cates_all = 2131099813;
    public static final int home_cates_all_close = 2131099814;
    public static final int home_fd = 2131099815;
    public static final int hongbao_bg = 2131099816;
    public static final int hongbao_daitixian = 2131099817;
    public static final int hongbao_dialog_fail = 2131099818;
    public static final int hongbao_dialog_ok = 2131099819;
    public static final int hongbao_dialog_wxzf = 2131099820;
    public static final int hongbao_jindu_tag = 2131099821;
    public static final int hongbao_open = 2131099822;
    public static final int hongbao_shaidan_tag = 2131099823;
    public static final int hongbao_shiping_tag = 2131099824;
    public static final int hongbao_sp = 2131099825;
    public static final int hongbao_sp3 = 2131099826;
    public static final int hongbao_sp5 = 2131099827;
    public static final int hongbao_wx = 2131099828;
    public static final int hongbao_yaoqing_tag = 2131099829;
    /**
     * The same underscore rule places hongbaoyu_open_time after every hongbao_ name, so the two
     * prefixes never interleave.
     */
    public static final int hongbaoyu_open_time = 2131099830;
    /**
     * Entry 183 (0xB7), giving the full ID 0x7F0600B7. References written by name in XML resources
     * are resolved when the app is built, so they follow a renumbering automatically. Only ints
     * stored outside the build, such as values saved to preferences or a database, go stale when a
     * name is added or removed.
     */
    public static final int ic_launcher = 2131099831;
    public static final int ic_launcher_r = 2131099832;
    public static final int info_top = 2131099833;
    public static final int item_kankan_jinbi_hui = 2131099834;
    public static final int item_kankan_jinbi_ico = 2131099835;
    public static final int jinbi_detail_left_dian = 2131099836;
    public static final int jinbi_detail_top = 2131099837;
    public static final int jinbi_detail_top_bg = 2131099838;
    public static final int jindu_hongbao = 2131099839;
    public static final int jindu_hongbao_count = 2131099840;
    public static final int jindu_hongbao_gif = 2131099841;
    public static final int jindu_hongbao_small = 2131099842;
    public static final int jindu_jinbi = 2131099843;
    public static final int jindu_jinbi_hui = 2131099844;
    public static final int kankan_jindu_jiantou = 2131099845;
    public static final int kankan_jindu_jiantou_hong = 2131099846;
    public static final int kefu_button_radius = 2131099847;
    public static final int kf_qq = 2131099848;
    public static final int kf_top = 2131099849;
    public static final int kf_wx = 2131099850;
    public static final int kf_yx = 2131099851;
    public static final int libao = 2131099852;
    public static final int libaobg = 2131099853;
    public static final int ling_ok = 2131099854;
    public static final int ling_suo = 2131099855;
    public static final int lingquan_hongbao = 2131099856;
    public static final int lingquan_miao = 2131099857;
    public static final int load_bg = 2131099858;
    public static final int loading = 2131099859;
    public static final int loading_toast = 2131099860;
    public static final int login_check_no = 2131099861;
    public static final int login_check_ok = 2131099862;
    public static final int login_go = 2131099863;
    public static final int login_phone_tag = 2131099864;
    public static final int lucky_jinbi = 2131099865;
    public static final int lucky_jinbi_video = 2131099866;
    public static final int main_bg = 2131099867;
    public static final int main_hby = 2131099868;
    public static final int main_hby_txt = 2131099869;
    /**
     * main_hongbao_img0 to main_hongbao_img2 are consecutive today (2131099870 to 2131099872). As
     * with the badge entries, indexing them by offset from img0 holds only while no new name sorts
     * between them.
     */
    public static final int main_hongbao_img0 = 2131099870;
    public static final int main_hongbao_img1 = 2131099871;
    public static final int main_hongbao_img2 = 2131099872;
    public static final int main_jindu = 2131099873;
    public static final int main_qiandao_go = 2131099874;
    public static final int main_tixian_tag_left = 2131099875;
    public static final int main_tixian_tag_right = 2131099876;
    public static final int main_tongbu_tag = 2131099877;
    public static final int max_jinbi_img = 2131099878;
    public static final int max_jinbi_img_null = 2131099879;
    public static final int max_jinbi_img_over = 2131099880;
    public static final int mine_bsjl = 2131099881;
    public static final int mine_jbjl = 2131099882;
    public static final int mine_qiandao_go = 2131099883;
    public static final int mine_setting = 2131099884;
    public static final int mine_tixian = 2131099885;
    public static final int mine_tixianquan_tag = 2131099886;
    public static final int mine_wdsp = 2131099887;
    public static final int mine_wdyq = 2131099888;
    public static final int mine_zxkf = 2131099889;
    public static final int mingxi_dian = 2131099890;
    public static final int news_box = 2131099891;
    public static final int news_jinbi_close = 2131099892;
    public static final int news_jinbi_tag = 2131099893;
    public static final int news_tip = 2131099894;
    public static final int nodata = 2131099895;
    public static final int nonet = 2131099896;
    /**
     * Entry 249 (0xF9), so the full ID is 0x7F0600F9.
     */
    public static final int notification_action_background = 2131099897;
    public static final int notification_bg = 2131099898;
    public static final int notification_bg_low = 2131099899;
    public static final int notification_bg_low_normal = 2131099900;
    public static final int notification_bg_low_pressed = 2131099901;
    public static final int notification_bg_normal = 2131099902;
    public static final int notification_bg_normal_pressed = 2131099903;
    public static final int notification_icon_background = 2131099904;
    public static final int notification_template_icon_bg = 2131099905;
    public static final int notification_template_icon_low_bg = 2131099906;
    public static final int notification_tile_bg = 2131099907;
    public static final int notify_panel_notification_icon_bg = 2131099908;
    public static final int onekey_bg = 2131099909;
    public static final int onekey_line = 2131099910;
    public static final int onekey_login_btn_nocheck_bg = 2131099911;
    public static final int onekey_login_check_no = 2131099912;
    public static final int onekey_login_check_ok = 2131099913;
    public static final int onekey_number_tag = 2131099914;
    public static final int onekey_other_btn = 2131099915;
    public static final int open_xianjin = 2131099916;
    public static final int phone_login_down = 2131099917;
    public static final int phone_login_input = 2131099918;
    public static final int point_tip = 2131099919;
    public static final int pull_arrow_down = 2131099920;
    public static final int pull_arrow_up = 2131099921;
    public static final int qiandao_btn = 2131099922;
    public static final int qiandao_btn_hui = 2131099923;
    public static final int qiandao_btn_video = 2131099924;
    public static final int qiandao_go = 2131099925;
    public static final int qiandao_hongbao_list_pic = 2131099926;
    public static final int qiandao_hongbao_list_pic_qianyuan = 2131099927;
    public static final int qiandao_hongbao_qy = 2131099928;
    public static final int qiandao_hongbao_qy_btn = 2131099929;
    public static final int qiandao_hongbao_qy_tag = 2131099930;
    public static final int qiandao_tag = 2131099931;
    public static final int qiandao_top = 2131099932;
    public static final int qipao_hongbao = 2131099933;
    public static final int qipao_hongbao_bg = 2131099934;
    public static final int qx_cc = 2131099935;
    public static final int qx_dw = 2131099936;
    public static final int qx_jb = 2131099937;
    public static final int qx_sj = 2131099938;
    public static final int radius_load = 2131099939;
    public static final int radius_red_8 = 2131099940;
    public static final int radius_toast = 2131099941;
    /**
     * radius_white_10 (0x7F060126) comes before radius_white_6 (0x7F060127) because the character
     * '1' sorts before '6'. Do not assume that a numeric suffix order matches the ID order.
     */
    public static final int radius_white_10 = 2131099942;
    public static final int radius_white_6 = 2131099943;
    public static final int right_arrow = 2131099944;
    public static final int sh_ad_close = 2131099945;
    public static final int sh_down_bg = 2131099946;
    public static final int sh_down_replace_tag = 2131099947;
    public static final int sh_down_replace_tag_gif = 2131099948;
    public static final int sh_down_tixian_bg = 2131099949;
    public static final int sh_error = 2131099950;
    public static final int shape_gradient_bg = 2131099951;
    public static final int shape_gradient_login_bg = 2131099952;
    public static final int share_copy = 2131099953;
    public static final int share_pyq = 2131099954;
    public static final int share_qq = 2131099955;
    public static final int share_wx = 2131099956;
    public static final int shouji_chuangguan = 2131099957;
    public static final int shouji_chuangguan_hui = 2131099958;
    public static final int show_bx = 2131099959;
    public static final int show_bx_hui = 2131099960;
    public static final int show_jinbi = 2131099961;
    public static final int show_jinbi_hui = 2131099962;
    public static final int show_jinbi_video = 2131099963;
    public static final int show_suipian = 2131099964;
    public static final int show_suipian_hui = 2131099965;
    public static final int show_suipian_jb = 2131099966;
    public static final int show_suipian_jb_hui = 2131099967;
    public static final int show_suipian_video = 2131099968;
    public static final int show_tag_img_baoxiang = 2131099969;
    public static final int show_tag_img_daliang = 2131099970;
    public static final int show_tag_img_suipian = 2131099971;
    public static final int show_tag_img_tixianquan = 2131099972;
    public static final int show_tixianquan = 2131099973;
    public static final int show_tixianquan_hui = 2131099974;
    public static final int show_tixianquan_jb = 2131099975;
    public static final int show_tixianquan_jb_hui = 2131099976;
    public static final int show_tixianquan_suipian7 = 2131099977;
    public static final int show_tixianquan_suipian7_hui = 2131099978;
    public static final int show_tixianquan_video = 2131099979;
    public static final int shuaxin = 2131099980;
    public static final int small_jinbi = 2131099981;
    public static final int splash_bottom = 2131099982;
    public static final int splash_bottom_bg = 2131099983;
    public static final int splash_content_image = 2131099984;
    public static final int splash_error = 2131099985;
    public static final int splash_error_btn = 2131099986;
    public static final int step_calorie = 2131099987;
    public static final int step_distance = 2131099988;
    public static final int step_time = 2131099989;
    public static final int steplist_bg = 2131099990;
    public static final int steplist_bottom = 2131099991;
    public static final int steplist_sel = 2131099992;
    public static final int steplist_top = 2131099993;
    /**
     * tab_n and tab_n_sel alternate. Today tab_0_sel is tab_0 + 1 (2131099995) and tab_1 is tab_0
     * + 2 (2131099996). Pair lookups written as arithmetic on these would silently break when any
     * name sorting between them is added. Map each tab index to its two constants directly.
     */
    public static final int tab_0 = 2131099994;
    public static final int tab_0_sel = 2131099995;
    public static final int tab_1 = 2131099996;
    public static final int tab_1_sel = 2131099997;
    public static final int tab_2 = 2131099998;
    public static final int tab_2_sel = 2131099999;
    public static final int tab_3 = 2131100000;
    public static final int tab_3_sel = 2131100001;
    public static final int task_btn_gif = 2131100002;
    public static final int task_cg_right = 2131100003;
    public static final int task_cg_right_white = 2131100004;
    public static final int task_huoyue_tag = 2131100005;
    public static final int task_huoyue_tag2 = 2131100006;
    public static final int task_jinbi = 2131100007;
    public static final int task_qiandao = 2131100008;
    public static final int task_qiandao_finish = 2131100009;
    public static final int task_quan = 2131100010;
    public static final int task_tixian_tag = 2131100011;
    public static final int task_zg = 2131100012;
    public static final int tixian_btn = 2131100013;
    public static final int tixian_btn_hui = 2131100014;
    public static final int tixian_detail_def_img = 2131100015;
    public static final int tixian_hongbao = 2131100016;
    public static final int tixian_item_jinbi_tag = 2131100017;
    public static final int tixian_item_sel = 2131100018;
    public static final int tixian_item_suo = 2131100019;
    public static final int tixian_jiantou = 2131100020;
    public static final int tixian_ling_btn = 2131100021;
    public static final int tixian_ling_btn_hui = 2131100022;
    public static final int tixian_sel = 2131100023;
    public static final int tixian_sh_count = 2131100024;
    public static final int tixian_sh_ok = 2131100025;
    public static final int tixian_suo = 2131100026;
    public static final int tixian_tag = 2131100027;
    public static final int tixian_tip_view_1 = 2131100028;
    public static final int tixian_tip_view_2 = 2131100029;
    public static final int tixian_wx = 2131100030;
    public static final int tixian_wx_sel = 2131100031;
    public static final int tixianquanmx = 2131100032;
    /**
     * toast_success precedes tooltip_frame_dark, and that precedes top_kankan_bz. At the third
     * letter 'a' sorts before 'o', and at the next difference 'o' sorts before 'p'.
     */
    public static final int toast_success = 2131100033;
    public static final int tooltip_frame_dark = 2131100034;
    public static final int tooltip_frame_light = 2131100035;
    public static final int top_kankan_bz = 2131100036;
    public static final int tx_h = 2131100037;
    public static final int tx_hd = 2131100038;
    public static final int tx_lv = 2131100039;
    public static final int tx_xz = 2131100040;
    public static final int update_btn_jindu = 2131100041;
    public static final int video_ad_close = 2131100042;
    public static final int video_box = 2131100043;
    public static final int video_cates_all = 2131100044;
    public static final int video_close = 2131100045;
    public static final int video_dialog_tip = 2131100046;
    public static final int video_news_box = 2131100047;
    public static final int video_news_jinbi = 2131100048;
    public static final int video_tips = 2131100049;
    public static final int video_tips_close = 2131100050;
    public static final int wm_bg_top = 2131100051;
    public static final int wm_wx_top = 2131100052;
    public static final int wx_login_btn = 2131100053;
    public static final int wx_login_go_pone = 2131100054;
    public static final int xianjin_doudou = 2131100055;
    public static final int xianjin_duoyou = 2131100056;
    public static final int xianjin_jietu = 2131100057;
    public static final int xianjin_tixian = 2131100058;
    public static final int xianjin_xianwan = 2131100059;
    public static final int xieyi_bz = 2131100060;
    public static final int xieyi_ys = 2131100061;
    public static final int yindao_pic = 2131100062;
    public static final int zhuanpan_bg = 2131100063;
    public static final int zhuanpan_cj_btn = 2131100064;
    public static final int zhuanpan_cj_btn_video = 2131100065;
    public static final int zhuanpan_guize = 2131100066;
    public static final int zhuanpan_jp = 2131100067;
    public static final int zhuanpan_qiandao_go = 2131100068;
    public static final int zhuanpan_qiandao_go_hui = 2131100069;
    public static final int zhuanpan_suipian_duihuan = 2131100070;
    public static final int zhuanpan_suipian_ok = 2131100071;
    public static final int zhuanpan_suipian_shiping = 2131100072;
    public static final int zhuanpan_suipian_shouji = 2131100073;
    public static final int zhuanpan_suipian_suo = 2131100074;
    public static final int zhuanpan_zp = 2131100075;
    /**
     * Last entry: 2131100076 − 2131099648 = 428 = 0x1AC, so the ID is 0x7F0601AC and the type
     * holds 429 names. The 16-bit entry field allows indexes up to 65535. A new name keeps every
     * existing value unchanged only if it sorts after zhuanpan_zz. Placed anywhere else, it moves
     * each constant that sorts after it up by one.
     */
    public static final int zhuanpan_zz = 2131100076;
}
