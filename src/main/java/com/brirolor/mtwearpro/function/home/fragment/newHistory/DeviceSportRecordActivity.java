/*
 * init narrows every sport record to those of the logged-in user that carry a device MAC and
 * reverses their order. It hands them to a BaseQuickAdapter whose convert fills one row per
 * record. A record's mode number indexes the two parallel arrays for name and icon, and the empty
 * text shows when the filtered list is empty.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The user's sport records synced from a watch (the sport database; not the phone's own), newest first. */
public class DeviceSportRecordActivity extends BaseActivity {
    /**
     * NAMES and ICONS are parallel: one sport mode indexes both, so they must keep the same length
     * and order.
     */
    private static final int[] NAMES = {R.string.text_outdoor_walking, R.string.text_outdoor_running, R.string.text_outdoor_cycling, R.string.text_indoor_run};
    private static final int[] ICONS = {R.mipmap.icon_sport_mode_walk, R.mipmap.icon_sport_mode_run, R.mipmap.icon_sport_mode_cycle,
            R.mipmap.icon_sport_mode_indoor};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_sport_record;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.title_device_sport_record, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        List<SportDataBean> records = new ArrayList<>();
        // Every record is loaded, then any whose uid differs or whose MAC is null or empty is
        // dropped.
        for (SportDataBean record : DataManagerFactory.getInstance().getSportDataManager().queryAll()) {
            if (AppConfig.getInstance().getLoginInfo().getUid().equals(record.getUid()) && !TextUtils.isEmpty(record.getMac())) records.add(record);
        }
        // Reverses the order queryAll returned to give the newest-first list.
        Collections.reverse(records);
        RecyclerView recycler = findViewById(R.id.device_sport_record_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new BaseQuickAdapter<SportDataBean, BaseViewHolder>(R.layout.item_sport_record, records) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SportDataBean record) {
                // A mode outside the arrays falls back to 0, so a mode of 7 or -1 shows as outdoor
                // walking rather than indexing past the arrays.
                int mode = record.getSportMode() >= 0 && record.getSportMode() < NAMES.length ? record.getSportMode() : 0;
                // Duration is split into its quotient and remainder by 60 for the time string.
                // Distance goes through the shared km or miles formatter, while calories are shown
                // as stored.
                holder.setImageResource(R.id.sport_type_img, ICONS[mode])
                        .setText(R.id.sport_type_name_tv, NAMES[mode])
                        .setText(R.id.sport_duration_tv, getString(R.string.sport_record_time, record.getDate(), record.getDuration() / 60, record.getDuration() % 60))
                        .setText(R.id.sport_calorie_tv, HistoryOfWalkActivity.distance(DeviceSportRecordActivity.this, record.getDistance())
                                + String.format(Locale.ENGLISH, " · %d kcal · ", record.getCalorie()) + getString(R.string.step_count, record.getStep()));
            }
        });
        // Shown only when no record passed the filter.
        findViewById(R.id.device_sport_record_empty_tv).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
