/*
 * Binds the item_select_contact layout to typed fields for its check box, name text view, number
 * spinner and number text view. inflate creates the tree under an optional parent, and bind
 * resolves the four ids one after another. It returns the binding only when every lookup succeeds,
 * and otherwise throws a NullPointerException for the first absent id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ItemSelectContactBinding implements ViewBinding {
  /**
   * The same object bind receives, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemSelectContactCb;

  @NonNull
  public final TextView itemSelectContactNameTv;

  @NonNull
  public final Spinner itemSelectContactNumSp;

  @NonNull
  public final TextView itemSelectContactNumTv;

  private ItemSelectContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemSelectContactCb, @NonNull TextView itemSelectContactNameTv,
      @NonNull Spinner itemSelectContactNumSp, @NonNull TextView itemSelectContactNumTv) {
    this.rootView = rootView;
    this.itemSelectContactCb = itemSelectContactCb;
    this.itemSelectContactNameTv = itemSelectContactNameTv;
    this.itemSelectContactNumSp = itemSelectContactNumSp;
    this.itemSelectContactNumTv = itemSelectContactNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the item itself since attachToRoot is false; the optional addView attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_select_contact_cb;
      CheckBox itemSelectContactCb = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectContactCb == null) {
        break missingId;
      }

      id = R.id.item_select_contact_name_tv;
      TextView itemSelectContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectContactNameTv == null) {
        break missingId;
      }

      id = R.id.item_select_contact_num_sp;
      // The spinner and the text view after it are separate checks, so the layout must hold both
      // item_select_contact_num_sp and item_select_contact_num_tv.
      Spinner itemSelectContactNumSp = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectContactNumSp == null) {
        break missingId;
      }

      id = R.id.item_select_contact_num_tv;
      TextView itemSelectContactNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectContactNumTv == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new ItemSelectContactBinding((RelativeLayout) rootView, itemSelectContactCb,
          itemSelectContactNameTv, itemSelectContactNumSp, itemSelectContactNumTv);
    }
    // getResourceName maps id to its full resource name, so a missing spinner yields a message
    // ending in item_select_contact_num_sp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
