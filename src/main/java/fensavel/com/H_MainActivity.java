/*
 * Builds a screen that holds one list. onCreate fills three parallel string arrays with 37 entries
 * each: a number, a quote and an attribution. It wraps the trio at each index in an
 * H_WorldPopulation object and hands the resulting list to an H_ListViewAdapter, which is then
 * bound to the layout's ListView. The arrays, the object list and the adapter are fields, filled
 * in that order during onCreate and not touched again by this class.
 */
package fensavel.com;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import fenvilix.com.omrbnelhtabbsh.R;

import java.util.ArrayList;

public class H_MainActivity extends Activity {
	 // Declare Variables

	  ListView list;
	  /**
	   * Created only after arraylist has been filled, so it is constructed with all 37 items
	   * already present.
	   */
	  H_ListViewAdapter adapter;

		/**
		 * Created with the field, so onCreate only appends to it; entry i holds the values at
		 * index i of rank, country and population.
		 */
		ArrayList<H_WorldPopulation> arraylist= new ArrayList<H_WorldPopulation>();


	  /**
	   * These three arrays are parallel: index i of each belongs to the same row, and all three
	   * must keep the same length, which is 37 now.
	   */
	  String[] rank ;
	  String[] country ;
	 String[] population ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be inflated before findViewById runs below; otherwise the lookup of
		// R.id.listview finds no view and the later setAdapter call fails.
		setContentView(R.layout.h_listview_main);

		// Generate sample data

		    rank = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
		        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37",};

