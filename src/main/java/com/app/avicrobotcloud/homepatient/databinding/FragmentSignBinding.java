/*
 * Binds the fragment_sign layout: a ConstraintLayout root holding a close image, a button, four
 * LinearLayoutCompat rows, seven image and seven text views numbered 1 to 7, and a title. Both
 * inflate overloads end in bind. bind casts the root, looks up each of the 21 children by id in a
 * fixed order, and stops at the first one absent. The finished binding exposes the root twice: as
 * the private rootView_ returned by getRoot, and as the public rootView field, both pointing at
 * the same object.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class FragmentSignBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Same ConstraintLayout as rootView_, exposed publicly so callers can reach the root as a named
   * field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView signClose;

  @NonNull
  public final Button signEnvelopeBtn;

  /**
   * First of four rows numbered 1 to 4; bind requires all four and reports the lowest-numbered
   * missing one first.
   */
  @NonNull
  public final LinearLayoutCompat signEnvelopeLl1;

  @NonNull
  public final LinearLayoutCompat signEnvelopeLl2;

  @NonNull
  public final LinearLayoutCompat signEnvelopeLl3;

  @NonNull
  public final LinearLayoutCompat signEnvelopeLl4;

  /**
   * The seven image fields share the suffixes 1 to 7 with the signRedTv fields. bind fetches all
   * seven images before any of those texts.
   */
  @NonNull
  public final ImageFilterView signRedIv1;

  @NonNull
  public final ImageFilterView signRedIv2;

  @NonNull
  public final ImageFilterView signRedIv3;

  @NonNull
  public final ImageFilterView signRedIv4;

  @NonNull
  public final ImageFilterView signRedIv5;

  @NonNull
  public final ImageFilterView signRedIv6;

  @NonNull
  public final ImageFilterView signRedIv7;

  /**
   * Fetched only after all seven images are found, so a missing image is reported even when a text
   * is also missing.
   */
  @NonNull
  public final TextView signRedTv1;

  @NonNull
  public final TextView signRedTv2;

  @NonNull
  public final TextView signRedTv3;

  @NonNull
  public final TextView signRedTv4;

  @NonNull
  public final TextView signRedTv5;

  @NonNull
  public final TextView signRedTv6;

  @NonNull
  public final TextView signRedTv7;

  @NonNull
  public final TextView signTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field here ends up null.
   */
  private FragmentSignBinding(@NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView signClose, @NonNull Button signEnvelopeBtn,
      @NonNull LinearLayoutCompat signEnvelopeLl1, @NonNull LinearLayoutCompat signEnvelopeLl2,
      @NonNull LinearLayoutCompat signEnvelopeLl3, @NonNull LinearLayoutCompat signEnvelopeLl4,
      @NonNull ImageFilterView signRedIv1, @NonNull ImageFilterView signRedIv2,
      @NonNull ImageFilterView signRedIv3, @NonNull ImageFilterView signRedIv4,
      @NonNull ImageFilterView signRedIv5, @NonNull ImageFilterView signRedIv6,
      @NonNull ImageFilterView signRedIv7, @NonNull TextView signRedTv1,
      @NonNull TextView signRedTv2, @NonNull TextView signRedTv3, @NonNull TextView signRedTv4,
      @NonNull TextView signRedTv5, @NonNull TextView signRedTv6, @NonNull TextView signRedTv7,
      @NonNull TextView signTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.signClose = signClose;
    this.signEnvelopeBtn = signEnvelopeBtn;
    this.signEnvelopeLl1 = signEnvelopeLl1;
    this.signEnvelopeLl2 = signEnvelopeLl2;
    this.signEnvelopeLl3 = signEnvelopeLl3;
    this.signEnvelopeLl4 = signEnvelopeLl4;
    this.signRedIv1 = signRedIv1;
    this.signRedIv2 = signRedIv2;
    this.signRedIv3 = signRedIv3;
    this.signRedIv4 = signRedIv4;
    this.signRedIv5 = signRedIv5;
    this.signRedIv6 = signRedIv6;
    this.signRedIv7 = signRedIv7;
    this.signRedTv1 = signRedTv1;
    this.signRedTv2 = signRedTv2;
    this.signRedTv3 = signRedTv3;
    this.signRedTv4 = signRedTv4;
    this.signRedTv5 = signRedTv5;
    this.signRedTv6 = signRedTv6;
    this.signRedTv7 = signRedTv7;
    this.signTitle = signTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's own root, which is
    // what bind expects. The parent, if given, is used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so
      // callers must pass a container when they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with a ClassCastException
      // before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each step writes its id into the shared variable before searching, so on a break the
      // variable still names the view not found. For example, if sign_close is found but
      // sign_envelope_btn is not, the error names sign_envelope_btn and the remaining 19 ids are
      // never searched.
      id = R.id.sign_close;
      ImageFilterView signClose = ViewBindings.findChildViewById(rootView, id);
      if (signClose == null) {
        break missingId;
      }

      id = R.id.sign_envelope_btn;
      Button signEnvelopeBtn = ViewBindings.findChildViewById(rootView, id);
      if (signEnvelopeBtn == null) {
        break missingId;
      }

      id = R.id.sign_envelope_ll_1;
      LinearLayoutCompat signEnvelopeLl1 = ViewBindings.findChildViewById(rootView, id);
      if (signEnvelopeLl1 == null) {
        break missingId;
      }

      id = R.id.sign_envelope_ll_2;
      LinearLayoutCompat signEnvelopeLl2 = ViewBindings.findChildViewById(rootView, id);
      if (signEnvelopeLl2 == null) {
        break missingId;
      }

      id = R.id.sign_envelope_ll_3;
      LinearLayoutCompat signEnvelopeLl3 = ViewBindings.findChildViewById(rootView, id);
      if (signEnvelopeLl3 == null) {
        break missingId;
      }

      id = R.id.sign_envelope_ll_4;
      LinearLayoutCompat signEnvelopeLl4 = ViewBindings.findChildViewById(rootView, id);
      if (signEnvelopeLl4 == null) {
        break missingId;
      }

      id = R.id.sign_red_iv_1;
      ImageFilterView signRedIv1 = ViewBindings.findChildViewById(rootView, id);
      if (signRedIv1 == null) {
        break missingId;
      }

      id = R.id.sign_red_iv_2;
      ImageFilterView signRedIv2 = ViewBindings.findChildViewById(rootView, id);
      if (signRedIv2 == null) {
        break missingId;
      }

      id = R.id.sign_red_iv_3;
      ImageFilterView signRedIv3 = ViewBindings.findChildViewById(rootView, id);
      if (signRedIv3 == null) {
        break missingId;
      }

      id = R.id.sign_red_iv_4;
      ImageFilterView signRedIv4 = ViewBindings.findChildViewById(rootView, id);
      if (signRedIv4 == null) {
        break missingId;
      }

      id = R.id.sign_red_iv_5;
      ImageFilterView signRedIv5 = ViewBindings.findChildViewById(rootView, id);
      if (signRedIv5 == null) {
        break missingId;
      }

      id = R.id.sign_red_iv_6;
      ImageFilterView signRedIv6 = ViewBindings.findChildViewById(rootView, id);
      if (signRedIv6 == null) {
        break missingId;
      }

      id = R.id.sign_red_iv_7;
      ImageFilterView signRedIv7 = ViewBindings.findChildViewById(rootView, id);
      if (signRedIv7 == null) {
        break missingId;
      }

      id = R.id.sign_red_tv_1;
      TextView signRedTv1 = ViewBindings.findChildViewById(rootView, id);
      if (signRedTv1 == null) {
        break missingId;
      }

      id = R.id.sign_red_tv_2;
      TextView signRedTv2 = ViewBindings.findChildViewById(rootView, id);
      if (signRedTv2 == null) {
        break missingId;
      }

      id = R.id.sign_red_tv_3;
      TextView signRedTv3 = ViewBindings.findChildViewById(rootView, id);
      if (signRedTv3 == null) {
        break missingId;
      }

      id = R.id.sign_red_tv_4;
      TextView signRedTv4 = ViewBindings.findChildViewById(rootView, id);
      if (signRedTv4 == null) {
        break missingId;
      }

      id = R.id.sign_red_tv_5;
      TextView signRedTv5 = ViewBindings.findChildViewById(rootView, id);
      if (signRedTv5 == null) {
        break missingId;
      }

      id = R.id.sign_red_tv_6;
      TextView signRedTv6 = ViewBindings.findChildViewById(rootView, id);
      if (signRedTv6 == null) {
        break missingId;
      }

      id = R.id.sign_red_tv_7;
      TextView signRedTv7 = ViewBindings.findChildViewById(rootView, id);
      if (signRedTv7 == null) {
        break missingId;
      }

      id = R.id.sign_title;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      // rootView and root are the same object here, so the fields rootView_ and rootView end up
      // identical.
      return new FragmentSignBinding((ConstraintLayout) rootView, root, signClose, signEnvelopeBtn,
          signEnvelopeLl1, signEnvelopeLl2, signEnvelopeLl3, signEnvelopeLl4, signRedIv1,
          signRedIv2, signRedIv3, signRedIv4, signRedIv5, signRedIv6, signRedIv7, signRedTv1,
          signRedTv2, signRedTv3, signRedTv4, signRedTv5, signRedTv6, signRedTv7, signTitle);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
