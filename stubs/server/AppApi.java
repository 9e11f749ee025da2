// Stand-in for the app's own server API: /api/account/login, /api/account/info,
// /api/account/close, /api/invite/info and /api/invite/list. Answers are the envelope
// {"code", "msg", "data"}; code 200 is success, 401 an unknown token. One account per WeChat
// unionid; the invite link is <url>/invite/<accountId>, and a new account whose launch link path
// (the "referer" header) is /invite/<accountId> of an existing account becomes its invitee.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppApi {
    /** Each invitee adds this much to the inviter's bonus. */
    public static final int BONUS_PER_INVITEE = 100;
    /** The paths that take the "token" header. */
    static final List<String> PATHS = List.of("/api/account/info", "/api/account/close", "/api/invite/info", "/api/invite/list");

    public static class Account {
        public String id, uid, unionId, nickname, avatar, deviceId, pid, createTime;
        public boolean profileFixed;
    }

    public final String url;
    /** Open accounts by id, in the order they were made. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    int lastId;

    public AppApi(String url) {
        this.url = url;
    }

    /** The answer to a POST to path, or null for a path this API lacks. */
    synchronized String answer(String path, String token, String referer, String body) {
        JsonElement parsed = body.isBlank() ? null : JsonParser.parseString(body);
        JsonObject in = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        if (path.equals("/api/account/login")) {
            return login(text(in, "wxCode"), text(in, "deviceId"), referer);
        }
        if (!PATHS.contains(path)) {
            return null;
        }
        Account account = token == null ? null : tokens.get(token);
        if (account == null) {
            return envelope(401, "登录已失效,请重新登录", null);
        }
        switch (path) {
            case "/api/account/info":
                return envelope(200, "ok", info(account, parsed == null ? null : in));
            case "/api/account/close":
                close(account);
                return envelope(200, "账号已注销", null);
            case "/api/invite/info":
                return envelope(200, "ok", inviteInfo(account));
            default:
                return envelope(200, "ok", invitees(account, in.has("page") ? in.get("page").getAsInt() : 1,
                        in.has("size") ? in.get("size").getAsInt() : 10));
        }
    }

    /** Signs in the account of this unionid, making it first (as the invitee of the referer's account). */
    public synchronized String login(String unionId, String deviceId, String referer) {
        if (unionId == null || unionId.isEmpty()) {
            return envelope(400, "缺少微信登录凭证", null);
        }
        Account account = null;
        for (Account each : accounts.values()) {
            if (unionId.equals(each.unionId)) {
                account = each;
            }
        }
        if (account == null) {
            account = new Account();
            account.id = String.valueOf(++lastId);
            account.uid = String.valueOf(100000 + lastId);
            account.unionId = unionId;
            account.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String inviter = referer != null && referer.startsWith("/invite/") ? referer.substring(8) : null;
            account.pid = accounts.containsKey(inviter) ? inviter : null;
            accounts.put(account.id, account);
        }
        account.deviceId = deviceId;
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("accountId", account.id);
        data.put("profileFixed", account.profileFixed);
        return envelope(200, "ok", data);
    }

    /** The account as the app reads it; a given profile (nickname, avatar) is stored and fixed. */
    Map<String, Object> info(Account account, JsonObject profile) {
        if (profile != null) {
            account.nickname = text(profile, "nickname");
            account.avatar = text(profile, "avatar");
            account.profileFixed = true;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", account.id);
        data.put("uid", account.uid);
        data.put("nickname", account.nickname);
        data.put("avatar", account.avatar);
        data.put("createTime", account.createTime);
        data.put("deviceId", account.deviceId);
        data.put("pid", account.pid);
        data.put("status", 1);
        return data;
    }

    void close(Account account) {
        accounts.remove(account.id);
        tokens.values().removeIf(account::equals);
    }

    List<Account> inviteesOf(Account account) {
        List<Account> list = new ArrayList<>();
        for (Account each : accounts.values()) {
            if (account.id.equals(each.pid)) {
                list.add(0, each);  // newest first
            }
        }
        return list;
    }

    Map<String, Object> inviteInfo(Account account) {
        int count = inviteesOf(account).size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", (account.nickname == null ? "好友" : account.nickname) + " 邀请你一起来玩");
        data.put("link", url + "/invite/" + account.id);
        data.put("count", count);
        data.put("bonus", count * BONUS_PER_INVITEE);
        data.put("notes", List.of(
                Map.of("title", "邀请规则", "message", "好友通过你的链接登录,每邀请一位奖励 " + BONUS_PER_INVITEE),
                Map.of("title", "已邀请", "message", count + " 位好友,共奖励 " + count * BONUS_PER_INVITEE)));
        return data;
    }

    /** One page (from 1) of the account's invitees, newest first. */
    Map<String, Object> invitees(Account account, int page, int size) {
        List<Account> all = inviteesOf(account);
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Account each = all.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", each.id);
            item.put("avatar", each.avatar);
            item.put("nickname", each.nickname);
            item.put("createTime", each.createTime);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", all.size());
        data.put("current", page);
        return data;
    }

    static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String envelope(int code, String msg, Object data) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", code);
        json.put("msg", msg);
        json.put("data", data);
        return StandInServer.gson.toJson(json);
    }
}
