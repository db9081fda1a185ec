// Stand-in for the app's shop backend (the server behind the Retrofit interfaces in data/net and
// buyer/data/net): HTTP plumbing, the {"code","result"} envelope, token check, form parsing and the
// route table. State holds the data; the *Api classes hold the endpoints by area.
//
// Endpoints added here that the app tree declares nowhere (named from their use case):
//   POST /app/buyer/goods_order_delete.htm   orderId                     (OrderRepository.deleteOrder)
//   POST /app/buyer/goods_order_refund.htm   orderId                     (OrderRepository.refundOrder, after-sale)
//   POST /app/buyer/order_evaluate.htm       orderId, qualityRating, serviceRating, expressRating, content, photos
//   GET  /app/user/favorite_stores.htm       -> List<SimpleStore>        (car-parts finder, favourite stores)
//   GET  /app/user/introducer.htm            -> IntroducePerson          (referee screen)
//   POST /app/user/introducer_update.htm     introducerName              (recommender-name screen)
//   POST /app/user/upload.htm                ?fileName=, raw body        -> {"url","fileName"}
//   GET  /app/open/files/<name>              the uploaded bytes
//   GET  /app/open/car_types.htm, /app/open/brands.htm?carTypeId=&areaId=
//   GET  /app/open/navigation.htm, /app/open/help_pages.htm, /app/open/help_page.htm?id= (HTML),
//   GET  /app/open/logistics_companies.htm
//   GET  /app/open/store/store_info.htm?userName= -> SimpleStore  (the store of an owner, for an auto cart order)
//   GET  /app/open/apply_agreement.htm      the settle-in agreement (HTML) the assign wizard shows
//   get_store.htm also takes the optional fields brandId, carTypeId, areaId, orderBy, orderType.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class ShopServer {
    // Error codes: the app shows the string resource "MSG_E" + code, and its resources are named
    // MSG_E1001001..MSG_E1001050, so the codes live in that range.
    static final int E_GENERIC = 1001001;
    static final int E_LOGIN = 1001002;
    static final int E_VERIFY = 1001003;
    static final int E_TOKEN = 1001004;
    static final int E_NOT_FOUND = 1001005;
    static final int E_EXISTS = 1001006;
    static final int E_STATE = 1001007;

    interface Handler {
        Object handle(Req r);
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Raw bytes with a content type, answered as they are instead of an envelope. */
    static class RawBody {
        final String type;
        final byte[] bytes;

        RawBody(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its fields (query and form together), its caller and its body. */
    static class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        State.User user;
        String token;
        byte[] body;

        Req(String path) {
            this.path = path;
        }

        String str(String name) {
            return params.get(name);
        }

        String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(E_GENERIC, "missing " + name);
            return v;
        }

        Long lngOpt(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty() || v.equals("null")) return null;
            try {
                return Long.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(E_GENERIC, "bad number " + name);
            }
        }

        long lng(String name) {
            Long v = lngOpt(name);
            if (v == null) throw new ApiError(E_GENERIC, "missing " + name);
            return v;
        }

        int integer(String name, int def) {
            Long v = lngOpt(name);
            return v == null ? def : v.intValue();
        }

        Boolean bool(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : Boolean.valueOf(v.equals("1") || v.equalsIgnoreCase("true"));
        }

        State.User me() {
            if (user == null) throw new ApiError(E_TOKEN, "login required");
            return user;
        }
    }

    final State state;
    BiConsumer<String, String> chatService = (name, password) -> { };
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort());
        new UserApi(this);
        new BuyerApi(this);
        new CartOrderApi(this);
        new StoreGoodsApi(this);
        new ChatApi(this);
        new MiscApi(this);
        http.createContext("/", this::serve);
    }

    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        ShopServer s = start(Integer.parseInt(args[0]));
        System.out.println("shop backend stand-in on " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return state.base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The plain code last sent to this phone or email, as a test would read it from an SMS. */
    /**
     * Connects the chat service the server keeps its chat accounts with (name, password): every
     * chat account, made so far or later, is registered there. Unconnected, none is.
     */
    public void connectChatService(BiConsumer<String, String> service) {
        synchronized (state) {
            chatService = service;
            for (State.ChatUser c : state.chatUsers.values()) {
                ChatApi.registerWithChatService(this, c);
            }
        }
    }

    /** The last message chatUserName logged through send_messages (its fields as sent), or null. */
    public Map<String, String> lastMessage(String fromUser) {
        synchronized (state) {
            Map<String, String> last = null;
            for (Map<String, String> m : state.messages) {
                if (fromUser.equals(m.get("fromUser"))) last = m;
            }
            return last;
        }
    }

    public String lastCode(String phoneOrEmail) {
        synchronized (state) {
            return state.lastCodes.get(phoneOrEmail);
        }
    }

    /** How many goods lines the cart of this user holds on the server, as a test reads it. */
    public int cartCount(String userName) {
        synchronized (state) {
            int n = 0;
            for (State.CartItem c : state.carts.values()) {
                State.User u = c.userId == null ? null : state.users.get(c.userId);
                if (u != null && u.userName.equals(userName)) n++;
            }
            return n;
        }
    }

    /** The push token bound to the user's account on some device, or null. */
    public String pushToken(String userName) {
        synchronized (state) {
            long userId = state.userByLogin(userName).userId;
            for (Map<String, Object> b : state.pushBindings.values()) {
                if (b.get("userId").equals(userId)) return (String) b.get("pushToken");
            }
            return null;
        }
    }

    /** The user name of the user's introducer (set by a checked recommend code), or null. */
    public String introducer(String userName) {
        synchronized (state) {
            Long id = state.userByLogin(userName).introducerId;
            return id == null ? null : state.users.get(id).userName;
        }
    }

    /** Payment notice for a test: the order and its unpaid siblings of one submission are paid. */
    public boolean markPaid(long orderId) {
        synchronized (state) {
            return state.payOrder(orderId);
        }
    }

    /** The store ships a paid order (status 2 to 3), as a test's seller side would. */
    public boolean markShipped(long orderId) {
        synchronized (state) {
            State.Order o = state.orders.get(orderId);
            if (o == null || o.orderStatus != 2) return false;
            o.orderStatus = 3;
            return true;
        }
    }

    /** The store prices an auto order (status 5 to 1), as a test's seller side would. */
    public boolean priceAutoOrder(long orderId, float totalCost) {
        synchronized (state) {
            State.Order o = state.orders.get(orderId);
            if (o == null || o.orderStatus != 5) return false;
            o.totalCost = totalCost;
            o.orderStatus = totalCost > 0 ? 1 : 2;
            return true;
        }
    }

    /** A rated order's rating for a test: "quality,service,express|text|photo names", else null. */
    public String rating(long orderId) {
        synchronized (state) {
            State.Order o = state.orders.get(orderId);
            return o == null ? null : o.rating;
        }
    }

    void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler h = routes.get(ex.getRequestMethod() + " " + path);
        if (h == null && path.startsWith("/app/open/files/")) h = routes.get("GET /app/open/files/");
        if (h == null) {
            send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req(path);
        r.body = readAll(ex.getRequestBody());
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
        }
        JsonObject env = new JsonObject();
        Object result;
        synchronized (state) {
            try {
                r.token = ex.getRequestHeaders().getFirst("X-Auth-Token");
                if (r.token != null) {
                    r.user = state.userByToken(r.token);
                    if (r.user == null) throw new ApiError(E_TOKEN, "token invalid");
                } else if (!path.startsWith("/app/open/")) {
                    throw new ApiError(E_TOKEN, "token missing");
                }
                result = h.handle(r);
            } catch (ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.addProperty("code", E_GENERIC);
                env.addProperty("msg", String.valueOf(e));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (result instanceof RawBody) {
                send(ex, 200, ((RawBody) result).type, ((RawBody) result).bytes);
                return;
            }
            env.addProperty("code", 0);
            if (result != null) {
                env.add("result", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
            }
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
