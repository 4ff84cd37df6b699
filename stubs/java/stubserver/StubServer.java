/*
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 over its own data file
 * (stubserver/data.json, loaded fresh for each server; users and orders change in memory only) and
 * the image files under stubserver/files/. Start it with StubServer.start(port) (0 = a free port) or
 * main (default port 8866); the app reaches it through HttpMethodUtils.GENERAL_HOST.
 *
 * Requests: a JSON body (PublicApiConst.getRequestBody) or a form body; every answer is
 * {"code":200,"message":"...","data":...} with HTTP 200, or {"code":400|401|404,"message":"..."} on
 * failure (401: unknown or empty token). Paths "/files/..." inside records are answered as absolute
 * http://127.0.0.1:<port>/files/... URLs.
 *
 * POST /api/icon/picChangeMore   picTypeName, token, withoutToken  -> List<IconData> of that type
 *                                (404 when no icon has that type)
 * POST /api/icon/recommend       token, withoutToken -> List<ChangeIconData> {relatePicTypeName,
 *                                list [{picTypeName}]}: the icons' groups in order, each with the
 *                                types of its icons
 * POST /api/resource/type        type (e.g. "水印")                 -> List<ResourceType>, by sorted
 * POST /api/resource/list        type (int), category              -> List<PublicResourceData>
 *      (the four above need a known token unless withoutToken = 1)
 * POST /api/user/login           type ("qq"/"wx"), openId or code, nickName, avatar
 *                                -> UserData with a new token (a new user when type+openId is new,
 *                                with a new id; named "QQ用户<id>" / "微信用户<id>" without nickName)
 * POST /api/user/info            token -> UserData {token, userName, phone, avatar, userVipTime, isVip}
 * POST /api/user/quit            token -> "已退出登录" (the token stops working)
 * POST /api/user/cancel          token -> "账号已注销" (the user is removed)
 * POST /api/vip/list             type (optional, -1 = all) -> List<PublicVipData>, by sort
 * POST /api/vip/order            token, planId, payType (1 WeChat, 2 Alipay)
 *                                -> OrderData {orderNo, planId, payType, title, price, status "unpaid", createTime}
 * POST /Browser/DoutuApi/Doututype   form: stringEntity = AES (AESEncrypUtil, key "AES_KEY_PLACEHOLDER")
 *                                of JSON {package, channel, version}, code -> List<AnimalCategory>
 *                                {id, type, type1, sort} of that code, by sort
 * POST /Browser/DoutuApi/SearchEmoji form or JSON: title (part of F_Title; empty = all), page (from 1),
 *                                pageSize -> List<EmojiBean> {F_Id, F_Title, F_OutUrls, F_ViewOutUrls,
 *                                F_Type (2 = package), F_EnabledMark, gif}, enabled records only; an
 *                                empty list past the last page
 * GET  /files/<name>             the image file
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    static final String AES_KEY = "AES_KEY_PLACEHOLDER";

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final JsonArray orders = new JsonArray();
    private int lastUserId;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            lastUserId = Math.max(lastUserId, e.getAsJsonObject().get("id").getAsInt());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
                return;
            }
            JsonObject p = params(ex);
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, p);
            }
            byte[] body = new Gson().toJson(absolute(answer)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, JsonObject p) {
        switch (path) {
            case "/api/icon/picChangeMore": {
                if (!tokenAllowed(p)) return fail(401, "登录已失效，请重新登录");
                JsonArray list = where("icons", o -> o.get("picTypeName").getAsString().equals(str(p, "picTypeName")));
                return list.size() == 0 ? fail(404, "没有该类型的图标") : ok(list);
            }
            case "/api/icon/recommend": {
                if (!tokenAllowed(p)) return fail(401, "登录已失效，请重新登录");
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonElement e : data.getAsJsonArray("icons")) {
                    JsonObject icon = e.getAsJsonObject();
                    JsonArray types = groups.computeIfAbsent(icon.get("relatePicTypeName").getAsString(), k -> new JsonArray());
                    JsonObject type = new JsonObject();
                    type.add("picTypeName", icon.get("picTypeName"));
                    if (!types.contains(type)) types.add(type);
                }
                JsonArray list = new JsonArray();
                groups.forEach((name, types) -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("relatePicTypeName", name);
                    group.add("list", types);
                    list.add(group);
                });
                return ok(list);
            }
            case "/api/resource/type": {
                if (!tokenAllowed(p)) return fail(401, "登录已失效，请重新登录");
                JsonArray list = where("resourceTypes", o -> o.get("type").getAsString().equals(str(p, "type")));
                return ok(sorted(list, "sorted"));
            }
            case "/api/resource/list": {
                if (!tokenAllowed(p)) return fail(401, "登录已失效，请重新登录");
                return ok(where("resources", o -> o.get("type").getAsInt() == num(p, "type", 0)
                        && o.get("category").getAsString().equals(str(p, "category"))));
            }
            case "/api/user/login":
                return login(p);
            case "/api/user/info": {
                JsonObject user = userByToken(p);
                return user == null ? fail(401, "登录已失效，请重新登录") : ok(userView(user));
            }
            case "/api/user/quit": {
                JsonObject user = userByToken(p);
                if (user == null) return fail(401, "登录已失效，请重新登录");
                user.addProperty("token", "");
                return ok(new JsonPrimitive("已退出登录"));
            }
            case "/api/user/cancel": {
                JsonObject user = userByToken(p);
                if (user == null) return fail(401, "登录已失效，请重新登录");
                data.getAsJsonArray("users").remove(user);
                return ok(new JsonPrimitive("账号已注销"));
            }
            case "/api/vip/list": {
                int type = num(p, "type", -1);
                JsonArray list = sorted(where("vipPlans", o -> type == -1 || o.get("type").getAsInt() == type), "sort");
                JsonArray plans = new JsonArray();
                for (JsonElement e : list) {
                    JsonObject plan = e.getAsJsonObject().deepCopy();
                    plan.remove("type");
                    plan.remove("sort");
                    plans.add(plan);
                }
                return ok(plans);
            }
            case "/api/vip/order":
                return createOrder(p);
            case "/Browser/DoutuApi/Doututype":
                return doututype(p);
            case "/Browser/DoutuApi/SearchEmoji": {
                String title = str(p, "title");
                int page = Math.max(num(p, "page", 1), 1);
                int pageSize = num(p, "pageSize", 20);
                JsonArray found = where("emojis", o -> o.get("F_EnabledMark").getAsInt() == 1
                        && o.get("F_Title").getAsString().contains(title));
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * pageSize; i < found.size() && i < page * pageSize; i++) {
                    list.add(found.get(i));
                }
                return ok(list);
            }
            default:
                return fail(404, "接口不存在");
        }
    }

    private JsonObject login(JsonObject p) {
        String type = str(p, "type");
        if (!type.equals("qq") && !type.equals("wx")) return fail(400, "不支持的登录方式");
        String openId = str(p, "openId").isEmpty() ? str(p, "code") : str(p, "openId");
        if (openId.isEmpty()) return fail(400, "登录信息不完整");
        JsonArray found = where("users", o -> o.get("loginType").getAsString().equals(type)
                && o.get("openId").getAsString().equals(openId));
        JsonObject user;
        if (found.size() > 0) {
            user = found.get(0).getAsJsonObject();
        } else {
            user = new JsonObject();
            user.addProperty("id", ++lastUserId);
            user.addProperty("loginType", type);
            user.addProperty("openId", openId);
            String nickName = str(p, "nickName");
            user.addProperty("userName", nickName.isEmpty() ? (type.equals("qq") ? "QQ用户" : "微信用户") + lastUserId : nickName);
            user.addProperty("phone", "");
            user.addProperty("avatar", str(p, "avatar"));
            user.addProperty("userVipTime", "");
            data.getAsJsonArray("users").add(user);
        }
        user.addProperty("token", UUID.randomUUID().toString());
        return ok(userView(user));
    }

    private JsonObject createOrder(JsonObject p) {
        JsonObject user = userByToken(p);
        if (user == null) return fail(401, "登录已失效，请重新登录");
        int planId = num(p, "planId", 0);
        JsonArray plans = where("vipPlans", o -> o.get("id").getAsInt() == planId);
        if (plans.size() == 0) return fail(404, "套餐不存在");
        int payType = num(p, "payType", 0);
        if (payType != 1 && payType != 2) return fail(400, "不支持的支付方式");
        JsonObject plan = plans.get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "NO" + (100000 + orders.size() + 1));
        order.addProperty("planId", planId);
        order.addProperty("payType", payType);
        order.addProperty("title", plan.get("title").getAsString());
        order.addProperty("price", plan.get("disPrice").getAsString());
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        JsonObject stored = order.deepCopy();
        stored.addProperty("openId", user.get("openId").getAsString());
        orders.add(stored);
        return ok(order);
    }

    private JsonObject doututype(JsonObject p) {
        JsonObject app;
        try {
            byte[] key = AES_KEY.getBytes(StandardCharsets.UTF_8);
            int size = key.length <= 16 ? 16 : key.length <= 24 ? 24 : 32;
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, size), "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(str(p, "stringEntity")));
            app = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return fail(400, "参数错误");
        }
        if (str(app, "package").isEmpty()) return fail(400, "参数错误");
        int code = num(p, "code", 0);
        JsonArray list = sorted(where("categories", o -> o.get("code").getAsInt() == code), "sort");
        for (JsonElement e : list) {
            e.getAsJsonObject().remove("code");
        }
        return ok(list);
    }

    private boolean tokenAllowed(JsonObject p) {
        return num(p, "withoutToken", 0) == 1 || userByToken(p) != null;
    }

    private JsonObject userByToken(JsonObject p) {
        String token = str(p, "token");
        if (token.isEmpty()) return null;
        JsonArray found = where("users", o -> o.get("token").getAsString().equals(token));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject userView(JsonObject user) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"token", "userName", "phone", "avatar", "userVipTime"}) {
            view.add(key, user.get(key));
        }
        String vipTime = user.get("userVipTime").getAsString();
        view.addProperty("isVip", !vipTime.isEmpty() && !LocalDate.parse(vipTime).isBefore(LocalDate.now()));
        return view;
    }

    /** Copies of the records of one table that match. */
    private JsonArray where(String table, java.util.function.Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (test.test(e.getAsJsonObject())) out.add(table.equals("users") ? e : e.deepCopy());
        }
        return out;
    }

    private static JsonArray sorted(JsonArray list, String field) {
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        items.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get(field).getAsInt()));
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "成功");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject p, String key, int def) {
        String s = str(p, key);
        return s.isEmpty() ? def : (int) Double.parseDouble(s);
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
        JsonObject p = new JsonObject();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            p.addProperty(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return p;
    }

    /** Turns the "/files/..." paths of the records into URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive("http://127.0.0.1:" + port() + e.getAsString());
        }
        return e;
    }

    private static void sendFile(HttpExchange ex, String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/files/" + name)) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = in.readAllBytes();
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".gif") ? "image/gif" : "image/png");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
