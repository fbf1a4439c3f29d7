package com.privania.enlargepic.util;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing server answers.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
