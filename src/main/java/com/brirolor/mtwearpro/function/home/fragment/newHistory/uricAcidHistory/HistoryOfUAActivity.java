package com.brirolor.mtwearpro.function.home.fragment.newHistory.uricAcidHistory;

import com.brirolor.mtwearpro.function.home.fragment.newHistory.newUricAcid.NewHistoryOfUAActivity;

/** Uric acid history of watches without the uric-acid feature: NewHistoryOfUAActivity with the plain input page. */
public class HistoryOfUAActivity extends NewHistoryOfUAActivity {

    @Override
    protected boolean mealTags() {
        return false;
    }
}
