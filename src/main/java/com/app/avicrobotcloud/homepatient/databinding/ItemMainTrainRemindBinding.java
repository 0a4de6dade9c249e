/*
 * Binds the item_main_train_remind layout, whose root is an EasySwipeMenuLayout rather than a
 * ConstraintLayout, so getRoot returns that type. Under it, bind requires eleven views found by
 * ID: two layouts, content and right, seven TextViews, an ImageFilterView and a Guideline. inflate
 * creates the view tree and delegates to bind, and a binding exists only when all eleven are
 * found.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemMainTrainRemindBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  /**
   * A child ConstraintLayout found by ID, separate from the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView mainTileFinish;

  @NonNull
  public final TextView mainTileMore;

  @NonNull
  public final TextView mainTrainDesc;

  @NonNull
  public final ImageFilterView mainTrainIv;

  @NonNull
  public final TextView mainTrainName;

  @NonNull
  public final TextView mainTrainNo;

  @NonNull
  public final TextView mainTrainNumber;

  /**
   * A child LinearLayout, looked up by ID like the other views.
   */
  @NonNull
  public final LinearLayout right;

  @NonNull
  public final Guideline verticalGuideline1;

  private ItemMainTrainRemindBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView delete,
      @NonNull TextView mainTileFinish, @NonNull TextView mainTileMore,
      @NonNull TextView mainTrainDesc, @NonNull ImageFilterView mainTrainIv,
      @NonNull TextView mainTrainName, @NonNull TextView mainTrainNo,
      @NonNull TextView mainTrainNumber, @NonNull LinearLayout right,
      @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.mainTileFinish = mainTileFinish;
    this.mainTileMore = mainTileMore;
    this.mainTrainDesc = mainTrainDesc;
    this.mainTrainIv = mainTrainIv;
    this.mainTrainName = mainTrainName;
    this.mainTrainNo = mainTrainNo;
    this.mainTrainNumber = mainTrainNumber;
    this.right = right;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTrainRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTrainRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached with parent used only for layout params; attachToParent set
    // to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_main_train_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTrainRemindBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, from content to vertical_guideline_1, and id is
    // reassigned before each, so the first search that returns null is the one reported. For
    // example, if only main_train_no is missing, the seven lookups before it succeed,
    // main_train_number and later are skipped, and the message names main_train_no.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.main_tile_finish;
      TextView mainTileFinish = ViewBindings.findChildViewById(rootView, id);
      if (mainTileFinish == null) {
        break missingId;
      }

      id = R.id.main_tile_more;
      TextView mainTileMore = ViewBindings.findChildViewById(rootView, id);
      if (mainTileMore == null) {
        break missingId;
      }

      id = R.id.main_train_desc;
      TextView mainTrainDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainDesc == null) {
        break missingId;
      }

      id = R.id.main_train_iv;
      ImageFilterView mainTrainIv = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainIv == null) {
        break missingId;
      }

      id = R.id.main_train_name;
      TextView mainTrainName = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainName == null) {
        break missingId;
      }

      id = R.id.main_train_no;
      TextView mainTrainNo = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainNo == null) {
        break missingId;
      }

      id = R.id.main_train_number;
      TextView mainTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainNumber == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children were found, and it throws
      // ClassCastException when the root is not an EasySwipeMenuLayout.
      return new ItemMainTrainRemindBinding((EasySwipeMenuLayout) rootView, content, delete,
          mainTileFinish, mainTileMore, mainTrainDesc, mainTrainIv, mainTrainName, mainTrainNo,
          mainTrainNumber, right, verticalGuideline1);
    }
    // getResourceName maps the stored id to its resource name, and the failure is signalled as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
