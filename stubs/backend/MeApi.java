// Part of the backend replacement: the me tab (my figures, applying as a guide), my orders and my account
// (coins to balance at one coin a yuan, the transaction history, bank cards, the withdrawal password, withdrawals).
package backend;

import static backend.Store.day;
import static backend.Store.now;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

class MeApi {
    static void register(Backend b) {
        Store s = b.store;
        meTab(b, s);
        orders(b, s);
        account(b, s);
    }

    /**
     * The me tab: my figures, and my application to be a 达人 (table "masterApply" {userId, name, idcard, telphone,
     * introduce, status 0 waiting, createTime}; the operator's review then sets the user's "masterAuthentication").
     * "uploadingAuthentication" (may publish routes) is likewise set by the review; absent, it is 0.
     */
    static void meTab(Backend b, Store s) {
        b.on("user/afterLoginPersonal", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "登录已失效，请重新登录", null);
            String id = me.get("id").getAsString();
            JsonObject u = new JsonObject();
            u.addProperty("nickName", str(me, "nickName"));
            u.addProperty("photoImage", str(me, "photo"));
            u.addProperty("dynamic", str(me, "dynamic"));
            for (String k : new String[]{"masterAuthentication", "driversAuthentication", "guidesAuthentication"}) {
                u.addProperty(k, num(me, k));
            }
            List<JsonObject> reviews = s.where("serviceComment", "toUser", id);
            double stars = 0;
            for (JsonObject c : reviews) stars += num(c, "stars");
            u.addProperty("starLevel", reviews.isEmpty() ? 0 : stars / 5 / reviews.size());
            u.addProperty("totalVirtualCoin", totalGold(me));
            u.addProperty("theRestVirtualCoin", (long) num(me, "gold"));
            JsonObject data = new JsonObject();
            data.add("frtcenUser", u);
            data.addProperty("countFrom", s.where("follow", "userId", id).size());
            data.addProperty("countTo", s.where("follow", "followUserId", id).size());
            data.addProperty("uploadingAuthentication", num(me, "uploadingAuthentication"));
            return Backend.reply(0, "成功", data);
        });
        b.on("frtcenMasterauthentication/editForTalent", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            if (num(me, "masterAuthentication") == 1) return Backend.reply(2, "您已通过达人认证", null);
            for (JsonObject a : mine(s, "masterApply", me)) {
                if (num(a, "status") == 0) return Backend.reply(1, "您的申请正在审核中", null);
            }
            for (String k : new String[]{"name", "idcard", "telphone", "introduce"}) {
                if (r.p(k).trim().isEmpty()) return Backend.reply(1, "请填写完整信息", null);
            }
            if (!r.p("telphone").matches("1\\d{10}")) return Backend.reply(1, "手机号码格式不正确", null);
            JsonObject a = new JsonObject();
            a.add("userId", me.get("id"));
            for (String k : new String[]{"name", "idcard", "telphone", "introduce"}) a.addProperty(k, r.p(k).trim());
            a.addProperty("status", 0);
            a.addProperty("createTime", now());
            s.insert("masterApply", a);
            return Backend.reply(0, "申请已提交，请等待审核", null);
        });
    }

    /**
     * My orders. serviceOrder (made by ServiceApi) status: 0 unpaid, 1 paid (the guide may accept; 9 likewise),
     * 2 accepted (11 likewise), 3 the service day has come (5, 7, 14 likewise), 12 met up, 4 ended (8, 13
     * likewise), 6 refund applied, 10 expired. travelOrder (made by RouteApi) status: 0 unpaid, 1 paid, 2 done
     * (the trip is over), 3 refunding, 4 rated. "deletedBy" holds the users who removed an order from their list.
     */
    static void orders(Backend b, Store s) {
        b.on("UserService/findUserService", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "登录已失效，请重新登录", null);
            JsonObject data = new JsonObject();
            data.add("order", serviceRows(s, me, "toUser", r));
            data.add("userOrder", serviceRows(s, me, "userId", r));
            return Backend.reply(0, "成功", data);
        });
        b.on("UserService/OrderTaking", r -> serviceAction(s, r, "toUser", new int[]{1, 9}, 2, 2, "接单成功"));
        b.on("UserService/Confluence", r -> serviceAction(s, r, "toUser", new int[]{3, 5, 7, 14}, 12, 3, "已会合，服务开始"));
        b.on("UserService/end", r -> serviceAction(s, r, "toUser", new int[]{12}, 4, 0, "服务已结束"));
        b.on("UserService/refund", r -> serviceAction(s, r, "userId", new int[]{2, 11}, 6, 0, "已申请退款"));
        b.on("UserService/remindOrderTaking", r -> {
            JsonObject me = r.user();
            JsonObject o = me == null ? null : s.find("serviceOrder", "id", r.p("id"));
            if (o == null || !same(o, "userId", me)) return Backend.reply(1, "订单不存在", null);
            advance(o);
            if (num(o, "status") != 1 && num(o, "status") != 9) return Backend.reply(1, "该订单无需提醒", null);
            o.addProperty("remindTime", now());
            o.addProperty("remindCount", num(o, "remindCount") + 1);
            return Backend.reply(0, "已提醒向导接单", null);
        });
        b.on("UserService/batchUpdateServiceOrder", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(1, "请先登录", null);
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : r.p("ids").split(",")) {
                JsonObject o = s.find("serviceOrder", "id", id.trim());
                if (o == null || !same(o, "userId", me) && !same(o, "toUser", me)) return Backend.reply(1, "订单不存在", null);
                advance(o);
                if (!finished(o) && num(o, "status") != ServiceApi.UNPAID) return Backend.reply(1, "进行中的订单不能删除", null);
                chosen.add(o);
            }
            for (JsonObject o : chosen) deleteFor(o, me);
            return Backend.reply(0, "删除成功", null);
        });
        b.on("UserService/saveContent", r -> {
            JsonObject me = r.user();
            JsonObject o = me == null ? null : s.find("serviceOrder", "id", r.p("orderId"));
            if (o == null || !same(o, "userId", me)) return Backend.reply(1, "订单不存在", null);
            int st = num(o, "status");
            if (st != 4 && st != 8 && st != 13) return Backend.reply(1, "服务结束后才能评价", null);
            if (o.has("rated")) return Backend.reply(1, "您已评价过该订单", null);
            if (r.p("content").trim().isEmpty()) return Backend.reply(1, "请输入评价内容", null);
            JsonObject c = new JsonObject();
            c.add("userId", me.get("id"));
            c.add("toUser", o.get("toUser"));
            c.add("orderId", o.get("id"));
            c.addProperty("content", r.p("content").trim());
            c.addProperty("stars", Math.max(1, Math.min(5, r.i("stars", 0))));
            c.addProperty("createTime", now());
            s.insert("serviceComment", c);
            o.addProperty("rated", true);
            return Backend.reply(0, "评价成功", null);
        });

        b.on("Travelorder/findTravelorder", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "登录已失效，请重新登录", null);
            JsonArray data = new JsonArray();
            for (JsonObject o : newest(mine(s, "travelOrder", me))) {
                advance(o);
                int st = num(o, "status");
                boolean done = st == 2 || st == 4;
                if (deleted(o, me) || done != (r.i("status", 0) == 1)) continue;
                if (!r.p("orderTakingTime").isEmpty() && !day(r.p("orderTakingTime")).equals(day(str(o, "workBeginTime")))) continue;
                JsonObject row = new JsonObject();
                row.add("ID", o.get("id"));
                for (String k : new String[]{"travelInfo", "title", "createTime", "workBeginTime", "workEndTime", "memberCount", "status"}) {
                    row.add(k, o.get(k));
                }
                row.addProperty("orderAmt", num(o, "orderAmt"));
                data.add(row);
            }
            return data.size() == 0 ? Backend.reply(1, "暂无订单", data) : Backend.reply(0, "成功", data);
        });
        b.on("Travelorder/getWorkDate", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            TreeSet<String> dates = new TreeSet<>();
            for (JsonObject o : mine(s, "travelOrder", me)) if (!deleted(o, me)) dates.add(str(o, "workBeginTime"));
            JsonObject data = new JsonObject();
            data.add("workDate", Backend.GSON.toJsonTree(dates));
            return Backend.reply(0, "获取成功", data);
        });
        b.on("Travelorder/complete", r -> {
            JsonObject o = myTravelOrder(s, r, "id");
            if (o == null) return Backend.reply(1, "订单不存在", null);
            if (num(o, "status") != 1) return Backend.reply(1, "该订单不能申请退款", null);
            o.addProperty("status", 3);
            return Backend.reply(0, "已申请退款", null);
        });
        b.on("Travelorder/deleteOrder", r -> {
            JsonObject o = myTravelOrder(s, r, "id");
            if (o == null) return Backend.reply(1, "订单不存在", null);
            if (num(o, "status") == 1 || num(o, "status") == 3) return Backend.reply(1, "进行中的订单不能删除", null);
            deleteFor(o, r.user());
            return Backend.reply(0, "删除成功", null);
        });
        b.on("Travelorder/comment", r -> {
            JsonObject o = myTravelOrder(s, r, "orderId");
            if (o == null) return Backend.reply(1, "订单不存在", null);
            if (num(o, "status") != 2) return Backend.reply(1, num(o, "status") == 4 ? "您已评价过该订单" : "行程结束后才能评价", null);
            if (r.p("contend").trim().isEmpty()) return Backend.reply(1, "请输入评价内容", null);
            JsonObject c = new JsonObject();
            c.add("routeId", o.get("travelInfo"));
            c.add("userId", o.get("userId"));
            c.add("orderId", o.get("id"));
            c.addProperty("content", r.p("contend").trim());
            c.addProperty("starLevel", Math.max(1, Math.min(5, r.i("starlevel", 0))));
            c.addProperty("createTime", now());
            s.insert("routeComment", c);
            o.addProperty("status", 4);
            return Backend.reply(0, "评价成功", null);
        });
    }

    /** My service orders on one side ("toUser": those I serve, once paid; "userId": those I booked), as the lists show them. */
    static JsonArray serviceRows(Store s, JsonObject me, String side, Backend.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : newest(s.where("serviceOrder", side, me.get("id").getAsString()))) {
            advance(o);
            if (deleted(o, me) || finished(o) != (r.i("status", 0) == 1) || side.equals("toUser") && num(o, "status") == ServiceApi.UNPAID) continue;
            if (!r.p("workDate").isEmpty() && !day(r.p("workDate")).equals(day(str(o, "workDate")))) continue;
            JsonObject guide = s.find("user", "id", str(o, "toUser")), customer = s.find("user", "id", str(o, "userId"));
            JsonObject row = new JsonObject();
            row.add("ID", o.get("id"));
            for (String k : new String[]{"createTime", "workDate", "workBeginTime", "workEndTime", "addr", "toUser"}) row.add(k, o.get(k));
            for (String k : new String[]{"orderAmt", "insurance", "status"}) row.addProperty(k, num(o, k));
            row.addProperty("rated", o.has("rated"));
            row.addProperty("nickNameToUser", guide == null ? "" : str(guide, "nickName"));
            row.addProperty("telphoneFromUser", customer == null ? "" : str(customer, "telphone"));
            rows.add(row);
        }
        return rows;
    }

    /** A step of one of my service orders: allowed from the given states; answers okStatus as the adapters read it. */
    static JsonObject serviceAction(Store s, Backend.Req r, String side, int[] from, int to, int okStatus, String msg) {
        JsonObject me = r.user();
        if (me == null) return Backend.reply(1, "请先登录", null);
        JsonObject o = s.find("serviceOrder", "id", r.p("id"));
        if (o == null || !same(o, side, me)) return Backend.reply(okStatus == 0 ? 1 : 0, "订单不存在", null);
        advance(o);
        for (int st : from) {
            if (num(o, "status") == st) {
                o.addProperty("status", to);
                return Backend.reply(okStatus, msg, null);
            }
        }
        return Backend.reply(okStatus == 0 ? 1 : 0, "订单状态已改变，请刷新", null);
    }

    /** What time changes: a service day that has come starts the accepted service, one that has passed without a
     * guide expires the order; a paid trip whose last day has passed is done. */
    static void advance(JsonObject o) {
        String today = now().substring(0, 10);
        int st = num(o, "status");
        if (o.has("workDate")) {
            String day = day(str(o, "workDate"));
            if ((st == 2 || st == 11) && day.compareTo(today) <= 0) o.addProperty("status", 3);
            if ((st == ServiceApi.UNPAID || st == 1 || st == 9) && day.compareTo(today) < 0) o.addProperty("status", ServiceApi.EXPIRED);
        } else if (st == 1 && day(str(o, "workEndTime")).compareTo(today) < 0) {
            o.addProperty("status", 2);
        }
    }

    /** A service order that is over: ended, or expired. */
    static boolean finished(JsonObject o) {
        int st = num(o, "status");
        return st == 4 || st == 8 || st == 13 || st == ServiceApi.EXPIRED;
    }

    /** My travel order named by the parameter idParam, or null. */
    static JsonObject myTravelOrder(Store s, Backend.Req r, String idParam) {
        JsonObject me = r.user();
        JsonObject o = me == null ? null : s.find("travelOrder", "id", r.p(idParam));
        if (o == null || !same(o, "userId", me) || deleted(o, me)) return null;
        advance(o);
        return o;
    }

    static void deleteFor(JsonObject o, JsonObject me) {
        if (!o.has("deletedBy")) o.add("deletedBy", new JsonArray());
        o.getAsJsonArray("deletedBy").add(me.get("id"));
    }

    static boolean deleted(JsonObject o, JsonObject me) {
        return o.has("deletedBy") && o.getAsJsonArray("deletedBy").contains(me.get("id"));
    }

    static boolean same(JsonObject o, String field, JsonObject me) {
        return str(o, field).equals(me.get("id").getAsString());
    }

    static List<JsonObject> newest(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    /** My account: user fields "balance" (yuan), "gold" (coins), "goldExchanged" (coins changed to balance),
     *  "tradePassword"; tables "transaction", "bankCard". */
    static void account(Backend b, Store s) {
        b.on("interFace/frtcenUserAccount/getUserAccount", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(1, "请先登录", null);
            JsonObject a = new JsonObject();
            a.addProperty("balance", money(num(me, "balance")));
            a.addProperty("totalVirtualCoin", totalGold(me));
            a.addProperty("theRestVirtualCoin", (long) num(me, "gold"));
            JsonArray data = new JsonArray();
            data.add(a);
            return Backend.reply(0, "成功", data);
        });
        b.on("interFace/frtcenVirtualCoin/usableToBalance", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(1, "请先登录", null);
            return Backend.reply(0, "成功", (long) num(me, "gold"));
        });
        b.on("interFace/frtcenVirtualCoin/virtualCoinToBalance", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(1, "请先登录", null);
            int coins = r.i("banacle", 0);
            if (coins < 100 || coins % 100 != 0) return Backend.reply(2, "兑换数量须为100的整数倍", null);
            if (coins > num(me, "gold")) return Backend.reply(2, "嗨币不足", null);
            me.addProperty("gold", (long) num(me, "gold") - coins);
            me.addProperty("goldExchanged", num(me, "goldExchanged") + coins);
            me.addProperty("balance", num(me, "balance") + coins);
            record(s, me, 1, coins);
            return Backend.reply(0, "兑换成功", null);
        });
        b.on("background/frtcenRechargeLog/getRechargelogList", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            JsonArray data = new JsonArray();
            List<JsonObject> mine = mine(s, "transaction", me);
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject t = mine.get(i);
                JsonObject o = new JsonObject();
                o.add("ID", t.get("id"));
                o.add("type", t.get("type"));
                o.add("rechargeTime", t.get("time"));
                o.addProperty("amount", money(t.get("amount").getAsDouble()));
                data.add(o);
            }
            return Backend.reply(1, "成功", data);
        });
        b.on("background/frtcenRechargeLog/deleteByPrimaryKey", r -> remove(s, r, "transaction", 1, 3));
        b.on("bankList/getBankList", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject bank : s.table("bank")) {
                JsonObject o = new JsonObject();
                o.add("BANKNAME", bank.get("bankName"));
                o.add("IMAGEURL", bank.get("imageUrl"));
                data.add(o);
            }
            return Backend.reply(1, "成功", data);
        });
        b.on("userbank/getUserBankList", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            JsonArray list = new JsonArray();
            for (JsonObject c : mine(s, "bankCard", me)) {
                JsonObject o = new JsonObject();
                o.add("ID", c.get("id"));
                o.add("BANKCARD", c.get("bankCard"));
                o.add("openingBank", c.get("openingBank"));
                JsonObject bank = s.find("bank", "bankName", c.get("openingBank").getAsString());
                o.add("IMAGEURL", bank == null ? null : bank.get("imageUrl"));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("userbanklist", list);
            return Backend.reply(0, "成功", data);
        });
        b.on("userbank/addUserBank", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            if (r.p("name").trim().isEmpty() || r.p("openingBank").trim().isEmpty()) return Backend.reply(1, "请填写完整信息", null);
            if (!cardValid(r.p("bankCard"))) return Backend.reply(1, "银行卡号不正确", null);
            for (JsonObject c : mine(s, "bankCard", me)) {
                if (c.get("bankCard").getAsString().equals(r.p("bankCard"))) return Backend.reply(1, "该银行卡已绑定", null);
            }
            JsonObject c = new JsonObject();
            c.add("userId", me.get("id"));
            c.addProperty("name", r.p("name").trim());
            c.addProperty("bankCard", r.p("bankCard"));
            c.addProperty("openingBank", r.p("openingBank").trim());
            s.insert("bankCard", c);
            return Backend.reply(0, "添加成功", null);
        });
        b.on("userbank/deleteByPrimaryKey", r -> remove(s, r, "bankCard", 1, 3));
        b.on("userbank/getTradePassword", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            String pwd = str(me, "tradePassword");
            return pwd.isEmpty() ? Backend.reply(0, "未设置提现密码", "") : Backend.reply(1, "已设置提现密码", pwd);
        });
        b.on("userbank/updateTradePassword", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(0, "请先登录", null);
            if (r.params.containsKey("Checkcode")) {
                if (!r.p("telphone").equals(str(me, "telphone"))) return Backend.reply(0, "请输入本账号的手机号", null);
                if (!AccountApi.codeMatches(s, r.p("telphone"), r.p("Checkcode"))) return Backend.reply(0, "验证码错误", null);
            } else if (!str(me, "tradePassword").isEmpty() && !str(me, "tradePassword").equals(r.p("oldPassword"))) {
                return Backend.reply(0, "原密码错误", null);
            }
            if (!r.p("tradepassword").matches("\\d{6}")) return Backend.reply(0, "提现密码须为6位数字", null);
            me.addProperty("tradePassword", r.p("tradepassword"));
            return Backend.reply(1, "提现密码设置成功", null);
        });
        b.on("userbank/findTradePsw", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            if (!str(me, "tradePassword").equals(r.p("oldPassword"))) return Backend.reply(0, "原密码错误", null);
            if (!r.p("tradepassword").matches("\\d{6}")) return Backend.reply(0, "提现密码须为6位数字", null);
            me.addProperty("tradePassword", r.p("tradepassword"));
            return Backend.reply(1, "提现密码修改成功", null);
        });
        b.on("account/updateByUserId", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            if (str(me, "tradePassword").isEmpty()) return Backend.reply(3, "请先设置提现密码", null);
            if (!str(me, "tradePassword").equals(r.p("tradepassword"))) return Backend.reply(3, "提现密码错误", null);
            JsonObject card = s.find("bankCard", "id", r.p("bankid"));
            if (card == null || !same(card, "userId", me)) return Backend.reply(3, "请选择提现银行卡", null);
            int amount = r.i("amount", 0);
            if (amount <= 0) return Backend.reply(3, "请输入提现金额", null);
            if (amount > num(me, "balance")) return Backend.reply(2, "余额不足", null);
            me.addProperty("balance", num(me, "balance") - amount);
            record(s, me, 2, amount).add("bankCardId", card.get("id"));
            return Backend.reply(1, "提现申请已提交", null);
        });
    }

    /** A line of my history: type 1 money in (coins changed to balance), 2 a withdrawal. */
    static JsonObject record(Store s, JsonObject me, int type, double amount) {
        JsonObject t = new JsonObject();
        t.add("userId", me.get("id"));
        t.addProperty("type", type);
        t.addProperty("amount", amount);
        t.addProperty("time", System.currentTimeMillis());
        return s.insert("transaction", t);
    }

    /** The coins I have had: those I hold and those I changed to balance. */
    static long totalGold(JsonObject me) {
        return (long) num(me, "gold") + num(me, "goldExchanged");
    }

    /** Deletes one of my records by the parameter "id". */
    static JsonObject remove(Store s, Backend.Req r, String table, int ok, int refused) {
        JsonObject me = r.user();
        if (me == null) return Backend.reply(refused, "请先登录", null);
        JsonObject o = s.find(table, "id", r.p("id"));
        if (o == null || !same(o, "userId", me)) return Backend.reply(refused, "记录不存在", null);
        s.table(table).remove(o);
        return Backend.reply(ok, "删除成功", null);
    }

    static List<JsonObject> mine(Store s, String table, JsonObject me) {
        return s.where(table, "userId", me.get("id").getAsString());
    }

    /** A bank card number as the app checks it: 16 to 19 digits, the last the Luhn check digit of the others. */
    static boolean cardValid(String card) {
        if (!card.matches("\\d{16,19}")) return false;
        int sum = 0;
        for (int i = card.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = card.charAt(i) - '0';
            if (k % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String money(double yuan) {
        return String.format("%.2f", yuan);
    }
}
