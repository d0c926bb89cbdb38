/*
 * Opens the sleep analysis of a synced night from the home sleep card. It checks the chart's
 * parts, their bars and labels, and then the light-part count on the detail screen, both for the
 * day shown and for the day before. Part times are read from the chart's private fields and
 * converted to minutes from today's midnight. Native graphics mode lets the chart draw into a real
 * bitmap whose pixels the test samples, while a Canvas subclass records every text drawn.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.SleepAnalysisActivity;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.sleep.SleepDetailActivity;
import com.brirolor.mtwearpro.start.Screens;
import com.brirolor.mtwearpro.utils.DateUtil;
import com.brirolor.mtwearpro.view.SleepDataView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sleep analysis (watch with the 5610 sleep algorithm): the night's parts in order from the evening before, a part across midnight keeps its length; details follow the day shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SleepNightTest {

    @After
    public void plainWatch() {
        // Clears the features set in the test so that later tests bind a plain watch.
        System.clearProperty("watch.features");
    }

    private static String lightParts(Activity analysis) throws Exception {
        // Opens the detail for whichever day the analysis shows at the time of the call.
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
        // Drops activities started during the sync, so the next started intent is the one the card
        // opens.
        shadowOf(main).clearNextStartedActivities();
        List<?> types = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData();
        cards.findViewHolderForAdapterPosition(types.indexOf(1)).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SleepAnalysisActivity.class.getName(), open.getComponent().getClassName());
        Activity analysis = Screens.start(open);
        BleTestUtil.runFor(300);

        // the watch's night: awake 23:10, light 23:20, deep 01:05, REM 03:40, light 04:20, awake 06:05-06:15
        SleepDataView chart = analysis.findViewById(R.id.sleepDataView);
        List<SleepDataView.SleepData> parts = ReflectionHelpers.getField(chart, "sleepDataList");
        List<Long> starts = new ArrayList<>();
        // Minutes from today's midnight: 23:10 the evening before is 1390 − 1440 = −50.
        for (SleepDataView.SleepData part : parts) starts.add((part.getSleepStatusTime() - DateUtil.long2NoHMS(System.currentTimeMillis())) / 60000);
        assertEquals(Arrays.asList(-50L, -40L, 65L, 220L, 260L, 365L), starts);
        // The light part from 23:20 to 01:05 spans midnight and keeps its full 105 minutes, 1 h 45
        // min.
        assertEquals(1, parts.get(1).getSleepTimeHour());
        assertEquals(45, parts.get(1).getSleepTimeMin());
        List<String> labels = new ArrayList<>();
        Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        // Text is only recorded; bars and lines are still drawn into the bitmap.
        chart.draw(new Canvas(drawn) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        // each part but the awake one after the night has its bar on its own row, at its time
        float[] x = ReflectionHelpers.getField(chart, "pointX");
        // The top of the light row and the height of one bar, both in pixels.
        float light = ReflectionHelpers.getField(chart, "startDrawDotY"), bar = ReflectionHelpers.getField(chart, "rectHeight");
        float[] middle = {0, 0.5f, 2, -1, 0, -2.5f}; // of a bar by mode (1 light, 2 deep, 3 REM, 5 awake), in bars below the light row's top
        for (int i = 0; i < parts.size() - 1; i++) {
            // Samples the middle of the span from a part's x to the next part's x, at the row of
            // its mode. The last part has no next x, so the loop stops before it.
            int at = drawn.getPixel((int) ((x[i] + x[i + 1]) / 2), (int) (light + bar * middle[parts.get(i).getSleepType()]));
            assertTrue("bar of part " + i, Color.alpha(at) > 0);
        }
        // The labels give the first part's start, 23:10, and the last part's end, 06:15.
        assertTrue(labels.contains(main.getString(R.string.fall_asleep) + "23:10"));
        assertTrue(labels.contains(main.getString(R.string.wake_up) + "06:15"));
        // Two light parts: one from 23:20 and one from 04:20.
        assertEquals("2段", lightParts(analysis));

        // Steps to the day before, which has no night.
        analysis.findViewById(R.id.left_data_iv).performClick();
        BleTestUtil.runFor(100);
        // the day before has no night: each mode line shows its own 0 minutes, not the night's
        for (int line : new int[]{R.id.tv_awake, R.id.tv_rem, R.id.tv_light, R.id.tv_deep}) {
            assertEquals("0 min (0%)", ((TextView) analysis.findViewById(line)).getText().toString());
        }
        assertEquals("0段", lightParts(analysis));
    }
}
