/*
 * Connects the dial screen's views to a DialFragment once its layout exists, and undoes that
 * wiring on teardown. The constructor lets the base status-bar binding run first. It then looks up
 * each view by id, stores most of them in the fragment's fields, and gives five views debounced
 * click listeners that all forward to the fragment's single onClick method. Those five views are
 * also kept here so that unbind, which may run only once, can detach their listeners before
 * calling the base unbind.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseStatusBarFragment_ViewBinding;
import com.ys.module.view.MarqueeTextView;

public class DialFragment_ViewBinding extends BaseStatusBarFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private DialFragment target;

  /**
   * These are kept here rather than read back from the fragment because three of these views (the
   * mall, my and diy title rows) are never stored on the fragment at all.
   */
  private View saveTvClick;
  private View previewTitleRlClick;
  private View mallTitleRlClick;
  private View myTitleRlClick;
  private View diyTitleRlClick;

  public DialFragment_ViewBinding(final DialFragment target, View source) {
    // The base binding runs first and binds its own fields from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source. The quoted description names the
    // field, so the failure points at the missing view.
    target.rootLayout = Utils.findRequiredView(source, R.id.dial_fragment_ll, "field 'rootLayout'");
    target.mallTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_mall_title_tv, "field 'mallTitleTv'", MarqueeTextView.class);
    target.myTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_my_title_tv, "field 'myTitleTv'", MarqueeTextView.class);
    target.diyTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_diy_title_tv, "field 'diyTitleTv'", MarqueeTextView.class);
    target.previewTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dial_preview_title_tv, "field 'previewTitleTv'", MarqueeTextView.class);
    target.mallRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_mall_title_rbtn, "field 'mallRBtn'", RadioButton.class);
    target.myRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_my_title_rbtn, "field 'myRBtn'", RadioButton.class);
    target.diyRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_diy_title_rbtn, "field 'diyRBtn'", RadioButton.class);
    target.previewRBtn = Utils.findRequiredViewAsType(source, R.id.fragment_dial_preview_title_rbtn, "field 'previewRBtn'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_dial_view_pager, "field 'viewPager'", ViewPager2.class);
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // TextView and fails with the field description otherwise.
    view = Utils.findRequiredView(source, R.id.fragment_dial_save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.fragment_dial_save_tv, "field 'saveTv'", TextView.class);
    saveTvClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The clicked view is passed on so
    // the one shared onClick can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dial_preview_title_rl, "field 'previewTitleRl' and method 'onClick'");
    target.previewTitleRl = Utils.castView(view, R.id.fragment_dial_preview_title_rl, "field 'previewTitleRl'", RelativeLayout.class);
    previewTitleRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here and the fragment gets no field, so mallTitleRlClick is the
    // sole reference used to detach it later.
    view = Utils.findRequiredView(source, R.id.fragment_dial_mall_title_rl, "method 'onClick'");
    mallTitleRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dial_my_title_rl, "method 'onClick'");
    myTitleRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dial_diy_title_rl, "method 'onClick'");
    diyTitleRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking and nulling target before anything else makes a second unbind fail with this
    // exception, instead of a NullPointerException on the already-cleared click fields.
    DialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment no longer references any view of the bound layout through these
    // fields.
    target.rootLayout = null;
    target.mallTitleTv = null;
    target.myTitleTv = null;
    target.diyTitleTv = null;
    target.previewTitleTv = null;
    target.mallRBtn = null;
    target.myRBtn = null;
    target.diyRBtn = null;
    target.previewRBtn = null;
    target.viewPager = null;
    target.saveTv = null;
    target.previewTitleRl = null;

    // Each listener is removed first and then the view reference is dropped. The anonymous
    // listeners capture target, so removing them also cuts the view's link back to the fragment.
    saveTvClick.setOnClickListener(null);
    saveTvClick = null;
    previewTitleRlClick.setOnClickListener(null);
    previewTitleRlClick = null;
    mallTitleRlClick.setOnClickListener(null);
    mallTitleRlClick = null;
    myTitleRlClick.setOnClickListener(null);
    myTitleRlClick = null;
    diyTitleRlClick.setOnClickListener(null);
    diyTitleRlClick = null;

    // The base unbind runs last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
