/*
 * Lists the app's runtime permissions with their current granted state and opens a detail screen
 * for the tapped one. init sets up the title bar and an adapter that starts empty. onResume
 * rebuilds the whole list each time the screen comes back to the foreground, so grants changed
 * elsewhere show up on return.
 */
package com.brirolor.mtwearpro.function.setting.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;
import com.brirolor.mtwearpro.base.title.TitleBar;
import com.brirolor.mtwearpro.function.setting.adapter.PermissionAdapter;
import com.brirolor.mtwearpro.function.setting.bean.PermissionBean;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseActivity {

    private TitleBar titleBar;
    private RecyclerView permissionRecyclerview;
    private PermissionAdapter adapter;


    /**
     * Order must match permission_title_arr and permission_des_arr, which are read at the same
     * index, so both arrays need at least six entries.
     */
    String[] permissionArr = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private String[] titleArr;
    private String[] desArr;

    @Override
    protected void beforeContent() {
        super.beforeContent();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void init() {

        // A skinType of 1 switches the status bar to dark icons, which needs API 23 or higher.
        if (skinType == 1) {
            View decor = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        titleBar.setLeftBtnText(R.string.text_permission_management, ContextCompat.getColor(this, com.ys.module.R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_set_back);
        titleBar.setTitleBg(com.ys.module.R.color.trans);

        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        titleArr = getResources().getStringArray(R.array.permission_title_arr);
        desArr = getResources().getStringArray(R.array.permission_des_arr);

        // The adapter starts with an empty list, and onResume fills it.
        adapter = new PermissionAdapter(R.layout.item_permission, new ArrayList<>());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LogUtils.w("adapter item click");
            // Passes the tapped row's permission name to PermissionDetailActivity.
            showActivity(PermissionDetailActivity.class, ((PermissionBean) adapter1.getData().get(position)).getPermission());
        });
        permissionRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        permissionRecyclerview.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();

        List<PermissionBean> tempList = new ArrayList<>();

        for (int i = 0; i < permissionArr.length; i++) {
            String permission = permissionArr[i];
            // Activity recognition is only a runtime permission from Android 10 on
            if (permission.equals(Manifest.permission.ACTIVITY_RECOGNITION) && Build.VERSION.SDK_INT < 29) {
                continue;
            }

            // Uses i, not the row's position in tempList, so skipping activity recognition keeps
            // titles and descriptions aligned. For example, below API 29 the storage row still
            // takes titleArr[4].
            PermissionBean permissionBean = new PermissionBean(titleArr[i], desArr[i], permission, ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
            tempList.add(permissionBean);
        }
        // Replaces the contents of the adapter's own list instead of setting a new list, then
        // redraws every row.
        adapter.getData().clear();
        adapter.getData().addAll(tempList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void bindView() {
        titleBar = findViewById(R.id.tb_title);
        permissionRecyclerview = findViewById(R.id.permission_recyclerview);
    }


}
