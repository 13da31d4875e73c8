package com.calvelio.shop.cache.converter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns cached answers into JSON text and back.
 */
public class GsonDiskConverter {
    private final Gson gson = new Gson();

    public Object load(String json, Type type) {
        // Null text gives null, so a cache miss passes straight through.
        return json == null ? null : gson.fromJson(json, type);
    }

    public String writer(Object data) {
        return gson.toJson(data);
    }
}
