/*
 * Drives the home screen's card grids against a simulated watch: the card order after a drag on
 * the edit screen, measurements started from cards, sport records the watch sends, and a nap added
 * to the synced night. Each test sets watch features through a system property, then binds and
 * syncs through HomeRun. Screens are opened by clicking card views and starting the intent that
 * Robolectric recorded. Cards are the integers in a grid adapter's data, so a card's view is found
 * by indexOf its value, after a forced measure and layout so that view holders exist.
 */
package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.BleTestUtil;
import com.brirolor.mtwearpro.function.home.activity.MainActivity;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.start.Screens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.welie.blessed.SimulatedWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Card order, measurements, the watch's sport records, a nap: the home cards' screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    @After
    public void plainWatch() {
        // Without this, the next test in the same JVM would start with this test's watch features.
        System.clearProperty("watch.features");
    }

    private static MainActivity startWith(String features) {
        // Set first, before the watch is bound and the app is started by the two calls below.
        System.setProperty("watch.features", features);
        SimulatedWatch watch = HomeRun.bindWatch(1);
        return HomeRun.startSynced(watch);
    }

    private static List<?> cards(Activity main) {
        RecyclerView grid = main.findViewById(R.id.home_bottom_tab_recycler);
        // The list is a copy, so a later reorder of the adapter cannot change a list already taken
        // for comparison.
        return new ArrayList<>(((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
    }

    @Test
    public void draggedCardOrderIsSavedAndShownOnHome() throws Exception {
        MainActivity main = startWith("12=4"); // heart rate, blood pressure and oxygen cards
        // Before any edit, this watch's cards come in this order.
        assertEquals(Arrays.asList(2, 1, 4, 3, 0), cards(main));
        main.findViewById(R.id.home_edit_card_tv).performClick();
        Activity edit = Screens.start(shadowOf(main).getNextStartedActivity());
        // On the edit screen, the texts at positions 2 and 3 are the sport and sleep titles.
        assertEquals(Arrays.asList(edit.getString(R.string.sport_title), edit.getString(R.string.home_tab_sleep)),
                Screens.texts(edit).subList(2, 4));

        // Moving the first card, 2, to position 2 turns [2, 1, 4, 3, 0] into [1, 4, 2, 3, 0]. The
        // drop alone must save that order under home_card_order.
        drag(edit.findViewById(R.id.edit_card_recycler), 0, 2);
        List<Integer> saved = SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType());
        assertEquals(Arrays.asList(1, 4, 2, 3, 0), saved);
        edit.finish();
        // The edit screen is finished first, then home is paused and resumed as on a return, and
        // it must show the saved order.
        HomeRun.mainController.pause().resume();
        assertEquals(saved, cards(main));
    }

    @Test
    public void measurementsOnTheWatchShowOnTheScreenAndTheCard() throws Exception {
        MainActivity main = startWith("12=4");
        SimulatedWatch watch = SimulatedWatch.get();
        // Cards 0, 3 and 4 each open a measuring screen. The expected values are the ones the
        // simulated watch reports.
        Activity hr = measure(main, 0, R.id.toggle_hr);
        assertEquals("68", HomeRun.text(hr, R.id.home_hr_measure_result_tv));
        Activity bp = measure(main, 3, R.id.toggle_bp);
        assertEquals("117/77", HomeRun.text(bp, R.id.home_bp_measure_high_tv) + "/" + HomeRun.text(bp, R.id.home_bp_measure_low_tv));
        Activity bo = measure(main, 4, R.id.measure_bo_start_btn);
        assertEquals("97", HomeRun.text(bo, R.id.home_bo_measure_result_tv));
        // The last three commands the watch received are one per measurement, in the order the
        // measurements ran.
        assertEquals(Arrays.asList("50/1", "50/2", "50/3"), watch.getCommands().subList(watch.getCommands().size() - 3, watch.getCommands().size()));

        // Returning to home must refresh each card with its latest result and unit.
        HomeRun.mainController.pause().resume();
        assertEquals("68" + main.getString(R.string.unit_hr), cardValue(main, 0));
        assertEquals("117/77" + main.getString(R.string.unit_mmhg), cardValue(main, 3));
        assertEquals("97%", cardValue(main, 4));
    }

    @Test
    public void sportRecordsFromTheWatchAreListedNewestFirst() throws Exception {
        MainActivity main = startWith("24=0x20"); // sport data upload
        SimulatedWatch watch = SimulatedWatch.get();
        // two records: a 30-minute run this morning, a 45-minute ride this evening
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so one is added, and the year goes out as one byte counted
        // from 2000.
        byte y = (byte) (c.get(Calendar.YEAR) - 2000), m = (byte) (c.get(Calendar.MONTH) + 1), d = (byte) c.get(Calendar.DAY_OF_MONTH);
        watch.sendFrame(4, 0, new byte[]{y, m, d, 7, 0, 0, 1, 0, 0, 0x07, 0x08, 0, 0, 0x13, (byte) 0x88, 0, 0, 0x11, 0x30, 0, 0, 0, (byte) 0xC8,
                y, m, d, 18, 30, 0, 2, 0, 0, 0x0A, (byte) 0x8C, 0, 0, 0x3A, (byte) 0x98, 0, 0, 0, 0, 0, 0, 0x01, 0x2C});
        // Gives the app time to parse and store the frame before the list is read.
        BleTestUtil.runFor(300);
        // a walk the phone recorded itself is no watch record
        SportDataBean walk = new SportDataBean();
        walk.setUid(AppConfig.getInstance().getLoginInfo().getUid());
        // The walk is dated noon today, between the two watch records, and has no MAC set.
        walk.setDate(String.format("%tF 12:00:00", c));
        DataManagerFactory.getInstance().getSportDataManager().insert(walk);
        RecyclerView lines = main.findViewById(R.id.home_bottom_tab_two_recycler);
        // The second grid is laid out tall enough that its record card gets a view holder to
        // click.
        lines.measure(1000, 3000);
        lines.layout(0, 0, 1000, 3000);
        List<?> cards = ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData();
        // Card 6 of this grid opens the sport record list.
        lines.findViewHolderForAdapterPosition(cards.indexOf(6)).itemView.performClick();
        Activity records = Screens.start(shadowOf(main).getNextStartedActivity());
        List<String> texts = Screens.texts(records);
        int ride = texts.indexOf(records.getString(R.string.text_outdoor_cycling));
        int run = texts.indexOf(records.getString(R.string.text_outdoor_running));
        // Newest first: the 18:30 ride comes before the morning run, and some text precedes the
        // ride.
        assertTrue(ride > 0 && run > ride);
        assertFalse(texts.contains(records.getString(R.string.text_outdoor_walking)));
        // The line after a record's title holds its start time and length; the next line holds its
        // distance, calories and steps, metric as bindWatch sets.
        assertEquals(String.format("%tF 18:30:00 · 45 min 0 s", c), texts.get(ride + 1));
        assertEquals("15.00 km · 300 kcal · 0 steps", texts.get(ride + 2));
        assertEquals("5.00 km · 200 kcal · 4400 steps", texts.get(run + 2));
    }

    @Test
    public void aNapOfTheNightOpensItsDescription() throws Exception {
        MainActivity main = startWith("29=0x02"); // the watch's own sleep analysis
        // the synced night has a nap from 13:00 to 13:45 as well
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        String today = String.format("%tF", Calendar.getInstance());
        // Reads back the night the sync stored for today and this watch. The test needs that
        // record to exist, or night is null on the next use.
        SleepDataBean night = DataManagerFactory.getInstance().getSleepManager().queryByDate(uid, today, SimulatedWatch.get().getAddress());
        SleepPartData nap = new SleepPartData();
        nap.setMode(10000);
        // Times count minutes from midnight: 13 × 60 = 780 is 13:00 and 780 + 45 = 825 is 13:45.
        nap.setStartTime(13 * 60);
        nap.setEndTime(13 * 60 + 45);
        nap.setSleepTime(45);
        night.getSleepPartList().add(nap);
        // The nap is stored before the sleep screen opens, so the analysis loads it together with
        // the night.
        DataManagerFactory.getInstance().getSleepManager().insertOrUpdate(night);

        RecyclerView grid = main.findViewById(R.id.home_bottom_tab_recycler);
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        // Card 1 opens the sleep analysis screen.
        grid.findViewHolderForAdapterPosition(cards(main).indexOf(1)).itemView.performClick();
        Activity analysis = Screens.start(shadowOf(main).getNextStartedActivity());
        // Lets the analysis load before the nap list is laid out and its first row clicked.
        BleTestUtil.runFor(200);
        RecyclerView naps = analysis.findViewById(R.id.rcv_occasional_naps);
        naps.measure(1000, 2000);
        naps.layout(0, 0, 1000, 2000);
        naps.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity description = Screens.start(shadowOf(analysis).getNextStartedActivity());
        // 45 minutes are passed to the duration string as 0 hours and 45 minutes.
        assertEquals(description.getString(R.string.nap_duration, 0, 45), HomeRun.text(description, R.id.tv_sleep_duration));
        assertEquals("13:00 – 13:45", HomeRun.text(description, R.id.tv_nap_time));
    }

    /** Opens a card's measuring screen and, with its button, starts a measurement and waits for the result. */
    private static Activity measure(MainActivity main, int card, int button) throws Exception {
        RecyclerView grid = main.findViewById(R.id.home_bottom_tab_recycler);
        // Without a measure and layout pass the grid has no view holders, and
        // findViewHolderForAdapterPosition returns null.
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(cards(main).indexOf(card)).itemView.performClick();
        Activity screen = Screens.start(shadowOf(main).getNextStartedActivity());
        screen.findViewById(button).performClick();
        // Waits until no text on the screen reads "…", that is, until every field shows a value.
        BleTestUtil.runUntil(() -> !Screens.texts(screen).contains("…"));
        return screen;
    }

    private static String cardValue(MainActivity main, int card) {
        RecyclerView grid = main.findViewById(R.id.home_bottom_tab_recycler);
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        View item = grid.findViewHolderForAdapterPosition(cards(main).indexOf(card)).itemView;
        return ((TextView) item.findViewById(R.id.item_home_tab_value_tv)).getText().toString();
    }

    /** Drags the card at one position by its handle to another, as a finger does. */
    private static void drag(RecyclerView list, int from, int to) {
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        View handle = row.findViewById(R.id.item_edit_card_drag_img);
        // The touch lands on the handle's horizontal centre and the row's vertical centre.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // The finger ends one row height below the target row's top. With rows 100 high at tops 0,
        // 100 and 200, dragging 0 to 2 starts at y 50 and moves by 200 − 0 + 50 = 250, ending at y
        // 300.
        float dy = list.findViewHolderForAdapterPosition(to).itemView.getTop() - row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves 20 ms apart, with the main looper idled between them, so the list sees the
        // drag spread over time as it would from a finger.
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idles 500 ms after the release so the drop can settle and the new order can be saved
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
