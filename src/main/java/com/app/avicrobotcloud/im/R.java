package com.app.avicrobotcloud.im;

public final class R {
    public static final class attr {
        public static final int demo_login_bg = 2130969064;
        public static final int demo_login_btn_disable_color = 2130969065;
        public static final int demo_login_btn_normal_color = 2130969066;
        public static final int demo_login_btn_pressed_color = 2130969067;
        public static final int demo_login_ic_logo = 2130969068;
        public static final int demo_login_language_arrow = 2130969069;
        public static final int demo_login_language_icon = 2130969070;
        public static final int demo_login_theme_icon = 2130969071;
        public static final int demo_login_theme_language_text_color = 2130969072;
        public static final int demo_main_tab_community_normal_bg = 2130969073;
        public static final int demo_main_tab_community_selected_bg = 2130969074;
        public static final int demo_main_tab_contact_normal_bg = 2130969075;
        public static final int demo_main_tab_contact_selected_bg = 2130969076;
        public static final int demo_main_tab_conversation_normal_bg = 2130969077;
        public static final int demo_main_tab_conversation_selected_bg = 2130969078;
        public static final int demo_main_tab_normal_text_color = 2130969079;
        public static final int demo_main_tab_profile_normal_bg = 2130969080;
        public static final int demo_main_tab_profile_selected_bg = 2130969081;
        public static final int demo_main_tab_recent_calls_normal_bg = 2130969082;
        public static final int demo_main_tab_recent_calls_selected_bg = 2130969083;
        public static final int demo_main_tab_selected_text_color = 2130969084;
        public static final int demo_navigate_bar_bg = 2130969085;
        public static final int demo_phone_login_logo = 2130969086;
        public static final int demo_theme_style_setting_about = 2130969087;
        public static final int demo_theme_style_setting_bg = 2130969088;
        public static final int demo_theme_style_setting_im = 2130969089;
        public static final int demo_title_bar_more = 2130969090;

        private attr() {
        }
    }

    public static final class color {
        public static final int demo_login_theme_language_text_color_light = 2131099824;
        public static final int demo_main_tab_text_selected_color_light = 2131099825;
        public static final int demo_navigate_bar_bg_light = 2131099826;

        private color() {
        }
    }

    public static final class drawable {
        public static final int demo_community_not_selected = 2131231072;
        public static final int demo_contact_not_selected = 2131231073;
        public static final int demo_conversation_not_selected = 2131231074;
        public static final int demo_ic_logo_light = 2131231075;
        public static final int demo_login_language_arrow_light = 2131231076;
        public static final int demo_login_language_icon_light = 2131231077;
        public static final int demo_login_style_icon = 2131231078;
        public static final int demo_login_theme_icon_light = 2131231079;
        public static final int demo_main_tab_community_selected_light = 2131231080;
        public static final int demo_main_tab_contact_selected_light = 2131231081;
        public static final int demo_main_tab_conversation_selected_light = 2131231082;
        public static final int demo_main_tab_profile_selected_light = 2131231083;
        public static final int demo_permission_icon_camera = 2131231084;
        public static final int demo_permission_icon_mic = 2131231085;
        public static final int demo_phone_login_logo_light = 2131231086;
        public static final int demo_profile_not_selected = 2131231087;
        public static final int demo_recent_calls_not_selected_light = 2131231088;
        public static final int demo_recent_calls_selected_light = 2131231089;
        public static final int demo_theme_select_bg_light = 2131231090;
        public static final int demo_title_bar_more_light = 2131231091;
        public static final int privacy_agree_btn_bg = 2131231496;
        public static final int privacy_dialog_bg = 2131231497;
        public static final int theme_select_item_bg = 2131231591;
        public static final int theme_style_setting_about_light = 2131231592;
        public static final int theme_style_setting_bg_light = 2131231593;
        public static final int theme_style_setting_im_light = 2131231594;
        public static final int white_button_border = 2131231684;

        private drawable() {
        }
    }

    public static final class string {
        public static final int demo_permission_camera_dialog_alert = 2131952202;
        public static final int demo_permission_camera_reason = 2131952203;
        public static final int demo_permission_camera_reason_title = 2131952204;
        public static final int demo_permission_mic_dialog_alert = 2131952205;
        public static final int demo_permission_mic_reason = 2131952206;
        public static final int demo_permission_mic_reason_title = 2131952207;
        public static final int demo_permission_storage_dialog_alert = 2131952208;
        public static final int demo_permission_storage_reason = 2131952209;
        public static final int demo_permission_storage_reason_title = 2131952210;
        public static final int expired_login_tip = 2131952278;
        public static final int low_version = 2131952421;
        public static final int repeat_login_tip = 2131952667;
        public static final int you_app = 2131952867;

        private string() {
        }
    }

    public static final class style {
        public static final int DemoLightTheme = 2132017457;

        private style() {
        }
    }

    private R() { }
}
