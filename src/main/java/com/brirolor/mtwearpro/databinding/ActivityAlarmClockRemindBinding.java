/*
 * Ties the alarm-clock-remind layout to a typed field for its single RecyclerView list. inflate
 * builds the tree from R.layout.activity_alarm_clock_remind and passes the root to bind. bind
 * looks up that list and wraps it with the LinearLayout root. If the list is absent, it throws a
 * NullPointerException naming its id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

@SuppressWarnings("all")
public final class ActivityAlarmClockRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAlarmRemindList;

  private ActivityAlarmClockRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAlarmRemindList) {
    this.rootView = rootView;
    this.rvAlarmRemindList = rvAlarmRemindList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root rather than the parent; addView runs only
    // on request and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_alarm_remind_list;
      RecyclerView rvAlarmRemindList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmRemindList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAlarmClockRemindBinding((LinearLayout) rootView, rvAlarmRemindList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
