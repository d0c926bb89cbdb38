package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import android.widget.RadioGroup;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.fragment.BaseFragment;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Blood-oxygen history: day, week, month and year modes. No blood-oxygen readings are kept, so the
 * chart shows its empty state.
 */
public class HistoryOfBoFragment extends BaseFragment {
    private RadioGroup indicatorRg;
    private LineChart boLineChart;
    private int mode = 0;
    private int calendarOffset = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_of_bo;
    }

    @Override
    protected void bindView() {
        indicatorRg = mView.findViewById(R.id.history_bo_indicator_rg);
        boLineChart = mView.findViewById(R.id.history_bo_line_chart);
    }

    @Override
    protected void init() {
        boLineChart.setNoDataText(getString(R.string.history_bo_no_data));
        indicatorRg.check(R.id.history_bo_indicator_day_rb);
        indicatorRg.setOnCheckedChangeListener((group, checkedId) -> {
            calendarOffset = 0;
            if (checkedId == R.id.history_bo_indicator_week_rb) {
                mode = 1;
            } else if (checkedId == R.id.history_bo_indicator_month_rb) {
                mode = 2;
            } else if (checkedId == R.id.history_bo_indicator_year_rb) {
                mode = 3;
            } else {
                mode = 0;
            }
        });
    }

    /** 0 day, 1 week, 2 month, 3 year. */
    public int getMode() {
        return mode;
    }

    /** The chosen period, counted back from the current one. */
    public void onCalendarSelect(int offset) {
        calendarOffset = offset;
    }
}
