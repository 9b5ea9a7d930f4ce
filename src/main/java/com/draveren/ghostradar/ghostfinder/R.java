package com.draveren.ghostradar.ghostfinder;

public final class R {
    private R() {}

    public static final class attr {
        public static final int arrow_color = 2130903107;
        public static final int background_color = 2130903131;
        public static final int center_pin_color = 2130903225;
        public static final int center_pin_image = 2130903226;
        public static final int center_pin_radius = 2130903227;
        public static final int endColor = 2130903498;
        public static final int load_async_image = 2130903805;
        public static final int max_distance = 2130903893;
        public static final int pins_color = 2130904011;
        public static final int pins_image = 2130904012;
        public static final int pins_radius = 2130904013;
        public static final int radar_background = 2130904044;
        public static final int rotationAngle = 2130904063;
        public static final int startColor = 2130904160;

        private attr() {}
    }

    public static final class color {
        public static final int app_color = 2131034141;
        public static final int background_app = 2131034163;
        public static final int black = 2131034168;
        public static final int colorWhite = 2131034188;
        public static final int grey_200 = 2131034264;
        public static final int grey_300 = 2131034265;
        public static final int logo_background = 2131034269;
        public static final int white = 2131035025;

        private color() {}
    }

    public static final class drawable {
        public static final int arrow_right = 2131165379;
        public static final int background_sound = 2131165382;
        public static final int bg_activate_gray = 2131165383;
        public static final int bg_activate_green = 2131165384;
        public static final int bg_activate_home = 2131165385;
        public static final int bg_app_color = 2131165387;
        public static final int bg_blur = 2131165388;
        public static final int bg_boder_radar = 2131165389;
        public static final int bg_border_internet = 2131165390;
        public static final int bg_btn_native = 2131165392;
        public static final int bg_bts_select_ghost = 2131165393;
        public static final int bg_button_color_app_circle = 2131165394;
        public static final int bg_button_download = 2131165395;
        public static final int bg_cv_setting = 2131165396;
        public static final int bg_dialog = 2131165398;
        public static final int bg_disclaim_htu = 2131165399;
        public static final int bg_icon_ad = 2131165400;
        public static final int bg_language_selected = 2131165401;
        public static final int bg_language_unselected = 2131165402;
        public static final int bg_main = 2131165403;
        public static final int bg_menu_scan = 2131165404;
        public static final int bg_native_ad = 2131165405;
        public static final int bg_native_sticker = 2131165407;
        public static final int bg_no_capture = 2131165408;
        public static final int bg_permission = 2131165409;
        public static final int bg_rada_scan = 2131165410;
        public static final int bg_scan = 2131165411;
        public static final int bg_scan_your_camera = 2131165412;
        public static final int bg_settings = 2131165413;
        public static final int bg_sound_selected = 2131165414;
        public static final int bg_sound_unselected = 2131165415;
        public static final int border = 2131165416;
        public static final int border_bottom_select_ghost_dialog = 2131165417;
        public static final int border_item_default = 2131165418;
        public static final int border_item_select = 2131165419;
        public static final int cc = 2131165428;
        public static final int counter_1 = 2131165471;
        public static final int counter_2 = 2131165472;
        public static final int counter_2_gray = 2131165473;
        public static final int cute_ghost = 2131165474;
        public static final int diabinho = 2131165480;
        public static final int dracula_cat = 2131165481;
        public static final int flag_china = 2131165482;
        public static final int flag_en = 2131165483;
        public static final int flag_fra = 2131165484;
        public static final int flag_ger = 2131165485;
        public static final int flag_hindi = 2131165486;
        public static final int flag_indonesia = 2131165487;
        public static final int flag_port = 2131165488;
        public static final int flag_span = 2131165489;
        public static final int flash_off = 2131165490;
        public static final int flat_ghost = 2131165491;
        public static final int ghamster = 2131165492;
        public static final int ghost_gradient = 2131165493;
        public static final int ghost_not_detect = 2131165494;
        public static final int ghost_not_detected = 2131165495;
        public static final int horror = 2131165498;
        public static final int how_to_use = 2131165499;
        public static final int htu_disclaimer = 2131165500;
        public static final int ic_arrow_right_18 = 2131165503;
        public static final int ic_back = 2131165504;
        public static final int ic_capture = 2131165511;
        public static final int ic_check_circle = 2131165512;
        public static final int ic_collection = 2131165515;
        public static final int ic_disclaim = 2131165516;
        public static final int ic_download = 2131165517;
        public static final int ic_flash = 2131165518;
        public static final int ic_ghost_type = 2131165519;
        public static final int ic_how_to_use_selected = 2131165520;
        public static final int ic_intro_not_select = 2131165522;
        public static final int ic_intro_selected = 2131165523;
        public static final int ic_mode = 2131165528;
        public static final int ic_pause = 2131165533;
        public static final int ic_pause_sound = 2131165534;
        public static final int ic_play = 2131165535;
        public static final int ic_play_sound = 2131165536;
        public static final int ic_reward = 2131165537;
        public static final int ic_scan = 2131165538;
        public static final int ic_scan_camera = 2131165539;
        public static final int ic_sound = 2131165541;
        public static final int ic_star_0 = 2131165542;
        public static final int ic_star_1 = 2131165543;
        public static final int ic_star_2 = 2131165544;
        public static final int ic_star_3 = 2131165545;
        public static final int ic_star_4 = 2131165546;
        public static final int ic_star_5 = 2131165547;
        public static final int ic_top_bottom_sheet = 2131165548;
        public static final int ic_watch_ads = 2131165550;
        public static final int img_ghost = 2131165551;
        public static final int img_how_to_use_1 = 2131165552;
        public static final int img_how_to_use_2 = 2131165553;
        public static final int img_how_to_use_3 = 2131165554;
        public static final int img_intro_1 = 2131165555;
        public static final int img_intro_2 = 2131165556;
        public static final int img_intro_3 = 2131165557;
        public static final int img_permission = 2131165558;
        public static final int img_welcome_back = 2131165559;
        public static final int img_you_are_save = 2131165560;
        public static final int language = 2131165562;
        public static final int logo = 2131165563;
        public static final int logo_background = 2131165564;
        public static final int menu = 2131165740;
        public static final int no_harm = 2131165788;
        public static final int no_internet = 2131165789;
        public static final int radar_background_1 = 2131165805;
        public static final int radio_button_checked = 2131165806;
        public static final int radio_button_unchecked = 2131165807;
        public static final int rate = 2131165808;
        public static final int security_user = 2131165813;
        public static final int selected = 2131165814;
        public static final int setting_next = 2131165815;
        public static final int share = 2131165816;
        public static final int switch_selected = 2131165817;
        public static final int switch_unselected = 2131165818;
        public static final int x_close = 2131165915;

