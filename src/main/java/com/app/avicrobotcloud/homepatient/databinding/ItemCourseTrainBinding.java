/*
 * Binds the item_course_train layout: a CardView root holding a ConstraintLayout with id content,
 * a TextView and an ImageFilterView. bind looks up the three children in order and stores the root
 * twice, as the private rootView behind getRoot and as the public trainRootView. Both inflate
 * overloads end in bind, and any missing child ends in a NullPointerException naming its id.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemCourseTrainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike a layout whose root doubles as content, this content is a child found by R.id.content,
   * so it differs from the CardView root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView trainCourseContent;

  @NonNull
  public final ImageFilterView trainIv;

  /**
   * This is the same CardView as getRoot(), exposed as a public field.
   */
  @NonNull
  public final CardView trainRootView;

  private ItemCourseTrainBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull TextView trainCourseContent, @NonNull ImageFilterView trainIv,
      @NonNull CardView trainRootView) {
    this.rootView = rootView;
    this.content = content;
    this.trainCourseContent = trainCourseContent;
    this.trainIv = trainIv;
    this.trainRootView = trainRootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_course_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTrainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id".
    int id;
    missingId: {
      // The order is content, train_course_content, train_iv. If content and train_iv are both
      // absent, the break happens with id still set to R.id.content, so only that id is reported.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.train_course_content;
      TextView trainCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseContent == null) {
        break missingId;
      }

      id = R.id.train_iv;
      ImageFilterView trainIv = ViewBindings.findChildViewById(rootView, id);
      if (trainIv == null) {
        break missingId;
      }

      // The cast runs after all children are found, so a missing child is reported before a
      // non-CardView root causes ClassCastException.
      CardView trainRootView = (CardView) rootView;

      return new ItemCourseTrainBinding((CardView) rootView, content, trainCourseContent, trainIv,
          trainRootView);
    }
    // The resource name, for example one ending in id/train_iv, turns the numeric id into a
    // readable view name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
