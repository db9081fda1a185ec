// Stand-in for the app's shop backend: accounts, verification codes, profile, assign (company
// certification), push bindings, sub users, recommendations and free-call time.
package backend;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.ShopServer.*;

/**
 * Registers account handlers on the server, each reading request parameters through Req and
 * reading or changing the shared State (users, tokens, verify codes, favorites, recommends, push
 * bindings, call and call-time records), with r.me() giving the caller's account. Login compares
 * passwords ignoring case and issues a token through view, which also recounts favorites; password
 * reset, password change, sub-user deletion, reset and disabling revoke that account's tokens.
 * Company certification moves assign.status through steps: contact sets 0 to 6, company needs a
 * nonzero status and turns 6 into 3 or 1 by assignType, and store needs 1 or 3 and sets 3. Call
 * time is a free pool (seed defaultFreeTime minus freeTimeUsed, floored at 0) plus order time; a
 * finished call charges the free pool first, then order time.
 */
class UserApi {
    private final State s;

    UserApi(ShopServer srv) {
        s = srv.state;
        srv.route("POST", "/app/open/login.htm", this::login);
        srv.route("POST", "/app/open/register.htm", this::register);
        srv.route("POST", "/app/open/send_verify_code.htm", this::sendVerifyCode);
        srv.route("POST", "/app/open/password_reset.htm", this::resetPassword);
        srv.route("GET", "/app/user/user.htm", r -> view(r.me(), r.token));
        srv.route("POST", "/app/user/user_update.htm", this::updateUser);
        srv.route("POST", "/app/user/password_modify.htm", this::modifyPassword);
        srv.route("POST", "/app/user/bind_mobile.htm", r -> bind(r, r.need("mobile"), true));
        srv.route("POST", "/app/user/bind_email.htm", r -> bind(r, r.need("email"), false));
        // The app shows qcodeContent as an image: the URL of a QR code that holds the recommend link.
        srv.route("GET", "/app/user/qcode.htm",
                r -> State.map("qcodeContent", s.base + "/app/open/qcode_image.htm?qcode=" + r.me().qcode));
        srv.route("GET", "/app/open/qcode_image.htm",
                r -> qrImage(s.base + "/app/open/recommend.htm?qcode=" + r.need("qcode")));
        srv.route("GET", "/app/user/get_assign_info.htm", r -> r.me().assign);
        srv.route("GET", "/app/open/apply_agreement.htm", r -> new RawBody("text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                        + State.str(s.seed, "assignAgreement") + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        srv.route("POST", "/app/user/update_assign_contact.htm", this::assignContact);
        srv.route("POST", "/app/user/update_assign_company.htm", this::assignCompany);
        srv.route("POST", "/app/user/update_assign_store.htm", this::assignStore);
        srv.route("POST", "/app/user/push_bind.htm", this::pushBind);
        srv.route("POST", "/app/user/push_unbind.htm", this::pushUnbind);
        srv.route("POST", "/app/user/add_sub_user.htm", this::addSubUser);
        srv.route("POST", "/app/user/del_sub_user.htm", this::delSubUser);
        srv.route("POST", "/app/user/manage_sub_user.htm", this::manageSubUser);
        srv.route("POST", "/app/user/reset_sub_user.htm", this::resetSubUser);
        srv.route("GET", "/app/user/sub_users.htm", this::subUsers);
        srv.route("POST", "/app/user/update_sub_users.htm", this::updateSubUser);
        srv.route("POST", "/app/user/enable_sub_notification.htm", r -> {
            r.me().receiveEnabled = Boolean.TRUE.equals(r.bool("enable"));
            return null;
        });
        srv.route("POST", "/app/user/recommend.htm", this::recommend);
        srv.route("GET", "/app/user/recommend_detail.htm", this::recommendDetail);
        srv.route("GET", "/app/user/recommend_count.htm", this::recommendCount);
        srv.route("GET", "/app/user/recommend_summary.htm", this::recommendSummary);
        srv.route("GET", "/app/user/check_recommend.htm", this::checkRecommend);
        srv.route("GET", "/app/user/introducer.htm", r -> introducer(r.me()));
        srv.route("POST", "/app/user/introducer_update.htm", this::updateIntroducer);
        srv.route("POST", "/app/user/free_call.htm", this::freeCall);
        srv.route("POST", "/app/user/online_mobile_record.htm", this::mobileRecord);
        srv.route("GET", "/app/user/free_call_records.htm", this::callRecords);
        srv.route("GET", "/app/user/free_call_time.htm", r -> {
            State.User u = r.me();
            return State.map("remainedTime", freeLeft(u) + orderLeft(u),
                    "remainedFreeTime", freeLeft(u), "remainedOrderTime", orderLeft(u));
        });
        srv.route("GET", "/app/user/free_call_time_detail.htm", r -> {
            State.User u = r.me();
            return State.map("remainedFreeTime", freeLeft(u), "defaultFreeTime", defaultFreeTime(),
                    "remainedOrderTime", orderLeft(u), "cumOrderTime", u.orderTimeEarned);
        });
        srv.route("GET", "/app/user/free_call_time_records.htm", this::callTimeRecords);
    }

    /** A PNG of the QR code that holds text. */
    private static RawBody qrImage(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new RawBody("image/png", out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private State.User view(State.User u, String token) {
        u.token = token;
        u.favGoodsCount = 0;
        u.favStoreCount = 0;
        for (State.Favorite f : s.favorites.values()) {
            if (f.userId != u.userId) continue;
            if (f.goodsId != null) u.favGoodsCount++;
            else u.favStoreCount++;
        }
        return u;
    }

    private static String blankToNull(String v) {
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    private Object login(Req r) {
        State.User u = s.userByLogin(r.need("userName"));
        if (u == null || !u.password.equalsIgnoreCase(r.need("password"))) {
            throw new ApiError(E_LOGIN, "wrong user name or password");
        }
        if (!u.enable) throw new ApiError(E_STATE, "account disabled");
        return view(u, s.newToken(u));
    }

    private Object register(Req r) {
        String phone = blankToNull(r.str("phone"));
        String email = blankToNull(r.str("email"));
        String target = r.integer("sendBy", 1) == 1 ? phone : email;
        if (target == null) throw new ApiError(E_GENERIC, "missing phone or email");
        String userName = blankToNull(r.str("userName")) == null ? target : r.str("userName").trim();
        for (String key : new String[]{userName, phone, email}) {
            if (key != null && s.userByLogin(key) != null) throw new ApiError(E_EXISTS, key + " is already registered");
        }
        s.checkCode(target, 1, r.need("verifyCode"));
        State.User u = s.newUser(userName, r.need("password"));
        u.nickName = userName;
        u.mobile = phone;
        u.email = email;
        return view(u, s.newToken(u));
    }

    private Object sendVerifyCode(Req r) {
        int type = r.integer("type", 1);
        String target = r.integer("sendBy", 1) == 1 ? r.need("phone") : r.need("email");
        State.User owner = s.userByLogin(target);
        if (type == 1 && owner != null) throw new ApiError(E_EXISTS, target + " is already registered");
        if (type == 2 && owner == null) throw new ApiError(E_NOT_FOUND, "no account for " + target);
        return State.map("verifyCode", s.sendCode(target, type));
    }

    private Object resetPassword(Req r) {
        String target = r.integer("sendBy", 1) == 1 ? r.need("phone") : r.need("email");
        State.User u = s.userByLogin(target);
        if (u == null) throw new ApiError(E_NOT_FOUND, "no account for " + target);
        s.checkCode(target, 2, r.need("verifyCode"));
        u.password = r.need("newPwd");
        s.revokeTokens(u.userId);
        return null;
    }

    private Object updateUser(Req r) {
        State.User u = r.me();
        if (r.str("nickName") != null) u.nickName = r.str("nickName");
        if (r.str("fullName") != null) u.fullName = r.str("fullName");
        if (r.str("avatar") != null) u.avatar = r.str("avatar");
        if (r.str("gender") != null) u.gender = r.integer("gender", 0);
        return null;
    }

    private Object modifyPassword(Req r) {
        State.User u = r.me();
        if (!u.password.equalsIgnoreCase(r.need("oldPwd"))) throw new ApiError(E_LOGIN, "wrong old password");
        u.password = r.need("newPwd");
        s.revokeTokens(u.userId);
        return State.map("token", s.newToken(u));
    }

    /** preVerifyCode is the code sent (type 4) to the contact of the same kind the user has now, if any. */
    private Object bind(Req r, String target, boolean mobile) {
        State.User u = r.me();
        State.User other = s.userByLogin(target);
        if (other != null && other != u) throw new ApiError(E_EXISTS, target + " is used by another account");
        String current = mobile ? u.mobile : u.email;
        if (current != null && !s.codeMatches(current, 4, r.str("preVerifyCode"))) {
            throw new ApiError(E_VERIFY, "wrong verify code of the current contact");
        }
        s.checkCode(target, 4, r.need("verifyCode"));
        if (mobile) u.mobile = target;
        else u.email = target;
        return null;
    }

    private Object assignContact(Req r) {
        State.AssignInfo a = r.me().assign;
        a.contactName = r.need("contactName");
        a.contactPhone = r.need("contactPhone");
        a.contactEmail = r.str("contactEmail");
        a.assignType = r.integer("assignType", 0);
        if (a.status == 0) a.status = 6;
        return null;
    }

    private Object assignCompany(Req r) {
        State.AssignInfo a = r.me().assign;
        if (a.status == 0) throw new ApiError(E_STATE, "contact step first");
        String area = s.areaPath(r.lng("areaId"));
        if (area == null) throw new ApiError(E_NOT_FOUND, "no such area");
        a.companyName = r.need("companyName");
        a.licenseNo = r.need("licenseNo");
        a.companyPhone = r.str("companyPhone");
        a.area = area;
        a.idPic = r.str("idPic");
        a.licensePic = r.str("licensePic");
        a.codePic = r.str("codePic");
        if (a.status == 6) a.status = a.assignType == 0 ? 3 : 1;
        return null;
    }

    private Object assignStore(Req r) {
        State.AssignInfo a = r.me().assign;
        if (a.status != 1 && a.status != 3) throw new ApiError(E_STATE, "company step first");
        JsonObject type = s.find("storeTypes", "storeTypeId", r.lng("storeTypeId"));
        JsonObject scope = s.find("scopes", "scopeId", r.lng("scopeId"));
        if (type == null || scope == null) throw new ApiError(E_NOT_FOUND, "no such store type or scope");
        a.storeName = r.need("storeName");
        a.ownerName = r.need("ownerName");
        a.idNo = r.str("idNo");
        a.ownerPhone = r.str("ownerPhone");
        a.storeType = State.str(type, "storeTypeName");
        a.scopeName = State.str(scope, "scopeName");
        a.status = 3;
        return null;
    }

    private Object pushBind(Req r) {
        s.pushBindings.put(r.need("deviceId"), State.map("userId", r.me().userId, "pushToken", r.str("pushToken"),
                "device", r.integer("device", 1), "identity", r.integer("identity", 1)));
        return null;
    }

    private Object pushUnbind(Req r) {
        Object owner = s.pushBindings.containsKey(r.need("deviceId")) ? s.pushBindings.get(r.str("deviceId")).get("userId") : null;
        if (owner != null && owner.equals(r.me().userId)) s.pushBindings.remove(r.str("deviceId"));
        return null;
    }

    private static Object subView(State.User u) {
        return State.map("userId", u.userId, "mobile", u.mobile, "nickName", u.nickName,
                "fullName", u.fullName, "avatar", u.avatar, "enable", u.enable);
    }

    /** A sub user's password is the last 6 digits of its mobile until it changes it. */
    private static String subPassword(String mobile) {
        return State.md5(mobile.substring(Math.max(0, mobile.length() - 6)));
    }

    private State.User sub(Req r) {
        State.User sub = s.users.get(r.lng("userId"));
        if (sub == null || sub.parentId == null || sub.parentId != r.me().userId) {
            throw new ApiError(E_NOT_FOUND, "no such sub user");
        }
        return sub;
    }

    private Object addSubUser(Req r) {
        State.User u = r.me();
        if (u.parentId != null) throw new ApiError(E_STATE, "a sub user cannot add sub users");
        String mobile = r.need("mobile");
        if (s.userByLogin(mobile) != null) throw new ApiError(E_EXISTS, mobile + " is already registered");
        State.User sub = s.newUser(mobile, subPassword(mobile));
        sub.parentId = u.userId;
        sub.mobile = mobile;
        sub.nickName = r.str("nickName");
        sub.fullName = r.str("fullName");
        sub.avatar = r.str("avatar");
        return subView(sub);
    }

    private Object delSubUser(Req r) {
        State.User sub = sub(r);
        s.users.remove(sub.userId);
        s.revokeTokens(sub.userId);
        return null;
    }

    private Object manageSubUser(Req r) {
        State.User sub = sub(r);
        sub.enable = Boolean.TRUE.equals(r.bool("enable"));
        if (!sub.enable) s.revokeTokens(sub.userId);
        return null;
    }

    private Object resetSubUser(Req r) {
        State.User sub = sub(r);
        sub.password = subPassword(sub.mobile);
        s.revokeTokens(sub.userId);
        return null;
    }

    private Object updateSubUser(Req r) {
        State.User sub = sub(r);
        if (r.str("nickName") != null) sub.nickName = r.str("nickName");
        if (r.str("fullName") != null) sub.fullName = r.str("fullName");
        if (r.str("avatar") != null) sub.avatar = r.str("avatar");
        return null;
    }

    /** Enabled sub users come first. */
    private Object subUsers(Req r) {
        State.User u = r.me();
        List<Object> on = new ArrayList<>(), off = new ArrayList<>();
        for (State.User sub : s.users.values()) {
            if (sub.parentId != null && sub.parentId == u.userId) (sub.enable ? on : off).add(subView(sub));
        }
        on.addAll(off);
        return State.map("subUsers", on, "receiveEnabled", u.receiveEnabled);
    }

    /** 0 not registered yet, 1 repair factory, 2 seller, 3 standard user (by the assign type of the recommended account). */
    private int recommendType(State.RecommendItem i) {
        State.User u = s.userByLogin(i.mobile);
        if (u == null) return 0;
        if (u.assign.status == 0) return 3;
        return u.assign.assignType == 0 ? 1 : u.assign.assignType == 1 ? 2 : 3;
    }

    private List<State.RecommendItem> myRecommends(State.User u) {
        List<State.RecommendItem> out = new ArrayList<>();
        for (State.RecommendItem i : s.recommends.values()) {
            if (i.userId == u.userId) {
                i.type = recommendType(i);
                out.add(i);
            }
        }
        return out;
    }

    private Object recommend(Req r) {
        State.User u = r.me();
        String name = r.need("recommender"), mobile = r.need("mobile"), qcode = r.str("qcode");
        if (qcode != null && !qcode.isEmpty() && !qcode.equals(u.qcode)) throw new ApiError(E_VERIFY, "not your qcode");
        if (s.userByLogin(mobile) != null) throw new ApiError(E_EXISTS, mobile + " is already registered");
        for (State.RecommendItem i : s.recommends.values()) {
            if (i.mobile.equals(mobile)) throw new ApiError(E_EXISTS, mobile + " is already recommended");
        }
        State.RecommendItem i = new State.RecommendItem();
        i.recommendId = s.id();
        i.userId = u.userId;
        i.name = name;
        i.mobile = mobile;
        i.createTime = State.now();
        s.recommends.put(i.recommendId, i);
        return State.map("desc", "Recommended " + name + " (" + mobile + ")");
    }

    private Object recommendDetail(Req r) {
        int type = r.integer("type", 0);
        List<State.RecommendItem> out = new ArrayList<>();
        for (State.RecommendItem i : myRecommends(r.me())) {
            if (type == 0 || i.type == type) out.add(i);
        }
        return out;
    }

    private Object recommendCount(Req r) {
        List<State.RecommendItem> all = myRecommends(r.me());
        int registered = 0;
        for (State.RecommendItem i : all) if (i.type != 0) registered++;
        return State.map("totalNum", all.size(), "registeredNum", registered);
    }

    private Object recommendSummary(Req r) {
        int[] n = new int[4];
        List<State.RecommendItem> all = myRecommends(r.me());
        for (State.RecommendItem i : all) n[i.type]++;
        JsonObject text = s.seed.getAsJsonObject("recommend");
        return State.map("factoryNum", n[1], "sellerNum", n[2], "standardNum", n[3], "totalNum", all.size(),
                "explanation", State.str(text, "explanation"), "hint", State.str(text, "hint"));
    }

    private Object checkRecommend(Req r) {
        State.User u = r.me();
        String qcode = qcodeOf(r.need("qcode"));
        State.User owner = null;
        for (State.User o : s.users.values()) if (qcode.equals(o.qcode)) owner = o;
        if (owner == null) throw new ApiError(E_NOT_FOUND, "unknown qcode");
        if (owner == u) throw new ApiError(E_STATE, "this is your own qcode");
        if (u.introducerId != null) throw new ApiError(E_EXISTS, "you already have an introducer");
        u.introducerId = owner.userId;
        return null;
    }

    /** The app sends the whole scanned link (…/app/open/recommend.htm?qcode=X); a bare code is taken as it is. */
    private static String qcodeOf(String link) {
        int i = link.indexOf("qcode=");
        if (i < 0) return link;
        String code = link.substring(i + "qcode=".length());
        return code.contains("&") ? code.substring(0, code.indexOf('&')) : code;
    }

    private Object introducer(State.User u) {
        State.User i = u.introducerId == null ? null : s.users.get(u.introducerId);
        return i == null ? State.map() : State.map("introducerId", i.userId,
                "introducerTrueName", i.fullName != null ? i.fullName : i.nickName, "introducerUserName", i.userName);
    }

    private Object updateIntroducer(Req r) {
        State.User u = r.me();
        State.User i = s.userByLogin(r.need("introducerName"));
        if (i == null) throw new ApiError(E_NOT_FOUND, "no such user");
        if (i == u) throw new ApiError(E_STATE, "you cannot introduce yourself");
        u.introducerId = i.userId;
        return introducer(u);
    }

    private int defaultFreeTime() {
        return s.seed.getAsJsonObject("freeCall").get("defaultFreeTime").getAsInt();
    }

    private int freeLeft(State.User u) {
        return Math.max(0, defaultFreeTime() - u.freeTimeUsed);
    }

    private int orderLeft(State.User u) {
        return u.orderTimeEarned - u.orderTimeUsed;
    }

    /**
     * Records a call for the caller (direction 1, outgoing) and, when the callee has an account,
     * for the callee (direction 0, incoming). A record names its other end: user, nickname, mobile,
     * main account and that account's store; toUserName is the callee.
     */
    private void recordCall(State.User u, String from, String to, String userName, int timeLength) {
        State.User t = s.userByLogin(userName != null ? userName : to);
        for (int direction = 1; direction >= (t == null ? 1 : 0); direction--) {
            State.User other = direction == 1 ? t : u;
            State.CallRecord c = new State.CallRecord();
            c.callEventTime = State.isoDate(System.currentTimeMillis());
            c.direction = direction;
            c.ownerId = direction == 1 ? u.userId : t.userId;
            c.mobile = direction == 1 ? to : from;
            c.userName = other == null ? userName : other.userName;
            c.nickName = other == null ? null : other.nickName;
            c.mainUserName = other == null ? userName
                    : other.parentId == null ? other.userName : s.users.get(other.parentId).userName;
            JsonObject store = c.mainUserName == null ? null : s.storeByUserName(c.mainUserName);
            c.storeName = store == null ? null : State.str(store, "storeName");
            c.timeLength = timeLength;
            c.toUserName = t == null ? userName : t.userName;
            c.toNickName = t == null ? null : t.nickName;
            c.toIsChild = t != null && t.parentId != null;
            s.calls.add(c);
        }
    }

    private Object freeCall(Req r) {
        State.User u = r.me();
        if (freeLeft(u) + orderLeft(u) <= 0) throw new ApiError(E_STATE, "no free call time left");
        recordCall(u, r.need("from"), r.need("to"), r.str("userName"), 0);
        return null;
    }

    /** A finished call: its length is taken from the free time first, then from the order time. */
    private Object mobileRecord(Req r) {
        State.User u = r.me();
        int length = Math.max(0, r.integer("timeLength", 0));
        recordCall(u, r.need("from"), r.need("to"), r.str("userName"), length);
        int fromFree = Math.min(length, freeLeft(u));
        u.freeTimeUsed += fromFree;
        u.orderTimeUsed += Math.min(length - fromFree, Math.max(0, orderLeft(u)));
        if (length > 0) {
            State.CallTimeRecord t = new State.CallTimeRecord();
            t.recordId = s.id();
            t.userId = u.userId;
            t.timeLength = length;
            t.type = 2;
            t.createTime = State.now();
            s.callTimes.add(t);
        }
        return null;
    }

    /** type 0 all, 1 outgoing, 2 incoming; newest first. */
    private Object callRecords(Req r) {
        State.User u = r.me();
        int type = r.integer("type", 0);
        List<State.CallRecord> out = new ArrayList<>();
        for (State.CallRecord c : s.calls) {
            if (c.ownerId == u.userId && (type == 0 || c.direction == type - 1)) out.add(c);
        }
        Collections.reverse(out);
        return State.page(out, r.integer("pageSize", 10), r.integer("currentPage", 1));
    }

    private Object callTimeRecords(Req r) {
        List<State.CallTimeRecord> out = new ArrayList<>();
        for (State.CallTimeRecord t : s.callTimes) if (t.userId == r.me().userId) out.add(t);
        Collections.reverse(out);
        return State.page(out, r.integer("pageSize", 10), r.integer("currentPage", 1));
    }
}
