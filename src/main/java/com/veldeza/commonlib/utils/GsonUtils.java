/*
 * Shares one Gson instance for writing objects and for reading JSON arrays element by element.
 */
package com.veldeza.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    private static final Gson sGson = new Gson();

    public static String GsonString(Object object) {
        return sGson.toJson(object);
    }

    /**
     * A JSON array read as a list of cls.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Each element is converted separately with cls, so no generic type token is needed; an
        // empty array gives an empty list, and non-array JSON fails in getAsJsonArray.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(sGson.fromJson(element, cls));
        }
        return list;
    }
}
