/*
 * Wraps one shared Gson instance to parse JSON into an object or a typed ArrayList, returning null
 * on any parse error.
 */
package com.velvolor.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 解析。解析失败时返回 null，由调用方决定如何处理。
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * 把一个 JSON 对象解析成 clazz 的实例
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstanceByJson(Class<?> clazz, String json) {
        try {
            // The cast to T is unchecked, so a type mismatch shows up as a ClassCastException
            // where the caller assigns the result.
            return (T) gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把一个 JSON 数组解析成 ArrayList，元素类型为 clazz
     */
    @SuppressWarnings("unchecked")
    public static <T> T jsonToArrayList(String json, Class<?> clazz) {
        try {
            // The parameterized type ArrayList<clazz> makes Gson build elements of clazz rather
            // than generic maps.
            ArrayList<?> list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
            return (T) list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
