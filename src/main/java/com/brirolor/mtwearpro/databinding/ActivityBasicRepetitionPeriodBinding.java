/*
 * Binds the repetition period layout: a LinearLayout root with seven day rows and seven check
 * boxes, all held as final public fields. inflate creates the tree, and bind resolves all fourteen
 * children by id, throwing with the name of the first absent id. Only a complete set reaches the
 * private constructor. The check box fields are numbered in words while the rows are named by
 * weekday, and this class does not pair any check box with a row.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityBasicRepetitionPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven check boxes named one through seven; they appear here in alphabetical order, not numeric
   * order.
   */
  @NonNull
  public final CheckBox cbFive;

  @NonNull
  public final CheckBox cbFour;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbSeven;

  @NonNull
  public final CheckBox cbSix;

  @NonNull
  public final CheckBox cbThree;

  @NonNull
  public final CheckBox cbTwo;

  /**
   * Day rows, likewise in alphabetical order of weekday name rather than calendar order.
   */
  @NonNull
  public final RelativeLayout rlTimeFriday;

  @NonNull
  public final RelativeLayout rlTimeMonday;

  @NonNull
  public final RelativeLayout rlTimeSaturday;

  @NonNull
  public final RelativeLayout rlTimeSunday;

  @NonNull
  public final RelativeLayout rlTimeThursday;

  @NonNull
  public final RelativeLayout rlTimeTuesday;

  @NonNull
  public final RelativeLayout rlTimeWednesday;

  /**
   * Fourteen parameters: seven CheckBoxes, then seven RelativeLayouts, each group in alphabetical
   * order. Every parameter in a group has the same type, so passing two out of order would compile
   * but bind, say, cbFive to the cb_four view.
   */
  private ActivityBasicRepetitionPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFive, @NonNull CheckBox cbFour, @NonNull CheckBox cbOne,
      @NonNull CheckBox cbSeven, @NonNull CheckBox cbSix, @NonNull CheckBox cbThree,
      @NonNull CheckBox cbTwo, @NonNull RelativeLayout rlTimeFriday,
      @NonNull RelativeLayout rlTimeMonday, @NonNull RelativeLayout rlTimeSaturday,
      @NonNull RelativeLayout rlTimeSunday, @NonNull RelativeLayout rlTimeThursday,
      @NonNull RelativeLayout rlTimeTuesday, @NonNull RelativeLayout rlTimeWednesday) {
    this.rootView = rootView;
    this.cbFive = cbFive;
    this.cbFour = cbFour;
    this.cbOne = cbOne;
    this.cbSeven = cbSeven;
    this.cbSix = cbSix;
    this.cbThree = cbThree;
    this.cbTwo = cbTwo;
    this.rlTimeFriday = rlTimeFriday;
    this.rlTimeMonday = rlTimeMonday;
    this.rlTimeSaturday = rlTimeSaturday;
    this.rlTimeSunday = rlTimeSunday;
    this.rlTimeThursday = rlTimeThursday;
    this.rlTimeTuesday = rlTimeTuesday;
    this.rlTimeWednesday = rlTimeWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityBasicRepetitionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so the returned root is always the
   * layout's LinearLayout; a true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityBasicRepetitionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic_repetition_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicRepetitionPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup to return null breaks out here with id left on that view. For example, if
    // all seven check boxes and rl_time_friday resolve but rl_time_monday is missing, the break
    // leaves id at R.id.rl_time_monday and the message names it.
    missingId: {
      id = R.id.cb_five;
      CheckBox cbFive = ViewBindings.findChildViewById(rootView, id);
      if (cbFive == null) {
        break missingId;
      }

      id = R.id.cb_four;
      CheckBox cbFour = ViewBindings.findChildViewById(rootView, id);
      if (cbFour == null) {
        break missingId;
      }

      id = R.id.cb_one;
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_seven;
      CheckBox cbSeven = ViewBindings.findChildViewById(rootView, id);
      if (cbSeven == null) {
        break missingId;
      }

      id = R.id.cb_six;
      CheckBox cbSix = ViewBindings.findChildViewById(rootView, id);
      if (cbSix == null) {
        break missingId;
      }

      id = R.id.cb_three;
      CheckBox cbThree = ViewBindings.findChildViewById(rootView, id);
      if (cbThree == null) {
        break missingId;
      }

      id = R.id.cb_two;
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.rl_time_friday;
      RelativeLayout rlTimeFriday = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeFriday == null) {
        break missingId;
      }

      id = R.id.rl_time_monday;
      RelativeLayout rlTimeMonday = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeMonday == null) {
        break missingId;
      }

      id = R.id.rl_time_saturday;
      RelativeLayout rlTimeSaturday = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSaturday == null) {
        break missingId;
      }

      id = R.id.rl_time_sunday;
      RelativeLayout rlTimeSunday = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSunday == null) {
        break missingId;
      }

      id = R.id.rl_time_thursday;
      RelativeLayout rlTimeThursday = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeThursday == null) {
        break missingId;
      }

      id = R.id.rl_time_tuesday;
      RelativeLayout rlTimeTuesday = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTuesday == null) {
        break missingId;
      }

      id = R.id.rl_time_wednesday;
      RelativeLayout rlTimeWednesday = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeWednesday == null) {
        break missingId;
      }

      // Runs only after all fourteen views were found; the arguments follow the constructor's
      // alphabetical order exactly.
      return new ActivityBasicRepetitionPeriodBinding((LinearLayout) rootView, cbFive, cbFour,
          cbOne, cbSeven, cbSix, cbThree, cbTwo, rlTimeFriday, rlTimeMonday, rlTimeSaturday,
          rlTimeSunday, rlTimeThursday, rlTimeTuesday, rlTimeWednesday);
    }
    // getResourceName gives the full resource name, so the exception says which required view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
