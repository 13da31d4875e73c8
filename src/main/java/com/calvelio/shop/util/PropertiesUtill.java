/*
 * Loads two kinds of asset files: a properties file copied into a plain map, and a JSON file that
 * Gson parses into address beans. Both read UTF-8 and close the stream with try-with-resources.
 * Both pass any IOException, such as a missing asset, on to the caller.
 */
package com.calvelio.shop.util;

import android.content.Context;

import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the assets: the back-end's code-to-message map (requestCode.properties) and the address
 * lists (provinces/cities/areas/streets .json).
 */
public class PropertiesUtill {

    public static Map<String, String> getProperties(Context context) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("requestCode.properties")) {
            // A UTF-8 reader is used because Properties.load on a raw stream reads ISO-8859-1,
            // which would garble non-Latin text.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        Map<String, String> map = new HashMap<>();
        // Copies the entries into a HashMap of Strings; a key listed twice in the file keeps its
        // last value.
        for (String key : properties.stringPropertyNames()) {
            map.put(key, properties.getProperty(key));
        }
        return map;
    }

    public static List<JsonAddressBean> getAddressList2Json(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            // The TypeToken keeps the List element type at run time, so the elements become
            // JsonAddressBean objects and not generic maps.
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<JsonAddressBean>>() {
                    }.getType());
        }
    }
}
