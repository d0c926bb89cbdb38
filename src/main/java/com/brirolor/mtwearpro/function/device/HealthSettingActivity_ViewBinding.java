/*
 * Binds the health-settings screen's views into fields of a HealthSettingActivity and sends taps
 * on nine row containers to that activity's onClick. The constructor looks up each view by
 * resource id under the source view and assigns it to the matching activity field. It also keeps
 * each clickable row in a field of its own so unbind can detach it later. unbind clears the
 * activity's fields and the row listeners, and it only works once; a second call throws. The bound
 * fields are valid from the end of the constructor until unbind runs.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

public class HealthSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses it as its "still bound" flag: it is
     * nulled first, so any later call falls through to the IllegalStateException.
     */
    private HealthSettingActivity target;

    /**
     * This and the eight View fields below hold the clickable rows only so unbind can remove their
     * listeners. The activity is never given these rows as fields.
     */
    private View hrStartTimeView;

    private View hrEndTimeView;

    private View hrCycleView;

    private View sedentaryTimeView;

    private View sedentaryStartTimeView;

    private View sedentaryEndTimeView;

    private View sedentaryCycleView;

    private View sleepStartTimeView;

    private View sleepEndTimeView;

    public HealthSettingActivity_ViewBinding(HealthSettingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set. Otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it. In ButterKnife,
     * findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
     * missing or the view has another type. A mismatched layout therefore fails here, at bind
     * time, rather than later with a null field.
     */
    public HealthSettingActivity_ViewBinding(final HealthSettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable row in turn. The row is looked up, stored in its own field,
        // then given a listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.hrSwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_switch_cb, "field 'hrSwitchCb'", CheckBox.class);
        target.hrStartTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_start_time_tv, "field 'hrStartTimeTv'", TextView.class);
        target.hrEndTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_end_time_tv, "field 'hrEndTimeTv'", TextView.class);
        target.hrCycleTv = Utils.findRequiredViewAsType(source, R.id.health_setting_hr_cycle_tv, "field 'hrCycleTv'", TextView.class);
        target.sedentarySettingLl = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_setting_ll, "field 'sedentarySettingLl'", LinearLayout.class);
        target.sedentarySwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_switch_cb, "field 'sedentarySwitchCb'", CheckBox.class);
        target.sedentaryTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_time_tv, "field 'sedentaryTimeTv'", TextView.class);
        target.sedentaryStartTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_start_time_tv, "field 'sedentaryStartTimeTv'", TextView.class);
        target.sedentaryEndTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_end_time_tv, "field 'sedentaryEndTimeTv'", TextView.class);
        target.sedentaryCycleTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_cycle_tv, "field 'sedentaryCycleTv'", TextView.class);
        target.dndCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sedentary_dnd_cb, "field 'dndCb'", CheckBox.class);
        target.sleepSettingLl = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_setting_ll, "field 'sleepSettingLl'", LinearLayout.class);
        target.sleepSwitchCb = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_switch_cb, "field 'sleepSwitchCb'", CheckBox.class);
        target.sleepStartTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_start_time_tv, "field 'sleepStartTimeTv'", TextView.class);
        target.sleepEndTimeTv = Utils.findRequiredViewAsType(source, R.id.health_setting_sleep_end_time_tv, "field 'sleepEndTimeTv'", TextView.class);
        // The status icons are bound as ImageView. If the layout changes one of these ids to a
        // type that is not an ImageView, the bind throws instead of casting later.
        target.hr_switch_iv = Utils.findRequiredViewAsType(source, R.id.hr_switch_iv, "field 'hr_switch_iv'", ImageView.class);
        target.hr_start_time_iv = Utils.findRequiredViewAsType(source, R.id.hr_start_time_iv, "field 'hr_start_time_iv'", ImageView.class);
        target.repeat_cyc_iv = Utils.findRequiredViewAsType(source, R.id.repeat_cyc_iv, "field 'repeat_cyc_iv'", ImageView.class);
        target.sedentary_switch_iv = Utils.findRequiredViewAsType(source, R.id.sedentary_switch_iv, "field 'sedentary_switch_iv'", ImageView.class);
        target.sedentary_time_iv = Utils.findRequiredViewAsType(source, R.id.sedentary_time_iv, "field 'sedentary_time_iv'", ImageView.class);
        target.sedentary_start_time_iv = Utils.findRequiredViewAsType(source, R.id.sedentary_start_time_iv, "field 'sedentary_start_time_iv'", ImageView.class);
        target.sedentary_cycle_iv = Utils.findRequiredViewAsType(source, R.id.sedentary_cycle_iv, "field 'sedentary_cycle_iv'", ImageView.class);
        target.setting_dnd_iv = Utils.findRequiredViewAsType(source, R.id.setting_dnd_iv, "field 'setting_dnd_iv'", ImageView.class);
        target.setting_sleep_switch_iv = Utils.findRequiredViewAsType(source, R.id.setting_sleep_switch_iv, "field 'setting_sleep_switch_iv'", ImageView.class);
        target.sleep_start_time_iv = Utils.findRequiredViewAsType(source, R.id.sleep_start_time_iv, "field 'sleep_start_time_iv'", ImageView.class);


        // Each measurement gets a RelativeLayout row and a CheckBox, for heart rate, bo, bp,
        // temper, ecg, ua, bs, bl and pressure. They are only assigned as fields and get no
        // listener here. Any reaction to taps on them must be wired by the activity itself.
        target.rl_hr = Utils.findRequiredViewAsType(source, R.id.rl_hr, "field 'rl_hr'", RelativeLayout.class);
        target.cb_hr = Utils.findRequiredViewAsType(source, R.id.cb_hr, "field 'cb_hr'", CheckBox.class);

        target.rl_bo = Utils.findRequiredViewAsType(source, R.id.rl_bo, "field 'rl_bo'", RelativeLayout.class);
        target.cb_bo = Utils.findRequiredViewAsType(source, R.id.cb_bo, "field 'cb_bo'", CheckBox.class);

        target.rl_bp = Utils.findRequiredViewAsType(source, R.id.rl_bp, "field 'rl_bp'", RelativeLayout.class);
        target.cb_bp = Utils.findRequiredViewAsType(source, R.id.cb_bp, "field 'cb_bp'", CheckBox.class);

        target.rl_temper = Utils.findRequiredViewAsType(source, R.id.rl_temper, "field 'rl_temper'", RelativeLayout.class);
        target.cb_temper = Utils.findRequiredViewAsType(source, R.id.cb_temper, "field 'cb_temper'", CheckBox.class);

        target.rl_ecg = Utils.findRequiredViewAsType(source, R.id.rl_ecg, "field 'rl_ecg'", RelativeLayout.class);
        target.cb_ecg = Utils.findRequiredViewAsType(source, R.id.cb_ecg, "field 'cb_ecg'", CheckBox.class);

        target.rl_ua = Utils.findRequiredViewAsType(source, R.id.rl_ua, "field 'rl_ua'", RelativeLayout.class);
        target.cb_ua = Utils.findRequiredViewAsType(source, R.id.cb_ua, "field 'cb_ua'", CheckBox.class);

        target.rl_bs = Utils.findRequiredViewAsType(source, R.id.rl_bs, "field 'rl_bs'", RelativeLayout.class);
        target.cb_bs = Utils.findRequiredViewAsType(source, R.id.cb_bs, "field 'cb_bs'", CheckBox.class);

        target.rl_bl = Utils.findRequiredViewAsType(source, R.id.rl_bl, "field 'rl_bl'", RelativeLayout.class);
        target.cb_bl = Utils.findRequiredViewAsType(source, R.id.cb_bl, "field 'cb_bl'", CheckBox.class);

        target.rl_pressure = Utils.findRequiredViewAsType(source, R.id.rl_pressure, "field 'rl_pressure'", RelativeLayout.class);
        target.cb_pressure = Utils.findRequiredViewAsType(source, R.id.cb_pressure, "field 'cb_pressure'", CheckBox.class);
        // The open-all checkbox and its container are likewise assigned only, with no listener
        // from this binding.
        target.cb_open_all = Utils.findRequiredViewAsType(source, R.id.cb_open_all, "field 'cb_open_all'", CheckBox.class);
        target.ll_open_all = Utils.findRequiredViewAsType(source, R.id.ll_open_all, "field 'll_open_all'", LinearLayout.class);


        // The "method 'onClick'" text is used only in the exception message if this id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.health_setting_hr_start_time_rl, "method 'onClick'");
        hrStartTimeView = view;
        // In ButterKnife, DebouncingOnClickListener drops a click that arrives before the previous
        // click's re-enable, posted to the main thread, has run. That flag is shared by all
        // instances, so two fast taps on different rows deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All nine rows call the same target.onClick, passing the row container itself
                // (for example the health_setting_hr_start_time_rl view). The activity must tell
                // the rows apart by the clicked view's id.
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.health_setting_hr_end_time_rl, "method 'onClick'");
        hrEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.health_setting_hr_cycle_rl, "method 'onClick'");
        hrCycleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.health_setting_sedentary_time_rl, "method 'onClick'");
        sedentaryTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.health_setting_sedentary_start_time_rl, "method 'onClick'");
        sedentaryStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.health_setting_sedentary_end_time_rl, "method 'onClick'");
        sedentaryEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.health_setting_sedentary_cycle_rl, "method 'onClick'");
        sedentaryCycleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The two sleep rows follow the same pattern. Their taps also go to onClick, and their
        // text views (sleepStartTimeTv, sleepEndTimeTv) are updated only by the activity.
        view = Utils.findRequiredView(source, R.id.health_setting_sleep_start_time_rl, "method 'onClick'");
        sleepStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.health_setting_sleep_end_time_rl, "method 'onClick'");
        sleepEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        // Reads target into a local, so the fields can still be cleared after this.target is
        // nulled.
        HealthSettingActivity healthSettingActivity = this.target;
        if (healthSettingActivity != null) {
            // Nulled before any clearing, so a repeated unbind hits the exception.
            this.target = null;
            // After this, any use of these activity fields throws NullPointerException. Code in
            // the activity must not touch them once unbind has run.
            healthSettingActivity.titleBar = null;
            healthSettingActivity.hrSwitchCb = null;
            healthSettingActivity.hrStartTimeTv = null;
            healthSettingActivity.hrEndTimeTv = null;
            healthSettingActivity.hrCycleTv = null;
            healthSettingActivity.sedentarySettingLl = null;
            healthSettingActivity.sedentarySwitchCb = null;
            healthSettingActivity.sedentaryTimeTv = null;
            healthSettingActivity.sedentaryStartTimeTv = null;
            healthSettingActivity.sedentaryEndTimeTv = null;
            healthSettingActivity.sedentaryCycleTv = null;
            healthSettingActivity.dndCb = null;
            healthSettingActivity.sleepSettingLl = null;
            healthSettingActivity.sleepSwitchCb = null;
            healthSettingActivity.sleepStartTimeTv = null;
            healthSettingActivity.sleepEndTimeTv = null;
            healthSettingActivity.hr_switch_iv = null;
            healthSettingActivity.hr_start_time_iv = null;
            healthSettingActivity.repeat_cyc_iv = null;
            healthSettingActivity.sedentary_switch_iv = null;
            healthSettingActivity.sedentary_time_iv = null;
            healthSettingActivity.sedentary_start_time_iv = null;
            healthSettingActivity.sedentary_cycle_iv = null;
            healthSettingActivity.setting_dnd_iv = null;
            healthSettingActivity.setting_sleep_switch_iv = null;
            healthSettingActivity.sleep_start_time_iv = null;

            healthSettingActivity.rl_hr = null;
            healthSettingActivity.cb_hr = null;

            healthSettingActivity.rl_bo = null;
            healthSettingActivity.cb_bo = null;

            healthSettingActivity.rl_bp = null;
            healthSettingActivity.cb_bp = null;

            healthSettingActivity.rl_temper = null;
            healthSettingActivity.cb_temper = null;

            healthSettingActivity.rl_ecg = null;
            healthSettingActivity.cb_ecg = null;

            healthSettingActivity.rl_ua = null;
            healthSettingActivity.cb_ua = null;

            healthSettingActivity.rl_bs = null;
            healthSettingActivity.cb_bs = null;

            healthSettingActivity.rl_bl = null;
            healthSettingActivity.cb_bl = null;

            healthSettingActivity.rl_pressure = null;
            healthSettingActivity.cb_pressure = null;

            healthSettingActivity.cb_open_all = null;
            healthSettingActivity.ll_open_all = null;

            // Removing each listener stops later taps from reaching target.onClick, and it drops
            // the view's reference to the listener that captured target. Each of these row fields
            // is non-null here, because the constructor sets all nine before returning.
            this.hrStartTimeView.setOnClickListener(null);
            this.hrStartTimeView = null;

            this.hrEndTimeView.setOnClickListener(null);
            this.hrEndTimeView = null;

            this.hrCycleView.setOnClickListener(null);
            this.hrCycleView = null;

            this.sedentaryTimeView.setOnClickListener(null);
            this.sedentaryTimeView = null;

            this.sedentaryStartTimeView.setOnClickListener(null);
            this.sedentaryStartTimeView = null;

            this.sedentaryEndTimeView.setOnClickListener(null);
            this.sedentaryEndTimeView = null;

            this.sedentaryCycleView.setOnClickListener(null);
            this.sedentaryCycleView = null;

            this.sleepStartTimeView.setOnClickListener(null);
            this.sleepStartTimeView = null;

            this.sleepEndTimeView.setOnClickListener(null);
            this.sleepEndTimeView = null;

            return;
        }
        // Reached only when target is already null, that is, on a second unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
