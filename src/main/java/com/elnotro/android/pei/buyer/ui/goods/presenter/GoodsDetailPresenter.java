/*
 * Runs the goods detail page: prepareCart builds a cart of one store holding one item, which
 * addToCart sends to the count-by-key interactor and buyNow hands to OrderSubmitActivity. Both
 * refuse when no cart exists yet or when it belongs to the user's own store. Favorite state lives
 * in favoriteId: attachView loads it, and updateFavorite sets it through one interactor and clears
 * it through another. attachView must run first, because prepareCart copies goodsId and the later
 * callbacks report to the view field. resume refreshes the cart badge, onChat shows chat only to
 * logged-in users, and destroy unsubscribes all five interactors and releases the chat popup.
 */
package com.elnotro.android.pei.buyer.ui.goods.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.CountByKey;
import com.elnotro.android.pei.buyer.interactor.DeleteOrdersTask;
import com.elnotro.android.pei.buyer.interactor.GetBalance;
import com.elnotro.android.pei.buyer.interactor.QueryOrderCountTask;
import com.elnotro.android.pei.buyer.interactor.TotalCount;
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.model.GoodsSpec;
import com.elnotro.android.pei.buyer.ui.goods.view.GoodsDetailView;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSubmitActivity;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.views.ChatUserPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerActivity
public class GoodsDetailPresenter implements Presenter {

  Activity activity;
  /**
   * Null means the goods is not favorited. Both attachView and updateFavorite write it, and
   * unchecking sends it back for deletion.
   */
  Long favoriteId;
  /**
   * Holds the last count from either the addToCart reply or resume, whichever finished most
   * recently.
   */
  int cartCount;
  GoodsDetailView view;
  /**
   * Stays 1 until prepareCart stores the chosen quantity.
   */
  private int goodsCount = 1;
  /**
   * The raw comma-separated spec ids, sent unparsed to countByKey and parsed only for the cart
   * item.
   */
  private String specs;
  /**
   * Null until prepareCart runs, and addToCart and buyNow refuse while it is null.
   */
  private CartStore cartStore;
  private long goodsId;
  private CountByKey countByKey;
  private QueryOrderCountTask queryOrderCountTask;
  private GetBalance getBalance;
  private DeleteOrdersTask deleteOrdersTask;
  private TotalCount totalCount;
  private String userKey;
  private UserRepository userRepository;
  private ChatUserPopup chatUserPopup;

  @Inject
  public GoodsDetailPresenter(Activity activity, UserRepository userRepository,
      CountByKey countByKey, QueryOrderCountTask queryOrderCountTask, GetBalance getBalance,
      DeleteOrdersTask deleteOrdersTask, TotalCount totalCount, ChatUserPopup chatUserPopup) {
    this.countByKey = countByKey;
    this.queryOrderCountTask = queryOrderCountTask;
    this.getBalance = getBalance;
    this.deleteOrdersTask = deleteOrdersTask;
    this.totalCount = totalCount;
    this.userRepository = userRepository;
    this.chatUserPopup = chatUserPopup;
    this.activity = activity;
  }

  /**
   * Used as the confirm callback of the login dialog in onChat: it opens LoginActivity and then
   * closes the dialog.
   */
  private void goToLogin(SweetAlertDialog dialog) {
    activity.startActivity(new Intent(activity, LoginActivity.class));
    dialog.dismiss();
  }

  // Turns a comma-separated list of spec ids into spec objects
  private List<GoodsSpec> parseSpecs(String specs) {
    // Null or empty input gives null rather than an empty list, so the cart item then carries no
    // spec list at all.
    if (TextUtils.isEmpty(specs)) return null;
    // The pattern matches a single comma, so "3,5" gives two specs with ids 3 and 5. "3,,5" keeps
    // an empty middle piece, and Long.valueOf throws NumberFormatException on it.
    String[] specArray = specs.split("[,]");
    List<GoodsSpec> specList = new ArrayList<>();
    for (String spec : specArray) {
      GoodsSpec goodsSpec = new GoodsSpec();
      goodsSpec.setSpecId(Long.valueOf(spec));
      specList.add(goodsSpec);
    }
    return specList;
  }

  /**
   * A guest has no store, so nothing is their own.
   */
  private boolean isOwnStore() {
    User user = userRepository.getUser();
    // Callers check cartStore for null before calling this. Boxing the store id makes equals a
    // value comparison, and a null store id on the user never matches.
    return user != null && Long.valueOf(cartStore.getStoreId()).equals(user.getStoreId());
  }

  public void addToCart() {
    // Goods of the user's own store are refused
    if (cartStore != null && !isOwnStore()) {
      // Sends the id, spec string and quantity saved by attachView and prepareCart. The reply map
      // carries the new count under "count".
      countByKey.loadCountByKey(goodsId, specs, goodsCount, new DefaultSubscriber<Map<String, Long>>() {
        @Override public void onNext(Map<String, Long> stringLongMap) {
          // The Long is turned into a string and parsed, so 12L becomes "12" and then 12. A value
          // past the int range throws NumberFormatException.
          cartCount = Integer.valueOf("" + stringLongMap.get("count"));
          view.showCartCount(cartCount);
        }

        @Override public void handleServerError(ServerException error) {
          view.showErrorToast(error.getMessage());
        }

        @Override public void handleError(Throwable error) {
          view.showErrorToast(activity.getString(R.string.error_network_exception));
        }
      });
    } else {
      // The same message covers both refusals: a cart not yet prepared and goods from the user's
      // own store.
      view.showErrorToast(activity.getString(R.string.fail_add_to_cart));
    }
  }

