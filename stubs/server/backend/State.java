// Stand-in for the app's shop backend: the in-memory data of the server and the seed it starts from.
// Field names of the classes below are the JSON names the app reads (Gson maps fields by name);
// transient fields stay on the server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class State {
    static class ChatUser {
        String chatUserName, chatNickName, chatAvatar, chatMobile;
        Long storeId;
        transient Long userId;
    }

    static class AssignInfo {
        int status, assignType;
        String companyName, licenseNo, companyPhone, area, idPic, licensePic, codePic;
        String contactName, contactPhone, contactEmail;
        String storeName, storeType, scopeName, ownerName, ownerPhone, idNo;
    }

    static class User {
        long userId;
        String userName, nickName, fullName, avatar;
        Integer gender;
        String email, mobile;
        Long storeId;
        String token;
        int favGoodsCount, favStoreCount;
        ChatUser chatUser;
        transient String password, qcode;
        transient Long parentId, introducerId;
        transient boolean enable = true, receiveEnabled = true;
        transient AssignInfo assign = new AssignInfo();
        transient int freeTimeUsed, orderTimeEarned, orderTimeUsed;
    }

    static class Address {
        Long addressId, areaId;
        String area, areaInfo, zip, telephone, mobile;
        int defaultVal;
        String receiverName;
        transient long userId;
    }

    static class Invoice {
        Long invoiceId;
        String invoice, userName, invoiceNumber, bankName, bankAccount, address, mobile;
        int isTaxInvoice, defaultVal;
        transient long userId;
    }

    static class Spec {
        long specId;
        String specImg, specInfo;
    }

    static class CartItem {
        long cartId, goodsId;
        String goodsName, goodsPhoto;
        List<Spec> goodsSpec;
        int goodsCount;
        float price, totalCost;
        transient Long userId;
        transient long storeId;
        transient String specKey;
    }

    static class OrderGoods {
        long goodsId;
        String goodsName, goodsPhoto;
        int goodsCount;
        String goodsSpec;
        float price;
    }

    static class AutoGoods {
        String goodsName;
        List<String> goodsPhotos;
        String goodsSpec;
        int goodsCount, type;
        Float price;
    }

    static class Order {
        long orderId;
        String orderNo;
        int type, orderStatus;
        String orderDate, deliverDate;
        float totalCost;
        int totalCount;
        long storeId;
        String storeName, storeLogo, storePhone, userName;
        String receiptName, receiptPhone, receiptArea, receiptAreaInfo, invoiceTitle;
        int invoiceType;
        String message;
        int returnable;
        List<Object> goods = new ArrayList<>();
        transient long userId, group;
        transient Long couponId;
        transient boolean deleted, evaluated;
        transient int reminders;
        transient String rating;
    }

    static class Coupon {
        long couponId;
        String couponName;
        float amount, minAmount;
        String photoUrl, beginDate, endDate;
        int status;
        transient long userId, endMillis;
        transient boolean used;
    }

    static class Favorite {
        long favoriteId, userId;
        Long goodsId, storeId;
    }

    static class RecommendItem {
        long recommendId;
        String name, mobile;
        int type;
        String createTime;
        transient long userId;
    }

    static class CallRecord {
        String callEventTime;
        int direction;
        String mainUserName, mobile, nickName, storeName;
        int timeLength;
        String toNickName, toUserName, userName;
        boolean toIsChild;
        transient long ownerId;
    }

    static class CallTimeRecord {
        long recordId;
        Long orderId;
        String orderNo;
        int timeLength, type;
        String createTime;
        transient long userId;
    }

    static final SecureRandom RANDOM = new SecureRandom();

    final String base;
    final JsonObject seed;
    private long nextId = 10000;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<Long, Address> addresses = new LinkedHashMap<>();
    final Map<Long, Invoice> invoices = new LinkedHashMap<>();
    final Map<Long, CartItem> carts = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> trades = new HashMap<>();
    final Map<Long, Coupon> coupons = new LinkedHashMap<>();
    final Map<Long, Favorite> favorites = new LinkedHashMap<>();
    final Map<String, ChatUser> chatUsers = new LinkedHashMap<>();
    final List<Map<String, String>> messages = new ArrayList<>();
    final Map<String, Map<String, Object>> pushBindings = new HashMap<>();
    final Map<Long, RecommendItem> recommends = new LinkedHashMap<>();
    final List<CallRecord> calls = new ArrayList<>();
    final List<CallTimeRecord> callTimes = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Long, Map<Long, Boolean>> workbenchMarks = new HashMap<>();
    final Map<Long, int[]> adCounts = new HashMap<>();

    State(String base) {
        this.base = base;
        String path = System.getProperty("backend.seed", "stubs/server/seed.json");
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
            // the seed's pictures: the files folder beside the seed
            Path pictures = Paths.get(path).resolveSibling("files");
            if (Files.isDirectory(pictures)) {
                try (DirectoryStream<Path> dir = Files.newDirectoryStream(pictures)) {
                    for (Path f : dir) files.put(f.getFileName().toString(), Files.readAllBytes(f));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + path, e);
        }
        for (JsonElement e : list("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("userName").getAsString(), md5(o.get("password").getAsString()));
            u.nickName = str(o, "nickName");
            u.mobile = str(o, "mobile");
            u.email = str(o, "email");
            u.storeId = o.has("storeId") ? o.get("storeId").getAsLong() : null;
        }
        for (JsonElement e : list("chatUsers")) {
            JsonObject o = e.getAsJsonObject();
            ChatUser c = new ChatUser();
            c.chatUserName = str(o, "chatUserName");
            c.chatNickName = str(o, "chatNickName");
            c.chatAvatar = str(o, "chatAvatar");
            c.chatMobile = str(o, "chatMobile");
            c.storeId = o.has("storeId") ? o.get("storeId").getAsLong() : null;
            chatUsers.put(c.chatUserName, c);
        }
    }

    long id() {
        return ++nextId;
    }

    JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The seed entry of list key whose idKey is id, or null. */
    JsonObject find(String key, String idKey, long id) {
        for (JsonElement e : list(key)) {
            if (e.getAsJsonObject().get(idKey).getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject store(long storeId) {
        return find("stores", "storeId", storeId);
    }

    JsonObject storeByUserName(String userName) {
        for (JsonElement e : list("stores")) {
            if (e.getAsJsonObject().get("userName").getAsString().equals(userName)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Area names from the top down, joined by spaces, e.g. "Guangdong Shenzhen Nanshan"; null if unknown. */
    String areaPath(long areaId) {
        JsonObject a = find("areas", "areaId", areaId);
        if (a == null) return null;
        JsonElement parent = a.get("parentId");
        String up = parent == null || parent.isJsonNull() ? null : areaPath(parent.getAsLong());
        return up == null ? str(a, "areaName") : up + " " + str(a, "areaName");
    }

    User newUser(String userName, String passwordMd5) {
        User u = new User();
        u.userId = id();
        u.userName = userName;
        u.password = passwordMd5;
        u.qcode = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        users.put(u.userId, u);
        long now = System.currentTimeMillis();
        for (JsonElement e : list("newUserCoupons")) {
            JsonObject o = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.couponId = id();
            c.userId = u.userId;
            c.couponName = str(o, "couponName");
            c.amount = o.get("amount").getAsFloat();
            c.minAmount = o.get("minAmount").getAsFloat();
            c.photoUrl = str(o, "photoUrl");
            c.beginDate = isoDate(now);
            c.endMillis = now + o.get("days").getAsLong() * 86400000L;
            c.endDate = isoDate(c.endMillis);
            coupons.put(c.couponId, c);
        }
        return u;
    }

    User userByToken(String token) {
        Long id = tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u != null && u.enable ? u : null;
    }

    /** The user whose user name, mobile or email is key. */
    User userByLogin(String key) {
        for (User u : users.values()) {
            if (key.equals(u.userName) || key.equals(u.mobile) || key.equals(u.email)) return u;
        }
        return null;
    }

    String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.userId);
        return t;
    }

    void revokeTokens(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** Creates a 6-digit code for target and purpose type, kept for 300 s; answers its md5. */
    String sendCode(String target, int type) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        codes.put(target + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 300000)});
        lastCodes.put(target, code);
        return md5(code);
    }

    /** True when codeMd5 is the md5 of the live code sent to target for type. */
    boolean codeMatches(String target, int type, String codeMd5) {
        String[] c = codes.get(target + "#" + type);
        return c != null && codeMd5 != null && Long.parseLong(c[1]) > System.currentTimeMillis()
                && md5(c[0]).equalsIgnoreCase(codeMd5);
    }

    void checkCode(String target, int type, String codeMd5) {
        if (!codeMatches(target, type, codeMd5)) throw new ShopServer.ApiError(ShopServer.E_VERIFY, "wrong or expired verify code");
        codes.remove(target + "#" + type);
    }

    boolean payOrder(long orderId) {
        Order o = orders.get(orderId);
        if (o == null) return false;
        boolean paid = false;
        for (Order g : orders.values()) {
            if (g.group == o.group && g.orderStatus == 1) {
                g.orderStatus = 2;
                paid = true;
            }
        }
        return paid;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    /** A date for the app's java.util.Date fields: ISO-8601 with zone, which its default Gson parses. */
    static String isoDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(millis));
    }

    static float money(double v) {
        return Math.round(v * 100) / 100f;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page JSON {pageSize, currentPage, totalPage, totalCount, data}; pages count from 1. */
    static Map<String, Object> page(List<?> all, int pageSize, int currentPage) {
        if (pageSize <= 0) pageSize = 10;
        if (currentPage <= 0) currentPage = 1;
        int from = Math.min(all.size(), (currentPage - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return map("pageSize", pageSize, "currentPage", currentPage,
                "totalPage", (all.size() + pageSize - 1) / pageSize, "totalCount", all.size(),
                "data", new ArrayList<>(all.subList(from, to)));
    }

    static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    static List<Long> ids(String joined) {
        List<Long> out = new ArrayList<>();
        if (joined == null) return out;
        for (String s : joined.split(",")) {
            s = s.trim();
            if (s.isEmpty() || s.equals("null")) continue;
            try {
                out.add(Long.valueOf(s));
            } catch (NumberFormatException e) {
                throw new ShopServer.ApiError(ShopServer.E_GENERIC, "bad id " + s);
            }
        }
        return out;
    }
}
