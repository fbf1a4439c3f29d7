package com.privania.enlargepic.util;

/**
 * The signed-in user's uid and the token the server expects with it.
 * <p>
 * The uid is kept through {@link MainUtil} under the key "uid" ("" when signed out). The token of
 * a uid is {@code MD5Util.encode(uid + "enlargepic")}: 32 lowercase hex characters of the MD5 of
 * the uid followed by the fixed salt "enlargepic". It does not depend on time, and the server
 * computes the same value to check it. An empty uid has no token (null, which Retrofit leaves
 * out of the headers).
 */
public class TokenUtil {

    private static final String KEY_UID = "uid";
    private static final String SALT = "enlargepic";

    public static String getUid() {
        return MainUtil.getInstance().getString(KEY_UID);
    }

    public static void setUid(String uid) {
        MainUtil.getInstance().putString(KEY_UID, uid == null ? "" : uid);
    }

    /**
     * Token for the given uid (not necessarily the stored one); null for a null or empty uid.
     */
    public static String getToken(String uid) {
        if (uid == null || uid.isEmpty()) return null;
        return MD5Util.encode(uid + SALT);
    }
}
