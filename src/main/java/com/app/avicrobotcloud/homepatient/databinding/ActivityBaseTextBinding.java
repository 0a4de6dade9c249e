/*
 * Wraps the R.layout.activity_base_text view tree as typed fields: a CustomTitleView title and a
 * TextView for the body, under a ConstraintLayout root. Callers either inflate, which builds the
 * tree and delegates to bind, or call bind on a tree that is already inflated. Both paths fail
 * with a NullPointerException if base_text_content or base_text_title cannot be found.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityBaseTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseTextContent;

  @NonNull
  public final CustomTitleView baseTextTitle;

  private ActivityBaseTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseTextContent, @NonNull CustomTitleView baseTextTitle) {
    this.rootView = rootView;
    this.baseTextContent = baseTextContent;
    this.baseTextTitle = baseTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_* attributes are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // left on that lookup. The content view is checked before the title.
    missingId: {
      id = R.id.base_text_content;
      TextView baseTextContent = ViewBindings.findChildViewById(rootView, id);
      if (baseTextContent == null) {
        break missingId;
      }

      id = R.id.base_text_title;
      CustomTitleView baseTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTextTitle == null) {
        break missingId;
      }

      return new ActivityBaseTextBinding((ConstraintLayout) rootView, baseTextContent,
          baseTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
