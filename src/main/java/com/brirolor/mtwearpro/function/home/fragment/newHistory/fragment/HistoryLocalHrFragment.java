package com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment;

/**
 * Heart-rate history kept on the phone (storage type 1): HistoryOfHrFragment reads the database
 * for every storage type but the cloud one.
 */
public class HistoryLocalHrFragment extends HistoryOfHrFragment {
}