        private drawable() {}
    }

    public static final class font {
        public static final int gilroy_bold = 2131230720;
        public static final int gilroy_medium = 2131230721;
        public static final int gilroy_regular = 2131230722;
        public static final int gilroy_semi_bold = 2131230723;
        public static final int poppins_bold = 2131230724;
        public static final int poppins_extra_bold = 2131230725;
        public static final int poppins_medium = 2131230726;
        public static final int poppins_regular = 2131230727;
        public static final int poppins_semibold = 2131230728;

        private font() {}
    }

    public static final class id {
        public static final int ad_advertiser = 2131296328;
        public static final int ad_app_icon = 2131296329;
        public static final int ad_body = 2131296330;
        public static final int ad_call_to_action = 2131296331;
        public static final int ad_headline = 2131296334;
        public static final int ad_media = 2131296335;
        public static final int ad_price = 2131296337;
        public static final int ad_unit_content = 2131296340;
        public static final int animation_view = 2131296353;
        public static final int banner_container_view = 2131296384;
        public static final int banner_setting = 2131296388;
        public static final int btnLater = 2131296407;
        public static final int btnRate = 2131296408;
        public static final int creenRating = 2131296463;
        public static final int cv_logo = 2131296469;
        public static final int dot1 = 2131296494;
        public static final int dot2 = 2131296495;
        public static final int dot3 = 2131296496;
        public static final int dot4 = 2131296497;
        public static final int dot5 = 2131296498;
        public static final int fl_native = 2131296539;
        public static final int fl_shimmer = 2131296540;
        public static final int frContainer = 2131296544;
        public static final int fr_ads = 2131296545;
        public static final int fr_bottom = 2131296546;
        public static final int fr_button = 2131296547;
        public static final int fr_container = 2131296548;
        public static final int fr_ghost = 2131296549;
        public static final int gl_logo = 2131296559;
        public static final int gpu_image_view = 2131296562;
        public static final int header = 2131296569;
        public static final int ic_back = 2131296577;
        public static final int ic_flash = 2131296579;
        public static final int ic_mode = 2131296580;
        public static final int ic_scan = 2131296581;
        public static final int ic_sound = 2131296582;
        public static final int image_view = 2131296591;
        public static final int imgIcon = 2131296592;
        public static final int img_close = 2131296593;
        public static final int img_guide_a = 2131296594;
        public static final int img_point_red = 2131296595;
        public static final int item_disclaim = 2131296608;
        public static final int iv_back = 2131296610;
        public static final int iv_check = 2131296611;
        public static final int iv_close_internet_dialog = 2131296612;
        public static final int iv_collection = 2131296613;
        public static final int iv_disclaim = 2131296614;
        public static final int iv_done = 2131296615;
        public static final int iv_ghost = 2131296616;
        public static final int iv_ghost_type = 2131296617;
        public static final int iv_guild = 2131296618;
        public static final int iv_how_to_use = 2131296619;
        public static final int iv_language = 2131296620;
        public static final int iv_logo = 2131296621;
        public static final int iv_menu = 2131296622;
        public static final int iv_more = 2131296623;
        public static final int iv_next = 2131296624;
        public static final int iv_next_how_to_use = 2131296625;
        public static final int iv_no_internet = 2131296626;
        public static final int iv_permission = 2131296627;
        public static final int iv_play_pause = 2131296628;
        public static final int iv_reward = 2131296629;
        public static final int iv_scan = 2131296630;
        public static final int iv_step_1 = 2131296631;
        public static final int iv_step_2 = 2131296632;
        public static final int iv_sticker = 2131296633;
        public static final int layout_collection = 2131296639;
        public static final int layout_ghost_type = 2131296640;
        public static final int layout_horror = 2131296641;
        public static final int layout_how_to_use = 2131296642;
        public static final int layout_item_language = 2131296643;
        public static final int layout_language = 2131296644;
        public static final int layout_load_ads = 2131296645;
        public static final int layout_no_harm = 2131296646;
        public static final int layout_permission = 2131296647;
        public static final int layout_permission_storage = 2131296648;
        public static final int layout_privacy = 2131296649;
        public static final int layout_rate = 2131296650;
        public static final int layout_scan = 2131296651;
        public static final int layout_select_type = 2131296652;
        public static final int layout_share = 2131296653;
        public static final int layout_sound = 2131296654;
        public static final int linearDots = 2131296663;
        public static final int linearLayout = 2131296664;
        public static final int ll_ads = 2131296668;
        public static final int ll_content = 2131296670;
        public static final int ll_download = 2131296671;
        public static final int ll_how_to_use = 2131296672;
        public static final int ll_language = 2131296673;
        public static final int ll_privacy = 2131296674;
        public static final int ll_rate = 2131296675;
        public static final int ll_share = 2131296676;
        public static final int ll_step_1 = 2131296677;
        public static final int ll_step_2 = 2131296678;
        public static final int ll_sticker = 2131296679;
        public static final int ll_watch_video = 2131296680;
        public static final int main = 2131296685;
        public static final int menu_scan = 2131296900;
        public static final int nativeAds = 2131296939;
        public static final int progress_indicator = 2131297011;
        public static final int rada = 2131297012;
        public static final int rcv_ghost = 2131297016;
        public static final int rcv_sound = 2131297017;
        public static final int recyclerView = 2131297019;
        public static final int rl_language = 2131297032;
        public static final int rl_top = 2131297033;
        public static final int rtb = 2131297036;
        public static final int rv_sticker = 2131297038;
        public static final int scroll_permission = 2131297048;
        public static final int switch_permission = 2131297111;
        public static final int switch_permission_storage = 2131297112;
        public static final int tvContent = 2131297167;
        public static final int tvTitle = 2131297168;
        public static final int tv_activate = 2131297169;
        public static final int tv_ad = 2131297170;
        public static final int tv_allow_access = 2131297171;
        public static final int tv_choose_ghost = 2131297172;
        public static final int tv_collection = 2131297173;
        public static final int tv_content = 2131297174;
        public static final int tv_continue = 2131297175;
        public static final int tv_continue_without_permission = 2131297176;
        public static final int tv_detail_guild = 2131297177;
        public static final int tv_disclaim = 2131297178;
        public static final int tv_disclaim_desc = 2131297179;
        public static final int tv_done = 2131297180;
        public static final int tv_feature = 2131297181;
        public static final int tv_ghost_age = 2131297182;
        public static final int tv_ghost_danger = 2131297183;
        public static final int tv_ghost_name = 2131297184;
        public static final int tv_ghost_story = 2131297185;
        public static final int tv_ghost_type = 2131297186;
        public static final int tv_got_it = 2131297187;
        public static final int tv_guild = 2131297188;
        public static final int tv_header = 2131297189;
        public static final int tv_horror_ghost = 2131297190;
        public static final int tv_how_to_use = 2131297191;
        public static final int tv_htu_desc = 2131297192;
        public static final int tv_htu_title = 2131297193;
        public static final int tv_language = 2131297195;
        public static final int tv_name_ghost = 2131297196;
        public static final int tv_need_permission = 2131297197;
        public static final int tv_next = 2131297198;
        public static final int tv_no_captured = 2131297200;
        public static final int tv_no_harm_ghost = 2131297201;
        public static final int tv_no_internet_connection = 2131297202;
        public static final int tv_no_wifi = 2131297203;
        public static final int tv_permission = 2131297205;
        public static final int tv_permission_desc = 2131297206;
        public static final int tv_progress = 2131297207;
        public static final int tv_scan = 2131297208;
        public static final int tv_see_all = 2131297209;
        public static final int tv_select_ghost_type = 2131297210;
        public static final int tv_skip = 2131297211;
        public static final int tv_sound_name = 2131297212;
        public static final int tv_splash = 2131297213;
        public static final int tv_start = 2131297214;
        public static final int tv_started = 2131297215;
        public static final int tv_step_2 = 2131297216;
        public static final int tv_title = 2131297217;
        public static final int txtGo = 2131297220;
        public static final int view_policy = 2131297234;
        public static final int vpg_how_to_use = 2131297242;
        public static final int vpg_intro = 2131297243;

