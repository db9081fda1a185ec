// Stand-in for the app's shop backend: configuration, version, reference data (areas, scopes, store
// types, logistics companies), launch ads, guide images, help pages and uploaded files.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backend.ShopServer.*;

class MiscApi {
    private final State s;

    MiscApi(ShopServer srv) {
        s = srv.state;
        srv.route("GET", "/app/open/config.htm", r -> State.map("bucketName", State.str(s.seed.getAsJsonObject("config"), "bucketName"),
                "imageWebServer", s.base + "/app/open/files/", "ossEndPoint", s.base));
        srv.route("GET", "/app/open/version_check.htm", r -> {
            for (JsonElement e : s.list("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("identity").getAsInt() == r.integer("identity", 1)) {
                    return State.map("versionCode", v.get("versionCode").getAsInt(), "versionName", State.str(v, "versionName"),
                            "url", State.str(v, "url"));
                }
            }
            throw new ApiError(E_NOT_FOUND, "no version for this identity");
        });
        srv.route("GET", "/app/open/load_area.htm", r -> children("areas", "areaId", r.lngOpt("areaId")));
        srv.route("GET", "/app/open/business_scope.htm", r -> children("scopes", "scopeId", r.lngOpt("scopeId")));
        srv.route("GET", "/app/open/store_type.htm", r -> s.list("storeTypes"));
        srv.route("GET", "/app/open/logistics_companies.htm", r -> s.list("logistics"));
        srv.route("GET", "/app/open/navigation.htm", r -> s.list("navigationImages"));
        srv.route("GET", "/app/open/launch.htm", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.list("launchAds")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("identity").getAsInt() == r.integer("identity", 1)) {
                    int[] n = s.adCounts.getOrDefault(a.get("id").getAsLong(), new int[2]);
                    out.add(State.map("id", a.get("id").getAsInt(), "title", State.str(a, "title"), "imgUrl", State.str(a, "imgUrl"),
                            "url", State.str(a, "url"), "viewCount", n[0], "clickCount", n[1]));
                }
            }
            return out;
        });
        srv.route("GET", "/app/open/launch_viewed.htm", r -> countAd(r, 0));
        srv.route("GET", "/app/open/launch_clicked.htm", r -> countAd(r, 1));
        srv.route("GET", "/app/open/help_pages.htm", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.list("helpPages")) {
                JsonObject p = e.getAsJsonObject();
                out.add(State.map("title", State.str(p, "title"), "url", s.base + "/app/open/help_page.htm?id=" + p.get("id").getAsLong()));
            }
            return out;
        });
        srv.route("GET", "/app/open/help_page.htm", r -> {
            JsonObject p = s.find("helpPages", "id", r.lng("id"));
            if (p == null) throw new ApiError(E_NOT_FOUND, "no such help page");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(State.str(p, "title"))
                    + "</title></head><body><h1>" + escape(State.str(p, "title")) + "</h1><p>" + escape(State.str(p, "content"))
                    + "</p></body></html>";
            return new RawBody("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        srv.route("POST", "/app/user/upload.htm", r -> {
            r.me();
            if (r.body.length == 0) throw new ApiError(E_GENERIC, "empty file");
            String name = s.id() + "_" + r.need("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
            s.files.put(name, r.body);
            return State.map("url", s.base + "/app/open/files/" + name, "fileName", name);
        });
        srv.route("GET", "/app/open/files/", r -> {
            String name = r.path.substring("/app/open/files/".length());
            byte[] bytes = s.files.get(name);
            if (bytes == null) throw new ApiError(E_NOT_FOUND, "no such file");
            String type = URLConnection.guessContentTypeFromName(name);
            return new RawBody(type == null ? "application/octet-stream" : type, bytes);
        });
    }

    /** The entries of list key whose parentId is parent (null: the top level), without parentId's own children. */
    private Object children(String key, String idKey, Long parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            JsonElement p = e.getAsJsonObject().get("parentId");
            Long pid = p == null || p.isJsonNull() ? null : p.getAsLong();
            if (parent == null ? pid == null : parent.equals(pid)) out.add(e.getAsJsonObject());
        }
        if (parent != null && out.isEmpty() && s.find(key, idKey, parent) == null) throw new ApiError(E_NOT_FOUND, "no such " + idKey);
        return out;
    }

    private Object countAd(Req r, int which) {
        long id = r.lng("id");
        if (s.find("launchAds", "id", id) == null) throw new ApiError(E_NOT_FOUND, "no such ad");
        s.adCounts.computeIfAbsent(id, k -> new int[2])[which]++;
        return null;
    }

    private static String escape(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
