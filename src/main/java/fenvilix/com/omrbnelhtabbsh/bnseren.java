/*
 * Shows a local HTML page in a WebView, with font-size buttons and home and list icons. The page
 * index comes from the "num" intent extra, and the page set from the shared director selector: 1
 * picks peter, 2 picks peter1, and any other value loads nothing. Pressing back opens the
 * MyActivity menu before this screen finishes.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

public class bnseren extends Activity {

	WebView webView;
	String country;
	String population;
	String ranke;
	int num;
	int size = 16 ;
	/**
	 * The director fields are static, so this reads the selector the last MyActivity tap stored.
	 */
	director for_num =new director();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.singleitemview);



		Button zoom=findViewById(R.id.zoomin);
		zoom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				size = size + 1	;
				   webView.getSettings().setDefaultFontSize(size);
			}
		});
		Button zoomout=findViewById(R.id.zoomout);
		zoomout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				size = size - 1	;
				webView.getSettings().setDefaultFontSize(size);
			}
		});
		// The home and list icons both start MainActivity.
		ImageView home=findViewById(R.id.home);
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent searchs;
				searchs = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(searchs);
			}
		});
		ImageView list=findViewById(R.id.list);
		list.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent searchs;
				searchs = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(searchs);
			}
		});
		webView=findViewById(R.id.webView1);
		Intent i=getIntent();
		// Defaults to 0 when the starting intent carries no "num" extra.
		num = i.getIntExtra ("num", 0);

		if(for_num.get_num()==1)
		{
			peter();
		}
		if(for_num.get_num()==2)
		{
			peter1();
		}


	}
	/**
	 * Indexes are not contiguous. 0 loads ayoop.html, 1 to 6 load the same number, 8 to 13 load
	 * num-1, 15 to 18 load num-2, and 19 loads kss.html; for example, 10 loads 9.html and 16 loads
	 * 14.html. 7, 14 and any value outside 0 to 19 load nothing.
	 */
	public void peter()
	{
		if(num==0)webView.loadUrl("file:///android_asset/ayoop.html");
		if(num==1)webView.loadUrl("file:///android_asset/1.html");
		if(num==2)webView.loadUrl("file:///android_asset/2.html");
		if(num==3)webView.loadUrl("file:///android_asset/3.html");
		if(num==4)webView.loadUrl("file:///android_asset/4.html");
		if(num==5)webView.loadUrl("file:///android_asset/5.html");
		if(num==6)webView.loadUrl("file:///android_asset/6.html");
		if(num==8)webView.loadUrl("file:///android_asset/7.html");
		if(num==9)webView.loadUrl("file:///android_asset/8.html");
		if(num==10)webView.loadUrl("file:///android_asset/9.html");
		if(num==11)webView.loadUrl("file:///android_asset/10.html");
		if(num==12)webView.loadUrl("file:///android_asset/11.html");
		if(num==13)webView.loadUrl("file:///android_asset/12.html");
		if(num==15)webView.loadUrl("file:///android_asset/13.html");
		if(num==16)webView.loadUrl("file:///android_asset/14.html");
		if(num==17)webView.loadUrl("file:///android_asset/15.html");
		if(num==18)webView.loadUrl("file:///android_asset/16.html");
		if(num==19)webView.loadUrl("file:///android_asset/kss.html");
	}

	/**
	 * 1 and 11 both load a9.html. 2 to 8 load a(num-1).html, and 10 to 17 load a(num-2).html; for
	 * example, 12 loads a10.html. 9 and any value outside 1 to 17 load nothing.
	 */
	public void peter1()
	{
		if(num==1)webView.loadUrl("file:///android_asset/a9.html");
		if(num==2)webView.loadUrl("file:///android_asset/a1.html");
		if(num==3)webView.loadUrl("file:///android_asset/a2.html");
		if(num==4)webView.loadUrl("file:///android_asset/a3.html");
		if(num==5)webView.loadUrl("file:///android_asset/a4.html");
		if(num==6)webView.loadUrl("file:///android_asset/a5.html");
		if(num==7)webView.loadUrl("file:///android_asset/a6.html");
		if(num==8)webView.loadUrl("file:///android_asset/a7.html");
		if(num==10)webView.loadUrl("file:///android_asset/a8.html");
		if(num==11)webView.loadUrl("file:///android_asset/a9.html");
		if(num==12)webView.loadUrl("file:///android_asset/a10.html");
		if(num==13)webView.loadUrl("file:///android_asset/a11.html");
		if(num==14)webView.loadUrl("file:///android_asset/a12.html");
		if(num==15)webView.loadUrl("file:///android_asset/a13.html");
		if(num==16)webView.loadUrl("file:///android_asset/a14.html");
		if(num==17)webView.loadUrl("file:///android_asset/a15.html");

	}
	@Override
	public void onBackPressed() {


		// The menu is started first, then super.onBackPressed() finishes this screen.
		Intent inet;
		inet = new Intent(getApplicationContext(), MyActivity.class);
		inet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear activities above MyActivity
		startActivity(inet);
		super.onBackPressed();
	}




}
