/*
 * Holds the helpers the other screen tests share and checks the launch itself. start asks the
 * package manager for this package's launcher intent and passes it to open, which resolves the
 * intent through the manifest and then builds and sets up that activity. service resolves a
 * recorded service intent to its class name in the same way. app gives the shadow application,
 * whose queues record started activities and started or stopped services.
 */
package applock.com.mindorks.applock.ll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The app's start: the launcher intent that the package manager gives for this package. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen that the manifest resolves an intent to, as Android does. */
    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // resolveActivity returns null when no activity matches, and this line then throws
        // NullPointerException.
        String name = packages().resolveActivity(intent, 0).activityInfo.name;
        // asSubclass throws ClassCastException if the resolved class is not an Activity; setup
        // takes the new screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    /** The service that the manifest resolves an intent to. */
    static String service(Intent intent) {
        return packages().resolveService(intent, 0).serviceInfo.name;
    }

    static PackageManager packages() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    static ActivityController<? extends Activity> start() throws Exception {
        return open(packages().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void launchOpensFrontWithBlinkingTargetAdAndService() throws Exception {
        ActivityController<? extends Activity> front = start();
        Activity screen = front.get();

        assertTrue(screen instanceof Front);
        ImageView target = screen.findViewById(R.id.imageView2);
        // The first recorded animation on the target is the alpha animation that makes it blink.
        assertTrue(shadowOf(target).getAnimations().get(0) instanceof AlphaAnimation);
        LinearLayout ads = screen.findViewById(R.id.adsbig);
        assertTrue(ads.getChildAt(0) instanceof NativeExpressAdView);
        assertEquals(MyService.class.getName(), service(app().getNextStartedService()));

        front.pause();
        assertEquals(MyService.class.getName(), service(app().getNextStoppedService()));
    }
}
