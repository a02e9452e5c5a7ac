/*
 * Presents seven table rows whose labels use a custom font, each opening mas_QuizFunActivity with
 * a "num" extra from 0 to 6 (live 0, says 1, miracle 2, learn 3, know 4, blast 5, last 6). One
 * interstitial ad is requested when the screen is created. A tap shows the ad if it has loaded and
 * saves the row's index in the static whish; ToastAdListener's onAdClosed then reads whish and
 * starts the quiz with that index. When no ad is loaded, the tap opens the quiz at once with the
 * index in the Intent.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class know extends Activity {
    /**
     * Index of the row tapped while an ad was shown, read back by ToastAdListener.onAdClosed;
     * being static, it is one value shared by every instance of this class, and it starts at 0,
     * the live row's index.
     */
    static int whish=0;
    Animation anim ;
    TableRow know, learn, miracle,says, live, blast, last;
    TextView know1, learn1, miracle1,says1, live1, blast1, last1;
    director for_num = new director();
    /**
     * Single interstitial for the screen; it is requested only once, in onCreate, and its
     * isLoaded() result decides on each tap between showing the ad and opening the quiz straight
     * away.
     */
    private InterstitialAd mInterstitial;

    private Button mShowButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.know);
        // Create an ad.
        mInterstitial = new InterstitialAd(know.this);
        // The ad unit id is read from string resources and must be in place before loadAd below is
        // called.
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_interstatial));

        // Begin loading your interstitial.
        mInterstitial.loadAd(new AdRequest.Builder().build());
        // Both overrides call super, so ToastAdListener's handlers run unchanged; the work that
        // matters, opening the quiz chosen through whish, happens in ToastAdListener.onAdClosed,
        // which this subclass does not override.
        mInterstitial.setAdListener(new know.ToastAdListener(this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });


        anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim = AnimationUtils.loadAnimation(this, R.anim.down);

        // The TableRows are the tap targets, while the TextViews looked up next carry the labels
        // that receive the custom font.
        know = findViewById(R.id.know);
        learn = findViewById(R.id.learn);
        miracle = findViewById(R.id.miracle);
        says = findViewById(R.id.says);
        live = findViewById(R.id.live);
        blast = findViewById(R.id.blast);
        last = findViewById(R.id.last);
        know1 = findViewById(R.id.know1);
        learn1 = findViewById(R.id.learn1);
        miracle1 = findViewById(R.id.miracle1);
        says1 = findViewById(R.id.says1);
        live1 = findViewById(R.id.lives1);
        blast1 = findViewById(R.id.blast1);
        last1 = findViewById(R.id.last1);

        // The font is read from the app's assets and applied to the seven labels only; the rows
        // themselves keep their layout styling.
        Typeface type = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "islamic.ttf");

        know1.setTypeface(type);
        learn1.setTypeface(type);
        miracle1.setTypeface(type);
        says1.setTypeface(type);
        live1.setTypeface(type);
        blast1.setTypeface(type);
        last1.setTypeface(type);


            // Each row listener follows one pattern: if the ad has loaded, show it and store the
            // row's index in whish so onAdClosed can open that quiz once the user dismisses the
            // ad; otherwise start mas_QuizFunActivity right away with the same index as the "num"
            // extra. For this row the index is 0.
            live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mInterstitial.isLoaded()) {
                        mInterstitial.show();
                        whish=0;
                    } else {
                        Intent searchs = new Intent(getApplicationContext(),
                        mas_QuizFunActivity.class);

                        searchs.putExtra("num", 0);
                        startActivity(searchs);
                    }

                }
            });

        // Same pattern as the live row, with index 1.
        says.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=1;
                } else {
                    Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

                    searchs.putExtra("num", 1);
                    startActivity(searchs);
                }

            }
        });

        // Same pattern, with index 2.
        miracle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=2;
                } else {
                    Intent searchs = new Intent(getApplicationContext(),
                            mas_QuizFunActivity.class);

                    searchs.putExtra("num", 2);
                    startActivity(searchs);
                }

            }
        });

        // Same pattern, with index 3.
        learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=3;
                } else {
                    Intent searchs = new Intent(getApplicationContext(),
                            mas_QuizFunActivity.class);

                    searchs.putExtra("num", 3);
                    startActivity(searchs);
                }

            }
        });

        // Same pattern, with index 4.
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=4;
                } else {
                    Intent searchs = new Intent(getApplicationContext(),
                            mas_QuizFunActivity.class);

                    searchs.putExtra("num", 4);
                    startActivity(searchs);
                }

            }
        });

        // Same pattern, with index 5.
        blast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=5;
                } else {
                    Intent searchs = new Intent(getApplicationContext(),
                            mas_QuizFunActivity.class);

                    searchs.putExtra("num", 5);
                    startActivity(searchs);
                }

            }
        });

        // Same pattern, with index 6, the highest index onAdClosed handles.
        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    whish=6;
                } else {
                    Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

                    searchs.putExtra("num", 6);
                    startActivity(searchs);
                }

            }
        });

    }
    /**
     * Ad listener that opens the chosen quiz section once the ad is closed.
     */
    public class ToastAdListener extends AdListener {
        private Context mContext;

        public ToastAdListener(Context context) {
            this.mContext = context;
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Every error code falls to the empty default, so a failed load has no effect here;
            // isLoaded() then stays false and each row tap takes the direct path to the quiz.
            switch (errorCode) {
                default:
                    break;
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            // Runs once the user dismisses the ad. getApplicationContext and startActivity belong
            // to the enclosing activity, which this inner class can reach. At most one of the
            // seven checks matches: for example, whish 3 from the learn row starts the quiz with
            // num 3, and a value outside 0 to 6 starts nothing.
            if (whish==0){
                Intent searchs = new Intent(getApplicationContext(),
                        mas_QuizFunActivity.class);

                searchs.putExtra("num", 0);
                startActivity(searchs);
            }

            if (whish==1){
                Intent searchs = new Intent(getApplicationContext(),
                        mas_QuizFunActivity.class);

                searchs.putExtra("num", 1);
                startActivity(searchs);
            }
            if (whish==2){
                Intent searchs = new Intent(getApplicationContext(),
                        mas_QuizFunActivity.class);

                searchs.putExtra("num", 2);
                startActivity(searchs);
            }
            if (whish==3){
                Intent searchs = new Intent(getApplicationContext(),
                mas_QuizFunActivity.class);

                searchs.putExtra("num", 3);
                startActivity(searchs);
            }
            if (whish==4){
                Intent searchs = new Intent(getApplicationContext(),
                        mas_QuizFunActivity.class);

                searchs.putExtra("num", 4);
                startActivity(searchs);
            }
            if (whish==5){
                Intent searchs = new Intent(getApplicationContext(),
                        mas_QuizFunActivity.class);

                searchs.putExtra("num", 5);
                startActivity(searchs);
            }
            if (whish==6){
                Intent searchs = new Intent(getApplicationContext(),
                        mas_QuizFunActivity.class);

                searchs.putExtra("num", 6);
                startActivity(searchs);
            }
        }

        @Override
        public void onAdLeftApplication() {
        }
    }
}
