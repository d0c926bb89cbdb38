/*
 * Reads four blood fat values from their fields, checks each one and hands them to
 * RecordInputActivity's save with the blood fat store; clicks other than confirm go to the
 * inherited row handling.
 */
package com.brirolor.mtwearpro.function.home.fragment.newHistory.newBloodFat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.home.fragment.newHistory.RecordInputActivity;
import com.ys.module.toast.ToastTool;

import butterknife.Unbinder;

/** Takes a blood fat reading by hand: total cholesterol, triglycerides, HDL and LDL (mmol/L). */
public class BFInputActivity extends RecordInputActivity {
    TitleBar titleBar;
    EditText tcEdit;
    EditText tgEdit;
    EditText hdlEdit;
    EditText ldlEdit;
    TextView recordDateTv;
    TextView measureTimeTv;
    TextView confirmTv;
    LinearLayout afterMealLl;
    TextView fastingTv;
    TextView afterMeal1Tv;
    TextView afterMeal2Tv;
    private Unbinder unbinder;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bf_input;
    }

    @Override
    protected void bindView() {
        // The binding class fills the view fields and wires the clicks; its Unbinder is released
        // in onDestroy.
        unbinder = new BFInputActivity_ViewBinding(this);
    }

    @Override
    protected void init() {
        initRows(R.id.tb_title, R.string.bf_input_title);
    }

    void onClick(View v) {
        if (v.getId() != R.id.confirm_tv) {
            onRowClick(v);
            return;
        }
        EditText[] edits = {tcEdit, tgEdit, hdlEdit, ldlEdit};
        float[] values = new float[edits.length];
        for (int i = 0; i < edits.length; i++) {
            String text = edits[i].getText().toString().trim();
            // Accepts one or two digits with up to two decimals, e.g. 5.25; text such as 123 or
            // 5.125 becomes 0. A match of 0 or 0.0 is refused by the check below as well.
            values[i] = text.matches("\\d{1,2}(\\.\\d{1,2})?") ? Float.parseFloat(text) : 0;
            // Stops at the first bad field, so nothing is saved unless all four pass.
            if (values[i] <= 0) {
                ToastTool.showNormalShort(this, R.string.bf_input_invalid);
                return;
            }
        }
        save(DataManagerFactory.getInstance().getBloodFatManager(), values);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
