/*
 * Draws a month grid of the period calendar and edits the selected day's log below it. Dates move
 * between "yyyy-MM-dd" strings and UTC day numbers, so day arithmetic is plain integer math.
 * load() rereads the settings and every stored record into log and starts, writes the summary
 * rows, then redraws the month and the selected day; it runs on each onResume and after a start is
 * toggled. kind() classifies a day from starts and the settings, and both the grid cells and the
 * day panel use it. The showing flag keeps the listeners from writing back while showDay() sets
 * the controls.
 */
package com.brirolor.mtwearpro.function.home.fragment.femaleHealth;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.PeriodDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.femaleHealth.bean.PeriodTimeSetBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The period calendar: a month (the arrows move it) with the recorded periods (each logged start and the
 * period length after it) and, when the settings ask for it, the predicted ones (every cycle length after
 * the latest start). A tapped day can be marked as a period start and its flow, mood and pain logged;
 * the cycle row opens PeriodSetActivity.
 */
public class PeriodHealthCloudActivity extends BaseActivity {
    /**
     * Button order sets the level: the first id of each array is level 1 and the third is level 3,
     * both for level() and for showDay().
     */
    private static final int[] FLOW = {R.id.blood_level_1, R.id.blood_level_2, R.id.blood_level_3};
    private static final int[] MOOD = {R.id.mood_level_1, R.id.mood_level_2, R.id.mood_level_3};
    private static final int[] PAIN = {R.id.pain_level_1, R.id.pain_level_2, R.id.pain_level_3};
    /**
     * Records keyed by their date string, rebuilt by load() and patched when a day's levels
     * change.
     */
    private final Map<String, PeriodDataBean> log = new HashMap<>();
    /**
     * Day numbers of the records flagged as a start, in the order all() returns them.
     */
    private final List<Integer> starts = new ArrayList<>();
    private PeriodTimeSetBean settings;
    /**
     * Months away from the current one; kept so that load() redraws the month being viewed.
     */
    private int monthOffset;
    /**
     * Today's local date, turned into a UTC day number so it matches the grid cells.
     */
    private int selected = dayNumber(String.format(Locale.ENGLISH, "%tF", Calendar.getInstance()));
    /**
     * True while showDay() sets the checkbox and radio groups, whose listeners then do nothing.
     */
    private boolean showing;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;

    /** Days since 1970-01-01 of a "yyyy-MM-dd" day. */
    static int dayNumber(String date) {
        // UTC has no daylight-saving shifts, so every day is exactly 86400000 ms and the division
        // is exact: the day after 1970-01-01 gives 1. The string must match the fixed substring
        // positions of this layout.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
        return (int) (c.getTimeInMillis() / 86400000L);
    }

