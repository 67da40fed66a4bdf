/*
 * Full-screen viewer for the large images in Global's image array, with previous and next buttons,
 * left and right swipes, a position label such as 3/10, and a button that sets the shown image as
 * wallpaper. ig_id is the shared state: it starts from the intent extra, each navigation path
 * changes it with wrap-around at both ends and redraws image and label, and the wallpaper button
 * decodes whatever image ig_id points to. Swipes reach the same logic through the image's touch
 * listener, the gesture detector and GestureListener.onFling. The lifecycle callbacks forward
 * pause, resume and destroy to the banner ad.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.wellatec.saibaba_aarti.bussinessprocess.Global;

import java.io.IOException;

public class Photoview extends Activity
{
	/**
	 * Built at field initialization; GestureListener is an inner class so it can change ig_id and
	 * the views.
	 */
	GestureDetector gestureDetector = new GestureDetector(new GestureListener());
	Button valu,tv2,tv3,tv4,tv5;
	Button prvs,nxt,save_sd_card,set_wallpaper;
	ImageView lrg_img;
	WallpaperManager wm;
	Bitmap bitmap;
	
	DisplayMetrics disp; 

	/**
	 * Screen size in pixels, read in onCreate and used to scale the wallpaper bitmap.
	 */
	int height;
	int width;
	
	AdView adView;
	/**
	 * Index into Global.getLrg_image() of the image on screen, and the image the wallpaper button
	 * decodes.
	 */
	int ig_id;

    public boolean onTouch(View v, MotionEvent event)
    {
    	
       return gestureDetector.onTouchEvent(event);
    }
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoview);
		
		
		// tv2, tv3 and tv5 refer to the same buttons as prvs, nxt and set_wallpaper and are used
		// only to set their font.
		tv2 = findViewById(R.id.prvs_btn);	
		tv3 = findViewById(R.id.nxt_btn);	
		tv5 = findViewById(R.id.set_wall_btn);	


		Typeface tf1 = Typeface.createFromAsset(getAssets(),"fonts/gautami.ttf");		
		tv2.setTypeface(tf1);	
		tv3.setTypeface(tf1);		
		tv5.setTypeface(tf1);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
		disp=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(disp);

		width=disp.widthPixels;
		height=disp.heightPixels;
		
		lrg_img =findViewById(R.id.lrg_image);
		prvs  =findViewById(R.id.prvs_btn);
		nxt  =findViewById(R.id.nxt_btn);
		valu = findViewById(R.id.valu_btn);
		
		set_wallpaper  = findViewById(R.id.set_wall_btn);
		
		Intent intent =  getIntent();
		// Index of the image to open, sent by the caller; 0 when the extra is absent.
		ig_id = intent.getIntExtra("ig_id", 0);

		// Finds the position equal to ig_id and shows that image with a 1-based label; with 10
		// images, ig_id 2 shows the third image and 3/10.
		for (int i = 0; i <= Global.getLrg_image().length; i++)
		{
			if(i==ig_id)
			{					
				lrg_img.setImageResource(Global.getLrg_image()[ig_id]);
				valu.setText((i+1)+ "/" +Global.getLrg_image().length);
				break;
			}
		}
		
		prvs.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// Steps back and wraps below zero to the last index; with 10 images, going back
				// from 0 gives 9 and the label 10/10.
				ig_id = ig_id-1;
				for (int i = 0; i < Global.getLrg_image().length; i++)
				{
					if(ig_id<0)
					{
						ig_id=Global.getLrg_image().length-1;						
					}					
					if(ig_id==i)
					{					
						lrg_img.setImageResource(Global.getLrg_image()[ig_id]);
						valu.setText((i+1)+ "/" +Global.getLrg_image().length);
					}
				}			
				
			}
		});
		
		nxt.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// Steps forward and wraps past the end to 0; with 10 images, going on from 9 gives
				// 0 and the label 1/10.
				ig_id = ig_id+1;
				for (int i = 0; i < Global.getLrg_image().length; i++)
				{
					if(ig_id==Global.getLrg_image().length)
					{
						ig_id = 0;						
					}					
					if(ig_id==i)
					{					
						lrg_img.setImageResource(Global.getLrg_image()[ig_id]);
						valu.setText((i+1)+ "/" +Global.getLrg_image().length);
					}
				}
			}
		});
		
		lrg_img.setOnTouchListener(new View.OnTouchListener()
		{			
			@Override
			public boolean onTouch(View arg0, MotionEvent event)
			{				
				// Hands touches on the image to the gesture detector, which calls GestureListener.
				return gestureDetector.onTouchEvent(event);
			}
		});
		
		set_wallpaper.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				 
				// Decodes the current image at full size on each press; a null result leads to the
				// failure toast.
				bitmap = BitmapFactory.decodeResource(getApplication().getResources(),  Global.getLrg_image()[ig_id]);

				if(bitmap!=null)
				{	
					// Scales to the screen's pixel size, which stretches the image when the aspect
					// ratios differ.
					Bitmap myBitmap=Bitmap.createScaledBitmap(bitmap,width, height, true);
					wm=WallpaperManager.getInstance(getApplicationContext());
						try {
							// setBitmap can throw IOException; that case logs the stack trace and
							// shows the failure toast.
							wm.setBitmap(myBitmap);
							Toast.makeText(getApplicationContext(), "set as wallpaper succesfully done", Toast.LENGTH_LONG).show();
						} catch (IOException e) {
							e.printStackTrace();
							Toast.makeText(getApplicationContext(), "set as wallpaper failed", Toast.LENGTH_LONG).show();
						}
						
				}
				else
				{
					Toast.makeText(getApplicationContext(), "set as wallpaper failed", Toast.LENGTH_LONG).show();	
				}
			}
		});
				
	}
	
    class GestureListener extends GestureDetector.SimpleOnGestureListener 
    {

    	/**
    	 * Minimum horizontal travel in pixels and minimum horizontal speed in pixels per second
    	 * for a fling to count as a swipe.
    	 */
    	int SWIPE_THRESHOLD = 100;
        int SWIPE_VELOCITY_THRESHOLD = 100;
        
    	@Override
        public boolean onDown(MotionEvent e) 
        {
            // Claims the down event so the detector keeps receiving the gesture and can report the
            // fling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
        {
        	try
        	{
				float diffY = e2.getY() - e1.getY();
				float diffX = e2.getX() - e1.getX();
				// Only mostly horizontal flings are handled; dx 150, dy 40 and velocityX 800 pass
				// both thresholds, while dx 80 is ignored.
				if (Math.abs(diffX) > Math.abs(diffY))
				{
					if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
					{
	                    // A rightward swipe (positive dx) shows the previous image and a leftward
	                    // one the next, with the same wrap-around as the buttons.
	                    if (diffX > 0)
	                    {
	                    	ig_id = ig_id-1;
	        				for (int i = 0; i < Global.getLrg_image().length; i++)
	        				{
	        					if(ig_id<0)
	        					{
	        						ig_id=Global.getLrg_image().length-1;						
	        					}					
	        					if(i==ig_id)
	        					{					
	        						lrg_img.setImageResource(Global.getLrg_image()[ig_id]);
	        						valu.setText((i+1)+ "/" +Global.getLrg_image().length);
	        						break;
	        					}       					
	        				}
	                    }
	                    else
	                    {
	                    	ig_id = ig_id+1;
	        				for (int i = 0; i <= Global.getLrg_image().length; i++)
	        				{
	        					if(ig_id==Global.getLrg_image().length)
	        					{	        						
	        						ig_id=0;						
	        					}					
	        					if(i==ig_id)
	        					{					
	        						lrg_img.setImageResource(Global.getLrg_image()[ig_id]);
	        						valu.setText((i+1)+ "/" +Global.getLrg_image().length);
	        					}
	        				}
	                    }
					}
				}
        	}
        	catch (Exception e) 
        	{
				e.printStackTrace();
			}
            // Returns false even after a swipe is handled, so the fling is not reported as
            // consumed.
            return false;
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
