package com.brirolor.mtwearpro.function.home.activity;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.HeartRateLastBean;
import com.brirolor.mtwearpro.ble.infoutils.BleDataUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Heart-rate measurement on the watch: the button starts and stops it (CommandUtils.measure); the
 * watch's result is stored as the last reading ("last_heart_rate", which the home card shows) and
 * shown here. BpMeasureActivity and BoMeasureActivity are this screen for blood pressure and oxygen.
 */
public class HrMeasureActivity extends BaseActivity {
    protected boolean measuring;
    private Button toggle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_hr;
    }

    /** The health data key of what is measured. */
    protected int measureType() {
        return BleDataUtils.HEALTH_HEART_RATE;
    }

    protected int titleRes() {
        return R.string.title_hr_measure;
    }

    protected int toggleId() {
        return R.id.toggle_hr;
    }

    /** Shows the last reading, or that the watch is measuring. */
    protected void showResult() {
        HeartRateLastBean last = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        this.<TextView>findViewById(R.id.home_hr_measure_result_tv).setText(measuring ? "…" : last == null ? "--" : String.valueOf(last.getHr()));
    }

    @Override
    protected void bindView() {
        toggle = findViewById(toggleId());
        toggle.setOnClickListener(v -> {
            if (measuring || isConnect()) setMeasuring(!measuring, true);
        });
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(titleRes(), skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        EventBus.getDefault().register(this);
        showResult();
    }

    private void setMeasuring(boolean on, boolean tellWatch) {
        measuring = on;
        if (tellWatch) NotifyWriteUtils.getInstance().write(CommandUtils.measure(measureType(), on));
        toggle.setText(on ? R.string.measure_stop : R.string.measure_start);
        showResult();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        if ("event_measure_result".equals(event) && measuring) setMeasuring(false, false);
    }

    @Override
    protected void onDestroy() {
        if (measuring) NotifyWriteUtils.getInstance().write(CommandUtils.measure(measureType(), false));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
