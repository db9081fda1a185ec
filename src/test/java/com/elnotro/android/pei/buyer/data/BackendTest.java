/*
 * Calls the app's real repositories, taken from the application's component, against the server
 * over local HTTP and blocks on each result. A login yields a token that the user repository
 * keeps. An added cart item comes back in the cart list. A wrong password surfaces the server's
 * error code and text as a ServerException.
 */
package com.elnotro.android.pei.buyer.data;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.MainApplication;
import com.elnotro.android.pei.buyer.component.AppComponent;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * The shop server stand-in answers the app's own repositories over HTTP on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Rule
    public AppRule app = new AppRule();

    private static AppComponent component() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    @Test
    public void loginGivesTokenAndCartComesBackWithItsGoods() {
        AppComponent component = component();
        User user = component.userRepository().login2("buyer1", "123456").toBlocking().single();
        assertNotNull(user.getToken());
        // The repository's current user holds the same token the login returned.
        assertEquals(user.getToken(), component.userRepository().getUser().getToken());

        CartRepository carts = component.cartRepository();
        Map<String, Long> added = carts.addCartItem(102, null, 2).toBlocking().single();
        assertNotNull(added.get("cartId"));
        List<CartStore> stores = carts.getCartStores().toBlocking().single();
        assertEquals(1, stores.size());
        // Adding two units of goods 102 leaves one store whose first goods line has a count of 2.
        assertEquals(2, stores.get(0).getGoods().get(0).getGoodsCount());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersError() {
        try {
            component().userRepository().login2("buyer1", "wrong").toBlocking().single();
            // fail() throws an AssertionError, which the ServerException catch below does not
            // swallow, so a login that succeeds fails the test.
            fail();
        } catch (ServerException e) {
            assertEquals(1001002, e.getCode());
            assertEquals("Wrong account or password", e.getMessage());
        }
    }
}
