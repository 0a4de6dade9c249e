package com.g.gysdk;

public final class R {
  private R() {}

  public static final class anim {
    public static final int gy_anim_loading = 0x7f010029;

    public static final int umcsdk_anim_loading = 0x7f010045;

    private anim() {}
  }

  public static final class attr {
    public static final int gtGif = 0x7f0402ac;

    public static final int gtGifViewStyle = 0x7f0402ad;

    public static final int gtPaused = 0x7f0402ae;

    private attr() {}
  }

  public static final class dimen {
    public static final int umcsdk_btn_height = 0x7f070314;

    public static final int umcsdk_capaids_margin = 0x7f070315;

    public static final int umcsdk_dimen_eight = 0x7f070316;

    public static final int umcsdk_dimen_fifteen = 0x7f070317;

    public static final int umcsdk_dimen_ten = 0x7f070318;

    public static final int umcsdk_dimen_twenty = 0x7f070319;

    public static final int umcsdk_font_eighteen = 0x7f07031a;

    public static final int umcsdk_font_eleven = 0x7f07031b;

    public static final int umcsdk_font_fourteen = 0x7f07031c;

    public static final int umcsdk_font_seventeen = 0x7f07031d;

    public static final int umcsdk_font_sixteen = 0x7f07031e;

    public static final int umcsdk_font_ten = 0x7f07031f;

    public static final int umcsdk_font_thirteen = 0x7f070320;

    public static final int umcsdk_font_twenteen = 0x7f070321;

    public static final int umcsdk_loginbtn_left = 0x7f070322;

    public static final int umcsdk_loginbtn_margin = 0x7f070323;

    public static final int umcsdk_min_width = 0x7f070324;

    public static final int umcsdk_mobilelogo_margin = 0x7f070325;

    public static final int umcsdk_padding_account = 0x7f070326;

    public static final int umcsdk_padding_container = 0x7f070327;

    public static final int umcsdk_server_checkbox_size = 0x7f070328;

    public static final int umcsdk_server_clause_margin = 0x7f070329;

    public static final int umcsdk_smscode_login_margin = 0x7f07032a;

    public static final int umcsdk_smscode_margin = 0x7f07032b;

    public static final int umcsdk_title_height = 0x7f07032c;

    public static final int umcsdk_version_margin = 0x7f07032d;

    private dimen() {}
  }

  public static final class drawable {
    public static final int dialog_loading = 0x7f08017a;

    public static final int gy_load_dot_white = 0x7f0801d1;

    public static final int gy_logo = 0x7f0801d2;

    public static final int gy_one_login_bg = 0x7f0801d3;

    public static final int gy_one_login_btn_normal = 0x7f0801d4;

    public static final int gy_one_login_checked = 0x7f0801d5;

    public static final int gy_one_login_ic_chevron_left_black = 0x7f0801d6;

    public static final int gy_one_login_unchecked = 0x7f0801d7;

    public static final int loading = 0x7f08024c;

    public static final int umcsdk_check_image = 0x7f08038c;

    public static final int umcsdk_exception_bg = 0x7f08038d;

    public static final int umcsdk_exception_icon = 0x7f08038e;

    public static final int umcsdk_get_smscode_btn_bg = 0x7f08038f;

    public static final int umcsdk_load_complete_w = 0x7f080390;

    public static final int umcsdk_load_dot_white = 0x7f080391;

    public static final int umcsdk_login_btn_bg = 0x7f080392;

    public static final int umcsdk_login_btn_normal = 0x7f080393;

    public static final int umcsdk_login_btn_press = 0x7f080394;

    public static final int umcsdk_login_btn_unable = 0x7f080395;

    public static final int umcsdk_mobile_logo = 0x7f080396;

    public static final int umcsdk_return_bg = 0x7f080397;

    public static final int umcsdk_shape_input = 0x7f080398;

    public static final int umcsdk_sms_normal = 0x7f080399;

    public static final int umcsdk_sms_press = 0x7f08039a;

    public static final int umcsdk_sms_unable = 0x7f08039b;

    public static final int umcsdk_toast_bg = 0x7f08039c;

    public static final int umcsdk_uncheck_image = 0x7f08039d;

    private drawable() {}
  }

  public static final class id {
    public static final int gy_e_login_animate_surface_view = 0x7f0a02d9;

    public static final int gy_e_login_bg_layout = 0x7f0a02da;

    public static final int gy_e_login_brand = 0x7f0a02db;

    public static final int gy_e_login_check = 0x7f0a02dc;

    public static final int gy_e_login_fr_nav = 0x7f0a02dd;

    public static final int gy_e_login_logo = 0x7f0a02de;

    public static final int gy_e_login_main_layout = 0x7f0a02df;

    public static final int gy_e_login_nav_back = 0x7f0a02e0;

    public static final int gy_e_login_nav_layout = 0x7f0a02e1;

