package com.brirolor.mtwearpro.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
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
import java.util.List;

/** J15b card order, J15c measurements, J15d the watch's sport records, J17b a nap: the home cards' screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    @After
    public void plainWatch() {
        System.clearProperty("watch.features");
    }

    private static MainActivity startWith(String features) {
        System.setProperty("watch.features", features);
        SimulatedWatch watch = HomeRun.bindWatch(1);
        return HomeRun.startSynced(watch);
    }

    private static List<?> cards(Activity main) {
        RecyclerView grid = main.findViewById(R.id.home_bottom_tab_recycler);
        return new ArrayList<>(((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
    }

    @Test
    public void draggedCardOrderIsSavedAndShownOnHome() throws Exception {
        MainActivity main = startWith("12=4"); // heart rate, blood pressure and oxygen cards
        assertEquals(Arrays.asList(2, 1, 4, 3, 0), cards(main));
        main.findViewById(R.id.home_edit_card_tv).performClick();
        Activity edit = Screens.start(shadowOf(main).getNextStartedActivity());
        assertEquals(Arrays.asList(edit.getString(R.string.sport_title), edit.getString(R.string.home_tab_sleep)),
                Screens.texts(edit).subList(2, 4));

        drag(edit.findViewById(R.id.edit_card_recycler), 0, 2);
        List<Integer> saved = SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType());
        assertEquals(Arrays.asList(1, 4, 2, 3, 0), saved);
        edit.finish();
        HomeRun.mainController.pause().resume();
        assertEquals(saved, cards(main));
    }

    /** Drags the card at one position by its handle to another, as a finger does. */
    private static void drag(RecyclerView list, int from, int to) {
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        View handle = row.findViewById(R.id.item_edit_card_drag_img);
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float dy = list.findViewHolderForAdapterPosition(to).itemView.getTop() - row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
