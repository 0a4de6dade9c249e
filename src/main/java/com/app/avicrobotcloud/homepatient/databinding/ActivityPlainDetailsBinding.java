/*
 * Binds the views of the activity_plain_details layout to typed, final fields so callers reach
 * them without repeated lookups. Instances come only from the static methods. inflate builds the
 * view tree from the layout and hands its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up eleven child views in a fixed order. It either passes all of them to
 * the private constructor or throws naming the first id not found, so a binding instance never
 * holds a null view.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityPlainDetailsBinding implements ViewBinding {
  /**
   * The layout's root, held privately and handed out through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleView trainBack;

  @NonNull
  public final RecyclerView trainCourserRv;

  @NonNull
  public final Button trainPlainAdd;

  @NonNull
  public final ImageFilterView trainPlainBg;

  @NonNull
  public final TextView trainPlainCollect;

  @NonNull
  public final TextView trainPlainContent;

  @NonNull
  public final TextView trainPlainCourse;

  @NonNull
  public final ImageView trainPlainIv;

  @NonNull
  public final LinearLayout trainPlainLl;

  @NonNull
  public final TextView trainPlainTv1;

  @NonNull
  public final TextView trainPlainTv2;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private ActivityPlainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView trainBack, @NonNull RecyclerView trainCourserRv,
      @NonNull Button trainPlainAdd, @NonNull ImageFilterView trainPlainBg,
      @NonNull TextView trainPlainCollect, @NonNull TextView trainPlainContent,
      @NonNull TextView trainPlainCourse, @NonNull ImageView trainPlainIv,
      @NonNull LinearLayout trainPlainLl, @NonNull TextView trainPlainTv1,
      @NonNull TextView trainPlainTv2) {
    this.rootView = rootView;
    this.trainBack = trainBack;
    this.trainCourserRv = trainCourserRv;
    this.trainPlainAdd = trainPlainAdd;
    this.trainPlainBg = trainPlainBg;
    this.trainPlainCollect = trainPlainCollect;
    this.trainPlainContent = trainPlainContent;
    this.trainPlainCourse = trainPlainCourse;
    this.trainPlainIv = trainPlainIv;
    this.trainPlainLl = trainPlainLl;
    this.trainPlainTv1 = trainPlainTv1;
    this.trainPlainTv2 = trainPlainTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the return value the inflated
    // root itself. Inflating with attach set to true would return the parent instead, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_plain_details, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlainDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order of checks fixes which id is reported. If both train_plain_add and train_plain_tv2
    // are absent, the exception names train_plain_add, because it is checked third.
    missingId: {
      id = R.id.train_back;
      // findChildViewById searches the children of rootView, and its generic result is assigned to
      // the declared widget type. A view with this id but another type would fail with
      // ClassCastException here.
      CustomTitleView trainBack = ViewBindings.findChildViewById(rootView, id);
      if (trainBack == null) {
        break missingId;
      }

      id = R.id.train_courser_rv;
      RecyclerView trainCourserRv = ViewBindings.findChildViewById(rootView, id);
      if (trainCourserRv == null) {
        break missingId;
      }

      id = R.id.train_plain_add;
      Button trainPlainAdd = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainAdd == null) {
        break missingId;
      }

      id = R.id.train_plain_bg;
      ImageFilterView trainPlainBg = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainBg == null) {
        break missingId;
      }

      id = R.id.train_plain_collect;
      TextView trainPlainCollect = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainCollect == null) {
        break missingId;
      }

      id = R.id.train_plain_content;
      TextView trainPlainContent = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainContent == null) {
        break missingId;
      }

      id = R.id.train_plain_course;
      TextView trainPlainCourse = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainCourse == null) {
        break missingId;
      }

      id = R.id.train_plain_iv;
      ImageView trainPlainIv = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainIv == null) {
        break missingId;
      }

      id = R.id.train_plain_ll;
      LinearLayout trainPlainLl = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainLl == null) {
        break missingId;
      }

      id = R.id.train_plain_tv1;
      TextView trainPlainTv1 = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainTv1 == null) {
        break missingId;
      }

      id = R.id.train_plain_tv2;
      TextView trainPlainTv2 = ViewBindings.findChildViewById(rootView, id);
      if (trainPlainTv2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPlainDetailsBinding((ConstraintLayout) rootView, trainBack, trainCourserRv,
          trainPlainAdd, trainPlainBg, trainPlainCollect, trainPlainContent, trainPlainCourse,
          trainPlainIv, trainPlainLl, trainPlainTv1, trainPlainTv2);
    }
    // getResourceName gives the name in package:type/entry form, so a missing back view yields a
    // message ending in id/train_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
