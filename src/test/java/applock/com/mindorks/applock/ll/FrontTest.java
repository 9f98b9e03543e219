/*
 * Checks the launch screen's two buttons through the helpers in StartTest: start builds the
 * launcher screen, app exposes the recorded queues of started activities and started or stopped
 * services, and open and service resolve those recorded intents through the manifest. Each getNext
 * call takes one entry off its queue, so the order of the reads matters.
 */
package applock.com.mindorks.applock.ll;

import static applock.com.mindorks.applock.ll.StartTest.app;
import static applock.com.mindorks.applock.ll.StartTest.open;
import static applock.com.mindorks.applock.ll.StartTest.service;
import static applock.com.mindorks.applock.ll.StartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FrontTest {

    @Test
    public void tapOnTargetOpensCalculatorAndClosesFront() throws Exception {
        Activity front = start().get();
        front.findViewById(R.id.imageView2).performClick();

        assertEquals(MainActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        assertTrue(front.isFinishing());
    }

    @Test
    public void moreAppsButtonStopsServiceUntilFrontIsBack() throws Exception {
        ActivityController<? extends Activity> front = start();
        front.get().findViewById(R.id.button2).performClick();

        assertEquals(MoreApps.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        assertEquals(MyService.class.getName(), service(app().getNextStoppedService()));

        // Pausing and stopping the screen and then clearing the started queue means the service
        // found after restart and resume was started by the return, not left over from the first
        // launch.
        front.pause().stop();
        app().clearStartedServices();
        front.restart().resume();
        assertEquals(MyService.class.getName(), service(app().getNextStartedService()));
    }

    @Test
    public void moreAppsOpensStoreSearchAndCloses() throws Exception {
        start().get().findViewById(R.id.button2).performClick();
        // Building the activity that the recorded intent resolves to runs its onCreate, which
        // records the store intent read next.
        Activity moreApps = open(app().getNextStartedActivity()).get();

        Intent store = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=creativesol", store.getDataString());
        assertTrue(moreApps.isFinishing());
    }
}
