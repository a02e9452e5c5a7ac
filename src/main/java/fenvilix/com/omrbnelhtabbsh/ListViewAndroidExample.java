/*
 * Shows one of three fixed Arabic title lists, picked by the value of director.get_num() (1, 2 or
 * 100), after a brief countdown that keeps the list hidden. A tap stores the row position through
 * director.set_ht. It then either shows an interstitial ad or opens the detail screen at once:
 * SingleItemView for 1 and 2, learn for 100. When the ad is closed, its listener restarts the
 * countdown, which also requests the next ad, and then opens the same screen the direct path
 * would. startGame needs mInterstitialAd and listView to exist, so onCreate sets both before
 * calling it, and that first call creates the timer that onPause cancels.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ListViewAndroidExample extends Activity {

	ListView listView;

	ArrayAdapter<String> adapter;

	director director = new director();

	private InterstitialAd mInterstitialAd;

	/**
	 * Used both as the countdown's total length and as its tick interval, so each run lasts about
	 * 50 ms and the list reappears almost at once.
	 */
	private static final long GAME_LENGTH_MILLISECONDS = 50L;
	private CountDownTimer mCountDownTimer;
	/**
	 * True from resumeGame until the timer finishes; onResume reads it to restart a countdown that
	 * a pause interrupted.
	 */
	private boolean mGameIsInProgress;
	/**
	 * Time left as of the last tick, so a countdown paused with 20 ms left resumes for 20 ms
	 * rather than the full length.
	 */
	private long mTimerMilliseconds;

	int clickedPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_view_android_example);
		mInterstitialAd = new InterstitialAd(this);

		// set the ad unit ID
		mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));

		// Set the AdListener.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Restarting first requests a fresh ad, since an interstitial can be shown only
				// once, and hides the list again until the timer ends.
				startGame();

				if (director.get_num() == 1) {
					Intent searchs = new Intent(getApplicationContext(),
							SingleItemView.class);

					startActivity(searchs);
				}

				if (director.get_num() == 2) {
					Intent searchs = new Intent(getApplicationContext(),
							SingleItemView.class);

					startActivity(searchs);
				}

				if (director.get_num() == 100) {
					Intent searchs = new Intent(getApplicationContext(),
							learn.class);

					startActivity(searchs);
				}

			}
		});
		listView = findViewById(R.id.list);

		String[] values = new String[] { "التعريف بعمر بن الخطاب ",

		"إسلام عمر ", "خلافة عمر", "تواضعه ", " زهده", "فقه ", "قوته ",
				"رحمته ", "عدله ", " أمير المؤمنين ", "إنجازات عمر ",
				"الفاروق يواجه الخطر الخارجي ",
				"الفتوحات الاسلامية في عهد عمر بن الخطاب ",
				"موافقة القرآن لرأي عمر ", "استشهاد  عمر ", };

		String[] values1 = new String[] { "قصة عمر والمرأة العجوز",
				"قصة الفارس والغنائم", "قصة الشيخ التائب",
				"قصة بشر صاحبك بغلام", "قصة عمر وأم صبي",
				"قصة عمر والأطفال الجياع", "قصة أمير المؤمنين عمر ابن الخطاب مع الأعرابي",
				"قصة العهدة العمرية", "قصة أخرى عن عمر وإمرأة عجوز", };

		String[] values3 = new String[] { "ابو بكر الصديق", "عمر بن الخطاب",
				"عثمان بن عفان", "على بن ابى طالب", "عمرو بن العاص",
				"بلال بن رباح", "خالد بن الوليدُ", };

		// Only the values 1, 2 and 100 assign an adapter; the same three values drive the click
		// handler and the ad-closed listener.
		if (director.get_num() == 1) {
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, android.R.id.text1,
					values);
		}
		if (director.get_num() == 2) {
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, android.R.id.text1,
					values1);
		}
		if (director.get_num() == 100) {
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, android.R.id.text1,
					values3);
		}
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// The position is kept in a field because showInterstitial and showInterstitial100
				// read clickedPosition rather than taking a parameter.
				clickedPosition = position;
				director.set_ht(position);
				if (director.get_num() == 100) {
					clickedPosition = position;
					director.set_ht(position);
					showInterstitial100();
				}
				if (director.get_num() == 1) {
					director.set_ht(clickedPosition);
					showInterstitial();

				}
				if (director.get_num() == 2) {
					director.set_ht(clickedPosition);
					showInterstitial();
				}

			}

		});

		startGame();

	}

	private void createTimer(long milliseconds) {
		// The old timer is cancelled before a new one is made, so two countdowns never toggle the
		// list at the same time.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}

		mCountDownTimer = new CountDownTimer(milliseconds,
				GAME_LENGTH_MILLISECONDS) {

			@Override
			public void onTick(long millisUnitFinished) {
				mTimerMilliseconds = millisUnitFinished;
			}

			@Override
			public void onFinish() {
				// Ending the countdown clears the in-progress flag, so onResume will not restart
				// it, and reveals the list that startGame hid.
				mGameIsInProgress = false;
				listView.setVisibility(View.VISIBLE);

			}
		};

	}

	@Override
	public void onResume() {
		super.onResume();

		if (mGameIsInProgress) {
			resumeGame(mTimerMilliseconds);
		}
	}

	@Override
	public void onPause() {
		// Stopping the timer leaves mGameIsInProgress true, so onResume restarts the countdown
		// from the saved remaining time.
		mCountDownTimer.cancel();

		super.onPause();
	}

	private void showInterstitial() {
		// The check below shows an ad only for positions 0, 10, 20, 30 or 39; tapping position 5,
		// for example, opens SingleItemView directly even when an ad is loaded.
		director.set_ht(clickedPosition);

		// Show the ad if it's ready. Otherwise open the item directly.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()
				&& (clickedPosition == 0 || clickedPosition == 10 || clickedPosition == 20
						|| clickedPosition == 30 || clickedPosition == 39)) {
			mInterstitialAd.show();
			director.set_ht(clickedPosition);
		} else {
			Intent searchs = new Intent(getApplicationContext(),
					SingleItemView.class);
			director.set_ht(clickedPosition);

			startActivity(searchs);

		}
	}

	private void showInterstitial100() {
		// Unlike showInterstitial, any position shows a loaded ad here, and learn then opens from
		// onAdClosed.
		director.set_ht(clickedPosition);

		// Show the ad if it's ready. Otherwise open the item directly.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			director.set_ht(clickedPosition);
		} else {
			Intent searchs = new Intent(getApplicationContext(), learn.class);
			director.set_ht(clickedPosition);

			startActivity(searchs);

		}

	}

	private void startGame() {
		// Request a new ad if one isn't already loaded, hide the list, and
		// kick off the timer.
		if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}

		listView.setVisibility(View.INVISIBLE);

		// A new run always starts from the full length and discards any time left from an earlier
		// run.
		resumeGame(GAME_LENGTH_MILLISECONDS);
	}

	private void resumeGame(long milliseconds) {
		// Create a new timer for the correct length and start it.
		mGameIsInProgress = true;
		// Set before the first tick so onResume has a value even if the activity pauses straight
		// away.
		mTimerMilliseconds = milliseconds;
		createTimer(milliseconds);
		mCountDownTimer.start();
	}
}
