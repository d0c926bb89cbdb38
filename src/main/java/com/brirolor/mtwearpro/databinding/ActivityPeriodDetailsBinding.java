/*
 * Binds the activity_period_details layout: a LinearLayout root and fourteen views below it. These
 * are three RecyclerViews, two MarqueeTextViews, five TextViews, three LinearLayouts and one plain
 * View. Callers either inflate through an inflate overload or pass an existing tree to bind, so
 * bind is where each id is resolved. bind resolves the ids one after another and builds the
 * binding only when none is missing. Every public field is therefore non-null on a returned
 * instance.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ActivityPeriodDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MarqueeTextView, so the view the layout declares under average_steps_tv must be
   * assignable to it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView averageStepsTv;

  @NonNull
  public final RecyclerView bloodRecycler;

  /**
   * Held as a plain View; this binding fixes no concrete class for it, so callers cast if they
   * need more.
   */
  @NonNull
  public final View bpTitleLayout;

  @NonNull
  public final LinearLayout cycleDaysLl;

  @NonNull
  public final TextView cycleDaysTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView menstrualCycleDaysTv;

  @NonNull
  public final LinearLayout menstrualDaysLl;

  @NonNull
  public final TextView menstrualDaysTv;

  @NonNull
  public final RecyclerView moodRecycler;

  @NonNull
  public final RecyclerView painRecycler;

  @NonNull
  public final TextView periodDaysTv;

  @NonNull
  public final LinearLayout sportStatisticsTotalRunLl;

  @NonNull
  public final MarqueeTextView totalWalkTv;

  /**
   * Private and only stores its arguments; bind is the sole caller, after every lookup succeeded.
   */
  private ActivityPeriodDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView averageStepsTv, @NonNull RecyclerView bloodRecycler,
      @NonNull View bpTitleLayout, @NonNull LinearLayout cycleDaysLl, @NonNull TextView cycleDaysTv,
      @NonNull TextView deleteTv, @NonNull TextView menstrualCycleDaysTv,
      @NonNull LinearLayout menstrualDaysLl, @NonNull TextView menstrualDaysTv,
      @NonNull RecyclerView moodRecycler, @NonNull RecyclerView painRecycler,
      @NonNull TextView periodDaysTv, @NonNull LinearLayout sportStatisticsTotalRunLl,
      @NonNull MarqueeTextView totalWalkTv) {
    this.rootView = rootView;
    this.averageStepsTv = averageStepsTv;
    this.bloodRecycler = bloodRecycler;
    this.bpTitleLayout = bpTitleLayout;
    this.cycleDaysLl = cycleDaysLl;
    this.cycleDaysTv = cycleDaysTv;
    this.deleteTv = deleteTv;
    this.menstrualCycleDaysTv = menstrualCycleDaysTv;
    this.menstrualDaysLl = menstrualDaysLl;
    this.menstrualDaysTv = menstrualDaysTv;
    this.moodRecycler = moodRecycler;
    this.painRecycler = painRecycler;
    this.periodDaysTv = periodDaysTv;
    this.sportStatisticsTotalRunLl = sportStatisticsTotalRunLl;
    this.totalWalkTv = totalWalkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and the add below does the attaching, so parent lends layout
    // parameters only and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_period_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen ids in alphabetical order of their names, and that order decides which
   * missing view the exception reports.
   */
  @NonNull
  public static ActivityPeriodDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.average_steps_tv;
      MarqueeTextView averageStepsTv = ViewBindings.findChildViewById(rootView, id);
      if (averageStepsTv == null) {
        break missingId;
      }

      // Example: with blood_recycler and pain_recycler both absent, the average_steps_tv lookup
      // succeeds, then the break here leaves id at R.id.blood_recycler. The message names
      // blood_recycler, and pain_recycler is never searched.
      id = R.id.blood_recycler;
      RecyclerView bloodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bloodRecycler == null) {
        break missingId;
      }

      id = R.id.bp_title_layout;
      View bpTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpTitleLayout == null) {
        break missingId;
      }

      id = R.id.cycle_days_ll;
      LinearLayout cycleDaysLl = ViewBindings.findChildViewById(rootView, id);
      if (cycleDaysLl == null) {
        break missingId;
      }

      id = R.id.cycle_days_tv;
      TextView cycleDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleDaysTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.menstrual_cycle_days_tv;
      TextView menstrualCycleDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleDaysTv == null) {
        break missingId;
      }

      id = R.id.menstrual_days_ll;
      LinearLayout menstrualDaysLl = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDaysLl == null) {
        break missingId;
      }

      id = R.id.menstrual_days_tv;
      TextView menstrualDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDaysTv == null) {
        break missingId;
      }

      id = R.id.mood_recycler;
      RecyclerView moodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moodRecycler == null) {
        break missingId;
      }

      id = R.id.pain_recycler;
      RecyclerView painRecycler = ViewBindings.findChildViewById(rootView, id);
      if (painRecycler == null) {
        break missingId;
      }

      id = R.id.period_days_tv;
      TextView periodDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (periodDaysTv == null) {
        break missingId;
      }

      id = R.id.sport_statistics_total_run_ll;
      LinearLayout sportStatisticsTotalRunLl = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsTotalRunLl == null) {
        break missingId;
      }

      // Last lookup; passing it means all fourteen children exist.
      id = R.id.total_walk_tv;
      MarqueeTextView totalWalkTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWalkTv == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all fourteen children were found.
      return new ActivityPeriodDetailsBinding((LinearLayout) rootView, averageStepsTv, bloodRecycler,
          bpTitleLayout, cycleDaysLl, cycleDaysTv, deleteTv, menstrualCycleDaysTv, menstrualDaysLl,
          menstrualDaysTv, moodRecycler, painRecycler, periodDaysTv, sportStatisticsTotalRunLl,
          totalWalkTv);
    }
    // Converts id to its full resource name for the message. Since the break leaves id at the
    // failed lookup, the name is always that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