  /**
   * Replaces any earlier cartStore with a fresh one. The item uses goodsId, which stays 0 unless
   * attachView ran first. The arguments come in the order the page's goods result sends them.
   */
  public void prepareCart(int goodsCount, String selectSpecKeys, long storeId, String storeName,
      String goodsName, String goodsPhoto, float goodsPrice, String storePhone) {
    this.goodsCount = goodsCount;
    this.specs = selectSpecKeys;

    // Only the id, name and phone are filled in; the other three store fields are null.
    cartStore = new CartStore(storeId, storeName, null, storePhone, null, null);
    List<Cart> goodsList = new ArrayList<>();
    Cart cartItem = new Cart();
    cartItem.setGoodsId(goodsId);
    cartItem.setGoodsName(goodsName);
    cartItem.setPrice(goodsPrice);
    cartItem.setGoodsPhoto(goodsPhoto);
    cartItem.setGoodsCount(goodsCount);
    cartItem.setGoodsSpec(parseSpecs(selectSpecKeys));
    // For example, 3 items at 9.5f give a total cost of 28.5f.
    cartItem.setTotalCost(goodsCount * goodsPrice);
    goodsList.add(cartItem);

    cartStore.setGoods(goodsList);
  }

  public void attachView(GoodsDetailView view, long goodsId) {
    this.view = view;
    this.goodsId = goodsId;
    // The reply is an id that becomes favoriteId, and null means not favorited. Only onNext is
    // overridden, so errors fall to DefaultSubscriber's own handling.
    queryOrderCountTask.queryOrderCount(goodsId, new DefaultSubscriber<Long>() {
      @Override public void onNext(Long orderId) {
        // Uses the view parameter captured by the anonymous class, not the field.
        view.setFavorited(orderId != null);
        GoodsDetailPresenter.this.favoriteId = orderId;
      }
    });
  }

  /**
   * The key is passed to the chat popup by onChat and stays null until this is called.
   */
  public void setUserKey(String userKey) {
    this.userKey = userKey;
  }

  public void updateFavorite(boolean isChecked) {
    if (isChecked) {
      // Checking the box requests an id that is kept in favoriteId, so that a later uncheck can
      // delete it.
      getBalance.fetchBalance(goodsId, new DefaultSubscriber<Long>() {
        @Override public void onNext(Long orderId) {
          favoriteId = orderId;
          view.setFavorited(true);
        }

        @Override public void handleServerError(ServerException error) {
          view.showErrorToast(error.getMessage());
        }

        @Override public void handleError(Throwable error) {
          view.showErrorToast(activity.getString(R.string.error_network_exception));
        }
      });
    } else {
      // Wraps favoriteId in a one-element list; if it is still null, the list holds null.
      List<Long> orders = new ArrayList<>();
      orders.add(favoriteId);
      deleteOrdersTask.deleteOrders(orders, new DefaultSubscriber<Void>() {
        @Override public void onNext(Void avoid) {
          // Clearing the id keeps the state in step with the view, which is now unfavorited.
          favoriteId = null;
          view.setFavorited(false);
        }

        @Override public void handleServerError(ServerException error) {
          view.showErrorToast(error.getMessage());
        }

        @Override public void handleError(Throwable error) {
          view.showErrorToast(activity.getString(R.string.error_network_exception));
        }
      });
    }
  }

  public void buyNow() {
    // Goods of the user's own store are refused
    if (cartStore != null && !isOwnStore()) {
      Intent intent = new Intent(activity, OrderSubmitActivity.class);
      ArrayList<CartStore> cartStores = new ArrayList<>();
      cartStores.add(cartStore);
      // A declared ArrayList makes putExtra pick its Serializable overload. The submit screen
      // reads the list under "extra_store".
      intent.putExtra("extra_store", cartStores);
      activity.startActivity(intent);
    } else {
      view.showErrorToast(activity.getString(R.string.fail_add_to_cart));
    }
  }

  @Override public void pause() {

  }

  @Override public void resume() {
    // Runs on every resume, so the badge shows the current cart total after the user returns from
    // other screens.
    totalCount.loadTotalCount(new DefaultSubscriber<Integer>() {
      @Override public void onNext(Integer count) {
        cartCount = count;
        view.showCartBadge(cartCount);
      }
    });
  }

  public boolean isLoggedIn() {
    return userRepository.isLoggedIn();
  }

  public void onChat() {
    // Guests get a dialog whose confirm button runs goToLogin instead of the chat popup.
    if (!userRepository.isLoggedIn()) {
      view.showAlertDialog(activity.getString(R.string.notice_message),
          activity.getString(R.string.text_login_now), this::goToLogin);
    } else {
      chatUserPopup.showUsers(userKey);
    }
  }

  @Override public void destroy() {
    getBalance.unsubscribe();
    queryOrderCountTask.unsubscribe();
    deleteOrdersTask.unsubscribe();
    totalCount.unsubscribe();
    countByKey.unsubscribe();
    chatUserPopup.release();
  }
}
