/*
 * Runs one workout from start to save. onCreate reads the mode and target from the intent and
 * loads weight and stride from the user profile. It then registers for watch step events, asks for
 * location updates and starts a one-second tick that redraws every value. Outdoors, distance is
 * summed from consecutive location fixes; indoors it is steps times stride. Time and steps carry
 * across pause and resume as saved totals plus a live segment. endSport pauses to freeze the
 * totals, stores the record, notifies listeners and finishes; onDestroy stops the tick, the
 * location updates and the event subscription.
 */
package com.brirolor.sportmodule;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.sportmodule.bean.UserInfoBean;
import com.brirolor.sportmodule.event.TodayStepEvent;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The workout screen of the module, started with "sportMode" (0 walking, 1 running, 2 cycling, 3 indoor
 * running) and "startUnit" (true metric); the start page may add a target ("targetType" 0 distance in the
 * start unit, 1 minutes, 2 kcal, and "targetValue"). Outdoor distance comes from the location fixes, indoor
 * distance from the steps the watch reports (TodayStepEvent) times the stride. Ending saves the record.
 */
public class SportActivity extends AppCompatActivity {
    /**
     * Indexed by sportMode; its length also bounds the mode read from the intent.
     */
    private static final int[] TITLES = {R.string.text_outdoor_walking, R.string.text_outdoor_running,
            R.string.text_outdoor_cycling, R.string.text_indoor_run};
    /** kcal per kg of body weight and km, per mode. */
    private static final double[] KCAL_PER_KG_KM = {0.8, 1.036, 0.3, 1.036};
    /**
     * Kilometres are multiplied by this to get miles.
     */
    private static final double MILES_PER_KM = 0.621;

    private int sportMode;
    private boolean metric;
    /**
     * -1 means no target; the target line is shown only when this is 0 or more and targetValue is
     * positive.
     */
    private int targetType = -1;
    private double targetValue;
    /**
     * Makes sure the target-reached toast appears once per workout.
     */
    private boolean targetReached;
    /**
     * Defaults used when the profile is missing or its value is not positive.
     */
    private double weightKg = 65;
    private double strideM = 0.7;

    /**
     * Wall-clock start, used only for the saved record's date; durations use elapsedRealtime, so
     * clock changes do not affect them.
     */
    private final long startTime = System.currentTimeMillis();
    private long runningSince;
    /**
     * Milliseconds from finished running segments; durationMs adds the current segment from
     * runningSince.
     */
    private long elapsedMs;
    private boolean paused;
    private double distanceM;
    private LatLng lastLatLng;
    /**
     * Steps frozen from earlier segments. The live segment is lastStep - stepBase, and stepBase -1
     * means no step event has arrived since the last start or resume.
     */
    private int stepsDone;
    private int stepBase = -1;
    private int lastStep;

    private LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView statusTv, distanceTv, targetTv, durationTv, paceTv, stepTv, calorieTv;
    private Button pauseBtn;

