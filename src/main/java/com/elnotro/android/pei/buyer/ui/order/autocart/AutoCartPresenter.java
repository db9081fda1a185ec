/*
 * Drives an editing screen for one store's list of goods. attachView must run first, because it
 * sets the view and the store that every other method reads, creating a store and a blank item
 * when needed. Removing an item that has an id, and saving, go through use-case calls whose onNext
 * callbacks update the view; confirmations go through the view's alert dialog, whose click
 * listener calls the next step. The static dirty flag is set by addGoods and changeStore and
 * cleared on attach, and it decides whether back asks before leaving. resume fetches the cart
 * count, and destroy unsubscribes the three use cases.
 */
package com.elnotro.android.pei.buyer.ui.order.autocart;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.AutoCartStoreSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.GetCartCount;
import com.elnotro.android.pei.buyer.interactor.ListRemoveUseCase;
import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.buyer.ui.order.view.AutoCreationView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.model.SimpleStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AutoCartPresenter implements Presenter {

    private AutoCartStoreSaveUseCase cartRemote;
    private UserRepository userSession;
    private GetCartCount cartEventBus;
    private ListRemoveUseCase cartDeleter;
    private Activity activity;

    /**
     * view and cartStore stay null until attachView assigns them, and every action method
     * dereferences them.
     */
    AutoCreationView view;

    AutoCartStore cartStore;
    /**
     * Holds the last count delivered to resume's subscriber; it stays 0 until the first onNext and
     * is what getCartCount returns.
     */
    int cartCount;

    // Set once the cart has been edited since the view was attached.
    public static boolean dirty;

    @Inject
    public AutoCartPresenter(
            Activity activity,
            AutoCartStoreSaveUseCase cartRemote,
            GetCartCount cartEventBus,
            UserRepository userSession,
            ListRemoveUseCase cartDeleter) {
        this.cartRemote = cartRemote;
        this.cartEventBus = cartEventBus;
        this.userSession = userSession;
        this.cartDeleter = cartDeleter;
        this.activity = activity;
    }

    /**
     * Appends a blank item and selects it by its new last index; for example, 3 goods become 4 and
     * index 3 is selected.
     */
    public void addGoods() {
        cartStore.getGoods().add(new AutoCart());
        view.refreshGoods();
        view.selectItem(cartStore.getGoods().size()-1);
        dirty = true;
    }

    /**
     * Only asks for confirmation; the removal happens in deleteItem when the confirm button is
     * clicked, using the position captured when the dialog was opened.
     */
    public void askDeleteItem(final int position) {
        view.showAlertDialog(
                activity.getString(R.string.title_confirm_dialog),
                activity.getString(R.string.msg_delete_autocart),
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                        deleteItem(position, sweetAlertDialog);
                    }
                });
    }

    /**
     * An item with a null id has never been saved, so it is removed from the list at once. An item
     * with an id is removed remotely first and dropped from the list only in onNext.
     */
    final void deleteItem(final int position, SweetAlertDialog sDialog) {
        sDialog.dismiss();

        if(cartStore.getGoods().get(position).getId() == null) {
            cartStore.getGoods().remove(position);
            if(cartStore.getGoods().size() == 0) {
                // An emptied list is passed to updateStore with false instead of being shown.
                view.updateStore(cartStore, false);
            } else {
                view.showGoods(cartStore);
                // Keeps the same index selected, clamped to the new last item: deleting index 2 of
                // 3 leaves 2 items, so index 1 is selected, while deleting index 0 keeps index 0.
                view.selectItem(position>=cartStore.getGoods().size()?cartStore.getGoods().size()-1:position);
            }
        } else {
            // removeList takes a list of ids, so the single id is wrapped in a one-element list.
            List<Long> goodList = new ArrayList<>();
            goodList.add(cartStore.getGoods().get(position).getId());
            cartDeleter.removeList(goodList,new DefaultSubscriber<Void>() {
                @Override public void onNext(Void unused) {

                    cartStore.getGoods().remove(position);

                    if(cartStore.getGoods().size() == 0) {
                        view.updateStore(cartStore, false);
                    } else {
                        view.showGoods(cartStore);
                        // Same clamp as in the local branch, with the comparison written the other
                        // way round.
                        view.selectItem(position<cartStore.getGoods().size()?position:cartStore.getGoods().size()-1);
                    }

                }
            });
        }
    }

    /**
     * A null store starts a new one, and a store without goods (a store picked on its page) gets a
     * single blank item, so the view never opens on an empty list. Clears dirty for the new
     * editing session.
     */
    public void attachView(AutoCreationView view,AutoCartStore cartStore,int selectedIndex) {
        dirty = false;
        this.view = view;
        this.cartStore = cartStore != null ? cartStore : new AutoCartStore();
        if(this.cartStore.getGoods() == null || this.cartStore.getGoods().isEmpty()) {
            List<AutoCart> goods = new ArrayList<>();
            goods.add(new AutoCart());
            this.cartStore.setGoods(goods);
        }

        view.showGoods(this.cartStore);
        view.showStore(this.cartStore);
        // selectedIndex is passed through without being checked against the size of the goods
        // list.
        view.selectItem(selectedIndex);

    }

    public void changeStore(SimpleStore store) {
        // Rejects the user's own store. The id is boxed so that equals compares it with the Long
        // from the user. A guest, or a null user store id, accepts any store.
        if(!userSession.isLoggedIn() || !Long.valueOf(store.getStoreId()).equals(userSession.getUser().getStoreId())) {
            // Copies the picked store's id, logo, name and phone into the cart store and leaves
            // its goods untouched.
            cartStore.setStoreId(store.getStoreId());
            cartStore.setStoreLogo(store.getStoreLogo());
            cartStore.setStoreName(store.getStoreName());
            cartStore.setStorePhone(store.getStorePhone());

            view.showStore(cartStore);
            dirty = true;
        } else {
            view.showErrorToast(activity.getString(R.string.invalid_self_seller));
        }
    }

    /**
     * If validation fails, validateGoods has already shown a toast and selected the bad item, so
     * save just stops. A store with an id is saved straight away and updateStore gets false; a new
     * store first shows a confirmation dialog, and saveStore then passes true.
     */
    public void save() {
        if(validateGoods()) {
            if(cartStore.getId()!=null) {
                cartRemote.saveAutoCartStore(cartStore, new DefaultSubscriber<Void>() {
                    @Override public void onNext(Void unused) {
                        view.updateStore(cartStore, false);
                    }
                });
            }
            else {
                view.showAlertDialog(
                        activity.getString(R.string.title_saving_autocart_error),
                        activity.getString(R.string.msg_autocart_saving),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                                saveStore(sweetAlertDialog);
                            }
                        });
            }
        }
    }

    final void saveStore(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        cartRemote.saveAutoCartStore(cartStore, new DefaultSubscriber<Void>() {
            @Override public void onNext(Void unused) {
                view.updateStore(cartStore, true);
            }
        });
    }

    /**
     * Checks run in order: a store must be picked, then the user must be logged in (otherwise a
     * dialog offers login), then every item must be valid. Only then is the store sent in a
     * one-element list to OrderSubmitActivity under "extra_auto_store" with request code 2.
     */
    public void submitOrder() {
        if(cartStore.getStoreId() == null) {
            view.showErrorToast(activity.getString(R.string.order_no_selected_store));
        } else if(!userSession.isLoggedIn()) {
            view.showAlertDialog(
                    activity.getString(R.string.title_autocart_order_login),
                    activity.getString(R.string.msg_autocart_order_login),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                            openLogin(sweetAlertDialog);
                        }
                    });
        } else if(validateGoods()) {
            Intent intent = new Intent(activity,OrderSubmitActivity.class);
            List<AutoCartStore> storeList = new ArrayList<AutoCartStore>();
            storeList.add(cartStore);
            // The cast makes the value match putExtra's Serializable overload, since List itself
            // is not Serializable; it cannot fail because storeList was created as an ArrayList.
            intent.putExtra("extra_auto_store",(ArrayList<AutoCartStore>)storeList);
            activity.startActivityForResult(intent,2);
        }
    }

    /**
     * The login screen is started without waiting for a result, and the dialog is dismissed after
     * the start.
     */
    final void openLogin(SweetAlertDialog sDialog) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        sDialog.dismiss();
    }

    /**
     * Stops at the first bad item, checking its name before its count, shows the matching toast
     * and selects its index. For example, goods [("a",2), ("",1)] fail at index 1 with the
     * goods-name message. A count of 0 or less fails, and an empty goods list passes.
     */
    private boolean validateGoods() {
        int goodsIndex = 0;
        for (AutoCart goods : cartStore.getGoods()) {
            if(TextUtils.isEmpty(goods.getGoodsName())) {
                view.showErrorToast(activity.getString(R.string.invalid_goodsname));
                view.selectItem(goodsIndex);
                return false;
            }

            if(goods.getGoodsCount() < 1) {
                view.showErrorToast(activity.getString(R.string.invalid_goodscount));
                view.selectItem(goodsIndex);
                return false;
            }
            goodsIndex++;
        }

        return true;
    }

    /**
     * Back leaves at once unless dirty is set; in that case leaving waits for the user to confirm
     * discarding the edits.
     */
    public void handleBack() {
        if(dirty) {
            view.showAlertDialog(
                    activity.getString(R.string.title_edit_autocart),
                    activity.getString(R.string.msg_discard_edit_autocart),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                            finishEditing(sweetAlertDialog);
                        }
                    });
        } else {
            view.finish();
        }
    }

    private void finishEditing(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        view.finish();
    }

    @Override
    public void pause() {

    }

    /**
     * Each resume requests the count again, and the subscriber stores it in cartCount before
     * showing it.
     */
    @Override
    public void resume() {
        cartEventBus.fetchCartCount(new DefaultSubscriber<Integer>() {
            @Override public void onNext(Integer count) {
                cartCount = count;
                view.showCartCount(count);
            }
        });
    }

    @Override
    public void destroy() {
        // Unsubscribes each of the three use cases that take subscribers; userSession is not
        // unsubscribed.
        this.cartRemote.unsubscribe();
        this.cartEventBus.unsubscribe();
        this.cartDeleter.unsubscribe();
    }

    public int getCartCount() {
        return this.cartCount;
    }

}
