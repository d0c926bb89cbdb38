/*
 * Gives typed access to the views of the activity_health_setting layout, whose root must be a
 * LinearLayout. Callers either let inflate build the view tree or hand an existing tree to bind.
 * bind looks up 67 required views by id, throws NullPointerException naming the first id it cannot
 * find, and otherwise passes every view to the private constructor. The constructor stores them in
 * public final fields, and getRoot returns the top LinearLayout. Once built, an instance never
 * changes, so the same views stay bound for its whole life.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

/**
 * Implements ViewBinding, whose one method, getRoot, is what host code uses to show the layout.
 * The constructor is private, so the only way to get an instance is through the static inflate and
 * bind methods, and each of those paths passes through bind's checks.
 */
public final class ActivityHealthSettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the view given to bind, cast to
   * LinearLayout, not one of the 67 children found inside it, so it is typed as that class rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbBl through cbUa are ten CheckBox fields, each bound to the cb_ id spelled the same way. Like
   * every public field here, each is final and set once in the constructor, so code that reads it
   * can never see null or a swapped view.
   */
  @NonNull
  public final CheckBox cbBl;

  @NonNull
  public final CheckBox cbBo;

  @NonNull
  public final CheckBox cbBp;

  @NonNull
  public final CheckBox cbBs;

  @NonNull
  public final CheckBox cbEcg;

  @NonNull
  public final CheckBox cbHr;

  @NonNull
  public final CheckBox cbOpenAll;

  @NonNull
  public final CheckBox cbPressure;

  @NonNull
  public final CheckBox cbTemper;

  @NonNull
  public final CheckBox cbUa;

  /**
   * The healthSetting fields mostly come in RelativeLayout and TextView pairs with matching id
   * stems, such as health_setting_hr_cycle_rl and health_setting_hr_cycle_tv. Each is still looked
   * up and checked on its own, so a layout that drops one half of a pair fails bind.
   */
  @NonNull
  public final RelativeLayout healthSettingHrCycleRl;

  @NonNull
  public final TextView healthSettingHrCycleTv;

  @NonNull
  public final RelativeLayout healthSettingHrEndTimeRl;

  @NonNull
  public final TextView healthSettingHrEndTimeTv;

  @NonNull
  public final RelativeLayout healthSettingHrStartTimeRl;

  @NonNull
  public final TextView healthSettingHrStartTimeTv;

  @NonNull
  public final CheckBox healthSettingHrSwitchCb;

  @NonNull
  public final RelativeLayout healthSettingSedentaryCycleRl;

  /**
   * Two fields are typed as MarqueeTextView from com.ys.module.view rather than TextView. bind's
   * typed local for each one requires the view at that id to be an instance of that class, not
   * just any TextView.
   */
  @NonNull
  public final MarqueeTextView healthSettingSedentaryCycleSettingTv;

  @NonNull
  public final MarqueeTextView healthSettingSedentaryCycleTv;

  @NonNull
  public final CheckBox healthSettingSedentaryDndCb;

  @NonNull
  public final RelativeLayout healthSettingSedentaryEndTimeRl;

  @NonNull
  public final TextView healthSettingSedentaryEndTimeTv;

  @NonNull
  public final LinearLayout healthSettingSedentarySettingLl;

  @NonNull
  public final RelativeLayout healthSettingSedentaryStartTimeRl;

  @NonNull
  public final TextView healthSettingSedentaryStartTimeTv;

  @NonNull
  public final CheckBox healthSettingSedentarySwitchCb;

  @NonNull
  public final RelativeLayout healthSettingSedentaryTimeRl;

  @NonNull
  public final TextView healthSettingSedentaryTimeTv;

  @NonNull
  public final RelativeLayout healthSettingSleepEndTimeRl;

  @NonNull
  public final TextView healthSettingSleepEndTimeTv;

  @NonNull
  public final LinearLayout healthSettingSleepSettingLl;

  @NonNull
  public final RelativeLayout healthSettingSleepStartTimeRl;

  @NonNull
  public final TextView healthSettingSleepStartTimeTv;

  @NonNull
  public final CheckBox healthSettingSleepSwitchCb;

  @NonNull
  public final TextView heartTestTv;

  @NonNull
  public final ImageView hrStartTimeIv;

  @NonNull
  public final ImageView hrSwitchIv;

  /**
   * The ll fields are ten LinearLayouts bound to the ll_ ids. Their stems line up with the cb and
   * rl fields, so a change to one group's id names usually means matching edits in the others.
   */
  @NonNull
  public final LinearLayout llBl;

  @NonNull
  public final LinearLayout llBo;

  @NonNull
  public final LinearLayout llBp;

  @NonNull
  public final LinearLayout llBs;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final LinearLayout llHr;

  @NonNull
  public final LinearLayout llOpenAll;

  @NonNull
  public final LinearLayout llPressure;

  @NonNull
  public final LinearLayout llTemper;

  @NonNull
  public final LinearLayout llUq;

  @NonNull
  public final ImageView repeatCycIv;

  /**
   * The rl fields are nine RelativeLayouts. Unlike the cb and ll groups, none is bound to an
   * open_all id, so code that walks the three groups together cannot assume they have the same
   * members.
   */
  @NonNull
  public final RelativeLayout rlBl;

  @NonNull
  public final RelativeLayout rlBo;

  @NonNull
  public final RelativeLayout rlBp;

  @NonNull
  public final RelativeLayout rlBs;

  @NonNull
  public final RelativeLayout rlEcg;

  @NonNull
  public final RelativeLayout rlHr;

  @NonNull
  public final RelativeLayout rlPressure;

  @NonNull
  public final RelativeLayout rlTemper;

  @NonNull
  public final RelativeLayout rlUa;

  @NonNull
  public final ImageView sedentaryCycleIv;

  @NonNull
  public final LinearLayout sedentaryCycleSettingLl;

  @NonNull
  public final ImageView sedentaryStartTimeIv;

  @NonNull
  public final ImageView sedentarySwitchIv;

  @NonNull
  public final ImageView sedentaryTimeIv;

  @NonNull
  public final ImageView settingDndIv;

  @NonNull
  public final ImageView settingSleepSwitchIv;

  @NonNull
  public final ImageView sleepStartTimeIv;

  @NonNull
  public final TextView tvFunctionInfo;

  private ActivityHealthSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBl,
      @NonNull CheckBox cbBo, @NonNull CheckBox cbBp, @NonNull CheckBox cbBs,
      @NonNull CheckBox cbEcg, @NonNull CheckBox cbHr, @NonNull CheckBox cbOpenAll,
      @NonNull CheckBox cbPressure, @NonNull CheckBox cbTemper, @NonNull CheckBox cbUa,
      @NonNull RelativeLayout healthSettingHrCycleRl, @NonNull TextView healthSettingHrCycleTv,
      @NonNull RelativeLayout healthSettingHrEndTimeRl, @NonNull TextView healthSettingHrEndTimeTv,
      @NonNull RelativeLayout healthSettingHrStartTimeRl,
      @NonNull TextView healthSettingHrStartTimeTv, @NonNull CheckBox healthSettingHrSwitchCb,
      @NonNull RelativeLayout healthSettingSedentaryCycleRl,
      @NonNull MarqueeTextView healthSettingSedentaryCycleSettingTv,
      @NonNull MarqueeTextView healthSettingSedentaryCycleTv,
      @NonNull CheckBox healthSettingSedentaryDndCb,
      @NonNull RelativeLayout healthSettingSedentaryEndTimeRl,
      @NonNull TextView healthSettingSedentaryEndTimeTv,
      @NonNull LinearLayout healthSettingSedentarySettingLl,
      @NonNull RelativeLayout healthSettingSedentaryStartTimeRl,
      @NonNull TextView healthSettingSedentaryStartTimeTv,
      @NonNull CheckBox healthSettingSedentarySwitchCb,
      @NonNull RelativeLayout healthSettingSedentaryTimeRl,
      @NonNull TextView healthSettingSedentaryTimeTv,
      @NonNull RelativeLayout healthSettingSleepEndTimeRl,
      @NonNull TextView healthSettingSleepEndTimeTv,
      @NonNull LinearLayout healthSettingSleepSettingLl,
      @NonNull RelativeLayout healthSettingSleepStartTimeRl,
      @NonNull TextView healthSettingSleepStartTimeTv,
      @NonNull CheckBox healthSettingSleepSwitchCb, @NonNull TextView heartTestTv,
      @NonNull ImageView hrStartTimeIv, @NonNull ImageView hrSwitchIv, @NonNull LinearLayout llBl,
      @NonNull LinearLayout llBo, @NonNull LinearLayout llBp, @NonNull LinearLayout llBs,
      @NonNull LinearLayout llEcg, @NonNull LinearLayout llHr, @NonNull LinearLayout llOpenAll,
      @NonNull LinearLayout llPressure, @NonNull LinearLayout llTemper, @NonNull LinearLayout llUq,
      @NonNull ImageView repeatCycIv, @NonNull RelativeLayout rlBl, @NonNull RelativeLayout rlBo,
      @NonNull RelativeLayout rlBp, @NonNull RelativeLayout rlBs, @NonNull RelativeLayout rlEcg,
      @NonNull RelativeLayout rlHr, @NonNull RelativeLayout rlPressure,
      @NonNull RelativeLayout rlTemper, @NonNull RelativeLayout rlUa,
      @NonNull ImageView sedentaryCycleIv,
      @NonNull LinearLayout sedentaryCycleSettingLl, @NonNull ImageView sedentaryStartTimeIv,
      @NonNull ImageView sedentarySwitchIv, @NonNull ImageView sedentaryTimeIv,
      @NonNull ImageView settingDndIv, @NonNull ImageView settingSleepSwitchIv,
      @NonNull ImageView sleepStartTimeIv, @NonNull TextView tvFunctionInfo) {
    // Each parameter goes into the field of the same name. Adding a view takes five edits that
    // must agree: the field, the parameter, this assignment, a lookup in bind, and the argument in
    // the same position of bind's constructor call.
    this.rootView = rootView;
    this.cbBl = cbBl;
    this.cbBo = cbBo;
    this.cbBp = cbBp;
    this.cbBs = cbBs;
    this.cbEcg = cbEcg;
    this.cbHr = cbHr;
    this.cbOpenAll = cbOpenAll;
    this.cbPressure = cbPressure;
    this.cbTemper = cbTemper;
    this.cbUa = cbUa;
    this.healthSettingHrCycleRl = healthSettingHrCycleRl;
    this.healthSettingHrCycleTv = healthSettingHrCycleTv;
    this.healthSettingHrEndTimeRl = healthSettingHrEndTimeRl;
    this.healthSettingHrEndTimeTv = healthSettingHrEndTimeTv;
    this.healthSettingHrStartTimeRl = healthSettingHrStartTimeRl;
    this.healthSettingHrStartTimeTv = healthSettingHrStartTimeTv;
    this.healthSettingHrSwitchCb = healthSettingHrSwitchCb;
    this.healthSettingSedentaryCycleRl = healthSettingSedentaryCycleRl;
    this.healthSettingSedentaryCycleSettingTv = healthSettingSedentaryCycleSettingTv;
    this.healthSettingSedentaryCycleTv = healthSettingSedentaryCycleTv;
    this.healthSettingSedentaryDndCb = healthSettingSedentaryDndCb;
    this.healthSettingSedentaryEndTimeRl = healthSettingSedentaryEndTimeRl;
    this.healthSettingSedentaryEndTimeTv = healthSettingSedentaryEndTimeTv;
    this.healthSettingSedentarySettingLl = healthSettingSedentarySettingLl;
    this.healthSettingSedentaryStartTimeRl = healthSettingSedentaryStartTimeRl;
    this.healthSettingSedentaryStartTimeTv = healthSettingSedentaryStartTimeTv;
    this.healthSettingSedentarySwitchCb = healthSettingSedentarySwitchCb;
    this.healthSettingSedentaryTimeRl = healthSettingSedentaryTimeRl;
    this.healthSettingSedentaryTimeTv = healthSettingSedentaryTimeTv;
    this.healthSettingSleepEndTimeRl = healthSettingSleepEndTimeRl;
    this.healthSettingSleepEndTimeTv = healthSettingSleepEndTimeTv;
    this.healthSettingSleepSettingLl = healthSettingSleepSettingLl;
    this.healthSettingSleepStartTimeRl = healthSettingSleepStartTimeRl;
    this.healthSettingSleepStartTimeTv = healthSettingSleepStartTimeTv;
    this.healthSettingSleepSwitchCb = healthSettingSleepSwitchCb;
    this.heartTestTv = heartTestTv;
    this.hrStartTimeIv = hrStartTimeIv;
    this.hrSwitchIv = hrSwitchIv;
    this.llBl = llBl;
    this.llBo = llBo;
    this.llBp = llBp;
    this.llBs = llBs;
    this.llEcg = llEcg;
    this.llHr = llHr;
    this.llOpenAll = llOpenAll;
    this.llPressure = llPressure;
    this.llTemper = llTemper;
    this.llUq = llUq;
    this.repeatCycIv = repeatCycIv;
    this.rlBl = rlBl;
    this.rlBo = rlBo;
    this.rlBp = rlBp;
    this.rlBs = rlBs;
    this.rlEcg = rlEcg;
    this.rlHr = rlHr;
    this.rlPressure = rlPressure;
    this.rlTemper = rlTemper;
    this.rlUa = rlUa;
    this.sedentaryCycleIv = sedentaryCycleIv;
    this.sedentaryCycleSettingLl = sedentaryCycleSettingLl;
    this.sedentaryStartTimeIv = sedentaryStartTimeIv;
    this.sedentarySwitchIv = sedentarySwitchIv;
    this.sedentaryTimeIv = sedentaryTimeIv;
    this.settingDndIv = settingDndIv;
    this.settingSleepSwitchIv = settingSleepSwitchIv;
    this.sleepStartTimeIv = sleepStartTimeIv;
    this.tvFunctionInfo = tvFunctionInfo;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root's real type
   * without a cast. The object returned is the same one passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the inflater has no parent type
   * to build layout params from, so the root's layout_ attributes take effect only once the caller
   * adds the view to a container.
   */
  @NonNull
  public static ActivityHealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller asked to attach. With true, LayoutInflater returns
    // the parent instead of the new root, and bind would then search and cast the wrong view.
    // Passing the parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_health_setting, parent, false);
    // When attachToParent is true, parent must not be null because it is used directly here.
    // addView uses the layout params the inflater already set on root, so the view is sized as if
    // it had been inflated into that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the view may already have been added. If a required id is missing, the
    // exception leaves root attached to parent, and the caller gets no binding for it.
    return bind(root);
  }

  /**
   * Can also be used on a tree built somewhere else, for example a layout already set as an
   * activity's content. rootView must be a LinearLayout, or the cast before the constructor call
   * throws ClassCastException. It must also hold every one of the 67 ids, or the method throws
   * NullPointerException. It never returns null.
   */
  @NonNull
  public static ActivityHealthSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the single throw
    // below. Because id is set just before each lookup, it always holds the id that failed, and no
    // list of names or flags is needed.
    missingId: {
      // Lookups run in alphabetical order of id name, and the first failure stops the search. If
      // both cb_bo and tv_function_info are missing, the break happens at cb_bo, and only cb_bo is
      // named in the exception.
      id = R.id.cb_bl;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic return is cast to the type of the local here, so a view with id cb_bl that is
      // not a CheckBox throws ClassCastException instead of being reported as missing.
      CheckBox cbBl = ViewBindings.findChildViewById(rootView, id);
      if (cbBl == null) {
        break missingId;
      }

      id = R.id.cb_bo;
      CheckBox cbBo = ViewBindings.findChildViewById(rootView, id);
      if (cbBo == null) {
        break missingId;
      }

      id = R.id.cb_bp;
      CheckBox cbBp = ViewBindings.findChildViewById(rootView, id);
      if (cbBp == null) {
        break missingId;
      }

      id = R.id.cb_bs;
      CheckBox cbBs = ViewBindings.findChildViewById(rootView, id);
      if (cbBs == null) {
        break missingId;
      }

      id = R.id.cb_ecg;
      CheckBox cbEcg = ViewBindings.findChildViewById(rootView, id);
      if (cbEcg == null) {
        break missingId;
      }

      id = R.id.cb_hr;
      CheckBox cbHr = ViewBindings.findChildViewById(rootView, id);
      if (cbHr == null) {
        break missingId;
      }

      id = R.id.cb_open_all;
      CheckBox cbOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenAll == null) {
        break missingId;
      }

      id = R.id.cb_pressure;
      CheckBox cbPressure = ViewBindings.findChildViewById(rootView, id);
      if (cbPressure == null) {
        break missingId;
      }

      id = R.id.cb_temper;
      CheckBox cbTemper = ViewBindings.findChildViewById(rootView, id);
      if (cbTemper == null) {
        break missingId;
      }

      id = R.id.cb_ua;
      CheckBox cbUa = ViewBindings.findChildViewById(rootView, id);
      if (cbUa == null) {
        break missingId;
      }

      id = R.id.health_setting_hr_cycle_rl;
      RelativeLayout healthSettingHrCycleRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingHrCycleRl == null) {
        break missingId;
      }

      id = R.id.health_setting_hr_cycle_tv;
      TextView healthSettingHrCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingHrCycleTv == null) {
        break missingId;
      }

      id = R.id.health_setting_hr_end_time_rl;
      RelativeLayout healthSettingHrEndTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingHrEndTimeRl == null) {
        break missingId;
      }

      id = R.id.health_setting_hr_end_time_tv;
      TextView healthSettingHrEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingHrEndTimeTv == null) {
        break missingId;
      }

      id = R.id.health_setting_hr_start_time_rl;
      RelativeLayout healthSettingHrStartTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingHrStartTimeRl == null) {
        break missingId;
      }

      id = R.id.health_setting_hr_start_time_tv;
      TextView healthSettingHrStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingHrStartTimeTv == null) {
        break missingId;
      }

      id = R.id.health_setting_hr_switch_cb;
      CheckBox healthSettingHrSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingHrSwitchCb == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_cycle_rl;
      RelativeLayout healthSettingSedentaryCycleRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryCycleRl == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_cycle_setting_tv;
      // Same check as the other lookups, but the local's type makes the view at this id have to be
      // a MarqueeTextView. An ordinary TextView with the same id would fail with
      // ClassCastException at this assignment.
      MarqueeTextView healthSettingSedentaryCycleSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryCycleSettingTv == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_cycle_tv;
      MarqueeTextView healthSettingSedentaryCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryCycleTv == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_dnd_cb;
      CheckBox healthSettingSedentaryDndCb = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryDndCb == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_end_time_rl;
      RelativeLayout healthSettingSedentaryEndTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryEndTimeRl == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_end_time_tv;
      TextView healthSettingSedentaryEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryEndTimeTv == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_setting_ll;
      LinearLayout healthSettingSedentarySettingLl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentarySettingLl == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_start_time_rl;
      RelativeLayout healthSettingSedentaryStartTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryStartTimeRl == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_start_time_tv;
      TextView healthSettingSedentaryStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryStartTimeTv == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_switch_cb;
      CheckBox healthSettingSedentarySwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentarySwitchCb == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_time_rl;
      RelativeLayout healthSettingSedentaryTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryTimeRl == null) {
        break missingId;
      }

      id = R.id.health_setting_sedentary_time_tv;
      TextView healthSettingSedentaryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSedentaryTimeTv == null) {
        break missingId;
      }

      id = R.id.health_setting_sleep_end_time_rl;
      RelativeLayout healthSettingSleepEndTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSleepEndTimeRl == null) {
        break missingId;
      }

      id = R.id.health_setting_sleep_end_time_tv;
      TextView healthSettingSleepEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSleepEndTimeTv == null) {
        break missingId;
      }

      id = R.id.health_setting_sleep_setting_ll;
      LinearLayout healthSettingSleepSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSleepSettingLl == null) {
        break missingId;
      }

      id = R.id.health_setting_sleep_start_time_rl;
      RelativeLayout healthSettingSleepStartTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSleepStartTimeRl == null) {
        break missingId;
      }

      id = R.id.health_setting_sleep_start_time_tv;
      TextView healthSettingSleepStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSleepStartTimeTv == null) {
        break missingId;
      }

      id = R.id.health_setting_sleep_switch_cb;
      CheckBox healthSettingSleepSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (healthSettingSleepSwitchCb == null) {
        break missingId;
      }

      id = R.id.heart_test_tv;
      TextView heartTestTv = ViewBindings.findChildViewById(rootView, id);
      if (heartTestTv == null) {
        break missingId;
      }

      id = R.id.hr_start_time_iv;
      ImageView hrStartTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (hrStartTimeIv == null) {
        break missingId;
      }

      id = R.id.hr_switch_iv;
      ImageView hrSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (hrSwitchIv == null) {
        break missingId;
      }

      // The ll_ lookups begin here. Reordering these blocks does not change the result for a
      // complete layout, but it does change which id is reported when several are missing at once.
      id = R.id.ll_bl;
      LinearLayout llBl = ViewBindings.findChildViewById(rootView, id);
      if (llBl == null) {
        break missingId;
      }

      id = R.id.ll_bo;
      LinearLayout llBo = ViewBindings.findChildViewById(rootView, id);
      if (llBo == null) {
        break missingId;
      }

      id = R.id.ll_bp;
      LinearLayout llBp = ViewBindings.findChildViewById(rootView, id);
      if (llBp == null) {
        break missingId;
      }

      id = R.id.ll_bs;
      LinearLayout llBs = ViewBindings.findChildViewById(rootView, id);
      if (llBs == null) {
        break missingId;
      }

      id = R.id.ll_ecg;
      LinearLayout llEcg = ViewBindings.findChildViewById(rootView, id);
      if (llEcg == null) {
        break missingId;
      }

      id = R.id.ll_hr;
      LinearLayout llHr = ViewBindings.findChildViewById(rootView, id);
      if (llHr == null) {
        break missingId;
      }

      id = R.id.ll_open_all;
      LinearLayout llOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAll == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_temper;
      LinearLayout llTemper = ViewBindings.findChildViewById(rootView, id);
      if (llTemper == null) {
        break missingId;
      }

      id = R.id.ll_uq;
      LinearLayout llUq = ViewBindings.findChildViewById(rootView, id);
      if (llUq == null) {
        break missingId;
      }

      id = R.id.repeat_cyc_iv;
      ImageView repeatCycIv = ViewBindings.findChildViewById(rootView, id);
      if (repeatCycIv == null) {
        break missingId;
      }

      // The rl_ lookups follow the single repeat_cyc_iv check. Each one guards its own local, so a
      // failure anywhere in this run leaves every later lookup unperformed.
      id = R.id.rl_bl;
      RelativeLayout rlBl = ViewBindings.findChildViewById(rootView, id);
      if (rlBl == null) {
        break missingId;
      }

      id = R.id.rl_bo;
      RelativeLayout rlBo = ViewBindings.findChildViewById(rootView, id);
      if (rlBo == null) {
        break missingId;
      }

      id = R.id.rl_bp;
      RelativeLayout rlBp = ViewBindings.findChildViewById(rootView, id);
      if (rlBp == null) {
        break missingId;
      }

      id = R.id.rl_bs;
      RelativeLayout rlBs = ViewBindings.findChildViewById(rootView, id);
      if (rlBs == null) {
        break missingId;
      }

      id = R.id.rl_ecg;
      RelativeLayout rlEcg = ViewBindings.findChildViewById(rootView, id);
      if (rlEcg == null) {
        break missingId;
      }

      id = R.id.rl_hr;
      RelativeLayout rlHr = ViewBindings.findChildViewById(rootView, id);
      if (rlHr == null) {
        break missingId;
      }

      id = R.id.rl_pressure;
      RelativeLayout rlPressure = ViewBindings.findChildViewById(rootView, id);
      if (rlPressure == null) {
        break missingId;
      }

      id = R.id.rl_temper;
      RelativeLayout rlTemper = ViewBindings.findChildViewById(rootView, id);
      if (rlTemper == null) {
        break missingId;
      }

      id = R.id.rl_ua;
      RelativeLayout rlUa = ViewBindings.findChildViewById(rootView, id);
      if (rlUa == null) {
        break missingId;
      }

      id = R.id.sedentary_cycle_iv;
      ImageView sedentaryCycleIv = ViewBindings.findChildViewById(rootView, id);
      if (sedentaryCycleIv == null) {
        break missingId;
      }

      id = R.id.sedentary_cycle_setting_ll;
      LinearLayout sedentaryCycleSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (sedentaryCycleSettingLl == null) {
        break missingId;
      }

      id = R.id.sedentary_start_time_iv;
      ImageView sedentaryStartTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (sedentaryStartTimeIv == null) {
        break missingId;
      }

      id = R.id.sedentary_switch_iv;
      ImageView sedentarySwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (sedentarySwitchIv == null) {
        break missingId;
      }

      id = R.id.sedentary_time_iv;
      ImageView sedentaryTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (sedentaryTimeIv == null) {
        break missingId;
      }

      id = R.id.setting_dnd_iv;
      ImageView settingDndIv = ViewBindings.findChildViewById(rootView, id);
      if (settingDndIv == null) {
        break missingId;
      }

      id = R.id.setting_sleep_switch_iv;
      ImageView settingSleepSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (settingSleepSwitchIv == null) {
        break missingId;
      }

      id = R.id.sleep_start_time_iv;
      ImageView sleepStartTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTimeIv == null) {
        break missingId;
      }

      // This is the last required view. Only when it is found does control reach the constructor
      // call, so a binding never exists with any of its 67 fields unset.
      id = R.id.tv_function_info;
      TextView tvFunctionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed, so a wrong root type
      // is noticed only once all children are present. Arguments are positional, and many share a
      // type, so swapping two CheckBoxes here would still compile but bind each field to the
      // other's view.
      return new ActivityHealthSettingBinding((LinearLayout) rootView, cbBl, cbBo, cbBp, cbBs,
          cbEcg, cbHr, cbOpenAll, cbPressure, cbTemper, cbUa, healthSettingHrCycleRl,
          healthSettingHrCycleTv, healthSettingHrEndTimeRl, healthSettingHrEndTimeTv,
          healthSettingHrStartTimeRl, healthSettingHrStartTimeTv, healthSettingHrSwitchCb,
          healthSettingSedentaryCycleRl, healthSettingSedentaryCycleSettingTv,
          healthSettingSedentaryCycleTv, healthSettingSedentaryDndCb,
          healthSettingSedentaryEndTimeRl, healthSettingSedentaryEndTimeTv,
          healthSettingSedentarySettingLl, healthSettingSedentaryStartTimeRl,
          healthSettingSedentaryStartTimeTv, healthSettingSedentarySwitchCb,
          healthSettingSedentaryTimeRl, healthSettingSedentaryTimeTv,
          healthSettingSleepEndTimeRl, healthSettingSleepEndTimeTv,
          healthSettingSleepSettingLl, healthSettingSleepStartTimeRl,
          healthSettingSleepStartTimeTv, healthSettingSleepSwitchCb, heartTestTv, hrStartTimeIv,
          hrSwitchIv, llBl, llBo, llBp, llBs, llEcg, llHr, llOpenAll, llPressure, llTemper, llUq,
          repeatCycIv, rlBl, rlBo, rlBp, rlBs, rlEcg, rlHr, rlPressure, rlTemper, rlUa,
          sedentaryCycleIv, sedentaryCycleSettingLl, sedentaryStartTimeIv, sedentarySwitchIv,
          sedentaryTimeIv, settingDndIv, settingSleepSwitchIv, sleepStartTimeIv, tvFunctionInfo);
    }
    // Reached only by a break out of missingId. getResourceName returns the full
    // package:type/entry form, so a missing cb_bl is reported as "com.brirolor.mtwearpro:id/cb_bl".
    // The id always comes from R, so the name lookup finds an entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of inflate and bind have nothing to declare or
    // catch. String.concat joins the fixed prefix and the resource name into the one message the
    // caller sees.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
