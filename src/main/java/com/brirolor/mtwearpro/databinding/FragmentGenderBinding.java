/*
 * Binds the views of the fragment_gender layout, whose root must be a RelativeLayout, to named
 * fields. inflate builds the tree and defers to bind. bind looks up twelve required children by id
 * in order and constructs the binding only when every one is present; otherwise it throws with the
 * name of the first one missing. The root itself is also exposed as genderFragment.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.view.CalendarCheckView;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView backTv;

  /**
   * The day, month and year views are three CalendarCheckView instances, each required by bind.
   */
  @NonNull
  public final CalendarCheckView dateDayView;

  @NonNull
  public final CalendarCheckView dateMonthView;

  @NonNull
  public final CalendarCheckView dateYearView;

  /**
   * Same object as the root returned by getRoot; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout genderFragment;

  /**
   * Found by the gender_rg id and typed as LinearLayout here, so the view in the layout with that
   * id must be one.
   */
  @NonNull
  public final LinearLayout genderRg;

  @NonNull
  public final CheckBox manRb;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final CheckBox womanRb;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private FragmentGenderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLl,
      @NonNull TextView backTv, @NonNull CalendarCheckView dateDayView,
      @NonNull CalendarCheckView dateMonthView, @NonNull CalendarCheckView dateYearView,
      @NonNull RelativeLayout genderFragment, @NonNull LinearLayout genderRg, @NonNull CheckBox manRb,
      @NonNull Button nextBtn, @NonNull TextView tv1, @NonNull TextView tvBirthday,
      @NonNull View viewStatusBar, @NonNull CheckBox womanRb) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.backTv = backTv;
    this.dateDayView = dateDayView;
    this.dateMonthView = dateMonthView;
    this.dateYearView = dateYearView;
    this.genderFragment = genderFragment;
    this.genderRg = genderRg;
    this.manRb = manRb;
    this.nextBtn = nextBtn;
    this.tv1 = tv1;
    this.tvBirthday = tvBirthday;
    this.viewStatusBar = viewStatusBar;
    this.womanRb = womanRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching, if
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    // id tracks the lookup in progress. For example, a missing man_rb leaves id at that value and
    // exits the block, so later views such as next_btn are never searched.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.date_day_view;
      CalendarCheckView dateDayView = ViewBindings.findChildViewById(rootView, id);
      if (dateDayView == null) {
        break missingId;
      }

      id = R.id.date_month_view;
      CalendarCheckView dateMonthView = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthView == null) {
        break missingId;
      }

      id = R.id.date_year_view;
      CalendarCheckView dateYearView = ViewBindings.findChildViewById(rootView, id);
      if (dateYearView == null) {
        break missingId;
      }

      // This cast comes after five lookups, so a missing back_ll is reported before a root that is
      // not a RelativeLayout raises ClassCastException.
      RelativeLayout genderFragment = (RelativeLayout) rootView;

      id = R.id.gender_rg;
      LinearLayout genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.man_rb;
      CheckBox manRb = ViewBindings.findChildViewById(rootView, id);
      if (manRb == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.woman_rb;
      CheckBox womanRb = ViewBindings.findChildViewById(rootView, id);
      if (womanRb == null) {
        break missingId;
      }

      return new FragmentGenderBinding((RelativeLayout) rootView, backLl, backTv, dateDayView,
          dateMonthView, dateYearView, genderFragment, genderRg, manRb, nextBtn, tv1, tvBirthday,
          viewStatusBar, womanRb);
    }
    // Reached only through a break; resolves the failing numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
