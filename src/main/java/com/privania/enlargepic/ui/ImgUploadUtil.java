package com.privania.enlargepic.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Uploads pictures to the app's server one after another, with a progress dialog, as soon as it
 * is built. The server answers each with the URL it serves the picture at; the listener gets the
 * URLs in the order of the paths (finish), or the reason of the first failure (error), on the
 * main thread.
 */
public class ImgUploadUtil {

    /** A picture could not be read. */
    public static final int ERROR_FILE = 1;
    /** The server could not be reached. */
    public static final int ERROR_NETWORK = 2;
    /** The server refused a picture or its answer could not be read. */
    public static final int ERROR_SERVER = 3;

    public interface UploadListener {
        void finish(List<String> urls);

        void error(int code);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MyProgressDialog dialog;

    public ImgUploadUtil(Activity activity, List<String> paths, UploadListener listener) {
        dialog = new MyProgressDialog(activity, "上传中…");
        dialog.show();
        List<String> input = new ArrayList<>(paths);
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (String path : input) {
                int code = upload(path, urls);
                if (code != 0) {
                    main.post(() -> {
                        dialog.dismiss();
                        listener.error(code);
                    });
                    return;
                }
            }
            main.post(() -> {
                dialog.dismiss();
                listener.finish(urls);
            });
        }).start();
    }

    /** Uploads one picture and adds its URL; 0 on success, else the error code. */
    private static int upload(String path, List<String> urls) {
        String base64;
        try {
            base64 = Base64.encodeToString(read(path), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            return ERROR_FILE;
        }
        Response<ResponseBody> response;
        String body;
        try {
            response = RetrofitUtil.getRequest().uploadZoomImg("upload", base64).execute();
            if (response.body() == null) return ERROR_SERVER;
            body = response.body().string();
        } catch (IOException e) {
            return ERROR_NETWORK;
        }
        LogUtil.e(body);
        try {
            JsonObject result = GsonUtil.getInstance().fromJson(body, JsonObject.class);
            JsonElement data = result.get("data");
            if (result.get("status").getAsInt() != 0 || data == null || data.isJsonNull()) return ERROR_SERVER;
            urls.add(data.getAsString());
            return 0;
        } catch (RuntimeException e) {
            return ERROR_SERVER;
        }
    }

    private static byte[] read(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
