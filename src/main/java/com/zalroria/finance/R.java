package com.zalroria.finance;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int fx_source_entries = 0x7f030000;
        public static int fx_source_values = 0x7f030001;
        public static int gold_source_entries = 0x7f030002;
        public static int gold_source_values = 0x7f030003;
    }

    public static final class color {
        private color() {
        }

        public static int card_background = 0x7f060029;
        public static int finance_accent = 0x7f06005a;
        public static int finance_border = 0x7f06005b;
        public static int finance_page_background = 0x7f06005c;
        public static int finance_surface = 0x7f06005d;
        public static int finance_text_primary = 0x7f06005e;
        public static int finance_text_secondary = 0x7f06005f;
        public static int ic_launcher_background = 0x7f06006a;
        public static int widget_divider = 0x7f0602f3;
        public static int widget_text = 0x7f0602f4;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int card_background = 0x7f080082;
        public static int help_facebook = 0x7f080088;
        public static int help_reddit = 0x7f080089;
        public static int ic_launcher_foreground = 0x7f0800a4;
        public static int lunar_icon = 0x7f0800b4;
        public static int outline_back = 0x7f0800fc;
        public static int outline_upgrade_icon = 0x7f0800fd;
        public static int sharp_downloading = 0x7f0800ff;
        public static int widget_background = 0x7f080103;
    }

    public static final class id {
        private id() {
        }

        public static int cny_vcb_details = 0x7f09007b;
        public static int cny_vietin_details = 0x7f09007c;
        public static int customOverflowButtonId = 0x7f09008b;
        public static int eur_vcb_details = 0x7f0900b4;
        public static int eur_vietin_details = 0x7f0900b5;
        public static int fragment_other_settings = 0x7f0900ca;
        public static int gold_pnj_details = 0x7f0900ce;
        public static int gold_sjc_details = 0x7f0900cf;
        public static int help_email = 0x7f0900d6;
        public static int help_group = 0x7f0900d7;
        public static int help_messenger = 0x7f0900d8;
        public static int help_page = 0x7f0900d9;
        public static int help_reddit = 0x7f0900da;
        public static int help_status = 0x7f0900db;
        public static int help_telegram = 0x7f0900dc;
        public static int help_toolbar = 0x7f0900dd;
        public static int information_build_date = 0x7f090100;
        public static int information_developer = 0x7f090101;
        public static int information_toolbar = 0x7f090102;
        public static int information_update_link = 0x7f090103;
        public static int information_update_status = 0x7f090104;
        public static int information_version = 0x7f090105;
        public static int information_website = 0x7f090106;
        public static int nav_help = 0x7f090158;
        public static int nav_information = 0x7f090159;
        public static int nav_language = 0x7f09015a;
        public static int nav_refresh = 0x7f09015b;
        public static int nav_settings = 0x7f09015c;
        public static int nav_update = 0x7f09015d;
        public static int page_root = 0x7f090172;
        public static int settings_toolbar = 0x7f0901be;
        public static int swipe_refresh = 0x7f0901e5;
        public static int toolbar = 0x7f090215;
        public static int update_status = 0x7f090227;
        public static int usd_vcb_details = 0x7f090228;
        public static int usd_vietin_details = 0x7f090229;
        public static int widget_gold_line = 0x7f090233;
        public static int widget_root = 0x7f090234;
        public static int widget_usd_line = 0x7f090235;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_help = 0x7f0c001c;
        public static int activity_information = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int activity_settings = 0x7f0c001f;
        public static int price_card_cny = 0x7f0c00a3;
        public static int price_card_eur = 0x7f0c00a4;
        public static int price_card_gold = 0x7f0c00a5;
        public static int price_card_usd = 0x7f0c00a6;
        public static int widget_finance = 0x7f0c00ab;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0f0001;
        public static int ic_launcher_foreground = 0x7f0f0002;
        public static int ic_launcher_round = 0x7f0f0003;
    }

    public static final class menu {
        private menu() {
        }

        public static int navigation_menu = 0x7f0e0002;
    }

    public static final class raw {
        private raw() {
        }

        public static int isrg_root_x1 = 0x7f110000;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f12001d;
        public static int app_version = 0x7f12001e;
        public static int back = 0x7f120020;
        public static int build_date = 0x7f12002d;
        public static int buy_sell_detail = 0x7f12002e;
        public static int buy_sell_hint = 0x7f12002f;
        public static int copied_to_clipboard = 0x7f12003f;
        public static int day_label = 0x7f120044;
        public static int developed_by = 0x7f120046;
        public static int email = 0x7f120047;
        public static int email_subject = 0x7f120048;
        public static int facebook_group = 0x7f12004f;
        public static int follow_page = 0x7f120051;
        public static int gregorian_calendar = 0x7f120054;
        public static int help = 0x7f120056;
        public static int information = 0x7f120095;
        public static int last_updated = 0x7f12009c;
        public static int load_failed = 0x7f12009d;
        public static int loading_prices = 0x7f12009e;
        public static int lunar_calendar = 0x7f1200a0;
        public static int lunar_date_out_of_range = 0x7f1200a1;
        public static int lunar_day_month = 0x7f1200a2;
        public static int lunar_leap_month = 0x7f1200a3;
        public static int lunar_year_format = 0x7f1200a4;
        public static int menu_help = 0x7f1200ca;
        public static int menu_information = 0x7f1200cb;
        public static int menu_language = 0x7f1200cc;
        public static int menu_settings = 0x7f1200cd;
        public static int messenger_copy = 0x7f1200ce;
        public static int month_calendar_next = 0x7f1200cf;
        public static int month_calendar_previous = 0x7f1200d0;
        public static int month_calendar_title = 0x7f1200d1;
        public static int month_label = 0x7f1200d2;
        public static int moon_phase = 0x7f1200d3;
        public static int msg_acra_comment_prompt = 0x7f1200d5;
        public static int new_update = 0x7f120115;
        public static int no_data = 0x7f120117;
        public static int not_updated = 0x7f120119;
        public static int refresh = 0x7f120123;
        public static int settings_about = 0x7f12012d;
        public static int settings_appearance = 0x7f12012e;
        public static int settings_sources = 0x7f12012f;
        public static int settings_version = 0x7f120130;
        public static int settings_widget = 0x7f120131;
        public static int source_pnj = 0x7f120134;
        public static int source_sjc = 0x7f120135;
        public static int source_vietcombank = 0x7f120136;
        public static int source_vietinbank = 0x7f120137;
        public static int telegram_copy = 0x7f12013c;
        public static int tet_countdown_days = 0x7f12013d;
        public static int tet_countdown_title = 0x7f12013e;
        public static int unknown = 0x7f120140;
        public static int update = 0x7f120141;
        public static int update_available_version = 0x7f120143;
        public static int update_check_failed = 0x7f120145;
        public static int update_checking = 0x7f120146;
        public static int update_latest = 0x7f120147;
        public static int update_open_page = 0x7f120148;
        public static int use_light_theme = 0x7f12014b;
        public static int use_light_theme_summary = 0x7f12014c;
        public static int use_theme_white = 0x7f12014d;
        public static int use_theme_white_instead_auto_day_night = 0x7f12014e;
        public static int widget_alarm_permission_summary = 0x7f120153;
        public static int widget_auto_refresh = 0x7f120154;
        public static int widget_auto_refresh_summary = 0x7f120155;
        public static int widget_cny_source = 0x7f120156;
        public static int widget_description = 0x7f120157;
        public static int widget_eur_source = 0x7f120158;
        public static int widget_gold_source = 0x7f120159;
        public static int widget_gregorian_date = 0x7f12015a;
        public static int widget_lunar_day = 0x7f12015b;
        public static int widget_nightly_refresh = 0x7f12015c;
        public static int widget_refresh_summary = 0x7f12015d;
        public static int widget_settings = 0x7f12015e;
        public static int widget_show_solar_date = 0x7f12015f;
        public static int widget_solar_date_summary = 0x7f120160;
        public static int widget_usd_source = 0x7f120161;
        public static int year_format = 0x7f120163;
        public static int year_label = 0x7f120164;
    }

    public static final class style {
        private style() {
        }

        public static int HelpLink = 0x7f130128;
        public static int InformationText = 0x7f13012a;
        public static int Theme_App = 0x7f130230;
        public static int customOverflowButtonStyle = 0x7f13047d;
    }

    public static final class xml {
        private xml() {
        }

        public static int finance_widget_info = 0x7f150001;
        public static int locales_config = 0x7f150005;
        public static int settings_preferences = 0x7f150009;
    }
}
