package miveren.hlibs;

public final class R {

    private R() {}

    public static final class array {
        public static int language_code = 2130903044;
        public static int language_entries = 2130903045;

        private array() {}
    }

    public static final class attr {
        public static int src = 2130969567;
        public static int text = 2130969652;

        private attr() {}
    }

    public static final class color {
        public static int hn_colorAccent = 2131099748;
        public static int hn_colorPrimary = 2131099749;
        public static int hn_colorPrimaryDark = 2131099750;
        public static int hn_colorText = 2131099751;
        public static int hn_windowsBackgroudDark = 2131099752;
        public static int hn_windowsBackgroudLight = 2131099753;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int app_large_margin = 2131165267;
        public static int app_medium_margin = 2131165268;
        public static int app_small_margin = 2131165269;
        public static int app_super_small_margin = 2131165270;
        public static int dimen_large = 2131165332;
        public static int dimen_large_corner = 2131165333;
        public static int dimen_medium = 2131165334;
        public static int dimen_small = 2131165335;
        public static int dimen_super_large = 2131165336;
        public static int dimen_super_small = 2131165337;
        public static int dimen_toolbar_margin_bottom = 2131165338;
        public static int hn_default_margin = 2131165351;
        public static int hn_default_padding = 2131165352;

        private dimen() {}
    }

    public static final class drawable {
        public static int baseline_update = 2131230841;
        public static int hn_ic_autorenew = 2131230858;
        public static int hn_ic_email = 2131230859;
        public static int hn_ic_info = 2131230860;
        public static int hn_ic_message = 2131230861;
        public static int hn_telegram = 2131230862;
        public static int hnlibs_ic_add_box = 2131230863;
        public static int hnlibs_ic_add_location = 2131230864;
        public static int hnlibs_ic_clear = 2131230865;
        public static int hnlibs_ic_delete = 2131230866;
        public static int hnlibs_ic_my_location = 2131230867;
        public static int hnlibs_ic_refresh = 2131230868;
        public static int ic_account_box = 2131230869;
        public static int ic_baseline_system_update_24 = 2131230872;
        public static int ic_bubble = 2131230873;
        public static int ic_bug = 2131230874;
        public static int ic_chevron_left = 2131230875;
        public static int ic_flag_us = 2131230878;
        public static int ic_flag_vi = 2131230879;
        public static int ic_hbug_report = 2131230880;
        public static int ic_image_holder = 2131230881;
        public static int ic_language = 2131230883;
        public static int ic_lock = 2131230885;
        public static int ic_open = 2131230893;
        public static int ic_pageview = 2131230894;
        public static int ic_phone = 2131230895;
        public static int ic_share = 2131230897;
        public static int ic_smartphone = 2131230898;
        public static int ico_back = 2131230899;

        private drawable() {}
    }

    public static final class id {
        public static int app_bar = 2131296331;
        public static int btnCancel = 2131296346;
        public static int btnClose = 2131296347;
        public static int btnOtherSettings = 2131296348;
        public static int btnSkipt = 2131296349;
        public static int btnUpdate = 2131296350;
        public static int btn_fab = 2131296351;
        public static int btn_install_myplaces = 2131296352;
        public static int buttonLoadloc = 2131296353;
        public static int buttonSave = 2131296355;
        public static int button_set_auto = 2131296356;
        public static int button_set_en = 2131296357;
        public static int button_set_vi = 2131296358;
        public static int button_system_lang_set = 2131296359;
        public static int card_view = 2131296361;
        public static int card_warning = 2131296362;
        public static int chipGroup = 2131296372;
        public static int drawer_layout = 2131296422;
        public static int editText = 2131296428;
        public static int hnRvListDevices = 2131296479;
        public static int hn_activity_charactor_picker = 2131296480;
        public static int hn_block_change_location = 2131296481;
        public static int hn_btnChangeLocation = 2131296482;
        public static int hn_editext_address = 2131296483;
        public static int hn_editext_label = 2131296484;
        public static int hn_editext_latitude = 2131296485;
        public static int hn_editext_longitude = 2131296486;
        public static int hn_image_view = 2131296487;
        public static int hn_rcvListWifi = 2131296488;
        public static int hn_rd_picked = 2131296489;
        public static int hn_recyleview_listsave_location = 2131296490;
        public static int hn_rv_list_storages = 2131296491;
        public static int hn_textview_loading = 2131296492;
        public static int hn_textview_loading_warnning = 2131296493;
        public static int hn_tv_path = 2131296494;
        public static int hn_tv_title = 2131296495;
        public static int hnlibs_btnAddMoreLocation = 2131296496;
        public static int hnlibs_btnGetlocation = 2131296497;
        public static int htextview_changes = 2131296501;
        public static int imageViewIcon = 2131296509;
        public static int layout = 2131296527;
        public static int mnInstallOpenID = 2131296566;
        public static int mn_clear = 2131296567;
        public static int mn_share = 2131296568;
        public static int progressBar = 2131296645;
        public static int rcListFiles = 2131296650;
        public static int sw_autotheme = 2131296739;
        public static int sw_darktheme = 2131296740;
        public static int text = 2131296757;
        public static int textField = 2131296760;
        public static int textReleaseNote = 2131296761;
        public static int textView = 2131296766;
        public static int textView1 = 2131296767;
        public static int textView11 = 2131296768;
        public static int textView14 = 2131296769;
        public static int textViewAddress = 2131296770;
        public static int textViewDesc = 2131296771;
        public static int textViewLabel = 2131296772;
        public static int textViewShowMoreQuote = 2131296773;
        public static int text_number = 2131296777;
        public static int toolbar = 2131296789;
        public static int txtSize = 2131296801;
        public static int txtdefpath = 2131296802;
        public static int webview = 2131296818;

