/*
 * Holds reminders as a mirror of the watch's list and never changes it locally. Every change
 * builds a new full list in send and writes it, then waits for onAck to read the list again;
 * onList then replaces the contents and the adapter redraws. onSupport narrows the types offered
 * and the add limit. The add button and each row open edit, which works on a copy held in editing
 * and editingIndex. The repeat picker answers through onActivityResult into that same copy, which
 * is why the copy lives in fields.
 */
package com.brirolor.mtwearpro.function.device;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.ble.bean.EventReminderBean;
import com.brirolor.mtwearpro.ble.utils.BleUtils;
import com.brirolor.mtwearpro.ble.utils.CommandUtils;
import com.brirolor.mtwearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.mtwearpro.event.ReminderSupportEvent;
import com.brirolor.mtwearpro.function.device.utils.AlarmRepeatUtils;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunBean;
import com.brirolor.mtwearpro.function.home.fragment.bean.DeviceFunction;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Smart reminders (opened from the device tab). Asks the watch for the reminder types it supports
 * (19/0: type mask 4 bytes, most reminders 1 byte) and its list (19/1), lists them, and adds, edits
 * and switches them with 19/2 (the whole list, in the 19/1 layout) and deletes with 19/3 [index];
 * the ACKs ("event_reminder_setting" / "event_reminder_delete") make it read the list again.
 * Repeat days are bits 7 (Monday) ... 1 (Sunday), BasicRepetitionPeriodActivity's order.
 */
public class EventReminderActivity extends BaseActivity {
    /**
     * Request code for the repeat picker opened from the edit dialog.
     */
    private static final int REQUEST_REPEAT = 1;
    /** Reminder type = index; its icon is the device function's. */
    private static final DeviceFunction[] TYPE_ICONS = {DeviceFunction.MEDICINE, DeviceFunction.TRAVEL,
            DeviceFunction.READING, DeviceFunction.FITNESS, DeviceFunction.GAZE_DISTANCE};
    private TitleBar titleBar;
    private ListView listView;
    private TextView noDataTv;
    private String[] typeNames;
    private final List<EventReminderBean> reminders = new ArrayList<>();
    private final ReminderAdapter adapter = new ReminderAdapter();
    /**
     * Defaults until the watch answers 19/0: bits 0..4 set, the five types in TYPE_ICONS, and at
     * most ten reminders.
     */
    private int typeMask = 0x1F;
    private int maxCount = 10;

