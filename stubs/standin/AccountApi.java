// Part of the stand-in server (see StandInServer): accounts, VIP levels and ad switches. Sign-in
// is a plain stand-in; billing is always unpaid: the levels can be read but none can be bought.
package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;

class AccountApi {

    /** VIP levels: gid, name, validity in days (0 free, 9999 never ends), price, rank. */
    static final Object[][] LEVELS = {
            {"1", "普通用户", 0, 0, 1},
            {"4", "月度会员", 31, 12, 4},
            {"5", "年度会员", 366, 68, 5},
            {"6", "永久会员", 9999, 128, 6},
    };

    static void register(StandInServer server) {
        server.route("api/app/user/", call -> user(server, call));
        server.route("api/app/user/group/info.php", call -> {
            for (Object[] level : LEVELS) {
                if (level[0].equals(call.field("gid"))) {
                    return ok("gid", level[0], "name", level[1], "youxiaoqi", level[2]);
                }
            }
            return error("没有该等级");
        });
        server.route("api/union/", call -> ok("show", 1));
        server.route("api/union/onclick/", call -> ok());
    }

    private static Object user(StandInServer server, StandInServer.Call call) {
        StandInServer.User me = server.userByToken(call.header("token"));
        String username = call.field("username");
        switch (call.field("action")) {
            case "login": {
                StandInServer.User user = byUsername(server, username);
                if (user == null || !user.password.equals(call.field("password"))) {
                    return error("用户名或密码错误");
                }
                return ok("uid", user.uid);
            }
            case "nologin": {
                StandInServer.User user = byUsername(server, username);
                if (user == null) {
                    user = server.newUser(username, call.field("password"));
                    user.shebei = call.field("shebei");
                } else if (!user.password.equals(call.field("password"))) {
                    return error("该用户名已设置密码，请输入密码");
                }
                return ok("uid", user.uid);
            }
            case "register": {
                if (username.isEmpty() || call.field("password").isEmpty()) return error("请输入用户名和密码");
                if (byUsername(server, username) != null) return error("用户名已存在");
                StandInServer.User user = server.newUser(username, call.field("password"));
                user.shebei = call.field("shebei");
                return ok("uid", user.uid);
            }
            case "openid": {
                for (StandInServer.User user : server.users.values()) {
                    if (call.field("openid").equals(user.openid)) return ok("uid", user.uid);
                }
                StandInServer.User user = server.newUser("wx_" + call.field("openid"), "");
                user.openid = call.field("openid");
                user.name = call.field("openname");
                user.shebei = call.field("shebei");
                return ok("uid", user.uid);
            }
            case "info": {
                if (me != null) return me.info();
                String shebei = call.field("shebei");
                if (shebei.isEmpty()) return error("请先登录");
                for (StandInServer.User user : server.users.values()) {
                    if (shebei.equals(user.shebei) && user.username == null) return user.info();
                }
                StandInServer.User device = server.newUser(null, "");
                device.shebei = shebei;
                return device.info();
            }
            case "update": {
                if (me == null) return error("请先登录");
                me.sex = Integer.parseInt(call.fields.getOrDefault("sex", "0"));
                me.userpic = call.field("userpic");
                me.name = call.field("name");
                me.tel = call.field("tel");
                return ok("msg", "修改成功");
            }
            case "cancel": {
                if (me == null) return error("请先登录");
                server.users.remove(me.uid);
                return ok("msg", "账号已注销");
            }
            default:
                return error("未知操作");
        }
    }

    private static StandInServer.User byUsername(StandInServer server, String username) {
        for (StandInServer.User user : server.users.values()) {
            if (username.equals(user.username)) return user;
        }
        return null;
    }
}
