/*
 * Wraps the activity_member_management layout in an object that exposes its root LinearLayout and
 * five children: a LinearLayout, two RecyclerViews and two TextViews. The inflate overloads build
 * the tree and defer to bind, which checks each id in sequence and only then calls the private
 * constructor, so every public field refers to a view inside this root. A missing id stops binding
 * with a NullPointerException that carries its resource name.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityMemberManagementBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which is the only accessor for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout memberManagementAddLl;

  @NonNull
  public final RecyclerView memberManagementMemberRecycler;

  @NonNull
  public final TextView memberManagementNoMemberTv;

  @NonNull
  public final TextView memberManagementNoPendingTv;

  @NonNull
  public final RecyclerView memberManagementPendingRecycler;

  /**
   * Instances come only from bind, which has confirmed that each argument is a found view.
   */
  private ActivityMemberManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memberManagementAddLl,
      @NonNull RecyclerView memberManagementMemberRecycler,
      @NonNull TextView memberManagementNoMemberTv, @NonNull TextView memberManagementNoPendingTv,
      @NonNull RecyclerView memberManagementPendingRecycler) {
    this.rootView = rootView;
    this.memberManagementAddLl = memberManagementAddLl;
    this.memberManagementMemberRecycler = memberManagementMemberRecycler;
    this.memberManagementNoMemberTv = memberManagementNoMemberTv;
    this.memberManagementNoPendingTv = memberManagementNoPendingTv;
    this.memberManagementPendingRecycler = memberManagementPendingRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller attaches the
    // returned root if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects layout params. The view is attached by addView below when
    // attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five lookups one shared error path: each null result breaks out
    // with id already set. If member_management_no_pending_tv is missing, three lookups succeed
    // and that id is reported.
    missingId: {
      id = R.id.member_management_add_ll;
      LinearLayout memberManagementAddLl = ViewBindings.findChildViewById(rootView, id);
      if (memberManagementAddLl == null) {
        break missingId;
      }

      id = R.id.member_management_member_recycler;
      // findChildViewById is generic, so the RecyclerView type is checked only at this assignment.
      RecyclerView memberManagementMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberManagementMemberRecycler == null) {
        break missingId;
      }

      id = R.id.member_management_no_member_tv;
      TextView memberManagementNoMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberManagementNoMemberTv == null) {
        break missingId;
      }

      id = R.id.member_management_no_pending_tv;
      TextView memberManagementNoPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (memberManagementNoPendingTv == null) {
        break missingId;
      }

      id = R.id.member_management_pending_recycler;
      RecyclerView memberManagementPendingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberManagementPendingRecycler == null) {
        break missingId;
      }

      return new ActivityMemberManagementBinding((LinearLayout) rootView, memberManagementAddLl,
          memberManagementMemberRecycler, memberManagementNoMemberTv, memberManagementNoPendingTv,
          memberManagementPendingRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
