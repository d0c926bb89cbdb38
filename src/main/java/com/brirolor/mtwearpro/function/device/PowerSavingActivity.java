/*
 * Keeps the power saving switch in step with the watch. init registers for events and calls
 * refresh itself once, so the box starts from AppConfig's mode, and each later
 * "event_refresh_power_saving" post moves it again. A tap is either undone at once when the device
 * is busy, or it stores the new state and writes the command; the box then waits for the event to
 * confirm it.
 */
package com.brirolor.mtwearpro.function.device;

import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Power saving mode (opened from the device tab). The switch shows AppConfig's mode; a change is
 * saved ("power_saving") and sent (17/4), and the watch's ACK makes AppConfig take the saved value,
 * which posts "event_refresh_power_saving".
 */
public class PowerSavingActivity extends BaseActivity {
    private TitleBar titleBar;
    private CheckBox switchCb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_power_saving;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        switchCb = findViewById(R.id.power_saving_switch_cb);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_power_saving, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        EventBus.getDefault().register(this);
        refresh("event_refresh_power_saving");
        // The CheckBox has already flipped when this runs, so isChecked is the state the user
        // asked for.
        switchCb.setOnClickListener(v -> {
            // When BleUtils reports the device as not idle, the flip is undone and nothing is
            // stored or sent.
            if (!BleUtils.isDeviceIdle(true)) {
                switchCb.setChecked(!switchCb.isChecked());
                return;
            }
            SpUtils.saveData("power_saving", switchCb.isChecked());
            // A checked box sends 1 and an unchecked box sends 0.
            NotifyWriteUtils.getInstance().write(CommandUtils.setPowerSavingMode(switchCb.isChecked() ? 1 : 0));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        if ("event_refresh_power_saving".equals(event)) {
            switchCb.setChecked(AppConfig.getInstance().getPowerSavingMode() == 1);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
