/*
 * Gives typed, non-null access to six child views of the item_history_month layout and to its
 * LinearLayout root. Inflation always goes through bind, which resolves the children by id one
 * after another. It builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found.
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

/**
 * Instances exist only through bind, so a held binding never has a null view field.
 */
public final class ItemHistoryMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowUpImg;

  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final RelativeLayout itemPeriodRl;

  @NonNull
  public final LinearLayout menstrualPeriodInfoTv;

  @NonNull
  public final TextView menstrualPeriodTv;

  private ItemHistoryMonthBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowUpImg,
      @NonNull TextView cycleTv, @NonNull TextView daysTv, @NonNull RelativeLayout itemPeriodRl,
      @NonNull LinearLayout menstrualPeriodInfoTv, @NonNull TextView menstrualPeriodTv) {
    this.rootView = rootView;
    this.arrowUpImg = arrowUpImg;
    this.cycleTv = cycleTv;
    this.daysTv = daysTv;
    this.itemPeriodRl = itemPeriodRl;
    this.menstrualPeriodInfoTv = menstrualPeriodInfoTv;
    this.menstrualPeriodTv = menstrualPeriodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. Inflating with false returns the layout root, not parent,
    // while still taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.item_history_month, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so that, after an early break, it holds exactly the id
      // whose view was absent.
      id = R.id.arrow_up_img;
      ImageView arrowUpImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImg == null) {
        break missingId;
      }

      id = R.id.cycle_tv;
      TextView cycleTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.item_period_rl;
      RelativeLayout itemPeriodRl = ViewBindings.findChildViewById(rootView, id);
      if (itemPeriodRl == null) {
        break missingId;
      }

      id = R.id.menstrual_period_info_tv;
      // The field is typed LinearLayout, so a view of another class under this id would fail with
      // ClassCastException at this assignment rather than take the missing-view path.
      LinearLayout menstrualPeriodInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualPeriodInfoTv == null) {
        break missingId;
      }

      id = R.id.menstrual_period_tv;
      TextView menstrualPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (menstrualPeriodTv == null) {
        break missingId;
      }

      return new ItemHistoryMonthBinding((LinearLayout) rootView, arrowUpImg, cycleTv, daysTv,
          itemPeriodRl, menstrualPeriodInfoTv, menstrualPeriodTv);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/cycle_tv when
    // the second lookup fails, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
