package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.SleepAnalysisActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep.SleepDetailActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.mtwearpro.view.SleepDataView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Sleep analysis (watch with the 5610 sleep algorithm): a part across midnight keeps its length; details follow the day shown. */
@RunWith(RobolectricTestRunner.class)
public class SleepNightTest {

    @After
    public void plainWatch() {
        System.clearProperty("watch.features");
    }

    private static String lightParts(Activity analysis) throws Exception {
        analysis.findViewById(R.id.sleep_analysis_detail_tv).performClick();
        Intent open = shadowOf(analysis).getNextStartedActivity();
        assertEquals(SleepDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Screens.start(open);
        return ((TextView) detail.findViewById(R.id.tv_light_nums)).getText().toString();
    }

    @Test
    public void partAcrossMidnightAndDetailsOfTheShownDay() throws Exception {
        System.setProperty("watch.features", "29=0x02");
        SimulatedWatch watch = HomeRun.bindWatch(1);
        MainActivity main = HomeRun.startSynced(watch);
        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_recycler);
        cards.measure(1000, 2000);
        cards.layout(0, 0, 1000, 2000);
        shadowOf(main).clearNextStartedActivities();
        List<?> types = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData();
        cards.findViewHolderForAdapterPosition(types.indexOf(1)).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SleepAnalysisActivity.class.getName(), open.getComponent().getClassName());
        Activity analysis = Screens.start(open);
        BleTestUtil.runFor(300);

        // the watch's night: light 23:00-01:00, deep 01:00-05:00, light 05:00-07:00
        List<SleepDataView.SleepData> parts = ReflectionHelpers.getField(analysis.findViewById(R.id.sleepDataView), "sleepDataList");
        assertEquals(2, parts.get(0).getSleepTimeHour());
        assertEquals(0, parts.get(0).getSleepTimeMin());
        assertEquals("2段", lightParts(analysis));

        analysis.findViewById(R.id.left_data_iv).performClick();
        BleTestUtil.runFor(100);
        assertEquals("0段", lightParts(analysis));
    }
}
