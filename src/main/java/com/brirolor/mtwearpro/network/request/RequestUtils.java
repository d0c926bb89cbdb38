/*
 * Static helpers for cloud calls used from several places. Each starts from
 * Constants.getPubQueryMap, adds its own fields, and puts the SignUtils sign in last. Most hand
 * the Observable to NetWorkManager.toSubscribe; getUUIDLoginRequest returns it unsubscribed so the
 * caller can chain it. postAddMemberLife, postBindMac and postSelfPosition pass empty callbacks,
 * so their reply and any error are dropped.
 */
package com.brirolor.mtwearpro.network.request;

import android.text.TextUtils;

import com.brirolor.mtwearpro.AppConfig;
import com.brirolor.mtwearpro.Constants;
import com.brirolor.mtwearpro.network.NetWorkManager;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.network.bean.UserInfoEncodeBean;
import com.brirolor.mtwearpro.sharedpreferences.DeviceBean;
import com.brirolor.mtwearpro.sharedpreferences.SpUtils;
import com.brirolor.mtwearpro.utils.SignUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** Cloud API calls made from more than one place. */
public class RequestUtils {

    /** Loads the custom-dial layout of the connected device into "key_custom_id_pic". */
    public static void getDeviceIdImg() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // Both codes or neither: if only one is set, the query carries neither.
        if (!TextUtils.isEmpty(AppConfig.getInstance().getClientNameCode()) && !TextUtils.isEmpty(AppConfig.getInstance().getClientProductCode())) {
            queryMap.put("custom_code", AppConfig.getInstance().getClientNameCode());
            queryMap.put("product_code", AppConfig.getInstance().getClientProductCode());
        }
        queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // The sign is taken over the map as it stands, so it goes in after every other field.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getIdPic(queryMap), idPic -> {
            // An answer with an empty thumb leaves the saved layout and the listeners as they
            // were.
            if (!TextUtils.isEmpty(idPic.getThumb())) {
                SpUtils.saveJsonData("key_custom_id_pic", idPic);
                // Posted as a String, so EventBus delivers it to each subscriber method taking a
                // String.
                EventBus.getDefault().post("event_custom_id_pic_update");
            }
        }, error -> {
        });
    }

    /**
     * The reply's fields are still encoded; callers decode them with getDecodeInfo.
     */
    public static void getUserInfo(Consumer<UserInfoEncodeBean> onNext, Consumer<Throwable> onError) {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(queryMap), onNext, onError);
    }

    /** Counts today as a day the member used the app. */
    public static void postAddMemberLife() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postAddMemberLife(map), result -> {
        }, error -> {
        });
    }

    /** Records the bound watch ("DEVICE_INFO") in the user's device list. */
    public static void postBindMac() {
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Without a stored watch or its MAC, nothing is sent.
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getMac())) {
            return;
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("mac", deviceBean.getMac());
        // A null name is sent as an empty string.
        map.put("name", deviceBean.getName() == null ? "" : deviceBean.getName());
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postBindMac(map), result -> {
        }, error -> {
        });
    }

    /** Shares the user's position (epoch seconds, place name) with the friends who guard them. */
    public static void postSelfPosition(long time, double lat, double lon, String position) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("time", String.valueOf(time));
        map.put("lat", String.valueOf(lat));
        map.put("lon", String.valueOf(lon));
        // A null place name is sent as an empty string; time, lat and lon are sent as text.
        map.put("position", position == null ? "" : position);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postSelfPosition(map), result -> {
        }, error -> {
        });
    }

    /** Login by this install's id; the server makes an account for a new id. */
    public static Observable<UUIDLoginBean> getUUIDLoginRequest() {
        // The id is made once and saved, so later logins send the same uuid.
        String uuid = (String) SpUtils.getData("key_uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpUtils.saveData("key_uuid", uuid);
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("uuid", uuid);
        // This call passes false to getSign, where the other helpers here pass true.
        map.put("sign", SignUtils.getSign(map, false));
        // Returned unsubscribed: nothing is sent until the caller subscribes.
        return NetWorkManager.getRequest().postLoginUuid(map);
    }
}
