package com.brirolor.mtwearpro.skin;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.activity.BaseActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Repaints shown views for the current skin. Colours come in pairs "x" (dark skin) and "x_light"
 * (light skins): a view painted with one colour of a pair is repainted with the other.
 */
public class SkinManager {
    private static final SkinManager instance = new SkinManager();
    private Map<Integer, Integer> toLight;
    private Map<Integer, Integer> toDark;

    public static SkinManager getInstance() {
        return instance;
    }

    /** Applies the skin named "light", "card_light" or "card_dark" to the activity's window. */
    public void changeSkin(Activity activity, String skinName) {
        if (activity == null) {
            return;
        }
        activity.setTheme("card_dark".equals(skinName) ? R.style.NoTitleTheme_CardDark : R.style.NoTitleTheme_CardLight);
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.skinType = AppConfig.getInstance().getSkinType();
            baseActivity.setbg(baseActivity.initColor());
        }
        changeSkin(activity.getWindow().getDecorView());
    }

    /** Repaints {@code root} and its children for the current skin. */
    public void changeSkin(View root) {
        if (root == null) {
            return;
        }
        loadPairs(root.getResources());
        repaint(root, AppConfig.getInstance().getSkinType() == 1 ? toLight : toDark);
    }

    private void repaint(View view, Map<Integer, Integer> map) {
        if (view.getBackground() instanceof ColorDrawable) {
            Integer color = map.get(((ColorDrawable) view.getBackground()).getColor());
            if (color != null) {
                view.setBackgroundColor(color);
            }
        }
        if (view instanceof TextView) {
            Integer color = map.get(((TextView) view).getCurrentTextColor());
            if (color != null) {
                ((TextView) view).setTextColor(color);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                repaint(group.getChildAt(i), map);
            }
        }
    }

    private synchronized void loadPairs(Resources res) {
        if (toLight != null) {
            return;
        }
        toLight = new HashMap<>();
        toDark = new HashMap<>();
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : R.color.class.getFields()) {
            try {
                ids.put(field.getName(), field.getInt(null));
            } catch (IllegalAccessException ignored) {
            }
        }
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            Integer lightId = ids.get(entry.getKey() + "_light");
            // AppCompat's own pair (abc_decor_view_status_guard: black / white) is no skin pair:
            // it would turn every white text black on the dark skin.
            if (lightId == null || entry.getKey().startsWith("abc_")) {
                continue;
            }
            int dark = res.getColor(entry.getValue(), null);
            int light = res.getColor(lightId, null);
            if (dark != light) {
                toLight.put(dark, light);
                toDark.put(light, dark);
            }
        }
    }
}
