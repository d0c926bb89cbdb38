/*
 * Gives typed, non-null references to the views of the activity_select_contact layout: a ListView,
 * a SearchView and a TitleBar. inflate builds the tree and passes the root to bind. bind finds
 * each child by id, then either constructs the binding or throws, naming the first absent one. The
 * references are fixed at construction, and getRoot returns the LinearLayout root.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

public final class ActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView selectContactList;

  @NonNull
  public final SearchView selectContactSearchView;

  /**
   * TitleBar comes from the app's base.title package; the tb_title view must be one, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TitleBar tbTitle;

  private ActivitySelectContactBinding(@NonNull LinearLayout rootView,
      @NonNull ListView selectContactList, @NonNull SearchView selectContactSearchView,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.selectContactList = selectContactList;
    this.selectContactSearchView = selectContactSearchView;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only borrows parent's layout parameters;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run list, search view, then title. With the list and title both missing, id still
    // holds select_contact_list when the block is left, so that is the name reported.
    missingId: {
      id = R.id.select_contact_list;
      ListView selectContactList = ViewBindings.findChildViewById(rootView, id);
      if (selectContactList == null) {
        break missingId;
      }

      id = R.id.select_contact_search_view;
      SearchView selectContactSearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectContactSearchView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      return new ActivitySelectContactBinding((LinearLayout) rootView, selectContactList,
          selectContactSearchView, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