        private id() {}
    }

    public static final class layout {
        public static final int activity_camera = 2131492892;
        public static final int activity_collection = 2131492893;
        public static final int activity_ghost_detail = 2131492894;
        public static final int activity_ghostly_sticker = 2131492895;
        public static final int activity_how_to_use = 2131492896;
        public static final int activity_intro = 2131492897;
        public static final int activity_language = 2131492898;
        public static final int activity_languge_start = 2131492899;
        public static final int activity_languge_start_ab_test = 2131492900;
        public static final int activity_main = 2131492901;
        public static final int activity_permission = 2131492902;
        public static final int activity_policy = 2131492903;
        public static final int activity_privacy = 2131492904;
        public static final int activity_setting = 2131492906;
        public static final int activity_sound = 2131492907;
        public static final int activity_splash = 2131492908;
        public static final int activity_welcome_back = 2131492909;
        public static final int ads_native_intro = 2131492911;
        public static final int ads_native_language = 2131492912;
        public static final int ads_native_large_cta_below = 2131492914;
        public static final int ads_native_large_cta_top = 2131492915;
        public static final int ads_native_small_cta_below = 2131492917;
        public static final int ads_native_sticker = 2131492918;
        public static final int ads_shimmer_intro = 2131492919;
        public static final int ads_shimmer_item_list = 2131492920;
        public static final int ads_shimmer_language = 2131492921;
        public static final int ads_shimmer_large_cta_below = 2131492923;
        public static final int ads_shimmer_large_cta_top = 2131492924;
        public static final int ads_shimmer_small_cta_below = 2131492925;
        public static final int ads_shimmer_sticker = 2131492926;
        public static final int bottom_dialog_select_ghost_type = 2131492929;
        public static final int bottom_sheet_dialog_activate_ghost = 2131492930;
        public static final int dialog_disclaim = 2131492955;
        public static final int dialog_download_sticker = 2131492956;
        public static final int dialog_get_started = 2131492957;
        public static final int dialog_ghost_detected = 2131492958;
        public static final int dialog_ghost_have_not_captured = 2131492959;
        public static final int dialog_ghost_not_detected = 2131492960;
        public static final int dialog_internet = 2131492961;
        public static final int dialog_loading = 2131492962;
        public static final int dialog_permission = 2131492965;
        public static final int dialog_rating = 2131492966;
        public static final int dialog_thanks = 2131492967;
        public static final int item_ghost = 2131492972;
        public static final int item_ghostly_sticker = 2131492973;
        public static final int item_help_guide_with_native_full = 2131492974;
        public static final int item_how_to_use = 2131492975;
        public static final int item_intro = 2131492976;
        public static final int item_language = 2131492977;
        public static final int item_language_ab_test = 2131492978;
        public static final int item_native_collection = 2131492979;
        public static final int item_native_full_screen = 2131492980;
        public static final int item_native_recycleview = 2131492981;
        public static final int item_setting = 2131492982;
        public static final int item_sound = 2131492983;
        public static final int item_sticker_small = 2131492984;
        public static final int layout_ads_native_full_screen_intro = 2131492985;
        public static final int layout_disclaim_htu = 2131492986;
        public static final int layout_native_collection = 2131492988;
        public static final int layout_native_meta_small = 2131492989;
        public static final int menu_scan = 2131493078;
        public static final int shimmer_native_full_screen_intro = 2131493137;

