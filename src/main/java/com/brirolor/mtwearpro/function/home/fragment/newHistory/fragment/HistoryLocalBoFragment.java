package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

import com.brirolor.mtwearpro.R;

/** Blood-oxygen history for storage on the phone. */
public class HistoryLocalBoFragment extends HistoryOfBoFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_local_bo;
    }
}
