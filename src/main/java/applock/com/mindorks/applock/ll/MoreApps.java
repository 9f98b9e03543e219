package applock.com.mindorks.applock.ll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The maker's other apps: opens the same store search as MainActivity's "More" and closes.
 */
public class MoreApps extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=creativesol")));
        // Finishing at once keeps this screen off the back stack, so back from the store returns
        // to the screen that opened it.
        finish();
    }
}
