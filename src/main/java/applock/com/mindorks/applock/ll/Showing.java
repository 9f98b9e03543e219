/*
 * Displays the score passed from MainActivity with a matching message, runs a frame animation,
 * starts MyService2 and shows a full-screen ad as soon as it loads. It reads the extras Name1,
 * Name2 and keyName; keyName is shown verbatim with a percent sign and also parsed to pick the
 * message. The service follows the foreground: onCreate and onResume start it, while onPause,
 * onDestroy and the button handlers stop it. Share, back and the back key each drop the
 * interstitial's listener so a late load no longer shows the ad.
 */
package applock.com.mindorks.applock.ll;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Showing extends AppCompatActivity {

    TextView names;
    TextView scoreText;
    TextView des;
    Float value;
    Intent serviceIntent;
    Context context;
    /**
     * Loaded in onCreate; its listener shows it on load, and clearing that listener prevents the
     * show.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showing);
        try {
            names = (TextView) findViewById(R.id.textView8);
            des = (TextView) findViewById(R.id.des);
            context=this;

            ImageView imageView=(ImageView) findViewById(R.id.imageView4);
            // The image's background must be an AnimationDrawable; otherwise the cast throws and
            // the catch skips the rest of setup, including the service, the ads and the buttons.
            AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
            anim.start();

            // getExtras returns null when the activity was started without extras, which also ends
            // setup in the catch.
            names.setText(getIntent().getExtras().getString("Name1") + " & " + getIntent().getExtras().getString("Name2"));
            String s = getIntent().getExtras().getString("keyName");
            // keyName is text such as 97, 73.2 or 65.0; text that is not a number makes
            // Float.valueOf throw.
            value = Float.valueOf(s);
            // Bands are checked from the top: 97 matches the first, 73.2 the third, 65.0 the
            // fourth; 50 or below sets no message.
            if (value > 90) {
                des.setText("Warning, Extremely Hot Love");
            } else if (value > 80 && value < 89.9) {
                des.setText("Your love is like a flower.Take good care of it.");
            } else if (value > 70 && value < 79.9) {
                des.setText("Maybe it is just love at second sight?");
            } else if (value > 60 && value < 69.9) {
                des.setText("While there's some love.There's hope...");
            } else if (value > 50 && value < 59.9) {
                des.setText("Not a perfect love.");
            }


            serviceIntent = new Intent(this, MyService2.class);
            // onResume requests the start again right after; the service still keeps one instance.
            startService(serviceIntent);
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.fullad));
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the ad the moment it finishes loading, over the result, without any
                    // user action; isLoaded guards the show call.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }
            });

            LinearLayout adLayout = (LinearLayout)findViewById(R.id.adsmain);
            // Uses the context field, which holds this activity.
            NativeExpressAdView adView = new NativeExpressAdView(context);
            AdSize adSize = new AdSize(AdSize.FULL_WIDTH, 80);
            adView.setAdSize(adSize);
            adView.setAdUnitId(getString(R.string.native_ad_small));
            adView.setAdListener(new AdListener() {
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

            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
            adLayout.addView(adView);



            Button share = (Button) findViewById(R.id.sharebtn);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dropping the listener means an interstitial that finishes loading after the
                    // user leaves is never shown.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdListener(null);
                    }

                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("sms:"));
                    // The message repeats the score exactly as received, followed by a fixed
                    // address.
                    sendIntent.putExtra("sms_body", "Super Love Calculator:\n\nLove between " + getIntent().getExtras().getString("Name1") + " & " + getIntent().getExtras().getString("Name2") + " is " + getIntent().getExtras().getString("keyName") + " %\n\nhttps://play.google.com/store/apps/details?id=com.creative.lovecalculator");
                    startActivity(sendIntent);
                    // The SMS app comes to the front, and onPause would stop the service as well.
                    stopService(serviceIntent);
                }
            });
            Button back = (Button) findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same cleanup as share and the back key, then closes, returning to
                    // MainActivity's cleared form.
                    stopService(serviceIntent);
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdListener(null);
                    }
                    finish();
                }
            });
            scoreText = (TextView) findViewById(R.id.txt);
            // Shows the string unparsed, e.g. 65.0 %.
            scoreText.setText(getIntent().getExtras().getString("keyName") + " %");

        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the service when the screen returns, for example after the SMS app.
        startService(serviceIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // serviceIntent is null if onCreate failed before setting it.
        stopService(serviceIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so MyService2 runs only while the result is in front.
        stopService(serviceIntent);

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; clearing the listener afterwards still stops a pending ad
        // from showing.
        super.onBackPressed();
        stopService(serviceIntent);
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdListener(null);
        }

    }
}
