/*
 * Holds typed references to four views of the alarm clock time layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind fetches each view by id, throws
 * with the name of the first missing one, and otherwise builds the final, unchanging binding.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ActivityAlarmclocktimeSetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAlarmsetRepeatTime;

  @NonNull
  public final RelativeLayout rlAlarmsetWarnTime;

  @NonNull
  public final TextView tvAlarmsetWarnTime;

  @NonNull
  public final MarqueeTextView tvReportValue;

  /**
   * Reachable only through bind, so every argument has already passed its null check. Two
   * RelativeLayout parameters sit side by side, so swapping them would compile yet wire the rows
   * wrongly.
   */
  private ActivityAlarmclocktimeSetingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAlarmsetRepeatTime, @NonNull RelativeLayout rlAlarmsetWarnTime,
      @NonNull TextView tvAlarmsetWarnTime, @NonNull MarqueeTextView tvReportValue) {
    this.rootView = rootView;
    this.rlAlarmsetRepeatTime = rlAlarmsetRepeatTime;
    this.rlAlarmsetWarnTime = rlAlarmsetWarnTime;
    this.tvAlarmsetWarnTime = tvAlarmsetWarnTime;
    this.tvReportValue = tvReportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmclocktimeSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached so the returned root is this layout's own LinearLayout; if
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityAlarmclocktimeSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarmclocktime_seting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmclocktimeSetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks here to the throw with id still set to
    // that view. For example, a missing tv_alarmset_warn_time is reported by name even though both
    // rows were found.
    missingId: {
      id = R.id.rl_alarmset_repeat_time;
      RelativeLayout rlAlarmsetRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarmsetRepeatTime == null) {
        break missingId;
      }

      id = R.id.rl_alarmset_warn_time;
      RelativeLayout rlAlarmsetWarnTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarmsetWarnTime == null) {
        break missingId;
      }

      id = R.id.tv_alarmset_warn_time;
      TextView tvAlarmsetWarnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsetWarnTime == null) {
        break missingId;
      }

      id = R.id.tv_report_value;
      MarqueeTextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a LinearLayout.
      return new ActivityAlarmclocktimeSetingBinding((LinearLayout) rootView, rlAlarmsetRepeatTime,
          rlAlarmsetWarnTime, tvAlarmsetWarnTime, tvReportValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
