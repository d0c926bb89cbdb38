/*
 * Shows the home card ids passed in the "edtcard" extra as a list that can be reordered, each row
 * labelled with its card name. A touch-down on a row's handle starts a drag through the
 * ItemTouchHelper. Its callback swaps neighbouring entries in the adapter data, saves the whole
 * list and sets RESULT_OK. Nothing is saved until a move happens, so leaving without a move leaves
 * the result unset.
 */
package com.brirolor.mtwearpro.function.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home cards ("edtcard", card ids as HomeFragment.setBottomGrid uses them) in their order; a card
 * dragged by its handle (or a long press) moves, and each move is saved to "home_card_order".
 */
public class EditCardActivity extends BaseActivity {
    /** Card names by id: 0 heart rate, 1 sleep, 2 total sport, 3 blood pressure, 4 blood oxygen, 5 glucose. */
    private static final int[] CARD_NAMES = {R.string.home_tab_hr, R.string.home_tab_sleep, R.string.sport_title,
            R.string.home_tab_blood, R.string.ox_text, R.string.glu_text};
    private RecyclerView recycler;
    private TitleBar titleBar;
    /**
     * This is assigned after the adapter is built. The handle listener reads it only when a touch
     * arrives, by which time it has been set.
     */
    private ItemTouchHelper touchHelper;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_card;
    }

    @Override
    protected void bindView() {
        recycler = findViewById(R.id.edit_card_recycler);
        titleBar = findViewById(R.id.edit_card_title);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void init() {
        // A skinType of 0 gives a white title, and any other value gives the light title colour.
        titleBar.setTitle(R.string.title_edit_card, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_date_last);
        // A copy is taken so that reordering works on the adapter's own list, and a missing extra
        // gives an empty list.
        List<Integer> cards = (List<Integer>) getIntent().getSerializableExtra("edtcard");
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_edit_card,
                cards == null ? new ArrayList<>() : new ArrayList<>(cards)) {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            protected void convert(@NonNull BaseViewHolder holder, Integer card) {
                // Ids outside 0 to 5 show as the bare number instead of indexing past the array;
                // for example, id 7 shows "7".
                holder.setText(R.id.item_edit_card_name_tv, card >= 0 && card < CARD_NAMES.length ? getString(CARD_NAMES[card]) : String.valueOf(card));
                holder.getView(R.id.item_edit_card_drag_img).setOnTouchListener((v, event) -> {
                    // Only ACTION_DOWN starts the drag, and returning false lets the touch still
                    // reach the view.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) touchHelper.startDrag(holder);
                    return false;
                });
            }
        };
        // Only up and down drags are allowed. The swipe flags are 0, so swiping is off and
        // onSwiped is left empty.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // The helper reports a move each time the dragged row crosses a neighbour, so
                // swapping the two keeps the order right. Dragging from 0 to 2 swaps 0 and 1, then
                // 1 and 2.
                Collections.swap(adapter.getData(), from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                // The whole list is saved after every step, so the stored order matches the screen
                // even if the user leaves mid-drag.
                SpUtils.saveJsonData("home_card_order", adapter.getData());
                setResult(RESULT_OK);
                // Returning true tells the helper that the move has been applied to the data.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        touchHelper.attachToRecyclerView(recycler);
    }
}
