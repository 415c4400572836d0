// Part of the backend replacement: the me tab's own lists: collections, follows, my posts and routes (as the
// operator's review left them), my service (dashboard, reviews, work schedule) and the message tab's notices.
package backend;

import static backend.Store.day;
import static backend.Store.minutes;
import static backend.Store.now;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Registers handlers on the Backend that read and change the shared Store's JSON records in place,
 * each wrapped in mine, which answers status 3 when the request carries no known user and
 * otherwise hands the caller's user record to the handler. Posts and routes are filtered by their
 * "audit" value, with an absent value counted as 1. The service dashboard sums the hours of open
 * work days and of taken orders. insertFrtcenWorkTimes checks every submitted day before saving
 * any of them. Dismissing notices adds the caller's id to each order's noticeDismissedBy, and an
 * unknown id stops with status 1 after earlier ids were already dismissed.
 */
class MineApi {
    static void register(Backend b) {
        Store s = b.store;

        // my collection
        b.on("interFace/userCollection/getPositionByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("postCollect", "userId", id(me))) {
                JsonObject post = s.find("post", "id", c.get("postId").getAsString());
                if (post != null) out.add(PostApi.row(s, post, me));
            }
            return Backend.reply(0, "成功", out);
        }));
        b.on("interFace/userCollection/getTravelInfoByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("routeCollect", "userId", id(me))) {
                JsonObject route = s.find("route", "id", c.get("routeId").getAsString());
                if (route != null) out.add(routeRow(route, new JsonArray()));
            }
            return Backend.reply(0, "成功", out);
        }));

        // my follows: PostApi's follow records, named by followId; a cancelled one (ifconcern 1) stays until removed
        b.on("interFace/userFollow/getFollowByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : s.where("follow", "userId", id(me))) {
                JsonObject u = s.find("user", "id", str(f, "followUserId"));
                if (u == null) continue;
                JsonObject o = new JsonObject();
                o.add("followId", f.get("id"));
                o.add("userId", u.get("id"));
                o.addProperty("nickName", str(u, "nickName"));
                o.addProperty("photoImage", str(u, "photo"));
                o.addProperty("ifconcern", num(f, "ifconcern"));
                out.add(o);
            }
            return Backend.reply(0, "成功", out);
        }));
        b.on("interFace/userFollow/updateFollowByUserId", r -> myFollow(s, r, f -> {
            f.addProperty("ifconcern", 0);
            return Backend.reply(0, "关注成功", null);
        }));
        b.on("interFace/userFollow/deleteById", r -> myFollow(s, r, f -> {
            s.table("follow").remove(f);
            return Backend.reply(0, "删除成功", null);
        }));

        // my posts, as the operator's review left them ("audit": 1 or absent passed, 2 refused with "cause", 0 waiting)
        b.on("interFace/UserMyHiChat/getPublishedByUserId", r -> mine(r, me -> myPosts(s, me, 1)));
        b.on("interFace/UserMyHiChat/getFailingByUserId", r -> mine(r, me -> myPosts(s, me, 2)));
        b.on("interFace/UserMyHiChat/getWaitAuditByUserId", r -> mine(r, me -> myPosts(s, me, 0)));
        b.on("interFace/UserMyHiChat/getCauseByPostiId", r -> mine(r, me -> {
            JsonObject post = s.find("post", "id", r.p("postiId"));
            if (post == null || !id(me).equals(str(post, "userId"))) return Backend.reply(1, "没有这条海搭", null);
            JsonObject data = new JsonObject();
            data.addProperty("cause", str(post, "cause"));
            return Backend.reply(0, "成功", data);
        }));
        b.on("interFace/UserMyHiChat/deletePostings", r -> mine(r, me -> {
            JsonObject post = s.find("post", "id", r.p("positionId"));
            if (post == null || !id(me).equals(str(post, "userId"))) return Backend.reply(1, "没有这条海搭", null);
            s.table("post").remove(post);
            return Backend.reply(0, "删除成功", null);
        }));
        b.on("interFace/UserMyHiChat/getOneMyCommentByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject post : s.table("post")) {
                List<JsonObject> mineOn = new ArrayList<>();
                for (JsonObject c : s.where("postComment", "postId", id(post))) {
                    if (id(me).equals(str(c, "userId"))) mineOn.add(c);
                }
                if (!mineOn.isEmpty()) out.add(withComments(s, post, me, mineOn));
            }
            return Backend.reply(0, "成功", out);
        }));
        b.on("interFace/UserMyHiChat/getFromMyCommentByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject post : s.where("post", "userId", id(me))) {
                List<JsonObject> others = new ArrayList<>();
                for (JsonObject c : s.where("postComment", "postId", id(post))) {
                    if (!id(me).equals(str(c, "userId"))) others.add(c);
                }
                if (!others.isEmpty()) out.add(withComments(s, post, me, others));
            }
            return Backend.reply(0, "成功", out);
        }));

        // my routes, as the operator's review left them (RouteApi's "audit", as for posts)
        b.on("Travelinfo/getTravelinfoByUserId", r -> mine(r, me -> myRoutes(s, me, 1)));
        b.on("Travelinfo/getUnTravelinfoByUserId", r -> mine(r, me -> myRoutes(s, me, 2)));
        b.on("Travelinfo/getWaitTravelinfoByUserId", r -> mine(r, me -> myRoutes(s, me, 0)));
        b.on("Travelinfo/getUnTravelinfoCauseByUserId", r -> mine(r, me -> {
            JsonObject route = s.find("route", "id", r.p("id"));
            if (route == null || !id(me).equals(str(route, "userId"))) return Backend.reply(1, "没有这条线路", null);
            JsonObject data = new JsonObject();
            data.addProperty("cause", str(route, "cause"));
            return Backend.reply(0, "成功", data);
        }));
        b.on("Travelinfo/getMyTravelinfoCommentByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject route : s.table("route")) {
                JsonArray mineOn = new JsonArray();
                for (JsonObject c : s.where("routeComment", "routeId", id(route))) {
                    if (id(me).equals(str(c, "userId"))) mineOn.add(routeComment(s, c));
                }
                if (mineOn.size() > 0) out.add(routeRow(route, mineOn));
            }
            return Backend.reply(0, "成功", out);
        }));
        b.on("Travelinfo/getFromMyTravelinfoCommentByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject route : s.where("route", "userId", id(me))) {
                JsonArray others = new JsonArray();
                for (JsonObject c : s.where("routeComment", "routeId", id(route))) {
                    if (!id(me).equals(str(c, "userId"))) others.add(routeComment(s, c));
                }
                if (others.size() > 0) out.add(routeRow(route, others));
            }
            return Backend.reply(0, "成功", out);
        }));

        // my service: the dashboard (status 1: not certified), the reviews, the work schedule
        b.on("UserMyHiService/getUserInfoByUserId", r -> mine(r, me -> {
            if (num(me, "masterAuthentication") != 1 && num(me, "driversAuthentication") != 1 && num(me, "guidesAuthentication") != 1) {
                return Backend.reply(1, "您还未认证", null);
            }
            String month = now().substring(0, 7), lastMonth = lastMonth();
            JsonObject d = new JsonObject();
            d.addProperty("nickName", str(me, "nickName"));
            d.addProperty("photoImage", str(me, "photo"));
            d.addProperty("masterAuthentication", num(me, "masterAuthentication"));
            d.addProperty("driversAuthentication", num(me, "driversAuthentication"));
            d.addProperty("guidesAuthentication", num(me, "guidesAuthentication"));
            int online = 0, monthOnline = 0, working = 0;
            for (JsonObject w : s.where("workTime", "userId", id(me))) {
                if (num(w, "status") != 1) continue;
                int h = hours(w);
                online += h;
                if (str(w, "workDate").startsWith(month)) monthOnline += h;
                if (str(w, "workDate").equals(now().substring(0, 10))) working = 1;
            }
            int all = 0, thisMonth = 0, last = 0;
            for (JsonObject o : s.where("serviceOrder", "toUser", id(me))) {
                if (!taken(o)) continue;
                int h = num(o, "appointTime");
                all += h;
                if (str(o, "workDate").startsWith(month)) thisMonth += h;
                if (str(o, "workDate").startsWith(lastMonth)) last += h;
            }
            d.addProperty("addupOnline", online);
            d.addProperty("thisMonthonline", monthOnline);
            d.addProperty("allAppointTime", all);
            d.addProperty("currentMonthAppointTime", thisMonth);
            d.addProperty("lastMonthAppointTime", last);
            d.addProperty("workStatus", working);
            return Backend.reply(0, "成功", d);
        }));
        b.on("FrtcenTotalcomment/getUserComment", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("serviceComment", "toUser", id(me))) {
                JsonObject u = s.find("user", "id", str(c, "userId"));
                JsonObject o = new JsonObject();
                o.addProperty("content", str(c, "content"));
                o.addProperty("createTime", str(c, "createTime"));
                o.addProperty("stars", c.has("stars") ? c.get("stars").getAsFloat() : 0);
                o.addProperty("nickName", u == null ? "" : str(u, "nickName"));
                o.addProperty("photoImage", u == null ? "" : str(u, "photo"));
                out.add(o);
            }
            return Backend.reply(0, "成功", out);
        }));
        b.on("UserMyHiService/getWorkDateByUserId", r -> mine(r, me -> {
            List<JsonObject> days = s.where("workTime", "userId", id(me));
            days.sort((x, y) -> str(x, "workDate").compareTo(str(y, "workDate")));
            JsonArray out = new JsonArray();
            for (JsonObject w : days) {
                JsonObject o = new JsonObject();
                o.add("ID", w.get("id"));
                o.addProperty("idorder", ordersOn(s, me, str(w, "workDate")).isEmpty() ? 0 : 1);
                o.add("status", w.get("status"));
                o.add("workDate", w.get("workDate"));
                o.add("workBeginTime", w.get("workBeginTime"));
                o.add("workEndTime", w.get("workEndTime"));
                out.add(o);
            }
            return Backend.reply(0, "成功", out);
        }));
        b.on("UserMyHiService/insertFrtcenWorkTimes", r -> mine(r, me -> {
            JsonArray days = JsonParser.parseString(r.p("partnerJson")).getAsJsonArray();
            for (JsonElement e : days) {
                JsonObject d = e.getAsJsonObject();
                // a date picked in the row comes unpadded ("2024-6-1"); it is kept as a date, "yyyy-MM-dd"
                d.addProperty("timeMessage", day(str(d, "timeMessage")));
                if (minutes(str(d, "workbegintimeMessage")) >= minutes(str(d, "workendtimeMessage"))) {
                    return Backend.reply(1, "结束时间须晚于开始时间", null);
                }
                if (num(d, "status") != 1 && !ordersOn(s, me, str(d, "timeMessage")).isEmpty()) {
                    return Backend.reply(2, "您关闭的时间有订单，请重新设置", null);
                }
            }
            for (JsonElement e : days) {
                JsonObject d = e.getAsJsonObject();
                JsonObject w = s.find("workTime", "id", str(d, "id"));
                if (w == null || !id(me).equals(str(w, "userId"))) {
                    w = s.insert("workTime", new JsonObject());
                    w.add("userId", me.get("id"));
                }
                w.addProperty("workDate", str(d, "timeMessage"));
                w.addProperty("workBeginTime", str(d, "workbegintimeMessage"));
                w.addProperty("workEndTime", str(d, "workendtimeMessage"));
                w.addProperty("status", num(d, "status"));
            }
            return Backend.reply(0, "设置成功", null);
        }));

        // the message tab: the completed service orders I booked or served (the order lists number them by id),
        // each until I dismiss its notice
        b.on("UserService/getStatusByUserId", r -> mine(r, me -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.table("serviceOrder")) {
                if (!done(o) || !(id(me).equals(str(o, "userId")) || id(me).equals(str(o, "toUser")))) continue;
                if (dismissed(o, me)) continue;
                JsonObject n = new JsonObject();
                n.add("id", o.get("id"));
                n.add("orderNumber", o.get("id"));
                n.addProperty("createTime", str(o, "createTime"));
                out.add(n);
            }
            return Backend.reply(0, "成功", out);
        }));
        b.on("UserService/batchAllUpdateServiceOrder", r -> mine(r, me -> {
            for (String one : r.p("ids").split(",")) {
                JsonObject o = s.find("serviceOrder", "id", one.trim());
                if (o == null || !(id(me).equals(str(o, "userId")) || id(me).equals(str(o, "toUser")))) {
                    return Backend.reply(1, "没有这个订单", null);
                }
                if (!dismissed(o, me)) {
                    if (!o.has("noticeDismissedBy")) o.add("noticeDismissedBy", new JsonArray());
                    o.getAsJsonArray("noticeDismissedBy").add(me.get("id"));
                }
            }
            return Backend.reply(0, "删除成功", null);
        }));
    }

    /** Runs f for the caller, or answers status 3 (log in again) to an unknown token. */
    static Object mine(Backend.Req r, Function<JsonObject, Object> f) {
        JsonObject me = r.user();
        return me == null ? Backend.reply(3, "请先登录", null) : f.apply(me);
    }

    /** Runs f on the caller's follow record that followId names. */
    static Object myFollow(Store s, Backend.Req r, Function<JsonObject, Object> f) {
        return mine(r, me -> {
            JsonObject follow = s.find("follow", "id", r.p("followId"));
            if (follow == null || !id(me).equals(str(follow, "userId"))) return Backend.reply(2, "没有这条关注", null);
            return f.apply(follow);
        });
    }

    static Object myPosts(Store s, JsonObject me, int audit) {
        JsonArray out = new JsonArray();
        for (JsonObject post : s.where("post", "userId", id(me))) {
            if (num(post, "audit", 1) == audit) out.add(PostApi.row(s, post, me));
        }
        return Backend.reply(0, "成功", out);
    }

    static Object myRoutes(Store s, JsonObject me, int audit) {
        JsonArray out = new JsonArray();
        for (JsonObject route : s.where("route", "userId", id(me))) {
            if (num(route, "audit", 1) == audit) out.add(routeRow(route, new JsonArray()));
        }
        return Backend.reply(0, "成功", out);
    }

    /** The post's row (PostApi.row) with the given comments in place of its liked ones. */
    static JsonObject withComments(Store s, JsonObject post, JsonObject me, List<JsonObject> comments) {
        JsonObject row = PostApi.row(s, post, me);
        JsonArray out = new JsonArray();
        for (JsonObject c : comments) out.add(PostApi.comment(s, c, me));
        row.add("replyContend", out);
        return row;
    }

    /** A route as the route lists read it (HailvyoucommentBean.DataBean). */
    static JsonObject routeRow(JsonObject route, JsonArray comments) {
        JsonObject o = new JsonObject();
        o.add("ID", route.get("id"));
        o.add("travelInfoId", route.get("id"));
        o.addProperty("linesType", num(route, "linesType", 1));
        for (String f : new String[]{"imageUrl", "title", "cityName", "destination"}) {
            o.addProperty(f, str(route, f));
        }
        o.addProperty("price", num(route, "price"));
        o.add("replyContend", comments);
        return o;
    }

    static JsonObject routeComment(Store s, JsonObject c) {
        JsonObject u = s.find("user", "id", str(c, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("contend", str(c, "content"));
        o.addProperty("createTime", str(c, "createTime"));
        o.addProperty("nickName", u == null ? "" : str(u, "nickName"));
        o.addProperty("photoImage", u == null ? "" : str(u, "photo"));
        return o;
    }

    /** The service orders booked with me on a date that still hold me to it (not ended, refunded or expired). */
    static List<JsonObject> ordersOn(Store s, JsonObject me, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("serviceOrder", "toUser", id(me))) {
            int st = num(o, "status");
            if (!done(o) && st != 6 && st != ServiceApi.EXPIRED && date.equals(str(o, "workDate"))) out.add(o);
        }
        return out;
    }

    /** A service order the guide has taken (MeApi's states from 2 accepted on; refunds and expiry left out). */
    static boolean taken(JsonObject o) {
        int st = num(o, "status");
        return st != ServiceApi.UNPAID && st != 1 && st != 9 && st != 6 && st != ServiceApi.EXPIRED;
    }

    /** A completed service order (已完成: MeApi's ended states). */
    static boolean done(JsonObject o) {
        int st = num(o, "status");
        return st == 4 || st == 8 || st == 13;
    }

    static boolean dismissed(JsonObject o, JsonObject me) {
        return o.has("noticeDismissedBy") && o.getAsJsonArray("noticeDismissedBy").contains(me.get("id"));
    }

    /** Whole hours between "HH:mm" workBeginTime and workEndTime. */
    static int hours(JsonObject o) {
        return Math.max(0, minutes(str(o, "workEndTime")) - minutes(str(o, "workBeginTime"))) / 60;
    }

    static String lastMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    static String id(JsonObject o) {
        return o.get("id").getAsString();
    }
}
