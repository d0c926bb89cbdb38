package com.brirolor.mtwearpro.function.home.fragment.newHistory.GT9Glu;

import com.brirolor.mtwearpro.function.home.fragment.newHistory.GluRecordActivity;

/** Glucose records of GT9 watches: GluRecordActivity with the GT9 input page. */
public class GluRecordGT9Activity extends GluRecordActivity {

    @Override
    protected boolean gt() {
        return true;
    }
}
