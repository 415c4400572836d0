// Part of the backend replacement: accounts (SMS code, register, login, forgotten password), my profile with its
// photo, and my album. SMS sending is an outside service: the code made is kept and printed.
package backend;

import static backend.Store.now;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;

/*
 * user {id, telphone, password, nickName, photo (a served URL), dynamic, gender ("0" woman, "1" man), age,
 * birth (ms), height, weight, zodiac, emotionStatus, profession, favoritecity, residence, interest, latitude,
 * longitude, masterAuthentication, driversAuthentication, guidesAuthentication (set by the operator's review)};
 * smsCode {telphone, code} (one-time); album {userId, photoUrl, createTime}.
 */
class AccountApi {
    private static final Random RANDOM = new Random();
    /** The profile fields as editeUser's parameters name them, and as the user record keeps them. */
    private static final String[][] PROFILE = {{"dynamic", "dynamic"}, {"nickname", "nickName"}, {"gender", "gender"},
            {"height", "height"}, {"weight", "weight"}, {"zodiac", "zodiac"}, {"emotionstatus", "emotionStatus"},
            {"profession", "profession"}, {"favoritecity", "favoritecity"}, {"residence", "residence"},
            {"interest", "interest"}, {"latitude", "latitude"}, {"longitude", "longitude"}};

    static void register(Backend b) {
        Store s = b.store;
        // The register screen reads 0 as "sent" and the forgotten-password screen 1: the answer tells whether the
        // number has an account, and each screen shows the message when it is not the case it expects.
        b.on("user/checkCode", r -> {
            if (!r.p("telphone").matches("1\\d{10}")) return Backend.reply(2, "手机号码格式不正确", null);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject c = s.find("smsCode", "telphone", r.p("telphone"));
            if (c == null) c = s.insert("smsCode", new JsonObject());
            c.addProperty("telphone", r.p("telphone"));
            c.addProperty("code", code);
            System.out.println("backend: SMS code for " + r.p("telphone") + ": " + code);
            if (s.find("user", "telphone", r.p("telphone")) != null) return Backend.reply(1, "验证码已发送，该手机号已注册", null);
            return Backend.reply(0, "验证码已发送，该手机号未注册", null);
        });
        b.on("user/register", r -> {
            if (s.find("user", "telphone", r.p("telphone")) != null) return Backend.reply(2, "该手机号已注册", null);
            if (!codeMatches(s, r.p("telphone"), r.p("Checkcode"))) return Backend.reply(2, "验证码错误", null);
            if (r.p("password").isEmpty()) return Backend.reply(2, "请输入密码", null);
            JsonObject u = new JsonObject();
            u.addProperty("telphone", r.p("telphone"));
            u.addProperty("password", r.p("password"));
            u.addProperty("nickName", r.p("telphone"));
            s.insert("user", u);
            s.table("smsCode").remove(s.find("smsCode", "telphone", r.p("telphone")));
            return Backend.reply(1, "注册成功", null);
        });
        b.on("user/login", r -> {
            JsonObject u = s.find("user", "telphone", r.p("telphone"));
            if (u == null) return Backend.reply(1, "该用户不存在", null);
            if (!u.get("password").getAsString().equals(r.p("password"))) return Backend.reply(2, "密码错误", null);
            JsonObject data = new JsonObject();
            data.addProperty("token", s.login(u));
            data.add("userId", u.get("id"));
            return Backend.reply(3, "登录成功", data);
        });
        b.on("user/findPsw", r -> {
            JsonObject u = s.find("user", "telphone", r.p("telphone"));
            if (u == null) return Backend.reply(2, "该手机号未注册", null);
            if (!codeMatches(s, r.p("telphone"), r.p("Checkcode"))) return Backend.reply(3, "验证码错误", null);
            if (r.p("password").isEmpty()) return Backend.reply(4, "请输入新密码", null);
            u.addProperty("password", r.p("password"));
            s.table("smsCode").remove(s.find("smsCode", "telphone", r.p("telphone")));
            return Backend.reply(1, "密码修改成功", null);
        });

        // My profile: EditActivity reads 1 as "log in again" here, and the save's 1 as success.
        b.on("user/editePersonal", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(1, "请先登录", null);
            JsonObject frtUS = new JsonObject();
            frtUS.addProperty("photoImage", str(me, "photo"));
            for (String k : new String[]{"nickName", "gender", "height", "weight", "zodiac", "emotionStatus", "profession",
                    "favoritecity", "residence", "interest"}) {
                frtUS.addProperty(k, str(me, k));
            }
            for (String k : new String[]{"age", "birth", "masterAuthentication", "driversAuthentication", "guidesAuthentication"}) {
                frtUS.addProperty(k, me.has(k) ? me.get(k).getAsLong() : 0);
            }
            JsonObject data = new JsonObject();
            data.add("frtUS", frtUS);
            data.add("album", album(s, me));
            return Backend.reply(0, "成功", data);
        });
        b.on("user/editeUser", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(2, "请先登录", null);
            for (String[] f : PROFILE) {
                if (r.params.containsKey(f[0])) me.addProperty(f[1], r.p(f[0]));
            }
            if (r.p("age").matches("\\d+")) me.addProperty("age", Integer.parseInt(r.p("age")));
            try {
                me.addProperty("birth", new SimpleDateFormat("yyyy-MM-dd").parse(r.p("birthDate")).getTime());
            } catch (ParseException e) {
                // no date given: the birthday stays
            }
            return Backend.reply(1, "保存成功", null);
        });
        b.on("user/editeUserPhoto", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(2, "请先登录", null);
            if (!r.files.containsKey("file")) return Backend.reply(2, "请选择头像", null);
            me.addProperty("photo", keep(s, me, r.files.get("file")));
            return Backend.reply(1, "头像修改成功", null);
        });

        // My album (PhotoalbumMoreActivity): 0 success, 3 log in again.
        b.on("user/PersonalAlbum", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            JsonObject data = new JsonObject();
            data.add("album", album(s, me));
            return Backend.reply(0, "成功", data);
        });
        b.on("editPhoto/addPhoto", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            if (!r.files.containsKey("file")) return Backend.reply(2, "请选择图片", null);
            JsonObject a = new JsonObject();
            a.add("userId", me.get("id"));
            a.addProperty("photoUrl", keep(s, me, r.files.get("file")));
            a.addProperty("createTime", now());
            s.insert("album", a);
            return Backend.reply(0, "上传成功", null);
        });
        b.on("editPhoto/deletePhoto", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            for (JsonObject a : s.where("album", "userId", me.get("id").getAsString())) {
                if (str(a, "photoUrl").equals(r.p("photoUrl"))) {
                    s.table("album").remove(a);
                    return Backend.reply(0, "删除成功", null);
                }
            }
            return Backend.reply(2, "照片不存在", null);
        });
    }

    static boolean codeMatches(Store s, String telphone, String code) {
        JsonObject c = s.find("smsCode", "telphone", telphone);
        return c != null && !code.isEmpty() && c.get("code").getAsString().equals(code);
    }

    /** Keeps an uploaded picture and gives the URL it is served at. */
    private static String keep(Store s, JsonObject user, byte[] file) {
        String name = "user-" + user.get("id").getAsString() + "-" + s.nextId() + ".jpg";
        s.files.put(name, file);
        return Store.FILES + name;
    }

    private static JsonArray album(Store s, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.where("album", "userId", user.get("id").getAsString())) {
            JsonObject o = new JsonObject();
            o.add("photoUrl", a.get("photoUrl"));
            out.add(o);
        }
        return out;
    }
}
