/*
 * Ties the account-binding layout to typed fields for its email row, Google row, empty view and
 * title bar. inflate builds the tree from R.layout.activity_account_bind and hands the root to
 * bind. bind fetches nine children by id in a fixed order and only then calls the private
 * constructor. A caller gets either a fully filled binding or a NullPointerException naming the
 * first id not found, and getRoot returns the RelativeLayout for use as the content view.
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
import com.qmuiteam.qmui.widget.QMUIEmptyView;

@SuppressWarnings("all")
public final class ActivityAccountBindBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to RelativeLayout, so a layout whose
   * root is another type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountBindEmailArrowImg;

  @NonNull
  public final RelativeLayout accountBindEmailRl;

  @NonNull
  public final TextView accountBindEmailStatusTv;

  /**
   * A QMUI library view, so the layout must declare that class (or a subclass) at this id, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIEmptyView accountBindEmptyView;

  @NonNull
  public final ImageView accountBindGoogleArrowImg;

  @NonNull
  public final RelativeLayout accountBindGoogleRl;

  @NonNull
  public final TextView accountBindGoogleStatusTv;

  /**
   * Typed only as View, so any widget with this id satisfies bind, and callers must cast it
   * themselves to reach type-specific methods.
   */
  @NonNull
  public final View accountBindTitle;

  @NonNull
  public final LinearLayout accountBindTitleLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAccountBindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountBindEmailArrowImg, @NonNull RelativeLayout accountBindEmailRl,
      @NonNull TextView accountBindEmailStatusTv, @NonNull QMUIEmptyView accountBindEmptyView,
      @NonNull ImageView accountBindGoogleArrowImg, @NonNull RelativeLayout accountBindGoogleRl,
      @NonNull TextView accountBindGoogleStatusTv, @NonNull View accountBindTitle,
      @NonNull LinearLayout accountBindTitleLl) {
    this.rootView = rootView;
    this.accountBindEmailArrowImg = accountBindEmailArrowImg;
    this.accountBindEmailRl = accountBindEmailRl;
    this.accountBindEmailStatusTv = accountBindEmailStatusTv;
    this.accountBindEmptyView = accountBindEmptyView;
    this.accountBindGoogleArrowImg = accountBindGoogleArrowImg;
    this.accountBindGoogleRl = accountBindGoogleRl;
    this.accountBindGoogleStatusTv = accountBindGoogleStatusTv;
    this.accountBindTitle = accountBindTitle;
    this.accountBindTitleLl = accountBindTitleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root whose XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout root and not the parent; the view
    // is added afterwards only when asked, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if the email row is
      // present but its status text is absent, id holds account_bind_email_status_tv and the
      // remaining six ids are never searched.
      id = R.id.account_bind_email_arrow_img;
      ImageView accountBindEmailArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (accountBindEmailArrowImg == null) {
        break missingId;
      }

      id = R.id.account_bind_email_rl;
      RelativeLayout accountBindEmailRl = ViewBindings.findChildViewById(rootView, id);
      if (accountBindEmailRl == null) {
        break missingId;
      }

      id = R.id.account_bind_email_status_tv;
      TextView accountBindEmailStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindEmailStatusTv == null) {
        break missingId;
      }

      id = R.id.account_bind_empty_view;
      QMUIEmptyView accountBindEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (accountBindEmptyView == null) {
        break missingId;
      }

      id = R.id.account_bind_google_arrow_img;
      ImageView accountBindGoogleArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (accountBindGoogleArrowImg == null) {
        break missingId;
      }

      id = R.id.account_bind_google_rl;
      RelativeLayout accountBindGoogleRl = ViewBindings.findChildViewById(rootView, id);
      if (accountBindGoogleRl == null) {
        break missingId;
      }

      id = R.id.account_bind_google_status_tv;
      TextView accountBindGoogleStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindGoogleStatusTv == null) {
        break missingId;
      }

      id = R.id.account_bind_title;
      View accountBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBindTitle == null) {
        break missingId;
      }

      id = R.id.account_bind_title_ll;
      LinearLayout accountBindTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (accountBindTitleLl == null) {
        break missingId;
      }

      return new ActivityAccountBindBinding((RelativeLayout) rootView, accountBindEmailArrowImg,
          accountBindEmailRl, accountBindEmailStatusTv, accountBindEmptyView,
          accountBindGoogleArrowImg, accountBindGoogleRl, accountBindGoogleStatusTv,
          accountBindTitle, accountBindTitleLl);
    }
    // Turns the numeric id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
