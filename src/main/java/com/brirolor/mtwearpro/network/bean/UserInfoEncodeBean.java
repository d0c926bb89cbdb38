/*
 * Turns the encoded user-info reply into a UserInfoBean. Each string field goes through
 * StringUtils.decodeInfo, and the numeric ones are also parsed to int. The results go into a
 * JsonObject, which Gson maps onto UserInfoBean by key name.
 */
package com.brirolor.mtwearpro.network.bean;

import com.brirolor.mtwearpro.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** The user-info reply: every field encoded with StringUtils.encodeInfo. */
public class UserInfoEncodeBean {
    private String nickname;
    private String email;
    private String birthday;
    private String sex;
    private String stature;
    private String weight;
    private String institution;
    private String temp_unit;
    private String dataStorage;

    /** The decoded profile, or null when the server has none. */
    public UserInfoBean getDecodeInfo() {
        // Only these three fields are checked. A reply that carries only email or the numbers
        // still reads as no profile.
        if (nickname == null && birthday == null && sex == null) {
            return null;
        }
        // Keys must equal UserInfoBean's field names, or Gson leaves that field at its default.
        JsonObject o = new JsonObject();
        o.addProperty("nickname", StringUtils.decodeInfo(nickname));
        o.addProperty("email", StringUtils.decodeInfo(email));
        o.addProperty("birthday", StringUtils.decodeInfo(birthday));
        o.addProperty("sex", number(sex));
        o.addProperty("stature", number(stature));
        o.addProperty("weight", number(weight));
        o.addProperty("institution", number(institution));
        o.addProperty("temp_unit", number(temp_unit));
        o.addProperty("dataStorage", number(dataStorage));
        return new Gson().fromJson(o, UserInfoBean.class);
    }

    /**
     * Decodes, trims and parses, so " 42 " gives 42. Any exception from decoding or parsing, such
     * as text that isn't a whole int, gives 0.
     */
    private static int number(String encoded) {
        try {
            return Integer.parseInt(StringUtils.decodeInfo(encoded).trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
