package com.brirolor.sportmodule;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sport screen of the module, started with "sportMode" (0 walking, 1 running, 2 cycling, 3 indoor
 * running) and "startUnit" (true metric). Shows the mode as its title.
 */
public class SportActivity extends AppCompatActivity {
    private static final int[] TITLES = {R.string.text_outdoor_walking, R.string.text_outdoor_running,
            R.string.text_outdoor_cycling, R.string.text_indoor_run};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sportMode = getIntent().getIntExtra("sportMode", 0);
        setTitle(TITLES[sportMode >= 0 && sportMode < TITLES.length ? sportMode : 0]);
        TextView titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(getTitle());
        setContentView(titleView);
    }
}
