/*
 * Checks that the pay callback screen posts one FlagHolder per WeChat answer on the app's event
 * bus: true for a paid answer, false otherwise.
 */
package com.elnotro.android.pei.buyer.wxapi;

import com.c.a.b.g.a_2;
import com.elnotro.android.pei.buyer.wrapper.FlagHolder;
import com.elnotro.android.pei.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PayCallbackTest {

    @Test
    public void thePayCallbackPostsWhetherWeChatPaid() {
        List<Boolean> results = new ArrayList<>();
        EventBus.getInstance().observe(FlagHolder.class).subscribe(flag -> results.add(flag.getFlag()));

        // The preset code covers only the next request. The second payment therefore gets the
        // default cancelled code and must post false.
        a_2.setNextPayErrCode(0);
        PayCallbackFlow.payAndReturn();
        PayCallbackFlow.payAndReturn();

        assertEquals(2, results.size());
        assertEquals(Boolean.TRUE, results.get(0));
        assertEquals(Boolean.FALSE, results.get(1));
    }
}
