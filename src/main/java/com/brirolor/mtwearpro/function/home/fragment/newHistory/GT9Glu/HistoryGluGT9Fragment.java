package com.brirolor.mtwearpro.function.home.fragment.newHistory.GT9Glu;

import com.brirolor.mtwearpro.function.home.fragment.newHistory.fragment.HistoryGluFragment;

/** Glucose history of GT9 watches. */
public class HistoryGluGT9Fragment extends HistoryGluFragment {
}
