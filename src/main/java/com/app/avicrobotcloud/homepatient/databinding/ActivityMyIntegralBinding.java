/*
 * Binds the views of the activity_my_integral layout to typed fields so callers can reach them
 * without their own lookups. A caller either uses inflate, which inflates the layout and hands its
 * root to bind, or calls bind directly on a root it already holds. bind fetches each of the 36
 * child views by resource ID in a fixed order and stops at the first one it cannot find, throwing
 * with that ID's resource name. Only when every lookup succeeds does it call the private
 * constructor, and since all fields are final, getRoot returns the same root each time.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

/**
 * Every public field is final and set once by the private constructor, and bind passes it a
 * non-null view for each, so code holding an instance can use any field without a null check.
 */
public final class ActivityMyIntegralBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; its
   * ConstraintLayout type matches the cast bind applies to the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integralBreakdown;

  @NonNull
  public final TextView integralExchange;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility is applied to every view
   * it references in the layout, so one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group integralGroup1;

  /**
   * Each of the three task groups is a separate Group object, so each can be shown or hidden
   * independently of the other two.
   */
  @NonNull
  public final Group integralGroupTask1;

  @NonNull
  public final Group integralGroupTask2;

  @NonNull
  public final Group integralGroupTask3;

  @NonNull
  public final TextView integralIv1;

  @NonNull
  public final TextView integralIv2;

  @NonNull
  public final TextView integralIv3;

  @NonNull
  public final TextView integralIvState1;

  @NonNull
  public final TextView integralIvState2;

  @NonNull
  public final TextView integralIvState3;

  @NonNull
  public final TextView integralMoney;

  @NonNull
  public final TextView integralTask1;

  @NonNull
  public final TextView integralTask2;

  @NonNull
  public final TextView integralTask3;

  @NonNull
  public final TextView integralTaskContent1;

  @NonNull
  public final TextView integralTaskContent2;

  @NonNull
  public final TextView integralTaskContent3;

  @NonNull
  public final TextView integralTaskDesc1;

  @NonNull
  public final TextView integralTaskDesc2;

  @NonNull
  public final TextView integralTaskDesc3;

  @NonNull
  public final TextView integralTaskDivider1;

  @NonNull
  public final TextView integralTaskDivider2;

  @NonNull
  public final TextView integralTaskDivider3;

  @NonNull
  public final TextView integralText1;

  @NonNull
  public final TextView integralText2;

  @NonNull
  public final TextView integralText3;

  @NonNull
  public final TextView integralText4;

  @NonNull
  public final TextView integralText5;

  /**
   * The only LinearLayoutCompat among the fields; if the layout element under integral_text_ll
   * were of another class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat integralTextLl;

  @NonNull
  public final TextView integralTextReceive;

  @NonNull
  public final TextView integralTextTrain1;

  @NonNull
  public final TextView integralTextTrain2;

  @NonNull
  public final TextView integralTextTrain3;

  /**
   * Typed with the project's CustomTitleView, so the layout element with ID integral_title must be
   * that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final CustomTitleView integralTitle;

  private ActivityMyIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integralBreakdown, @NonNull TextView integralExchange,
      @NonNull Group integralGroup1, @NonNull Group integralGroupTask1,
      @NonNull Group integralGroupTask2, @NonNull Group integralGroupTask3,
      @NonNull TextView integralIv1, @NonNull TextView integralIv2, @NonNull TextView integralIv3,
      @NonNull TextView integralIvState1, @NonNull TextView integralIvState2,
      @NonNull TextView integralIvState3, @NonNull TextView integralMoney,
      @NonNull TextView integralTask1, @NonNull TextView integralTask2,
      @NonNull TextView integralTask3, @NonNull TextView integralTaskContent1,
      @NonNull TextView integralTaskContent2, @NonNull TextView integralTaskContent3,
      @NonNull TextView integralTaskDesc1, @NonNull TextView integralTaskDesc2,
      @NonNull TextView integralTaskDesc3, @NonNull TextView integralTaskDivider1,
      @NonNull TextView integralTaskDivider2, @NonNull TextView integralTaskDivider3,
      @NonNull TextView integralText1, @NonNull TextView integralText2,
      @NonNull TextView integralText3, @NonNull TextView integralText4,
      @NonNull TextView integralText5, @NonNull LinearLayoutCompat integralTextLl,
      @NonNull TextView integralTextReceive, @NonNull TextView integralTextTrain1,
      @NonNull TextView integralTextTrain2, @NonNull TextView integralTextTrain3,
      @NonNull CustomTitleView integralTitle) {
    this.rootView = rootView;
    this.integralBreakdown = integralBreakdown;
    this.integralExchange = integralExchange;
    this.integralGroup1 = integralGroup1;
    this.integralGroupTask1 = integralGroupTask1;
    this.integralGroupTask2 = integralGroupTask2;
    this.integralGroupTask3 = integralGroupTask3;
    this.integralIv1 = integralIv1;
    this.integralIv2 = integralIv2;
    this.integralIv3 = integralIv3;
    this.integralIvState1 = integralIvState1;
    this.integralIvState2 = integralIvState2;
    this.integralIvState3 = integralIvState3;
    this.integralMoney = integralMoney;
    this.integralTask1 = integralTask1;
    this.integralTask2 = integralTask2;
    this.integralTask3 = integralTask3;
    this.integralTaskContent1 = integralTaskContent1;
    this.integralTaskContent2 = integralTaskContent2;
    this.integralTaskContent3 = integralTaskContent3;
    this.integralTaskDesc1 = integralTaskDesc1;
    this.integralTaskDesc2 = integralTaskDesc2;
    this.integralTaskDesc3 = integralTaskDesc3;
    this.integralTaskDivider1 = integralTaskDivider1;
    this.integralTaskDivider2 = integralTaskDivider2;
    this.integralTaskDivider3 = integralTaskDivider3;
    this.integralText1 = integralText1;
    this.integralText2 = integralText2;
    this.integralText3 = integralText3;
    this.integralText4 = integralText4;
    this.integralText5 = integralText5;
    this.integralTextLl = integralTextLl;
    this.integralTextReceive = integralTextReceive;
    this.integralTextTrain1 = integralTextTrain1;
    this.integralTextTrain2 = integralTextTrain2;
    this.integralTextTrain3 = integralTextTrain3;
    this.integralTitle = integralTitle;
  }

  /**
   * Returns the view that was given to bind, which is the inflated layout root when the instance
   * came from inflate; this is the view to attach when inflate was called without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached anywhere nor given layout parameters derived
   * from a parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent, if any,
    // only supplies the root's layout parameters, and the inflater returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // Attaching happens separately, after inflation; a caller passing true must also pass a
    // non-null parent, because a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labeled block and reassigned before every lookup, so when a break
    // leaves the block it still holds the ID whose lookup returned null, which the code after the
    // block turns into the error message.
    missingId: {
      // Lookups run in this fixed order; if several IDs are missing, only the first one in this
      // order is reported.
      id = R.id.integral_breakdown;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of an unrelated class under this ID throws ClassCastException instead of taking the break.
      TextView integralBreakdown = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under rootView; break skips every later
      // lookup and the constructor call and goes straight to the throw below.
      if (integralBreakdown == null) {
        break missingId;
      }

      id = R.id.integral_exchange;
      TextView integralExchange = ViewBindings.findChildViewById(rootView, id);
      if (integralExchange == null) {
        break missingId;
      }

      id = R.id.integral_group_1;
      Group integralGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (integralGroup1 == null) {
        break missingId;
      }

      id = R.id.integral_group_task_1;
      Group integralGroupTask1 = ViewBindings.findChildViewById(rootView, id);
      if (integralGroupTask1 == null) {
        break missingId;
      }

      id = R.id.integral_group_task_2;
      Group integralGroupTask2 = ViewBindings.findChildViewById(rootView, id);
      if (integralGroupTask2 == null) {
        break missingId;
      }

      id = R.id.integral_group_task_3;
      Group integralGroupTask3 = ViewBindings.findChildViewById(rootView, id);
      if (integralGroupTask3 == null) {
        break missingId;
      }

      id = R.id.integral_iv_1;
      TextView integralIv1 = ViewBindings.findChildViewById(rootView, id);
      if (integralIv1 == null) {
        break missingId;
      }

      id = R.id.integral_iv_2;
      TextView integralIv2 = ViewBindings.findChildViewById(rootView, id);
      if (integralIv2 == null) {
        break missingId;
      }

      id = R.id.integral_iv_3;
      TextView integralIv3 = ViewBindings.findChildViewById(rootView, id);
      if (integralIv3 == null) {
        break missingId;
      }

      id = R.id.integral_iv_state_1;
      TextView integralIvState1 = ViewBindings.findChildViewById(rootView, id);
      if (integralIvState1 == null) {
        break missingId;
      }

      id = R.id.integral_iv_state_2;
      TextView integralIvState2 = ViewBindings.findChildViewById(rootView, id);
      if (integralIvState2 == null) {
        break missingId;
      }

      id = R.id.integral_iv_state_3;
      TextView integralIvState3 = ViewBindings.findChildViewById(rootView, id);
      if (integralIvState3 == null) {
        break missingId;
      }

      // Example: if every lookup up to integral_iv_state_3 succeeds but integral_money is missing,
      // the break here leaves id equal to R.id.integral_money and the twelve views already found
      // are discarded.
      id = R.id.integral_money;
      TextView integralMoney = ViewBindings.findChildViewById(rootView, id);
      if (integralMoney == null) {
        break missingId;
      }

      id = R.id.integral_task_1;
      TextView integralTask1 = ViewBindings.findChildViewById(rootView, id);
      if (integralTask1 == null) {
        break missingId;
      }

      id = R.id.integral_task_2;
      TextView integralTask2 = ViewBindings.findChildViewById(rootView, id);
      if (integralTask2 == null) {
        break missingId;
      }

      id = R.id.integral_task_3;
      TextView integralTask3 = ViewBindings.findChildViewById(rootView, id);
      if (integralTask3 == null) {
        break missingId;
      }

      id = R.id.integral_task_content_1;
      TextView integralTaskContent1 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskContent1 == null) {
        break missingId;
      }

      id = R.id.integral_task_content_2;
      TextView integralTaskContent2 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskContent2 == null) {
        break missingId;
      }

      id = R.id.integral_task_content_3;
      TextView integralTaskContent3 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskContent3 == null) {
        break missingId;
      }

      id = R.id.integral_task_desc_1;
      TextView integralTaskDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskDesc1 == null) {
        break missingId;
      }

      id = R.id.integral_task_desc_2;
      TextView integralTaskDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskDesc2 == null) {
        break missingId;
      }

      id = R.id.integral_task_desc_3;
      TextView integralTaskDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskDesc3 == null) {
        break missingId;
      }

      id = R.id.integral_task_divider_1;
      TextView integralTaskDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskDivider1 == null) {
        break missingId;
      }

      id = R.id.integral_task_divider_2;
      TextView integralTaskDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskDivider2 == null) {
        break missingId;
      }

      id = R.id.integral_task_divider_3;
      TextView integralTaskDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (integralTaskDivider3 == null) {
        break missingId;
      }

      id = R.id.integral_text_1;
      TextView integralText1 = ViewBindings.findChildViewById(rootView, id);
      if (integralText1 == null) {
        break missingId;
      }

      id = R.id.integral_text_2;
      TextView integralText2 = ViewBindings.findChildViewById(rootView, id);
      if (integralText2 == null) {
        break missingId;
      }

      id = R.id.integral_text_3;
      TextView integralText3 = ViewBindings.findChildViewById(rootView, id);
      if (integralText3 == null) {
        break missingId;
      }

      id = R.id.integral_text_4;
      TextView integralText4 = ViewBindings.findChildViewById(rootView, id);
      if (integralText4 == null) {
        break missingId;
      }

      id = R.id.integral_text_5;
      TextView integralText5 = ViewBindings.findChildViewById(rootView, id);
      if (integralText5 == null) {
        break missingId;
      }

      id = R.id.integral_text_ll;
      LinearLayoutCompat integralTextLl = ViewBindings.findChildViewById(rootView, id);
      if (integralTextLl == null) {
        break missingId;
      }

      id = R.id.integral_text_receive;
      TextView integralTextReceive = ViewBindings.findChildViewById(rootView, id);
      if (integralTextReceive == null) {
        break missingId;
      }

      id = R.id.integral_text_train_1;
      TextView integralTextTrain1 = ViewBindings.findChildViewById(rootView, id);
      if (integralTextTrain1 == null) {
        break missingId;
      }

      id = R.id.integral_text_train_2;
      TextView integralTextTrain2 = ViewBindings.findChildViewById(rootView, id);
      if (integralTextTrain2 == null) {
        break missingId;
      }

      id = R.id.integral_text_train_3;
      TextView integralTextTrain3 = ViewBindings.findChildViewById(rootView, id);
      if (integralTextTrain3 == null) {
        break missingId;
      }

      // Last of the 36 lookups; passing it means every argument the constructor needs is non-null.
      id = R.id.integral_title;
      CustomTitleView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout, so bind must be given the layout's root, not one of its children.
      return new ActivityMyIntegralBinding((ConstraintLayout) rootView, integralBreakdown,
          integralExchange, integralGroup1, integralGroupTask1, integralGroupTask2,
          integralGroupTask3, integralIv1, integralIv2, integralIv3, integralIvState1,
          integralIvState2, integralIvState3, integralMoney, integralTask1, integralTask2,
          integralTask3, integralTaskContent1, integralTaskContent2, integralTaskContent3,
          integralTaskDesc1, integralTaskDesc2, integralTaskDesc3, integralTaskDivider1,
          integralTaskDivider2, integralTaskDivider3, integralText1, integralText2, integralText3,
          integralText4, integralText5, integralTextLl, integralTextReceive, integralTextTrain1,
          integralTextTrain2, integralTextTrain3, integralTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // in the example above the message ends with id/integral_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind see no
    // compile-time warning; it means the layout no longer defines a view this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
