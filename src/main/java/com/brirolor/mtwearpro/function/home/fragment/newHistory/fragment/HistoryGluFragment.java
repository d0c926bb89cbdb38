package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;

/** Glucose history; shows its layout and keeps the period chosen in the calendar (day mode). */
public class HistoryGluFragment extends BaseFragment {
    private int calendarOffset = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_glu;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
    }

    /** 0 day. */
    public int getGluMode() {
        return 0;
    }

    public void onCalendarSelect(int offset) {
        calendarOffset = offset;
    }
}
