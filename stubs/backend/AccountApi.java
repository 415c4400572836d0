// Part of the backend replacement: accounts. SMS sending is an outside service: the code made is kept and printed.
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        Store s = b.store;
        b.on("user/checkCode", r -> {
            if (!r.p("telphone").matches("1\\d{10}")) return Backend.reply(1, "手机号码格式不正确", null);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject c = s.find("smsCode", "telphone", r.p("telphone"));
            if (c == null) c = s.insert("smsCode", new JsonObject());
            c.addProperty("telphone", r.p("telphone"));
            c.addProperty("code", code);
            System.out.println("backend: SMS code for " + r.p("telphone") + ": " + code);
            return Backend.reply(0, "验证码已发送", null);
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
    }

    static boolean codeMatches(Store s, String telphone, String code) {
        JsonObject c = s.find("smsCode", "telphone", telphone);
        return c != null && !code.isEmpty() && c.get("code").getAsString().equals(code);
    }
}
