/*
 * bindView finds the ruler and wires Confirm. init then fills the ruler's labels and keeps the
 * value text in step with it, so bindView must run first. Confirm stores the ruler's value through
 * the inherited save into the glucose database. saveLast then copies the newest stored reading
 * into preferences for the home cards.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.widget.TextView;

import com.brirolor.database.bean.health.RecordData;
import com.brirolor.database.bean.health.RecordDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.ble.bean.GluLastBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.view.GluRulerWheel;
import com.brirolor.mtwearpro.view.RulerWheel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Takes a glucose reading (mmol/L, on the ruler) by hand; the GT9 record screen opens it with "gt"
 * (its own page layout). The home card's "last_glucose_data" follows the latest reading.
 */
public class GluInputActivity extends RecordInputActivity {
    private GluRulerWheel ruler;

    @Override
    protected int setLayoutId() {
        // The layout follows the "gt" extra, which the record screen sets from its gt().
        return getIntent().getBooleanExtra("gt", false) ? R.layout.activity_glu_input_gt : R.layout.activity_glu_input;
    }

    @Override
    protected void bindView() {
        // The inherited bindView runs before this screen's own views are wired.
        super.bindView();
        ruler = findViewById(R.id.select_glu_ruler_view);
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // The label text is parsed back into a float: "5.6" becomes 5.6f.
            save(DataManagerFactory.getInstance().getGlucoseManager(), Float.parseFloat(ruler.getValue()));
            // Runs after save, so the reading it copies is the newest one in the database at that
            // moment.
            saveLast();
        });
    }

    @Override
    protected void init() {
        List<String> values = new ArrayList<>();
        // 324 labels from "1.0" to "33.3" in steps of 0.1 (i = 56 gives "5.6"). Locale.ENGLISH
        // keeps the decimal point that Float.parseFloat needs on Confirm.
        for (int i = 10; i <= 333; i++) values.add(String.format(Locale.ENGLISH, "%.1f", i / 10f));
        ruler.setData(values);
        ruler.setValue(40, 0);
        ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(RulerWheel view) {
            }

            @Override
            public void onScrollingFinished(RulerWheel view) {
            }

            @Override
            public void onChanged(RulerWheel view, Object oldValue, Object newValue) {
                showValue();
            }
        });
        // Shows the starting value before any scroll has fired onChanged.
        showValue();
        initRows(R.id.glu_title_layout, R.string.glu_input_title);
    }

    private void showValue() {
        this.<TextView>findViewById(R.id.glu_data_tv).setText(ruler.getValue());
    }

    /** Stores the latest glucose reading of the database as "last_glucose_data", which the home cards show. */
    static void saveLast() {
        // Only the logged-in user's latest day is read, and the last record in its list is taken
        // as the latest reading.
        RecordDataBean day = DataManagerFactory.getInstance().getGlucoseManager().lastDay(AppConfig.getInstance().getLoginInfo().getUid());
        // With no day or no readings, the stored value is left as it was.
        if (day == null || day.getRecordList() == null || day.getRecordList().isEmpty()) return;
        RecordData last = day.getRecordList().get(day.getRecordList().size() - 1);
        GluLastBean bean = new GluLastBean();
        bean.setDate(day.getDate());
        // Only the record's first value is kept as the glucose value.
        bean.setGluValue(last.getValues()[0]);
        SpUtils.saveJsonData("last_glucose_data", bean);
    }
}
