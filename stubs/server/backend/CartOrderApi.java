// Stand-in for the app's shop backend: carts (guest and user), orders and their status changes,
// payment requests and coupons.
//
// Guest carts: the app keeps the server cart ids a guest has created and sends them as
// cartMobileIds ("3,7"); a guest cart is the set of those ids that belong to no user. With a token,
// the ids sent are merged into the user's cart. Order status: 1 unpaid, 2 unsent, 3 unreceived,
// 4 done, 5 unchecked (auto order waiting for the store's price), 6 returned, 7 cancelled. The
// orders made by one submission (one per store) are paid together.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ShopServer.*;

class CartOrderApi {
    private final State s;

    CartOrderApi(ShopServer srv) {
        s = srv.state;
        srv.route("POST", "/app/open/buyer/new_cart.htm", this::newCart);
        srv.route("GET", "/app/open/buyer/carts.htm", this::carts);
        srv.route("POST", "/app/open/buyer/update_cart.htm", r -> {
            State.CartItem c = ownedCart(r, r.lng("cartId"));
            int count = r.integer("goodsCount", 0);
            if (count < 1) throw new ApiError(E_GENERIC, "goodsCount must be at least 1");
            checkStock(goods(c.goodsId), count);
            c.goodsCount = count;
            c.totalCost = State.money(c.price * count);
            return String.valueOf(c.totalCost);
        });
        srv.route("POST", "/app/open/buyer/remove_cart.htm", r -> {
            int removed = 0;
            for (Long id : State.ids(r.str("cartIds"))) {
                if (s.carts.containsKey(id)) {
                    s.carts.remove(ownedCart(r, id).cartId);
                    removed++;
                }
            }
            return String.valueOf(removed);
        });
        srv.route("GET", "/app/buyer/cart_count.htm", r -> State.map("count", userCart(r.me()).size()));
        srv.route("POST", "/app/buyer/merge_carts.htm", r -> {
            merge(r.me(), r.str("cartMobileIds"));
            return State.map("count", userCart(r.me()).size());
        });
        srv.route("GET", "/app/buyer/order_count.htm", this::orderCount);
        srv.route("POST", "/app/buyer/orders.htm", r -> orders(r, 0));
        srv.route("POST", "/app/buyer/auto_orders.htm", r -> orders(r, 3));
        srv.route("GET", "/app/buyer/order_detail.htm", r -> view(order(r)));
        srv.route("GET", "/app/buyer/order_status.htm", r -> State.map("orderStatus", order(r).orderStatus));
        srv.route("GET", "/app/buyer/check_order_pay.htm", this::checkPay);
        srv.route("POST", "/app/pay_order_tradeNo.htm", this::trade);
        srv.route("POST", "/app/buyer/commit_goods.htm", this::commitGoods);
        srv.route("POST", "/app/buyer/commit_cart.htm", this::commitCart);
        srv.route("POST", "/app/buyer/commit_auto_goods.htm", this::commitAuto);
        srv.route("POST", "/app/buyer/goods_order_cancel.htm", this::cancel);
        srv.route("POST", "/app/buyer/goods_order_confirm.htm", this::confirm);
        srv.route("POST", "/app/buyer/goods_order_alert.htm", r -> remind(order(r), 2));
        srv.route("POST", "/app/buyer/check_order_alert.htm", r -> remind(order(r), 5));
        srv.route("POST", "/app/buyer/goods_order_delete.htm", r -> {
            State.Order o = order(r);
            needStatus(o, 4, 6, 7);
            o.deleted = true;
            return null;
        });
        srv.route("POST", "/app/buyer/goods_order_refund.htm", r -> {
            State.Order o = order(r);
            needStatus(o, 2, 3, 4);
            o.orderStatus = 6;
            return null;
        });
        srv.route("POST", "/app/buyer/order_evaluate.htm", this::evaluate);
        srv.route("GET", "/app/user/coupons.htm", this::coupons);
    }

