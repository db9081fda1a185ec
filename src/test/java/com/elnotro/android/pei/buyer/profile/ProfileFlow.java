/*
 * Helpers that stand in for the system while profile and account tests drive screens under
 * Robolectric: they read the serving user back, open screens from the intents other screens
 * started, and feed results back. follow and openSecurity rely on SharedScreensFlow.started, which
 * consumes the caller's queue of started intents, so each screen must be followed before the next
 * helper reads that queue. returnTo, takePhoto and crop deliver results through the caller's
 * shadow, so the caller's onActivityResult runs as if the system had answered.
 */
package com.elnotro.android.pei.buyer.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.AppRule;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.account.AccountFlow;
import com.elnotro.android.pei.buyer.ui.other.AccountSecurityActivity;
import com.elnotro.android.pei.buyer.ui.other.UserInfoActivity;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.StorageUtils;
import com.elnotro.android.pei.views.FloatLabelEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.open;
import static com.elnotro.android.pei.buyer.shared.SharedScreensFlow.started;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the profile and account tests: the user as the server has it, the camera and the crop
 * screen handing their files back, results handed to the screen that asked.
 */
public class ProfileFlow {

    /** The logged-in user as the server has it now. */
    static User serverUser(String token) {
        // Blocks on the API observable; single() fails when it emits no user or more than one, so
        // a test stops here instead of comparing against nothing.
        return new UserCommonApi(RuntimeEnvironment.getApplication()).getUser(token).toBlocking().single();
    }

    /** Builds the screen the caller just started, checking its class. */
    static <T extends Activity> T follow(Activity caller, Class<T> screen) {
        // started skips other intents until one names this class and throws if none is left; setup
        // runs create, start and resume so the returned screen has its views.
        return Robolectric.buildActivity(screen, started(caller, screen.getName())).setup().get();
    }

    /** Waits for the screen to close and hands its result to the one that started it. */
    static void returnTo(Activity caller, Activity finished) throws Exception {
        // The result code and intent are read only once the screen is finishing, since it sets
        // them before calling finish.
        AppRule.waitFor(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /**
     * Plays the system camera: writes the photo where the capture intent asks, answers RESULT_OK.
     */
    static void takePhoto(Activity activity, byte[] photo) throws Exception {
        // Intents started before the capture request are consumed and dropped until the capture
        // action comes up.
        Intent capture = shadowOf(activity).getNextStartedActivity();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            capture = shadowOf(activity).getNextStartedActivity();
        }
        // the file provider shares StorageUtils' image folder under the uri's last segment
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo lands in StorageUtils' image folder under the name the screen put in the
        // output uri, which is where the screen looks for it.
        Files.write(new File(StorageUtils.getImageDir(activity), output.getLastPathSegment()).toPath(), photo);
        // The data intent is null because the photo was written to the requested output, so the
        // screen must read that file itself.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /**
     * Plays the crop screen: writes the square crop to its output, answers RESULT_OK.
     */
    static void crop(Activity activity, byte[] cropped) throws Exception {
        Intent crop = started(activity, "com.soundcloud.android.crop.CropImageActivity");
        // Fails unless the crop screen resolves through the package manager, so a real launch
        // would find it.
        assertNotNull(crop.resolveActivityInfo(activity.getPackageManager(), 0));
        // The output uri is treated as a file path, and the cropped bytes are written there
        // unchanged.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), cropped);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /**
     * Opens the profile as the Mine tab does and taps its account security row.
     */
    static ActivityController<AccountSecurityActivity> openSecurity() throws Exception {
        // The profile is opened with an empty intent, as from the Mine tab.
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent());
        // Tapping before the nickname shows would act on a screen that has not loaded the user
        // yet.
        AppRule.waitFor(() -> "Buyer One".equals(text(profile, R.id.tv_nickname)));
        AccountFlow.click(profile, R.id.chatuser_account_safe);
        // The controller is returned rather than the activity, so the caller can still drive its
        // lifecycle.
        return Robolectric.buildActivity(AccountSecurityActivity.class,
                started(profile, AccountSecurityActivity.class.getName())).setup();
    }

    /**
     * The id names the float-label wrapper, so the text goes into its inner edit text.
     */
    static void typeInto(Activity activity, int floatLabelId, String text) {
        ((FloatLabelEditText) activity.findViewById(floatLabelId)).getEditText().setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
