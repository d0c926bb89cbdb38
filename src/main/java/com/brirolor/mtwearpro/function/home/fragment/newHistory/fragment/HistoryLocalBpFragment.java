package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

/**
 * Blood-pressure history kept on the phone (storage type 1): HistoryOfBpFragment reads the
 * database for every storage type but the cloud one.
 */
public class HistoryLocalBpFragment extends HistoryOfBpFragment {
}
