// Part of the stand-in server (see StandInServer): stands for the app server's picture uploads,
// enlarge keys and offline enlarge requests, and for the web enlarge service.
// - Uploads (api/app/fangda/img/): the picture (Base64 in "context") is kept and served; the reply
//   carries its absolute URL.
// - Key (api/app/api/fangda/): one key per server; each use the app reports
//   (api/app/api/fangda/update/) is counted.
// - Enlarge service (api/task/): with the key, a task scales the uploaded picture it names by 2^x2
//   (2x, 4x, 8x, 16x; bicubic, java.awt; style and noise are not applied) in the background and
//   serves the result. A task's first query answers in progress ("new" or "process"); later
//   queries answer "process" until the picture is done, then "success" with its URL ("error" if
//   it could not be scaled).
// - Offline requests (api/app/fangda/): kept per signed-in user (token) and package. The
//   stand-in operator works when the list is asked for: every request submitted before that is
//   enlarged by the factor it asks ("2x" … "16x") and listed as processed (checked "1") with each
//   result's URL in "tu". A request can be deleted (api/app/fangda/caozuo.php).
package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ZoomApi {

    /** The enlarge service takes no result wider or higher than this. */
    static final int MAX_SIDE = 16384;
    static final int PAGE_SIZE = 20;

    private static final Map<StandInServer, ZoomApi> APIS = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer server;
    private final String key = UUID.randomUUID().toString().replace("-", "");
    private final AtomicInteger keyUses = new AtomicInteger();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final List<Require> requires = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "standin-enlarge");
        thread.setDaemon(true);
        return thread;
    });

    private ZoomApi(StandInServer server) {
        this.server = server;
    }

    /** How many uses of its enlarge key the app has reported to this server. */
    public static int keyUses(StandInServer server) {
        return APIS.get(server).keyUses.get();
    }

    static void register(StandInServer server) {
        ZoomApi api = new ZoomApi(server);
        APIS.put(server, api);
        server.route("api/app/fangda/img/", api::upload);
        server.route("api/app/api/fangda/", call -> Map.of("appkey", api.key));
        server.route("api/app/api/fangda/update/", call -> {
            if (!api.key.equals(call.field("appkey"))) return error("密钥无效");
            api.keyUses.incrementAndGet();
            return ok();
        });
        server.route("api/task/", api::zoom);
        server.route("api/task/*", api::query);
        server.route("api/app/fangda/", api::require);
        server.route("api/app/fangda/list/", api::list);
        server.route("api/app/fangda/caozuo.php", api::delete);
    }

    private Object upload(StandInServer.Call call) throws IOException {
        byte[] picture;
        try {
            picture = Base64.getDecoder().decode(call.field("context"));
        } catch (IllegalArgumentException e) {
            return error("图片数据有误");
        }
        String ext = format(picture);
        if (ext == null) return error("图片格式不支持");
        return ok("data", server.serve("upload_" + nextId.getAndIncrement() + "." + ext, picture));
    }

    // ---- enlarge service ----

    private static class Task {
        volatile String status = "new";
        volatile String url;
        volatile boolean asked;
    }

    private Object zoom(StandInServer.Call call) {
        if (!key.equals(call.header("X-API-KEY"))) return Map.of("status", "密钥无效");
        JsonObject conf;
        try {
            conf = new Gson().fromJson(call.field("conf"), JsonObject.class);
        } catch (RuntimeException e) {
            conf = null;
        }
        if (conf == null || !conf.has("x2") || !conf.has("input")) return Map.of("status", "参数错误");
        int x2 = conf.get("x2").getAsInt();
        if (x2 < 1 || x2 > 4) return Map.of("status", "参数错误");
        int factor = 1 << x2;
        byte[] picture = ownFile(conf.get("input").getAsString());
        if (picture == null) return Map.of("status", "图片地址无效");
        BufferedImage image = read(picture);
        if (image == null) return Map.of("status", "图片格式不支持");
        if (image.getWidth() * factor > MAX_SIDE || image.getHeight() * factor > MAX_SIDE) {
            return Map.of("status", "图片尺寸超出限制");
        }
        String tid = "t" + nextId.getAndIncrement();
        Task task = new Task();
        tasks.put(tid, task);
        worker.execute(() -> {
            task.status = "process";
            try {
                task.url = server.serve("zoom_" + tid + "." + format(picture), enlarge(image, factor, format(picture)));
                task.status = "success";
            } catch (IOException | RuntimeException e) {
                task.status = "error";
            }
        });
        // No status: accepted.
        return Map.of("tid", tid, "minute", "1");
    }

    private Object query(StandInServer.Call call) {
        String tid = call.lastSegment();
        Task task = tasks.get(tid);
        if (task == null) return Map.of();
        String status = task.status;
        if (!task.asked && "success".equals(status)) status = "process";
        task.asked = true;
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("status", status);
        if ("success".equals(status)) entry.put("url", task.url);
        return Map.of(tid, entry);
    }

    // ---- offline requests ----

    private static class Require {
        String tid;
        String uid;
        String bao;
        String time;
        int factor;
        volatile String checked = "0";
        volatile String chuli = "";
        volatile String huifu = "";
        List<Map<String, Object>> context = new ArrayList<>();
    }

    private synchronized Object require(StandInServer.Call call) {
        StandInServer.User user = server.userByToken(call.header("token"));
        if (user == null) return error("请先登录");
        int factor = factor(call.field("beishu"));
        if (factor == 0) return error("请选择放大倍数");
        Require require = new Require();
        try {
            JsonArray tuji = new Gson().fromJson(call.field("tuji"), JsonArray.class);
            for (JsonElement element : tuji) {
                Map<String, Object> picture = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                    picture.put(field.getKey(), field.getValue().isJsonNull() ? "" : field.getValue().getAsString());
                }
                if (ownFile(String.valueOf(picture.get("pic"))) == null) return error("图片地址无效");
                picture.put("tu", "");
                require.context.add(picture);
            }
        } catch (RuntimeException e) {
            return error("图片数据有误");
        }
        if (require.context.isEmpty()) return error("请上传图片");
        require.tid = String.valueOf(nextId.getAndIncrement());
        require.uid = user.uid;
        require.bao = call.field("bao");
        require.time = now();
        require.factor = factor;
        requires.add(require);
        return ok("msg", "提交成功");
    }

    private synchronized Object list(StandInServer.Call call) {
        StandInServer.User user = server.userByToken(call.header("token"));
        if (user == null) return error("请先登录");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Require require : requires) {
            if (!require.uid.equals(user.uid) || !require.bao.equals(call.field("bao"))) continue;
            if ("0".equals(require.checked)) operate(require);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("tid", require.tid);
            item.put("time", require.time);
            item.put("checked", require.checked);
            item.put("chuli", require.chuli);
            item.put("huifu", require.huifu);
            item.put("context", require.context);
            mine.add(0, item);
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(call.field("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(mine.size(), (page - 1) * PAGE_SIZE);
        return ok("data", mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE)));
    }

    /** The stand-in operator: enlarges each picture of the request and marks it processed. */
    private void operate(Require require) {
        int done = 0;
        for (int i = 0; i < require.context.size(); i++) {
            Map<String, Object> picture = require.context.get(i);
            byte[] bytes = ownFile(String.valueOf(picture.get("pic")));
            BufferedImage image = bytes == null ? null : read(bytes);
            if (image == null || image.getWidth() * require.factor > MAX_SIDE
                    || image.getHeight() * require.factor > MAX_SIDE) continue;
            try {
                String ext = format(bytes);
                picture.put("tu", server.serve("offline_" + require.tid + "_" + i + "." + ext,
                        enlarge(image, require.factor, ext)));
                done++;
            } catch (IOException e) {
                // left without a result
            }
        }
        require.huifu = done == require.context.size() ? "已放大" + require.factor + "倍"
                : "有" + (require.context.size() - done) + "张图片无法处理";
        require.chuli = now();
        require.checked = "1";
    }

    private synchronized Object delete(StandInServer.Call call) {
        StandInServer.User user = server.userByToken(call.header("token"));
        if (user == null) return error("请先登录");
        for (Require require : requires) {
            if (require.tid.equals(call.field("tid")) && require.uid.equals(user.uid)) {
                requires.remove(require);
                return ok("msg", "删除成功");
            }
        }
        return error("没有该请求");
    }

    // ---- pictures ----

    /** The bytes of a file this server serves, by its absolute URL; null for any other address. */
    private byte[] ownFile(String url) {
        if (url == null || !url.startsWith(server.url() + "files/")) return null;
        try {
            return server.served(url);
        } catch (IOException e) {
            return null;
        }
    }

    /** "2x", "4x", "8x", "16x" → the factor; 0 for anything else. */
    private static int factor(String beishu) {
        switch (beishu) {
            case "2x": return 2;
            case "4x": return 4;
            case "8x": return 8;
            case "16x": return 16;
            default: return 0;
        }
    }

    /** "png", "jpg" or "webp" by the file's first bytes; null when it is none of these. */
    private static String format(byte[] b) {
        if (b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "jpg";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B') return "webp";
        return null;
    }

    private static BufferedImage read(byte[] picture) {
        try {
            return ImageIO.read(new ByteArrayInputStream(picture));
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture scaled by factor (bicubic), written as PNG for a PNG, else as JPEG. */
    private static byte[] enlarge(BufferedImage in, int factor, String ext) throws IOException {
        boolean png = "png".equals(ext);
        BufferedImage out = new BufferedImage(in.getWidth() * factor, in.getHeight() * factor,
                png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(in, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, png ? "png" : "jpg", bytes);
        return bytes.toByteArray();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
