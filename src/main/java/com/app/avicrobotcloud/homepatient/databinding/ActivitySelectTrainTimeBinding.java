/*
 * Binds the train-time selection layout to typed fields, so callers reach its calendar, title bar,
 * time labels and finish button without repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves all eight required children by ID and returns an
 * instance only when every one is found; otherwise it throws, naming the first missing ID. All
 * fields are final and are set once in the private constructor, so an instance keeps the views
 * found at bind time.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;
import com.haibin.calendarview.CalendarView;

public final class ActivitySelectTrainTimeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CustomTitleView trainBack;

  @NonNull
  public final TextView trainSelectEndTime;

  @NonNull
  public final TextView trainSelectMoth;

  @NonNull
  public final TextView trainSelectStartTime;

  @NonNull
  public final TextView trainSelectTime1;

  @NonNull
  public final TextView trainSelectTime2;

  @NonNull
  public final Button trainSelectTimeFinish;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySelectTrainTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull CustomTitleView trainBack,
      @NonNull TextView trainSelectEndTime, @NonNull TextView trainSelectMoth,
      @NonNull TextView trainSelectStartTime, @NonNull TextView trainSelectTime1,
      @NonNull TextView trainSelectTime2, @NonNull Button trainSelectTimeFinish) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.trainBack = trainBack;
    this.trainSelectEndTime = trainSelectEndTime;
    this.trainSelectMoth = trainSelectMoth;
    this.trainSelectStartTime = trainSelectStartTime;
    this.trainSelectTime1 = trainSelectTime1;
    this.trainSelectTime2 = trainSelectTime2;
    this.trainSelectTimeFinish = trainSelectTimeFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTrainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTrainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // forced to false and done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_select_train_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTrainTimeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A null lookup breaks out of this block and skips the return. The checks run in field order,
    // so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.calendarView;
      // The match is cast to the declared type on assignment, so a view with this ID but of
      // another class fails with ClassCastException rather than returning null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.train_back;
      CustomTitleView trainBack = ViewBindings.findChildViewById(rootView, id);
      if (trainBack == null) {
        break missingId;
      }

      id = R.id.train_select_end_time;
      TextView trainSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trainSelectEndTime == null) {
        break missingId;
      }

      id = R.id.train_select_moth;
      TextView trainSelectMoth = ViewBindings.findChildViewById(rootView, id);
      if (trainSelectMoth == null) {
        break missingId;
      }

      id = R.id.train_select_start_time;
      TextView trainSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (trainSelectStartTime == null) {
        break missingId;
      }

      id = R.id.train_select_time_1;
      TextView trainSelectTime1 = ViewBindings.findChildViewById(rootView, id);
      if (trainSelectTime1 == null) {
        break missingId;
      }

      id = R.id.train_select_time_2;
      TextView trainSelectTime2 = ViewBindings.findChildViewById(rootView, id);
      if (trainSelectTime2 == null) {
        break missingId;
      }

      id = R.id.train_select_time_finish;
      Button trainSelectTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (trainSelectTimeFinish == null) {
        break missingId;
      }

      return new ActivitySelectTrainTimeBinding((ConstraintLayout) rootView, calendarView,
          trainBack, trainSelectEndTime, trainSelectMoth, trainSelectStartTime, trainSelectTime1,
          trainSelectTime2, trainSelectTimeFinish);
    }
    // getResourceName turns the numeric ID into a readable name for the message. For example, an
    // absent calendar gives a name ending in "id/calendarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
