/*
 * Shows the sport settings screen: it loads the activity_sport_setting layout and sets its title,
 * and binds no views and adds no behaviour of its own.
 */
package com.brirolor.mtwearpro.function.sport;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

public class SportSettingActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_setting;
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void init() {
        setTitle(R.string.title_sport_setting);
    }
}
