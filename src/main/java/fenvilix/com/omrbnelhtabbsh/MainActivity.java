/*
 * Posts a notification that opens H_MainActivity, then builds a searchable list of WorldPopulation
 * rows from three parallel string arrays chosen by director.get_num() (1, 2 or 100). Only the
 * arrays for the current value are allocated and the others stay null. Each build loop is guarded
 * by the same value check, so it touches only the filled set. The rows go into a ListViewAdapter,
 * and every edit to the search box passes the lower-cased text to that adapter's filter.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import fensavel.com.H_MainActivity;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends Activity {
	/**
	 * Held as a field so the text watcher can still reach it after onCreate returns.
	 */
	ListViewAdapter adapter;
	EditText editsearch;
	String[] rank;
	String[] country;
	String[] population;
	String[] rank1;
	String[] country1;
	String[] population1;
	String[] rank100;
	String[] country100;
	String[] population100;
	ListView list;
	ArrayList<WorldPopulation> arraylist = new ArrayList<WorldPopulation>();
	/**
	 * Only get_num is read here; the value it returns selects which data set is built.
	 */
	director director = new director();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_main);
		Context context = getApplicationContext();
		 NotificationManager notificationManager = (NotificationManager)context.
		    getSystemService(Context.NOTIFICATION_SERVICE);
		    Intent notificationIntent = new Intent(getApplicationContext(), H_MainActivity.class);
		    // CLEAR_TOP with SINGLE_TOP brings an existing sayings screen to the front instead of
		    // stacking a new one.
		    notificationIntent.setFlags( 
		        Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.
		        FLAG_ACTIVITY_SINGLE_TOP);
		    // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
		    // before making this one, so the notification carries the newly built intent.
		    PendingIntent intent =
		    PendingIntent.getActivity(getApplicationContext(), 0,
		    notificationIntent, android.app.PendingIntent.FLAG_CANCEL_CURRENT);
		    // The fixed id 10 means each onCreate, including recreation on rotation, replaces the
		    // previous notification instead of adding another. setAutoCancel removes the
		    // notification once it is tapped.
		    notificationManager.notify(10, new NotificationCompat.Builder(
		        getApplicationContext()).setAutoCancel(true)
		        .setTicker("YOUR_TICKER_MSG")
		        .setSmallIcon(R.drawable.hkm)
		        .setContentTitle("YOUR_TITLE")
		        .setContentText("YOUR_TEXT")
		        .setContentIntent(intent)
		        .build());
	
	   

		editsearch = findViewById(R.id.search);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// remove
																			// opening
																			// keyboard
																			// when
																			// activity
																			// created
		if (director.get_num() == 2) {
			// Each data set is three arrays of equal length: 10 here, 7 for 100 and 39 for 1. The
			// trailing commas in these initializers add no element.
			rank1 = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9",
					"10",

			};

			country1 = new String[] { "مقدمة", "اضاءة عصا أُسَيْدَ بْنَ حُضَيْرٍ",
					"خالد بن الوليد", "خبيب بن عدي", "عباد بن بشر",
					"عمر بن الخطاب", "عُمَرَ رَضِيَ اللّهَُ عَنْهُ",
					"عمران بن حصين",

					"ل سَيْدِ بْنِ حُضَيْرٍ",

					"هِشَام بْن عُرْوَةَ"

			};

			population1 = new String[] { "1", "2", "3", "4", "5", "6", "7",
					"8", "9", "10",

			};

		}
		if (director.get_num() == 100) {
			rank100 = new String[] { "1", "2", "3", "4", "5", "6", "7",

			};

			country100 = new String[] { "ابو بكر الصديق", "عمر بن الخطاب",
					"عثمان بن عفان", "على بن ابى طالب", "عمرو بن العاص",
					"بلال بن رباح", "خالد بن الوليدُ",

			};

			population100 = new String[] { "1", "2", "3", "4", "5", "6", "7",

			};

		}
		if (director.get_num() == 1) {
			rank = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9",
					"10", "11", "12", "13", "14", "15", "16", "enter", "18",
					"19", "20", "21", "22", "23", "24", "25", "26", "27", "28",
					"29", "30", "31", "32", "33", "34", "35", "36", "37", "38",
					"39",

			};

			country = new String[] { "خبيب بن عدى", "على بن ابى طالب",
					"الامام على", "عبدالله بن عمرو بن العاص",
					"عبدالله بن الزبير", "عمّار بن ياسر",
					"عبد الرحمن بن عوف", "عبدالله بن مسعود", "عمرو بن العاص",
					"عمرو بن الجموح", "عمر بن الخطاب", "عمر بن الخطاب 2",
					"عمر بن الخطاب 3", "خالد بن الوليد", "خباب بن الأرت",
					"جعفر بن أبي طالب", "حمزة بن عبد المطلب",
					"حذيفة بن اليمان", "أبو بكر الصديق", "أبو هريرة",
					"أبو ذر الغفاري", "أبوالدرداء", "أبيّ بن كعب",
					"الحسن بن علي", "أسامة بن زيد", "البراء بن مالك",
					"المقداد بن عمرو", "القعقاع بن عمرو التميمي",
					"الزبير بن العوّام", "بلال بن رباح", "سعد بن أبي وقاص",
					"سعد بن معاذ", "سعيد بن عامر", "سلمة بن الأكوع",
					"سالم مولى أي حذيفة", "زيد بن الخطاب", "معاذ بن جبل",
					"صهيب بن سنان", "عثمان بن عفان" };

			population = new String[] { "39", "55", "24", "12", "40", "60",
					"42", "37", "10", "46", "28", "65", "37", "39", "30", "42",
					"69", "28", "43", "67", "52", "27", "98", "43", "14", "32",
					"12", "32", "1", "2", "3", "4", "5", "6", "7", "8", "9",
					"10", "11"

			};

		}
		list = findViewById(R.id.listview);

		if (director.get_num() == 1) {

			// The loop bound is rank.length, so country and population must be at least as long;
			// here all three hold 39 entries.
			for (int i = 0; i < rank.length; i++) {
				WorldPopulation wp = new WorldPopulation(rank[i], country[i],
						population[i]);
				// Binds all strings into an array
				arraylist.add(wp);
			}
		}
		if (director.get_num() == 100) {

			// Same pairing by index as above: entry i of each of the three arrays forms one row,
			// seven rows in all.
			for (int i = 0; i < rank100.length; i++) {
				WorldPopulation wp = new WorldPopulation(rank100[i],
						country100[i], population100[i]);
				// Binds all strings into an array
				arraylist.add(wp);
			}

		}
		if (director.get_num() == 2) {

			// Builds the ten rows for value 2, pairing rank1, country1 and population1 by index.
			for (int i = 0; i < rank1.length; i++) {
				WorldPopulation wp1 = new WorldPopulation(rank1[i],
						country1[i], population1[i]);
				// Binds all strings into an array
				arraylist.add(wp1);
			}
		}

		// Pass results to ListViewAdapter Class
		adapter = new ListViewAdapter(this, arraylist);

		// Binds the Adapter to the ListView
		list.setAdapter(adapter);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			// Reads the whole field rather than the Editable argument and lower-cases it with the
			// device locale, so the filter always gets the full current text after a change.
			@Override
			public void afterTextChanged(Editable arg0) {
				String text = editsearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				adapter.filter(text);
			}

			// Required by TextWatcher but empty; filtering happens only once a change has been
			// applied.
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
		});

	}

}
