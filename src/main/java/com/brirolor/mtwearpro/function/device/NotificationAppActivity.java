/*
 * Builds two lists of ApplicationInfo once in init, user apps and system apps, and shows each on
 * its own ViewPager page through an AppAdapter. Each row reads the allow-list from AppConfig when
 * it is bound. A tap on its box goes through setForwarded, which rewrites the whole saved list.
 * The adapters keep no state of their own about which apps are on.
 */
package com.brirolor.mtwearpro.function.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Which apps' notifications reach the watch (opened from the device tab). Two tabs, the installed
 * apps and the system apps, each app with its switch (on = forwarded). A change is saved as
 * "notification_app_list" and AppConfig's allow-list, which NPNotificationService reads, is reloaded.
 */
public class NotificationAppActivity extends BaseActivity {
    private TitleBar titleBar;
    private QMUITabSegment tabSegment;
    private ViewPager viewPager;
    private final List<ApplicationInfo> userApps = new ArrayList<>();
    private final List<ApplicationInfo> systemApps = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notification_app;
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        tabSegment = findViewById(R.id.notification_app_tabSegment);
        viewPager = findViewById(R.id.notification_app_vp);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.notification_app_title, ContextCompat.getColor(this, skinType == 0 ? R.color.white : com.ys.module.R.color.black));
        titleBar.setLeftImage(skinType == 0 ? com.brirolor.sportmodule.R.mipmap.icon_back_white : R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);
        PackageManager pm = getPackageManager();
        // This app itself is left out, and FLAG_SYSTEM decides which tab an app goes to.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (info.packageName.equals(getPackageName())) continue;
            ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? systemApps : userApps).add(info);
        }
        // Sorted by label in lower case, so "apple" comes before "Banana"; labels are loaded again
        // for each comparison.
        Comparator<ApplicationInfo> byName = Comparator.comparing(info -> info.loadLabel(pm).toString().toLowerCase());
        userApps.sort(byName);
        systemApps.sort(byName);
        String[] titles = {getString(R.string.notification_app_tab_apps), getString(R.string.notification_app_tab_system)};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is the test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Page 0 lists the user apps and page 1 the system apps, in the same order as
                // titles.
                View page = getLayoutInflater().inflate(R.layout.view_notification_app, container, false);
                ((ListView) page.findViewById(R.id.notification_app_lv)).setAdapter(new AppAdapter(position == 0 ? userApps : systemApps));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // A removed page is inflated again, with a fresh adapter, when the pager needs it
                // back.
                container.removeView((View) object);
            }
        });
        tabSegment.setupWithViewPager(viewPager, true);
    }

    /** Switches one app on or off and saves the whole list. */
    private void setForwarded(String packageName, boolean on) {
        // Remove-then-add keeps one entry per package: with a and b on, turning b off leaves a,
        // turning a on again still leaves one a, and turning c on gives a and c.
        List<String> list = new ArrayList<>(AppConfig.getInstance().getNotificationAppPackageName());
        list.remove(packageName);
        if (on) list.add(packageName);
        // Saved before AppConfig's value is set to null, so the reload of AppConfig's allow-list
        // finds the new list.
        SpUtils.saveJsonData("notification_app_list", list);
        AppConfig.getInstance().setNotificationAppPackageName(null);
    }

    private class AppAdapter extends BaseAdapter {
        private final List<ApplicationInfo> apps;

        AppAdapter(List<ApplicationInfo> apps) {
            this.apps = apps;
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so icon, label, check state and listener are all set again on each
            // bind.
            View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_notification_app, parent, false);
            ApplicationInfo info = apps.get(position);
            PackageManager pm = getPackageManager();
            ((ImageView) row.findViewById(R.id.notification_app_icon_iv)).setImageDrawable(info.loadIcon(pm));
            ((TextView) row.findViewById(R.id.notification_app_name_tv)).setText(info.loadLabel(pm));
            CheckBox forward = row.findViewById(R.id.notification_app_ignore_cb);
            // Read on each bind, so a row shows the state saved by the last setForwarded; checked
            // means the package is in the allow-list.
            Set<String> allowed = AppConfig.getInstance().getNotificationAppPackageName();
            forward.setChecked(allowed.contains(info.packageName));
            forward.setOnClickListener(v -> setForwarded(info.packageName, forward.isChecked()));
            return row;
        }
    }
}
