/*
 * Reads one asset file into a static JSONArray and starts mas_QuestionActivity, which reads it
 * through getQuesList. It shows nothing and always finishes, whether loading worked or not.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;

/**
 * Loads quiz section "num" (0 wisdom ... 6 courage) from assets/quiz/num.json into the static
 * list that mas_QuestionActivity reads, opens it and finishes.
 */
public class mas_QuizFunActivity extends Activity {

	/**
	 * Static, so it outlives this activity; each load replaces it, and a failed load leaves the
	 * previous array in place.
	 */
	private static JSONArray quesList;

	public static JSONArray getQuesList() {
		return quesList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int num = getIntent().getIntExtra("num", 0);
		try {
			InputStream in = getAssets().open("quiz/" + num + ".json");
			// The \A delimiter makes next() return the whole stream as one token.
			quesList = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			startActivity(new Intent(getApplicationContext(), mas_QuestionActivity.class));
		} catch (Exception e) {
			// On a missing file or bad JSON the quiz screen is never started.
			Log.e("mas_QuizFunActivity", "section " + num, e);
		}
		finish();
	}
}
