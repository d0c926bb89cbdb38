/*
 * Ties the alarm layout to typed fields: an add image, a SwipeRecyclerView list and a title bar.
 * inflate builds the tree from R.layout.activity_alarm and hands the root to bind. bind looks up
 * the three children in order. It either constructs the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("all")
public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmAddImg;

  /**
   * SwipeRecyclerView comes from an imported library; the typed lookup in bind needs that class
   * (or a subclass) at alarm_recycler_view, or it fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView alarmRecyclerView;

  @NonNull
  public final View alarmTitleBar;

  private ActivityAlarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmAddImg,
      @NonNull SwipeRecyclerView alarmRecyclerView, @NonNull View alarmTitleBar) {
    this.rootView = rootView;
    this.alarmAddImg = alarmAddImg;
    this.alarmRecyclerView = alarmRecyclerView;
    this.alarmTitleBar = alarmTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root rather than the parent; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // For example, with alarm_recycler_view missing, the block is left after one successful
      // lookup and alarm_title_bar is never searched.
      id = R.id.alarm_add_img;
      ImageView alarmAddImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmAddImg == null) {
        break missingId;
      }

      id = R.id.alarm_recycler_view;
      SwipeRecyclerView alarmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alarmRecyclerView == null) {
        break missingId;
      }

      id = R.id.alarm_title_bar;
      View alarmTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAlarmBinding((RelativeLayout) rootView, alarmAddImg, alarmRecyclerView,
          alarmTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
