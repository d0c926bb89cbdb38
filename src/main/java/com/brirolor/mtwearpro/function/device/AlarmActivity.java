/*
 * Shows the watch's alarms and starts edits of them. The list is built from the AlarmBean kept in
 * AppConfig, and its rows are the same Alarm objects, so toggling a switch changes that shared
 * bean before the whole bean is written to the watch. The list is rebuilt when an AlarmBean event
 * arrives on the bus and when AlarmSettingActivity returns RESULT_OK for request 1001. The bus
 * registration made in init is undone in onDestroy.
 */
package com.brirolor.mtwearpro.function.device;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.AlarmBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.function.device.utils.AlarmRepeatUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch's alarms. The add button opens AlarmSettingActivity for a new alarm, a row opens it
 * for that alarm, and a row's switch turns the alarm on or off on the watch.
 */
public class AlarmActivity extends BaseActivity {
    private TitleBar titleBar;
    private SwipeRecyclerView recyclerView;
    private BaseQuickAdapter<AlarmBean.Alarm, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        recyclerView = findViewById(R.id.alarm_recycler_view);
        findViewById(R.id.alarm_add_img).setOnClickListener(v -> {
            // Adding needs an idle watch and a loaded AlarmBean; otherwise the tap is ignored with
            // no message.
            if (BleUtils.isDeviceIdle() && AppConfig.getInstance().getAlarmBean() != null) {
                startActivityForResult(new Intent(this, AlarmSettingActivity.class).putExtra("value", 0), 1001);
            }
        });
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_alarm_setting, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        adapter = new BaseQuickAdapter<AlarmBean.Alarm, BaseViewHolder>(R.layout.item_device_alarm) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AlarmBean.Alarm alarm) {
                holder.setText(R.id.device_alarm_time_tv, String.format("%02d:%02d", alarm.getHour(), alarm.getMinute()));
                holder.setText(R.id.device_alarm_repeat_tv, AlarmRepeatUtils.getRepeatStr(AlarmActivity.this, alarm.getRepeat()));
                CheckBox switchCb = holder.getView(R.id.device_alarm_switch_cb);
                // Removed before setChecked so binding a recycled row does not fire a write for
                // the old or new alarm.
                switchCb.setOnCheckedChangeListener(null);
                switchCb.setChecked(alarm.getPowerSwitch() == 1);
                switchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (BleUtils.isDeviceIdle()) {
                        // Changes the Alarm held in the AppConfig bean in place, then sends every
                        // alarm in that bean, not only this one.
                        alarm.setPowerSwitch(isChecked ? 1 : 0);
                        NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(AppConfig.getInstance().getAlarmBean()));
                    } else {
                        // The watch cannot take the command now, so the box is put back to the
                        // state the watch still has.
                        buttonView.setChecked(!isChecked);
                    }
                });
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (BleUtils.isDeviceIdle()) {
                Intent intent = new Intent(this, AlarmSettingActivity.class);
                // 1 opens the settings screen for an existing alarm, found by alarmIndex; the add
                // button passes 0 and no index.
                intent.putExtra("value", 1);
                intent.putExtra("alarmIndex", adapter.getData().get(position).getIndex());
                startActivityForResult(intent, 1001);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Registered only after the adapter exists, since an event calls showAlarms, which fills
        // the adapter.
        EventBus.getDefault().register(this);
        showAlarms();
    }

    /**
     * Rebuilds the list from AppConfig in the bean's map order; with no bean yet the list is
     * empty.
     */
    private void showAlarms() {
        AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
        List<AlarmBean.Alarm> kept = new ArrayList<>();
        if (alarmBean != null) {
            for (AlarmBean.Alarm alarm : alarmBean.getAlarmList().values()) {
                if (alarm.getAction() != 0) kept.add(alarm); // action 0: deleted
            }
        }
        adapter.setList(kept);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmInfo(AlarmBean alarmBean) {
        showAlarms();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the settings screen, leaves the list as it is.
        if (requestCode == 1001 && resultCode == RESULT_OK) showAlarms();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