    private JsonObject goods(long goodsId) {
        JsonObject g = s.find("goods", "goodsId", goodsId);
        if (g == null) throw new ApiError(E_NOT_FOUND, "no such goods " + goodsId);
        return g;
    }

    private static void checkStock(JsonObject g, int count) {
        if (count > g.get("inventory").getAsInt()) throw new ApiError(E_STATE, State.str(g, "goodsName") + ": not enough stock");
    }

    /** One goods line: the chosen specs (comma-joined spec ids of this goods) set its price. */
    private State.CartItem line(JsonObject g, String gspIds, int count) {
        if (count < 1) throw new ApiError(E_GENERIC, "goodsCount must be at least 1");
        State.CartItem c = new State.CartItem();
        c.goodsId = g.get("goodsId").getAsLong();
        c.storeId = g.get("storeId").getAsLong();
        c.goodsName = State.str(g, "goodsName");
        c.goodsPhoto = State.str(g, "goodsPhoto");
        double price = g.get("price").getAsDouble();
        List<Long> specIds = State.ids(gspIds);
        Collections.sort(specIds);
        c.specKey = specIds.toString();
        if (!specIds.isEmpty()) c.goodsSpec = new ArrayList<>();
        for (Long id : specIds) {
            JsonObject spec = null;
            for (JsonElement e : g.getAsJsonArray("specs")) {
                if (e.getAsJsonObject().get("specId").getAsLong() == id) spec = e.getAsJsonObject();
            }
            if (spec == null) throw new ApiError(E_NOT_FOUND, "no spec " + id + " for this goods");
            State.Spec sp = new State.Spec();
            sp.specId = id;
            sp.specInfo = State.str(spec, "specInfo");
            sp.specImg = State.str(spec, "specImg");
            c.goodsSpec.add(sp);
            price += spec.get("addPrice").getAsDouble();
        }
        c.price = State.money(price);
        c.goodsCount = count;
        c.totalCost = State.money(price * count);
        return c;
    }

    private List<State.CartItem> userCart(State.User u) {
        List<State.CartItem> out = new ArrayList<>();
        for (State.CartItem c : s.carts.values()) if (c.userId != null && c.userId == u.userId) out.add(c);
        return out;
    }

    private List<State.CartItem> guestCart(String ids) {
        List<State.CartItem> out = new ArrayList<>();
        for (Long id : State.ids(ids)) {
            State.CartItem c = s.carts.get(id);
            if (c != null && c.userId == null && !out.contains(c)) out.add(c);
        }
        return out;
    }

    private static State.CartItem same(List<State.CartItem> cart, State.CartItem line) {
        for (State.CartItem c : cart) if (c.goodsId == line.goodsId && c.specKey.equals(line.specKey)) return c;
        return null;
    }

    /** Moves the guest items with these ids into the user's cart, adding up equal goods lines. */
    private void merge(State.User u, String ids) {
        for (State.CartItem g : guestCart(ids)) {
            State.CartItem mine = same(userCart(u), g);
            if (mine == null) {
                g.userId = u.userId;
            } else {
                mine.goodsCount += g.goodsCount;
                mine.totalCost = State.money(mine.price * mine.goodsCount);
                s.carts.remove(g.cartId);
            }
        }
    }

    private State.CartItem ownedCart(Req r, long cartId) {
        State.CartItem c = s.carts.get(cartId);
        boolean mine = c != null && (r.user == null ? c.userId == null : c.userId != null && c.userId == r.user.userId);
        if (!mine) throw new ApiError(E_NOT_FOUND, "no such cart item " + cartId);
        return c;
    }

