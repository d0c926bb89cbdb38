package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.welie.blessed.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/** J11b step history, J16b glucose, J16c uric acid and blood fat, J16d period: the home tab's record screens. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest {

    /** One hour of a step frame (3/4): date, hour, steps, metres, calories. */
    private static void stepHour(ByteArrayOutputStream out, Calendar day, int hour, int steps, int metres, int calories) {
        out.write(day.get(Calendar.YEAR) - 2000);
        out.write(day.get(Calendar.MONTH) + 1);
        out.write(day.get(Calendar.DAY_OF_MONTH));
        out.write(hour);
        out.write(new byte[]{(byte) (steps >> 8), (byte) steps, (byte) (metres >> 8), (byte) metres,
                (byte) (calories >> 24), (byte) (calories >> 16), (byte) (calories >> 8), (byte) calories}, 0, 8);
    }

    /** The chart page of the walk history whose period text has the marker. */
    private static View page(View v, String marker) {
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
        monday.add(Calendar.DATE, Calendar.MONDAY - monday.get(Calendar.DAY_OF_WEEK) - 7);
        Calendar wednesday = (Calendar) monday.clone();
        wednesday.add(Calendar.DATE, 2);
        ByteArrayOutputStream hours = new ByteArrayOutputStream();
        stepHour(hours, monday, 9, 6000, 4500, 250000);
        stepHour(hours, wednesday, 18, 3000, 2200, 120000);
        watch.sendFrame(3, 4, hours.toByteArray());
        BleTestUtil.runFor(300);

        main.findViewById(R.id.home_progress_view).performClick();
        Activity walk = Screens.start(shadowOf(main).getNextStartedActivity());
        walk.findViewById(R.id.sport_statistics_indicator_week_rb).performClick();
        BleTestUtil.runFor(100);
        page(walk.getWindow().getDecorView(), "—").findViewById(R.id.sport_statistics_chart_left_date_iv).performClick();
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DATE, -1);
        View week = page(walk.getWindow().getDecorView(), String.format("%tF —", sunday));

        assertEquals("9000", HomeRun.text(walk, R.id.sport_statistics_total_step_tv));
        assertEquals("6.70 km", HomeRun.text(walk, R.id.sport_statistics_total_distance_tv));
        assertEquals("370.00", HomeRun.text(walk, R.id.sport_statistics_total_burned_tv));
        assertEquals("4500", HomeRun.text(walk, R.id.sport_statistics_aver_pace_tv));
        assertEquals(walk.getString(R.string.step_target_days, 5000, 1), HomeRun.text(walk, R.id.target_success_tv));
        BarChart chart = week.findViewById(R.id.sport_statistics_chart_bar_chart);
        BarDataSet bars = chart.getBarData().getDataSets().get(0);
        assertEquals(6000f, bars.getEntryForIndex(1).getY(), 0f);
        assertEquals(3000f, bars.getEntryForIndex(3).getY(), 0f);
        assertEquals(5000f, chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
        assertEquals(2, ((ListView) walk.findViewById(R.id.history_day_view)).getAdapter().getCount());

        // the day tab lists today's synced hours
        walk.findViewById(R.id.sport_statistics_indicator_day_rb).performClick();
        assertEquals("1700", HomeRun.text(walk, R.id.sport_statistics_total_step_tv));
        assertEquals(2, ((ListView) walk.findViewById(R.id.history_step_list_view)).getAdapter().getCount());
    }
}
