/*
 * Edits a DrinkWaterBean on screen and round-trips it with the watch. init fills the views through
 * show and wires each row to a listener that changes the private copy in bean and redraws. When
 * the device is idle, it also asks the watch for its current values. save writes the set frame,
 * then a read request, and raises saving. onDrinkWater redraws from whatever bean the bus delivers
 * and, once saving is set, confirms and closes; repeat days come back from
 * BasicNewRepetitionPeriodActivity through onActivityResult.
 */
package com.brirolor.mtwearpro.function.device;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.DrinkWaterBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.device.utils.AlarmRepeatUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.view.MarqueeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Drink-water reminder settings (opened from the device tab): switch, lunch break, interval, start
 * and end hour, repeat days (bit 0 Monday ... bit 6 Sunday, BasicNewRepetitionPeriodActivity's order).
 * Shows AppConfig.getWaterBean and asks the watch (34/0); saving sends 34/1 and asks again, and the
 * watch's reply (DrinkWaterBean) shows what it keeps.
 */
public class DrinkWaterSettingActivity extends BaseActivity {
    /**
     * Request code for the repeat-day picker; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_REPEAT = 1;
    private TitleBar titleBar;
    private CheckBox switchCb;
    private CheckBox lunchBreakCb;
    private TextView intervalTv;
    private TextView startTv;
    private TextView endTv;
    private MarqueeTextView repeatTv;
    /** The values being edited; they reach the watch on save. */
    private DrinkWaterBean bean;
    /**
     * Set by save and never cleared; from then on the next DrinkWaterBean event, whatever sent it,
     * shows the toast and closes the screen.
     */
    private boolean saving;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_drink_water_remind_setting;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        switchCb = findViewById(R.id.cb_sedentary_switch);
        lunchBreakCb = findViewById(R.id.cb_no_disturbing);
        intervalTv = findViewById(R.id.item_tv_sedentary_time);
        startTv = findViewById(R.id.item_tv_sedentary_start_time);
        endTv = findViewById(R.id.item_tv_sedentary_end_time);
        repeatTv = findViewById(R.id.tv_report_value);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.tv_drink_water_remind, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        titleBar.setRightBtnText(R.string.save, ContextCompat.getColor(this, R.color.color_green_6));
        titleBar.setRightCallback(v -> save());
        // Registered before the first read request goes out, so the reply can reach onDrinkWater;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // show runs before the row listeners are wired, so bean is already set when any of them
        // fires.
        show(AppConfig.getInstance().getWaterBean());

        // The checkboxes toggle themselves; these listeners only copy the new state into bean as 1
        // or 0, and nothing is sent until save.
        switchCb.setOnClickListener(v -> bean.setSwitchCtr(switchCb.isChecked() ? 1 : 0));
        lunchBreakCb.setOnClickListener(v -> bean.setLunchBreak(lunchBreakCb.isChecked() ? 1 : 0));
        // interval in 15-minute steps, as the frame carries it
        String[] intervals = new String[16];
        // Item i stands for (i + 1) * 15 minutes, so the list runs from 15 to 240 minutes.
        for (int i = 0; i < intervals.length; i++) intervals[i] = getString(R.string.drink_water_interval_value, (i + 1) * 15);
        // The preselected item is time / 15 - 1: a stored 60 gives item 3, and choosing item 3
        // stores (3 + 1) * 15 = 60; a stored 0 gives -1, which leaves no item checked.
        findViewById(R.id.rl_sedentary_time).setOnClickListener(v -> pick(R.string.drink_water_interval, intervals,
                bean.getTime() / 15 - 1, which -> bean.setTime((which + 1) * 15)));
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) hours[i] = hour(i);
        // Hour pickers use the hour itself as the item index, so item 7 stores 7 and shows
        // "07:00".
        findViewById(R.id.rl_sedentary_start_time).setOnClickListener(v -> pick(R.string.date_set_start_time, hours,
                bean.getStartTime(), bean::setStartTime));
        findViewById(R.id.rl_sedentary_end_time).setOnClickListener(v -> pick(R.string.date_set_end_time, hours,
                bean.getEndTime(), bean::setEndTime));
        // The current repeat mask goes to the picker as a byte under "value"; its answer comes
        // back in onActivityResult.
        findViewById(R.id.rl_sedentary_repeat_time).setOnClickListener(v -> startActivityForResult(
                new Intent(this, BasicNewRepetitionPeriodActivity.class).putExtra("value", (byte) bean.getRepeat()), REQUEST_REPEAT));
        // Reads the watch's values only when BleUtils.isDeviceIdle() allows it; otherwise the
        // screen keeps the stored bean.
        if (BleUtils.isDeviceIdle()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.requestDrinkReminder());
        }
    }

    private interface Picked {
        void on(int which);
    }

    /**
     * Picking an item hands its index to picked, redraws every view from bean and closes the
     * dialog at once, so there is no confirm step.
     */
    private void pick(int title, String[] items, int checked, Picked picked) {
        new AlertDialog.Builder(this).setTitle(title).setSingleChoiceItems(items, checked, (dialog, which) -> {
            picked.on(which);
            show(bean);
            dialog.dismiss();
        }).show();
    }

    private static String hour(int hour) {
        return String.format("%02d:00", hour);
    }

    /**
     * Copies the values into a fresh bean, so the listeners' setters change only this copy and
     * never the object passed in, then redraws every view from it.
     */
    private void show(DrinkWaterBean water) {
        bean = new DrinkWaterBean(water.getLunchBreak(), water.getSwitchCtr(), water.getTime(), water.getStartTime(),
                water.getEndTime(), water.getRepeat());
        switchCb.setChecked(bean.getSwitchCtr() == 1);
        lunchBreakCb.setChecked(bean.getLunchBreak() == 1);
        intervalTv.setText(getString(R.string.drink_water_interval_value, bean.getTime()));
        startTv.setText(hour(bean.getStartTime()));
        endTv.setText(hour(bean.getEndTime()));
        repeatTv.setText(AlarmRepeatUtils.getRepeatStr(this, bean.getRepeat()));
    }

    /**
     * Returns without sending and without setting saving when BleUtils.isDeviceIdle(true) is
     * false.
     */
    private void save() {
        if (!BleUtils.isDeviceIdle(true)) return;
        saving = true;
        // The set frame goes before the read request, so the reply to the read carries the values
        // the watch kept after the change.
        NotifyWriteUtils.getInstance().write(CommandUtils.setDrinkReminder(bean));
        NotifyWriteUtils.getInstance().write(CommandUtils.requestDrinkReminder());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrinkWater(DrinkWaterBean water) {
        show(water);
        if (saving) {
            ToastTool.showNormalShort(this, R.string.setting_success_text);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REPEAT && resultCode == RESULT_OK && data != null) {
            // getByteExtra falls back to the current mask; & 0x7F keeps day bits 0..6 and turns
            // the signed byte into a non-negative int, e.g. a byte of 0xFF becomes 127.
            bean.setRepeat(data.getByteExtra("repeat", (byte) bean.getRepeat()) & 0x7F);
            show(bean);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
