/*
 * Shows a web page whose address is MixerApplication.listUrl, then the package name, then ".html",
 * when a network is available, and hides the WebView otherwise. It also wires the exit and rate
 * buttons to their listeners.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class WebPageActivity extends Activity{

	private WebView webView;
	private Button exitButton, rateButton;
	

    @SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c959);
       
		try{
			webView = (WebView) findViewById(R.id.webView);
			if(MixerApplication.isNetworkAvailable(getApplicationContext()))
			{
			// JavaScript, overview mode and wide viewport are set before loading, so the page is
			// laid out at its own width and scaled to fit the view.
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl(MixerApplication.listUrl+getPackageName()+".html");
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.setVisibility(View.VISIBLE);
			}
			else { webView.setVisibility(View.GONE); }
		}
		catch(Exception e)
		{

		}
		
		// The buttons are wired outside the try block, so they still work when the WebView setup
		// fails.
		exitButton=(Button)findViewById(R.id.Exitapps);
		rateButton=(Button)findViewById(R.id.Reteunsapps);
		
		exitButton.setOnClickListener(new ExitClickListener(this));
		rateButton.setOnClickListener(new RateUsClickListener(this));
		
	}

}
