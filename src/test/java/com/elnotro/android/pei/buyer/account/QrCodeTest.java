/*
 * Logs in, replaces the stored token with an invalid one and opens the QR code screen; the
 * server's refusal shows the error view and a toast asking the user to log in again. With the real
 * token restored, tapping the error view retries. The image is then decoded with ZXing to check
 * that it encodes the server's recommend link.
 */
package com.elnotro.android.pei.buyer.account;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.QcodeActivity;
import com.elnotro.android.pei.data.local.UserSession;
import com.elnotro.android.pei.model.User;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void qrCodeFromServerAfterARetry() throws Exception {
        AccountFlow.logIn(AccountFlow.openLogin(), "buyer1", "123456");
        UserSession session = AccountFlow.session();
        User user = session.getUser();
        String token = user.getToken();
        // Saved back through setCurrentUser so the screen reads the changed token.
        user.setToken("expired");
        session.setCurrentUser(user);

        QcodeActivity qcode = AccountFlow.open(QcodeActivity.class);
        View retry = qcode.findViewById(R.id.view_error);
        AppRule.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("Please log in again", ShadowToast.getTextOfLatestToast());

        user.setToken(token);
        session.setCurrentUser(user);
        AccountFlow.click(qcode, R.id.view_error);
        ImageView image = (ImageView) qcode.findViewById(R.id.iv_qrcode);
        // The image counts as loaded once its drawable is a BitmapDrawable.
        AppRule.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the pixels row by row into an int array for RGBLuminanceSource; e.g. a 400x400
        // bitmap gives 160000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells the reader that the image holds only the code, unskewed, as a
        // generated image does.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertTrue(content, content.startsWith(app.server.baseUrl() + "/app/open/recommend.htm?qcode="));
        // The error view is hidden again after the retry succeeds.
        assertEquals(View.GONE, retry.getVisibility());
    }
}
