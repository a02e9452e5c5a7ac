/*
 * Shows one local HTML page in a WebView, with a banner ad and buttons that change the font size.
 * The page set comes from the shared director selector: 1 means top-level assets, 2 means the
 * miracls folder, and any other value loads nothing. The page index comes from director.get_ht().
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SingleItemView extends Activity {

    WebView webView;
    String ranke;
    int num;
    /**
     * Starting font size; each button tap moves it by one, and no bound is kept here.
     */
    int size = 16 ;
    private AdView mAdView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleitemview);
        mAdView = findViewById(R.id.ad_view);
        // The ad request marks the emulator as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);
        Button zoom=findViewById(R.id.zoomin);
        zoom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listeners read webView only when tapped, which is after it is assigned later
                // in onCreate.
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
        webView=findViewById(R.id.webView1);
        director for_num =new director();
        // Both values come from static director fields set by other screens. If nothing has set
        // them they are 0, so no branch matches and no page loads.
        num=for_num.get_ht();
        if(for_num.get_num()==1)
        {
            peter();
        }
        if(for_num.get_num()==2)
        {
            peter2();
        }


    }
    /**
     * num 0 to 14 loads (num+1).html; for example, 4 loads 5.html. Any other value leaves the
     * WebView empty.
     */
    public void peter()
    {
        if(num==0)webView.loadUrl("file:///android_asset/1.html");
        if(num==1)webView.loadUrl("file:///android_asset/2.html");
        if(num==2)webView.loadUrl("file:///android_asset/3.html");
        if(num==3)webView.loadUrl("file:///android_asset/4.html");
        if(num==4)webView.loadUrl("file:///android_asset/5.html");
        if(num==5)webView.loadUrl("file:///android_asset/6.html");
        if(num==6)webView.loadUrl("file:///android_asset/7.html");
        if(num==7)webView.loadUrl("file:///android_asset/8.html");
        if(num==8)webView.loadUrl("file:///android_asset/9.html");
        if(num==9)webView.loadUrl("file:///android_asset/10.html");
        if(num==10)webView.loadUrl("file:///android_asset/11.html");
        if(num==11)webView.loadUrl("file:///android_asset/12.html");
        if(num==12)webView.loadUrl("file:///android_asset/13.html");
        if(num==13)webView.loadUrl("file:///android_asset/14.html");
        if(num==14)webView.loadUrl("file:///android_asset/15.html");
    }

    /**
     * num 0 to 8 loads miracls/(num+1).html; for example, 0 loads miracls/1.html. Other values
     * load nothing.
     */
    public void peter2()
    {
        if(num==0)webView.loadUrl("file:///android_asset/miracls/1.html");
        if(num==1)webView.loadUrl("file:///android_asset/miracls/2.html");
        if(num==2)webView.loadUrl("file:///android_asset/miracls/3.html");
        if(num==3)webView.loadUrl("file:///android_asset/miracls/4.html");
        if(num==4)webView.loadUrl("file:///android_asset/miracls/5.html");
        if(num==5)webView.loadUrl("file:///android_asset/miracls/6.html");
        if(num==6)webView.loadUrl("file:///android_asset/miracls/7.html");
        if(num==7)webView.loadUrl("file:///android_asset/miracls/8.html");
        if(num==8)webView.loadUrl("file:///android_asset/miracls/9.html");
    }



}
