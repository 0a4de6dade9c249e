/*
 * Binds the item_course_sort_text layout, a LinearLayoutCompat root containing a TextView with id
 * tabTextView. Unlike layouts whose root is the text itself, bind here must find the TextView
 * among the root's children. The inflate overloads create and optionally attach the tree, then
 * funnel into bind, which throws with the id's resource name if the child is absent.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemCourseSortTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * tabTextView is a child of the root, so it is a different object from getRoot().
   */
  @NonNull
  public final TextView tabTextView;

  private ItemCourseSortTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSortTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the parent's layout params. attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_course_sort_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSortTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id".
    int id;
    missingId: {
      // This is the only required child. If it is missing, id still holds R.id.tabTextView, and
      // the message below names it.
      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing tabTextView is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemCourseSortTextBinding((LinearLayoutCompat) rootView, tabTextView);
    }
    // getResourceName yields a package:id/entry string, here ending in id/tabTextView, appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
