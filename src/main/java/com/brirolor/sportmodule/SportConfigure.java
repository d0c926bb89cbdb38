package com.brirolor.sportmodule;

import android.content.Context;

import com.brirolor.sportmodule.bean.UserInfoBean;

/**
 * Settings the app hands to the sport module: its context (once at start) and the user's profile.
 */
public class SportConfigure {
    private static final SportConfigure INSTANCE = new SportConfigure();
    private Context context;
    private UserInfoBean userInfo;

    public static SportConfigure getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
