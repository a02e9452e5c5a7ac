/*
 * Home menu screen that puts an optional interstitial ad in front of every row tap before it opens
 * that row's screen. Each tap stores a selector in the shared director. If an ad is loaded, the
 * tap shows it and records the target in whish, and onAdClosed later reads whish to open the same
 * screen the no-ad path would. startGame requests an ad, hides three rows and runs a 50 ms
 * countdown whose onFinish reveals and animates them at 0, 500 and 1000 ms. onPause cancels the
 * countdown, and onResume restarts it from the saved remainder while it has not finished.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fensavel.com.H_MainActivity;

/**
 * Home menu. The first three rows stay hidden until a short countdown ends, then appear and animate
 * one after another; the companions and quiz rows show at once. Tapping a row shows the
 * interstitial if one is loaded, otherwise it opens that row's screen directly.
 */
public class MyActivity extends AppCompatActivity {
    Animation anim;
    /**
     * Target recorded by the last tap that showed an ad and read only in onAdClosed: 0 from live,
     * 1 from says, 2 from miracle, 3 from learn, 4 from know. It is static, so it is shared by the
     * class rather than held per instance.
     */
    static int whish=0;
    // Time in milliseconds for each game.
    private static final long GAME_LENGTH_MILLISECONDS = 50;
    private InterstitialAd mInterstitialAd;
    private CountDownTimer mCountDownTimer;
    /**
     * Remaining countdown time, saved on each tick so onResume can restart from it instead of the
     * full length.
     */
    private long mTimerMilliseconds;
    TableRow learn;
    TextView learn1;
    TextView live1;
    TextView says1;
    TextView know1;
    TextView miracle1;
    TableRow know;
    TableRow live;
    TableRow says;
    TableRow miracle;
    // Whether the game is in progress.
    private boolean mGameIsInProgress;
    /**
     * director keeps its values in static fields, so the selector set here by row taps is the same
     * value SingleItemView and bnseren read through their own director instances.
     */
    director for_num =new director();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h);
        anim= AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim= AnimationUtils.loadAnimation(this, R.anim.down);
        // Prepare the interstitial ad and set ad unit ID
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
        // When the ad is dismissed, restart the timer and open the screen chosen before the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // startGame runs first because the shown ad is used up: it requests the next one,
                // hides the three rows and restarts the countdown, so the rows animate in again
                // when the user comes back.
                startGame();
                // Each branch repeats the no-ad branch of the matching showInterstitial method,
                // with the same class and extras, so both paths must be changed together.
                if(whish==0){
                    Intent searchs;
                    searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                    startActivity(searchs);
                }
                if(whish==1){
                    Intent searchs;
                    searchs = new Intent(getApplicationContext(), H_MainActivity.class);
                    searchs.putExtra("numper_", 0);
                    startActivity(searchs);
                }if(whish==2){
                    Intent searchs;
                    searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                    startActivity(searchs);
                }if(whish==3){
                    Intent searchs;
                    searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                    startActivity(searchs);
                }if(whish==4){
                    Intent searchs;
                    searchs = new Intent(getApplicationContext(), knowMyActivity.class);
                    searchs.putExtra("num", 1);
                    startActivity(searchs);
                }
            }
        });
        live = findViewById(R.id.live);
        live.setVisibility(View.INVISIBLE);
        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selector read elsewhere through director.get_num(): SingleItemView loads its
                // first page set for 1 and its second for 2, and bnseren picks peter for 1 and
                // peter1 for 2.
                for_num.set_num(1);
                showInterstitial();
            }
        });
        says = findViewById(R.id.says);
        says.setVisibility(View.INVISIBLE);
        says.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selector 0 matches neither page branch in SingleItemView or bnseren.
                for_num.set_num(0);
                showInterstitial1();
            }
        });
        miracle = findViewById(R.id.miracle);
        miracle.setVisibility(View.INVISIBLE);
        miracle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for_num.set_num(2);
                showInterstitial2();

            }
        });
        learn = findViewById(R.id.learn);
        learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 100 matches no page branch in SingleItemView or bnseren.
                for_num.set_num(100);
                showInterstitial3();
            }
        });
        know = findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap sets no selector, so director keeps whatever the previous tap stored.
                showInterstitial4();
            }
        });
        // First ad load and reveal countdown; startGame touches mInterstitialAd and the three
        // rows, so it must run after they are assigned above.
        startGame();
    }

    /**
     * Create the countdown timer, which counts down to zero and then reveals
     * and animates the menu rows one after another.
     */
    private void createTimer(long milliseconds) {
        // Cancelling the earlier timer means repeated calls from onResume and onAdClosed never
        // leave two timers that each fire onFinish.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 50 ms, and each tick stores the remainder in mTimerMilliseconds.
        mCountDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override public void onTick(long millisUnitFinished) {
                mTimerMilliseconds = millisUnitFinished;
            }
            @Override public void onFinish() {
                // Clearing the flag before the reveal keeps a later onResume from running the
                // countdown and reveal again.
                mGameIsInProgress = false;
                // Each row's visibility change and its animation are posted with the same delay,
                // which staggers the rows by 500 ms: live at 0 ms, says at 500 ms and miracle at
                // 1000 ms after the countdown ends. Even at 0 ms the work runs on a later pass of
                // the main thread, not inside onFinish.
                live.postDelayed(new Runnable(){
                    public void run() {
                        live.setVisibility(View.VISIBLE);
                    }
                }, 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations();
                    }
                }, 0);
                says.postDelayed(new Runnable(){
                    public void run() {
                        says.setVisibility(View.VISIBLE);
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations1();
                    }
                }, 500);
                miracle.postDelayed(new Runnable(){
                    public void run() {
                        miracle.setVisibility(View.VISIBLE);
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartAnimations2();
                    }
                }, 1000);
            }
        };
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is false once onFinish has run, so resuming after the rows are shown leaves
        // them alone.
        if (mGameIsInProgress) {
            // Pick up where the game left off with the timer.
            resumeGame(mTimerMilliseconds);
        }
    }
    @Override
    public void onPause() {
        // startGame in onCreate creates the timer, so it exists here. Cancelling it stops onFinish
        // from revealing rows while the screen is paused.
        mCountDownTimer.cancel();
        super.onPause();
    }
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise open the target screen directly.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            // show() only displays the ad, and the target opens later in onAdClosed by reading
            // whish. whish is set here on the main thread, before any dismissal callback can run.
            mInterstitialAd.show();
            whish=0;
        } else {
                Intent searchs;
                searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
                startActivity(searchs);
        }
    }
    private void showInterstitial1() {
        // Show the ad if it's ready. Otherwise open the target screen directly.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=1;
        } else {
            Intent searchs;
            searchs = new Intent(getApplicationContext(), H_MainActivity.class);
            searchs.putExtra("numper_", 0);
            startActivity(searchs);
        }
    }
    private void showInterstitial2() {
        // Show the ad if it's ready. Otherwise open the target screen directly.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=2;
        } else {
            Intent searchs;
            searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);
        }
    }

    /**
     * Same pattern for the learn row, recording 3 as the target.
     */
    private void showInterstitial3() {
        Intent searchs;
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=3;
        } else {
            searchs = new Intent(getApplicationContext(), ListViewAndroidExample.class);
            startActivity(searchs);
        }
    }
    /**
     * Same pattern for the know row, recording 4 as the target; both paths pass extra num 1.
     */
    private void showInterstitial4() {
        Intent searchs;
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            whish=4;
        } else {
            searchs = new Intent(getApplicationContext(), knowMyActivity.class);
            searchs.putExtra("num", 1);
            startActivity(searchs);
        }
    }
    /** Starts a new game and sets up the ads. */
    private void startGame() {
        // Load a new interstitial unless one is already loading or loaded.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        // Only these three rows are hidden, so each countdown reveals them afresh; learn and know
        // are never hidden by this code.
        live.setVisibility(View.INVISIBLE);
        says.setVisibility(View.INVISIBLE);
        miracle.setVisibility(View.INVISIBLE);
        resumeGame(GAME_LENGTH_MILLISECONDS);
    }
    /** Resume the game with the given remaining milliseconds. */
    private void resumeGame(long milliseconds) {
        // Create a new timer for the correct length and start it.
        mGameIsInProgress = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        // start() runs on the timer that createTimer has just stored in the field.
        mCountDownTimer.start();
    }

    /**
     * A fresh translate animation is loaded for each row rather than restarting the instance
     * another row may still be running. clearAnimation first drops any earlier animation on this
     * row.
     */
    private void StartAnimations() {
        anim.reset();

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        live.clearAnimation();
        live.startAnimation(anim);
    }


    private void StartAnimations1() {
        anim.reset();

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        says.clearAnimation();
        says.startAnimation(anim);
    }


    private void StartAnimations2() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        miracle.clearAnimation();
        miracle.startAnimation(anim);
    }

}
