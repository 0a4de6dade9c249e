/*
 * Binds the login layout rooted at a ConstraintLayout and holds its twenty-two required children:
 * seven guidelines, a group, a checkbox, a button, six text views, four image views and two linear
 * layouts. inflate creates the view tree and passes it to bind. bind looks up every child by id in
 * field order and builds the object only when all twenty-two are found. The first null lookup ends
 * the search and its resource name goes into a NullPointerException, so later children are not
 * checked.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ActivityWeiXinBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike some other layouts here, there is no separate public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and held like any other child, so removing one from the layout makes
   * bind throw even if no caller reads the field.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final Guideline horizontalGuideline3;

  @NonNull
  public final Guideline horizontalGuideline4;

  @NonNull
  public final TextView loginAgree;

  @NonNull
  public final CheckBox loginCheckbox;

  /**
   * A Group is itself a view with an id, so it is found and held the same way as the widgets.
   */
  @NonNull
  public final Group loginGroupName;

  @NonNull
  public final TextView loginLine1;

  @NonNull
  public final TextView loginLine2;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final Button loginLogan;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final LinearLayout loginNickName;

  @NonNull
  public final ImageView loginOperators;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final ImageView loginSphone;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView loginWeixinIv;

  @NonNull
  public final TextView loginWeixinName;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  /**
   * Private; only bind calls it, and only after every argument has been checked for null.
   */
  private ActivityWeiXinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline1, @NonNull Guideline horizontalGuideline2,
      @NonNull Guideline horizontalGuideline3, @NonNull Guideline horizontalGuideline4,
      @NonNull TextView loginAgree, @NonNull CheckBox loginCheckbox, @NonNull Group loginGroupName,
      @NonNull TextView loginLine1, @NonNull TextView loginLine2, @NonNull LinearLayout loginLl,
      @NonNull Button loginLogan, @NonNull ImageView loginLogo, @NonNull LinearLayout loginNickName,
      @NonNull ImageView loginOperators, @NonNull TextView loginPrivacy,
      @NonNull ImageView loginSphone, @NonNull TextView loginText, @NonNull ImageView loginWeixinIv,
      @NonNull TextView loginWeixinName, @NonNull Guideline verticalGuideline1,
      @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3) {
    this.rootView = rootView;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.horizontalGuideline3 = horizontalGuideline3;
    this.horizontalGuideline4 = horizontalGuideline4;
    this.loginAgree = loginAgree;
    this.loginCheckbox = loginCheckbox;
    this.loginGroupName = loginGroupName;
    this.loginLine1 = loginLine1;
    this.loginLine2 = loginLine2;
    this.loginLl = loginLl;
    this.loginLogan = loginLogan;
    this.loginLogo = loginLogo;
    this.loginNickName = loginNickName;
    this.loginOperators = loginOperators;
    this.loginPrivacy = loginPrivacy;
    this.loginSphone = loginSphone;
    this.loginText = loginText;
    this.loginWeixinIv = loginWeixinIv;
    this.loginWeixinName = loginWeixinName;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityWeiXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand afterward, and a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_wei_xin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityWeiXinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the failing view. For example,
    // if login_checkbox is missing, the four horizontal guidelines and login_agree pass, id
    // becomes R.id.login_checkbox, and the message ends with that id's resource name.
    missingId: {
      id = R.id.horizontal_guideline_1;
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_2;
      Guideline horizontalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_3;
      Guideline horizontalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline3 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_4;
      Guideline horizontalGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline4 == null) {
        break missingId;
      }

      id = R.id.login_agree;
      TextView loginAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginAgree == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckbox == null) {
        break missingId;
      }

      // The group is found through the same child search as ordinary widgets and is checked for
      // null the same way.
      id = R.id.login_group_name;
      Group loginGroupName = ViewBindings.findChildViewById(rootView, id);
      if (loginGroupName == null) {
        break missingId;
      }

      id = R.id.login_line_1;
      TextView loginLine1 = ViewBindings.findChildViewById(rootView, id);
      if (loginLine1 == null) {
        break missingId;
      }

      id = R.id.login_line_2;
      TextView loginLine2 = ViewBindings.findChildViewById(rootView, id);
      if (loginLine2 == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_logan;
      Button loginLogan = ViewBindings.findChildViewById(rootView, id);
      if (loginLogan == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_nick_name;
      LinearLayout loginNickName = ViewBindings.findChildViewById(rootView, id);
      if (loginNickName == null) {
        break missingId;
      }

      id = R.id.login_operators;
      ImageView loginOperators = ViewBindings.findChildViewById(rootView, id);
      if (loginOperators == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.login_sphone;
      ImageView loginSphone = ViewBindings.findChildViewById(rootView, id);
      if (loginSphone == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.login_weixin_iv;
      ImageView loginWeixinIv = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixinIv == null) {
        break missingId;
      }

      id = R.id.login_weixin_name;
      TextView loginWeixinName = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixinName == null) {
        break missingId;
      }

      // The vertical guidelines are looked up last, so one of them is reported only when every
      // earlier view is present.
      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_3;
      Guideline verticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type (seven
      // Guideline, six TextView, four ImageView), so swapping two of them would still compile but
      // fill the wrong fields.
      return new ActivityWeiXinBinding((ConstraintLayout) rootView, horizontalGuideline1,
          horizontalGuideline2, horizontalGuideline3, horizontalGuideline4, loginAgree, loginCheckbox,
          loginGroupName, loginLine1, loginLine2, loginLl, loginLogan, loginLogo, loginNickName,
          loginOperators, loginPrivacy, loginSphone, loginText, loginWeixinIv, loginWeixinName,
          verticalGuideline1, verticalGuideline2, verticalGuideline3);
    }
    // Reached only through a break; getResourceName maps the stored id to its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
