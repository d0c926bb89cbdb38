/*
 * Converts objects to and from JSON text through one shared Gson instance, which every call
 * reuses.
 */
package com.brirolor.mtwearpro.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
