/*
 * Wraps the inflated fragment_history_all layout with typed references to its root LinearLayout
 * and to twenty-six other fields, among them four radio buttons, a RadioGroup and four custom
 * chart views from the history view module. inflate builds the view tree and delegates to bind,
 * which looks up each child by id in a fixed order and passes the results to the private
 * constructor. The root is stored twice, as rootView and as fragmentHistoryRootLl, and is taken by
 * cast rather than by lookup. A missing child stops bind with an exception naming the first absent
 * id, so no partial binding is ever returned.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.viewModule.history.HistoryBpDataView;
import com.brirolor.mtwearpro.viewModule.history.HistoryDataView;
import com.brirolor.mtwearpro.viewModule.history.HistoryHrBarView;

/**
 * Implements ViewBinding so getRoot supplies the content view; all fields are final and are set
 * once, by the constructor.
 */
public final class FragmentHistoryAllBinding implements ViewBinding {
  /**
   * The same object as fragmentHistoryRootLl; both come from casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataActiveDateTv;

  @NonNull
  public final TextView dataActiveDesTv;

  @NonNull
  public final LinearLayout dataActiveLl;

  @NonNull
  public final LinearLayout dataBpContainerLl;

  @NonNull
  public final RelativeLayout dataBpRl;

  @NonNull
  public final TextView dataCalorieDesTv;

  @NonNull
  public final RadioButton dataDateAllRbtn;

  @NonNull
  public final RadioButton dataDateMonthRbtn;

  @NonNull
  public final RadioButton dataDateWeekRbtn;

  @NonNull
  public final RadioButton dataDateYearRbtn;

  @NonNull
  public final TextView dataDayAverStepTv;

  @NonNull
  public final LinearLayout dataDistanceCalorieLl;

  @NonNull
  public final TextView dataDistanceDesTv;

  @NonNull
  public final RelativeLayout dataHeartRateRl;

  @NonNull
  public final RelativeLayout dataSleepRl;

  @NonNull
  public final RelativeLayout dataSportStepRl;

  @NonNull
  public final TextView dataTotalDistanceTv;

  @NonNull
  public final TextView dataTotalStepTv;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentHistoryRootLl;

  @NonNull
  public final TextView fragmentHistoryTitleTv;

  @NonNull
  public final RadioGroup group;

  /**
   * bind only checks that some view exists under each id; the assignment to a typed local does the
   * class check, so a view of another class here fails with ClassCastException, not with the
   * missing-id exception.
   */
  @NonNull
  public final HistoryBpDataView hdvBpView;

  @NonNull
  public final HistoryHrBarView hdvHrView;

  /**
   * hdvSleepView and hdvStepView share the HistoryDataView type, so only their ids tell them apart
   * and no type check catches the two ids being swapped in the layout.
   */
  @NonNull
  public final HistoryDataView hdvSleepView;

  @NonNull
  public final HistoryDataView hdvStepView;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_status_bar.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to build an instance; every argument has passed bind's null
   * check or is the cast root.
   */
  private FragmentHistoryAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataActiveDateTv, @NonNull TextView dataActiveDesTv,
      @NonNull LinearLayout dataActiveLl, @NonNull LinearLayout dataBpContainerLl,
      @NonNull RelativeLayout dataBpRl, @NonNull TextView dataCalorieDesTv,
      @NonNull RadioButton dataDateAllRbtn, @NonNull RadioButton dataDateMonthRbtn,
      @NonNull RadioButton dataDateWeekRbtn, @NonNull RadioButton dataDateYearRbtn,
      @NonNull TextView dataDayAverStepTv, @NonNull LinearLayout dataDistanceCalorieLl,
      @NonNull TextView dataDistanceDesTv, @NonNull RelativeLayout dataHeartRateRl,
      @NonNull RelativeLayout dataSleepRl, @NonNull RelativeLayout dataSportStepRl,
      @NonNull TextView dataTotalDistanceTv, @NonNull TextView dataTotalStepTv,
      @NonNull LinearLayout fragmentHistoryRootLl, @NonNull TextView fragmentHistoryTitleTv,
      @NonNull RadioGroup group, @NonNull HistoryBpDataView hdvBpView,
      @NonNull HistoryHrBarView hdvHrView, @NonNull HistoryDataView hdvSleepView,
      @NonNull HistoryDataView hdvStepView, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.dataActiveDateTv = dataActiveDateTv;
    this.dataActiveDesTv = dataActiveDesTv;
    this.dataActiveLl = dataActiveLl;
    this.dataBpContainerLl = dataBpContainerLl;
    this.dataBpRl = dataBpRl;
    this.dataCalorieDesTv = dataCalorieDesTv;
    this.dataDateAllRbtn = dataDateAllRbtn;
    this.dataDateMonthRbtn = dataDateMonthRbtn;
    this.dataDateWeekRbtn = dataDateWeekRbtn;
    this.dataDateYearRbtn = dataDateYearRbtn;
    this.dataDayAverStepTv = dataDayAverStepTv;
    this.dataDistanceCalorieLl = dataDistanceCalorieLl;
    this.dataDistanceDesTv = dataDistanceDesTv;
    this.dataHeartRateRl = dataHeartRateRl;
    this.dataSleepRl = dataSleepRl;
    this.dataSportStepRl = dataSportStepRl;
    this.dataTotalDistanceTv = dataTotalDistanceTv;
    this.dataTotalStepTv = dataTotalStepTv;
    this.fragmentHistoryRootLl = fragmentHistoryRootLl;
    this.fragmentHistoryTitleTv = fragmentHistoryTitleTv;
    this.group = group;
    this.hdvBpView = hdvBpView;
    this.hdvHrView = hdvHrView;
    this.hdvSleepView = hdvSleepView;
    this.hdvStepView = hdvStepView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout, the same object that inflate created or bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot generate LayoutParams, so the root's layout_
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its LayoutParams are generated, and attach is always false here;
    // the addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_history_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; the code
    // after the block runs only through such a break, because success returns inside it.
    missingId: {
      id = R.id.data_active_date_tv;
      TextView dataActiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dataActiveDateTv == null) {
        break missingId;
      }

