/*
 * Binds the six child views of the activity_plain_all layout, among them a RecyclerView, a
 * DiscreteScrollView from the discretescrollview library and two of the project's custom views, to
 * typed final fields. inflate inflates the layout and hands its root to bind, which resolves each
 * ID in order and throws on the first one it cannot find.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomSearchView;
import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityPlainAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layer1;

  @NonNull
  public final CardView mainPlain;

  @NonNull
  public final RecyclerView mainPlainRv;

  @NonNull
  public final CustomSearchView mainSearchLl;

  /**
   * Typed as DiscreteScrollView, so the layout element with this ID must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final DiscreteScrollView trainAllRv;

  @NonNull
  public final CustomTitleView trainBack;

  private ActivityPlainAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView layer1,
      @NonNull CardView mainPlain, @NonNull RecyclerView mainPlainRv,
      @NonNull CustomSearchView mainSearchLl, @NonNull DiscreteScrollView trainAllRv,
      @NonNull CustomTitleView trainBack) {
    this.rootView = rootView;
    this.layer1 = layer1;
    this.mainPlain = mainPlain;
    this.mainPlainRv = mainPlainRv;
    this.mainSearchLl = mainSearchLl;
    this.trainAllRv = trainAllRv;
    this.trainBack = trainBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlainAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlainAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching happens
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_plain_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlainAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and a null result breaks out with id still naming that view,
    // for example R.id.main_search_ll if the search view is missing after the first three were
    // found.
    missingId: {
      id = R.id.layer_1;
      TextView layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.main_plain;
      CardView mainPlain = ViewBindings.findChildViewById(rootView, id);
      if (mainPlain == null) {
        break missingId;
      }

      id = R.id.main_plain_rv;
      RecyclerView mainPlainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainPlainRv == null) {
        break missingId;
      }

      id = R.id.main_search_ll;
      CustomSearchView mainSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLl == null) {
        break missingId;
      }

      id = R.id.train_all_rv;
      DiscreteScrollView trainAllRv = ViewBindings.findChildViewById(rootView, id);
      if (trainAllRv == null) {
        break missingId;
      }

      id = R.id.train_back;
      CustomTitleView trainBack = ViewBindings.findChildViewById(rootView, id);
      if (trainBack == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new ActivityPlainAllBinding((ConstraintLayout) rootView, layer1, mainPlain,
          mainPlainRv, mainSearchLl, trainAllRv, trainBack);
    }
    // Converts the numeric ID to its resource name, so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
