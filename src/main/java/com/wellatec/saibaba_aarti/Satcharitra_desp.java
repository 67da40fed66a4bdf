/*
 * Shows one Satcharitra chapter text, picked by the sat_Id intent extra from a string array
 * resource, under a banner ad and a title in the asset font. onCreate sets up the ad and fonts,
 * keeps the resources and the text view, then calls showDescription with the extra's value.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Satcharitra_desp extends Activity
{
	Resources res;
	TextView sat_desp,tv2;
	TextView tv3;
	/**
	 * Index into the satcharitra_desc array; 0 when the caller sends no sat_Id.
	 */
	int position_val;

	AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.satcharitra_desp);

		// The listener is empty, so the ad request below does not wait for initialization.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
		
		// tv2 and sat_desp are the same view, so the font set through tv2 applies to the text set
		// by showDescription.
		tv2 = findViewById(R.id.sat_desp);
		tv3 = findViewById(R.id.bg_title_text);

		Typeface tf1 = Typeface.createFromAsset(getAssets(),"fonts/gautami.ttf");
		tv2.setTypeface(tf1);
		tv3.setTypeface(tf1);

		// res and sat_desp have to be set before showDescription runs, because it reads both.
		res=getResources();		
		sat_desp = findViewById(R.id.sat_desp);
	    Intent intent =  getIntent();
	    // A value outside the array's range makes showDescription throw when onCreate calls it.
	    position_val = intent.getIntExtra("sat_Id", 0);
	    showDescription(position_val);
	}
	
	/**
	 * Requires res and sat_desp to be set. position must lie in 0..length-1, or the array
	 * access throws.
	 */
	public void showDescription(int position)
	{
		sat_desp.setText(res.getStringArray(R.array.satcharitra_desc)[position]);
	}

	
    @Override
    protected void onPause() 
    {
        // The banner is paused before the activity, resumed after it and destroyed before it.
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
