/*
 * Drives the calculator screen, reached from the launcher through Front, and checks what Calculate
 * hands to the result screen, the toast shown for an empty name and the quit dialog shown on back.
 * calculator and calculate are shared with ShowingTest, which builds its result screen from them.
 * calculate returns null when nothing was started, which is how a refused input is detected.
 */
package applock.com.mindorks.applock.ll;

import static applock.com.mindorks.applock.ll.StartTest.app;
import static applock.com.mindorks.applock.ll.StartTest.open;
import static applock.com.mindorks.applock.ll.StartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The calculator, reached from the app's start by a tap on the launch screen's target. */
    static Activity calculator() throws Exception {
        start().get().findViewById(R.id.imageView2).performClick();
        return open(app().getNextStartedActivity()).get();
    }

    /** Types both names, taps Calculate and returns the screen it started, if any. */
    static Intent calculate(Activity calculator, String you, String lover) {
        ((EditText) calculator.findViewById(R.id.your)).setText(you);
        ((EditText) calculator.findViewById(R.id.lover)).setText(lover);
        calculator.findViewById(R.id.Calculate).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // this tap started, or null if there was none.
        return app().getNextStartedActivity();
    }

    @Test
    public void calculateSendsScoreAndNamesToResultAndClearsFields() throws Exception {
        Activity calculator = calculator();
        LinearLayout ads = calculator.findViewById(R.id.adsmain);
        assertTrue(ads.getChildAt(0) instanceof NativeExpressAdView);

        Intent result = calculate(calculator, "a", "b");

        assertEquals(Showing.class.getName(), result.getComponent().getClassName());
        // The score travels as a string under keyName, here "65.0" for two one-letter names.
        assertEquals("65.0", result.getStringExtra("keyName"));
        assertEquals("a", result.getStringExtra("Name1"));
        assertEquals("b", result.getStringExtra("Name2"));
        assertEquals("", ((EditText) calculator.findViewById(R.id.your)).getText().toString());
        assertEquals("", ((EditText) calculator.findViewById(R.id.lover)).getText().toString());
    }

    @Test
    public void spaceCountsInLengthButAddsNothing() throws Exception {
        // With "b  " the combined length goes from 2 to 4 while the letters stay the same, and the
        // expected score halves from 65.0 to 32.5.
        assertEquals("32.5", calculate(calculator(), "a", "b  ").getStringExtra("keyName"));
    }

    @Test
    public void fixedNamesGiveFixedScores() throws Exception {
        Activity calculator = calculator();
        // String equality checks the formatting as well as the value: this score is expected as
        // "97" with no decimal part, unlike the "73.2" and "65.0" forms elsewhere.
        assertEquals("97", calculate(calculator, "Aliya", "Noman").getStringExtra("keyName"));
        assertEquals("73.2", calculate(calculator, "Aliya", "Bob").getStringExtra("keyName"));
        assertEquals("73.2", calculate(calculator, "Bob", "Nauman").getStringExtra("keyName"));
    }

    @Test
    public void emptyNameShowsToastAndStaysHere() throws Exception {
        Activity calculator = calculator();
        assertNull(calculate(calculator, "", "b"));
        assertEquals("Enter both names", ShadowToast.getTextOfLatestToast());
        // Resetting clears the recorded toast, so the next assertion can only pass if the second
        // empty case shows its own toast.
        ShadowToast.reset();
        assertNull(calculate(calculator, "a", ""));
        assertEquals("Enter both names", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsQuitDialogWithRatingMoreAndQuit() throws Exception {
        Activity calculator = calculator();
        calculator.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Want To Quit", shadowOf(dialog).getTitle());
        assertFalse(calculator.isFinishing());

        // The dialog's custom view is a LinearLayout whose first child is the rating bar; setting
        // a rating of 4 opens the app's store page at once, with no button pressed.
        RatingBar rating = (RatingBar) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
        rating.setRating(4);
        assertEquals("https://play.google.com/store/apps/details?id=com.creative.lovecalculator",
                app().getNextStartedActivity().getDataString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the tasks the click posted, so the dismissal is in effect
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/search?q=creativesol", app().getNextStartedActivity().getDataString());

        calculator.onBackPressed();
        // The positive button quits: once the looper has run, the calculator is finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calculator.isFinishing());
    }
}
