// Part of the backend replacement: published routes (classic and exclusive lists, a route's details), liking and
// collecting a route, and booking a route (travel orders, left unpaid). Sharing a route earns the daily share
// reward through PostApi's insertAllShare.
package backend;

import static backend.Store.date;
import static backend.Store.now;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Records: route {id, userId (publisher), linesType (1 classic, 2 exclusive one-day), audit (1 published, 0 waiting,
 * 2 rejected; absent = published), title, destination, cityName, imageUrl, recommendReason, beginTime, endTime
 * ("yyyy-MM-dd HH:mm:ss"), days, price, linesInfo, costIncludes, costNotIncludes, attention, carInfo, equipRecommend,
 * schedulings [{tourTitle, gatherAddr, gatherTime, tourIntroduce, images1..images10}]};
 * routeUp / routeCollect {userId, routeId}; routeComment {routeId, userId, content, starLevel, createTime};
 * travelOrder {userId, travelInfo (route id), title, toUser, days, memberCount, workBeginTime, workEndTime
 * ("yyyy-MM-dd"), orderAmt, name, idcard, telphone, partners [{name, idcard, telphone, keyperson}], addr,
 * status (0 unpaid), createTime}.
 */
class RouteApi {
    /** Travel insurance per person, which the booking screen adds to the route's price. */
    static final int INSURANCE = 8;

