/*
 * Shows the launch screen: it starts MyService while the screen is in the foreground and stops it
 * on pause, destroy or back. It also loads a large native ad and blinks an image that leads to
 * MainActivity. onCreate builds serviceIntent once, and every lifecycle method and click handler
 * reuses it, so each start and stop names the same service. Tapping the image stops the service if
 * it is running, opens MainActivity and finishes this screen; the second button opens MoreApps and
 * stops the service. Each setup block sits in its own try, so one failure leaves the others
 * working.
 */
package applock.com.mindorks.applock.ll;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

public class Front extends AppCompatActivity {

    /**
     * Shared by onCreate, both click handlers and the lifecycle methods so every start and stop
     * request targets the same service.
     */
    Intent serviceIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.front);

        // A failure to start the service is swallowed so the screen still loads. serviceIntent
        // stays set for the later stopService calls.
        try {
            serviceIntent = new Intent(getApplicationContext(), MyService.class);
            getApplicationContext().startService(serviceIntent);
        }catch (Exception e){

        }
        try {

            LinearLayout bigAdLayout = (LinearLayout)findViewById(R.id.adsbig);
            NativeExpressAdView bigAdView = new NativeExpressAdView(this);
            // Full width with a fixed height of 250 dp; AdSize.FULL_WIDTH makes the ad span its
            // container.
            AdSize bigAdSize = new AdSize(AdSize.FULL_WIDTH, 250);
            bigAdView.setAdSize(bigAdSize);
            bigAdView.setAdUnitId(getString(R.string.native_ad_large));
            // All callbacks are empty, so the ad's outcome never changes anything else on this
            // screen.
            bigAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                private void showToast(String message) {
                }
            });

            AdRequest bigAdRequest = new AdRequest.Builder().build();
            bigAdView.loadAd(bigAdRequest);
            bigAdLayout.addView(bigAdView);

        }catch (Exception e){

        }


        try {
            ImageView img = (ImageView) findViewById(R.id.imageView2);
            // Its own try so a failed animation still lets the click handlers below be installed.
            try {
                // Fades from fully opaque to invisible; REVERSE makes each repeat alternate
                // direction, and 23 repeats make 24 runs of 900 ms, about 21.6 seconds, ending on
                // a fade back in.
                AlphaAnimation blinkanimation= new AlphaAnimation(1, 0);
                blinkanimation.setDuration(900); // duration
                blinkanimation.setInterpolator(new LinearInterpolator());
                blinkanimation.setRepeatCount(23); // Repeat animation
                blinkanimation.setRepeatMode(Animation.REVERSE);

                img.startAnimation(blinkanimation);
            }catch (Exception e){

            }
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Stops the service only if the system lists it as running, then replaces
                        // this screen with MainActivity; finish keeps Front off the back stack.
                        if (isMyServiceRunning(MyService.class)) {
                            getApplicationContext().stopService(serviceIntent);
                        }

                        Intent intent = new Intent(Front.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }catch (Exception e){

                    }
                }
            });

            Button moreAppsButton = (Button) findViewById(R.id.button2);
            // capture the event of user clicking the button
            moreAppsButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(Front.this, MoreApps.class);

                    startActivity(intent);

                    // Unlike the image handler, this stops without checking and leaves Front open,
                    // so returning resumes it and onResume starts the service again.
                    stopService(serviceIntent);
                }
            });
        }catch (Exception e){

        }

    }
    /**
     * Walks the services reported by ActivityManager, up to Integer.MAX_VALUE entries, and matches
     * on the fully qualified class name; returns false when none match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(serviceIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first start request arrives twice; a
        // started service keeps one instance and just receives another start command.
        startService(serviceIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so the service runs only while this screen is in the foreground.
        stopService(serviceIntent);
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; onPause will also stop the service on the way out.
        super.onBackPressed();

        stopService(serviceIntent);
        finish();
    }
}
