/*
 * Ties the follow layout to typed fields: an EditText, the TextViews at account_follow_my_id_tv
 * and account_follow_search_tv, a RecyclerView and a title bar. inflate builds the tree from
 * R.layout.activity_account_follow and hands the root to bind. bind resolves five children in
 * order and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

@SuppressWarnings("all")
public final class ActivityAccountFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accountFollowEdit;

  @NonNull
  public final TextView accountFollowMyIdTv;

  /**
   * An AndroidX RecyclerView; the typed lookup in bind requires that class (or a subclass) at this
   * id, or it fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView accountFollowSearchResultRecycler;

  @NonNull
  public final TextView accountFollowSearchTv;

  /**
   * Plain View, so bind accepts any widget here, and callers cast it for specific methods.
   */
  @NonNull
  public final View accountFollowTitle;

  private ActivityAccountFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountFollowEdit, @NonNull TextView accountFollowMyIdTv,
      @NonNull RecyclerView accountFollowSearchResultRecycler,
      @NonNull TextView accountFollowSearchTv, @NonNull View accountFollowTitle) {
    this.rootView = rootView;
    this.accountFollowEdit = accountFollowEdit;
    this.accountFollowMyIdTv = accountFollowMyIdTv;
    this.accountFollowSearchResultRecycler = accountFollowSearchResultRecycler;
    this.accountFollowSearchTv = accountFollowSearchTv;
    this.accountFollowTitle = accountFollowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so bind gets the layout root; addView runs only on request,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_account_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Stops at the first miss in field order. For example, a layout lacking
      // account_follow_search_tv reports that id after three successful lookups and never searches
      // for account_follow_title.
      id = R.id.account_follow_edit;
      EditText accountFollowEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountFollowEdit == null) {
        break missingId;
      }

      id = R.id.account_follow_my_id_tv;
      TextView accountFollowMyIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountFollowMyIdTv == null) {
        break missingId;
      }

      id = R.id.account_follow_search_result_recycler;
      RecyclerView accountFollowSearchResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountFollowSearchResultRecycler == null) {
        break missingId;
      }

      id = R.id.account_follow_search_tv;
      TextView accountFollowSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (accountFollowSearchTv == null) {
        break missingId;
      }

      id = R.id.account_follow_title;
      View accountFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountFollowTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for a layout with another
      // root type.
      return new ActivityAccountFollowBinding((RelativeLayout) rootView, accountFollowEdit,
          accountFollowMyIdTv, accountFollowSearchResultRecycler, accountFollowSearchTv,
          accountFollowTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
