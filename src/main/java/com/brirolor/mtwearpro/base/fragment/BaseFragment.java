package com.brirolor.mtwearpro.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

import java.io.Serializable;

/**
 * Base of the app's fragments: inflates {@link #setLayoutId()}, then calls bindView() and init()
 * once per view. The host must be a BaseActivity.
 */
public abstract class BaseFragment extends Fragment {
    protected View mView;
    protected BaseActivity mActivity;
    /** 1 when the watch shows 24-hour time. */
    protected int isHour24 = 1;

    protected abstract int setLayoutId();

    protected abstract void bindView();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(setLayoutId(), container, false);
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();
        bindView();
        init();
        onNewInit();
        return mView;
    }

    /** Runs after init each time the view is made (again when a pager re-creates it). */
    protected void onNewInit() {
    }

    public void goToActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void showActivity(Class<?> clazz, int value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra(mActivity.START_ACTIVITY_EXTRA_VALUE_NAME, value);
        startActivity(intent);
    }

    public void showActivity(Class<?> clazz, Serializable value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra(mActivity.START_ACTIVITY_EXTRA_VALUE_NAME, value);
        startActivity(intent);
    }

    /** Hides the host's status-bar spacer. */
    protected void statusBarGone() {
        mActivity.view.setVisibility(View.GONE);
    }
}
