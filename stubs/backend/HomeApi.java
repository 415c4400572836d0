// Part of the backend replacement: the home tab (carousel, the published routes), the version check and the city lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class HomeApi {
    static void register(Backend b) {
        Store s = b.store;
        b.on("interFace/CarouselImg/getCarouselImg", r -> {
            JsonObject data = new JsonObject();
            data.add("carouselImg", Store.array(s.table("carousel")));
            JsonArray routes = new JsonArray();
            JsonObject me = r.user();
            for (JsonObject route : s.table("route")) {
                if (Store.num(route, "audit", 1) != 1) continue;
                JsonObject o = new JsonObject();
                o.add("travelInfoId", route.get("id"));
                o.add("imageUrl", route.get("imageUrl"));
                o.add("destination", route.get("destination"));
                o.addProperty("ifPrise", s.where("routeUp", "routeId", route.get("id").getAsString()).size());
                o.addProperty("isUp", me != null && liked(s, me, route) ? 1 : 0);
                routes.add(o);
            }
            data.add("travelInfo", routes);
            return Backend.reply(0, "成功", data);
        });
        b.on("user/updateVersion", r -> {
            String latest = s.table("version").get(0).get("version").getAsString();
            return newer(latest, r.p("version")) ? Backend.reply(1, "有新版本", null) : Backend.reply(0, "已是最新版本", null);
        });
        b.on("city/findlist", r -> Backend.reply(0, "成功", Store.array(s.where("city", "type", r.p("type")))));
    }

    static boolean liked(Store s, JsonObject user, JsonObject route) {
        for (JsonObject up : s.where("routeUp", "routeId", route.get("id").getAsString())) {
            if (up.get("userId").getAsLong() == user.get("id").getAsLong()) return true;
        }
        return false;
    }

    /** Whether version a ("1.2.0") is later than b. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) return p > q;
        }
        return false;
    }
}
