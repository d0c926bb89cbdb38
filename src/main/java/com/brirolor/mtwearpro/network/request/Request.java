/*
 * Retrofit interface of the cloud API, with each path relative to the base URL of the Retrofit
 * instance that implements it. GET methods send their map as the query string, and @FormUrlEncoded
 * POST methods send it as form fields. Each returns an RxJava Observable of the reply's data,
 * which sends nothing until subscribed. The callers shown start the map from
 * Constants.getPubQueryMap, add a "sign" from SignUtils last, and subscribe through
 * NetWorkManager.toSubscribe. Retrofit rejects a null value in a @FieldMap or @QueryMap map.
 */
package com.brirolor.mtwearpro.network.request;

import com.brirolor.mtwearpro.function.healthcare.bean.FriendDailyDataBean;
import com.brirolor.mtwearpro.function.healthcare.bean.FriendInfoBean;
import com.brirolor.mtwearpro.network.bean.AppUpdateBean;
import com.brirolor.mtwearpro.network.bean.BgImgBean;
import com.brirolor.mtwearpro.network.bean.BindInfoBean;
import com.brirolor.mtwearpro.network.bean.DeviceListBean;
import com.brirolor.mtwearpro.network.bean.DialCategoryBean;
import com.brirolor.mtwearpro.network.bean.DialDetailBean;
import com.brirolor.mtwearpro.network.bean.DialListBean;
import com.brirolor.mtwearpro.network.bean.DialPreviewBean;
import com.brirolor.mtwearpro.network.bean.HeartrateChartBean;
import com.brirolor.mtwearpro.network.bean.HeartrateHistoryBean;
import com.brirolor.mtwearpro.network.bean.IdPicBean;
import com.brirolor.mtwearpro.network.bean.MyDialListBean;
import com.brirolor.mtwearpro.network.bean.NetWeatherBean;
import com.brirolor.mtwearpro.network.bean.OtaUpdateInfo;
import com.brirolor.mtwearpro.network.bean.PressureChartBean;
import com.brirolor.mtwearpro.network.bean.PressureHistoryBean;
import com.brirolor.mtwearpro.network.bean.UUIDLoginBean;
import com.brirolor.mtwearpro.network.bean.UserInfoEncodeBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The cloud API. Replies come unwrapped from their {code, msg, data} envelope. */
public interface Request {

