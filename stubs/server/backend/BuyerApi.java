// Stand-in for the app's shop backend: the buyer's addresses, invoices and favourites.
package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.ShopServer.*;

class BuyerApi {
    private final State s;

    BuyerApi(ShopServer srv) {
        s = srv.state;
        srv.route("GET", "/app/buyer/addresses.htm", r -> addresses(r.me()));
        srv.route("GET", "/app/buyer/address_default.htm", r -> {
            for (State.Address a : addresses(r.me())) if (a.defaultVal == 1) return a;
            return new State.Address();
        });
        srv.route("POST", "/app/buyer/new_address.htm", r -> {
            State.Address a = new State.Address();
            a.addressId = s.id();
            a.userId = r.me().userId;
            fillAddress(a, r);
            s.addresses.put(a.addressId, a);
            keepOneDefault(a.defaultVal == 1 ? a : null);
            return State.map("addressId", a.addressId);
        });
        srv.route("POST", "/app/buyer/save_address.htm", r -> {
            State.Address a = address(r);
            fillAddress(a, r);
            keepOneDefault(a.defaultVal == 1 ? a : null);
            return null;
        });
        srv.route("POST", "/app/buyer/delete_address.htm", r -> {
            s.addresses.remove(address(r).addressId);
            keepOneDefault(null);
            return null;
        });
        srv.route("GET", "/app/buyer/invoices.htm", r -> invoices(r.me()));
        srv.route("GET", "/app/buyer/invoice_default.htm", r -> {
            for (State.Invoice i : invoices(r.me())) if (i.defaultVal == 1) return i;
            return new State.Invoice();
        });
        srv.route("POST", "/app/buyer/new_invoice.htm", r -> {
            State.Invoice i = new State.Invoice();
            i.invoiceId = s.id();
            i.userId = r.me().userId;
            fillInvoice(i, r);
            s.invoices.put(i.invoiceId, i);
            keepOneDefaultInvoice(i.defaultVal == 1 ? i : null);
            return State.map("invoiceId", i.invoiceId);
        });
        srv.route("POST", "/app/buyer/save_invoice.htm", r -> {
            State.Invoice i = invoice(r);
            fillInvoice(i, r);
            keepOneDefaultInvoice(i.defaultVal == 1 ? i : null);
            return null;
        });
        srv.route("POST", "/app/buyer/delete_invoice.htm", r -> {
            s.invoices.remove(invoice(r).invoiceId);
            keepOneDefaultInvoice(null);
            return null;
        });
        srv.route("POST", "/app/user/favorite_goods.htm", r -> addFavorite(r, r.lng("goodsId"), null));
        srv.route("POST", "/app/user/favorite_store.htm", r -> addFavorite(r, null, r.lng("storeId")));
        srv.route("POST", "/app/user/check_goods_favorite.htm", r -> checkFavorite(r.me(), r.lng("goodsId"), null));
        srv.route("POST", "/app/user/check_store_favorite.htm", r -> checkFavorite(r.me(), null, r.lng("storeId")));
        srv.route("POST", "/app/user/favorite_del.htm", r -> {
            int removed = 0;
            for (Long id : State.ids(r.str("favoriteIds"))) {
                State.Favorite f = s.favorites.get(id);
                if (f != null && f.userId == r.me().userId && s.favorites.remove(id) != null) removed++;
            }
            if (removed == 0) throw new ApiError(E_NOT_FOUND, "no such favourite");
            return null;
        });
    }

    private List<State.Address> addresses(State.User u) {
        List<State.Address> out = new ArrayList<>();
        for (State.Address a : s.addresses.values()) if (a.userId == u.userId) out.add(a);
        return out;
    }

    private State.Address address(Req r) {
        State.Address a = s.addresses.get(r.lng("addressId"));
        if (a == null || a.userId != r.me().userId) throw new ApiError(E_NOT_FOUND, "no such address");
        return a;
    }