      id = R.id.data_active_des_tv;
      TextView dataActiveDesTv = ViewBindings.findChildViewById(rootView, id);
      if (dataActiveDesTv == null) {
        break missingId;
      }

      id = R.id.data_active_ll;
      LinearLayout dataActiveLl = ViewBindings.findChildViewById(rootView, id);
      if (dataActiveLl == null) {
        break missingId;
      }

      id = R.id.data_bp_container_ll;
      LinearLayout dataBpContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (dataBpContainerLl == null) {
        break missingId;
      }

      id = R.id.data_bp_rl;
      RelativeLayout dataBpRl = ViewBindings.findChildViewById(rootView, id);
      if (dataBpRl == null) {
        break missingId;
      }

      id = R.id.data_calorie_des_tv;
      TextView dataCalorieDesTv = ViewBindings.findChildViewById(rootView, id);
      if (dataCalorieDesTv == null) {
        break missingId;
      }

      id = R.id.data_date_all_rbtn;
      RadioButton dataDateAllRbtn = ViewBindings.findChildViewById(rootView, id);
      if (dataDateAllRbtn == null) {
        break missingId;
      }

      id = R.id.data_date_month_rbtn;
      RadioButton dataDateMonthRbtn = ViewBindings.findChildViewById(rootView, id);
      if (dataDateMonthRbtn == null) {
        break missingId;
      }

      id = R.id.data_date_week_rbtn;
      RadioButton dataDateWeekRbtn = ViewBindings.findChildViewById(rootView, id);
      if (dataDateWeekRbtn == null) {
        break missingId;
      }

      id = R.id.data_date_year_rbtn;
      RadioButton dataDateYearRbtn = ViewBindings.findChildViewById(rootView, id);
      if (dataDateYearRbtn == null) {
        break missingId;
      }

      id = R.id.data_day_aver_step_tv;
      TextView dataDayAverStepTv = ViewBindings.findChildViewById(rootView, id);
      if (dataDayAverStepTv == null) {
        break missingId;
      }

      id = R.id.data_distance_calorie_ll;
      LinearLayout dataDistanceCalorieLl = ViewBindings.findChildViewById(rootView, id);
      if (dataDistanceCalorieLl == null) {
        break missingId;
      }

      id = R.id.data_distance_des_tv;
      TextView dataDistanceDesTv = ViewBindings.findChildViewById(rootView, id);
      if (dataDistanceDesTv == null) {
        break missingId;
      }

      id = R.id.data_heart_rate_rl;
      RelativeLayout dataHeartRateRl = ViewBindings.findChildViewById(rootView, id);
      if (dataHeartRateRl == null) {
        break missingId;
      }

      id = R.id.data_sleep_rl;
      RelativeLayout dataSleepRl = ViewBindings.findChildViewById(rootView, id);
      if (dataSleepRl == null) {
        break missingId;
      }

      id = R.id.data_sport_step_rl;
      RelativeLayout dataSportStepRl = ViewBindings.findChildViewById(rootView, id);
      if (dataSportStepRl == null) {
        break missingId;
      }

      id = R.id.data_total_distance_tv;
      TextView dataTotalDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTotalDistanceTv == null) {
        break missingId;
      }

      id = R.id.data_total_step_tv;
      TextView dataTotalStepTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTotalStepTv == null) {
        break missingId;
      }

      // The root is taken by cast instead of findChildViewById, which searches only the root's
      // descendants and would not match the root itself; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout fragmentHistoryRootLl = (LinearLayout) rootView;

      id = R.id.fragment_history_title_tv;
      TextView fragmentHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hdvBpView;
      HistoryBpDataView hdvBpView = ViewBindings.findChildViewById(rootView, id);
      if (hdvBpView == null) {
        break missingId;
      }

      id = R.id.hdvHrView;
      HistoryHrBarView hdvHrView = ViewBindings.findChildViewById(rootView, id);
      if (hdvHrView == null) {
        break missingId;
      }

      id = R.id.hdvSleepView;
      HistoryDataView hdvSleepView = ViewBindings.findChildViewById(rootView, id);
      if (hdvSleepView == null) {
        break missingId;
      }

      id = R.id.hdvStepView;
      HistoryDataView hdvStepView = ViewBindings.findChildViewById(rootView, id);
      if (hdvStepView == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // rootView is cast again; it is the same object as fragmentHistoryRootLl, so this cast
      // cannot fail once the earlier one has succeeded.
      return new FragmentHistoryAllBinding((LinearLayout) rootView, dataActiveDateTv,
          dataActiveDesTv, dataActiveLl, dataBpContainerLl, dataBpRl, dataCalorieDesTv,
          dataDateAllRbtn, dataDateMonthRbtn, dataDateWeekRbtn, dataDateYearRbtn, dataDayAverStepTv,
          dataDistanceCalorieLl, dataDistanceDesTv, dataHeartRateRl, dataSleepRl, dataSportStepRl,
          dataTotalDistanceTv, dataTotalStepTv, fragmentHistoryRootLl, fragmentHistoryTitleTv,
          group, hdvBpView, hdvHrView, hdvSleepView, hdvStepView, viewStatusBar);
    }
    // Example: if hdvStepView is absent but every earlier id was found, id still equals
    // R.id.hdvStepView, getResourceName gives a package:id/hdvStepView style name, and the message
    // ends with it; view_status_bar is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
