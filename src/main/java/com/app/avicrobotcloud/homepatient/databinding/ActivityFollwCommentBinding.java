/*
 * Binds the activity_follw_comment layout to twenty-three typed child fields under a
 * ConstraintLayout root. The fields are a title view, eleven TextViews, two RecyclerViews, two
 * ImageFilterViews, three Groups, a Button, an AppCompatEditText, an AndRatingBar and a
 * LinearLayout. Both inflate overloads create the view tree and pass its root to bind, and bind
 * can also be used directly on a tree inflated elsewhere. bind looks up the ids one by one and
 * stops at the first absent one, and only a complete set reaches the private constructor.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

import per.wsj.library.AndRatingBar;

public final class ActivityFollwCommentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCommentDesc;

  @NonNull
  public final TextView courseCommentName;

  @NonNull
  public final CustomTitleView trainBack;

  @NonNull
  public final TextView trainCommentComment;

  @NonNull
  public final TextView trainCommentContent;

  /**
   * One of the two RecyclerViews here; this class hands over the view only and sets neither a
   * layout manager nor an adapter.
   */
  @NonNull
  public final RecyclerView trainCommentCourse;

  @NonNull
  public final TextView trainCommentCourseIcon;

  /**
   * Typed as ImageFilterView, as is trainCommentPhoto; a view of another class at either id fails
   * the cast in bind.
   */
  @NonNull
  public final ImageFilterView trainCommentDiver1;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to every view it references, so
   * each of the three Group fields can switch a whole set of views at once.
   */
  @NonNull
  public final Group trainCommentDone;

  @NonNull
  public final Button trainCommentEnsure;

  @NonNull
  public final AppCompatEditText trainCommentEt;

  @NonNull
  public final TextView trainCommentEtNumber;

  @NonNull
  public final Group trainCommentNo;

  @NonNull
  public final ImageFilterView trainCommentPhoto;

  @NonNull
  public final RecyclerView trainCommentPlain;

  @NonNull
  public final TextView trainCommentPlainIcon;

  /**
   * Its type comes from the per.wsj.library package, and bind casts to it, so the layout must
   * declare this class or a subclass at this id.
   */
  @NonNull
  public final AndRatingBar trainCommentRate;

  @NonNull
  public final TextView trainCommentRateNumber;

  @NonNull
  public final Group trainCommentShow;

  @NonNull
  public final TextView trainCommentTv1;

  @NonNull
  public final TextView trainCommentTv2;

  @NonNull
  public final LinearLayout trainLlQuestion;

  @NonNull
  public final TextView trainQuestion;

  /**
   * Private, with the twenty-three views in the same order as the fields. bind is the only caller
   * and passes them in that order, so adding a view means changing the field list, this signature
   * and the call in bind together.
   */
  private ActivityFollwCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseCommentDesc, @NonNull TextView courseCommentName,
      @NonNull CustomTitleView trainBack, @NonNull TextView trainCommentComment,
      @NonNull TextView trainCommentContent, @NonNull RecyclerView trainCommentCourse,
      @NonNull TextView trainCommentCourseIcon, @NonNull ImageFilterView trainCommentDiver1,
      @NonNull Group trainCommentDone, @NonNull Button trainCommentEnsure,
      @NonNull AppCompatEditText trainCommentEt, @NonNull TextView trainCommentEtNumber,
      @NonNull Group trainCommentNo, @NonNull ImageFilterView trainCommentPhoto,
      @NonNull RecyclerView trainCommentPlain, @NonNull TextView trainCommentPlainIcon,
      @NonNull AndRatingBar trainCommentRate, @NonNull TextView trainCommentRateNumber,
      @NonNull Group trainCommentShow, @NonNull TextView trainCommentTv1,
      @NonNull TextView trainCommentTv2, @NonNull LinearLayout trainLlQuestion,
      @NonNull TextView trainQuestion) {
    this.rootView = rootView;
    this.courseCommentDesc = courseCommentDesc;
    this.courseCommentName = courseCommentName;
    this.trainBack = trainBack;
    this.trainCommentComment = trainCommentComment;
    this.trainCommentContent = trainCommentContent;
    this.trainCommentCourse = trainCommentCourse;
    this.trainCommentCourseIcon = trainCommentCourseIcon;
    this.trainCommentDiver1 = trainCommentDiver1;
    this.trainCommentDone = trainCommentDone;
    this.trainCommentEnsure = trainCommentEnsure;
    this.trainCommentEt = trainCommentEt;
    this.trainCommentEtNumber = trainCommentEtNumber;
    this.trainCommentNo = trainCommentNo;
    this.trainCommentPhoto = trainCommentPhoto;
    this.trainCommentPlain = trainCommentPlain;
    this.trainCommentPlainIcon = trainCommentPlainIcon;
    this.trainCommentRate = trainCommentRate;
    this.trainCommentRateNumber = trainCommentRateNumber;
    this.trainCommentShow = trainCommentShow;
    this.trainCommentTv1 = trainCommentTv1;
    this.trainCommentTv2 = trainCommentTv2;
    this.trainLlQuestion = trainLlQuestion;
    this.trainQuestion = trainQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollwCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollwCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, and the addView below
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_follw_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollwCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code,
    // with id still set to the id that failed.
    missingId: {
      // Lookups follow field order. For example, if only train_comment_rate is missing, the first
      // sixteen lookups succeed and the seventeenth breaks out with id = R.id.train_comment_rate.
      id = R.id.course_comment_desc;
      TextView courseCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseCommentDesc == null) {
        break missingId;
      }

      id = R.id.course_comment_name;
      TextView courseCommentName = ViewBindings.findChildViewById(rootView, id);
      if (courseCommentName == null) {
        break missingId;
      }

      id = R.id.train_back;
      CustomTitleView trainBack = ViewBindings.findChildViewById(rootView, id);
      if (trainBack == null) {
        break missingId;
      }

      id = R.id.train_comment_comment;
      TextView trainCommentComment = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentComment == null) {
        break missingId;
      }

      id = R.id.train_comment_content;
      TextView trainCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentContent == null) {
        break missingId;
      }

      id = R.id.train_comment_course;
      // The generic lookup casts to RecyclerView; a view of another type at this id throws
      // ClassCastException instead of breaking out as missing.
      RecyclerView trainCommentCourse = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentCourse == null) {
        break missingId;
      }

      id = R.id.train_comment_course_icon;
      TextView trainCommentCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentCourseIcon == null) {
        break missingId;
      }

      id = R.id.train_comment_diver_1;
      ImageFilterView trainCommentDiver1 = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentDiver1 == null) {
        break missingId;
      }

      id = R.id.train_comment_done;
      Group trainCommentDone = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentDone == null) {
        break missingId;
      }

      id = R.id.train_comment_ensure;
      Button trainCommentEnsure = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentEnsure == null) {
        break missingId;
      }

      id = R.id.train_comment_et;
      // The cast is to AppCompatEditText, so the view at this id must be that class or a subclass;
      // a plain EditText fails with ClassCastException.
      AppCompatEditText trainCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentEt == null) {
        break missingId;
      }

      id = R.id.train_comment_et_number;
      TextView trainCommentEtNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentEtNumber == null) {
        break missingId;
      }

      id = R.id.train_comment_no;
      Group trainCommentNo = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentNo == null) {
        break missingId;
      }

      id = R.id.train_comment_photo;
      ImageFilterView trainCommentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentPhoto == null) {
        break missingId;
      }

      id = R.id.train_comment_plain;
      RecyclerView trainCommentPlain = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentPlain == null) {
        break missingId;
      }

      id = R.id.train_comment_plain_icon;
      TextView trainCommentPlainIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentPlainIcon == null) {
        break missingId;
      }

      id = R.id.train_comment_rate;
      AndRatingBar trainCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentRate == null) {
        break missingId;
      }

      id = R.id.train_comment_rate_number;
      TextView trainCommentRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentRateNumber == null) {
        break missingId;
      }

      id = R.id.train_comment_show;
      // Third of the Group lookups, alongside train_comment_done and train_comment_no; each one is
      // checked on its own, so any of them missing stops bind.
      Group trainCommentShow = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentShow == null) {
        break missingId;
      }

      id = R.id.train_comment_tv_1;
      TextView trainCommentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentTv1 == null) {
        break missingId;
      }

      id = R.id.train_comment_tv_2;
      TextView trainCommentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentTv2 == null) {
        break missingId;
      }

      id = R.id.train_ll_question;
      LinearLayout trainLlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (trainLlQuestion == null) {
        break missingId;
      }

      id = R.id.train_question;
      TextView trainQuestion = ViewBindings.findChildViewById(rootView, id);
      if (trainQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout; all
      // child lookups above have already run by then.
      return new ActivityFollwCommentBinding((ConstraintLayout) rootView, courseCommentDesc,
          courseCommentName, trainBack, trainCommentComment, trainCommentContent, trainCommentCourse,
          trainCommentCourseIcon, trainCommentDiver1, trainCommentDone, trainCommentEnsure,
          trainCommentEt, trainCommentEtNumber, trainCommentNo, trainCommentPhoto, trainCommentPlain,
          trainCommentPlainIcon, trainCommentRate, trainCommentRateNumber, trainCommentShow,
          trainCommentTv1, trainCommentTv2, trainLlQuestion, trainQuestion);
    }
    // Builds the message from the resource's full name, so the error names the first missing view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