    private void fillAddress(State.Address a, Req r) {
        a.areaId = r.lng("areaId");
        a.area = s.areaPath(a.areaId);
        if (a.area == null) throw new ApiError(E_NOT_FOUND, "no such area");
        a.receiverName = r.need("receiverName");
        a.areaInfo = r.need("areaInfo");
        a.mobile = r.str("mobile");
        a.telephone = r.str("telephone");
        if (a.mobile == null && a.telephone == null) throw new ApiError(E_GENERIC, "missing mobile");
        a.zip = r.str("zip");
        a.defaultVal = r.integer("defaultVal", 0) == 1 ? 1 : 0;
    }

    /** Each user has one default address: the given one, else the one already set, else the newest. */
    private void keepOneDefault(State.Address chosen) {
        for (State.User u : s.users.values()) {
            List<State.Address> list = addresses(u);
            if (list.isEmpty()) continue;
            State.Address keep = chosen != null && chosen.userId == u.userId ? chosen : null;
            for (State.Address a : list) if (keep == null && a.defaultVal == 1) keep = a;
            if (keep == null) keep = list.get(list.size() - 1);
            for (State.Address a : list) a.defaultVal = a == keep ? 1 : 0;
        }
    }

    private List<State.Invoice> invoices(State.User u) {
        List<State.Invoice> out = new ArrayList<>();
        for (State.Invoice i : s.invoices.values()) if (i.userId == u.userId) out.add(i);
        return out;
    }

    private State.Invoice invoice(Req r) {
        State.Invoice i = s.invoices.get(r.lng("invoiceId"));
        if (i == null || i.userId != r.me().userId) throw new ApiError(E_NOT_FOUND, "no such invoice");
        return i;
    }

    /** A tax invoice needs the tax number, bank and address fields; a plain one only its title. */
    private void fillInvoice(State.Invoice i, Req r) {
        i.invoice = r.need("invoice");
        i.isTaxInvoice = r.integer("isTaxInvoice", 0) == 1 ? 1 : 0;
        if (i.isTaxInvoice == 1) {
            i.invoiceNumber = r.need("invoiceNumber");
            i.bankName = r.need("bankName");
            i.bankAccount = r.need("bankAccount");
            i.address = r.need("address");
            i.mobile = r.need("mobile");
        } else {
            i.invoiceNumber = r.str("invoiceNumber");
            i.bankName = r.str("bankName");
            i.bankAccount = r.str("bankAccount");
            i.address = r.str("address");
            i.mobile = r.str("mobile");
        }
        i.userName = r.str("userName");
        i.defaultVal = r.integer("defaultVal", 0) == 1 ? 1 : 0;
    }

    private void keepOneDefaultInvoice(State.Invoice chosen) {
        for (State.User u : s.users.values()) {
            List<State.Invoice> list = invoices(u);
            if (list.isEmpty()) continue;
            State.Invoice keep = chosen != null && chosen.userId == u.userId ? chosen : null;
            for (State.Invoice i : list) if (keep == null && i.defaultVal == 1) keep = i;
            if (keep == null) keep = list.get(list.size() - 1);
            for (State.Invoice i : list) i.defaultVal = i == keep ? 1 : 0;
        }
    }

    private State.Favorite favorite(State.User u, Long goodsId, Long storeId) {
        for (State.Favorite f : s.favorites.values()) {
            if (f.userId == u.userId && (goodsId != null ? goodsId.equals(f.goodsId) : storeId.equals(f.storeId))) return f;
        }
        return null;
    }

    private Object checkFavorite(State.User u, Long goodsId, Long storeId) {
        State.Favorite f = favorite(u, goodsId, storeId);
        return f == null ? State.map() : State.map("favoriteId", f.favoriteId);
    }

    /** Adding an existing favourite answers the id it already has. */
    private Object addFavorite(Req r, Long goodsId, Long storeId) {
        State.User u = r.me();
        if (goodsId != null ? s.find("goods", "goodsId", goodsId) == null : s.store(storeId) == null) {
            throw new ApiError(E_NOT_FOUND, goodsId != null ? "no such goods" : "no such store");
        }
        State.Favorite f = favorite(u, goodsId, storeId);
        if (f == null) {
            f = new State.Favorite();
            f.favoriteId = s.id();
            f.userId = u.userId;
            f.goodsId = goodsId;
            f.storeId = storeId;
            s.favorites.put(f.favoriteId, f);
        }
        return State.map("favoriteId", f.favoriteId);
    }
}
