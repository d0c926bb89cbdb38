/*
 * Wraps the day-sport row layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Both inflate overloads build the row from R.layout.item_day_sport and pass
 * the new root to bind. bind fetches every required child by ID in a fixed order and only then
 * calls the private constructor with all of them. Because a missing child makes bind throw before
 * any instance exists, a binding always holds a full set of non-null views, tied for good to the
 * one view tree it was built from.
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

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class ItemDaySportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calorieImg;

  @NonNull
  public final ImageView durationImg;

  @NonNull
  public final TextView itemDayDistanceUnit;

  @NonNull
  public final LinearLayout itemSportDateLl;

  @NonNull
  public final ImageView paceImg;

  @NonNull
  public final TextView sportCalorieTv;

  @NonNull
  public final TextView sportDayTv;

  @NonNull
  public final LinearLayout sportDurationLl;

  @NonNull
  public final TextView sportDurationTv;

  @NonNull
  public final RelativeLayout sportHistoryDayListDataRl;

  @NonNull
  public final LinearLayout sportPaceLl;

  @NonNull
  public final TextView sportPaceTv;

  @NonNull
  public final TextView sportPaceUnitTv;

  @NonNull
  public final TextView sportTimeTv;

  @NonNull
  public final TextView sportTypeDistanceTv;

  @NonNull
  public final ImageView sportTypeIv;

  /**
   * Declared as MarqueeTextView, so the view found for this ID in bind must be that class or the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView sportTypeNameTv;

  /**
   * Typed as plain View, so any view class in the layout satisfies this ID.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so instances come only from bind, which passes views already checked for null;
   * arguments are positional, so adding a view means adding a field, a parameter here and a lookup
   * in bind in matching order.
   */
  private ItemDaySportBinding(@NonNull LinearLayout rootView, @NonNull ImageView calorieImg,
      @NonNull ImageView durationImg, @NonNull TextView itemDayDistanceUnit,
      @NonNull LinearLayout itemSportDateLl, @NonNull ImageView paceImg,
      @NonNull TextView sportCalorieTv, @NonNull TextView sportDayTv,
      @NonNull LinearLayout sportDurationLl, @NonNull TextView sportDurationTv,
      @NonNull RelativeLayout sportHistoryDayListDataRl, @NonNull LinearLayout sportPaceLl,
      @NonNull TextView sportPaceTv, @NonNull TextView sportPaceUnitTv,
      @NonNull TextView sportTimeTv, @NonNull TextView sportTypeDistanceTv,
      @NonNull ImageView sportTypeIv, @NonNull MarqueeTextView sportTypeNameTv,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.calorieImg = calorieImg;
    this.durationImg = durationImg;
    this.itemDayDistanceUnit = itemDayDistanceUnit;
    this.itemSportDateLl = itemSportDateLl;
    this.paceImg = paceImg;
    this.sportCalorieTv = sportCalorieTv;
    this.sportDayTv = sportDayTv;
    this.sportDurationLl = sportDurationLl;
    this.sportDurationTv = sportDurationTv;
    this.sportHistoryDayListDataRl = sportHistoryDayListDataRl;
    this.sportPaceLl = sportPaceLl;
    this.sportPaceTv = sportPaceTv;
    this.sportPaceUnitTv = sportPaceUnitTv;
    this.sportTimeTv = sportTimeTv;
    this.sportTypeDistanceTv = sportTypeDistanceTv;
    this.sportTypeIv = sportTypeIv;
    this.sportTypeNameTv = sportTypeNameTv;
    this.vLine = vLine;
  }

  /**
   * Returns the exact LinearLayout handed to bind, the view a caller adds to its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from; use
   * the three-argument overload when the row must be sized against a container.
   */
  @NonNull
  public static ItemDaySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to the parent's type
    // without attaching, so attachment below happens by hand and only when asked.
    View root = inflater.inflate(R.layout.item_day_sport, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly; bind runs after
    // the add, on a view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each child and returns a binding only when all are found; the
   * first absent ID stops the search and throws, so later children are never checked.
   */
  @NonNull
  public static ItemDaySportBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the last looked-up ID.
    int id;
    // Each id assignment sits just before its lookup, so a break lands below with id equal to the
    // failed ID; e.g. if calorie_img and duration_img are found but item_day_distance_unit is not,
    // id holds R.id.item_day_distance_unit and the remaining lookups are skipped.
    missingId: {
      id = R.id.calorie_img;
      ImageView calorieImg = ViewBindings.findChildViewById(rootView, id);
      if (calorieImg == null) {
        break missingId;
      }

      id = R.id.duration_img;
      ImageView durationImg = ViewBindings.findChildViewById(rootView, id);
      if (durationImg == null) {
        break missingId;
      }

      id = R.id.item_day_distance_unit;
      TextView itemDayDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemDayDistanceUnit == null) {
        break missingId;
      }

      id = R.id.item_sport_date_ll;
      LinearLayout itemSportDateLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDateLl == null) {
        break missingId;
      }

      id = R.id.pace_img;
      ImageView paceImg = ViewBindings.findChildViewById(rootView, id);
      if (paceImg == null) {
        break missingId;
      }

      id = R.id.sport_calorie_tv;
      TextView sportCalorieTv = ViewBindings.findChildViewById(rootView, id);
      if (sportCalorieTv == null) {
        break missingId;
      }

      id = R.id.sport_day_tv;
      TextView sportDayTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDayTv == null) {
        break missingId;
      }

      id = R.id.sport_duration_ll;
      LinearLayout sportDurationLl = ViewBindings.findChildViewById(rootView, id);
      if (sportDurationLl == null) {
        break missingId;
      }

      id = R.id.sport_duration_tv;
      TextView sportDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (sportDurationTv == null) {
        break missingId;
      }

      id = R.id.sport_history_day_list_data_rl;
      RelativeLayout sportHistoryDayListDataRl = ViewBindings.findChildViewById(rootView, id);
      if (sportHistoryDayListDataRl == null) {
        break missingId;
      }

      id = R.id.sport_pace_ll;
      LinearLayout sportPaceLl = ViewBindings.findChildViewById(rootView, id);
      if (sportPaceLl == null) {
        break missingId;
      }

      id = R.id.sport_pace_tv;
      TextView sportPaceTv = ViewBindings.findChildViewById(rootView, id);
      if (sportPaceTv == null) {
        break missingId;
      }

      id = R.id.sport_pace_unit_tv;
      TextView sportPaceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (sportPaceUnitTv == null) {
        break missingId;
      }

      id = R.id.sport_time_tv;
      TextView sportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeTv == null) {
        break missingId;
      }

      id = R.id.sport_type_distance_tv;
      TextView sportTypeDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeDistanceTv == null) {
        break missingId;
      }

      id = R.id.sport_type_iv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      id = R.id.sport_type_name_tv;
      MarqueeTextView sportTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeNameTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type is only detected after every child
      // lookup has succeeded.
      return new ItemDaySportBinding((LinearLayout) rootView, calorieImg, durationImg,
          itemDayDistanceUnit, itemSportDateLl, paceImg, sportCalorieTv, sportDayTv, sportDurationLl,
          sportDurationTv, sportHistoryDayListDataRl, sportPaceLl, sportPaceTv, sportPaceUnitTv,
          sportTimeTv, sportTypeDistanceTv, sportTypeIv, sportTypeNameTv, vLine);
    }
    // getResourceName turns the numeric ID into its full resource name, giving a message of the
    // form package:id/item_day_distance_unit instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true, so a layout mismatch surfaces at bind time rather
    // than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
