// Part of the stand-in server (see StandInServer): the app server's agreement texts and feedback,
// and WeChat's OAuth service (code -> access token and openid -> user info) for the WeChat
// sign-in. The agreement texts are short placeholders; "xxxx" stands where the app puts its name.
package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class AccountPagesApi {

    private static final Map<StandInServer, List<Map<String, String>>> FEEDBACK =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** The feedback the server has been sent, oldest first (the fields as sent). */
    public static List<Map<String, String>> feedback(StandInServer server) {
        return FEEDBACK.get(server);
    }

    static void register(StandInServer server) throws IOException {
        Map<String, Object> xieyi = xieyi(server);
        server.route("api/app/xieyi/", call -> call.field("bao").isEmpty() ? error("缺少包名") : ok("data", xieyi));

        List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
        FEEDBACK.put(server, feedback);
        server.route("api/app/tousu/", call -> {
            if (call.field("context").trim().isEmpty()) return error("请输入反馈内容");
            feedback.add(new HashMap<>(call.fields));
            return ok("msg", "提交成功");
        });

        // WeChat: a code buys an access token for one openid (the same code, the same openid).
        Map<String, String> tokens = new ConcurrentHashMap<>();
        // Unlike WeChat, which also checks appid and secret and accepts each code only once, this
        // ignores those fields. It issues a new token every time the same code is sent, and each
        // of those tokens maps to the same openid.
        server.route("sns/oauth2/access_token", call -> {
            if (call.field("code").isEmpty() || !"authorization_code".equals(call.field("grant_type"))) {
                return wxError(40029, "invalid code");
            }
            String openId = "o" + StandInServer.token(call.field("code")).substring(0, 27);
            String accessToken = UUID.randomUUID().toString().replace("-", "");
            tokens.put(accessToken, openId);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("access_token", accessToken);
            map.put("expires_in", 7200);
            map.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            map.put("openid", openId);
            map.put("scope", "snsapi_userinfo");
            return map;
        });
        // WeChat's userinfo also returns fields such as province, city, country and privilege,
        // along with a real avatar URL. Here only the openid, a nickname built from the openid's
        // last four characters, sex 0 and an empty headimgurl are sent.
        server.route("sns/userinfo", call -> {
            String openId = tokens.get(call.field("access_token"));
            if (openId == null || !openId.equals(call.field("openid"))) {
                return wxError(40001, "invalid credential");
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("openid", openId);
            map.put("nickname", "微信用户" + openId.substring(openId.length() - 4));
            map.put("sex", 0);
            map.put("headimgurl", "");
            return map;
        });
    }

    private static Map<String, Object> wxError(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errcode", code);
        map.put("errmsg", msg);
        return map;
    }

    /** The agreement texts (XieyiEntity's shape); each page's text is also served as a web page. */
    private static Map<String, Object> xieyi(StandInServer server) throws IOException {
        String yinsi = "<p><b>xxxx隐私政策</b></p><p>xxxx仅收集提供服务所必需的信息：账号信息、设备标识和您提交的反馈。</p>"
                + "<p>这些信息只用于登录、会员和图片处理，不会出售给任何人。您可以随时修改资料或注销账号。</p>";
        String user = "<p><b>xxxx用户协议</b></p><p>使用xxxx即表示您同意本协议。请妥善保管您的账号和密码。</p>"
                + "<p>请勿利用xxxx处理或传播违法违规的图片内容。</p>";
        String ren = "<p><b>xxxx儿童个人信息保护规则</b></p><p>未满十四周岁的儿童请在监护人同意和指导下使用xxxx。</p>";
        String huiyuan = "<p><b>xxxx会员服务协议</b></p><p>会员在有效期内可使用xxxx的会员功能，到期后权益自动停止。</p>";
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("xid", "1");
        map.put("name", "用户协议与隐私政策");
        map.put("miaoshu", "感谢您使用xxxx！请您在使用前仔细阅读《用户协议》和《隐私政策》，同意后即可开始使用。");
        map.put("quanxian", "权限说明");
        List<Map<String, String>> permissions = new ArrayList<>();
        permissions.add(Map.of("name", "存储权限", "miaoshu", "读取和保存您选择处理的图片"));
        permissions.add(Map.of("name", "相机权限", "miaoshu", "拍摄需要处理的图片"));
        map.put("qxcontext", permissions);
        map.put("yinsi", "隐私政策");
        map.put("yinsicontext", yinsi);
        map.put("yinsilink", server.serve("yinsi.html", page(yinsi)));
        map.put("user", "用户协议");
        map.put("usercontext", user);
        map.put("userlink", server.serve("user.html", page(user)));
        map.put("ren", "儿童个人信息保护规则");
        map.put("rencontext", ren);
        map.put("renlink", server.serve("ren.html", page(ren)));
        map.put("sanfang", "");
        map.put("geren", "");
        map.put("huiyuan", huiyuan);
        return map;
    }

    private static byte[] page(String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }
}
