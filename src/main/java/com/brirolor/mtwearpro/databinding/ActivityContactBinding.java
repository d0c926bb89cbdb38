/*
 * Binds the activity_contact layout, whose root is a RelativeLayout, to eleven typed child
 * references: image views, text views, nested layouts, a ListView and a SearchView. Inflation
 * always goes through bind, which resolves the IDs one after another from back_iv to title_tv and
 * stops at the first that is absent. Only a full set of lookups reaches the private constructor,
 * so every public field refers to a view in the same tree as getRoot.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with the
   * same narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView contactAddIv;

  @NonNull
  public final LinearLayout contactAddLl;

  /**
   * Held as the framework ListView; the binding sets no adapter, so item handling is left to the
   * caller.
   */
  @NonNull
  public final ListView contactList;

  @NonNull
  public final RelativeLayout contactListRl;

  @NonNull
  public final TextView contactNoDataTv;

  /**
   * This is the framework android.widget.SearchView, so the view in the layout must be an instance
   * of it for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchView contactSearchView;

  @NonNull
  public final ImageView contactSyncIv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Twelve arguments in the order bind resolves them, with rootView first; each is stored as
   * given.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancelTv, @NonNull ImageView contactAddIv,
      @NonNull LinearLayout contactAddLl, @NonNull ListView contactList,
      @NonNull RelativeLayout contactListRl, @NonNull TextView contactNoDataTv,
      @NonNull SearchView contactSearchView, @NonNull ImageView contactSyncIv,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.contactAddIv = contactAddIv;
    this.contactAddLl = contactAddLl;
    this.contactList = contactList;
    this.contactListRl = contactListRl;
    this.contactNoDataTv = contactNoDataTv;
    this.contactSearchView = contactSearchView;
    this.contactSyncIv = contactSyncIv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so the binding
    // always wraps the layout root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contact_add_iv;
      ImageView contactAddIv = ViewBindings.findChildViewById(rootView, id);
      if (contactAddIv == null) {
        break missingId;
      }

      id = R.id.contact_add_ll;
      LinearLayout contactAddLl = ViewBindings.findChildViewById(rootView, id);
      if (contactAddLl == null) {
        break missingId;
      }

      id = R.id.contact_list;
      ListView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contact_list_rl;
      // contact_list_rl is checked after contact_list, so if both are absent the error names
      // contact_list.
      RelativeLayout contactListRl = ViewBindings.findChildViewById(rootView, id);
      if (contactListRl == null) {
        break missingId;
      }

      id = R.id.contact_no_data_tv;
      TextView contactNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNoDataTv == null) {
        break missingId;
      }

      id = R.id.contact_search_view;
      SearchView contactSearchView = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchView == null) {
        break missingId;
      }

      id = R.id.contact_sync_iv;
      ImageView contactSyncIv = ViewBindings.findChildViewById(rootView, id);
      if (contactSyncIv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup and then fails this cast with
      // ClassCastException.
      return new ActivityContactBinding((RelativeLayout) rootView, backIv, cancelTv, contactAddIv,
          contactAddLl, contactList, contactListRl, contactNoDataTv, contactSearchView,
          contactSyncIv, titleRl, titleTv);
    }
    // Reports the first absent view; for example, a layout without the search view yields a
    // message ending in id/contact_search_view, and the exception propagates out of inflate too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