		    // Each string here is the body text for the row with the same index in rank; the
		    // newline characters inside the last few entries are kept as part of that text.
		    country = new String[] { "اذا سمعت الكلمة تؤذيك ، فطأطئ لها حتى تتخطاك",
		        "من كثر ضحكه قلت هيبته .... ومن مزح استخف به .... ومن أكثر من شيء عرف به",

		    		" ومن كثر كلامه كثر سقطه ، ومن كثر سقطه قل حياؤه .... ومن قل حياؤه قل ورعه ، ومن قل ورعه مات قلبه",
		        "أحب الناس إلي ،.. من رفع إلى عيوبي ",
		        " رأس التواضع : أن تبدأ بالسلام على من لقيته من المسلمين",
		        "وأن ترضى بالدون من المجلس ، وأن تكره أن تذكر بالبر والتقوى",
		        "أجرأ الناس ، من جاد على من لا يرجو ثوابه ... وأحلم الناس ، من عفا بعد القدرة .... وأبخل الناس ، الذي يبخل بالسلام .... وأعجز الناس , الذي يعجز عن دعاء الله .",
		        "ليس خيركم من عمل للآخره وترك الدنيا ، أوعمل للدنيا وترك الآخره ، ولكن خيركم من أخذ من هذه وهذه ، وإنما الحرج فى الرغبه فيما تجاوز قدر الحاجه وزاد على حد الكفايه.",
		        " نحن قوم اعزنا الله بالإسلام فان ابتغينا العزة بغير الله أذلنا الله",
		    			"إن من صلاح توبتك ، أن تعرف ذنبك .... وإن من صلاح عملك ، أن ترفض عجبك .... وإن من صلاح شكرك ، أن تعرف تقصيرك",
		    "لا تكلم فيما لا يعنيك ، واعرف عدوك ، وأحذر صديقك إلا الأمين ، ولا أمين إلا من يخشى الله ، ولا تمشي مع الفاجر ، فيعلمك من فجوره ، ولا تطلعه على سرّك ، ولا تشاور في أمرك إلا الذين يخشون الله عز وجل .",
		    		" لا تتركوا أحداً من الكفار يستخدم أحداً من المسلمين",
		    		"لا خير في قوم ليسوا بناصحين ، ولا خير في قوم لا يحبون الناصحين",
		    		"عليك بالصدق و إن قتلك.",
		    		"من كثر ضحكه قلت هيبته، ومن مزح استخف به، ومن أكثر من شيء عرف به. ",
		    		"إذا كان الشغل مجهدة فإن الفراغ مفسدة.",
		    		"عليكم بذكر الله تعالى فإنه دواء، و إياكم و ذكر الناس فإنه داء.",
		    		"من عرّض نفسه للتهمة، فلا يلومنّ من أساء الظن به",
		    		"ما ندمت على سكوتي مرة، لكنني ندمت على الكلام مرارا.",
		    		"ثلاث تثبت لك الود في صدر أخيك: أن تبدأه بالسلام، وتوسع له في المجلس، وتدعوه بأحب الأسماء إليه.",
		    		"إن الكذوب لا ينفعك خيره وإن صدقك في بعض، والغاش عين عليك وليس عينا لك.",
		    		"أصلحوا سرائركم تصلح علانيتكم.",
		    		"من اتقى اللهَ وقاه، ومن توكل عليه كفاه.",
		    		"أعقل الناس أعذرهم للناس.",
		    		"لا يترك الناس شيئا من أمر دينهم لاصتصلاح دنياهم، إلا فتح الله عليهم ما هو أضر منه.",
		    		"لا خير في قوم ليسوا بناصحين، ولا خير في قوم لا يحبون الناصحين",
		    		"لا يقعدن أحدكم عن طلب الرزق وهو يقول اللهم ارزقني ، فقد علمتم ان السماء لا تمطر ذهبا ولا فضه",
		    		"البخل عار، والجبن منقصة، والفقر يخرس الفطن عن حجته، والعقل غريب في بلدته، والعجز آفة، والصبر شجاعة، والزهد ثروة، والورع جنة.   عمر بن الخطاب",
		    		"كونوا دعاة إلى الله وأنتم صامتون، قيل : وكيف ذلك ؟ قال : بأخلاقكم.",
					"أميتوا الباطل بعدم ذكره.",
					"إنكم لا تغلبون عدوكم بعدد ولا عدة، ولكن تغلبونهم بهذا الدين، فإذا استويتم أنتم وعدوكم في الذنوب، كانت الغلبة لهم.",
					"أجرأ الناس، من جاد على من لا يرجو ثوابه ... وأحلم الناس ، من عفا بعد القدرة .... وأبخل الناس، الذي يبخل بالسلام .... وأعجز الناس، الذي يعجز عن دعاء الله",
					"قال عمر رضي الله عنه : الأمور الثلاثة :  أمر استبان رشده فاتبعه، وأمر استبان ضره فاجتنبه، وأمر أشكل أمره عليك، فرده إلى الله",
					"حمل عمر بن الخطاب رضي الله عنه قربة على عنقه، فقيل له في ذلك فقال : إن نفسي أعجبتني، فأردت أن أذلها.\n " ,
					"قال عمر رضي الله عنه : إن الحكمة ليست عن كبر السن، ولكن عطاء الله يعطيه من يشاء.\n",
					"لا تتعلم العلم لثلاث ولا تتركه لثلاث لا تتعلمه لتماري به ولا لتباهي به ولترائي به ولا تتركه حياء في طلبه ولازهادة فيه ولا رضا بالجهل به.\n\n" ,
					"أكثروا من العيال فإنكم لا تدرون بمن ترزقون"
		    };

		    // One attribution per row, matched to rank and country by index, so adding a quote
		    // means adding an entry here and in rank as well.
		    population = new String[] { "عمر بن الخطاب",
		        "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
				  "عمر بن الخطاب",
		    };

		    // Locate the ListView in h_listview_main.xml
		    list = findViewById(R.id.listview);

		// The loop is bounded by rank.length alone, so a shorter country or population array would
		// throw ArrayIndexOutOfBoundsException, and extra entries in either of them would be left
		// out of the list.
		for (int i = 0; i < rank.length; i++) {
			// Arguments go in the order rank, quote text, attribution; with 37 entries the list
			// ends up with 37 objects, index 0 holding "1" together with the first quote and its
			// attribution.
			H_WorldPopulation wp = new H_WorldPopulation(rank[i], country[i],
		            population[i]);
		        // Binds all strings into an array
		        arraylist.add(wp);
		      }

		      // Pass results to ListViewAdapter Class
		      adapter = new H_ListViewAdapter(this, arraylist);

		      // Binds the Adapter to the ListView
		      list.setAdapter(adapter);
	}
}
