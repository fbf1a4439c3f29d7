package com.privania.enlargepic.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * The server's reply envelope: {"status":0,"msg":"...","data":payload}; status 0 is success.
 */
public class ResultEntity {

    private int status = -1;
    private String msg;
    private String error;

    public boolean isSuccess() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getError() {
        return error;
    }

    /** The envelope of a reply, null when it is not a JSON object. */
    public static ResultEntity parse(String json) {
        try {
            return new Gson().fromJson(new Gson().fromJson(json, JsonObject.class), ResultEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The payload under "data" converted to the given type, null when absent or unreadable. */
    public static Object parseData(String json, Type type) {
        try {
            JsonObject object = new Gson().fromJson(json, JsonObject.class);
            JsonElement data = object.get("data");
            if (data == null || data.isJsonNull()) return null;
            return new Gson().fromJson(data, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
