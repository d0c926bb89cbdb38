package com.brirolor.mtwearpro.function.setting.bean;

/**
 * One row of the permission list: title, why it is needed, the permission and whether it is granted.
 */
public class PermissionBean {
    private final String title;
    private final String des;
    private final String permission;
    private final boolean granted;

    public PermissionBean(String title, String des, String permission, boolean granted) {
        this.title = title;
        this.des = des;
        this.permission = permission;
        this.granted = granted;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isGranted() {
        return granted;
    }
}