    public static final int gy_e_login_nav_title = 0x7f0a02e2;

    public static final int gy_e_login_number_tv = 0x7f0a02e3;

    public static final int gy_e_login_param_tv = 0x7f0a02e4;

    public static final int gy_e_login_privacy_ll = 0x7f0a02e5;

    public static final int gy_e_login_submit_gif = 0x7f0a02e6;

    public static final int gy_e_login_submit_iv = 0x7f0a02e7;

    public static final int gy_e_login_submit_layout = 0x7f0a02e8;

    public static final int gy_e_login_submit_tv = 0x7f0a02e9;

    public static final int gy_e_login_switch_tv = 0x7f0a02ea;

    public static final int gy_e_login_web = 0x7f0a02eb;

    public static final int gy_e_login_web_bg_layout = 0x7f0a02ec;

    private id() {}
  }

  public static final class layout {
    public static final int gy_activity_e_login = 0x7f0d0108;

    public static final int gy_activity_e_login_web = 0x7f0d0109;

    public static final int gy_e_login_nav = 0x7f0d010a;

    public static final int gy_progress_dialog = 0x7f0d010b;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 0x7f130187;

    public static final int umcsdk_account_login = 0x7f13047f;

    public static final int umcsdk_account_name = 0x7f130480;

    public static final int umcsdk_auto_login = 0x7f130481;

    public static final int umcsdk_auto_login_ing = 0x7f130482;

    public static final int umcsdk_capability = 0x7f130483;

    public static final int umcsdk_capaids_text = 0x7f130484;

    public static final int umcsdk_cmcc_wap = 0x7f130486;

    public static final int umcsdk_cmcc_wifi = 0x7f130487;

    public static final int umcsdk_get = 0x7f130488;

    public static final int umcsdk_get_sms_code = 0x7f130489;

    public static final int umcsdk_getphonenumber_timeout = 0x7f13048a;

    public static final int umcsdk_getsmscode_failure = 0x7f13048b;

    public static final int umcsdk_hint_passwd = 0x7f13048c;

    public static final int umcsdk_hint_username = 0x7f13048d;

    public static final int umcsdk_local_mobile = 0x7f13048e;

    public static final int umcsdk_login = 0x7f13048f;

    public static final int umcsdk_login_account_info_expire = 0x7f130490;

    public static final int umcsdk_login_failure = 0x7f130491;

    public static final int umcsdk_login_ing = 0x7f130492;

    public static final int umcsdk_login_limit = 0x7f130493;

    public static final int umcsdk_login_other_number = 0x7f130494;

    public static final int umcsdk_login_owner_number = 0x7f130495;

    public static final int umcsdk_login_success = 0x7f130496;

    public static final int umcsdk_network_error = 0x7f130497;

    public static final int umcsdk_oauth_version_name = 0x7f130498;

    public static final int umcsdk_openapi_error = 0x7f130499;

    public static final int umcsdk_other_wap = 0x7f13049a;

    public static final int umcsdk_other_wifi = 0x7f13049b;

    public static final int umcsdk_permission = 0x7f13049c;

    public static final int umcsdk_permission_no = 0x7f13049d;

    public static final int umcsdk_permission_ok = 0x7f13049e;

    public static final int umcsdk_permission_tips = 0x7f13049f;

    public static final int umcsdk_phonenumber_failure = 0x7f1304a0;

    public static final int umcsdk_pref_about = 0x7f1304a1;

    public static final int umcsdk_pref_item1 = 0x7f1304a2;

    public static final int umcsdk_pref_item2 = 0x7f1304a3;

    public static final int umcsdk_pref_value1 = 0x7f1304a4;

    public static final int umcsdk_pref_value2 = 0x7f1304a5;

    public static final int umcsdk_sms_login = 0x7f1304a6;

    public static final int umcsdk_smscode_error = 0x7f1304a7;

    public static final int umcsdk_smscode_wait_time = 0x7f1304a8;

    public static final int umcsdk_smslogin_failure = 0x7f1304a9;

    public static final int umcsdk_sure = 0x7f1304aa;

    public static final int umcsdk_switch_account = 0x7f1304ab;

    public static final int umcsdk_verify_identity = 0x7f1304ac;

    public static final int umcsdk_version_name = 0x7f1304ad;

    private string() {}
  }

  public static final class style {
    public static final int gtWidget_GifView = 0x7f140457;

    private style() {}
  }

  public static final class styleable {
    public static final int gtCustomTheme_gtGifViewStyle = 0;

    public static final int gtGifView_gtGif = 0;

    public static final int gtGifView_gtPaused = 1;

    public static final int[] gtCustomTheme = {
      0x7f0402ad
    };

    public static final int[] gtGifView = {
      0x7f0402ac, 0x7f0402ae
    };

    private styleable() {}
  }
}
