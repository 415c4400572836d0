// Part of the backend replacement: the discover feed, the chat-bar posts (likes, tramples, collections, shares,
// comments), rewards and their rankings, follows, and a person's page.
package backend;

import static backend.Store.now;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: post {userId, type (1 video, 2 picture, 3 text), text, videoUrl, image1, image2, imgge3, image4, position,
 * createTime, playCount, share, audit (1 or absent: passed, 2 refused with cause, 0 waiting; routes alike)}; postUp / postDown /
 * postCollect {userId, postId}; postComment {postId, userId, content, createTime}; commentUp {userId, commentId};
 * follow {userId, followUserId, ifconcern (0 following, 1 cancelled: the record stays)}; reward {fromUser, toUser,
 * gold, createTime}; share {userId, kind, day}. A followId names a follow record; for someone I have never followed
 * it is an id handed out ahead, which the follow record then takes (the pages keep the followId they were given).
 */
class PostApi {
    /** Coins for the first share of a day. */
    static final int SHARE_GOLD = 1;

    static void register(Backend b) {
        Store s = b.store;
        b.on("find/message", r -> {
            if (expired(r)) return relogin();
            JsonObject me = r.user();
            int rows = r.i("rows", 12);
            String city = r.p("city").trim();  // the searched text: posts, routes and people of that place
            JsonArray map = new JsonArray(), routes = new JsonArray(), users = new JsonArray();
            for (JsonObject p : newest(published(s))) {
                if (str(p, "position").contains(city) && rows-- > 0) map.add(row(s, p, me));
            }
            for (JsonObject route : s.table("route")) {
                if (passed(route) && str(route, "destination").contains(city) && rows-- > 0) routes.add(routeRow(route));
            }
            for (JsonObject u : s.table("user")) {
                List<JsonObject> album = s.where("album", "userId", u.get("id").getAsString());
                if (!album.isEmpty() && str(u, "residence").contains(city) && rows-- > 0) users.add(talent(u, album));
            }
            JsonObject data = new JsonObject();
            data.add("map", map);
            data.add("travelInfoMessage", routes);
            data.add("userMessage", users);
            return Backend.reply(0, "成功", data);
        });
        b.on("interFace/userCollection/getRecommendInfo", r -> {
            if (expired(r)) return relogin();
            List<JsonObject> posts = newest(published(s));
            posts.sort(Comparator.comparingInt((JsonObject p) -> -heat(s, p)));
            return Backend.reply(0, "成功", rows(s, posts, r.user(), r.i("rowNum", 6)));
        });
        b.on("interFace/userCollection/getTypeInfo", r -> {
            if (expired(r)) return relogin();
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : newest(published(s))) {
                if (p.get("type").getAsString().equals(r.p("type"))) posts.add(p);
            }
            return Backend.reply(0, "成功", rows(s, posts, r.user(), r.i("rowNum", 6)));
        });
        b.on("interFace/UserPostings/getUserIdPostingsByUsersId", r -> {
            if (expired(r)) return relogin();
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : newest(published(s))) {
                if (p.get("userId").getAsString().equals(r.p("designatedUserId"))) posts.add(p);
            }
            if (posts.isEmpty()) return Backend.reply(1, "暂无说说", null);
            return Backend.reply(0, "成功", rows(s, posts, r.user(), posts.size()));
        });

        b.on("interFace/UserPostings/updateAddUpCountByPostingsId", r -> mark(s, r, "postUp", "postDown", "点赞成功"));
        b.on("interFace/UserPostings/updateSetpCountUpCountByPostingsId", r -> mark(s, r, "postDown", "postUp", "踩成功"));
        b.on("interFace/UserPostings/updateAddCollectionCount", r -> mark(s, r, "postCollect", null, "收藏成功"));
        b.on("interFace/UserPostings/deleteCollectionCount", r -> {
            JsonObject me = r.user();
            if (me == null) return relogin();
            JsonObject c = mine(s, "postCollect", "postId", r.p("postingsId"), me);
            if (c == null) return Backend.reply(2, "尚未收藏", null);
            s.table("postCollect").remove(c);
            return Backend.reply(0, "已取消收藏", null);
        });
        b.on("interFace/UserPostings/insertShare", r -> {
            if (r.user() == null) return relogin();
            JsonObject p = s.find("post", "id", r.p("postingsId"));
            if (p == null) return Backend.reply(2, "帖子不存在", null);
            p.addProperty("share", num(p, "share") + 1);
            return Backend.reply(0, "分享成功", null);
        });
        b.on("interFace/UserPostings/insertAllShare", r -> {
            JsonObject me = r.user();
            if (me == null) return relogin();
            String day = LocalDate.now().toString();
            for (JsonObject sh : s.where("share", "userId", me.get("id").getAsString())) {
                if (day.equals(sh.get("day").getAsString())) return Backend.reply(1, "今天已领取过分享奖励", null);
            }
            JsonObject sh = new JsonObject();
            sh.add("userId", me.get("id"));
            sh.addProperty("kind", "daily");
            sh.addProperty("day", day);
            s.insert("share", sh);
            me.addProperty("gold", num(me, "gold") + SHARE_GOLD);
            return Backend.reply(0, "分享成功，获得" + SHARE_GOLD + "嗨聊币", null);
        });

        b.on("interFace/UserPostings/getCommentByPostingsId", r -> {
            JsonObject p = s.find("post", "id", r.p("postingsId"));
            if (p == null) return Backend.reply(2, "帖子不存在", null);
            JsonObject me = r.user();
            JsonObject row = row(s, p, me);
            JsonArray all = new JsonArray();
            for (JsonObject c : newest(s.where("postComment", "postId", p.get("id").getAsString()))) {
                JsonObject o = comment(s, c, me);
                o.add("userId", c.get("userId"));
                all.add(o);
            }
            row.add("allReplyContend", all);
            JsonArray data = new JsonArray();
            data.add(row);
            return Backend.reply(0, "成功", data);
        });
        b.on("interFace/UserPostings/addPostingsReplay", r -> {
            JsonObject me = r.user();
            if (me == null) return relogin();
            JsonObject p = s.find("post", "id", r.p("postingsId"));
            if (p == null) return Backend.reply(2, "帖子不存在", null);
            if (r.p("replyContend").trim().isEmpty()) return Backend.reply(2, "内容不能为空", null);
            JsonObject c = new JsonObject();
            c.add("postId", p.get("id"));
            c.add("userId", me.get("id"));
            c.addProperty("content", r.p("replyContend"));
            c.addProperty("createTime", now());
            s.insert("postComment", c);
            return Backend.reply(0, "评论成功", null);
        });
        b.on("interFace/UserPostings/upContent", r -> {
            JsonObject me = r.user();
            if (me == null) return relogin();
            JsonObject c = s.find("postComment", "id", r.p("involvementlogId"));
            if (c == null) return Backend.reply(2, "评论不存在", null);
            if (mine(s, "commentUp", "commentId", r.p("involvementlogId"), me) != null) return Backend.reply(2, "您已经赞过了", null);
            JsonObject up = new JsonObject();
            up.add("userId", me.get("id"));
            up.add("commentId", c.get("id"));
            s.insert("commentUp", up);
            return Backend.reply(0, "点赞成功", null);
        });

        b.on("FrtcenTotalcomment/reward", r -> {
            JsonObject me = r.user();
            if (me == null) return relogin();
            JsonObject to = s.find("user", "id", r.p("touser"));
            int gold = r.i("gold", 0);
            if (to == null) return Backend.reply(2, "用户不存在", null);
            if (to == me) return Backend.reply(2, "自己不能打赏自己", null);
            if (gold <= 0) return Backend.reply(2, "打赏金币数不正确", null);
            if (num(me, "gold") < gold) return Backend.reply(2, "金币不足", null);
            me.addProperty("gold", num(me, "gold") - gold);
            to.addProperty("gold", num(to, "gold") + gold);
            JsonObject log = new JsonObject();
            log.add("fromUser", me.get("id"));
            log.add("toUser", to.get("id"));
            log.addProperty("gold", gold);
            log.addProperty("createTime", now());
            s.insert("reward", log);
            return Backend.reply(0, "打赏成功", null);
        });
        b.on("Rewardlog/selectByToUser", r -> ranking(s, r, "virtualCoin", 4));
        b.on("Rewardlog/selectByToUserMonth", r -> ranking(s, r, "coin", 7));

        b.on("FrtcenTotalcomment/updateFollow", r -> {
            JsonObject me = r.user();
            if (me == null) return relogin();
            String id = !r.p("touser").isEmpty() ? r.p("touser") : r.p("fromUser");
            JsonObject who = s.find("user", "id", id);
            if (who == null) return Backend.reply(2, "用户不存在", null);
            if (who == me) return Backend.reply(2, "不能关注自己", null);
            JsonObject f = following(s, me, id);
            if (f != null && num(f, "ifconcern") == 0) return Backend.reply(2, "已关注", null);
            if (f == null) {
                f = new JsonObject();
                long given = r.i("id", 0);
                f.addProperty("id", given > 0 && given <= s.nextId() && s.find("follow", "id", r.p("id")) == null ? given : s.nextId());
                f.add("userId", me.get("id"));
                f.add("followUserId", who.get("id"));
                s.table("follow").add(f);
            }
            f.addProperty("ifconcern", 0);
            return Backend.reply(0, "关注成功", null);
        });
        b.on("interFace/userFollow/updateByUserId", r -> {
            JsonObject me = r.user();
            if (me == null) return relogin();
            JsonObject f = s.find("follow", "id", r.p("followId"));
            if (f == null || !f.get("userId").getAsString().equals(me.get("id").getAsString()) || num(f, "ifconcern") != 0) return Backend.reply(2, "尚未关注", null);
            f.addProperty("ifconcern", 1);
            return Backend.reply(0, "已取消关注", null);
        });

        b.on("FrtcenTotalcomment/ifappointment", r -> {
            JsonObject u = s.find("user", "id", r.p("userId"));
            if (u == null) return Backend.reply(2, "用户不存在", null);
            JsonObject me = r.user();
            String id = u.get("id").getAsString();
            JsonObject person = new JsonObject();
            person.add("nickName", u.get("nickName"));
            person.add("photoImage", u.get("photo"));
            person.addProperty("theRestVirtualCoin", num(u, "gold"));
            JsonElement birth = u.get("birth");  // kept in ms, shown as a date
            if (birth != null && birth.isJsonPrimitive() && birth.getAsJsonPrimitive().isNumber() && birth.getAsLong() != 0) {
                person.addProperty("birth", Instant.ofEpochMilli(birth.getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString());
            }
            for (String k : new String[]{"gender", "dynamic", "age", "height", "weight", "zodiac", "emotionStatus",
                    "profession", "favoritecity", "residence", "interest", "masterAuthentication", "masterHourlyRate",
                    "guidesAuthentication", "guidesHourlyRate", "driversAuthentication", "driversHourlyRate"}) {
                if (u.has(k)) person.add(k, u.get(k));
            }
            int accepted = 0;
            for (JsonObject o : s.where("serviceOrder", "toUser", id)) {
                if (MineApi.taken(o)) accepted++;
            }
            person.addProperty("acceptsCount", accepted);
            List<JsonObject> reviews = newest(s.where("serviceComment", "toUser", id));
            JsonArray comments = new JsonArray();
            int stars = 0, good = 0;
            for (JsonObject c : reviews) {
                JsonObject o = new JsonObject();
                JsonObject by = s.find("user", "id", c.get("userId").getAsString());
                o.add("photoImage", by == null ? null : by.get("photo"));
                o.add("nickName", by == null ? null : by.get("nickName"));
                o.add("content", c.get("content"));
                o.add("stars", c.get("stars"));
                o.add("createTime", c.get("createTime"));
                comments.add(o);
                stars += c.get("stars").getAsInt();
                if (c.get("stars").getAsInt() >= 4) good++;
            }
            person.addProperty("starLevel", reviews.isEmpty() ? 0 : stars / 5.0 / reviews.size());
            JsonArray album = new JsonArray();
            for (JsonObject a : s.where("album", "userId", id)) {
                JsonObject o = new JsonObject();
                o.add("photoUrl", a.get("photoUrl"));
                album.add(o);
            }
            int services = 0;
            for (String k : new String[]{"masterAuthentication", "guidesAuthentication", "driversAuthentication"}) {
                if (num(u, k) == 1) services++;
            }
            JsonObject data = new JsonObject();
            data.add("person", person);
            data.addProperty("goodPraise", reviews.isEmpty() ? 0 : (double) good / reviews.size());
            // the services she offers (0: none to book; whether a day is free is the booking's answer)
            data.addProperty("count", services);
            JsonObject f = me == null ? null : following(s, me, id);
            data.addProperty("followId", f == null ? s.nextId() : f.get("id").getAsLong());
            data.addProperty("concern", f != null && num(f, "ifconcern") == 0 ? 0 : 1);
            data.add("commentMap", comments);
            data.add("albumMap", album);
            return Backend.reply(0, "成功", data);
        });
        b.on("user/personageCourse", r -> {
            if (expired(r)) return relogin();
            JsonArray data = new JsonArray();
            for (JsonObject route : s.where("route", "userId", r.p("id"))) {
                if (!passed(route)) continue;
                JsonObject o = new JsonObject();
                o.add("ID", route.get("id"));
                o.add("travelInfoId", route.get("id"));
                o.addProperty("linesType", route.has("linesType") ? route.get("linesType").getAsInt() : 1);
                for (String k : new String[]{"imageUrl", "title", "cityName", "destination", "price"}) {
                    if (route.has(k)) o.add(k, route.get(k));
                }
                o.add("replyContend", new JsonArray());
                data.add(o);
            }
            return Backend.reply(0, "成功", data);
        });
    }

    /** A post as the feed rows read it (Mycollect_HaichatJson.DataBean), counts and my marks computed from the store;
     *  the operatingStatus flags are 0 when I have done the thing, 1 when not. */
    static JsonObject row(Store s, JsonObject p, JsonObject me) {
        String id = p.get("id").getAsString();
        JsonObject author = s.find("user", "id", p.get("userId").getAsString());
        JsonObject o = new JsonObject();
        o.add("positionId", p.get("id"));
        o.add("Type", p.get("type"));
        o.add("userId", p.get("userId"));
        for (String k : new String[]{"text", "videoUrl", "image1", "image2", "imgge3", "image4", "position", "createTime"}) {
            if (p.has(k)) o.add(k, p.get(k));
        }
        o.addProperty("playCount", num(p, "playCount"));
        o.addProperty("share", num(p, "share"));
        if (author != null) {
            o.add("nickName", author.get("nickName"));
            o.add("photoImage", author.get("photo"));
            o.addProperty("IsAbout", num(author, "masterAuthentication") + num(author, "guidesAuthentication")
                    + num(author, "driversAuthentication") > 0 ? "1" : "0");
        }
        o.addProperty("upCount", s.where("postUp", "postId", id).size());
        o.addProperty("setpCount", s.where("postDown", "postId", id).size());
        o.addProperty("collectionCount", s.where("postCollect", "postId", id).size());
        List<JsonObject> comments = s.where("postComment", "postId", id);
        o.addProperty("replayCount", comments.size());
        JsonObject ops = new JsonObject();
        JsonObject up = mine(s, "postUp", "postId", id, me), down = mine(s, "postDown", "postId", id, me),
                coll = mine(s, "postCollect", "postId", id, me);
        ops.addProperty("upCount", up == null ? 1 : 0);
        ops.addProperty("setpCount", down == null ? 1 : 0);
        ops.addProperty("collectionCount", coll == null ? 1 : 0);
        ops.addProperty("upCountId", up == null ? 0 : up.get("id").getAsLong());
        ops.addProperty("setpCountId", down == null ? 0 : down.get("id").getAsLong());
        ops.addProperty("collectionCountId", coll == null ? 0 : coll.get("id").getAsLong());
        o.add("operatingStatus", ops);
        // 最嗨评论: the liked comments, most liked first (the feed shows the first as 神评)
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject c : newest(comments)) {
            if (!s.where("commentUp", "commentId", c.get("id").getAsString()).isEmpty()) hot.add(c);
        }
        hot.sort(Comparator.comparingInt((JsonObject c) -> -s.where("commentUp", "commentId", c.get("id").getAsString()).size()));
        JsonArray replies = new JsonArray();
        for (JsonObject c : hot.subList(0, Math.min(3, hot.size()))) replies.add(comment(s, c, me));
        o.add("replyContend", replies);
        return o;
    }

    /** A comment row: ID and involvementlogId are the comment's id; upStatus.status 1 when I liked it. */
    static JsonObject comment(Store s, JsonObject c, JsonObject me) {
        JsonObject by = s.find("user", "id", c.get("userId").getAsString());
        JsonObject o = new JsonObject();
        o.add("ID", c.get("id"));
        o.add("involvementlogId", c.get("id"));
        o.add("createTime", c.get("createTime"));
        o.add("replyContend", c.get("content"));
        o.add("nickName", by == null ? null : by.get("nickName"));
        o.add("photoImage", by == null ? null : by.get("photo"));
        o.addProperty("upCount", s.where("commentUp", "commentId", c.get("id").getAsString()).size());
        JsonObject st = new JsonObject();
        st.addProperty("status", mine(s, "commentUp", "commentId", c.get("id").getAsString(), me) == null ? 0 : 1);
        st.add("involvementLogContentId", c.get("id"));
        o.add("upStatus", st);
        return o;
    }

    /** Like (postUp) or trample (postDown) or collect a post; a like and a trample exclude each other. */
    private static JsonObject mark(Store s, Backend.Req r, String table, String excludes, String done) {
        JsonObject me = r.user();
        if (me == null) return relogin();
        JsonObject p = s.find("post", "id", r.p("postingsId"));
        if (p == null) return Backend.reply(2, "帖子不存在", null);
        String id = p.get("id").getAsString();
        if (mine(s, table, "postId", id, me) != null) {
            return Backend.reply(2, table.equals("postUp") ? "您已经赞过了" : table.equals("postDown") ? "您已经踩过了" : "已收藏", null);
        }
        if (excludes != null && mine(s, excludes, "postId", id, me) != null) {
            return Backend.reply(2, excludes.equals("postUp") ? "您已经赞过了" : "您已经踩过了", null);
        }
        JsonObject m = new JsonObject();
        m.add("userId", me.get("id"));
        m.add("postId", p.get("id"));
        m.addProperty("createTime", now());
        s.insert(table, m);
        return Backend.reply(0, done, null);
    }

    /** Who rewarded the user, summed over this year (key length 4 of createTime) or this month (7), most first. */
    private static JsonObject ranking(Store s, Backend.Req r, String coinField, int period) {
        if (expired(r)) return relogin();
        JsonObject me = r.user();
        String now = now().substring(0, period);
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject log : s.where("reward", "toUser", r.p("id"))) {
            if (log.get("createTime").getAsString().startsWith(now)) {
                sums.merge(log.get("fromUser").getAsString(), log.get("gold").getAsLong(), Long::sum);
            }
        }
        if (sums.isEmpty()) return Backend.reply(0, "暂无打赏记录", null);
        List<Map.Entry<String, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Long> e : list) {
            JsonObject from = s.find("user", "id", e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("fromUser", Long.parseLong(e.getKey()));
            JsonObject f = me == null ? null : following(s, me, e.getKey());
            o.addProperty("followId", f == null ? s.nextId() : f.get("id").getAsLong());
            o.add("nickName", from == null ? null : from.get("nickName"));
            o.add("photoImage", from == null ? null : from.get("photo"));
            o.addProperty(coinField, e.getValue());
            o.addProperty("ifconcern", f != null && num(f, "ifconcern") == 0 ? 0 : 1);
            data.add(o);
        }
        return Backend.reply(1, "成功", data);
    }

    private static JsonArray rows(Store s, List<JsonObject> posts, JsonObject me, int n) {
        JsonArray a = new JsonArray();
        for (JsonObject p : posts.subList(0, Math.min(Math.max(n, 0), posts.size()))) a.add(row(s, p, me));
        return a;
    }

    private static JsonObject routeRow(JsonObject route) {
        JsonObject o = new JsonObject();
        o.add("ID", route.get("id"));
        o.addProperty("linType", route.has("linesType") ? route.get("linesType").getAsInt() : 1);
        for (String k : new String[]{"imageUrl", "title", "price", "destination"}) {
            if (route.has(k)) o.add(k, route.get(k));
        }
        // the itinerary: the day titles in order
        StringBuilder days = new StringBuilder();
        if (route.has("schedulings")) {
            for (JsonElement d : route.getAsJsonArray("schedulings")) {
                JsonElement t = d.getAsJsonObject().get("tourTitle");
                if (t != null && !t.isJsonNull()) days.append(days.length() > 0 ? " - " : "").append(t.getAsString());
            }
        }
        o.addProperty("scheduling", days.toString());
        return o;
    }

    private static JsonObject talent(JsonObject u, List<JsonObject> album) {
        JsonObject o = new JsonObject();
        o.add("photoImage", u.get("photo"));
        o.add("nickName", u.get("nickName"));
        JsonArray photos = new JsonArray();
        for (JsonObject a : album) {
            JsonObject ph = new JsonObject();
            ph.add("photoUrl", a.get("photoUrl"));
            photos.add(ph);
            if (a.has("createTime")) o.add("createTime", a.get("createTime"));
        }
        o.add("photoUrlList", photos);
        return o;
    }

    private static int heat(Store s, JsonObject p) {
        String id = p.get("id").getAsString();
        return s.where("postUp", "postId", id).size() + s.where("postComment", "postId", id).size() + num(p, "share");
    }

    private static List<JsonObject> published(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("post")) {
            if (passed(p)) out.add(p);
        }
        return out;
    }

    /** A post or route the operator's review passed (audit 1, or no review field). */
    private static boolean passed(JsonObject o) {
        return !o.has("audit") || num(o, "audit") == 1;
    }

    /** Newest first by createTime, then by id (records without a time last). */
    private static List<JsonObject> newest(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((JsonObject o) -> o.has("createTime") ? o.get("createTime").getAsString() : "")
                .thenComparingLong(o -> o.get("id").getAsLong()).reversed());
        return out;
    }

    /** My follow record of user id (followed or cancelled), or null. */
    private static JsonObject following(Store s, JsonObject me, String id) {
        return mine(s, "follow", "followUserId", id, me);
    }

    /** My record in table whose field equals value, or null (also when nobody is signed in). */
    static JsonObject mine(Store s, String table, String field, String value, JsonObject me) {
        if (me == null) return null;
        for (JsonObject o : s.where(table, field, value)) {
            if (o.get("userId").getAsString().equals(me.get("id").getAsString())) return o;
        }
        return null;
    }

    /** A token was sent that names nobody: the callers treat status 3 as "log in again". */
    private static boolean expired(Backend.Req r) {
        return !r.token.isEmpty() && r.user() == null;
    }

    private static JsonObject relogin() {
        return Backend.reply(3, "请先登录", null);
    }
}