        private layout() {}
    }

    public static final class mipmap {
        public static final int logo = 2131689472;
        public static final int logo_foreground = 2131689473;
        public static final int logo_round = 2131689474;

        private mipmap() {}
    }

    public static final class raw {
        public static final int female_horror_ghost_sound = 2131820547;
        public static final int ghost_whispers = 2131820550;
        public static final int hand_animation = 2131820551;
        public static final int horror_suspense = 2131820552;
        public static final int laughing_ghost_horror = 2131820554;
        public static final int moaning_wraith = 2131820555;
        public static final int scary_music = 2131820557;

        private raw() {}
    }

    public static final class string {
        public static final int There_is_no_email = 2131886081;
        public static final int Your_opinion_matter_to_us = 2131886082;
        public static final int activate = 2131886110;
        public static final int activate_ghost_detector = 2131886111;
        public static final int adjust_key = 2131886113;
        public static final int ads_are_about_to_be_shown = 2131886114;
        public static final int age = 2131886115;
        public static final int albino_ghost_story = 2131886116;
        public static final int allow_access = 2131886117;
        public static final int app_id = 2131886119;
        public static final int app_name = 2131886120;
        public static final int better_luck_next_time = 2131886133;
        public static final int blaze_story = 2131886134;
        public static final int bling_ghost_story = 2131886135;
        public static final int bone_ghost_story = 2131886136;
        public static final int camera = 2131886150;
        public static final int choose_your_desired_type_of_ghost_for_a_spook_tacular_experience = 2131886157;
        public static final int close = 2131886159;
        public static final int collection = 2131886160;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886161;
        public static final int comedy_ghost_story = 2131886185;
        public static final int content_intro_1 = 2131886204;
        public static final int content_intro_2 = 2131886205;
        public static final int content_intro_3 = 2131886206;
        public static final int continue_without_permission = 2131886207;
        public static final int continuee = 2131886208;
        public static final int cute_ghost_story = 2131886210;
        public static final int danger = 2131886211;
        public static final int death_story = 2131886212;
        public static final int desc_dialog_warning_permission = 2131886214;
        public static final int detector = 2131886215;
        public static final int diabinho_story = 2131886216;
        public static final int disclaim = 2131886217;
        public static final int disclaim_desc = 2131886218;
        public static final int discover = 2131886219;
        public static final int done = 2131886220;
        public static final int download = 2131886221;
        public static final int download_sticker_successfully = 2131886222;
        public static final int dracula_cat_story = 2131886223;
        public static final int drowned_ghost_story = 2131886224;
        public static final int facebook_client_token = 2131886247;
        public static final int facebook_id = 2131886248;
        public static final int failed = 2131886249;
        public static final int female_ghost_story = 2131886254;
        public static final int female_horror_ghost = 2131886255;
        public static final int flat_ghost_story = 2131886256;
        public static final int for_free = 2131886257;
        public static final int gcm_defaultSenderId = 2131886258;
        public static final int get_ready = 2131886259;
        public static final int get_start_now = 2131886260;
        public static final int ghamster_story = 2131886261;
        public static final int ghost = 2131886262;
        public static final int ghost_detail = 2131886263;
        public static final int ghost_detector = 2131886264;
        public static final int ghost_detector_is_now = 2131886265;
        public static final int ghost_type = 2131886266;
        public static final int ghost_whispers = 2131886267;
        public static final int ghostly_sticker = 2131886268;
        public static final int ghosty_story = 2131886269;
        public static final int go_to_setting = 2131886270;
        public static final int google_api_key = 2131886271;
        public static final int google_app_id = 2131886272;
        public static final int google_crash_reporting_api_key = 2131886273;
        public static final int google_storage_bucket = 2131886274;
        public static final int got_it = 2131886275;
        public static final int got_it_new = 2131886276;
        public static final int horror_ghost = 2131886278;
        public static final int horror_suspense = 2131886279;
        public static final int how_to_use = 2131886280;
        public static final int how_to_use_1 = 2131886281;
        public static final int how_to_use_2 = 2131886282;
        public static final int how_to_use_3 = 2131886283;
        public static final int i_got_it = 2131886284;
        public static final int i_have_been_waiting_for_you_for_so_long_why_don_t_you_come = 2131886285;
        public static final int if_you_enjoy_our_app_would_you_mind_rating_us_on_the_google_play_then = 2131886287;
        public static final int jiangshi_story = 2131886289;
        public static final int keep_searching = 2131886290;
        public static final int language = 2131886291;
        public static final int laughing_ghost_horror = 2131886292;
        public static final int let_s_get_started = 2131886293;
        public static final int link_sever = 2131886294;
        public static final int mada_ghost_story = 2131886318;
        public static final int may_be_later = 2131886341;
        public static final int moaning_wraith = 2131886386;
        public static final int next = 2131886452;
        public static final int no_harm_ghost_1 = 2131886453;
        public static final int no_harm_ghost_2 = 2131886454;
        public static final int no_internet = 2131886455;
        public static final int no_wifi = 2131886456;
        public static final int permission = 2131886473;
        public static final int pirate_ghost_story = 2131886474;
        public static final int please_connect_to_internet = 2131886475;
        public static final int please_give_us_a_rating = 2131886476;
        public static final int privacy_policy = 2131886477;
        public static final int project_id = 2131886478;
        public static final int pumpkin_ghost_story = 2131886479;
        public static final int rate = 2131886480;
        public static final int ready_to_use = 2131886481;
        public static final int red_ghost_story = 2131886482;
        public static final int scan_your_room = 2131886491;
        public static final int scary_music = 2131886492;
        public static final int see_all = 2131886497;
        public static final int select_ghost_type = 2131886498;
        public static final int setting = 2131886499;
        public static final int share = 2131886500;
        public static final int skater_spirit_story = 2131886503;
        public static final int skeleton_story = 2131886504;
        public static final int skip = 2131886505;
        public static final int slimer_story = 2131886506;
        public static final int sound = 2131886507;
        public static final int start_exploring_your_surroundings_to_find_hidden_spirits = 2131886508;
        public static final int start_scan = 2131886509;
        public static final int step_1 = 2131886511;
        public static final int step_2 = 2131886512;
        public static final int step_3 = 2131886513;
        public static final int storage = 2131886514;
        public static final int tap_to_scanning = 2131886515;
        public static final int thank_u = 2131886516;
        public static final int thank_you_for_choosing_us = 2131886517;
        public static final int thanks_you_for_you_rate = 2131886518;
        public static final int there_are_no_stranger_object_near_you = 2131886519;
        public static final int this_app_needs_permissions_below_to_work_properly = 2131886520;
        public static final int title_intro_1 = 2131886521;
        public static final int title_intro_2 = 2131886522;
        public static final int title_intro_3 = 2131886523;
        public static final int try_now = 2131886524;
        public static final int view = 2131886648;
        public static final int watch_video = 2131886649;
        public static final int welcome = 2131886651;
        public static final int wolf_man_story = 2131886653;
        public static final int years = 2131886654;
        public static final int you_found_a_ghost = 2131886655;
        public static final int you_haven_t_captured_this_ghost_yet = 2131886656;
        public static final int zombie_story = 2131886657;

