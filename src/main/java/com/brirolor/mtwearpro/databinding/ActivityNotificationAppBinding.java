/*
 * Binds the activity_notification_app layout, holding its LinearLayout root, a QMUI tab segment
 * and a ViewPager. inflate builds the tree and passes it to bind, which checks for both views in
 * turn and throws if either is missing. Nothing here links the tab segment to the pager: the
 * binding only holds the two.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityNotificationAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment notificationAppTabSegment;

  @NonNull
  public final ViewPager notificationAppVp;

  private ActivityNotificationAppBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment notificationAppTabSegment, @NonNull ViewPager notificationAppVp) {
    this.rootView = rootView;
    this.notificationAppTabSegment = notificationAppTabSegment;
    this.notificationAppVp = notificationAppVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root by hand after inflating, so parent only supplies layout parameters; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_notification_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The tab segment is checked first, so when both views are missing the message names
      // notification_app_tabSegment and the pager is never searched.
      id = R.id.notification_app_tabSegment;
      QMUITabSegment notificationAppTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppTabSegment == null) {
        break missingId;
      }

      id = R.id.notification_app_vp;
      ViewPager notificationAppVp = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppVp == null) {
        break missingId;
      }

      // Both children are non-null here, and the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityNotificationAppBinding((LinearLayout) rootView, notificationAppTabSegment,
          notificationAppVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
