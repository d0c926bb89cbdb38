/*
 * Binds the activity_history_of_sleep layout to typed references to its views. inflate builds the
 * tree from the layout resource and always finishes in bind. bind checks twenty child ids one
 * after another and only returns a binding once all are present, wrapped around a RelativeLayout
 * root. Any missing view ends the call with an exception naming that id, so code that holds a
 * binding can read every field without null checks.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.calendar.MyCalendarView;

public final class ActivityHistoryOfSleepBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, it is always a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historySleepDeepDesTv;

  @NonNull
  public final TextView historySleepLightDesTv;

  /**
   * Typed as the chart library's PieChart, so the layout must declare that exact class (or a
   * subclass) under history_sleep_pie.
   */
  @NonNull
  public final PieChart historySleepPie;

  @NonNull
  public final TextView historySleepRemDesTv;

  @NonNull
  public final TextView historySleepTimeDesTv;

  @NonNull
  public final ImageView leftDataIv;

  @NonNull
  public final ImageView rightDataIv;

  @NonNull
  public final TextView showDateTimeTv;

  @NonNull
  public final MyCalendarView sleepCalendarView;

  @NonNull
  public final TextView sleepDeepTimeListTv;

  @NonNull
  public final TextView sleepDeepTimeTv;

  @NonNull
  public final TextView sleepLightTimeListTv;

  @NonNull
  public final TextView sleepLightTimeTv;

  /**
   * Held as LinearLayout, so the layout must use that class or a subclass for this id. Otherwise
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout sleepSkinCardLl;

  @NonNull
  public final LinearLayout sleepSkinListLl;

  /**
   * Only View is required here, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View sleepTitleLayout;

  @NonNull
  public final TextView totalAwakeTimeTv;

  @NonNull
  public final TextView totalRemTimeListTv;

  @NonNull
  public final TextView totalSleepTimeListTv;

  @NonNull
  public final TextView totalSleepTimeTv;

  /**
   * Private: instances come only from bind, after every argument has been checked to be non-null.
   */
  private ActivityHistoryOfSleepBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historySleepDeepDesTv, @NonNull TextView historySleepLightDesTv,
      @NonNull PieChart historySleepPie, @NonNull TextView historySleepRemDesTv,
      @NonNull TextView historySleepTimeDesTv, @NonNull ImageView leftDataIv,
      @NonNull ImageView rightDataIv, @NonNull TextView showDateTimeTv,
      @NonNull MyCalendarView sleepCalendarView, @NonNull TextView sleepDeepTimeListTv,
      @NonNull TextView sleepDeepTimeTv, @NonNull TextView sleepLightTimeListTv,
      @NonNull TextView sleepLightTimeTv, @NonNull LinearLayout sleepSkinCardLl,
      @NonNull LinearLayout sleepSkinListLl, @NonNull View sleepTitleLayout,
      @NonNull TextView totalAwakeTimeTv, @NonNull TextView totalRemTimeListTv,
      @NonNull TextView totalSleepTimeListTv, @NonNull TextView totalSleepTimeTv) {
    this.rootView = rootView;
    this.historySleepDeepDesTv = historySleepDeepDesTv;
    this.historySleepLightDesTv = historySleepLightDesTv;
    this.historySleepPie = historySleepPie;
    this.historySleepRemDesTv = historySleepRemDesTv;
    this.historySleepTimeDesTv = historySleepTimeDesTv;
    this.leftDataIv = leftDataIv;
    this.rightDataIv = rightDataIv;
    this.showDateTimeTv = showDateTimeTv;
    this.sleepCalendarView = sleepCalendarView;
    this.sleepDeepTimeListTv = sleepDeepTimeListTv;
    this.sleepDeepTimeTv = sleepDeepTimeTv;
    this.sleepLightTimeListTv = sleepLightTimeListTv;
    this.sleepLightTimeTv = sleepLightTimeTv;
    this.sleepSkinCardLl = sleepSkinCardLl;
    this.sleepSkinListLl = sleepSkinListLl;
    this.sleepTitleLayout = sleepTitleLayout;
    this.totalAwakeTimeTv = totalAwakeTimeTv;
    this.totalRemTimeListTv = totalRemTimeListTv;
    this.totalSleepTimeListTv = totalSleepTimeListTv;
    this.totalSleepTimeTv = totalSleepTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOfSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root keeps whatever layout params inflation
    // alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOfSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root. With true,
    // inflate would return the parent, and bind would look inside the wrong tree. The parent is
    // still passed so it can shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_history_of_sleep, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOfSleepBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.history_sleep_deep_des_tv;
      // Each lookup searches the root's descendants. The first null breaks out of the labelled
      // block and skips the return.
      TextView historySleepDeepDesTv = ViewBindings.findChildViewById(rootView, id);
      if (historySleepDeepDesTv == null) {
        break missingId;
      }

      id = R.id.history_sleep_light_des_tv;
      TextView historySleepLightDesTv = ViewBindings.findChildViewById(rootView, id);
      if (historySleepLightDesTv == null) {
        break missingId;
      }

      id = R.id.history_sleep_pie;
      // A view of another class at this id throws ClassCastException here rather than reporting a
      // missing view.
      PieChart historySleepPie = ViewBindings.findChildViewById(rootView, id);
      if (historySleepPie == null) {
        break missingId;
      }

      id = R.id.history_sleep_rem_des_tv;
      TextView historySleepRemDesTv = ViewBindings.findChildViewById(rootView, id);
      if (historySleepRemDesTv == null) {
        break missingId;
      }

      id = R.id.history_sleep_time_des_tv;
      TextView historySleepTimeDesTv = ViewBindings.findChildViewById(rootView, id);
      if (historySleepTimeDesTv == null) {
        break missingId;
      }

      // The id left_data_iv is also used by ActivityHistoryOfHrBinding. Since each bind searches
      // only below its own root, each binding gets the view from its own tree.
      id = R.id.left_data_iv;
      ImageView leftDataIv = ViewBindings.findChildViewById(rootView, id);
      if (leftDataIv == null) {
        break missingId;
      }

      id = R.id.right_data_iv;
      ImageView rightDataIv = ViewBindings.findChildViewById(rootView, id);
      if (rightDataIv == null) {
        break missingId;
      }

      id = R.id.show_date_time_tv;
      TextView showDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showDateTimeTv == null) {
        break missingId;
      }

      id = R.id.sleep_calendar_view;
      MyCalendarView sleepCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (sleepCalendarView == null) {
        break missingId;
      }

      id = R.id.sleep_deep_time_list_tv;
      TextView sleepDeepTimeListTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepDeepTimeListTv == null) {
        break missingId;
      }

      id = R.id.sleep_deep_time_tv;
      TextView sleepDeepTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepDeepTimeTv == null) {
        break missingId;
      }

      id = R.id.sleep_light_time_list_tv;
      TextView sleepLightTimeListTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepLightTimeListTv == null) {
        break missingId;
      }

      id = R.id.sleep_light_time_tv;
      TextView sleepLightTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepLightTimeTv == null) {
        break missingId;
      }

      // One of two LinearLayout lookups. Like the rest, a null stops binding, even if every other
      // view exists.
      id = R.id.sleep_skin_card_ll;
      LinearLayout sleepSkinCardLl = ViewBindings.findChildViewById(rootView, id);
      if (sleepSkinCardLl == null) {
        break missingId;
      }

      id = R.id.sleep_skin_list_ll;
      LinearLayout sleepSkinListLl = ViewBindings.findChildViewById(rootView, id);
      if (sleepSkinListLl == null) {
        break missingId;
      }

      id = R.id.sleep_title_layout;
      View sleepTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepTitleLayout == null) {
        break missingId;
      }

      id = R.id.total_awake_time_tv;
      TextView totalAwakeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAwakeTimeTv == null) {
        break missingId;
      }

      id = R.id.total_rem_time_list_tv;
      TextView totalRemTimeListTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRemTimeListTv == null) {
        break missingId;
      }

      id = R.id.total_sleep_time_list_tv;
      TextView totalSleepTimeListTv = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepTimeListTv == null) {
        break missingId;
      }

      id = R.id.total_sleep_time_tv;
      TextView totalSleepTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepTimeTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityHistoryOfSleepBinding((RelativeLayout) rootView, historySleepDeepDesTv,
          historySleepLightDesTv, historySleepPie, historySleepRemDesTv, historySleepTimeDesTv,
          leftDataIv, rightDataIv, showDateTimeTv, sleepCalendarView, sleepDeepTimeListTv,
          sleepDeepTimeTv, sleepLightTimeListTv, sleepLightTimeTv, sleepSkinCardLl, sleepSkinListLl,
          sleepTitleLayout, totalAwakeTimeTv, totalRemTimeListTv, totalSleepTimeListTv,
          totalSleepTimeTv);
    }
    // The order of checks decides what is reported. If sleep_deep_time_tv and total_sleep_time_tv
    // are both missing, only sleep_deep_time_tv is named, in the package:id/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
