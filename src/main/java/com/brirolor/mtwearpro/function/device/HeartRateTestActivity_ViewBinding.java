/*
 * Binds the heart-rate test screen: a title bar, a checkbox and three text views go into
 * HeartRateTestActivity fields. Taps on four row containers are routed to the activity's click
 * method. The rows are also kept in fields here so unbind can remove their listeners. unbind
 * clears everything once and throws if called again.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

public class HeartRateTestActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which nulls it first and uses that null to reject a
     * second call.
     */
    private HeartRateTestActivity target;

    /**
     * These four fields hold the tappable rows only so unbind can detach their listeners.
     */
    private View heartTestView;
    private View startTimeView;
    private View endTimeView;
    private View repeatCycView;

    public HeartRateTestActivity_ViewBinding(HeartRateTestActivity target) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * In ButterKnife, each required lookup throws IllegalStateException, naming the field or
     * method, if the id is missing or the view has a different type.
     */
    public HeartRateTestActivity_ViewBinding(final HeartRateTestActivity target, View source) {
        this.target = target;

        View view;
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.cb_heart_test = Utils.findRequiredViewAsType(source, R.id.cb_heart_test, "field 'cb_heart_test'", CheckBox.class);
        target.tv_hearttest_start_time = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_start_time, "field 'tv_hearttest_start_time'", TextView.class);
        target.tv_hearttest_end_time = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_end_time, "field 'tv_hearttest_end_time'", TextView.class);
        target.tv_hearttest_repeat_cyc = Utils.findRequiredViewAsType(source, R.id.tv_hearttest_repeat_cyc, "field 'tv_hearttest_repeat_cyc'", TextView.class);
        // The heart-test row gets the listener, not cb_heart_test. Taps on the row go to click,
        // and any change to the checkbox's state is left to the activity.
        view = Utils.findRequiredView(source, R.id.rl_heart_test, "method 'click'");
        this.heartTestView = view;
        // The debounced listener drops a tap that arrives before the previous tap's re-enable,
        // posted to the main thread, has run. That flag is shared across rows. All four rows call
        // the same click, so the activity must switch on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hearttest_start_time, "method 'click'");
        this.startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hearttest_end_time, "method 'click'");
        this.endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hearttest_repeat_cyc, "method 'click'");
        this.repeatCycView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HeartRateTestActivity heartRateTestActivity = this.target;
        if (heartRateTestActivity != null) {
            // Nulled before the fields are cleared, so a repeated unbind throws instead of
            // clearing twice.
            this.target = null;
            heartRateTestActivity.tb_title = null;
            heartRateTestActivity.cb_heart_test = null;
            heartRateTestActivity.tv_hearttest_start_time = null;
            heartRateTestActivity.tv_hearttest_end_time = null;
            heartRateTestActivity.tv_hearttest_repeat_cyc = null;
            // Removing the listeners stops taps after unbind from calling click on an unbound
            // activity, and it drops each view's reference to the listener that holds target.
            this.heartTestView.setOnClickListener(null);
            this.heartTestView = null;
            this.startTimeView.setOnClickListener(null);
            this.startTimeView = null;
            this.endTimeView.setOnClickListener(null);
            this.endTimeView = null;
            this.repeatCycView.setOnClickListener(null);
            this.repeatCycView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