    private Object newCart(Req r) {
        JsonObject g = goods(r.lng("goodsId"));
        State.CartItem line = line(g, r.str("gspIds"), r.integer("goodsCount", 1));
        List<State.CartItem> cart;
        if (r.user != null) {
            if (r.user.storeId != null && r.user.storeId == line.storeId) throw new ApiError(E_STATE, "goods of your own store");
            merge(r.user, r.str("cartMobileIds"));
            cart = userCart(r.user);
        } else {
            cart = guestCart(r.str("cartMobileIds"));
        }
        State.CartItem c = same(cart, line);
        checkStock(g, line.goodsCount + (c == null ? 0 : c.goodsCount));
        if (c == null) {
            c = line;
            c.cartId = s.id();
            c.userId = r.user == null ? null : r.user.userId;
            s.carts.put(c.cartId, c);
            cart.add(c);
        } else {
            c.goodsCount += line.goodsCount;
            c.totalCost = State.money(c.price * c.goodsCount);
        }
        return State.map("count", (long) cart.size(), "cartId", c.cartId);
    }

    /** The cart grouped by store: [{storeId, storeName, storeLogo, storePhone, userName, goods:[Cart]}]. */
    private Object carts(Req r) {
        List<State.CartItem> items;
        if (r.user != null) {
            merge(r.user, r.str("cartMobileIds"));
            items = userCart(r.user);
        } else {
            items = guestCart(r.str("cartMobileIds"));
        }
        Map<Long, List<State.CartItem>> byStore = new LinkedHashMap<>();
        for (State.CartItem c : items) byStore.computeIfAbsent(c.storeId, k -> new ArrayList<>()).add(c);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Long, List<State.CartItem>> e : byStore.entrySet()) {
            JsonObject st = s.store(e.getKey());
            out.add(State.map("storeId", e.getKey(), "storeName", State.str(st, "storeName"),
                    "storeLogo", State.str(st, "storeLogo"), "storePhone", State.str(st, "storePhone"),
                    "userName", State.str(st, "userName"), "goods", e.getValue()));
        }
        return out;
    }

    private State.Order order(Req r) {
        State.Order o = s.orders.get(r.lng("orderId"));
        if (o == null || o.deleted || o.userId != r.me().userId) throw new ApiError(E_NOT_FOUND, "no such order");
        return o;
    }

    private static void needStatus(State.Order o, Integer... allowed) {
        if (!Arrays.asList(allowed).contains(o.orderStatus)) {
            throw new ApiError(E_STATE, "not allowed while the order status is " + o.orderStatus);
        }
    }

    /** Normal orders can go to after-sale while paid, sent or done. */
    private static State.Order view(State.Order o) {
        o.returnable = o.orderStatus >= 2 && o.orderStatus <= 4 ? 1 : 0;
        return o;
    }

    private Object orderCount(Req r) {
        int[] n = new int[8];
        int total = 0;
        for (State.Order o : s.orders.values()) {
            if (o.userId != r.me().userId || o.deleted) continue;
            n[o.orderStatus]++;
            total++;
        }
        return State.map("totalCount", total, "unpaiedCount", n[1], "unsendCount", n[2], "unreceiveCount", n[3],
                "unFixCount", n[5], "returnCount", n[6]);
    }

    /** statusFilter 0 = all; filter matches the order number, store name or a goods name. Newest first. */
    private Object orders(Req r, int type) {
        int status = r.integer("statusFilter", 0);
        Long storeId = r.lngOpt("storeId");
        String filter = r.str("filter");
        List<State.Order> out = new ArrayList<>();
        for (State.Order o : s.orders.values()) {
            if (o.userId != r.me().userId || o.deleted || o.type != type) continue;
            if (status != 0 && o.orderStatus != status) continue;
            if (storeId != null && o.storeId != storeId) continue;
            if (filter != null && !filter.isEmpty() && !matches(o, filter)) continue;
            out.add(0, view(o));
        }
        return State.page(out, r.integer("pageSize", 10), r.integer("currentPage", 1));
    }

    private static boolean matches(State.Order o, String filter) {
        if (o.orderNo.contains(filter) || o.storeName.contains(filter)) return true;
        for (Object g : o.goods) {
            String name = g instanceof State.OrderGoods ? ((State.OrderGoods) g).goodsName : ((State.AutoGoods) g).goodsName;
            if (name.contains(filter)) return true;
        }
        return false;
    }

    private float unpaidTotal(State.Order o) {
        double sum = 0;
        for (State.Order g : s.orders.values()) if (g.group == o.group && g.orderStatus == 1) sum += g.totalCost;
        return State.money(sum);
    }

    private Object checkPay(Req r) {
        State.Order o = order(r);
        needStatus(o, 1);
        JsonObject pay = s.seed.getAsJsonObject("payConfig");
        return State.map("aliPayEnable", pay.get("aliPayEnable").getAsInt(), "wxPayEnable", pay.get("wxPayEnable").getAsInt(),
                "unionPayEnable", pay.get("unionPayEnable").getAsInt(), "walletEnable", pay.get("walletEnable").getAsInt(),
                "totalCost", unpaidTotal(o));
    }

    /** A trade for the unpaid orders of the submission; it stays unpaid until a payment notice (ShopServer.markPaid). */
    private Object trade(Req r) {
        State.Order o = order(r);
        needStatus(o, 1);
        String paymentType = r.need("paymentType");
        JsonObject pay = s.seed.getAsJsonObject("payConfig");
        String flag = paymentType.equals("alipay_app") ? "aliPayEnable" : paymentType.equals("wx_app") ? "wxPayEnable"
                : paymentType.equals("unionpay_app") ? "unionPayEnable" : null;
        if (flag == null || pay.get(flag).getAsInt() != 1) throw new ApiError(E_GENERIC, "payment type not available: " + paymentType);
        String tradeNo = "T" + o.orderNo + s.id();
        String appid = State.str(pay, "wxAppId"), partnerid = State.str(pay, "wxPartnerId");
        // The prepay id, nonce and sign here are MD5 hashes made on this server with no merchant
        // key. WeChat Pay instead issues prepay ids from its own order service and checks signs
        // made with the merchant's key, so these values cannot start a real WeChat payment.
        String prepayid = "wx" + State.md5(tradeNo).substring(0, 20);
        String noncestr = State.md5(tradeNo + State.RANDOM.nextLong()).substring(0, 16);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = State.md5("appid=" + appid + "&noncestr=" + noncestr + "&package=Sign=WXPay&partnerid=" + partnerid
                + "&prepayid=" + prepayid + "&timestamp=" + timestamp).toUpperCase();
        Map<String, Object> t = State.map("tradeNo", tradeNo, "totalCost", unpaidTotal(o), "appid", appid,
                "partnerid", partnerid, "prepayid", prepayid, "packageType", "Sign=WXPay", "noncestr", noncestr,
                "timestamp", timestamp, "sign", sign);
        s.trades.put(tradeNo, State.map("orderId", o.orderId, "paymentType", paymentType, "trade", t));
        return t;
    }

    private State.Address address(Req r) {
        State.Address a = s.addresses.get(r.lng("addressId"));
        if (a == null || a.userId != r.me().userId) throw new ApiError(E_NOT_FOUND, "no such address");
        return a;
    }

    /** invoiceId 0 or less means no invoice. */
    private State.Invoice invoice(Req r) {
        long id = r.integer("invoiceId", 0);
        if (id <= 0) return null;
        State.Invoice i = s.invoices.get(id);
        if (i == null || i.userId != r.me().userId) throw new ApiError(E_NOT_FOUND, "no such invoice");
        return i;
    }

    /** storeItems: JSON [{storeId, deliveryType, couponId, message}], by store id. */
    private static Map<Long, JsonObject> storeItems(Req r) {
        Map<Long, JsonObject> out = new HashMap<>();
        String json = r.str("storeItems");
        if (json == null || json.isEmpty()) return out;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            out.put(e.getAsJsonObject().get("storeId").getAsLong(), e.getAsJsonObject());
        }
        return out;
    }

    private State.Order newOrder(Req r, long storeId, int type, long group, Map<Long, JsonObject> items) {
        JsonObject st = s.store(storeId);
        if (st == null) throw new ApiError(E_NOT_FOUND, "no such store " + storeId);
        State.Address a = address(r);
        State.Invoice inv = invoice(r);
        State.Order o = new State.Order();
        o.orderId = s.id();
        o.orderNo = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + o.orderId;
        o.type = type;
        o.group = group;
        o.userId = r.me().userId;
        o.orderDate = State.isoDate(System.currentTimeMillis());
        o.deliverDate = r.str("deliveryTime");
        o.storeId = storeId;
        o.storeName = State.str(st, "storeName");
        o.storeLogo = State.str(st, "storeLogo");
        o.storePhone = State.str(st, "storePhone");
        o.userName = State.str(st, "userName");
        o.receiptName = a.receiverName;
        o.receiptPhone = a.mobile != null ? a.mobile : a.telephone;
        o.receiptArea = a.area;
        o.receiptAreaInfo = a.areaInfo;
        o.invoiceTitle = inv == null ? null : inv.invoice;
        o.invoiceType = inv == null ? 0 : inv.isTaxInvoice;
        JsonObject item = items.get(storeId);
        o.message = item == null ? null : State.str(item, "message");
        s.orders.put(o.orderId, o);
        return o;
    }

    /** Normal orders: one per store; the coupon named in that store's item is taken off its total. */
    private Object submit(Req r, List<State.CartItem> lines) {
        State.User u = r.me();
        Map<Long, Integer> need = new HashMap<>();
        Map<Long, List<State.CartItem>> byStore = new LinkedHashMap<>();
        for (State.CartItem c : lines) {
            if (u.storeId != null && u.storeId == c.storeId) throw new ApiError(E_STATE, "goods of your own store");
            need.merge(c.goodsId, c.goodsCount, Integer::sum);
            byStore.computeIfAbsent(c.storeId, k -> new ArrayList<>()).add(c);
        }
        for (Map.Entry<Long, Integer> e : need.entrySet()) checkStock(goods(e.getKey()), e.getValue());
        address(r);
        invoice(r);
        Map<Long, JsonObject> items = storeItems(r);
        List<Long> couponIds = new ArrayList<>();
        for (Map.Entry<Long, List<State.CartItem>> e : byStore.entrySet()) {
            JsonObject item = items.get(e.getKey());
            if (item != null && item.has("couponId") && !item.get("couponId").isJsonNull()) {
                double sum = 0;
                for (State.CartItem c : e.getValue()) sum += c.price * c.goodsCount;
                long couponId = item.get("couponId").getAsLong();
                if (couponIds.contains(couponId)) throw new ApiError(E_STATE, "one coupon for two orders");
                coupon(u, couponId, sum);
                couponIds.add(couponId);
            }
        }
        long group = s.id();
        List<State.Order> made = new ArrayList<>();
        for (Map.Entry<Long, List<State.CartItem>> e : byStore.entrySet()) {
            State.Order o = newOrder(r, e.getKey(), 0, group, items);
            double sum = 0;
            for (State.CartItem c : e.getValue()) {
                State.OrderGoods og = new State.OrderGoods();
                og.goodsId = c.goodsId;
                og.goodsName = c.goodsName;
                og.goodsPhoto = c.goodsPhoto;
                og.goodsCount = c.goodsCount;
                og.price = c.price;
                if (c.goodsSpec != null) {
                    StringBuilder sb = new StringBuilder();
                    for (State.Spec sp : c.goodsSpec) sb.append(sb.length() == 0 ? "" : " ").append(sp.specInfo);
                    og.goodsSpec = sb.toString();
                }
                o.goods.add(og);
                o.totalCount += c.goodsCount;
                sum += c.price * c.goodsCount;
                JsonObject g = goods(c.goodsId);
                g.addProperty("inventory", g.get("inventory").getAsInt() - c.goodsCount);
            }
            JsonObject item = items.get(e.getKey());
            if (item != null && item.has("couponId") && !item.get("couponId").isJsonNull()) {
                State.Coupon c = s.coupons.get(item.get("couponId").getAsLong());
                c.used = true;
                o.couponId = c.couponId;
                sum -= c.amount;
            }
            o.totalCost = State.money(Math.max(0, sum));
            o.orderStatus = o.totalCost > 0 ? 1 : 2;
            made.add(o);
        }
        return result(made);
    }

    private void coupon(State.User u, long couponId, double sum) {
        State.Coupon c = s.coupons.get(couponId);
        if (c == null || c.userId != u.userId) throw new ApiError(E_NOT_FOUND, "no such coupon");
        if (c.used || c.endMillis < System.currentTimeMillis() || c.minAmount > sum) {
            throw new ApiError(E_STATE, "coupon cannot be used for this order");
        }
    }

    /** OrderResult: the first order's id and number, and the total of all orders of the submission. */
    private static Object result(List<State.Order> made) {
        double total = 0;
        for (State.Order o : made) total += o.totalCost;
        return State.map("orderId", made.get(0).orderId, "orderNo", made.get(0).orderNo, "totalPrice", State.money(total));
    }

    private Object commitGoods(Req r) {
        State.CartItem line = line(goods(r.lng("goodsId")), r.str("gspIds"), r.integer("goodsCount", 1));
        return submit(r, Collections.singletonList(line));
    }

    private Object commitCart(Req r) {
        List<State.CartItem> lines = new ArrayList<>();
        for (Long id : State.ids(r.need("cartIds"))) {
            State.CartItem c = s.carts.get(id);
            if (c == null || c.userId == null || c.userId != r.me().userId) throw new ApiError(E_NOT_FOUND, "no such cart item " + id);
            lines.add(c);
        }
        Object result = submit(r, lines);
        for (State.CartItem c : lines) s.carts.remove(c.cartId);
        return result;
    }

    /** autoList: [{storeId, goods:[{goodsName, goodsSpec, type, goodsCount, goodsPhotos}]}]; the store prices them later (status 5). */
    private Object commitAuto(Req r) {
        JsonArray list = JsonParser.parseString(r.need("autoList")).getAsJsonArray();
        if (list.size() == 0) throw new ApiError(E_GENERIC, "empty autoList");
        address(r);
        invoice(r);
        Map<Long, JsonObject> items = storeItems(r);
        Map<Long, List<State.AutoGoods>> byStore = new LinkedHashMap<>();
        for (JsonElement e : list) {
            JsonObject st = e.getAsJsonObject();
            long storeId = st.get("storeId").getAsLong();
            if (s.store(storeId) == null) throw new ApiError(E_NOT_FOUND, "no such store " + storeId);
            if (r.me().storeId != null && r.me().storeId == storeId) throw new ApiError(E_STATE, "your own store");
            List<State.AutoGoods> goods = byStore.computeIfAbsent(storeId, k -> new ArrayList<>());
            for (JsonElement ge : st.getAsJsonArray("goods")) {
                JsonObject g = ge.getAsJsonObject();
                State.AutoGoods ag = new State.AutoGoods();
                ag.goodsName = State.str(g, "goodsName");
                ag.goodsSpec = State.str(g, "goodsSpec");
                ag.type = g.has("type") ? g.get("type").getAsInt() : 0;
                ag.goodsCount = g.has("goodsCount") ? g.get("goodsCount").getAsInt() : 0;
                if (ag.goodsName == null || ag.goodsName.trim().isEmpty() || ag.goodsCount < 1) {
                    throw new ApiError(E_GENERIC, "each goods needs a name and a count");
                }
                if (g.has("goodsPhotos") && g.get("goodsPhotos").isJsonArray()) {
                    ag.goodsPhotos = new ArrayList<>();
                    for (JsonElement p : g.getAsJsonArray("goodsPhotos")) ag.goodsPhotos.add(p.getAsString());
                }
                goods.add(ag);
            }
        }
        long group = s.id();
        List<State.Order> made = new ArrayList<>();
        for (Map.Entry<Long, List<State.AutoGoods>> e : byStore.entrySet()) {
            State.Order o = newOrder(r, e.getKey(), 3, group, items);
            for (State.AutoGoods g : e.getValue()) {
                o.goods.add(g);
                o.totalCount += g.goodsCount;
            }
            o.orderStatus = 5;
            made.add(o);
        }
        return result(made);
    }

    /** Cancelling gives back the stock and the coupon. */
    private Object cancel(Req r) {
        State.Order o = order(r);
        needStatus(o, 1, 5);
        o.orderStatus = 7;
        for (Object g : o.goods) {
            if (!(g instanceof State.OrderGoods)) continue;
            JsonObject goods = goods(((State.OrderGoods) g).goodsId);
            goods.addProperty("inventory", goods.get("inventory").getAsInt() + ((State.OrderGoods) g).goodsCount);
        }
        if (o.couponId != null) s.coupons.get(o.couponId).used = false;
        return null;
    }

    /** Receiving an order earns free-call time. */
    private Object confirm(Req r) {
        State.Order o = order(r);
        needStatus(o, 3);
        o.orderStatus = 4;
        State.CallTimeRecord t = new State.CallTimeRecord();
        t.recordId = s.id();
        t.userId = o.userId;
        t.orderId = o.orderId;
        t.orderNo = o.orderNo;
        t.timeLength = s.seed.getAsJsonObject("freeCall").get("orderCallTime").getAsInt();
        t.type = 1;
        t.createTime = State.now();
        s.callTimes.add(t);
        r.me().orderTimeEarned += t.timeLength;
        return null;
    }

    private Object remind(State.Order o, int status) {
        needStatus(o, status);
        o.reminders++;
        return null;
    }

    /** Ratings 1-5 go into the store's running averages; the text and the photos (stored file names) stay with the order. */
    private Object evaluate(Req r) {
        State.Order o = order(r);
        needStatus(o, 4);
        if (o.evaluated) throw new ApiError(E_EXISTS, "order already rated");
        JsonObject st = s.store(o.storeId);
        int n = st.get("evaluateCount").getAsInt();
        String[][] pairs = {{"qualityRating", "descriptionEvaluate"}, {"serviceRating", "serviceEvaluate"}, {"expressRating", "shipEvaluate"}};
        int[] v = new int[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            v[i] = r.integer(pairs[i][0], 0);
            if (v[i] < 1 || v[i] > 5) throw new ApiError(E_GENERIC, pairs[i][0] + " must be 1 to 5");
        }
        double all = 0;
        for (int i = 0; i < pairs.length; i++) {
            double avg = State.money((st.get(pairs[i][1]).getAsDouble() * n + v[i]) / (n + 1));
            st.addProperty(pairs[i][1], avg);
            all += avg;
        }
        st.addProperty("storeEvaluate", State.money(all / 3));
        st.addProperty("evaluateCount", n + 1);
        o.evaluated = true;
        o.rating = v[0] + "," + v[1] + "," + v[2] + "|" + r.str("content") + "|" + r.str("photos");
        return State.map("evaluateId", s.id());
    }

    /** status 0 usable, 1 used, -2 expired; with orderId only those usable for that unpaid order. */
    private Object coupons(Req r) {
        State.User u = r.me();
        State.Order o = r.str("orderId") == null ? null : order(r);
        if (o != null) needStatus(o, 1);
        List<State.Coupon> out = new ArrayList<>();
        for (State.Coupon c : s.coupons.values()) {
            if (c.userId != u.userId) continue;
            c.status = c.used ? 1 : c.endMillis < System.currentTimeMillis() ? -2 : 0;
            if (o == null || (c.status == 0 && c.minAmount <= o.totalCost)) out.add(c);
        }
        return out;
    }
}
