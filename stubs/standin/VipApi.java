// Part of the stand-in server (see StandInServer): the billing side. VIP levels and their texts
// can be read; uses left come only with an active paid level, which no one can buy here: every
// payment is refused. Only a test may make a user paid (by setting its gid and endtime).
package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class VipApi {

    /** Uses of each function a day for an active paid level: "B" online enlarge, "E" offline. */
    static final Map<String, Integer> ALLOWANCE = Map.of("B", 50, "E", 20);

    static void register(StandInServer server) throws IOException {
        List<String> pictures = new ArrayList<>();
        Color[] colors = {new Color(0xE5484D), new Color(0xC8963E), new Color(0x7B4DFF)};
        for (int i = 0; i < colors.length; i++) {
            pictures.add(server.serve("vip" + (i + 1) + ".png", square(colors[i])));
        }
        server.route("api/app/user/group/", call -> {
            List<Map<String, Object>> results = new ArrayList<>();
            for (Object[] level : AccountApi.LEVELS) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("gid", level[0]);
                bean.put("name", level[1]);
                bean.put("jiage", level[3]);
                bean.put("zi1", (int) level[2] == 9999 ? "一次开通，长期有效" : "");
                bean.put("zi2", (int) level[2] == 31 ? "月" : (int) level[2] == 366 ? "年" : "");
                bean.put("zi3", "");
                bean.put("dengji", level[4]);
                results.add(bean);
            }
            return ok("ziduan1", "开通会员，每天可用高清放大" + ALLOWANCE.get("B") + "次",
                    "ziduan2", "开通会员", "ziduan3", "<b>高清放大</b>：会员每天" + ALLOWANCE.get("B") + "次",
                    "ziduan4", "<b>离线放大</b>：会员每天" + ALLOWANCE.get("E") + "次",
                    "ziduan5", "<b>无广告</b>：会员不显示广告",
                    "tu1", pictures.get(0), "tu2", pictures.get(1), "tu3", pictures.get(2), "results", results);
        });
        server.route("api/app/user/group/caozuo.php", call -> {
            StandInServer.User user = server.userByToken(call.header("token"));
            if (user == null) return error("请先登录");
            Integer allowance = ALLOWANCE.get(call.field("bianhao"));
            if (allowance == null) return error("没有该功能");
            return ok("num", paid(user) ? allowance : 0);
        });
        server.route("api/app/user/group/pay/oppo/", call -> error("支付服务暂不可用"));
    }

    /** An active paid level: validity above 0, and never ending or ending after now. */
    static boolean paid(StandInServer.User user) {
        for (Object[] level : AccountApi.LEVELS) {
            if (level[0].equals(user.gid) && (int) level[2] > 0) {
                return (int) level[2] == 9999 || Long.parseLong(user.endtime) * 1000 > System.currentTimeMillis();
            }
        }
        return false;
    }

    private static byte[] square(Color color) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
