/*
 * Runs a multiple-choice quiz over the JSON array returned by mas_QuizFunActivity.getQuesList().
 * Each entry has a "Question" string, a "CorrectAnswer" number given as a string, and an "Answers"
 * array whose first four objects each hold an "Answer". The arrays selected and correctAns are
 * indexed by question, and setAnswer records the checked radio into selected[quesIndex] before
 * every index change. The finish button shows an interstitial ad if one has loaded; result() runs
 * either right away or from ToastAdListener.onAdClosed. It then scores the chosen answer positions
 * and offers a retake or a return.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class mas_QuestionActivity extends Activity {

	EditText question = null;
	RadioButton answer1 = null;
	RadioButton answer2 = null;
	RadioButton answer3 = null;
	RadioButton answer4 = null;
	RadioGroup answers = null;
	TextView finish = null;
	
	int selectedAnswer = -1;
	int quesIndex = 0;
	int numEvents = 0;
	/**
	 * Holds one entry per question: -1 means no answer recorded, and 0 to 3 is the position of the
	 * chosen radio button.
	 */
	int[] selected = null;
	/**
	 * Filled lazily by showQuestion and left at -1 until a question has been shown once.
	 */
	int[] correctAns = null;
	boolean review = false;
	
	/**
	 * These static counters are shared by every instance of the activity; result() adds to them
	 * and then resets them to zero.
	 */
	static int top = 0;
	static int med = 0;
	static int bottom = 0;
	static int dunno = 0;
	
	String twasl;
	String again;
	String rgo;
	
	Button next = null;

	static int g1, g2, g3, g4, g5, g6, g7, g8,
			g9, g10, g11;

	Button prev;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.question);
		
		 // The ad starts loading as soon as the screen is created, so it may already be ready by
		 // the time the user presses finish.
		 mInterstitial = new InterstitialAd(this);
		    // set the ad unit ID
		    mInterstitial.setAdUnitId(getResources().getString(R.string.ad_interstatial));

		    AdRequest adRequest = new AdRequest.Builder()
		    .build();

		 // Begin loading your interstitial.
		 mInterstitial.loadAd(adRequest);
		 // This subclass only calls the parent methods, so the behaviour that matters is
		 // ToastAdListener.onAdClosed calling result().
		 mInterstitial.setAdListener(new ToastAdListener(this) {
		  
		     @Override
		     public void onAdLoaded() {
		         super.onAdLoaded();
		     }
		     @Override
		     public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					
			}
		 });

		TableLayout quizLayout = findViewById(R.id.quizLayout);
		// The quiz stays hidden until all setup below succeeds; if any step throws, the exception
		// is logged and the layout remains invisible.
		quizLayout.setVisibility(View.INVISIBLE);

		try {
			question = findViewById(R.id.question);
			answer1 = findViewById(R.id.a0);
			answer2 = findViewById(R.id.a1);
			answer3 = findViewById(R.id.a2);
			answer4 = findViewById(R.id.a3);
			answers = findViewById(R.id.answers);

			finish = findViewById(R.id.finish);
			finish.setOnClickListener(finishListener);
			
			// for_num is a field initializer, so it has already been built before onCreate runs;
			// the finish label is changed only when get_num() returns 0.
			if (for_num.get_num()==0){finish.setText("أضغط هنا للنتيجة");}
			
			prev = findViewById(R.id.Prev);
			prev.setOnClickListener(prevListener);

			next = findViewById(R.id.Next);
			next.setOnClickListener(nextListener);

			// Both arrays are sized to the number of questions, so every valid quesIndex has a
			// slot.
			selected = new int[mas_QuizFunActivity.getQuesList().length()];

			Arrays.fill(selected, -1);

			correctAns = new int[mas_QuizFunActivity.getQuesList().length()];

			Arrays.fill(correctAns, -1);

			showQuestion(0, review);

			quizLayout.setVisibility(View.VISIBLE);

		} catch (Exception e) {
			Log.e("", e.getMessage().toString(), e.getCause());
		}
	}
	
	 director for_num= new director();
	
	
	private AdView mAdView;
	private InterstitialAd mInterstitial;
	
	/**
	 * onAdClosed is what continues the flow after the ad: it shows the score dialog once the user
	 * dismisses the ad.
	 */
	public class ToastAdListener extends AdListener {
	     private Context mContext;

	     public ToastAdListener(Context context){
	         super();
	         this.mContext = context;
	     }

	     @Override
	     public void onAdLoaded() {
	         // Code to be executed when an ad finishes loading.
	         


	     }
	     @Override
	     public void onAdFailedToLoad(int errorCode) {
	         switch(errorCode){
	             default:
	                 break;
	         }

	    
	       }

	     @Override
	     public void onAdOpened() {
	         // Code to be executed when the ad is displayed.
	      


	     }   

	     @Override
	     public void onAdClosed() {

	              // Show the result once the ad is closed.
	    	 result();
	     }   

	     @Override
	     public void onAdLeftApplication() {
	         // Code to be executed when the user has left the app.
	      

	     }      

	 }
	private View.OnClickListener finishListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The current question's choice is saved first, so it is counted even if the user
			// never pressed next on it.
			setAnswer();
			
			if (mInterstitial.isLoaded()) {
			    mInterstitial.show();
			} else {
				result();
			}
		
			

		}
	};
	
	private View.OnClickListener nextListener = new View.OnClickListener() {
		public void onClick(View v) {
			setAnswer();
			// The answer is saved before the index moves, because setAnswer writes to
			// selected[quesIndex].
			quesIndex++;

			if (quesIndex == 12) {

				finish.setVisibility(View.VISIBLE);
				next.setVisibility(View.INVISIBLE);
				prev.setVisibility(View.INVISIBLE);
				answer1.setVisibility(View.INVISIBLE);
				answer2.setVisibility(View.INVISIBLE);
				answer3.setVisibility(View.INVISIBLE);
				answer4.setVisibility(View.INVISIBLE);
			}

			// Clamps to the last question; for example, with 10 questions an index of 10 becomes 9
			// again.
			if (quesIndex >= mas_QuizFunActivity.getQuesList().length())
				quesIndex = mas_QuizFunActivity.getQuesList().length() - 1;

			showQuestion(quesIndex, review);

		}
	};

	private View.OnClickListener prevListener = new View.OnClickListener() {
		public void onClick(View v) {
			setAnswer();
			quesIndex--;

			if (quesIndex < 0)
				quesIndex = 0;
			showQuestion(quesIndex, review);
		}
	};

	/**
	 * The prev and next buttons are enabled from the quesIndex field, not from qIndex; every
	 * caller passes either quesIndex or 0 while quesIndex is 0. A bad index or a missing JSON key
	 * throws an exception here, which is caught and logged.
	 */
	private void showQuestion(int qIndex, boolean review) {
		try {
			JSONObject aQues = mas_QuizFunActivity.getQuesList()
					.getJSONObject(qIndex);

			String quesValue = aQues.getString("Question");
			if (correctAns[qIndex] == -1) {
				String correctAnsStr = aQues
						.getString("CorrectAnswer");
				// The correct answer is parsed only the first time a question is shown; after that
				// the cached value is reused.
				correctAns[qIndex] = Integer.parseInt(correctAnsStr);
			}

			question.setText(quesValue.toCharArray(), 0, quesValue.length());

			// Clearing the group first stops a radio checked on the previous question from
			// carrying over to this one.
			answers.check(-1); // clear all answers

			answer1.setTextColor(Color.BLACK);
			answer2.setTextColor(Color.BLACK);
			answer3.setTextColor(Color.BLACK);
			answer4.setTextColor(Color.BLACK);

			// load new answers
			JSONArray ansList = aQues
					.getJSONArray("Answers");
			String aAns = ansList.getJSONObject(0).getString(
					"Answer");
			answer1.setText(aAns.toCharArray(), 0, aAns.length());

			aAns = ansList.getJSONObject(1).getString(
					"Answer");
			answer2.setText(aAns.toCharArray(), 0, aAns.length());

			aAns = ansList.getJSONObject(2).getString(
					"Answer");
			answer3.setText(aAns.toCharArray(), 0, aAns.length());

			aAns = ansList.getJSONObject(3).getString(
					"Answer");
			answer4.setText(aAns.toCharArray(), 0, aAns.length());

			// mark selected answer
			Log.d("", selected[qIndex] + "");
			// Restores the earlier choice, so moving back and forth keeps the answers the user
			// already gave.
			if (selected[qIndex] == 0){
			answers.check(R.id.a0);
			
			}
			
			if (selected[qIndex] == 1){
			answers.check(R.id.a1);
			
			}
			if (selected[qIndex] == 2){
			answers.check(R.id.a2);
			
			}
			if (selected[qIndex] == 3){
			answers.check(R.id.a3);
			
			}
			setScoreTitle();

			if (quesIndex == mas_QuizFunActivity.getQuesList().length() - 1)
				this.next.setEnabled(false);

			if (quesIndex == 0) {
				this.prev.setEnabled(false);
			}

			if (quesIndex > 0) {
				this.prev.setEnabled(true);
			}
			if (quesIndex < mas_QuizFunActivity.getQuesList().length() - 1) {
				this.next.setEnabled(true);
			}

			// In review mode a wrong choice is coloured red, and then the correct answer is
			// coloured green.
			if (review) {
				Log.d("review", "" + selected[qIndex] + correctAns[qIndex]);
				if (selected[qIndex] != correctAns[qIndex]) {
					if (selected[qIndex] == 0)
						answer1.setTextColor(Color.RED);
					if (selected[qIndex] == 1)
						answer2.setTextColor(Color.RED);
					if (selected[qIndex] == 2)
						answer3.setTextColor(Color.RED);
					if (selected[qIndex] == 3)
						answer4.setTextColor(Color.RED);
				}
				if (correctAns[qIndex] == 0)
					answer1.setTextColor(Color.GREEN);
				if (correctAns[qIndex] == 1)
					answer2.setTextColor(Color.GREEN);
				if (correctAns[qIndex] == 2)
					answer3.setTextColor(Color.GREEN);
				if (correctAns[qIndex] == 3)
					answer4.setTextColor(Color.GREEN);
			}
		} catch (Exception e) {
			Log.e(getClass().toString(), e.getMessage(), e.getCause());
		}
	}

	/**
	 * When no radio is checked, selected keeps its old value, either -1 or an earlier choice.
	 */
	private void setAnswer() {
		if (answer1.isChecked()) {
			selected[quesIndex] = 0;
		}
		if (answer2.isChecked()) {
			selected[quesIndex] = 1;
		}
		if (answer3.isChecked()) {
			selected[quesIndex] = 2;
		}
		if (answer4.isChecked()) {
			selected[quesIndex] = 3;
		}

		Log.d("", Arrays.toString(selected));
		Log.d("", Arrays.toString(correctAns));
	}

	private void setScoreTitle() {

		// Shows a 1-based position; for example, index 0 of 10 questions gives 1/10.
		setTitle("أختبر نفسك " + "    " + (quesIndex + 1) + "/"
				+ mas_QuizFunActivity.getQuesList().length());
	}

	/**
	 * Counts how often each answer position was chosen, not how many answers were correct. The
	 * score is 3 per first option, 1.5 per second and 1 per fourth, and the third counts nothing.
	 * For example, 4, 4, 2 and 2 picks give 12 + 6 + 0 + 2 = 20.
	 */
	public void result() {

		for (int i = 0; i < correctAns.length; i++) {
			if (selected[i] != -1 && selected[i]==0) {
				top++;

			}
			if (selected[i] != -1 && selected[i]==1) {
				med++;

			}
			if (selected[i] != -1 && selected[i]==2) {
				bottom++;

			}
			if (selected[i] != -1 && selected[i]==3) {
				dunno++;

			}

		}
		
		
		

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		double result = (top *3) +(1.5*med) + (dunno*1);
		rgo="رجوع";
		again="اعادة الاختبار";
		if (result >=0 && result <=25 )  {
			twasl="لتحديد نوع الجن";
			 rgo="رجوع";
			 again="اعادة الاختبار";
			alertDialog.setMessage(" نتيجة كشفك " + result + " % ");
			
			

		}
		if (result >25 && result <=50 )  {
			
			 rgo="رجوع";
			 again="اعادة الاختبار";
			alertDialog.setMessage(" نتيجة كشفك " + result + " % ");
			

		}
		if (result >50 && result <=75 )  {
			
			 rgo="رجوع";
			 again="اعادة الاختبار";
			alertDialog.setMessage(" نتيجة كشفك " + result + " % ");
			

		}
		if (result >75 && result <=90 )  {
			
			 rgo="رجوع";
			 again="اعادة الاختبار";
			alertDialog.setMessage(" نتيجة كشفك " + result + " % ");
			
			

		}
		if (result >90 && result <=110 ) {
			
			 rgo="رجوع";
			 again="اعادة الاختبار";
			alertDialog.setMessage(" نتيجة كشفك " + result + " % ");
			

		}
		// The counters are reset so that the next call to result() starts from zero and does not
		// add to this total.
		top= 0;
		med=0;
		bottom=0;
		dunno=0;

		// A retake shows all the controls again and returns to question 0, but selected is not
		// cleared, so the earlier choices show up as checked again.
		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, again,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						review = false;
						finish.setVisibility(View.INVISIBLE);
						next.setVisibility(View.VISIBLE);
						prev.setVisibility(View.VISIBLE);
						answer1.setVisibility(View.VISIBLE);
						answer2.setVisibility(View.VISIBLE);
						answer3.setVisibility(View.VISIBLE);
						answer4.setVisibility(View.VISIBLE);
						quesIndex = 0;
						showQuestion(0, review);
					}
				});

		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, rgo,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						review = false;
						// Closes the quiz activity and returns to the screen below it.
						finish();
					}
				});

		alertDialog.show();

	}
	
}
