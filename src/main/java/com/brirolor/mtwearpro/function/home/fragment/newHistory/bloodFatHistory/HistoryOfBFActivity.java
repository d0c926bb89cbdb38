package com.brirolor.mtwearpro.function.home.fragment.newHistory.bloodFatHistory;

import com.brirolor.mtwearpro.function.home.fragment.newHistory.newBloodFat.NewHistoryOfBFActivity;

/** Blood fat history of watches without the blood-fat feature (HomeFragment picks it): the same screen. */
public class HistoryOfBFActivity extends NewHistoryOfBFActivity {
}
