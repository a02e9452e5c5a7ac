/*
 * Fills one of seven themed text sets on a single screen, chosen by the index that
 * director.get_ht() returns, and applies a font loaded from the app assets to the labels. The same
 * index is stored in the num field and passed as the "num" extra when the test button opens
 * mas_QuizFunActivity. A second button sends the user's typed text through a system share chooser.
 * Pressing back returns to ListViewAndroidExample rather than to whatever screen was below this
 * one.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class learn extends Activity {

	WebView webView;
	String country;
	String population;
	String ranke;

	int num;
	int size = 16;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.learn);

		
		TextView name_of_prophet=findViewById(R.id.name_of_prophet);
		TextView what_famous=findViewById(R.id.what_famous);
		TextView first_famous=findViewById(R.id.first_famous);
		TextView tell_us_situation=findViewById(R.id.tell_us_situation);
		Button test=findViewById(R.id.test_first_famous);
		
		EditText tell_us_here=findViewById(R.id.tell_us_here);
		
		


		Typeface font = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "islamic.ttf");
		name_of_prophet.setTypeface(font);
		what_famous.setTypeface(font);
		first_famous.setTypeface(font);
		tell_us_situation.setTypeface(font);

		director for_num = new director();
		// num decides which of the if blocks below fills the labels; only 0 to 6 are handled, and
		// any other value leaves the texts from the layout unchanged.
		num = for_num.get_ht();
		if (num == 0) {
			
			name_of_prophet.setText("ابو بكر الصديق");
			
			first_famous	.setText("الحكمة");
			
			test.setText("اختبار الحكمة");
			
			tell_us_situation.setText("اخبرنا بموقف نتعلم منه الحكمة");
			
		}
		if (num == 1) {
			
			name_of_prophet.setText("عمر بن الخطاب");
			
			first_famous.setText("العدل");
			
			test.setText("اختبار العدل");
			
			tell_us_situation.setText("اخبرنا بموقف عن العدل معك");
			
		}
		if (num == 2) {
			
			name_of_prophet.setText("عثمان بن عفان");
			
			first_famous.setText("البذل والعطاء و الكرم");
			
			test.setText("اختبر مدى كرمك");
			
			tell_us_situation.setText("اخبرنا بمثال عن الكرم نتعلم منه");
			
		}
		if (num == 3) {
			
			name_of_prophet.setText("على بن ابى طالب");
			
			first_famous.setText(" الفداء والتضحية والبطولة");
			
			test.setText("اختبر مدى تضحيتك");
			
			tell_us_situation.setText("اخبرنا بموقف لك مع التضحية");
			
		}
		if (num == 4) {
			
			name_of_prophet.setText("عمرو بن العاص");
			
			first_famous.setText(" القيادة والدهاء");
			
			test.setText("اختبار قدرتك عالقيادة");
			
			tell_us_situation.setText("اخبرنا بموقف يدل على قيادتك");
			
		}
		if (num == 5) {
			
			name_of_prophet.setText("بلال بن رباح");
			
			first_famous.setText("الصبر والثبات");
			
			test.setText("اختبر صبرك");
			
			tell_us_situation.setText("اخبرنا بموقف تحليت به بالصبر");
			
		}
		if (num == 6) {
			
			name_of_prophet.setText("خالد بن الوليد");
			
			first_famous.setText("الشجاعة");
			
			test.setText("اختبر مدى شجاعتك");
			
			tell_us_situation.setText("اخبرنا بموقف شجاعة قمت به");		
			
		}
		
		// The listener reads num when the button is clicked, so the quiz gets the same index that
		// chose the texts above.
		test.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent searchs = new Intent(getApplicationContext(),
						mas_QuizFunActivity.class);
				searchs.putExtra("num", num);
				startActivity(searchs);
			}
		});
		
		Button send=findViewById(R.id.send_situation);
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

		        // ACTION_SEND with text/plain lets any app that accepts shared text appear in the
		        // chooser; the text typed in tell_us_here is read when the button is clicked, not
		        // when the screen is created.
		        Intent i = new Intent(Intent.ACTION_SEND);
		        i.setType("text/plain");
		        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@contact.example"});
		        i.putExtra(Intent.EXTRA_SUBJECT, "مواقف قصص الصحابة");
		        i.putExtra(Intent.EXTRA_TEXT   , tell_us_here.getText());
		        // If startActivity throws ActivityNotFoundException, it is caught and ignored, so
		        // the user sees no message.
		        try {
		            startActivity(Intent.createChooser(i, "ارسل الينا باستخدام الايميل"));
		        } catch (ActivityNotFoundException ex) {
		        }
				
			
			}
		});		
		
	}

	@Override
	public void onBackPressed() {

		 // FLAG_ACTIVITY_CLEAR_TOP makes Android remove every activity above the list screen if
		 // that screen is already in the back stack, instead of adding a new copy;
		 // super.onBackPressed then finishes this activity.
		 Intent searchs = new Intent(getApplicationContext(),
                 ListViewAndroidExample.class);
         searchs.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         startActivity(searchs);
			
		super.onBackPressed();
	}
	
	



}
