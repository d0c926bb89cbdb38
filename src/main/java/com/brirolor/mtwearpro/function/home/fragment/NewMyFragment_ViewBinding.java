/*
 * Binds the "my" page's views to a NewMyFragment and releases them on teardown. Following the base
 * fragment binding, the constructor finds five views that the fragment keeps as fields. It then
 * attaches debounced click listeners to nine views, and all of them forward to the fragment's
 * onclick method with the clicked view. Only one of those nine, the QR code image, is also a
 * fragment field, so this object keeps its own reference to each of the nine in order to detach
 * the listeners in unbind. unbind throws if called twice and calls the base unbind last.
 */
package com.brirolor.mtwearpro.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment_ViewBinding;

import me.panpf.sketch.SketchImageView;

public class NewMyFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by the first unbind, and a later unbind checks this to refuse a second run.
   */
  private NewMyFragment target;

  /**
   * Eight of these nine views are not stored on the fragment, so these fields are the only way
   * unbind can reach them to remove their listeners.
   */
  private View qrCodeImgClick;
  private View healthCareRlClick;
  private View profileRlClick;
  private View accountSafeRlClick;
  private View switchUnitRlClick;
  private View permissionManagementRlClick;
  private View feedbackRlClick;
  private View aboutRlClick;
  private View skinSwitchRlClick;

  public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
    // The base binding runs before any lookups here.
    super(target, source);

    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredView(source, R.id.my_fragment_ll, "field 'rootLayout'");
    // The typed lookup fails if iv_head is missing or is not a SketchImageView.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SketchImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    // The QR code image is the only view here that is both a fragment field and a click source.
    // One lookup covers both, and castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.fragment_my_qr_code_img, "field 'qrCodeImg' and method 'onclick'");
    target.qrCodeImg = Utils.castView(view, R.id.fragment_my_qr_code_img, "field 'qrCodeImg'", ImageView.class);
    qrCodeImgClick = view;
    // Every listener calls onclick with the clicked view, so that one handler serves all nine
    // rows, and debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // This id is resolved only inside source, so it binds whatever view with that id this layout
    // holds.
    target.home_health_care_banner_img = Utils.findRequiredViewAsType(source, R.id.home_health_care_banner_img, "field 'home_health_care_banner_img'", ImageView.class);
    // From here on, each row gets only a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.fragment_my_health_care_rl, "method 'onclick'");
    healthCareRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_profile_rl, "method 'onclick'");
    profileRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_account_safe_rl, "method 'onclick'");
    accountSafeRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_switch_unit_rl, "method 'onclick'");
    switchUnitRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_permission_management_rl, "method 'onclick'");
    permissionManagementRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_feedback_rl, "method 'onclick'");
    feedbackRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_about_rl, "method 'onclick'");
    aboutRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The skin switch row uses a my_ prefix in its id, unlike the fragment_ prefix of the other
    // rows. The lookup goes by the id as written.
    view = Utils.findRequiredView(source, R.id.my_skin_switch_rl, "method 'onclick'");
    skinSwitchRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMyFragment target = this.target;
    // The target is checked and cleared first, so a repeated unbind throws here instead of hitting
    // the null click fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the five fragment fields assigned in the constructor. Nulling them drops the
    // fragment's hold on this layout's views.
    target.rootLayout = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.qrCodeImg = null;
    target.home_health_care_banner_img = null;

    // Listeners are removed before each reference is released, because the anonymous listeners
    // hold target.
    qrCodeImgClick.setOnClickListener(null);
    qrCodeImgClick = null;
    healthCareRlClick.setOnClickListener(null);
    healthCareRlClick = null;
    profileRlClick.setOnClickListener(null);
    profileRlClick = null;
    accountSafeRlClick.setOnClickListener(null);
    accountSafeRlClick = null;
    switchUnitRlClick.setOnClickListener(null);
    switchUnitRlClick = null;
    permissionManagementRlClick.setOnClickListener(null);
    permissionManagementRlClick = null;
    feedbackRlClick.setOnClickListener(null);
    feedbackRlClick = null;
    aboutRlClick.setOnClickListener(null);
    aboutRlClick = null;
    skinSwitchRlClick.setOnClickListener(null);
    skinSwitchRlClick = null;

    // The base unbind runs last and clears what the base binding set.
    super.unbind();
  }
}
