/*
 * Splash screen that plays a title song and steps through three images before opening
 * MainActivity. onCreate starts the music, fades out the first image and posts runnable. Each run
 * moves stage from 0 to 1 to 2, swapping the visible image and posting itself again, and at stage
 * 2 it finishes this screen and starts the main one. The handler and stage are shared with the
 * lifecycle callbacks, which remove and re-post the run.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashScreen extends Activity {
	ImageView iv1, iv2, iv3;
	Animation fadeIn,fadeOut,fade ;

	/**
	 * 0 while the first image shows, 1 while the second shows, 2 while the third shows; the next
	 * run after 2 leaves the screen.
	 */
	int stage = 0;
	MediaPlayer mp;

	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_4);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mp = MediaPlayer.create(getApplicationContext(), R.raw.titlesong);
		mp.start();

		iv1 = findViewById(R.id.iv_animation_1);
		iv2 = findViewById(R.id.iv_animation_2);
		iv3 = findViewById(R.id.iv_animation_3);

		 fadeIn = AnimationUtils.loadAnimation(this,R.anim.fade_in_for_one);
		 fadeOut = AnimationUtils.loadAnimation(this,R.anim.fade_out);
		 fade = AnimationUtils.loadAnimation(this,R.anim.fade_in);


		// Fade out the first image
		iv1.startAnimation(fadeOut);

  		// Each stage waits 4300 ms, so without interruption the main screen opens about 12.9 s
  		// after onCreate.
  		handler.postDelayed(runnable, 4300);
}

	/**
	 * Assigned at field initialization, so it exists before onCreate posts it.
	 */
	Runnable runnable = new Runnable() {
		public void run() {
			if (stage == 0) {
				stage = 1;
				iv1.setVisibility(View.INVISIBLE);
				iv2.setVisibility(View.VISIBLE);
				iv2.startAnimation(fadeIn);
				handler.postDelayed(runnable, 4300);
			} else if (stage == 1) {
				iv2.setVisibility(View.INVISIBLE);
				iv3.setVisibility(View.VISIBLE);
				iv3.startAnimation(fade);
				stage = 2;
				handler.postDelayed(runnable, 4300);
			} else if (stage == 2) {
				// Open Next Activity
				finish();
				Intent intent = new Intent(SplashScreen.this, MainActivity.class);
				startActivity(intent);
			}
		}
	};

    @Override
    protected void onPause() 
    {
    	// Stops the song when the screen is paused; onRestart does not start it again.
    	mp.stop();
        super.onPause();
    }

    /**
     * The stages wait while the splash is out of sight and go on when it comes back.
     */
    @Override
    protected void onStop() 
    {
    	handler.removeCallbacks(runnable);
        super.onStop();
    }

    @Override
    protected void onRestart() 
    {
        super.onRestart();
    	// Resumes the current stage with a full 4300 ms wait, not the time that was left.
    	handler.postDelayed(runnable, 4300);
    }

    @Override
    protected void onDestroy() 
    {
    	// Frees the player created in onCreate.
    	mp.release();
        super.onDestroy();
    }

}