    // the reminder being edited in the dialog (index -1: a new one)
    private EventReminderBean editing;
    private int editingIndex;
    /**
     * Kept as a field so onActivityResult can redraw the open dialog's repeat text.
     */
    private TextView editRepeatTv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_event_reminder;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        listView = findViewById(R.id.event_reminder_list);
        noDataTv = findViewById(R.id.event_reminder_no_data_tv);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.event_reminder_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        titleBar.setRightBtnText(R.string.event_reminder_add_short, ContextCompat.getColor(this, R.color.color_green_6));
        titleBar.setRightCallback(v -> {
            // The limit is checked against the list last received from the watch.
            if (reminders.size() >= maxCount) {
                ToastTool.showNormalShort(this, getString(R.string.event_reminder_max, maxCount));
                return;
            }
            EventReminderBean bean = new EventReminderBean();
            // Starts with the lowest supported type: a mask of 0x1C gives type 2.
            bean.setType(Integer.numberOfTrailingZeros(typeMask));
            // 0xFE sets bits 7..1, every day from Monday to Sunday.
            bean.setRepeat(0xFE);
            bean.setEnabled(true);
            edit(bean, -1);
        });
        typeNames = getResources().getStringArray(R.array.event_reminder_types);
        listView.setAdapter(adapter);
        listView.setEmptyView(noDataTv);
        EventBus.getDefault().register(this);
        // Support is asked before the list; if the device is not idle, neither is sent and the
        // defaults stay.
        if (BleUtils.isDeviceIdle(true)) {
            NotifyWriteUtils.getInstance().write(CommandUtils.requestReminderSupport());
            NotifyWriteUtils.getInstance().write(CommandUtils.requestReminderList());
        }
    }

    private String typeName(int type) {
        // Types past the end of the string array show the "other" text with the number.
        return type < typeNames.length ? typeNames[type] : getString(R.string.event_reminder_type_other, type);
    }

    private static String time(int minutes) {
        // Minutes since midnight: 810 gives "13:30".
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Repeat bits 7..1 (Monday ... Sunday) as the alarm's bits 0..6, for AlarmRepeatUtils. */
    private String repeatText(int repeat) {
        // Moves bit 7 - i to bit i: 0x80 (Monday) gives 1, 0xFE gives 0x7F.
        int days = 0;
        for (int i = 0; i < 7; i++) {
            if ((repeat & (0x80 >> i)) != 0) days |= 1 << i;
        }
        return AlarmRepeatUtils.getRepeatStr(this, days);
    }

    /**
     * The new bean gets its own time list filled with the same values, so editing times on the
     * copy leaves the shown reminder untouched and Cancel needs no undo.
     */
    private static EventReminderBean copy(EventReminderBean bean) {
        EventReminderBean c = new EventReminderBean();
        c.setType(bean.getType());
        c.setRepeat(bean.getRepeat());
        c.setEnabled(bean.isEnabled());
        c.getTimeList().addAll(bean.getTimeList());
        return c;
    }

    /** Sends the list with the reminder at index replaced (index -1: added). */
    private boolean send(EventReminderBean bean, int index) {
        if (!BleUtils.isDeviceIdle(true)) return false;
        // Works on a new list, so reminders stays as the watch last reported it until onList
        // replaces it; returns false without writing when the device is busy, so callers can undo.
        List<EventReminderBean> list = new ArrayList<>(reminders);
        if (index < 0) list.add(bean);
        else list.set(index, bean);
        NotifyWriteUtils.getInstance().write(CommandUtils.setEventReminders(list));
        return true;
    }

    private void edit(EventReminderBean bean, int index) {
        editing = copy(bean);
        editingIndex = index;
        // Inflated with the builder's context so the views take the dialog's theme.
        View view = LayoutInflater.from(new AlertDialog.Builder(this).getContext()).inflate(R.layout.dialog_event_reminder_edit, null);
        List<Integer> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Offers every type whose bit is set in typeMask, plus the reminder's own type even if the
        // mask lacks it; types and names share indices, so a spinner position maps back through
        // types.
        for (int t = 0; t < 32; t++) {
            if ((typeMask & (1 << t)) != 0 || t == editing.getType()) {
                types.add(t);
                names.add(typeName(t));
            }
        }
        Spinner typeSp = view.findViewById(R.id.event_reminder_edit_type_sp);
        typeSp.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        typeSp.setSelection(types.indexOf(editing.getType()));
        LinearLayout timesLl = view.findViewById(R.id.event_reminder_edit_times_ll);
        TextView addTimeTv = view.findViewById(R.id.event_reminder_edit_add_time_tv);
        // An anonymous class rather than a lambda, so this is the Runnable itself and each row's
        // delete button can rebuild the rows by calling it again.
        Runnable showTimes = new Runnable() {
            @Override
            public void run() {
                timesLl.removeAllViews();
                for (Integer minutes : editing.getTimeList()) {
                    View row = getLayoutInflater().inflate(R.layout.item_reminder_setting_time, timesLl, false);
                    ((TextView) row.findViewById(R.id.item_reminder_setting_time_tv)).setText(time(minutes));
                    Runnable self = this;
                    row.findViewById(R.id.item_reminder_setting_time_delete_img).setOnClickListener(v -> {
                        // minutes is an Integer, so this is remove(Object) and drops that time
                        // value, not the element at that index.
                        editing.getTimeList().remove(minutes);
                        self.run();
                    });
                    timesLl.addView(row);
                }
                // At most three times: the add link hides once three are listed.
                addTimeTv.setVisibility(editing.getTimeList().size() < 3 ? View.VISIBLE : View.GONE);
            }
        };
        showTimes.run();
        addTimeTv.setOnClickListener(v -> new TimePickerDialog(this, (picker, hour, minute) -> {
            // Stores hour * 60 + minute, e.g. 13:30 as 810; a time already listed is ignored, and
            // the list is kept sorted.
            if (!editing.getTimeList().contains(hour * 60 + minute)) editing.getTimeList().add(hour * 60 + minute);
            Collections.sort(editing.getTimeList());
            showTimes.run();
        }, 8, 0, isHour24 == 1).show());
        editRepeatTv = view.findViewById(R.id.event_reminder_edit_repeat_tv);
        editRepeatTv.setText(repeatText(editing.getRepeat()));
        view.findViewById(R.id.event_reminder_edit_repeat_rl).setOnClickListener(v -> startActivityForResult(
                new Intent(this, BasicRepetitionPeriodActivity.class).putExtra("value", (byte) editing.getRepeat()), REQUEST_REPEAT));
        CheckBox enableCb = view.findViewById(R.id.event_reminder_edit_enable_cb);
        enableCb.setChecked(editing.isEnabled());
        AlertDialog editDialog = new AlertDialog.Builder(this)
                .setTitle(index < 0 ? R.string.event_reminder_add : R.string.event_reminder_edit)
                .setView(view)
                .setNegativeButton(R.string.cancenl, null)
                .setPositiveButton(R.string.save, null)
                .show();
        // The listener is set on the shown dialog's button instead of through the builder, so
        // returning early keeps the dialog open when no time is set.
        editDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    if (editing.getTimeList().isEmpty()) {
                        ToastTool.showNormalShort(this, R.string.event_reminder_no_time);
                        return;
                    }
                    // Type and switch are read only on save; times and repeat were written into
                    // editing as they changed.
                    editing.setType(types.get(typeSp.getSelectedItemPosition()));
                    editing.setEnabled(enableCb.isChecked());
                    // When the device is busy, send writes nothing, yet the dialog still closes
                    // and the edit is dropped.
                    send(editing, editingIndex);
                    editDialog.dismiss();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REPEAT && resultCode == RESULT_OK && data != null && editing != null) {
            // Keeps bits 7..1 and clears bit 0, e.g. a byte of 0xFF becomes 0xFE; the current mask
            // is the fallback.
            editing.setRepeat(data.getByteExtra("repeat", (byte) editing.getRepeat()) & 0xFE);
            editRepeatTv.setText(repeatText(editing.getRepeat()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupport(ReminderSupportEvent event) {
        byte[] data = event.getData();
        // Bytes 0..3 are the type mask, high byte first, and byte 4 is the limit: 00 00 00 1F 0A
        // gives mask 0x1F and 10. A shorter payload leaves the current values.
        if (data.length >= 5) {
            typeMask = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            maxCount = data[4] & 0xFF;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onList(List<EventReminderBean> list) {
        // Contents are replaced in place because the adapter reads this same list.
        reminders.clear();
        reminders.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAck(String event) {
        // Every String event reaches here; only these two ACKs bring the toast and a new read of
        // the list, and that read skips the idle check.
        if ("event_reminder_setting".equals(event) || "event_reminder_delete".equals(event)) {
            ToastTool.showNormalShort(this, R.string.setting_success_text);
            NotifyWriteUtils.getInstance().write(CommandUtils.requestReminderList());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class ReminderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return reminders.size();
        }

        @Override
        public Object getItem(int position) {
            return reminders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every view and listener below is set again on each bind.
            View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_event_reminder, parent, false);
            EventReminderBean bean = reminders.get(position);
            int type = bean.getType();
            ((ImageView) row.findViewById(R.id.event_reminder_type_img)).setImageResource(
                    new DeviceFunBean(type < TYPE_ICONS.length ? TYPE_ICONS[type] : DeviceFunction.TRAVEL, "").getFunIcon());
            ((TextView) row.findViewById(R.id.event_reminder_type_tv)).setText(typeName(type));
            List<String> times = new ArrayList<>();
            for (Integer minutes : bean.getTimeList()) times.add(time(minutes));
            ((TextView) row.findViewById(R.id.event_reminder_time_tv)).setText(String.join("  ", times));
            ((TextView) row.findViewById(R.id.event_reminder_repeat_tv)).setText(repeatText(bean.getRepeat()));
            CheckBox enableCb = row.findViewById(R.id.event_reminder_enable_cb);
            enableCb.setChecked(bean.isEnabled());
            // Sends a copy with the new switch state; if send refuses, the box returns to the
            // reminder's stored state, which changes only when the watch's list comes back.
            enableCb.setOnClickListener(v -> {
                EventReminderBean changed = copy(bean);
                changed.setEnabled(enableCb.isChecked());
                if (!send(changed, position)) enableCb.setChecked(bean.isEnabled());
            });
            row.findViewById(R.id.event_reminder_info_rl).setOnClickListener(v -> edit(bean, position));
            row.findViewById(R.id.event_reminder_delete_img).setOnClickListener(v -> {
                if (BleUtils.isDeviceIdle(true)) {
                    // Deletes by the row's position as the 19/3 index; the list redraws after the
                    // ACK and the new read.
                    NotifyWriteUtils.getInstance().write(CommandUtils.deleteEventReminder(position));
                }
            });
            return row;
        }
    }
}
