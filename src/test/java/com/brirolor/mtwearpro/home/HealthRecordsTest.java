/*
 * Tests the home tab's record screens on Robolectric with a watch that HomeRun binds and syncs. It
 * covers step history fed by an extra step frame, glucose entered on the ruler input page, uric
 * acid and blood fat typed by hand, and period setup with its calendar. Screens are opened by
 * clicking a card or button, then started from the captured intent with Screens.start. Input pages
 * hand their results back through receiveResult, because separately built activities do not pass
 * results to each other. startWith sets a feature property before binding and clears it
 * afterwards, while the other helpers build frame bytes, drag the ruler with synthetic touches and
 * drive pickers.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.PeriodDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.femaleHealth.PeriodSetActivity;
import com.brirolor.mtwearpro.function.home.fragment.femaleHealth.bean.PeriodTimeSetBean;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.GluRecordActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.newBloodFat.NewHistoryOfBFActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.newUricAcid.NewHistoryOfUAActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.welie.blessed.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Step history, glucose, uric acid and blood fat, period: the home tab's record screens. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest {

    /** One hour of a step frame (3/4): date, hour, steps, metres, calories. */
    private static void stepHour(ByteArrayOutputStream out, Calendar day, int hour, int steps, int metres, int calories) {
        // Each hour is 12 bytes: year minus 2000 (2024 gives 24), 1-based month (Calendar's is
        // 0-based), day, hour, then steps and metres as 2-byte and calories as 4-byte big-endian
        // values.
        out.write(day.get(Calendar.YEAR) - 2000);
        out.write(day.get(Calendar.MONTH) + 1);
        out.write(day.get(Calendar.DAY_OF_MONTH));
        out.write(hour);
        // Steps and metres keep only their low 16 bits, so values above 65535 wrap; 6000 becomes
        // 0x17 0x70.
        out.write(new byte[]{(byte) (steps >> 8), (byte) steps, (byte) (metres >> 8), (byte) metres,
                (byte) (calories >> 24), (byte) (calories >> 16), (byte) (calories >> 8), (byte) calories}, 0, 8);
    }

    /** The chart page of the walk history whose period text has the marker. */
    private static View page(View v, String marker) {
        // Returns the highest view whose first period label in its subtree contains the marker,
        // which picks one chart page out of several.
        TextView period = v.findViewById(R.id.sport_statistics_chart_date_iv);
        if (period != null && period.getText().toString().contains(marker)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = page(((ViewGroup) v).getChildAt(i), marker);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void stepHistoryByWeekShowsTwoDaysOfLastWeek() throws Exception {
        SimulatedWatch watch = HomeRun.bindWatch(1);
        MainActivity main = HomeRun.startSynced(watch);
        // the watch reports last week's Monday and Wednesday
        Calendar monday = Calendar.getInstance();
        // Sunday is 1 and Monday 2, so Monday minus today minus 7 lands on the previous
        // Sunday-started week's Monday; a Thursday (5) gives -10, a Sunday gives -6.
        monday.add(Calendar.DATE, Calendar.MONDAY - monday.get(Calendar.DAY_OF_WEEK) - 7);
        Calendar wednesday = (Calendar) monday.clone();
        wednesday.add(Calendar.DATE, 2);
        ByteArrayOutputStream hours = new ByteArrayOutputStream();
        stepHour(hours, monday, 9, 6000, 4500, 250000);
        stepHour(hours, wednesday, 18, 3000, 2200, 120000);
        // Sent after the sync; the 300 ms lets the frame be parsed and stored.
        watch.sendFrame(3, 4, hours.toByteArray());
        BleTestUtil.runFor(300);

        // The home progress ring opens the walk history.
        main.findViewById(R.id.home_progress_view).performClick();
        Activity walk = Screens.start(shadowOf(main).getNextStartedActivity());
        walk.findViewById(R.id.sport_statistics_indicator_week_rb).performClick();
        BleTestUtil.runFor(100);
        // The left arrow on the week page, whose label has "—", moves back one week; that page is
        // then found by its Sunday start date.
        page(walk.getWindow().getDecorView(), "—").findViewById(R.id.sport_statistics_chart_left_date_iv).performClick();
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DATE, -1);
        View week = page(walk.getWindow().getDecorView(), String.format("%tF —", sunday));

        // Week totals: 6000+3000 = 9000 steps, 4500+2200 = 6700 m shown as 6.70 km, and
        // 250000+120000 calories shown as 370.00; 4500 is 9000 over the two days with data.
        assertEquals("9000", HomeRun.text(walk, R.id.sport_statistics_total_step_tv));
        assertEquals("6.70 km", HomeRun.text(walk, R.id.sport_statistics_total_distance_tv));
        assertEquals("370.00", HomeRun.text(walk, R.id.sport_statistics_total_burned_tv));
        assertEquals("4500", HomeRun.text(walk, R.id.sport_statistics_aver_pace_tv));
        // Only Monday's 6000 reaches the 5000-step target, so one day is counted.
        assertEquals(walk.getString(R.string.step_target_days, 5000, 1), HomeRun.text(walk, R.id.target_success_tv));
        BarChart chart = week.findViewById(R.id.sport_statistics_chart_bar_chart);
        BarDataSet bars = chart.getBarData().getDataSets().get(0);
        // With Sunday at index 0, Monday is bar 1 and Wednesday bar 3; the target is drawn as the
        // chart's limit line.
        assertEquals(6000f, bars.getEntryForIndex(1).getY(), 0f);
        assertEquals(3000f, bars.getEntryForIndex(3).getY(), 0f);
        assertEquals(5000f, chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
        assertEquals(2, ((ListView) walk.findViewById(R.id.history_day_view)).getAdapter().getCount());

        // the day tab lists today's synced hours
        walk.findViewById(R.id.sport_statistics_indicator_day_rb).performClick();
        assertEquals("1700", HomeRun.text(walk, R.id.sport_statistics_total_step_tv));
        assertEquals(2, ((ListView) walk.findViewById(R.id.history_step_list_view)).getAdapter().getCount());
    }

    /** Opens a card of the home tab's second list (5 glucose ... 9 period). */
    static Activity openLineCard(MainActivity main, int card) throws Exception {
        // Measured and laid out so a view holder exists for the card; indexOf finds the card by
        // its type int.
        RecyclerView list = main.findViewById(R.id.home_bottom_tab_two_recycler);
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        List<?> cards = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        list.findViewHolderForAdapterPosition(cards.indexOf(card)).itemView.performClick();
        return Screens.start(shadowOf(main).getNextStartedActivity());
    }

    /** Slides a ruler by that many marks to the right (higher values). */
    private static void slide(View ruler, int marks) {
        // One mark is 10 dp in pixels; the finger moves left by marks and a half step, so at
        // density 1 with 28 marks x goes from 300 to 15.
        float step = 10 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down, move and up on one gesture, 50 ms apart, at a fixed y of 20.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 - marks * step - step / 2, 20, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300 - marks * step - step / 2, 20, 0));
    }

    /** Sets the time in the time picker the row opened. */
    static void pickTime(Activity page, int hour, int minute) {
        // The time row opens a TimePickerDialog; the positive button applies it, and 50 ms lets
        // the page update.
        page.findViewById(R.id.measure_time_ll).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BleTestUtil.runFor(50);
    }

    /** Taps the title's "Add", fills the input page and hands its result back. */
    private static void addGlucose(Activity record, int marks, int meal, int hour, int minute) throws Exception {
        // The title's add button is found by its text and starts the input page for a result,
        // whose intent is kept for the hand-back.
        Screens.click(record.getWindow().getDecorView(), record.getString(R.string.record_add));
        Intent input = shadowOf(record).getNextStartedActivityForResult().intent;
        Activity page = Screens.start(input);
        slide(page.findViewById(R.id.select_glu_ruler_view), marks);
        page.findViewById(meal).performClick();
        pickTime(page, hour, minute);
        page.findViewById(R.id.confirm_button).performClick();
        // The page finishes only when it accepts the input.
        assertTrue(page.isFinishing());
        shadowOf(record).receiveResult(input, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void twoGlucoseReadingsShowInTheListTheChartAndTheCard() throws Exception {
        SimulatedWatch watch = HomeRun.bindWatch(1);
        MainActivity main = HomeRun.startSynced(watch);
        // Card 5 opens glucose history, whose record icon opens GluRecordActivity.
        Activity history = openLineCard(main, 5);
        history.findViewById(R.id.health_history_record_img).performClick();
        Activity record = Screens.start(shadowOf(history).getNextStartedActivity());
        assertEquals(GluRecordActivity.class, record.getClass());
        // 28 marks at 9:30 gives 7.8 and 6 marks at 7:30 gives 5.6, which fits a ruler resting at
        // 5.0 and moving 0.1 per mark.
        addGlucose(record, 28, R.id.after_meal_1_tv, 9, 30);
        addGlucose(record, 6, R.id.fasting_tv, 7, 30);

        RecyclerView list = record.findViewById(R.id.history_glu_recycler);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, rows.size());
        // Rows are String arrays with the time and meal label at index 1 and the value at index 2,
        // sorted by time even though 9:30 was added first.
        assertEquals(Arrays.asList("07:30 · Fasting", "5.6"), Arrays.asList(((String[]) rows.get(0))[1], ((String[]) rows.get(0))[2]));
        assertEquals(Arrays.asList("09:30 · After breakfast", "7.8"), Arrays.asList(((String[]) rows.get(1))[1], ((String[]) rows.get(1))[2]));

        // back on the glucose history: the day's chart
        Activity again = openLineCard(main, 5);
        LineDataSet line = (LineDataSet) ((LineChart) again.findViewById(R.id.glu_line_chart)).getLineData().getDataSets().get(0);
        assertEquals(2, line.getEntryCount());
        // x is the time of day in hours, so 7:30 becomes 7.5.
        assertEquals(7.5f, line.getEntryForIndex(0).getX(), 0f);
        assertEquals(5.6f, line.getEntryForIndex(0).getY(), 0.001f);
        assertEquals(7.8f, line.getEntryForIndex(1).getY(), 0.001f);
        // Summary: 2 readings, average (5.6+7.8)/2 = 6.7, lowest 5.6, highest 7.8.
        assertEquals(again.getString(R.string.glu_summary, 2, 6.7f, 5.6f, 7.8f), HomeRun.text(again, R.id.glu_summary_tv));

        // the home card shows the latest reading
        HomeRun.mainController.pause().resume();
        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_two_recycler);
        cards.measure(1000, 3000);
        cards.layout(0, 0, 1000, 3000);
        View card = cards.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().indexOf(5)).itemView;
        assertEquals("7.8mmol/L", ((TextView) card.findViewById(R.id.item_home_tab_value_tv)).getText().toString());
    }

    /** The app started and synced with a bound watch that reports these feature bytes. */
    private static MainActivity startWith(String features) {
        // The property is set before binding and cleared in finally, even if the start throws, so
        // later tests never see it.
        System.setProperty("watch.features", features);
        try {
            return HomeRun.startSynced(HomeRun.bindWatch(1));
        } finally {
            System.clearProperty("watch.features");
        }
    }

    @Test
    public void uricAcidAndBloodFatReadingsAreKeptAndShown() throws Exception {
        MainActivity main = startWith("29=0x18"); // uric acid and blood fat features
        Activity ua = openLineCard(main, 7);
        assertEquals(NewHistoryOfUAActivity.class, ua.getClass());
        // Manual input opens the entry page for a result; a meal tag and the typed 420 are
        // confirmed.
        ua.findViewById(R.id.ua_manual_input_tv).performClick();
        Intent input = shadowOf(ua).getNextStartedActivityForResult().intent;
        Activity page = Screens.start(input);
        page.findViewById(R.id.after_meal_2_tv).performClick();
        ((EditText) page.findViewById(R.id.ua_input_et)).setText("420");
        page.findViewById(R.id.confirm_tv).performClick();
        shadowOf(ua).receiveResult(input, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        LineDataSet line = (LineDataSet) ((LineChart) ua.findViewById(R.id.history_ua_chart)).getLineData().getDataSets().get(0);
        assertEquals(420f, line.getEntryForIndex(0).getY(), 0f);
        // Summary for one reading of 420.
        assertEquals(ua.getString(R.string.ua_summary, 1, 420), HomeRun.text(ua, R.id.ua_summary_tv));

        Activity bf = openLineCard(main, 8);
        assertEquals(NewHistoryOfBFActivity.class, bf.getClass());
        // The empty-history panel shows until a reading exists.
        assertEquals(View.VISIBLE, bf.findViewById(R.id.no_data_ll).getVisibility());
        bf.findViewById(R.id.tv_manual_input).performClick();
        input = shadowOf(bf).getNextStartedActivityForResult().intent;
        page = Screens.start(input);
        int[] fields = {R.id.blood_fat_tc_edit, R.id.blood_fat_tg_edit, R.id.blood_fat_hdl_edit, R.id.blood_fat_ldl_edit};
        // LDL is left empty, so confirm must refuse with a toast and keep the page open.
        String[] values = {"5.2", "1.5", "1.3", ""};
        for (int i = 0; i < fields.length; i++) ((EditText) page.findViewById(fields[i])).setText(values[i]);
        page.findViewById(R.id.confirm_tv).performClick();
        assertEquals(page.getString(R.string.bf_input_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        ((EditText) page.findViewById(R.id.blood_fat_ldl_edit)).setText("3.1");
        BleTestUtil.runFor(100);
        page.findViewById(R.id.confirm_tv).performClick();
        assertTrue(page.isFinishing());
        shadowOf(bf).receiveResult(input, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) bf.findViewById(R.id.rv_history)).getAdapter()).getData();
        assertEquals(1, rows.size());
        // Each value is shown with two decimals, so 5.2 becomes 5.20.
        assertEquals("TC 5.20 · TG 1.50\nHDL 1.30 · LDL 3.10", ((String[]) rows.get(0))[2]);
        assertEquals(View.GONE, bf.findViewById(R.id.no_data_ll).getVisibility());
    }

    @Test
    public void periodIsSetThenADayIsLoggedAndTheNextPredicted() throws Exception {
        MainActivity main = startWith("23=0x80"); // period feature
        Activity set = openLineCard(main, 9);
        assertEquals(PeriodSetActivity.class, set.getClass());
        // the last period started three days ago, lasts 6 days, every 30 days
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -3);
        set.findViewById(R.id.last_menstrual_ll).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BleTestUtil.runFor(50);
        set.findViewById(R.id.menstrual_period_days_ll).performClick();
        // Item 4 picks the 6 period days and item 10 the 30 cycle days that the saved bean must
        // hold.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        set.findViewById(R.id.menstrual_set_cycle_ll).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(10);
        set.findViewById(R.id.confirm_button).performClick();
        // The settings are read back from shared data under "last_period_info".
        PeriodTimeSetBean saved = SpUtils.getShareData("last_period_info", PeriodTimeSetBean.class);
        assertEquals(String.format("%tF", start), saved.getStartDate());
        assertEquals(6, saved.getPeriodDays());
        assertEquals(30, saved.getCycleDays());

        // Confirming the settings starts the period calendar.
        Activity calendar = Screens.start(shadowOf(set).getNextStartedActivity());
        String today = String.format("%tF", Calendar.getInstance());
        assertEquals(calendar.getString(R.string.period_today_day, 4), HomeRun.text(calendar, R.id.menstrual_days_tv));
        assertEquals(today + " · Period day", HomeRun.text(calendar, R.id.period_type_tv));
        // Each level tap writes today's row at once, read back for the logged-in user.
        calendar.findViewById(R.id.blood_level_2).performClick();
        calendar.findViewById(R.id.mood_level_1).performClick();
        calendar.findViewById(R.id.pain_level_3).performClick();
        PeriodDataBean logged = DataManagerFactory.getInstance().getPeriodManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), today, "");
        assertEquals(Arrays.asList(2, 1, 3), Arrays.asList(logged.getFlow(), logged.getMood(), logged.getPain()));

        // 30 days after the start the next period is predicted
        Calendar next = (Calendar) start.clone();
        next.add(Calendar.DATE, 30);
        if (next.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) calendar.findViewById(R.id.next_date_iv).performClick();
        Calendar first = (Calendar) next.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        RecyclerView cells = calendar.findViewById(R.id.calendar_recycler);
        cells.measure(1000, 3000);
        cells.layout(0, 0, 1000, 3000);
        // Leading blanks equal the first day's DAY_OF_WEEK minus 1, e.g. 3 for a month starting on
        // Wednesday, and the 15th is then cell 3 + 14 = 17.
        cells.findViewHolderForAdapterPosition(first.get(Calendar.DAY_OF_WEEK) - 1 + next.get(Calendar.DAY_OF_MONTH) - 1).itemView.performClick();
        assertEquals(String.format("%tF", next) + " · Predicted period", HomeRun.text(calendar, R.id.period_type_tv));
    }
}
