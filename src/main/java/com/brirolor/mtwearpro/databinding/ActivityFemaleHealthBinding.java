/*
 * Binds the views of the activity_female_health layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up 29 required child ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only bind calls the private constructor, and only
 * after every lookup has succeeded, so a returned object never holds a null view. The layout's
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ActivityFemaleHealthBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a LinearLayout so getRoot can hand it back
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three blood-level buttons are stored apart from their RadioGroup, as are the mood and pain
   * trios below. Each button and each group is a separate lookup, so a layout missing any one of
   * them fails to bind.
   */
  @NonNull
  public final RadioButton bloodLevel1;

  @NonNull
  public final RadioButton bloodLevel2;

  @NonNull
  public final RadioButton bloodLevel3;

  @NonNull
  public final RadioGroup bloodRg;

  /**
   * Typed as plain View rather than a concrete widget, so code that needs a specific type must
   * cast it itself.
   */
  @NonNull
  public final View bpTitleLayout;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; the caller must attach
   * those before it shows items.
   */
  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final LinearLayout cycleSetLl;

  @NonNull
  public final TextView dateMonthText;

  @NonNull
  public final ImageView lastDateIv;

  @NonNull
  public final LinearLayout menstrualDaysLl;

  @NonNull
  public final TextView menstrualDaysTv;

  @NonNull
  public final ImageView menstrualImg;

  @NonNull
  public final RadioButton moodLevel1;

  @NonNull
  public final RadioButton moodLevel2;

  @NonNull
  public final RadioButton moodLevel3;

  @NonNull
  public final RadioGroup moodRg;

  @NonNull
  public final ImageView nextDateIv;

  @NonNull
  public final LinearLayout noticeReminderLl;

  @NonNull
  public final RadioButton painLevel1;

  @NonNull
  public final RadioButton painLevel2;

  @NonNull
  public final RadioButton painLevel3;

  @NonNull
  public final RadioGroup painRg;

  @NonNull
  public final CheckBox periodCb;

  @NonNull
  public final LinearLayout periodHistoryLl;

  /**
   * periodIsStartTv and periodTypeTv use the MarqueeTextView type, so the views under these ids
   * must be of that class (or a subclass) for bind to succeed.
   */
  @NonNull
  public final MarqueeTextView periodIsStartTv;

  @NonNull
  public final RelativeLayout periodOpenRl;

  @NonNull
  public final MarqueeTextView periodTypeTv;

  @NonNull
  public final LinearLayout selectStatusLl;

  @NonNull
  public final LinearLayout sportStatisticsTotalRunLl;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument unchanged with no
   * checks and relies on bind having rejected nulls.
   */
  private ActivityFemaleHealthBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bloodLevel1, @NonNull RadioButton bloodLevel2,
      @NonNull RadioButton bloodLevel3, @NonNull RadioGroup bloodRg, @NonNull View bpTitleLayout,
      @NonNull RecyclerView calendarRecycler, @NonNull LinearLayout cycleSetLl,
      @NonNull TextView dateMonthText, @NonNull ImageView lastDateIv,
      @NonNull LinearLayout menstrualDaysLl, @NonNull TextView menstrualDaysTv,
      @NonNull ImageView menstrualImg, @NonNull RadioButton moodLevel1,
      @NonNull RadioButton moodLevel2, @NonNull RadioButton moodLevel3, @NonNull RadioGroup moodRg,
      @NonNull ImageView nextDateIv, @NonNull LinearLayout noticeReminderLl,
      @NonNull RadioButton painLevel1, @NonNull RadioButton painLevel2,
      @NonNull RadioButton painLevel3, @NonNull RadioGroup painRg, @NonNull CheckBox periodCb,
      @NonNull LinearLayout periodHistoryLl, @NonNull MarqueeTextView periodIsStartTv,
      @NonNull RelativeLayout periodOpenRl, @NonNull MarqueeTextView periodTypeTv,
      @NonNull LinearLayout selectStatusLl, @NonNull LinearLayout sportStatisticsTotalRunLl) {
    this.rootView = rootView;
    this.bloodLevel1 = bloodLevel1;
    this.bloodLevel2 = bloodLevel2;
    this.bloodLevel3 = bloodLevel3;
    this.bloodRg = bloodRg;
    this.bpTitleLayout = bpTitleLayout;
    this.calendarRecycler = calendarRecycler;
    this.cycleSetLl = cycleSetLl;
    this.dateMonthText = dateMonthText;
    this.lastDateIv = lastDateIv;
    this.menstrualDaysLl = menstrualDaysLl;
    this.menstrualDaysTv = menstrualDaysTv;
    this.menstrualImg = menstrualImg;
    this.moodLevel1 = moodLevel1;
    this.moodLevel2 = moodLevel2;
    this.moodLevel3 = moodLevel3;
    this.moodRg = moodRg;
    this.nextDateIv = nextDateIv;
    this.noticeReminderLl = noticeReminderLl;
    this.painLevel1 = painLevel1;
    this.painLevel2 = painLevel2;
    this.painLevel3 = painLevel3;
    this.painRg = painRg;
    this.periodCb = periodCb;
    this.periodHistoryLl = periodHistoryLl;
    this.periodIsStartTv = periodIsStartTv;
    this.periodOpenRl = periodOpenRl;
    this.periodTypeTv = periodTypeTv;
    this.selectStatusLl = selectStatusLl;
    this.sportStatisticsTotalRunLl = sportStatisticsTotalRunLl;
  }

  /**
   * Returns the root captured at bind time, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes have no parent to resolve
   * against, and the view comes back unattached.
   */
  @NonNull
  public static ActivityFemaleHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFemaleHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. This keeps root as the inflated
    // layout itself rather than the parent that inflate returns when attaching; parent only
    // supplies layout params, and the add happens explicitly below.
    View root = inflater.inflate(R.layout.activity_female_health, parent, false);
    // When attachToParent is true, parent must be non-null: a null parent reaches addView and
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one produced by inflate;
   * rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityFemaleHealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first miss wins. If mood_rg were absent, the fifteen
      // lookups before it succeed, the sixteenth breaks out, and the thirteen after it are never
      // tried, so the message names only mood_rg even if later ids are also missing.
      id = R.id.blood_level_1;
      // findChildViewById returns a generic type that is cast on assignment, so a view with the
      // right id but the wrong class throws ClassCastException here instead of producing the
      // missing-view message.
      RadioButton bloodLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (bloodLevel1 == null) {
        break missingId;
      }

      id = R.id.blood_level_2;
      RadioButton bloodLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (bloodLevel2 == null) {
        break missingId;
      }

      id = R.id.blood_level_3;
      RadioButton bloodLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (bloodLevel3 == null) {
        break missingId;
      }

      id = R.id.blood_rg;
      RadioGroup bloodRg = ViewBindings.findChildViewById(rootView, id);
      if (bloodRg == null) {
        break missingId;
      }

      // Held as View, so any widget type under this id passes; only its presence is checked.
      id = R.id.bp_title_layout;
      View bpTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpTitleLayout == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.cycle_set_ll;
      LinearLayout cycleSetLl = ViewBindings.findChildViewById(rootView, id);
      if (cycleSetLl == null) {
        break missingId;
      }

      id = R.id.date_month_text;
      TextView dateMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthText == null) {
        break missingId;
      }

      id = R.id.last_date_iv;
      ImageView lastDateIv = ViewBindings.findChildViewById(rootView, id);
      if (lastDateIv == null) {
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

      id = R.id.menstrual_img;
      ImageView menstrualImg = ViewBindings.findChildViewById(rootView, id);
      if (menstrualImg == null) {
        break missingId;
      }

      id = R.id.mood_level_1;
      RadioButton moodLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (moodLevel1 == null) {
        break missingId;
      }

      id = R.id.mood_level_2;
      RadioButton moodLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (moodLevel2 == null) {
        break missingId;
      }

      id = R.id.mood_level_3;
      RadioButton moodLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (moodLevel3 == null) {
        break missingId;
      }

      id = R.id.mood_rg;
      RadioGroup moodRg = ViewBindings.findChildViewById(rootView, id);
      if (moodRg == null) {
        break missingId;
      }

      id = R.id.next_date_iv;
      ImageView nextDateIv = ViewBindings.findChildViewById(rootView, id);
      if (nextDateIv == null) {
        break missingId;
      }

      id = R.id.notice_reminder_ll;
      LinearLayout noticeReminderLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeReminderLl == null) {
        break missingId;
      }

      id = R.id.pain_level_1;
      RadioButton painLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (painLevel1 == null) {
        break missingId;
      }

      id = R.id.pain_level_2;
      RadioButton painLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (painLevel2 == null) {
        break missingId;
      }

      id = R.id.pain_level_3;
      RadioButton painLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (painLevel3 == null) {
        break missingId;
      }

      id = R.id.pain_rg;
      RadioGroup painRg = ViewBindings.findChildViewById(rootView, id);
      if (painRg == null) {
        break missingId;
      }

      id = R.id.period_cb;
      CheckBox periodCb = ViewBindings.findChildViewById(rootView, id);
      if (periodCb == null) {
        break missingId;
      }

      id = R.id.period_history_ll;
      LinearLayout periodHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (periodHistoryLl == null) {
        break missingId;
      }

      id = R.id.period_is_start_tv;
      MarqueeTextView periodIsStartTv = ViewBindings.findChildViewById(rootView, id);
      if (periodIsStartTv == null) {
        break missingId;
      }

      id = R.id.period_open_rl;
      RelativeLayout periodOpenRl = ViewBindings.findChildViewById(rootView, id);
      if (periodOpenRl == null) {
        break missingId;
      }

      id = R.id.period_type_tv;
      MarqueeTextView periodTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeTv == null) {
        break missingId;
      }

      id = R.id.select_status_ll;
      LinearLayout selectStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusLl == null) {
        break missingId;
      }

      id = R.id.sport_statistics_total_run_ll;
      LinearLayout sportStatisticsTotalRunLl = ViewBindings.findChildViewById(rootView, id);
      if (sportStatisticsTotalRunLl == null) {
        break missingId;
      }

      // Reached only when all 29 lookups are non-null. The cast throws ClassCastException if the
      // layout root is some other type, even though every child was found.
      return new ActivityFemaleHealthBinding((LinearLayout) rootView, bloodLevel1, bloodLevel2,
          bloodLevel3, bloodRg, bpTitleLayout, calendarRecycler, cycleSetLl, dateMonthText,
          lastDateIv, menstrualDaysLl, menstrualDaysTv, menstrualImg, moodLevel1, moodLevel2,
          moodLevel3, moodRg, nextDateIv, noticeReminderLl, painLevel1, painLevel2, painLevel3,
          painRg, periodCb, periodHistoryLl, periodIsStartTv, periodOpenRl, periodTypeTv,
          selectStatusLl, sportStatisticsTotalRunLl);
    }
    // id still holds the last id tried, which is the missing one. getResourceName gives the full
    // "package:type/entry" form, e.g. "com.brirolor.mtwearpro:id/blood_rg".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind without creating any binding, so a caller gets either every view
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
