/*
 * Reads two names, turns them into a percentage string and hands it to Showing, with a small and a
 * large native ad on the form. The Calculate handler rejects an empty name and checks fixed
 * special cases on uppercased copies. Otherwise it averages per-letter weights through getValue.
 * The result and both original names go to Showing as the extras keyName, Name1 and Name2. Back is
 * redirected to a quit dialog holding a rating bar and links to external pages, and any exception
 * during setup is shown in a toast prefixed with Main: instead of crashing.
 */
package applock.com.mindorks.applock.ll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity extends AppCompatActivity {

    /**
     * The two name inputs, first and second; both are cleared after each successful calculation.
     */
    EditText you, lover;
    /**
     * Uppercased copies of the inputs, refreshed on every click and used for all matching and
     * scoring.
     */
    String yous;
    String lovers;
    /**
     * Result as text, either a fixed score or Float.toString of getValue such as 65.0; Showing
     * parses it back into a number.
     */
    String value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The try also covers super.onCreate and setContentView, so even a layout failure ends as
        // a toast rather than a crash.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);

            LinearLayout adLayout = (LinearLayout) findViewById(R.id.adsmain);
            NativeExpressAdView adView = new NativeExpressAdView(this);
            // Small ad: full width, 80 dp high; the second ad below uses 250 dp.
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

            LinearLayout bigAdLayout = (LinearLayout) findViewById(R.id.adsbig);
            NativeExpressAdView bigAdView = new NativeExpressAdView(this);
            AdSize bigAdSize = new AdSize(AdSize.FULL_WIDTH, 250);
            bigAdView.setAdSize(bigAdSize);
            bigAdView.setAdUnitId(getString(R.string.native_ad_large));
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


            you = (EditText) findViewById(R.id.your);
            lover = (EditText) findViewById(R.id.lover);
            Button calculateButton = (Button) findViewById(R.id.Calculate);
            calculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uppercasing here makes the special-case matching case-insensitive and suits
                    // getValue, which has weights only for capital letters and space.
                    yous = you.getText().toString().toUpperCase();
                    lovers = lover.getText().toString().toUpperCase();
                    // The emptiness test uses the raw text, so a name of only spaces passes;
                    // together the two tests guarantee lovers is non-empty before substring(0, 1)
                    // runs.
                    if (you.getText().toString().equals("")) {
                        Toast.makeText(getApplicationContext(), "Enter both names", Toast.LENGTH_LONG).show();
                    } else if (lover.getText().toString().equals("")) {
                        Toast.makeText(getApplicationContext(), "Enter both names", Toast.LENGTH_LONG).show();
                    } else {
                        //here is condition about the special condition

                        if (yous.equals("ALIYA") || yous.equals("ALIYA NOOR") || lovers.equals("ALIYA") || lovers.equals("ALIYA NOOR")) {


                            if (lovers.contains("MAN") && lovers.substring(0, 1).equals("N")) {
                                value = "97";
                            } else {
                                value = "73.2";
                            }


                        } else if (lovers.contains("MAN") && lovers.substring(0, 1).equals("N")) {
                            if (yous.equals("ALIYA") || yous.equals("ALIYA NOOR")) {
                                value = "97";
                            } else {
                                value = "73.2";
                            }


                        } else {
                            // The names are joined without a separator, so the average covers both
                            // together, e.g. AB and C gives (65+65+79)/3, about 69.67.
                            value = String.valueOf(getValue(yous + lovers));

                        }


                        // Name1 and Name2 carry the original, not uppercased, text for display and
                        // sharing.
                        Intent intent = new Intent(MainActivity.this, Showing.class);
                        intent.putExtra("keyName", value);
                        intent.putExtra("Name1", you.getText().toString());
                        intent.putExtra("Name2", lover.getText().toString());
                        startActivity(intent);
                        // Cleared so that returning from Showing finds an empty form.
                        you.setText("");
                        lover.setText("");

                    }


                }
            });

        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), "Main:" + e.toString(), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Returns the average weight per character: each capital letter adds its weight from the
     * table, while space and any other character add nothing but still count toward the length.
     * Dividing by length*100 and multiplying by 100 equals dividing by length, e.g. AB gives
     * 130/200*100 = 65.0 and A B gives 130/300*100, about 43.33. An empty string would give NaN,
     * but the click handler reaches this only with both names non-empty.
     */
    private Float getValue(String str) {
        char[] chars = str.toCharArray();

        float total = 0;
        for (char c : chars) {
            switch (c) {

                case 'A':
                    total += 65f;
                    break;
                case 'B':
                    total += 65f;
                    break;
                case 'C':
                    total += 79f;
                    break;
                case 'D':
                    total += 79f;
                    break;
                case 'E':
                    total += 89f;
                    break;
                case 'F':
                    total += 99f;
                    break;
                case 'G':
                    total += 79f;
                    break;
                case 'H':
                    total += 89f;
                    break;
                case 'I':
                    total += 79f;
                    break;
                case 'J':
                    total += 89f;
                    break;
                case 'K':
                    total += 91f;
                    break;
                case 'L':
                    total += 68f;
                    break;
                case 'M':
                    total += 53f;
                    break;
                case 'N':
                    total += 94f;
                    break;
                case 'O':
                    total += 85f;
                    break;
                case 'P':
                    total += 66f;
                    break;
                case 'Q':
                    total += 97f;
                    break;
                case 'R':
                    total += 65f;
                    break;
                case 'S':
                    total += 70f;
                    break;
                case 'T':
                    total += 79f;
                    break;
                case 'U':
                    total += 70f;
                    break;
                case 'V':
                    total += 72f;
                    break;
                case 'W':
                    total += 83f;
                    break;
                case 'X':
                    total += 84f;
                    break;
                case 'Y':
                    total += 25f;
                    break;
                case 'Z':
                    total += 69f;
                    break;
                case ' ':
                    total += 0f;
                    break;

            }
        }
        int le = (str.length());
        le = le * 100;
        return total / le * 100;
    }



    @Override
    public void onBackPressed() {


        // super is not called, so back never closes this screen directly; leaving goes through the
        // dialog's Quit button.
        exitDialog();
    }

    /**
     * Builds a quit dialog whose custom view is a centered five-star rating bar with 0.1 steps.
     * Any rating change, whether from the user or not, opens an external listing. Quit finishes
     * the activity, and More dismisses the dialog and opens a search through otherApp.
     */
    private void exitDialog() {

        RatingBar rating = new RatingBar(this);
        rating.setNumStars(5);
        rating.setStepSize(0.1f);
        rating
                .setLayoutParams(new DrawerLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout parent = new LinearLayout(this);
        parent.setGravity(Gravity.CENTER);
        parent.setLayoutParams(new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(rating);
        rating
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                    public void onRatingChanged(RatingBar ratingBar,
                                                float rating, boolean fromUser) {

                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.creative.lovecalculator")));

                    }
                });


        // Below Honeycomb no dialog is built, so on those versions the back key does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The two-argument builder applies MyDialogTheme to the dialog.
            AlertDialog.Builder ad = new AlertDialog.Builder(this, R.style.MyDialogTheme);

            ad.setTitle("Want To Quit");

            ad.setMessage("Please take a moment to rate it. Thanks!");
            ad.setPositiveButton("Quit",
                    new DialogInterface.OnClickListener() {

                        @SuppressWarnings("deprecation")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.this.finish();
                        }

                    });
            ad.setNegativeButton("More",
                    new DialogInterface.OnClickListener() {

                        @SuppressWarnings("deprecation")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            otherApp();

                        }

                    });


            ad.setIcon(R.mipmap.ic_launcher);
            ad.setView(parent);
            ad.show();
        }

    }

    private void otherApp() {

        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=creativesol")));
    }

}