    /**
     * Re-posts itself every second until onDestroy removes it, so the duration updates even
     * without location or step events.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showValues();
            handler.postDelayed(this, 1000);
        }
    };

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Fixes are ignored while paused and for indoor running, whose distance comes from
            // steps.
            if (paused || sportMode == 3) {
                return;
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The first fix after start or resume only sets the anchor, so no distance is counted
            // across the gap.
            if (lastLatLng != null) {
                distanceM += SportUtils.calculateDistance(lastLatLng, latLng);
            }
            lastLatLng = latLng;
            showValues();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sportMode = getIntent().getIntExtra("sportMode", 0);
        // Out-of-range modes fall back to walking, so TITLES and KCAL_PER_KG_KM are never indexed
        // out of bounds.
        if (sportMode < 0 || sportMode >= TITLES.length) {
            sportMode = 0;
        }
        metric = getIntent().getBooleanExtra("startUnit", true);
        targetType = getIntent().getIntExtra("targetType", -1);
        targetValue = getIntent().getDoubleExtra("targetValue", 0);
        UserInfoBean user = SportConfigure.getInstance().getUserInfo();
        if (user != null && user.getWeight() > 0) {
            weightKg = user.getWeight();
        }
        if (user != null && user.getHeight() > 0) {
            // Stride is height * 0.45 / 100: a height of 170 gives 0.765 m per step.
            strideM = user.getHeight() * 0.45 / 100;
        }
        setTitle(TITLES[sportMode]);
        setContentView(R.layout.activity_sport);
        ((TextView) findViewById(R.id.sport_title_tv)).setText(TITLES[sportMode]);
        statusTv = findViewById(R.id.sport_status_tv);
        distanceTv = findViewById(R.id.sport_distance_tv);
        targetTv = findViewById(R.id.sport_target_tv);
        durationTv = findViewById(R.id.sport_duration_tv);
        paceTv = findViewById(R.id.sport_pace_tv);
        stepTv = findViewById(R.id.sport_step_tv);
        calorieTv = findViewById(R.id.sport_calorie_tv);
        pauseBtn = findViewById(R.id.sport_pause_btn);
        ((TextView) findViewById(R.id.sport_distance_unit_tv)).setText(metric ? R.string.text_km : R.string.text_miles);
        // cycling shows speed, the others pace; steps only where feet move
        ((TextView) findViewById(R.id.sport_pace_label_tv)).setText(sportMode == 2
                ? (metric ? R.string.sport_speed_km : R.string.sport_speed_mile)
                : (metric ? R.string.sport_pace_km : R.string.sport_pace_mile));
        // Cycling has no step row.
        findViewById(R.id.sport_step_ll).setVisibility(sportMode == 2 ? View.GONE : View.VISIBLE);
        targetTv.setVisibility(targetType >= 0 && targetValue > 0 ? View.VISIBLE : View.GONE);
        pauseBtn.setOnClickListener(v -> setPaused(!paused));
        findViewById(R.id.sport_end_btn).setOnClickListener(v -> endSport());

        // Registered before any step event can be delivered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        requestLocation();
        // The first running segment starts here, after setup is done.
        runningSince = SystemClock.elapsedRealtime();
        statusTv.setText(R.string.sport_status_running);
        handler.post(tick);
    }

    private void requestLocation() {
        // Without fine location permission no updates are requested, so outdoor distance stays
        // zero while the rest of the screen keeps working.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        List<String> providers = locationManager.getProviders(true);
        // GPS is preferred over the network provider; if neither is enabled, nothing is requested.
        String provider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider != null) {
            // Asks for updates at intervals of at least one second and movement of at least one
            // metre.
            locationManager.requestLocationUpdates(provider, 1000, 1, locationListener);
        }
    }

    private void setPaused(boolean pause) {
        // A call with the current state does nothing, so endSport can call this after a manual
        // pause.
        if (pause == paused) {
            return;
        }
        if (pause) {
            // Closes the running segment: its time and steps go into the totals, and stepBase is
            // cleared so the first step event after resume becomes the new base.
            elapsedMs += SystemClock.elapsedRealtime() - runningSince;
            stepsDone = steps();
            stepBase = -1;
        } else {
            // Starts a new running segment for durationMs.
            runningSince = SystemClock.elapsedRealtime();
            // the way covered while paused does not count
            lastLatLng = null;
        }
        paused = pause;
        pauseBtn.setText(pause ? R.string.sport_resume : R.string.sport_pause);
        statusTv.setText(pause ? R.string.sport_status_paused : R.string.sport_status_running);
        showValues();
    }

    /** Today's step count from the watch: the first one seen (after start or resume) is the base. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTodayStep(TodayStepEvent event) {
        if (paused) {
            return;
        }
        // A count below the base restarts the base there, so lastStep - stepBase never goes
        // negative; with a base of 1000, a later event of 50 makes 50 the base and the segment
        // reads 0.
        if (stepBase < 0 || event.getStep() < stepBase) {
            stepBase = event.getStep();
        }
        lastStep = event.getStep();
        showValues();
    }

    private int steps() {
        // Frozen steps plus the live segment: stepsDone 300, base 5000 and last 5120 give 420.
        return stepsDone + (stepBase < 0 ? 0 : lastStep - stepBase);
    }

    private long durationMs() {
        // While running, adds the time since the current segment began.
        return elapsedMs + (paused ? 0 : SystemClock.elapsedRealtime() - runningSince);
    }

    private double distance() {
        // In metres; indoor running multiplies steps by stride, so 1000 steps at 0.7 m give 700 m.
        return sportMode == 3 ? steps() * strideM : distanceM;
    }

    private int calorie() {
        // Weight times kilometres times the mode factor: 65 kg over 5000 m running gives 65 * 5 *
        // 1.036 ≈ 336.7, rounded to 337.
        return (int) Math.round(weightKg * distance() / 1000 * KCAL_PER_KG_KM[sportMode]);
    }

    private void showValues() {
        double km = distance() / 1000;
        // Distance in the chosen unit; pace, speed and the distance target all use this value.
        double shown = metric ? km : km * MILES_PER_KM;
        long seconds = durationMs() / 1000;
        distanceTv.setText(String.format(Locale.US, "%.2f", shown));
        // Hours do not wrap, so 3725 s shows 01:02:05.
        durationTv.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (sportMode == 2) {
            // Cycling shows speed in units per hour: 10 km in 1800 s gives 20.0, and zero seconds
            // shows 0.
            paceTv.setText(String.format(Locale.US, "%.1f", seconds == 0 ? 0 : shown * 3600 / seconds));
        } else {
            // Pace is seconds per unit, and below 0.01 units it is shown as --; 2 km in 720 s
            // gives 360, shown as 6'00".
            long pace = shown < 0.01 ? 0 : Math.round(seconds / shown);
            paceTv.setText(pace == 0 ? "--" : String.format(Locale.US, "%d'%02d\"", pace / 60, pace % 60));
        }
        stepTv.setText(String.valueOf(steps()));
        calorieTv.setText(String.valueOf(calorie()));
        if (targetType >= 0 && targetValue > 0) {
            // Progress in the target's own unit: displayed distance, minutes or kcal.
            double done = targetType == 0 ? shown : targetType == 1 ? seconds / 60.0 : calorie();
            // Capped at 100; 3 km done of a 5 km target gives 60.
            int percent = (int) Math.min(100, done * 100 / targetValue);
            String unit = getString(targetType == 0 ? (metric ? R.string.text_km : R.string.text_miles)
                    : targetType == 1 ? R.string.sport_unit_min : R.string.sport_unit_kcal);
            // The target is printed with two decimals, then trailing zeros and a bare point are
            // stripped, so 5.00 shows 5 and 2.50 shows 2.5.
            targetTv.setText(getString(R.string.sport_target_progress, String.format(Locale.US, "%.2f", targetValue).replaceAll("\\.?0+$", ""), unit, percent));
            // targetReached keeps the toast from repeating on every later tick.
            if (percent >= 100 && !targetReached) {
                targetReached = true;
                Toast.makeText(this, R.string.sport_target_reached, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Saves the record, tells the app (SportEndHelper, "100001") and closes. */
    private void endSport() {
        // Pausing first freezes duration and steps, so the saved values match the last display.
        setPaused(true);
        SportDataBean bean = new SportDataBean();
        bean.setUid(AppConfig.getInstance().getLoginInfo().getUid());
        bean.setSportMode(sportMode);
        bean.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(startTime));
        // Distance is stored in whole metres and duration in whole seconds.
        bean.setDistance((int) Math.round(distance()));
        bean.setDuration((int) (durationMs() / 1000));
        bean.setCalorie(calorie());
        // Cycling is saved with zero steps.
        bean.setStep(sportMode == 2 ? 0 : steps());
        DataManagerFactory.getInstance().getSportDataManager().insert(bean);
        SportSpUtils.saveShareData("share_name_last_sport_data", bean);
        // Registered SportEndHelper listeners run synchronously here, after the record is stored;
        // then the string event is posted on EventBus.
        SportEndHelper.getInstance().notifySportEnd();
        EventBus.getDefault().post("100001");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the tick keeps the handler from calling showValues after the screen is
        // destroyed.
        handler.removeCallbacks(tick);
        locationManager.removeUpdates(locationListener);
        EventBus.getDefault().unregister(this);
    }
}
