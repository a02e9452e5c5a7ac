/*
 * Shows seven quiz rows that start hidden and are revealed one by one with a slide animation; each
 * opens mas_QuizFunActivity with a "num" extra from 0 to 6. startGame, called from onCreate,
 * requests an ad if needed, hides the rows and has resumeGame start a 50 ms CountDownTimer whose
 * onFinish schedules the reveals. A tap shows the ad when one is loaded and stores the row index
 * in the static whish, or opens the quiz directly. Closing the ad reruns startGame, then opens the
 * quiz for whish; onPause and onResume stop and restart the countdown.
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

public class knowMyActivity extends AppCompatActivity {
    Animation anim ;
    TableRow know, learn, miracle,says, live, blast, last;
    TextView know1, learn1, miracle1,says1, live1, blast1, last1;
    /**
     * Length of the countdown before the reveal begins; with the 50 ms tick interval used in
     * createTimer it spans a single interval, so the first row appears about 50 ms after
     * startGame.
     */
    private static final long GAME_LENGTH_MILLISECONDS = 50;
    /**
     * Only the live, says, miracle and learn rows pass it a value through set_num; the know, blast
     * and last rows leave it untouched.
     */
    director for_num = new director();
    private InterstitialAd mInterstitialAd;
    /**
     * The countdown in use; each createTimer call cancels the old one and replaces it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * True from resumeGame until onFinish; onResume reads it to tell whether a countdown was cut
     * short by a pause.
     */
    private boolean mGameIsInProgress;
    /**
     * Remaining time last reported by onTick, or the full length set in resumeGame before any
     * tick; onResume restarts the countdown with this value.
     */
    private long mTimerMilliseconds;
    /**
     * Index of the row whose ad is being shown, read in onAdClosed; static, so one value is shared
     * by all instances.
     */
    static int whish=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.know);

        anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim = AnimationUtils.loadAnimation(this, R.anim.down);

        mInterstitialAd=new InterstitialAd(this);
        // The listener below is attached before the first loadAd, which only happens in startGame
        // at the end of onCreate.
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
              // startGame runs first: it requests a new ad when none is loading or loaded and
              // hides the rows so the reveal replays, and the list animates in again when the user
              // comes back from the quiz; if this activity pauses within the 50 ms, onResume
              // restarts the remaining time.
              startGame();
                // Then at most one branch opens the quiz for the row stored in whish; for example,
                // 4 after a tap on know. A value outside 0 to 6 opens nothing.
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
        });

        live = findViewById(R.id.live);
        // Every row starts invisible and is shown only by the timer's onFinish; an invisible row
        // receives no taps, so its listener can fire only after the reveal.
        live.setVisibility(View.INVISIBLE);

        live.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The live row goes through showInterstitial, which sends num 0.
                for_num.set_num(1);
                showInterstitial();
            }
        });

        says = findViewById(R.id.says);
        says.setVisibility(View.INVISIBLE);

        says.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The says row goes through showInterstitial1, which sends num 1.
                for_num.set_num(0);
                showInterstitial1();
            }
        });

        miracle = findViewById(R.id.miracle);
        miracle.setVisibility(View.INVISIBLE);

        miracle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The miracle row goes through showInterstitial2, which sends num 2.
                for_num.set_num(2);
                showInterstitial2();

            }
        });

        learn = findViewById(R.id.learn);
        learn.setVisibility(View.INVISIBLE);

        learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The learn row goes through showInterstitial3, which sends num 3.
                for_num.set_num(100);
                showInterstitial3();
            }
        });

        know = findViewById(R.id.know);
        know.setVisibility(View.INVISIBLE);

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The know row goes through showInterstitial4, which sends num 4.
                showInterstitial4();
            }
        });

        blast = findViewById(R.id.blast);
        blast.setVisibility(View.INVISIBLE);

        blast.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The blast row goes through showInterstitial5, which sends num 5.
                showInterstitial5();
            }
        });

        last = findViewById(R.id.last);
        last.setVisibility(View.INVISIBLE);

        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last row goes through showInterstitial6, which sends num 6.
                showInterstitial6();
            }
        });

        // Must come after the listener and all seven row lookups, because startGame loads the ad
        // and changes every row's visibility.
        startGame();
    }

    /**
     * Cancels any running timer before building a new one, so only one countdown can reach
     * onFinish; the new timer is started by resumeGame, not here.
     */
    private void createTimer(long milliseconds) {
        // Cancel the previous timer if it is not null.
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override
            public void onTick(long millisUnitFinished) {
                // Save the remaining time
                mTimerMilliseconds = millisUnitFinished;
            }

            @Override
            public void onFinish() {
                // Reveal the rows one after another, each with its slide-in animation
                mGameIsInProgress = false;
                // Delays step by 500 ms in the order live, says, miracle, learn, know, blast,
                // last, so the last row shows at 3000 ms; each row's visibility change and its
                // animation use the same delay, so a row appears and slides in together. onPause
                // cancels only the timer, not these posted tasks.
                live.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        live.setVisibility(View.VISIBLE);
                    }
                }, 0);

                new Handler().postDelayed(new Runnable () {
                    @Override
                    public void run () {
                        StartAnimations();
                    }
                }, 0);

                says.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        says.setVisibility(View.VISIBLE);
                    }
                }, 500);

                new Handler().postDelayed(new Runnable () {
                    @Override
                    public void run () {
                        StartAnimations1();
                    }
                }, 500);

                miracle.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        miracle.setVisibility(View.VISIBLE);
                    }
                }, 1000);

                new Handler().postDelayed(new Runnable () {
                    @Override
                    public void run () {
                        StartAnimations2();
                    }
                }, 1000);

                learn.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        learn.setVisibility(View.VISIBLE);
                    }
                }, 1500);

                new Handler().postDelayed(new Runnable () {
                    @Override
                    public void run () {
                        StartAnimations3();
                    }
                }, 1500);

                know.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        know.setVisibility(View.VISIBLE);
                    }
                }, 2000);

                new Handler().postDelayed(new Runnable () {
                    @Override
                    public void run () {
                        StartAnimations4();
                    }
                }, 2000);

                blast.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        blast.setVisibility(View.VISIBLE);
                    }
                }, 2500);

                new Handler().postDelayed(new Runnable () {
                    @Override
                    public void run () {
                        StartAnimations5();
                    }
                }, 2500);

                last.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        last.setVisibility(View.VISIBLE);
                    }
                }, 3000);

                new Handler().postDelayed(new Runnable () {
                    @Override
                    public void run () {
                        StartAnimations6();
                    }
                }, 3000);

            }
        };
    }

    @Override
    public void onResume() {
        // Because the countdown timer stops when the game is paused,
        // resume the timer if there was a game in progress
        super.onResume();
        // On the first resume after onCreate the flag is already true from startGame, so the
        // countdown is rebuilt with its remaining time; createTimer cancels the earlier one, so
        // two countdowns never run at once. After onFinish the flag is false and the rows stay as
        // they are.
        if(mGameIsInProgress) {
            resumeGame(mTimerMilliseconds);
        }
    }

    @Override
    public void onPause() {
        // mCountDownTimer cannot be null here because onCreate always reaches startGame, which
        // creates it; cancelling leaves mGameIsInProgress true so onResume can continue the
        // countdown.
        mCountDownTimer.cancel();
        super.onPause();
    }

    /**
     * When an ad is ready, shows it and stores index 0 for onAdClosed; otherwise opens the quiz
     * straight away with num 0. The methods numbered 1 to 6 below repeat this for indices 1 to 6.
     */
    private void showInterstitial(){
        if ( mInterstitialAd!=null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            whish=0;
        }
        else {
            Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

            searchs.putExtra("num", 0);
            startActivity(searchs);
        }
    }

    /**
     * Index 1, used by the says row.
     */
    private void showInterstitial1(){
        if ( mInterstitialAd!=null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            whish=1;
        }
        else {
            Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

            searchs.putExtra("num", 1);
            startActivity(searchs);
        }
    }

    /**
     * Index 2, used by the miracle row.
     */
    private void showInterstitial2(){
        if ( mInterstitialAd!=null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            whish=2;
        }
        else {
            Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

            searchs.putExtra("num", 2);
            startActivity(searchs);
        }
    }

    /**
     * Index 3, used by the learn row.
     */
    private void showInterstitial3(){
        if ( mInterstitialAd!=null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            whish=3;
        }
        else {
            Intent searchs = new Intent(getApplicationContext(),
            mas_QuizFunActivity.class);

            searchs.putExtra("num", 3);
            startActivity(searchs);
        }
    }

    /**
     * Index 4, used by the know row.
     */
    private void showInterstitial4(){
        if ( mInterstitialAd!=null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            whish=4;
        }
        else {
            Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

            searchs.putExtra("num", 4);
            startActivity(searchs);
        }
    }

    /**
     * Index 5, used by the blast row.
     */
    private void showInterstitial5(){
        if ( mInterstitialAd!=null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            whish=5;
        }
        else {
            Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

            searchs.putExtra("num", 5);
            startActivity(searchs);
        }
    }

    /**
     * Index 6, used by the last row.
     */
    private void showInterstitial6(){
        if ( mInterstitialAd!=null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            whish=6;
        }
        else {
            Intent searchs = new Intent(getApplicationContext(),
                    mas_QuizFunActivity.class);

            searchs.putExtra("num", 6);
            startActivity(searchs);
        }
    }

    private void startGame(){
        // A new request is made only when no ad is loading or loaded, so calling startGame again
        // after an ad closes neither restarts a pending load nor discards a ready ad.
        if(!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()){
            AdRequest adRequest=new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

        }

        // Hiding every row first makes each reveal start over from an empty list.
        live.setVisibility(View.INVISIBLE);
        says.setVisibility(View.INVISIBLE);
        miracle.setVisibility(View.INVISIBLE);
        learn.setVisibility(View.INVISIBLE);
        know.setVisibility(View.INVISIBLE);
        blast.setVisibility(View.INVISIBLE);
        last.setVisibility(View.INVISIBLE);
        // Runs the standard 50 ms countdown; onResume passes the remaining time instead.
        resumeGame(GAME_LENGTH_MILLISECONDS);
    }

    private void resumeGame(long milliseconds) {
        // The flag is set before the timer starts, so a pause at any point up to onFinish can be
        // resumed.
        mGameIsInProgress = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }

    /**
     * Resets the previous animation, loads a fresh translate animation and clears whatever
     * animation the row still had, so the row slides from its starting position; each row gets its
     * own instance rather than sharing one that the next row would restart.
     */
    private void StartAnimations() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        live.clearAnimation();
        live.startAnimation(anim);

    }
    /**
     * Same steps as StartAnimations, applied to the says row.
     */
    private void StartAnimations1() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        says.clearAnimation();
        says.startAnimation(anim);

    }
    /**
     * Same steps, applied to the miracle row.
     */
    private void StartAnimations2() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        miracle.clearAnimation();
        miracle.startAnimation(anim);

    }

    /**
     * Same steps, applied to the learn row.
     */
    private void StartAnimations3() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        learn.clearAnimation();
        learn.startAnimation(anim);

    }

    /**
     * Same steps, applied to the know row.
     */
    private void StartAnimations4() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        know.clearAnimation();
        know.startAnimation(anim);

    }

    /**
     * Same steps, applied to the blast row.
     */
    private void StartAnimations5() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        blast.clearAnimation();
        blast.startAnimation(anim);

    }

    /**
     * Same steps, applied to the last row, which onFinish reveals at 3000 ms.
     */
    private void StartAnimations6() {
        anim.reset();
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        last.clearAnimation();
        last.startAnimation(anim);

    }
}
