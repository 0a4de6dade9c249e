package com.app.avicrobotcloud.base;

public final class R {

  private R() {}

  public static final class attr {

    public static final int cus_content = 0x7f0401c8;

    public static final int cus_left_vis = 0x7f0401c9;

    public static final int cus_require = 0x7f0401ca;

    public static final int cus_right_txt = 0x7f0401cb;

    //控件属性id
    public static final int cus_right_vis = 0x7f0401cc;

    //自定义圆角图片控件属性id
    public static final int riv_borderColor = 0x7f0404b7;
    public static final int riv_borderWidth = 0x7f0404b8;
    public static final int riv_bottomLeft_radius = 0x7f0404b9;
    public static final int riv_bottomRight_radius = 0x7f0404ba;
    public static final int riv_radius = 0x7f0404bb;
    public static final int riv_roundAsCircle = 0x7f0404bc;
    public static final int riv_topLeft_radius = 0x7f0404bd;
    public static final int riv_topRight_radius = 0x7f0404be;
    public static final int vcet_bg_focus = 0x7f040650;
    public static final int vcet_bg_normal = 0x7f040651;
    public static final int vcet_divider = 0x7f040652;
    public static final int vcet_is_divide_equally = 0x7f040653;
    public static final int vcet_is_pwd = 0x7f040654;
    public static final int vcet_number = 0x7f040655;
    public static final int vcet_pwd_radius = 0x7f040656;
    public static final int vcet_text_color = 0x7f040657;
    public static final int vcet_text_size = 0x7f040658;
    public static final int vcet_width = 0x7f040659;

    private attr() {}
  }

  public static final class color {

    public static final int black = 0x7f060027;

    public static final int color_6cced1 = 0x7f060071;

    public static final int color_eof2f3 = 0x7f060076;

    public static final int transparent = 0x7f060336;
    public static final int white = 0x7f060355;

    private color() {}
  }

  public static final class drawable {

    public static final int asterisk = 0x7f08006d;

    public static final int custom_back = 0x7f08015d;
    public static final int custom_unfold = 0x7f08015e;

    //logo
    public static final int logo = 0x7f08024e;

    public static final int main_search_icon = 0x7f080275;

    public static final int shape_common_dialog_stroke = 0x7f080332;
    public static final int shape_course_search = 0x7f080335;
    public static final int shape_main_search = 0x7f08033c;
    public static final int shape_setting_select_photo = 0x7f080345;

    //用户图标
    public static final int user_icon = 0x7f08039f;

    private drawable() {}
  }

  public static final class id {

    public static final int custom_edit_content = 0x7f0a0190;
    public static final int custom_edit_more = 0x7f0a0191;
    public static final int custom_edit_photo = 0x7f0a0192;
    public static final int custom_edit_right = 0x7f0a0193;

    public static final int custom_iv_back = 0x7f0a0199;

    public static final int custom_iv_right = 0x7f0a019a;

    public static final int custom_search_click = 0x7f0a019e;

    public static final int custom_search_edit = 0x7f0a019f;

    public static final int custom_search_et_content = 0x7f0a01a0;

    public static final int custom_search_tv_content = 0x7f0a01a1;

    public static final int custom_select_content = 0x7f0a01a2;

    public static final int custom_select_iv = 0x7f0a01a3;

    public static final int custom_select_more = 0x7f0a01a4;

    public static final int custom_select_right = 0x7f0a01a5;

    public static final int custom_tv_content = 0x7f0a01a8;

    public static final int custom_tv_right = 0x7f0a01a9;

    public static final int dialog_cancel = 0x7f0a01c9;
    public static final int dialog_content = 0x7f0a01ca;
    public static final int dialog_ensure = 0x7f0a01cd;
    public static final int dialog_middle = 0x7f0a01ce;
    public static final int dialog_select_album = 0x7f0a01cf;
    public static final int dialog_select_cancel = 0x7f0a01d1;
    public static final int dialog_select_divider = 0x7f0a01d5;
    public static final int dialog_select_photo = 0x7f0a01d7;
    public static final int dialog_title = 0x7f0a01db;

    public static final int et_input = 0x7f0a0219;
    public static final int gone = 0x7f0a02bc;

    public static final int ll_container = 0x7f0a03aa;
    public static final int root_view = 0x7f0a05bb;
    public static final int visible = 0x7f0a07a6;

    private id() {}
  }

  public static final class layout {

    //公共自定义搜索栏界面布局
    public static final int custom_search = 0x7f0d00b8;

    //公共设置编辑界面布局情况
    public static final int custom_setting_edit = 0x7f0d00b9;

    //公共设置选择界面布局情况
    public static final int custom_setting_select = 0x7f0d00ba;

    //自定义公共标题栏界面
    public static final int custom_title = 0x7f0d00bc;

    //公共自定义输入验证栏
    public static final int custom_verify_code = 0x7f0d00bd;

    //自定义弹出对话框
    public static final int dialog_common = 0x7f0d00d2;

    //底部选择对话框
    public static final int dialog_select_photo = 0x7f0d00da;

    private layout() {}
  }

  public static final class string {

    //常用字符
    public static final int app_name = 0x7f130187;

    private string() {}
  }

  public static final class style {

    public static final int CustomBottomSheetDialogTheme = 0x7f14012c;
    public static final int CustomBottomSheetStyle = 0x7f14012d;

    private style() {}
  }

  public static final class styleable {

    public static final int[] RoundImageView = {
      0x7f0404b7, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f0404bc, 0x7f0404bd,
      0x7f0404be
    };
    public static final int RoundImageView_riv_borderColor = 0x0000;
    public static final int RoundImageView_riv_borderWidth = 0x0001;
    public static final int RoundImageView_riv_bottomLeft_radius = 0x0002;
    public static final int RoundImageView_riv_bottomRight_radius = 0x0003;
    public static final int RoundImageView_riv_radius = 0x0004;
    public static final int RoundImageView_riv_roundAsCircle = 0x0005;
    public static final int RoundImageView_riv_topLeft_radius = 0x0006;
    public static final int RoundImageView_riv_topRight_radius = 0x0007;
    public static final int[] VerifyCodeEditText = {
      0x7f040650, 0x7f040651, 0x7f040652, 0x7f040653, 0x7f040654, 0x7f040655, 0x7f040656,
      0x7f040657, 0x7f040658, 0x7f040659
    };
    public static final int VerifyCodeEditText_vcet_bg_focus = 0x0000;
    public static final int VerifyCodeEditText_vcet_bg_normal = 0x0001;
    public static final int VerifyCodeEditText_vcet_divider = 0x0002;
    public static final int VerifyCodeEditText_vcet_is_divide_equally = 0x0003;
    public static final int VerifyCodeEditText_vcet_is_pwd = 0x0004;
    public static final int VerifyCodeEditText_vcet_number = 0x0005;
    public static final int VerifyCodeEditText_vcet_pwd_radius = 0x0006;
    public static final int VerifyCodeEditText_vcet_text_color = 0x0007;
    public static final int VerifyCodeEditText_vcet_text_size = 0x0008;
    public static final int VerifyCodeEditText_vcet_width = 0x0009;

    public static final int[] custom_common = {
      0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc
    };
    public static final int custom_common_cus_content = 0x0000;
    public static final int custom_common_cus_left_vis = 0x0001;

    public static final int custom_common_cus_require = 0x0002;
    public static final int custom_common_cus_right_txt = 0x0003;
    public static final int custom_common_cus_right_vis = 0x0004;

    private styleable() {}
  }
}
