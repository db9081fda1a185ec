// Stand-in for the app's shop backend: home page, search words, stores (search, car-parts finder,
// favourites) and the buyer's workbench of stores.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ShopServer.*;

class StoreGoodsApi {
    private final State s;

    StoreGoodsApi(ShopServer srv) {
        s = srv.state;
        srv.route("GET", "/app/open/buyer/home_view.htm", r -> s.seed.getAsJsonObject("home"));
        srv.route("GET", "/app/open/buyer/home_view_version.htm",
                r -> State.map("homeVersion", s.seed.getAsJsonObject("home").get("homeVersion").getAsInt()));
        srv.route("GET", "/app/open/hot_words.htm", r -> s.list("hotWords"));
        srv.route("POST", "/app/open/keywords.htm", this::keywords);
        srv.route("POST", "/app/open/store/get_store.htm", this::searchStores);
        srv.route("GET", "/app/open/store/store_info.htm", r -> {
            for (JsonElement e : s.list("stores")) {
                JsonObject st = e.getAsJsonObject();
                if (r.need("userName").equals(State.str(st, "userName"))) return simpleStore(st, r.user);
            }
            throw new ApiError(E_NOT_FOUND, "no such store");
        });
        srv.route("GET", "/app/open/brands.htm", this::brands);
        srv.route("GET", "/app/open/car_types.htm", r -> s.list("carTypes"));
        srv.route("GET", "/app/user/favorite_stores.htm", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Favorite f : s.favorites.values()) {
                if (f.userId == r.me().userId && f.storeId != null) out.add(simpleStore(s.store(f.storeId), r.me()));
            }
            return out;
        });
        srv.route("GET", "/app/buyer/workbenchs.htm", this::workbenches);
        srv.route("POST", "/app/buyer/mark_workbench.htm", r -> {
            long storeId = r.lng("storeId");
            if (s.store(storeId) == null) throw new ApiError(E_NOT_FOUND, "no such store");
            s.workbenchMarks.computeIfAbsent(r.me().userId, k -> new HashMap<>()).put(storeId, r.integer("isMark", 0) == 1);
            return null;
        });
    }

    /** type 1 = store names; otherwise goods names and the seed keywords. At most 10, containing filter. */
    private Object keywords(Req r) {
        String filter = r.need("filter").toLowerCase();
        Set<String> out = new LinkedHashSet<>();
        List<String> pool = new ArrayList<>();
        if (r.integer("type", 0) == 1) {
            for (JsonElement e : s.list("stores")) pool.add(State.str(e.getAsJsonObject(), "storeName"));
        } else {
            for (JsonElement e : s.list("goods")) pool.add(State.str(e.getAsJsonObject(), "goodsName"));
            for (JsonElement e : s.list("keywords")) pool.add(e.getAsString());
        }
        for (String w : pool) if (out.size() < 10 && w.toLowerCase().contains(filter)) out.add(w);
        return out;
    }

    /** SimpleStore: the seed store plus goodsCount, goodSellCount (seed + ordered) and isCollect "Y"/"N". */
    private Map<String, Object> simpleStore(JsonObject st, State.User u) {
        long storeId = st.get("storeId").getAsLong();
        int goodsCount = 0, sold = st.get("goodSellCount").getAsInt();
        for (JsonElement e : s.list("goods")) if (e.getAsJsonObject().get("storeId").getAsLong() == storeId) goodsCount++;
        for (State.Order o : s.orders.values()) {
            if (o.storeId == storeId && o.orderStatus >= 2 && o.orderStatus <= 4) sold += o.totalCount;
        }
        boolean collected = false;
        for (State.Favorite f : s.favorites.values()) {
            if (u != null && f.userId == u.userId && f.storeId != null && f.storeId == storeId) collected = true;
        }
        return State.map("storeId", storeId, "storeName", State.str(st, "storeName"), "storeLogo", State.str(st, "storeLogo"),
                "storePhone", State.str(st, "storePhone"), "userName", State.str(st, "userName"),
                "businessScope", State.str(st, "businessScope"), "storeEvaluate", st.get("storeEvaluate").getAsFloat(),
                "descriptionEvaluate", st.get("descriptionEvaluate").getAsFloat(),
                "serviceEvaluate", st.get("serviceEvaluate").getAsFloat(), "shipEvaluate", st.get("shipEvaluate").getAsFloat(),
                "goodSellCount", sold, "goodsCount", goodsCount, "isCollect", collected ? "Y" : "N");
    }

    private boolean inArea(JsonObject st, long areaId) {
        for (Long a = st.get("areaId").getAsLong(); a != null; ) {
            if (a == areaId) return true;
            JsonElement parent = s.find("areas", "areaId", a).get("parentId");
            a = parent == null || parent.isJsonNull() ? null : parent.getAsLong();
        }
        return false;
    }

    private boolean hasBrand(JsonObject st, Long brandId, Long carTypeId, String filter) {
        for (JsonElement b : st.getAsJsonArray("brandIds")) {
            JsonObject brand = s.find("brands", "id", b.getAsLong());
            if (brandId != null && b.getAsLong() != brandId) continue;
            if (carTypeId != null && !State.contains(brand.getAsJsonArray("carTypeIds"), carTypeId)) continue;
            if (filter != null && !State.str(brand, "name").contains(filter)) continue;
            return true;
        }
        return false;
    }

    /** filter matches store name, business scope or a brand name; orderBy store_evaluate|good_sell_count, orderType asc|desc. */
    private Object searchStores(Req r) {
        String filter = r.str("filter") == null || r.str("filter").isEmpty() ? null : r.str("filter");
        Long brandId = r.lngOpt("brandId"), carTypeId = r.lngOpt("carTypeId"), areaId = r.lngOpt("areaId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : s.list("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (areaId != null && !inArea(st, areaId)) continue;
            if ((brandId != null || carTypeId != null) && !hasBrand(st, brandId, carTypeId, null)) continue;
            if (filter != null && !State.str(st, "storeName").contains(filter)
                    && !State.str(st, "businessScope").contains(filter) && !hasBrand(st, null, null, filter)) continue;
            out.add(simpleStore(st, r.user));
        }
        String orderBy = r.str("orderBy");
        if ("store_evaluate".equals(orderBy) || "good_sell_count".equals(orderBy)) {
            String key = orderBy.equals("store_evaluate") ? "storeEvaluate" : "goodSellCount";
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(m -> ((Number) m.get(key)).doubleValue());
            out.sort("asc".equals(r.str("orderType")) ? c : c.reversed());
        }
        return State.page(out, r.integer("pageSize", 20), r.integer("currentPage", 1));
    }

    /** BrandInfo {id, name, letterTitle, mainIcon, type}, by letter; only brands some store (in areaId) carries. */
    private Object brands(Req r) {
        Long carTypeId = r.lngOpt("carTypeId"), areaId = r.lngOpt("areaId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : s.list("brands")) {
            JsonObject b = e.getAsJsonObject();
            long id = b.get("id").getAsLong();
            boolean carried = false;
            for (JsonElement st : s.list("stores")) {
                JsonObject store = st.getAsJsonObject();
                if ((areaId == null || inArea(store, areaId)) && hasBrand(store, id, carTypeId, null)) carried = true;
            }
            if (!carried) continue;
            out.add(State.map("id", id, "name", State.str(b, "name"), "letterTitle", State.str(b, "letterTitle"),
                    "mainIcon", State.str(b, "mainIcon"), "type", b.get("type").getAsInt()));
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("letterTitle"))
                .thenComparing(m -> (String) m.get("name")));
        return out;
    }

    /** Workbench {storeId, storeName, storeLogo, userName, isMark, orderCount}: marked stores first, then stores ordered from. */
    private Object workbenches(Req r) {
        State.User u = r.me();
        Map<Long, Boolean> marks = s.workbenchMarks.getOrDefault(u.userId, new HashMap<>());
        Map<Long, Integer> orderCounts = new HashMap<>();
        for (State.Order o : s.orders.values()) if (o.userId == u.userId) orderCounts.merge(o.storeId, 1, Integer::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : s.list("stores")) {
            JsonObject st = e.getAsJsonObject();
            long id = st.get("storeId").getAsLong();
            boolean marked = Boolean.TRUE.equals(marks.get(id));
            if (!marked && !orderCounts.containsKey(id)) continue;
            Map<String, Object> w = State.map("storeId", id, "storeName", State.str(st, "storeName"),
                    "storeLogo", State.str(st, "storeLogo"), "userName", State.str(st, "userName"),
                    "isMark", marked ? 1 : 0, "orderCount", orderCounts.getOrDefault(id, 0));
            if (marked) out.add(0, w);
            else out.add(w);
        }
        return State.page(out, r.integer("pageSize", 10), r.integer("currentPage", 1));
    }
}
