/*
 * Turns the dialog_contact_select layout into an object with typed fields. bind looks up three
 * LinearLayout rows (add contact, address book, delete) and three TextViews by id, one after
 * another. It returns them with the LinearLayout root only when every lookup succeeds. Otherwise
 * the labelled block exits at the first failure and the method throws with that child's resource
 * name. inflate only builds the tree and then hands the root to bind.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class DialogContactSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContactLl;

  @NonNull
  public final LinearLayout addressBookLl;

  @NonNull
  public final TextView addressBookTv;

  @NonNull
  public final TextView contactAddTv;

  @NonNull
  public final LinearLayout contactDeleteLl;

  @NonNull
  public final TextView contactDeleteTv;

  private DialogContactSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addContactLl, @NonNull LinearLayout addressBookLl,
      @NonNull TextView addressBookTv, @NonNull TextView contactAddTv,
      @NonNull LinearLayout contactDeleteLl, @NonNull TextView contactDeleteTv) {
    this.rootView = rootView;
    this.addContactLl = addContactLl;
    this.addressBookLl = addressBookLl;
    this.addressBookTv = addressBookTv;
    this.contactAddTv = contactAddTv;
    this.contactDeleteLl = contactDeleteLl;
    this.contactDeleteTv = contactDeleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build fitting layout params. Attaching is done
    // by addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, and the first null skips the rest.
      // For example, if address_book_tv is missing, contact_add_tv, contact_delete_ll and
      // contact_delete_tv are never searched, and only address_book_tv is reported.
      id = R.id.add_contact_ll;
      LinearLayout addContactLl = ViewBindings.findChildViewById(rootView, id);
      if (addContactLl == null) {
        break missingId;
      }

      id = R.id.address_book_ll;
      LinearLayout addressBookLl = ViewBindings.findChildViewById(rootView, id);
      if (addressBookLl == null) {
        break missingId;
      }

      id = R.id.address_book_tv;
      TextView addressBookTv = ViewBindings.findChildViewById(rootView, id);
      if (addressBookTv == null) {
        break missingId;
      }

      id = R.id.contact_add_tv;
      TextView contactAddTv = ViewBindings.findChildViewById(rootView, id);
      if (contactAddTv == null) {
        break missingId;
      }

      id = R.id.contact_delete_ll;
      LinearLayout contactDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (contactDeleteLl == null) {
        break missingId;
      }

      id = R.id.contact_delete_tv;
      TextView contactDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDeleteTv == null) {
        break missingId;
      }

      // This line is reached only when all six lookups return views, which is why every field can
      // be marked @NonNull.
      return new DialogContactSelectBinding((LinearLayout) rootView, addContactLl, addressBookLl,
          addressBookTv, contactAddTv, contactDeleteLl, contactDeleteTv);
    }
    // The error reports only one missing id, even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
