// Part of the backend replacement: publishing a built route (it waits for review), the expert companions and a
// city's car services (operator-made users with guide fields), and booking a guide's service from the guide's
// work schedule (table "workTime") into table "serviceOrder", which both the customer and the guide then list.
//
// Records: route (see RouteApi) made here with audit 0 (waiting for review) and linesType 1; serviceOrder {userId
// (customer), toUser (guide), workDate, workBeginTime, workEndTime, appointTime (hours), addr, orderAmt, insurance
// (1: with travel insurance, then safeName, idcard, safeBeginTime, safeEndTime), type (the guide's kind: 0 expert,
// 1 guide, 2 car service), status (0 unpaid), createTime}; workTime {userId, workDate, workBeginTime, workEndTime,
// status (1 open)}.
package backend;

import static backend.Store.minutes;
import static backend.Store.num;
import static backend.Store.number;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

class ServiceApi {
    /** A route's review state (field "audit"): 0 waiting, 1 published, 2 refused (with "cause"). */
    static final int UNDER_REVIEW = 0;
    /** serviceOrder "status" of a new order: the deposit is not paid yet (待付款). */
    static final int UNPAID = 0;
    /** serviceOrder "status" of an expired order, which no longer holds its hours. */
    static final int EXPIRED = 10;

    static void register(Backend b) {
        Store s = b.store;
        b.on("Travelinfo/makeRoute", r -> makeRoute(s, r));
        b.on("user/talent", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject u : s.table("user")) {
                boolean master = num(u, "masterAuthentication") == 1, guide = num(u, "guidesAuthentication") == 1;
                if (!(master || guide) || !inCity(u, r.p("cityName"))) continue;
                if (!r.p("gender").equals("2") && !r.p("gender").equals(str(u, "gender"))) continue;
                if (data.size() >= r.i("rows", 12)) break;
                JsonObject o = new JsonObject();
                o.add("ID", u.get("id"));
                for (String f : new String[]{"gender", "imageUrl4", "latitude", "longitude", "nickName"}) o.add(f, u.get(f));
                o.addProperty("photoImage", str(u, "photo"));
                int followers = 0;
                for (JsonObject f : s.where("follow", "followUserId", u.get("id").getAsString())) if (num(f, "ifconcern") == 0) followers++;
                o.addProperty("followNumber", String.valueOf(followers));
                o.addProperty("authentication", guide ? 1 : 0);
                data.add(o);
            }
            return Backend.reply(0, "成功", data);
        });
        b.on("frtcenDriversauthentication/cityServeLimit", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject u : s.table("user")) {
                if (num(u, "driversAuthentication") != 1 || !inCity(u, r.p("cityName")) || rows.size() >= r.i("rows", 12)) continue;
                JsonObject o = new JsonObject();
                o.add("ID", u.get("id"));
                for (String f : new String[]{"carName", "latitude", "longitude", "imageUrl6", "driversHourlyRate"}) o.add(f, u.get(f));
                rows.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("rows", rows);
            return Backend.reply(0, "成功", data);
        });
        b.on("UserService/appointmentDateChange", r -> {
            for (JsonObject w : openDays(s, r.p("userId"))) {
                if (!sections(s, w, 1).isEmpty()) return Backend.reply(0, "成功", day(w));
            }
            return Backend.reply(1, "该服务者的时间已约满", null);
        });
        b.on("UserService/DateChange", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject w : openDays(s, r.p("userId"))) data.add(day(w));
            return Backend.reply(0, "成功", data.size() == 0 ? JsonNull.INSTANCE : data);
        });
        b.on("UserService/timeList", r -> {
            JsonObject w = null;
            for (JsonObject d : openDays(s, r.p("userId"))) if (str(d, "workDate").equals(r.p("workDate"))) w = d;
            JsonArray data = new JsonArray();
            if (w != null) {
                for (String section : sections(s, w, r.i("hi", 1))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("timeSection", section);
                    data.add(o);
                }
            }
            return Backend.reply(0, "成功", data.size() == 0 ? JsonNull.INSTANCE : data);
        });
        b.on("UserService/createServiceOrder", r -> createServiceOrder(s, r));
        b.on("UserService/getWorkDate", r -> {
            JsonObject me = r.user();
            if (me == null) return Backend.reply(3, "请先登录", null);
            TreeSet<String> dates = new TreeSet<>();
            for (JsonObject o : s.table("serviceOrder")) {
                if ((same(o, "userId", me) || same(o, "toUser", me)) && !MeApi.deleted(o, me)) dates.add(str(o, "workDate"));
            }
            JsonObject data = new JsonObject();
            data.add("workDate", Backend.GSON.toJsonTree(dates));
            return Backend.reply(0, "获取成功", data);
        });
    }

    /**
     * 发布线路: a new route (or the caller's own route "id", edited) goes to table "route" under review. The cover
     * comes as file "file", day n's k-th picture as "day" + n + "_" + k.
     */
    private static Object makeRoute(Store s, Backend.Req r) {
        JsonObject me = r.user();
        if (me == null) return Backend.reply(3, "请先登录", null);
        JsonObject route = s.find("route", "id", r.p("id"));
        if (route == null || !same(route, "userId", me)) route = s.insert("route", new JsonObject());
        String id = route.get("id").getAsString();
        route.add("userId", me.get("id"));
        route.addProperty("title", r.p("title"));
        route.addProperty("linesType", 1);
        route.addProperty("beginTime", r.p("begintime").contains(" ") ? r.p("begintime") : r.p("begintime") + " 00:00:00");
        route.addProperty("endTime", r.p("endtime").contains(" ") ? r.p("endtime") : r.p("endtime") + " 00:00:00");
        route.addProperty("days", r.i("days", 0));
        route.addProperty("recommendReason", r.p("recommendreason"));
        route.addProperty("price", (int) number(r.p("price"), 0));
        route.addProperty("destination", r.p("destination"));
        route.addProperty("cityName", r.p("destination"));
        route.addProperty("linesInfo", r.p("linesinfo"));
        route.addProperty("costIncludes", r.p("costincludes"));
        route.addProperty("costNotIncludes", r.p("costnotincludes"));
        route.addProperty("attention", r.p("attention"));
        route.addProperty("carInfo", r.p("carinfo"));
        route.addProperty("equipRecommend", r.p("equiprecommend"));
        String cover = file(s, r, "file", "route-" + id + "-cover");
        if (cover != null || !route.has("imageUrl")) route.addProperty("imageUrl", cover);
        JsonArray schedulings = new JsonArray();
        JsonElement days = r.p("frtcenTourinfoJson").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("frtcenTourinfoJson"));
        for (int n = 1; n <= days.getAsJsonArray().size(); n++) {
            JsonObject day = days.getAsJsonArray().get(n - 1).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("tourTitle", str(day, "tourtitle"));
            o.addProperty("gatherAddr", str(day, "gatheraddr"));
            o.addProperty("gatherTime", str(day, "gathertimes"));
            o.addProperty("tourIntroduce", str(day, "tourintroduce"));
            for (int k = 1; k <= 10; k++) {
                String picture = file(s, r, "day" + n + "_" + k, "route-" + id + "-d" + n + "-" + k);
                if (picture != null) o.addProperty("images" + k, picture);
            }
            schedulings.add(o);
        }
        route.add("schedulings", schedulings);
        route.addProperty("audit", UNDER_REVIEW);
        route.addProperty("cause", "");
        route.addProperty("createTime", Store.now());
        return Backend.reply(0, "发布成功，等待审核", null);
    }

    /** 下定金，预约她: one unpaid order per booked day; refused whole when a day's hours are not free. */
    private static Object createServiceOrder(Store s, Backend.Req r) {
        JsonObject me = r.user();
        if (me == null) return Backend.reply(3, "请先登录", null);
        JsonArray services = r.p("serviceJson").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("serviceJson")).getAsJsonArray();
        JsonArray safes = r.p("frtcenSafeJson").isEmpty() ? new JsonArray() : JsonParser.parseString(r.p("frtcenSafeJson")).getAsJsonArray();
        if (services.size() == 0) return Backend.reply(1, "请选择预约时间", null);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : services) {
            JsonObject sv = e.getAsJsonObject(), o = new JsonObject();
            o.add("userId", me.get("id"));
            o.addProperty("toUser", (long) number(str(sv, "touser"), 0));
            o.addProperty("workDate", str(sv, "workDateTemp"));
            o.addProperty("workBeginTime", str(sv, "workBeginTimeTemp"));
            o.addProperty("workEndTime", str(sv, "workEndTimeTemp"));
            o.addProperty("appointTime", (int) number(str(sv, "appointtime"), 0));
            o.addProperty("addr", str(sv, "addr"));
            o.addProperty("orderAmt", (int) number(str(sv, "orderamt"), 0));
            o.addProperty("insurance", num(sv, "insurance"));
            o.addProperty("type", r.i("type", 0));
            JsonObject day = null;
            for (JsonObject w : openDays(s, o.get("toUser").getAsString())) if (str(w, "workDate").equals(str(o, "workDate"))) day = w;
            if (day == null || !inside(o, day)) return Backend.reply(2, str(o, "workDate") + " 不在服务者的工作时间内", null);
            if (taken(s, o, orders)) return Backend.reply(2, str(o, "workDate") + " 该时段已被预约", null);
            for (JsonElement safe : safes) {
                JsonObject f = safe.getAsJsonObject();
                if (num(o, "insurance") == 1 && str(f, "safebegintimeTemp").equals(str(o, "workDate"))) {
                    o.addProperty("safeName", str(f, "safename"));
                    o.addProperty("idcard", str(f, "idcard"));
                    o.addProperty("safeBeginTime", str(f, "safebegintimeTemp"));
                    o.addProperty("safeEndTime", str(f, "safeendtimeTemp"));
                }
            }
            o.addProperty("status", UNPAID);
            o.addProperty("createTime", Store.now());
            orders.add(o);
        }
        JsonArray ids = new JsonArray();
        for (JsonObject o : orders) ids.add(s.insert("serviceOrder", o).get("id"));
        return Backend.reply(0, "预约成功，请支付定金", ids);
    }

    /** The guide's open work days (workTime "status" 1) from today on, by date. */
    static List<JsonObject> openDays(Store s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        String today = Store.now().substring(0, 10);
        for (JsonObject w : s.where("workTime", "userId", userId)) {
            if (num(w, "status") == 1 && str(w, "workDate").compareTo(today) >= 0) out.add(w);
        }
        out.sort((a, c) -> str(a, "workDate").compareTo(str(c, "workDate")));
        return out;
    }

    /** The free sections of the given hours on a work day ("09:00~11:00"), on the hour from its start. */
    static List<String> sections(Store s, JsonObject day, int hours) {
        List<String> out = new ArrayList<>();
        int begin = minutes(str(day, "workBeginTime")), end = minutes(str(day, "workEndTime"));
        for (int from = begin; hours > 0 && from + hours * 60 <= end; from += 60) {
            JsonObject o = new JsonObject();
            o.add("toUser", day.get("userId"));
            o.add("workDate", day.get("workDate"));
            o.addProperty("workBeginTime", time(from));
            o.addProperty("workEndTime", time(from + hours * 60));
            if (!taken(s, o, new ArrayList<>())) out.add(time(from) + "~" + time(from + hours * 60));
        }
        return out;
    }

    private static boolean inside(JsonObject order, JsonObject day) {
        int b = minutes(str(order, "workBeginTime")), e = minutes(str(order, "workEndTime"));
        return b >= minutes(str(day, "workBeginTime")) && e <= minutes(str(day, "workEndTime")) && b < e;
    }

    /** Whether the order's hours meet those of a stored (not expired) order, or of one made in the same request. */
    private static boolean taken(Store s, JsonObject order, List<JsonObject> pending) {
        List<JsonObject> all = new ArrayList<>(s.where("serviceOrder", "toUser", order.get("toUser").getAsString()));
        all.addAll(pending);
        for (JsonObject o : all) {
            if (num(o, "status") == EXPIRED || !str(o, "workDate").equals(str(order, "workDate"))) continue;
            if (minutes(str(o, "workBeginTime")) < minutes(str(order, "workEndTime"))
                    && minutes(str(order, "workBeginTime")) < minutes(str(o, "workEndTime"))) return true;
        }
        return false;
    }

    private static JsonObject day(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"workDate", "workBeginTime", "workEndTime"}) o.add(f, w.get(f));
        return o;
    }

    /** Stores an uploaded file under the name (plus its extension) and gives the URL it is served at, or null. */
    private static String file(Store s, Backend.Req r, String field, String name) {
        byte[] content = r.files.get(field);
        if (content == null) return null;
        String original = r.p(field);
        name += original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
        s.files.put(name, content);
        return Store.FILES + name;
    }

    static boolean inCity(JsonObject u, String city) {
        return city.isEmpty() || city.equals("全国") || city.equals(str(u, "cityName"));
    }

    static boolean same(JsonObject o, String field, JsonObject user) {
        return o.has(field) && o.get(field).getAsLong() == user.get("id").getAsLong();
    }

    static String time(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
