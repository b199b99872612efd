/*
 * Adapts one Gson instance to the HTTP library's generic serializer interface, deserializing JSON
 * text into either a plain class or a full generic Type.
 */
package com.elvezo.goods.listener;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson的转换器
 * Gson类型转换放到解析json成bean的时候处理
 *
 */
public class GsonConverter implements com.zhy.http.okhttp.callback.IGenericsSerializator {

    private Gson gson;

    public GsonConverter() {
        gson = new Gson();
    }

    @Override
    public <T> T transform(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T transform(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
