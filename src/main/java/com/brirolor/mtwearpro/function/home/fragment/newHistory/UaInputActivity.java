/*
 * Takes a uric acid reading by hand on top of RecordInputActivity. The "meals" extra chooses the
 * layout. The confirm button checks the typed number and hands it to save with the uric acid
 * manager, which stores the reading and closes the page.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory;

import android.widget.EditText;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.R;
import com.ys.module.toast.ToastTool;

/** Takes a uric acid reading (µmol/L) by hand; with "meals" the page has the meal tags. */
public class UaInputActivity extends RecordInputActivity {

    @Override
    protected int setLayoutId() {
        // Without the extra, the layout has no meal tags, and the base class skips any tag it
        // cannot find.
        return getIntent().getBooleanExtra("meals", false) ? R.layout.activity_new_ua_input : R.layout.activity_ua_input;
    }

    @Override
    protected void bindView() {
        // Calling super first gives the date and time rows their picker listeners before the
        // confirm button is set.
        super.bindView();
        findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            String text = this.<EditText>findViewById(R.id.ua_input_et).getText().toString().trim();
            // Only one to four plain digits parse. Input such as "", "-5", "3.5" or "12a" becomes
            // 0, and "0450" parses as 450.
            int value = text.matches("\\d{1,4}") ? Integer.parseInt(text) : 0;
            // Allows 1 to 2000. For example, 2500 shows the hint toast and the page stays open.
            if (value <= 0 || value > 2000) {
                ToastTool.showNormalShort(this, getString(R.string.ua_input_hint));
                return;
            }
            // The int is widened to a float for save's varargs values.
            save(DataManagerFactory.getInstance().getUricAcidManager(), value);
        });
    }

    @Override
    protected void init() {
        initRows(R.id.tb_title, R.string.ua_input_title);
    }
}