    static Calendar calendar(int dayNumber) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The long literal makes the product a long, so large day numbers do not overflow int;
        // date() formats this UTC day, so date(dayNumber(s)) returns s.
        c.setTimeInMillis(dayNumber * 86400000L);
        return c;
    }

    static String date(int dayNumber) {
        return String.format(Locale.ENGLISH, "%tF", calendar(dayNumber));
    }

    private static String uid() {
        return AppConfig.getInstance().getLoginInfo().getUid();
    }

    private static List<PeriodDataBean> all() {
        // The empty lower bound and the far-future upper bound take in every record of the user.
        return DataManagerFactory.getInstance().getPeriodManager().queryBetweenDate(uid(), "", "9999-12-31", "");
    }

    /** The log of a day, a new one when nothing is logged. */
    private static PeriodDataBean day(String date) {
        PeriodDataBean day = DataManagerFactory.getInstance().getPeriodManager().queryByDate(uid(), date, "");
        // A new record is only returned, not stored; callers store it with insertOrUpdate.
        if (day == null) {
            day = new PeriodDataBean();
            day.setUid(uid());
            day.setMac("");
            day.setDate(date);
        }
        return day;
    }

    /** Logs whether a period started that day; "last_period_info" keeps the latest logged start. */
    static void logStart(String date, boolean start) {
        PeriodDataBean day = day(date);
        day.setStart(start);
        DataManagerFactory.getInstance().getPeriodManager().insertOrUpdate(day);
        PeriodTimeSetBean settings = SpUtils.getShareData("last_period_info", PeriodTimeSetBean.class);
        // latest ends as the last start in the list all() returns; when no start is left, as after
        // unticking the only one, the saved start date stays as it was.
        String latest = null;
        for (PeriodDataBean d : all()) {
            if (d.isStart()) latest = d.getDate();
        }
        // Nothing is written while no settings have been saved yet.
        if (settings != null && latest != null) {
            settings.setStartDate(latest);
            SpUtils.saveJsonData("last_period_info", settings);
        }
    }

    /** 0 no period, 1 a recorded period day, 2 a predicted one. */
    int kind(int day) {
        // Integer.MIN_VALUE marks that no start has been seen.
        int latest = Integer.MIN_VALUE;
        for (int start : starts) {
            // A recorded period covers periodDays days from its start: start 100 with 5 days
            // covers days 100 to 104.
            if (day >= start && day < start + settings.getPeriodDays()) return 1;
            latest = Math.max(latest, start);
        }
        // Predictions repeat each cycle after the latest start and begin only one full cycle after
        // it: latest 100, cycle 28, period 5 gives days 128 to 132, 156 to 160 and so on, while
        // 105 to 127 stay 0.
        boolean predicted = settings.isPredict() && latest != Integer.MIN_VALUE && day - latest >= settings.getCycleDays()
                && (day - latest) % settings.getCycleDays() < settings.getPeriodDays();
        return predicted ? 2 : 0;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_female_health;
    }

    @Override
    protected void bindView() {
        findViewById(R.id.last_date_iv).setOnClickListener(v -> showMonth(monthOffset - 1));
        findViewById(R.id.next_date_iv).setOnClickListener(v -> showMonth(monthOffset + 1));
        findViewById(R.id.cycle_set_ll).setOnClickListener(v -> showActivity(PeriodSetActivity.class));
        this.<CheckBox>findViewById(R.id.period_cb).setOnCheckedChangeListener((button, checked) -> {
            // Keeps showDay() ticking the box from logging a start.
            if (showing) return;
            logStart(date(selected), checked);
            // Reloads so that starts, the summary rows and the grid take in the changed start.
            load();
        });
        RadioGroup.OnCheckedChangeListener levels = (group, checkedId) -> {
            if (showing) return;
            // All three groups are read and stored together, whichever one changed, so each save
            // holds the full log of the day.
            PeriodDataBean day = day(date(selected));
            day.setFlow(level(FLOW));
            day.setMood(level(MOOD));
            day.setPain(level(PAIN));
            DataManagerFactory.getInstance().getPeriodManager().insertOrUpdate(day);
            // No reload is needed: levels change neither starts nor any day's kind, and updating
            // log keeps showDay() in step.
            log.put(day.getDate(), day);
        };
        for (int id : new int[]{R.id.blood_rg, R.id.mood_rg, R.id.pain_rg}) this.<RadioGroup>findViewById(id).setOnCheckedChangeListener(levels);
    }

    /** The checked level (1-3) of a group, 0 for none. */
    private int level(int[] buttons) {
        for (int i = 0; i < buttons.length; i++) {
            // Returns the first checked button's index plus one: the second button of FLOW gives
            // 2.
            if (this.<RadioButton>findViewById(buttons[i]).isChecked()) return i + 1;
        }
        return 0;
    }

    @Override
    protected void init() {
        TitleBar titleBar = findViewById(R.id.bp_title_layout);
        titleBar.setTitle(R.string.title_female_health, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_period_status) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer day) {
                // Negative entries are the blank cells before the first of the month.
                int kind = day < 0 ? 0 : kind(day);
                holder.setText(R.id.status_date, day < 0 ? "" : String.valueOf(calendar(day).get(Calendar.DAY_OF_MONTH)));
                holder.getView(R.id.status_iv).setBackgroundColor(kind == 1 ? Color.rgb(229, 57, 53) : kind == 2 ? Color.rgb(248, 187, 208) : Color.TRANSPARENT);
                ((TextView) holder.getView(R.id.status_date)).setTypeface(null, day == selected ? Typeface.BOLD : Typeface.NORMAL);
                // Only the selected cell gets a background, its shade following the skin.
                holder.itemView.setBackgroundColor(day != selected ? Color.TRANSPARENT : skinType == 0 ? Color.DKGRAY : Color.rgb(224, 224, 224));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Taps on blank cells are ignored.
            if (adapter.getData().get(position) < 0) return;
            selected = adapter.getData().get(position);
            // The whole grid is redrawn so the old selection loses its highlight.
            adapter.notifyDataSetChanged();
            showDay();
        });
        RecyclerView recycler = findViewById(R.id.calendar_recycler);
        // Seven columns, one per weekday, starting on Sunday to match the padding in showMonth().
        recycler.setLayoutManager(new GridLayoutManager(this, 7));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up settings changed in PeriodSetActivity and sets settings before
        // the grid first calls kind().
        load();
    }

    private void load() {
        settings = SpUtils.getShareData("last_period_info", PeriodTimeSetBean.class);
        // Missing settings fall back to the bean's defaults.
        if (settings == null) settings = new PeriodTimeSetBean();
        log.clear();
        starts.clear();
        for (PeriodDataBean d : all()) {
            log.put(d.getDate(), d);
            if (d.isStart()) starts.add(dayNumber(d.getDate()));
        }
        this.<TextView>findViewById(R.id.cycle_set_tv).setText(getString(R.string.period_cycle_summary, settings.getPeriodDays(), settings.getCycleDays()));
        this.<TextView>findViewById(R.id.notice_reminder_tv).setText(settings.isPredict() ? R.string.period_predict_on : R.string.period_predict_off);
        StringBuilder history = new StringBuilder();
        // Up to six starts, taken backwards from the end of the list, one per line.
        for (int i = starts.size() - 1; i >= 0 && i >= starts.size() - 6; i--) history.append(date(starts.get(i))).append('\n');
        this.<TextView>findViewById(R.id.period_history_tv).setText(history.length() == 0 ? getString(R.string.period_none) : history.toString().trim());
        int today = dayNumber(String.format(Locale.ENGLISH, "%tF", Calendar.getInstance()));
        // The loop below walks forward from today to the first predicted day, at most 100 days
        // ahead, and does not run when today is already a period day: latest start 100, cycle 28,
        // period 5 and today 120 stop it at 128.
        int next = today;
        while (kind(today) == 0 && kind(next) != 2 && next < today + 100) next++;
        int periodDay = 0;
        for (int start : starts) {
            // Day of the period counted from 1, from the start covering today: with 5-day periods,
            // today 102 after a start on 100 gives 3.
            if (today >= start && today < start + settings.getPeriodDays()) periodDay = today - start + 1;
        }
        // A current period day comes first; else the days until the day found, 8 in the example
        // above; else no prediction, which is also shown when nothing predicted lies within 100
        // days.
        this.<TextView>findViewById(R.id.menstrual_days_tv).setText(periodDay > 0 ? getString(R.string.period_today_day, periodDay)
                : kind(next) == 2 ? getString(R.string.period_next_in, next - today) : getString(R.string.period_no_prediction));
        showMonth(monthOffset);
        showDay();
    }

    private void showMonth(int offset) {
        monthOffset = offset;
        Calendar first = Calendar.getInstance();
        // Moving to day 1 before adding months lands on the first of the target month, so no short
        // month is skipped.
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.add(Calendar.MONTH, offset);
        int firstDay = dayNumber(String.format(Locale.ENGLISH, "%tF", first));
        List<Integer> cells = new ArrayList<>();
        // One blank per weekday before the first, as Calendar counts Sunday as 1: a month starting
        // on a Wednesday (4) gets three blanks.
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) cells.add(-1);
        for (int i = 0; i < first.getActualMaximum(Calendar.DAY_OF_MONTH); i++) cells.add(firstDay + i);
        adapter.setList(cells);
        this.<TextView>findViewById(R.id.date_month_text).setText(String.format(Locale.ENGLISH, "%tY-%<tm", first));
    }

    /** Shows the selected day's kind and log. */
    private void showDay() {
        String date = date(selected);
        int kind = kind(selected);
        // The kind indexes R.array.period_kinds, which needs entries for 0, 1 and 2 in that order.
        this.<TextView>findViewById(R.id.period_type_tv).setText(getString(R.string.period_day_kind, date,
                getResources().getStringArray(R.array.period_kinds)[kind]));
        PeriodDataBean day = log.get(date);
        // Set before the controls change, since setChecked, check and clearCheck call their
        // listeners.
        showing = true;
        this.<CheckBox>findViewById(R.id.period_cb).setChecked(day != null && day.isStart());
        int[][] groups = {FLOW, MOOD, PAIN};
        int[] levels = {day == null ? 0 : day.getFlow(), day == null ? 0 : day.getMood(), day == null ? 0 : day.getPain()};
        int[] groupIds = {R.id.blood_rg, R.id.mood_rg, R.id.pain_rg};
        for (int i = 0; i < groups.length; i++) {
            RadioGroup group = findViewById(groupIds[i]);
            // A level of 0 clears the group; level 3 checks the group's third button.
            if (levels[i] == 0) group.clearCheck();
            else group.check(groups[i][levels[i] - 1]);
        }
        showing = false;
    }
}