        private id() {}
    }

    public static final class layout {
        public static int appbar = 2131492896;
        public static int appbar_back = 2131492897;
        public static int dialog_language_selector = 2131492914;
        public static int hchanges = 2131492916;
        public static int hn_activity_charactor_picker = 2131492917;
        public static int hn_activity_crash_viewer = 2131492918;
        public static int hn_add_custom_location = 2131492919;
        public static int hn_bt_devices = 2131492920;
        public static int hn_content_wifi_selector = 2131492921;
        public static int hn_dialog_download = 2131492922;
        public static int hn_dialog_facebook_login = 2131492923;
        public static int hn_dialog_getupdate = 2131492924;
        public static int hn_dialog_settings = 2131492925;
        public static int hn_file_selector = 2131492926;
        public static int hn_item_list_storage = 2131492927;
        public static int hn_item_location_view = 2131492928;
        public static int hn_item_one_input = 2131492929;
        public static int hn_item_one_input_password = 2131492930;
        public static int hn_lazy_backable_activity = 2131492931;
        public static int hn_lazy_cardview = 2131492932;
        public static int hn_lazy_content = 2131492933;
        public static int hn_lazy_item_bt_list = 2131492934;
        public static int hn_lazy_item_list = 2131492935;
        public static int hn_lazy_view1 = 2131492936;
        public static int hn_loading = 2131492937;
        public static int hn_location_picker_dialog = 2131492938;
        public static int hn_progress_bar = 2131492939;
        public static int hn_setting_templates = 2131492940;
        public static int hn_sheet_database_fail = 2131492941;
        public static int hn_storage_picker = 2131492942;
        public static int hn_toolbar = 2131492943;
        public static int hn_toolbar_padding = 2131492944;
        public static int hn_toolbar_transparent = 2131492945;
        public static int hn_web_activity = 2131492946;
        public static int hn_wifi_list = 2131492947;
        public static int hsiderbarbutton = 2131492948;
        public static int item_share_profit = 2131492950;
        public static int layout_dialog_number_picker = 2131492951;
        public static int layout_fab_small = 2131492952;
        public static int modal_select_app_icon = 2131492972;

        private layout() {}
    }

    public static final class menu {
        public static int crash_report = 2131623936;
        public static int hn_social_setup = 2131623937;

        private menu() {}
    }

    public static final class mipmap {
        public static int hn_ic_openid = 2131689472;

        private mipmap() {}
    }

