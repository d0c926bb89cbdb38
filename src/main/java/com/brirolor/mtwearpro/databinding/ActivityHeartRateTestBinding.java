/*
 * Binds the activity_heart_rate_test layout. The inflate overloads create the view tree and hand
 * its root to bind, which fetches nine required children by id (two check boxes, four relative
 * layouts and three text views) and passes them with the root to the private constructor. Either
 * every public field is set to a non-null view or bind throws, naming the first id it could not
 * find, so callers never see a partly filled binding.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

/**
 * View binding for the <code>activity_heart_rate_test</code> layout.
 */
public final class ActivityHeartRateTestBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. Bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHeartSleep;

  @NonNull
  public final CheckBox cbHeartTest;

  @NonNull
  public final RelativeLayout rlHeartTest;

  @NonNull
  public final RelativeLayout rlHearttestEndTime;

  @NonNull
  public final RelativeLayout rlHearttestRepeatCyc;

  @NonNull
  public final RelativeLayout rlHearttestStartTime;

  @NonNull
  public final TextView tvHearttestEndTime;

  @NonNull
  public final TextView tvHearttestRepeatCyc;

  @NonNull
  public final TextView tvHearttestStartTime;

  /**
   * Reachable only through bind, once each of the nine lookups has returned a view. The
   * constructor just stores them.
   */
  private ActivityHeartRateTestBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbHeartSleep, @NonNull CheckBox cbHeartTest,
      @NonNull RelativeLayout rlHeartTest, @NonNull RelativeLayout rlHearttestEndTime,
      @NonNull RelativeLayout rlHearttestRepeatCyc, @NonNull RelativeLayout rlHearttestStartTime,
      @NonNull TextView tvHearttestEndTime, @NonNull TextView tvHearttestRepeatCyc,
      @NonNull TextView tvHearttestStartTime) {
    this.rootView = rootView;
    this.cbHeartSleep = cbHeartSleep;
    this.cbHeartTest = cbHeartTest;
    this.rlHeartTest = rlHeartTest;
    this.rlHearttestEndTime = rlHearttestEndTime;
    this.rlHearttestRepeatCyc = rlHearttestRepeatCyc;
    this.rlHearttestStartTime = rlHearttestStartTime;
    this.tvHearttestEndTime = tvHearttestEndTime;
    this.tvHearttestRepeatCyc = tvHearttestRepeatCyc;
    this.tvHearttestStartTime = tvHearttestStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is fixed at false so that inflate returns the layout root itself. With true it
    // would return parent, and bind would receive parent instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_heart_rate_test, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The checks run in field order, cb_heart_sleep
   * first and tv_hearttest_start_time last, and each found view is cast to its field's type on
   * assignment.
   */
  @NonNull
  public static ActivityHeartRateTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_heart_sleep;
      CheckBox cbHeartSleep = ViewBindings.findChildViewById(rootView, id);
      if (cbHeartSleep == null) {
        break missingId;
      }

      id = R.id.cb_heart_test;
      CheckBox cbHeartTest = ViewBindings.findChildViewById(rootView, id);
      if (cbHeartTest == null) {
        break missingId;
      }

      id = R.id.rl_heart_test;
      RelativeLayout rlHeartTest = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartTest == null) {
        break missingId;
      }

      id = R.id.rl_hearttest_end_time;
      RelativeLayout rlHearttestEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlHearttestEndTime == null) {
        break missingId;
      }

      id = R.id.rl_hearttest_repeat_cyc;
      RelativeLayout rlHearttestRepeatCyc = ViewBindings.findChildViewById(rootView, id);
      if (rlHearttestRepeatCyc == null) {
        break missingId;
      }

      id = R.id.rl_hearttest_start_time;
      RelativeLayout rlHearttestStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlHearttestStartTime == null) {
        break missingId;
      }

      id = R.id.tv_hearttest_end_time;
      TextView tvHearttestEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHearttestEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hearttest_repeat_cyc;
      TextView tvHearttestRepeatCyc = ViewBindings.findChildViewById(rootView, id);
      if (tvHearttestRepeatCyc == null) {
        break missingId;
      }

      id = R.id.tv_hearttest_start_time;
      TextView tvHearttestStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHearttestStartTime == null) {
        break missingId;
      }

      // Only reached when all nine views exist. The cast makes a root that is not a LinearLayout
      // fail with ClassCastException here.
      return new ActivityHeartRateTestBinding((LinearLayout) rootView, cbHeartSleep, cbHeartTest,
          rlHeartTest, rlHearttestEndTime, rlHearttestRepeatCyc, rlHearttestStartTime,
          tvHearttestEndTime, tvHearttestRepeatCyc, tvHearttestStartTime);
    }
    // id still holds the lookup that returned null. Example: with rl_hearttest_end_time absent,
    // the first three lookups succeed and the fourth breaks out. The exception message then names
    // that id's resource in the form package:id/rl_hearttest_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
