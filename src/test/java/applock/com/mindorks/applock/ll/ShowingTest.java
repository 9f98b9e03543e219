/*
 * Checks the result screen: the names, score and description it shows, its animation and ads, the
 * description chosen for each score band, and how share and back stop MyService2. result reaches
 * the screen through the real calculator flow, while the band test builds it straight from an
 * intent carrying Name1, Name2 and keyName.
 */
package applock.com.mindorks.applock.ll;

import static applock.com.mindorks.applock.ll.MainActivityTest.calculate;
import static applock.com.mindorks.applock.ll.MainActivityTest.calculator;
import static applock.com.mindorks.applock.ll.StartTest.app;
import static applock.com.mindorks.applock.ll.StartTest.open;
import static applock.com.mindorks.applock.ll.StartTest.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShowingTest {

    /** The result screen for Aliya and Noman (97), reached from the app's start. */
    static ActivityController<? extends Activity> result() throws Exception {
        Intent intent = calculate(calculator(), "Aliya", "Noman");
        // Front started its own service earlier in the flow, so the queue is cleared here, leaving
        // MyService2 as the next started service the test reads.
        app().clearStartedServices();
        return open(intent);
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void resultShowsNamesScoreDescriptionAnimationAdsAndRunsService() throws Exception {
        ActivityController<? extends Activity> result = result();
        Activity screen = result.get();

        assertEquals("Aliya & Noman", text(screen, R.id.textView8));
        assertEquals("97 %", text(screen, R.id.txt));
        assertEquals("Warning, Extremely Hot Love", text(screen, R.id.des));
        assertTrue(((AnimationDrawable) screen.findViewById(R.id.imageView4).getBackground()).isRunning());
        LinearLayout ads = screen.findViewById(R.id.adsmain);
        assertTrue(ads.getChildAt(0) instanceof NativeExpressAdView);
        assertEquals(MyService2.class.getName(), service(app().getNextStartedService()));

        // Pausing alone is enough to stop the service; the screen does not have to finish.
        result.pause();
        assertEquals(MyService2.class.getName(), service(app().getNextStoppedService()));
    }

    @Test
    public void descriptionFollowsScoreBandOrKeepsLayoutText() {
        // Each row pairs a score string with the description it is expected to produce, from 85
        // down to 50.
        String[][] bands = {
                {"85", "Your love is like a flower.Take good care of it."},
                {"75", "Maybe it is just love at second sight?"},
                {"65", "While there's some love.There's hope..."},
                {"55", "Not a perfect love."},
                {"50", "Love takes time to grow."},
        };
        for (String[] band : bands) {
            Intent intent = new Intent().putExtra("Name1", "a").putExtra("Name2", "b").putExtra("keyName", band[0]);
            // The score is passed as the assertion message, so a failure names its band; setup
            // runs the screen through resume so the description is filled in before it is read.
            assertEquals(band[0], band[1], text(Robolectric.buildActivity(Showing.class, intent).setup().get(), R.id.des));
        }
    }

    @Test
    public void shareOpensSmsWithNamesAndScoreAndStopsService() throws Exception {
        result().get().findViewById(R.id.sharebtn).performClick();

        Intent sms = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:", sms.getDataString());
        // The check uses contains rather than equals, so the body may carry more text around the
        // names and the score.
        assertTrue(sms.getStringExtra("sms_body").contains("Love between Aliya & Noman is 97 %"));
        assertEquals(MyService2.class.getName(), service(app().getNextStoppedService()));
    }

    @Test
    public void backStopsServiceAndClosesResult() throws Exception {
        Activity screen = result().get();
        screen.findViewById(R.id.back).performClick();

        // No lifecycle call is made in this test, so the recorded stop comes from the back tap
        // itself.
        assertEquals(MyService2.class.getName(), service(app().getNextStoppedService()));
        assertTrue(screen.isFinishing());
    }
}