        private string() {}
    }

    public static final class style {
        public static final int BaseDialog = 2131951910;
        public static final int BaseTheme_NoAction_Adsota = 2131951911;
        public static final int Base_Theme_ASA106_ChristmasWallpaper = 2131951697;
        public static final int MaterialCardOnlyText = 2131951936;
        public static final int RatingBar = 2131951965;
        public static final int TextHeader = 2131952171;
        public static final int Theme_ASA106_ChristmasWallpaper = 2131952172;

        private style() {}
    }

    public static final class styleable {
        public static final int CustomGradientTextView_endColor = 0;
        public static final int CustomGradientTextView_rotationAngle = 1;
        public static final int CustomGradientTextView_startColor = 2;
        public static final int RadarView_arrow_color = 0;
        public static final int RadarView_background_color = 1;
        public static final int RadarView_center_pin_color = 2;
        public static final int RadarView_center_pin_image = 3;
        public static final int RadarView_center_pin_radius = 4;
        public static final int RadarView_load_async_image = 5;
        public static final int RadarView_max_distance = 6;
        public static final int RadarView_pins_color = 7;
        public static final int RadarView_pins_image = 8;
        public static final int RadarView_pins_radius = 9;
        public static final int RadarView_radar_background = 10;
        public static final int[] CustomGradientTextView = new int[] {2130903498, 2130904063, 2130904160};
        public static final int[] RadarView = new int[] {2130903107, 2130903131, 2130903225, 2130903226, 2130903227, 2130903805, 2130903893, 2130904011, 2130904012, 2130904013, 2130904044};

        private styleable() {}
    }

    public static final class xml {
        public static final int remote_config_defaults = 2132082691;

        private xml() {}
    }
}
