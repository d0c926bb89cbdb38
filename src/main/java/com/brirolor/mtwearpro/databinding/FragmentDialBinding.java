/*
 * Holds typed references to the views of the fragment_dial layout, so callers reach them without
 * doing their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child by id in a fixed order and hands them all to the private
 * constructor, so a binding exists only when every view was found. The root must be a
 * LinearLayout, and it is stored twice: as the private root and as dialFragmentLl. After
 * construction callers read the public final fields and getRoot, and nothing here changes them.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class FragmentDialBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as dialFragmentLl.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns it the cast root view, so this field and getRoot refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout dialFragmentLl;

  /**
   * The diy, mall, my and preview title groups each come as a RadioButton, a RelativeLayout and a
   * MarqueeTextView, and bind requires all of them.
   */
  @NonNull
  public final RadioButton fragmentDialDiyTitleRbtn;

  @NonNull
  public final RelativeLayout fragmentDialDiyTitleRl;

  @NonNull
  public final MarqueeTextView fragmentDialDiyTitleTv;

  @NonNull
  public final RadioButton fragmentDialMallTitleRbtn;

  @NonNull
  public final RelativeLayout fragmentDialMallTitleRl;

  @NonNull
  public final MarqueeTextView fragmentDialMallTitleTv;

  @NonNull
  public final RadioButton fragmentDialMyTitleRbtn;

  @NonNull
  public final RelativeLayout fragmentDialMyTitleRl;

  @NonNull
  public final MarqueeTextView fragmentDialMyTitleTv;

  @NonNull
  public final RadioButton fragmentDialPreviewTitleRbtn;

  @NonNull
  public final RelativeLayout fragmentDialPreviewTitleRl;

  @NonNull
  public final MarqueeTextView fragmentDialPreviewTitleTv;

  @NonNull
  public final TextView fragmentDialSaveTv;

  @NonNull
  public final TextView fragmentDialTitleTv;

  /**
   * ViewPager2 found under the root by the fragment_dial_view_pager id.
   */
  @NonNull
  public final ViewPager2 fragmentDialViewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null when
   * stored.
   */
  private FragmentDialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialFragmentLl,
      @NonNull RadioButton fragmentDialDiyTitleRbtn,
      @NonNull RelativeLayout fragmentDialDiyTitleRl,
      @NonNull MarqueeTextView fragmentDialDiyTitleTv,
      @NonNull RadioButton fragmentDialMallTitleRbtn,
      @NonNull RelativeLayout fragmentDialMallTitleRl,
      @NonNull MarqueeTextView fragmentDialMallTitleTv,
      @NonNull RadioButton fragmentDialMyTitleRbtn,
      @NonNull RelativeLayout fragmentDialMyTitleRl,
      @NonNull MarqueeTextView fragmentDialMyTitleTv,
      @NonNull RadioButton fragmentDialPreviewTitleRbtn,
      @NonNull RelativeLayout fragmentDialPreviewTitleRl,
      @NonNull MarqueeTextView fragmentDialPreviewTitleTv, @NonNull TextView fragmentDialSaveTv,
      @NonNull TextView fragmentDialTitleTv, @NonNull ViewPager2 fragmentDialViewPager,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.dialFragmentLl = dialFragmentLl;
    this.fragmentDialDiyTitleRbtn = fragmentDialDiyTitleRbtn;
    this.fragmentDialDiyTitleRl = fragmentDialDiyTitleRl;
    this.fragmentDialDiyTitleTv = fragmentDialDiyTitleTv;
    this.fragmentDialMallTitleRbtn = fragmentDialMallTitleRbtn;
    this.fragmentDialMallTitleRl = fragmentDialMallTitleRl;
    this.fragmentDialMallTitleTv = fragmentDialMallTitleTv;
    this.fragmentDialMyTitleRbtn = fragmentDialMyTitleRbtn;
    this.fragmentDialMyTitleRl = fragmentDialMyTitleRl;
    this.fragmentDialMyTitleTv = fragmentDialMyTitleTv;
    this.fragmentDialPreviewTitleRbtn = fragmentDialPreviewTitleRbtn;
    this.fragmentDialPreviewTitleRl = fragmentDialPreviewTitleRl;
    this.fragmentDialPreviewTitleTv = fragmentDialPreviewTitleTv;
    this.fragmentDialSaveTv = fragmentDialSaveTv;
    this.fragmentDialTitleTv = fragmentDialTitleTv;
    this.fragmentDialViewPager = fragmentDialViewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches the result nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root against the parent while still
    // returning the layout root itself, which bind needs; with true the inflater would return the
    // parent instead. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dial, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    // id is set just before each lookup, so when the block is left early it holds the id that
    // failed. For example, if fragment_dial_mall_title_rl is absent, the lookups stop there, the
    // error names that entry, and the later views are never checked.
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout dialFragmentLl = (LinearLayout) rootView;

      id = R.id.fragment_dial_diy_title_rbtn;
      // findChildViewById searches below rootView and yields null when no view has this id. The
      // view in the layout must also match the declared type, or the assignment throws
      // ClassCastException.
      RadioButton fragmentDialDiyTitleRbtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialDiyTitleRbtn == null) {
        break missingId;
      }

      id = R.id.fragment_dial_diy_title_rl;
      RelativeLayout fragmentDialDiyTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialDiyTitleRl == null) {
        break missingId;
      }

      id = R.id.fragment_dial_diy_title_tv;
      MarqueeTextView fragmentDialDiyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialDiyTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_dial_mall_title_rbtn;
      RadioButton fragmentDialMallTitleRbtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialMallTitleRbtn == null) {
        break missingId;
      }

      id = R.id.fragment_dial_mall_title_rl;
      RelativeLayout fragmentDialMallTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialMallTitleRl == null) {
        break missingId;
      }

      id = R.id.fragment_dial_mall_title_tv;
      MarqueeTextView fragmentDialMallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialMallTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_dial_my_title_rbtn;
      RadioButton fragmentDialMyTitleRbtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialMyTitleRbtn == null) {
        break missingId;
      }

      id = R.id.fragment_dial_my_title_rl;
      RelativeLayout fragmentDialMyTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialMyTitleRl == null) {
        break missingId;
      }

      id = R.id.fragment_dial_my_title_tv;
      MarqueeTextView fragmentDialMyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialMyTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_dial_preview_title_rbtn;
      RadioButton fragmentDialPreviewTitleRbtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialPreviewTitleRbtn == null) {
        break missingId;
      }

      id = R.id.fragment_dial_preview_title_rl;
      RelativeLayout fragmentDialPreviewTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialPreviewTitleRl == null) {
        break missingId;
      }

      id = R.id.fragment_dial_preview_title_tv;
      MarqueeTextView fragmentDialPreviewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialPreviewTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_dial_save_tv;
      TextView fragmentDialSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialSaveTv == null) {
        break missingId;
      }

      id = R.id.fragment_dial_title_tv;
      TextView fragmentDialTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_dial_view_pager;
      ViewPager2 fragmentDialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialViewPager == null) {
        break missingId;
      }

      // The status bar is kept as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast again for the root field, so both the root and dialFragmentLl arguments
      // are the same object.
      return new FragmentDialBinding((LinearLayout) rootView, dialFragmentLl,
          fragmentDialDiyTitleRbtn, fragmentDialDiyTitleRl, fragmentDialDiyTitleTv,
          fragmentDialMallTitleRbtn, fragmentDialMallTitleRl, fragmentDialMallTitleTv,
          fragmentDialMyTitleRbtn, fragmentDialMyTitleRl, fragmentDialMyTitleTv,
          fragmentDialPreviewTitleRbtn, fragmentDialPreviewTitleRl, fragmentDialPreviewTitleTv,
          fragmentDialSaveTv, fragmentDialTitleTv, fragmentDialViewPager, viewStatusBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch a different
    // exception type will not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
