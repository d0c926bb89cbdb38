/*
 * Wraps the item_hr_blood_bean layout: it keeps the root LinearLayout and six child views,
 * including five TextViews and one ImageView, as typed final fields. Inflation and binding are
 * split so the same checks apply either way. inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind resolves every child by id and builds the instance only when
 * all six are present.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemHrBloodBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hrItemDateLineTv;

  @NonNull
  public final TextView hrItemDateTv;

  @NonNull
  public final ImageView hrItemIv;

  @NonNull
  public final TextView hrItemTimeTv;

  @NonNull
  public final TextView hrItemUnitTv;

  @NonNull
  public final TextView hrItemValueTv;

  /**
   * Reached only from bind, once all six children have been resolved; nothing reassigns the fields
   * afterwards.
   */
  private ItemHrBloodBeanBinding(@NonNull LinearLayout rootView, @NonNull View hrItemDateLineTv,
      @NonNull TextView hrItemDateTv, @NonNull ImageView hrItemIv, @NonNull TextView hrItemTimeTv,
      @NonNull TextView hrItemUnitTv, @NonNull TextView hrItemValueTv) {
    this.rootView = rootView;
    this.hrItemDateLineTv = hrItemDateLineTv;
    this.hrItemDateTv = hrItemDateTv;
    this.hrItemIv = hrItemIv;
    this.hrItemTimeTv = hrItemTimeTv;
    this.hrItemUnitTv = hrItemUnitTv;
    this.hrItemValueTv = hrItemValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received; for a root attached via inflate, this is the child of the parent,
    // not the parent itself.
    return rootView;
  }

  @NonNull
  public static ItemHrBloodBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root carries no layout params from a parent until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrBloodBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the layout params,
    // and the explicit addView below does the attaching, so the returned view is always the layout
    // root.
    View root = inflater.inflate(R.layout.item_hr_blood_bean, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrBloodBeanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Six lookups in a fixed order; say the unit text view is absent: the date line, date, image
      // and time views are found and then dropped, id is left at hr_item_unit_tv, and the value
      // view is never looked up.
      id = R.id.hr_item_date_line_tv;
      View hrItemDateLineTv = ViewBindings.findChildViewById(rootView, id);
      if (hrItemDateLineTv == null) {
        break missingId;
      }

      id = R.id.hr_item_date_tv;
      TextView hrItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (hrItemDateTv == null) {
        break missingId;
      }

      id = R.id.hr_item_iv;
      ImageView hrItemIv = ViewBindings.findChildViewById(rootView, id);
      if (hrItemIv == null) {
        break missingId;
      }

      id = R.id.hr_item_time_tv;
      TextView hrItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hrItemTimeTv == null) {
        break missingId;
      }

      id = R.id.hr_item_unit_tv;
      TextView hrItemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (hrItemUnitTv == null) {
        break missingId;
      }

      id = R.id.hr_item_value_tv;
      TextView hrItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (hrItemValueTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here even
      // when every child exists.
      return new ItemHrBloodBeanBinding((LinearLayout) rootView, hrItemDateLineTv, hrItemDateTv,
          hrItemIv, hrItemTimeTv, hrItemUnitTv, hrItemValueTv);
    }
    // Reports the first id that was not found, resolved to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
