/*
 * Opens a fixed Play Store search page in a WebView below a banner ad, with a header label in the
 * asset font. It follows the same pattern as the Facebook screen: onCreate loads the ad, sets the
 * font and loads url, a WebViewClient loads followed links in the same view, and the lifecycle
 * callbacks pause, resume and destroy the ad.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Play extends Activity  
{

	TextView tv1;
	WebView webView;
	WebSettings ws;
	/**
	 * Search page loaded once in onCreate; the query is already URL-encoded, with %20 for a space.
	 */
	String url="https://play.google.com/store/search?q=sample%20developer&hl=en";
	AdView adView;
	
	        @Override
            protected void onCreate(Bundle savedInstanceState) 
	        {
                   super.onCreate(savedInstanceState);
                   setContentView(R.layout.moreapps);

				// The listener is empty, so the banner request below does not wait for
				// initialization.
				MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {

					}
				});
				adView = this.findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);

                 tv1 = findViewById(R.id.moreapp_top_text);
                   Typeface tf1 = Typeface.createFromAsset(getAssets(),"fonts/gautami.ttf");
                   tv1.setTypeface(tf1);
                   webView=findViewById(R.id.wv);
                   // Set before loadUrl so that links in the first page already go through this
                   // client.
                   webView.setWebViewClient(new MyWebViewClient());  
                   ws = webView.getSettings();
                   // Turns on pinch zoom and the built-in zoom controls for the page.
                   ws.setBuiltInZoomControls(true);
                    ws.setJavaScriptEnabled(true);
                    webView.loadUrl(url);
              }                                      
        
	        /**
	         * Non-static inner class, unlike the one in the Facebook screen, though it uses no
	         * activity state.
	         */
	        class MyWebViewClient extends WebViewClient
            {
        		@Override  
		          public boolean shouldOverrideUrlLoading(WebView  view,
                                String url){  
			                     // Loads each clicked link in this same WebView, then returns the
			                     // base class result.
			                     view.loadUrl(url);  
			                     return super.shouldOverrideUrlLoading(view, url);  
	                    }
	       }
	        
			
		    @Override
		    protected void onPause() 
		    {
		        // The ad is paused before the activity, resumed after it and destroyed before it.
		        adView.pause();
		        super.onPause();
		    }
		
		    @Override
		    protected void onResume() 
		    {
		        super.onResume();
		        adView.resume();
		    }

		    @Override
		    protected void onDestroy() 
		    {
		        adView.destroy();
		        super.onDestroy();
		    }
	        
}
