// Stand-in for WeChat's sign-in web API (api.weixin.qq.com /sns/oauth2/access_token and
// /sns/userinfo, and the avatars its headimgurl names). A code from the WeChat SDK stand-in reads
// "<wechatUser>.<nonce>": the part before the first '.' is the WeChat user, whose openid, unionid
// and profile derive from that name.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class WeChatApi {
    public final String url;
    /** access_token → WeChat user */
    final Map<String, String> tokens = new HashMap<>();
    /** A code is good for one exchange. */
    final Set<String> usedCodes = new HashSet<>();

    public WeChatApi(String url) {
        this.url = url;
    }

    public static String openId(String user) {
        return "o_" + user;
    }

    public static String unionId(String user) {
        return "u_" + user;
    }

    synchronized String accessToken(String code) {
        int dot = code == null ? -1 : code.indexOf('.');
        if (dot <= 0 || dot == code.length() - 1) {
            return error(40029, "invalid code");
        }
        if (!usedCodes.add(code)) {
            return error(40163, "code been used");
        }
        String user = code.substring(0, dot);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("access_token", token);
        json.put("expires_in", 7200);
        json.put("refresh_token", UUID.randomUUID().toString());
        json.put("openid", openId(user));
        json.put("scope", "snsapi_userinfo");
        return StandInServer.gson.toJson(json);
    }

    synchronized String userInfo(String token, String openId) {
        String user = token == null ? null : tokens.get(token);
        if (user == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!openId(user).equals(openId)) {
            return error(40003, "invalid openid");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("openid", openId);
        json.put("nickname", user);
        json.put("headimgurl", url + "/avatar/" + user + ".png");
        json.put("unionid", unionId(user));
        return StandInServer.gson.toJson(json);
    }

    /** The user's avatar (headimgurl): a square in a colour of its own. */
    byte[] avatar(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static String error(int code, String message) {
        return StandInServer.gson.toJson(Map.of("errcode", code, "errmsg", message));
    }
}