    /**
     * The login variants all answer with UUIDLoginBean. RequestUtils.getUUIDLoginRequest calls
     * postLoginUuid with "uuid" in the map.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<UUIDLoginBean> postLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/login_uuid")
    Observable<UUIDLoginBean> postLoginUuid(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/login_google")
    Observable<UUIDLoginBean> postLoginGoogle(@FieldMap Map<String, String> map);

    /**
     * Takes Object values; Retrofit writes each as text in the form.
     */
    @FormUrlEncoded
    @POST("api/user/renew")
    Observable<UUIDLoginBean> postLoginRenew(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/user/member_life")
    Observable<Object> postAddMemberLife(@FieldMap Map<String, String> map);

    /**
     * Same path as postUserInfo, told apart by the HTTP method. The reply's fields are still
     * encoded; UserInfoEncodeBean.getDecodeInfo decodes them.
     */
    @GET("api/user/info")
    Observable<UserInfoEncodeBean> getUserInfo(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/info")
    Observable<Object> postUserInfo(@FieldMap Map<String, String> map);

    @GET("api/user/bind_union")
    Observable<BindInfoBean> getBindUnion(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/google_bind")
    Observable<Object> postGoogleBind(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/google_unbind")
    Observable<Object> postGoogleUnbind(@FieldMap Map<String, String> map);

    /**
     * RequestUtils.postBindMac sends "mac" and "name" here.
     */
    @FormUrlEncoded
    @POST("api/device/bind")
    Observable<Object> postBindMac(@FieldMap Map<String, String> map);

    /**
     * Answers a bare list rather than a single object.
     */
    @FormUrlEncoded
    @POST("api/device/list")
    Observable<List<DeviceListBean>> postDevicesList(@FieldMap Map<String, String> map);

    @GET("api/friend/list")
    Observable<List<FriendInfoBean>> getFriends(@QueryMap Map<String, String> map);

    /**
     * Takes only String values; getFriendDailyData below converts other maps for it.
     */
    @GET("api/friend/daily")
    Observable<FriendDailyDataBean> getFriendDaily(@QueryMap Map<String, String> map);

    /** Called with String maps and with Object maps; Retrofit takes no wildcard parameter types. */
    default Observable<FriendDailyDataBean> getFriendDailyData(Map<String, ?> map) {
        // LinkedHashMap keeps the caller's key order in the query string.
        Map<String, String> query = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            // String.valueOf turns any value into text: an Integer 7 becomes "7", and null becomes
            // the text "null" rather than being dropped.
            query.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return getFriendDaily(query);
    }

    /**
     * The friend calls here take Object maps; Retrofit writes each value as text.
     */
    @FormUrlEncoded
    @POST("api/friend/remark")
    Observable<Object> postFriendRemark(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/friend/apply")
    Observable<Object> postFriendApply(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/friend/delete")
    Observable<Object> postDeleteFriend(@FieldMap Map<String, Object> map);

    /**
     * RequestUtils.postSelfPosition sends time, lat, lon and position here.
     */
    @FormUrlEncoded
    @POST("api/friend/position")
    Observable<Object> postSelfPosition(@FieldMap Map<String, String> map);

    /** Health-care members: agree to a pending apply (friend_uid, relation_id); a refusal is postDeleteFriend. */
    @FormUrlEncoded
    @POST("api/friend/agree")
    Observable<Object> postFriendAgree(@FieldMap Map<String, Object> map);

    /** What the friend may see (hr, bp, bo, sleep, workout, location: 1 or 0); answers the updated friend. */
    @FormUrlEncoded
    @POST("api/friend/access")
    Observable<FriendInfoBean> postFriendAccess(@FieldMap Map<String, Object> map);

    /** The user whose uid is "account", as a friend entry (friendStatus -1: no relation yet); empty when none. */
    @GET("api/friend/search")
    Observable<List<FriendInfoBean>> getFriendSearch(@QueryMap Map<String, String> map);

    /** Uploads of the watch's records (time in epoch seconds, device_mac): bpm; systolic + diastolic; a day's totals. */
    @FormUrlEncoded
    @POST("api/health/hr/upload")
    Observable<Object> postHealthHr(@FieldMap Map<String, String> map);

    /**
     * UploadDeviceDataService sends one request per record, with device_mac, time, systolic and
     * diastolic.
     */
    @FormUrlEncoded
    @POST("api/health/bp/upload")
    Observable<Object> postHealthBp(@FieldMap Map<String, String> map);

    /** day_date, step, calorie, distance, spo, sleep (seconds). */
    @FormUrlEncoded
    @POST("api/health/daily/upload")
    Observable<Object> postHealthDaily(@FieldMap Map<String, String> map);

    /**
     * The history and chart reads below take the caller's query map unchanged and answer with
     * their own beans.
     */
    @GET("api/health/hr/history")
    Observable<HeartrateHistoryBean> getHealthHrGetHistory(@QueryMap Map<String, String> map);

    @GET("api/health/hr/chart")
    Observable<HeartrateChartBean> getHealthHrGetChart(@QueryMap Map<String, String> map);

    @GET("api/health/bp/history")
    Observable<PressureHistoryBean> getHealthBpGetHistory(@QueryMap Map<String, String> map);

    @GET("api/health/bp/chart")
    Observable<PressureChartBean> getHealthBpGetChart(@QueryMap Map<String, String> map);

    @GET("api/dial/category")
    Observable<List<DialCategoryBean>> getCategoryDial(@QueryMap Map<String, String> map);

    @GET("api/dial/list")
    Observable<DialListBean> getDialList(@QueryMap Map<String, String> map);

    @GET("api/dial/detail")
    Observable<DialDetailBean> getDialDetail(@QueryMap Map<String, String> map);

    @GET("api/dial/owner")
    Observable<MyDialListBean> getOwnerList(@QueryMap Map<String, String> map);

    /**
     * RequestUtils.getDeviceIdImg sends rid and shape here, plus custom_code and product_code when
     * both are set.
     */
    @GET("api/dial/id_pic")
    Observable<IdPicBean> getIdPic(@QueryMap Map<String, String> map);

    @GET("api/dial/bg_img")
    Observable<BgImgBean> getBgImg(@QueryMap Map<String, String> map);

    /**
     * Answers a list, unlike getDialList, which answers a single bean.
     */
    @GET("api/dial/preview")
    Observable<List<DialPreviewBean>> getPreviewDial(@QueryMap Map<String, String> map);

    @GET("api/weather/7day")
    Observable<NetWeatherBean> get7DayWeather(@QueryMap Map<String, String> map);

    /**
     * The only GET here that takes an Object map; each value goes into the query as text.
     */
    @GET("api/ota/info")
    Observable<OtaUpdateInfo> getOtaUpdateInfo(@QueryMap Map<String, Object> map);

    @GET("api/app/update")
    Observable<AppUpdateBean> getAppUpdate(@QueryMap Map<String, String> map);

    /** The project's own account endpoints: register, reset, cancel, feedback. */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<UUIDLoginBean> postRegister(@FieldMap Map<String, String> map);

    /**
     * The account calls below answer with no typed data, so callers get a plain Object.
     */
    @FormUrlEncoded
    @POST("api/user/reset_password")
    Observable<Object> postResetPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/cancel")
    Observable<Object> postCancelAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/feedback")
    Observable<Object> postFeedback(@FieldMap Map<String, String> map);
}
