/*
 * Turns JSON text into Java objects with Gson, either through a TypeToken for generic types or
 * through a plain Class. Both paths work the same way. Null or empty text returns null without
 * parsing, and each call builds a fresh Gson, optionally limited to fields marked with Expose. Any
 * parse exception is logged with the raw text and the target type name, and the method then
 * returns null.
 */
package com.elvezo.goods.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {

    public static final Double VERSION_1_0 = 1.0;
    public static final Double VERSION_1_1 = 1.1;
    public static final Double VERSION_1_2 = 1.2;

    /**
     * json转对象
     * @param json json文本
     * @param typeToken 类型
     * @return 对象
     */
    public static <T> T parseJson(String json, TypeToken<T> typeToken){
        return parseJson(json, typeToken, false);
    }

    /**
     * json转对象
     * @param json json文本
     * @param typeToken 类型
     * @param excludeFieldsWithoutExpose 是否仅使用Expose注解字段
     * @return 对象
     */
    public static <T> T parseJson(String json, TypeToken<T> typeToken, boolean excludeFieldsWithoutExpose){
        // Only null and "" short-circuit here; whitespace-only text still goes to Gson.
        if (isEmpty(json)){
            return null;
        }
        T data = null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // When set, Gson ignores fields that lack the Expose annotation during deserialization.
        if (excludeFieldsWithoutExpose){
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        }
        Gson gson = gsonBuilder.create();
        try {
            // getType keeps the generic arguments, so element types of parameterized targets such
            // as lists are known to Gson.
            data = gson.fromJson(json, typeToken.getType());
        } catch (Exception ex){
            Log.e("gson", json + " 无法转换为 " + typeToken.getRawType().getName() + " 对象!", ex);
        }

        return data;
    }

    public static <T> T parseClass(String json, Class<T> tClass){
        return parseClass(json, tClass, false);
    }

    public static <T> T parseClass(String json, Class<T> tClass, boolean excludeFieldsWithoutExpose){
        if (isEmpty(json)){
            return null;
        }
        T data = null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (excludeFieldsWithoutExpose){
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        }
        Gson gson = gsonBuilder.create();

        try {
            // A Class carries no generic arguments, so use parseJson when the target is a
            // parameterized type.
            data = gson.fromJson(json, tClass);
        } catch (Exception ex){
            Log.e("gson", json + " 无法转换为 " + tClass.getName() + " 对象!", ex);
        }

        return data;
    }

    /**
     * Counts only null and the zero-length string as empty.
     */
    public static boolean isEmpty(String str){
        return str == null || "".equals(str);
    }
}