    public static final class string {
        public static int an_error_when_running = 2131886107;
        public static int beta_test_desc = 2131886113;
        public static int black_theme_des = 2131886114;
        public static int bluetooth_not_enable = 2131886115;
        public static int bluetooth_pair = 2131886116;
        public static int bssid = 2131886123;
        public static int bug_reports = 2131886124;
        public static int cancel = 2131886128;
        public static int cat_update = 2131886129;
        public static int cat_update_sum = 2131886130;
        public static int change_default_storage_path = 2131886131;
        public static int clear = 2131886135;
        public static int close = 2131886137;
        public static int conf_acra_report = 2131886138;
        public static int conf_core_lang = 2131886139;
        public static int conf_core_open_system_select = 2131886140;
        public static int conf_core_screen_lang = 2131886141;
        public static int contact_us = 2131886142;
        public static int core_english = 2131886145;
        public static int core_follow_system = 2131886146;
        public static int core_vietnamese = 2131886147;
        public static int daynigh_desc = 2131886149;
        public static int featiure_update = 2131886160;
        public static int from_android_7_0_and_notice = 2131886162;
        public static int get_update = 2131886163;
        public static int hconf_acra = 2131886165;
        public static int help = 2131886166;
        public static int hn_about = 2131886168;
        public static int hn_about_app = 2131886169;
        public static int hn_about_sum = 2131886170;
        public static int hn_acra = 2131886171;
        public static int hn_add = 2131886172;
        public static int hn_address = 2131886173;
        public static int hn_alpha = 2131886174;
        public static int hn_alpha_sum = 2131886175;
        public static int hn_alphawarn = 2131886176;
        public static int hn_anage_your_places = 2131886177;
        public static int hn_another_setting = 2131886178;
        public static int hn_author = 2131886179;
        public static int hn_author_sum = 2131886180;
        public static int hn_beta = 2131886181;
        public static int hn_beta_check = 2131886182;
        public static int hn_beta_sum = 2131886183;
        public static int hn_bug_handle = 2131886184;
        public static int hn_changes = 2131886185;
        public static int hn_changes_sum = 2131886186;
        public static int hn_close = 2131886187;
        public static int hn_download = 2131886188;
        public static int hn_download_failed = 2131886189;
        public static int hn_download_file = 2131886190;
        public static int hn_feedback = 2131886191;
        public static int hn_feedback_email = 2131886192;
        public static int hn_feedback_email_sum = 2131886193;
        public static int hn_feedback_mess = 2131886194;
        public static int hn_feedback_mess_sum = 2131886195;
        public static int hn_feedback_tmess = 2131886196;
        public static int hn_get_loc = 2131886197;
        public static int hn_get_openid_apps = 2131886198;
        public static int hn_handle_bug = 2131886199;
        public static int hn_handle_bug_sum = 2131886200;
        public static int hn_in_update = 2131886201;
        public static int hn_in_update_sum = 2131886202;
        public static int hn_install = 2131886203;
        public static int hn_install_desc = 2131886204;
        public static int hn_intenal_storage = 2131886205;
        public static int hn_label = 2131886206;
        public static int hn_loading = 2131886207;
        public static int hn_manage_your_places = 2131886208;
        public static int hn_may_be_your_sdcard_broken_or_removed_from_phone_insert_it_or_reboot_and_reopen_app = 2131886209;
        public static int hn_move_file = 2131886210;
        public static int hn_other_setting = 2131886211;
        public static int hn_release_sum = 2131886212;
        public static int hn_reset_settings_and_data = 2131886213;
        public static int hn_save = 2131886214;
        public static int hn_select_a_file = 2131886215;
        public static int hn_select_location = 2131886216;
        public static int hn_storage = 2131886217;
        public static int hn_storage_sum = 2131886218;
        public static int hn_unable_read_last_sdcard_data_what_do_you_want = 2131886219;
        public static int hn_update_beta_version = 2131886220;
        public static int hn_version = 2131886221;
        public static int hnlib_unable_get_loc = 2131886222;
        public static int hnlibs_no_facebook = 2131886223;
        public static int hnlibs_tap_open_gps = 2131886224;
        public static int hnlibs_use_current_location = 2131886225;
        public static int hnresume = 2131886226;
        public static int ignore_this_update = 2131886228;
        public static int install_new_update = 2131886230;
        public static int install_openid_apps = 2131886231;
        public static int joint_beta_testing_program = 2131886233;
        public static int language_sum = 2131886234;
        public static int languages = 2131886235;
        public static int lorem_ipsum = 2131886239;
        public static int more_setting = 2131886292;
        public static int new_beta = 2131886356;
        public static int new_update_avaiable = 2131886358;
        public static int ok = 2131886362;
        public static int open = 2131886363;
        public static int privacy = 2131886370;
        public static int release = 2131886372;
        public static int select_app_icon = 2131886377;
        public static int select_app_language = 2131886378;
        public static int select_default_storage_location = 2131886379;
        public static int send_bug_report_direct_to_developer = 2131886380;
        public static int ssid = 2131886392;
        public static int submit_crash = 2131886394;
        public static int this_is_default_path_for_backup_storage_data_and_another_cache_data = 2131886399;
        public static int update = 2131886401;
        public static int update_avaiable = 2131886402;
        public static int update_beta = 2131886404;
        public static int use_black_theme = 2131886409;
        public static int use_day_night_theme = 2131886410;
        public static int view_crash = 2131886417;
        public static int view_crash_sum = 2131886418;
        public static int with_android_4_3_and_lower_sd_cards_are_not_recommended = 2131886434;
        public static int yes = 2131886437;

        private string() {}
    }

    public static final class style {
        public static int DefaultTheme = 2131951901;
        public static int Dialog = 2131951902;
        public static int HDark = 2131951903;
        public static int HFTheme = 2131951904;
        public static int HNTheme = 2131951905;
        public static int HNTheme_Base = 2131951906;
        public static int HNTheme_Dark = 2131951907;
        public static int HNTheme_Dark_Base = 2131951908;
        public static int HNTheme_Dialog = 2131951909;
        public static int HNTheme_DialogMin_NoActionBar = 2131951911;
        public static int HNTheme_Dialog_NoActionBar = 2131951910;
        public static int InfinityTheme = 2131951913;
        public static int TrueBlack = 2131952390;
        public static int hnborderlessButtonStyle = 2131952766;
        public static int selectableItemBackground = 2131952767;

        private style() {}
    }

    public static final class styleable {
        public static int[] HSiderBarButton = { 2130969567, 2130969652 };
        public static int HSiderBarButton_src = 0;
        public static int HSiderBarButton_text = 1;

        private styleable() {}
    }

    public static final class xml {
        public static int file_path = 2132082688;
        public static int hn_build_changes = 2132082690;
        public static int hn_configure_about = 2132082691;
        public static int hn_configure_update = 2132082692;
        public static int setting_core_bug_report = 2132082694;
        public static int setting_core_classic_languages = 2132082695;
        public static int setting_core_languages = 2132082696;

        private xml() {}
    }
}
