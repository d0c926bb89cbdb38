/*
 * Binds the item_sport_history_day layout, whose root is a LinearLayout, to eighteen typed fields:
 * images, text views, nested layouts and one plain View. The inflate overloads create the tree and
 * pass its root to bind, which looks up each id in a fixed order and stops at the first that is
 * absent, throwing a NullPointerException that names it. Every field is resolved before the
 * private constructor runs, so a binding built by bind never holds a null view.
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

public final class ItemSportHistoryDayBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout, distinct from the nested LinearLayouts below, which are looked
   * up as children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calorieImg;

  @NonNull
  public final ImageView durationImg;

  @NonNull
  public final TextView itemDayDistanceUnit;

  /**
   * This container and the text fields are each looked up from the row root, not from one another,
   * so their nesting in the layout does not matter to bind.
   */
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
   * Typed MarqueeTextView, so the view under sport_type_name_tv must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView sportTypeNameTv;

  /**
   * Plain View, so any widget with id v_line satisfies bind; only its presence is checked.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to create an instance; the arguments follow the alphabetical
   * id order used by the lookups.
   */
  private ItemSportHistoryDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calorieImg, @NonNull ImageView durationImg,
      @NonNull TextView itemDayDistanceUnit, @NonNull LinearLayout itemSportDateLl,
      @NonNull ImageView paceImg, @NonNull TextView sportCalorieTv, @NonNull TextView sportDayTv,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHistoryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHistoryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the row itself because attachToRoot is false; parent still feeds the layout params,
    // and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_sport_history_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHistoryDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eighteen lookups follow in alphabetical id order, and the first null ends the block; with
      // calorie_img and v_line both missing, only calorie_img is reported.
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

      // Like the nested LinearLayouts, this RelativeLayout is found by id under the row root
      // rather than being the root, so it may sit at any depth below it.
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

      // The LinearLayout cast runs only after all eighteen views were found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view exception.
      return new ItemSportHistoryDayBinding((LinearLayout) rootView, calorieImg, durationImg,
          itemDayDistanceUnit, itemSportDateLl, paceImg, sportCalorieTv, sportDayTv,
          sportDurationLl, sportDurationTv, sportHistoryDayListDataRl, sportPaceLl, sportPaceTv,
          sportPaceUnitTv, sportTimeTv, sportTypeDistanceTv, sportTypeIv, sportTypeNameTv, vLine);
    }
    // id is the last one assigned before the break, for example sport_pace_tv if every view before
    // it in the sequence was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