    static void register(Backend b) {
        Store s = b.store;
        b.on("Travelinfo/findTravelinfo", r -> Backend.reply(0, "成功", list(s, r, 1, "imageUrl", "title")));
        b.on("Travelinfo/exclusive", r -> Backend.reply(0, "成功",
                list(s, r, 2, "imageUrl", "destination", "title", "recommendReason")));
        b.on("Travelinfo/findlineDetail", r -> {
            JsonObject me = r.user();
            if (!r.token.isEmpty() && me == null) return Backend.reply(3, "登录已失效，请重新登录", null);
            JsonObject route = s.find("route", "id", r.p("id"));
            if (route == null) return Backend.reply(1, "线路不存在", null);
            return Backend.reply(0, "成功", details(s, route, me));
        });
        b.on("interFace/userCollection/upMessage", r -> toggle(s, r, "routeUp", "upState"));
        b.on("interFace/userCollection/collectMessage", r -> toggle(s, r, "routeCollect", "collectState"));
        b.on("Travelinfo/createTravelOrder", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            JsonObject route = s.find("route", "id", r.p("travelinfo"));
            if (route == null) return Backend.reply(2, "线路不存在", null);
            if (r.p("name").isEmpty() || r.p("idcard").isEmpty() || r.p("telphone").isEmpty()) {
                return Backend.reply(2, "请填写出行者信息", null);
            }
            JsonArray partners = r.p("partnerJson").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("partnerJson")).getAsJsonArray();
            int members = r.i("membercount", 0);
            if (members != partners.size() + 1) return Backend.reply(2, "出行人数与出行者信息不一致", null);
            Date begin = date(r.p("workbegintime")), end = date(r.p("workendtime"));
            Date first = date(str(route, "beginTime")), last = date(str(route, "endTime"));
            if (begin == null || end == null || begin.after(end)
                    || first != null && begin.before(first) || last != null && end.after(last)) {
                return Backend.reply(2, "出行日期不在线路日期内", null);
            }
            JsonObject o = new JsonObject();
            o.add("userId", me.get("id"));
            o.add("travelInfo", route.get("id"));
            o.add("title", route.get("title"));
            o.add("toUser", route.get("userId"));
            o.addProperty("days", r.i("days", 0));
            o.addProperty("memberCount", members);
            o.addProperty("workBeginTime", new SimpleDateFormat("yyyy-MM-dd").format(begin));
            o.addProperty("workEndTime", new SimpleDateFormat("yyyy-MM-dd").format(end));
            o.addProperty("orderAmt", (num(route, "price") + INSURANCE) * members);
            o.addProperty("name", r.p("name"));
            o.addProperty("idcard", r.p("idcard"));
            o.addProperty("telphone", r.p("telphone"));
            o.add("partners", partners);
            o.addProperty("addr", r.p("addr"));
            o.addProperty("status", 0);
            o.addProperty("createTime", now());
            s.insert("travelOrder", o);
            JsonObject data = new JsonObject();
            data.add("travelOrderId", o.get("id"));
            return Backend.reply(0, "下单成功", data);
        });
    }

    /** The first "rows" published routes of a kind whose destination holds the city ("全国" or none: every city). */
    static JsonArray list(Store s, Backend.Req r, int linesType, String... fields) {
        String city = r.p("city").trim();
        int rows = r.i("rows", 12);
        JsonArray out = new JsonArray();
        for (JsonObject route : s.where("route", "linesType", String.valueOf(linesType))) {
            if (out.size() >= rows) break;
            if (num(route, "audit", 1) != 1) continue;
            if (!city.isEmpty() && !"全国".equals(city) && !str(route, "destination").contains(city)) continue;
            JsonObject o = new JsonObject();
            o.add("ID", route.get("id"));
            for (String f : fields) o.addProperty(f, str(route, f));
            o.addProperty("price", num(route, "price"));
            out.add(o);
        }
        return out;
    }

    /** RootDetailsBean.DataBean: the route with its publisher, counts, comments and days; isUp/isCollect for me. */
    static JsonObject details(Store s, JsonObject route, JsonObject me) {
        String id = route.get("id").getAsString();
        JsonObject publisher = s.find("user", "id", str(route, "userId"));
        JsonObject line = new JsonObject();
        line.add("ID", route.get("id"));
        line.addProperty("userId", num(route, "userId"));
        for (String f : new String[]{"imageUrl", "title", "destination", "recommendReason", "beginTime", "endTime",
                "linesInfo", "costIncludes", "costNotIncludes", "attention", "carInfo", "equipRecommend"}) {
            line.addProperty(f, str(route, f));
        }
        line.addProperty("photoImage", publisher == null ? "" : str(publisher, "photo"));
        line.addProperty("nickName", publisher == null ? "" : str(publisher, "nickName"));
        line.addProperty("telphone", publisher == null ? "" : str(publisher, "telphone"));
        line.addProperty("days", num(route, "days"));
        line.addProperty("price", num(route, "price"));
        line.addProperty("collectionCount", s.where("routeCollect", "routeId", id).size());
        line.addProperty("upCount", s.where("routeUp", "routeId", id).size());
        JsonArray comments = new JsonArray();
        for (JsonObject c : s.where("routeComment", "routeId", id)) {
            JsonObject u = s.find("user", "id", str(c, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("photoImage", u == null ? "" : str(u, "photo"));
            o.addProperty("nickName", u == null ? "" : str(u, "nickName"));
            o.addProperty("contend", str(c, "content"));
            o.addProperty("starLevel", num(c, "starLevel"));
            o.addProperty("createTime", str(c, "createTime"));
            comments.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isUp", me != null && mine(s, "routeUp", me, id) != null ? 1 : 0);
        data.addProperty("isCollect", me != null && mine(s, "routeCollect", me, id) != null ? 1 : 0);
        data.add("lineDetail", line);
        data.add("comments", comments);
        data.add("schedulings", route.has("schedulings") ? route.get("schedulings") : new JsonArray());
        return data;
    }

    /** Likes or collects the route "postings" for me, or takes it back: {state: 1 now on, 0 now off}. */
    static JsonObject toggle(Store s, Backend.Req r, String table, String state) {
        JsonObject me = r.user();
        if (me == null) return Backend.reply(1, "请先登录", null);
        JsonObject route = s.find("route", "id", r.p("postings"));
        if (route == null) return Backend.reply(1, "线路不存在", null);
        String id = route.get("id").getAsString();
        JsonObject old = mine(s, table, me, id);
        if (old != null) {
            s.table(table).remove(old);
        } else {
            JsonObject o = new JsonObject();
            o.add("userId", me.get("id"));
            o.add("routeId", route.get("id"));
            s.insert(table, o);
        }
        JsonObject data = new JsonObject();
        data.addProperty(state, old != null ? 0 : 1);
        return Backend.reply(0, "成功", data);
    }

    static JsonObject mine(Store s, String table, JsonObject me, String routeId) {
        for (JsonObject o : s.where(table, "routeId", routeId)) {
            if (o.get("userId").getAsLong() == me.get("id").getAsLong()) return o;
        }
        return null;
    }
}
