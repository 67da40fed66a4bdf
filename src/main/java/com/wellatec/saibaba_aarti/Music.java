/*
 * Plays seven bundled audio tracks through one MediaPlayer held in Global, with a play/pause
 * button per track and a stop button, and shows an AdMob banner on a screen that stays awake. Each
 * track button's handler picks one of three paths from the per-track flags in Global: switch from
 * another track, start a fresh player, or toggle pause on the current one. The player, the flags,
 * Global.current_index and Global.PAUSED live outside the activity, so playback survives the
 * screen being destroyed. onResume rebuilds the button images from that state and re-attaches the
 * completion listener, and onCompletion moves playback on to the next track in array order.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.wellatec.saibaba_aarti.bussinessprocess.Global;

/**
 * Activity that owns the buttons and serves as the completion listener of the shared player, so
 * finished tracks are handled in onCompletion.
 */
public class Music extends Activity implements MediaPlayer.OnCompletionListener {
	/**
	 * Raw audio resources in play order. Global.current_index is an index into this array, so
	 * button N always plays songs[N - 1]. The modulo in onCompletion wraps with songs.length, 7
	 * here.
	 */
	int[] songs = { R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5,
			R.raw.a6, R.raw.a7 };
	/**
	 * Only used to apply the bundled font once in onCreate; nothing else reads them.
	 */
	TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;				// text view to display aartis name
	/** Play/pause buttons **/
	private Button song1Button, song2Button, song3Button, song4Button,
			song5Button, song6Button, song7Button, stop;
	/**
	 * Its resume, pause and destroy calls are forwarded from the matching lifecycle methods at the
	 * end of the class.
	 */
	AdView adView;			// ad view instance

	
	/** Called when activity is created for the first time */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
				
		/** Setting layout from XML **/
		super.onCreate(savedInstanceState);
		// Must run before the findViewById calls below, or they would return null for every view.
		setContentView(R.layout.music);

		/* Load an ad into the AdMob banner view. */
		MobileAds.initialize(Music.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// Loads a default, untargeted banner request into the layout's ad view.
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		tv1 = findViewById(R.id.saibaba_top_title);
		tv2 = findViewById(R.id.saibaba_kakad);
		tv3 = findViewById(R.id.saibaba_madhyan);
		tv4 = findViewById(R.id.saibaba_dhoop);
		tv5 = findViewById(R.id.saibaba_sejja);
		tv6 = findViewById(R.id.saibaba_omsainamo);
		tv7 = findViewById(R.id.saibaba_aarti);
		tv8 = findViewById(R.id.saibaba_suprabatam);
		
		// For gautami.ttf text
		Typeface typeface_gautami = Typeface.createFromAsset(getAssets(),"fonts/gautami.ttf");
		// One Typeface object, created from the assets folder, is shared by all eight title views.
		tv1.setTypeface(typeface_gautami);
		tv2.setTypeface(typeface_gautami);
		tv3.setTypeface(typeface_gautami);
		tv4.setTypeface(typeface_gautami);
		tv5.setTypeface(typeface_gautami);
		tv6.setTypeface(typeface_gautami);
		tv7.setTypeface(typeface_gautami);
		tv8.setTypeface(typeface_gautami);
		
		
		// Keeps the display on only while this window is visible, so a long track can play with
		// the screen lit.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		/** Getting a reference to all song buttons **/
		song1Button = findViewById(R.id.button_song_1);
		song2Button = findViewById(R.id.button_song_2);
		song3Button = findViewById(R.id.button_song_3);
		song4Button = findViewById(R.id.button_song_4);
		song5Button = findViewById(R.id.button_song_5);
		song6Button = findViewById(R.id.button_song_6);
		song7Button = findViewById(R.id.button_song_7);
		// The stop button releases the shared player; its handler is the last one set up below.
		stop = findViewById(R.id.button_stop);

		
		// The seven track handlers follow one pattern and differ only in their index. If any other
		// track's flag is set, they switch tracks; if their own flag is clear, they create a fresh
		// player; otherwise they toggle pause and resume.
		song1Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Recorded before branching, so even a pause tap leaves the index pointing here.
				// onResume and onCompletion both read it.
				Global.current_index = 0;

				// Example: track 3 is flagged as playing and button 1 is tapped. This branch runs,
				// button 1 shows pause and the other six show play, track 1 starts, and all other
				// flags are cleared.
				if (Global.song2Playing || Global.song3Playing
						|| Global.song4Playing || Global.song5Playing
						|| Global.song6Playing || Global.song7Playing) {
					/** new song will be playing **/
					song1Button.setBackgroundResource(R.drawable.pause);
					song2Button.setBackgroundResource(R.drawable.play);
					song3Button.setBackgroundResource(R.drawable.play);
					song4Button.setBackgroundResource(R.drawable.play);
					song5Button.setBackgroundResource(R.drawable.play);
					song6Button.setBackgroundResource(R.drawable.play);
					song7Button.setBackgroundResource(R.drawable.play);
					// stopCurrentAndExecuteNew reads none of the flags, so setting this flag
					// before the call and clearing the others after it gives the same result
					// either way.
					Global.song1Playing = true;
					Global.PAUSED=false;
					// Replaces the existing player with one for songs[0], if a player exists.
					stopCurrentAndExecuteNew(0);
					/** Releasing all previous song **/
					Global.song2Playing = false;
					Global.song3Playing = false;
					Global.song4Playing = false;
					Global.song5Playing = false;
					Global.song6Playing = false;
					Global.song7Playing = false;
				} else if (!Global.song1Playing) {
					/** New Song will be started **/
					Global.mediaPlayer = MediaPlayer.create(Music.this,
							songs[0]);
					// Reached when no flag is set, for example on first launch or after the stop
					// button cleared everything.
					Log.d("audiplayer starting", "song started");
					// MediaPlayer.create returns an already prepared player, so start can follow
					// directly.
					Global.mediaPlayer.start();
					song1Button.setBackgroundResource(R.drawable.pause);

					// Lets onCompletion advance to track 2 when this track ends.
					Global.mediaPlayer.setOnCompletionListener(Music.this);
					Global.song1Playing = true;
					Global.PAUSED=false;
				} else {
					/** this song is the current one: toggle pause/play **/
					if (Global.mediaPlayer != null && Global.mediaPlayer.isPlaying()) {
						// The player is kept, not released, so a later tap on the same button
						// resumes from the same position.
						Global.mediaPlayer.pause();
						Log.d("pause","pause");
						Global.PAUSED = true;
						song1Button.setBackgroundResource(R.drawable.play);
					} else if(Global.mediaPlayer != null) {
						/** song was paused, resume it **/
						Global.mediaPlayer.start();
						// Resuming clears PAUSED, so onResume shows this button as pause again.
						Global.PAUSED=false;
						Log.d("play","play");
						song1Button.setBackgroundResource(R.drawable.pause);
						// Re-attaches this activity as listener, in case the player was created by
						// an earlier instance of the screen.
						Global.mediaPlayer.setOnCompletionListener(Music.this);
					}

				}

			}
		});

		// Same three-way pattern as button 1, for songs[1] and index 1.
		song2Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: during track 2, onCompletion has already set the index to 1 and the
				// flag for track 2. A tap here then falls into the pause/resume branch.
				Global.current_index = 1;

				if (Global.song1Playing || Global.song3Playing
						|| Global.song4Playing || Global.song5Playing
						|| Global.song6Playing || Global.song7Playing) {
					/** new song will be playing **/
					Log.d("first song was released","second song start");
					song1Button.setBackgroundResource(R.drawable.play);
					song2Button.setBackgroundResource(R.drawable.pause);
					song3Button.setBackgroundResource(R.drawable.play);
					song4Button.setBackgroundResource(R.drawable.play);
					song5Button.setBackgroundResource(R.drawable.play);
					song6Button.setBackgroundResource(R.drawable.play);
					song7Button.setBackgroundResource(R.drawable.play);
					Global.song2Playing = true;
					Global.PAUSED=false;
					// Swaps the player for songs[1]. The clearing below then leaves only the track
					// 2 flag set.
					stopCurrentAndExecuteNew(1);
					/** Releasing all previous song **/
					Global.song1Playing = false;
					Global.song3Playing = false;
					Global.song4Playing = false;
					Global.song5Playing = false;
					Global.song6Playing = false;
					Global.song7Playing = false;
				} else if (!Global.song2Playing) {
					/** New Song will be started **/
					Global.mediaPlayer = MediaPlayer.create(Music.this,
							songs[1]);
					// The player is created straight from the raw resource id in songs[1].
					Log.d("audiplayer starting", "song started");
					Global.mediaPlayer.start();
					song2Button.setBackgroundResource(R.drawable.pause);

					Global.mediaPlayer.setOnCompletionListener(Music.this);

					Global.song2Playing = true;
					Global.PAUSED=false;
				} else {
					/** this song is the current one: toggle pause/play **/
					if (Global.mediaPlayer != null && Global.mediaPlayer.isPlaying()) {
						Global.mediaPlayer.pause();
						Global.PAUSED=true;
						Log.d("pause","pause");
						song2Button.setBackgroundResource(R.drawable.play);
					} else if(Global.mediaPlayer != null) {
						/** song was paused, resume it **/
						Global.mediaPlayer.start();
						Global.PAUSED = false;
						song2Button.setBackgroundResource(R.drawable.pause);
					}

				}
			}
		});

		// Same pattern for songs[2], index 2.
		song3Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Global.current_index = 2;

				if (Global.song1Playing || Global.song2Playing
						|| Global.song4Playing || Global.song5Playing
						|| Global.song6Playing || Global.song7Playing) {
					/** new song will be playing **/
					song1Button.setBackgroundResource(R.drawable.play);
					song2Button.setBackgroundResource(R.drawable.play);
					song3Button.setBackgroundResource(R.drawable.pause);
					song4Button.setBackgroundResource(R.drawable.play);
					song5Button.setBackgroundResource(R.drawable.play);
					song6Button.setBackgroundResource(R.drawable.play);
					song7Button.setBackgroundResource(R.drawable.play);
					Global.song3Playing = true;
					Global.PAUSED=false;
					// Swaps the player for the third track.
					stopCurrentAndExecuteNew(2);
					/** Releasing all previous song **/
					Global.song1Playing = false;
					Global.song2Playing = false;
					Global.song4Playing = false;
					Global.song5Playing = false;
					Global.song6Playing = false;
					Global.song7Playing = false;
				} else if (!Global.song3Playing) {
					/** New Song will be started **/
					Global.mediaPlayer = MediaPlayer.create(Music.this,
							songs[2]);
					Global.mediaPlayer.start();
					song3Button.setBackgroundResource(R.drawable.pause);

					Global.mediaPlayer.setOnCompletionListener(Music.this);
					Global.song3Playing = true;
					Global.PAUSED=false;
				} else {
					/** this song is the current one: toggle pause/play **/
					if (Global.mediaPlayer != null && Global.mediaPlayer.isPlaying()) {
						Global.mediaPlayer.pause();
						Global.PAUSED=true;
						song3Button.setBackgroundResource(R.drawable.play);
					} else if(Global.mediaPlayer != null){
						/** song was paused, resume it **/
						Global.mediaPlayer.start();
						song3Button.setBackgroundResource(R.drawable.pause);
						Global.PAUSED=false;
					}

				}
			}
		});

		// Same pattern for songs[3], index 3.
		song4Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Global.current_index = 3;

				if (Global.song1Playing || Global.song2Playing
						|| Global.song3Playing || Global.song5Playing
						|| Global.song6Playing || Global.song7Playing) {
					/** new song will be playing **/
					song1Button.setBackgroundResource(R.drawable.play);
					song2Button.setBackgroundResource(R.drawable.play);
					song3Button.setBackgroundResource(R.drawable.play);
					song4Button.setBackgroundResource(R.drawable.pause);
					song5Button.setBackgroundResource(R.drawable.play);
					song6Button.setBackgroundResource(R.drawable.play);
					song7Button.setBackgroundResource(R.drawable.play);
					Global.song4Playing = true;
					Global.PAUSED=false;
					// Swaps the player for the fourth track.
					stopCurrentAndExecuteNew(3);
					/** Releasing all previous song **/
					Global.song1Playing = false;
					Global.song2Playing = false;
					Global.song3Playing = false;
					Global.song5Playing = false;
					Global.song6Playing = false;
					Global.song7Playing = false;
				} else if (!Global.song4Playing) {
					/** New Song will be started **/
					Global.mediaPlayer = MediaPlayer.create(Music.this,
							songs[3]);
					Global.mediaPlayer.start();
					song4Button.setBackgroundResource(R.drawable.pause);

					Global.mediaPlayer.setOnCompletionListener(Music.this);
					Global.song4Playing = true;
					Global.PAUSED=false;
				} else {
					/** this song is the current one: toggle pause/play **/
					if (Global.mediaPlayer != null && Global.mediaPlayer.isPlaying()) {
						Global.mediaPlayer.pause();
						Global.PAUSED=true;
						song4Button.setBackgroundResource(R.drawable.play);
					} else if(Global.mediaPlayer !=null){
						/** song was paused, resume it **/
						Global.mediaPlayer.start();
						song4Button.setBackgroundResource(R.drawable.pause);
						Global.PAUSED=false;
					}

				}
			}
		});

		// Same pattern for songs[4], index 4.
		song5Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Global.current_index = 4;

				if (Global.song1Playing || Global.song2Playing
						|| Global.song3Playing || Global.song4Playing
						|| Global.song6Playing || Global.song7Playing) {
					/** new song will be playing **/
					song1Button.setBackgroundResource(R.drawable.play);
					song2Button.setBackgroundResource(R.drawable.play);
					song3Button.setBackgroundResource(R.drawable.play);
					song4Button.setBackgroundResource(R.drawable.play);
					song5Button.setBackgroundResource(R.drawable.pause);
					song6Button.setBackgroundResource(R.drawable.play);
					song7Button.setBackgroundResource(R.drawable.play);
					Global.song5Playing = true;
					Global.PAUSED=false;
					// Swaps the player for the fifth track.
					stopCurrentAndExecuteNew(4);
					/** Releasing all previous song **/
					Global.song1Playing = false;
					Global.song2Playing = false;
					Global.song3Playing = false;
					Global.song4Playing = false;
					Global.song6Playing = false;
					Global.song7Playing = false;
				} else if (!Global.song5Playing) {
					/** New Song will be started **/
					Global.mediaPlayer = MediaPlayer.create(Music.this,
							songs[4]);
					Global.mediaPlayer.start();
					song5Button.setBackgroundResource(R.drawable.pause);

					Global.mediaPlayer.setOnCompletionListener(Music.this);
					Global.song5Playing = true;
					Global.PAUSED=false;
				} else {
					/** this song is the current one: toggle pause/play **/
					if (Global.mediaPlayer != null && Global.mediaPlayer.isPlaying()) {
						Global.mediaPlayer.pause();
						Global.PAUSED=true;
						song5Button.setBackgroundResource(R.drawable.play);
					} else if(Global.mediaPlayer != null){
						/** song was paused, resume it **/
						Global.mediaPlayer.start();
						Global.PAUSED=false;
						song5Button.setBackgroundResource(R.drawable.pause);
					}

				}
			}
		});

		// Same pattern for songs[5], index 5.
		song6Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Global.current_index = 5;

				if (Global.song1Playing || Global.song2Playing
						|| Global.song3Playing || Global.song4Playing
						|| Global.song5Playing || Global.song7Playing) {
					/** new song will be playing **/
					song1Button.setBackgroundResource(R.drawable.play);
					song2Button.setBackgroundResource(R.drawable.play);
					song3Button.setBackgroundResource(R.drawable.play);
					song4Button.setBackgroundResource(R.drawable.play);
					song5Button.setBackgroundResource(R.drawable.play);
					song6Button.setBackgroundResource(R.drawable.pause);
					song7Button.setBackgroundResource(R.drawable.play);
					Global.song6Playing = true;
					Global.PAUSED=false;
					// Swaps the player for the sixth track.
					stopCurrentAndExecuteNew(5);
					/** Releasing all previous song **/
					Global.song1Playing = false;
					Global.song2Playing = false;
					Global.song3Playing = false;
					Global.song4Playing = false;
					Global.song5Playing = false;
					Global.song7Playing = false;
				} else if (!Global.song6Playing) {
					/** New Song will be started **/
					Global.mediaPlayer = MediaPlayer.create(Music.this,
							songs[5]);
					Global.mediaPlayer.start();
					song6Button.setBackgroundResource(R.drawable.pause);

					Global.mediaPlayer.setOnCompletionListener(Music.this);
					Global.song6Playing = true;
					Global.PAUSED=false;
				} else {
					/** this song is the current one: toggle pause/play **/
					if (Global.mediaPlayer != null && Global.mediaPlayer.isPlaying()) {
						Global.mediaPlayer.pause();
						Global.PAUSED=true;
						song6Button.setBackgroundResource(R.drawable.play);
					} else if(Global.mediaPlayer != null){
						/** song was paused, resume it **/
						Global.mediaPlayer.start();
						Global.PAUSED=false;
						song6Button.setBackgroundResource(R.drawable.pause);
					}

				}
			}
		});

		// Same pattern for songs[6], index 6, the last track in the array.
		song7Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Global.current_index = 6;

				if (Global.song1Playing || Global.song2Playing
						|| Global.song3Playing || Global.song4Playing
						|| Global.song5Playing || Global.song6Playing) {
					/** new song will be playing **/
					song1Button.setBackgroundResource(R.drawable.play);
					song2Button.setBackgroundResource(R.drawable.play);
					song3Button.setBackgroundResource(R.drawable.play);
					song4Button.setBackgroundResource(R.drawable.play);
					song5Button.setBackgroundResource(R.drawable.play);
					song6Button.setBackgroundResource(R.drawable.play);
					song7Button.setBackgroundResource(R.drawable.pause);
					Global.song7Playing = true;
					Global.PAUSED=false;
					// Swaps the player for the seventh track.
					stopCurrentAndExecuteNew(6);
					/** Releasing all previous song **/
					Global.song1Playing = false;
					Global.song2Playing = false;
					Global.song3Playing = false;
					Global.song4Playing = false;
					Global.song5Playing = false;
					Global.song6Playing = false;
				} else if (!Global.song7Playing) {
					/** New Song will be started **/
					Global.mediaPlayer = MediaPlayer.create(Music.this,
							songs[6]);
					Global.mediaPlayer.start();
					song7Button.setBackgroundResource(R.drawable.pause);

					Global.mediaPlayer.setOnCompletionListener(Music.this);

					Global.song7Playing = true;
					Global.PAUSED=false;
				} else {
					/** this song is the current one: toggle pause/play **/
					if (Global.mediaPlayer != null && Global.mediaPlayer.isPlaying()) {
						Global.mediaPlayer.pause();
						Global.PAUSED=true;
						song7Button.setBackgroundResource(R.drawable.play);
					} else if(Global.mediaPlayer != null){
						/** song was paused, resume it **/
						Global.mediaPlayer.start();
						Global.PAUSED=false;
						song7Button.setBackgroundResource(R.drawable.pause);
					}

				}
			}
		});

		// Stops playback entirely and frees the shared player.
		stop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Set on every tap, so onResume will show every button as play for the current
				// index, even when nothing was playing.
				Global.PAUSED = true;
				if (v.getId() == R.id.button_stop) {
					// When the player exists but is paused, only PAUSED changes, and the player
					// and the track flags stay as they were.
					if (Global.mediaPlayer != null
							&& Global.mediaPlayer.isPlaying()) {
						song1Button.setBackgroundResource(R.drawable.play);
						song2Button.setBackgroundResource(R.drawable.play);
						song3Button.setBackgroundResource(R.drawable.play);
						song4Button.setBackgroundResource(R.drawable.play);
						song5Button.setBackgroundResource(R.drawable.play);
						song6Button.setBackgroundResource(R.drawable.play);
						song7Button.setBackgroundResource(R.drawable.play);
						// Stop, then release, then null the field, so no handler can call into a
						// released player. With all flags cleared below, the next track tap takes
						// the fresh-player branch.
						Global.mediaPlayer.stop();
						Global.mediaPlayer.release();
						Global.mediaPlayer = null;
						// With every flag false, each track handler's first two checks lead to
						// creating a new player.
						Global.song1Playing = false;
						Global.song2Playing = false;
						Global.song3Playing = false;
						Global.song4Playing = false;
						Global.song5Playing = false;
						Global.song6Playing = false;
						Global.song7Playing = false;
					}

				}

			}
		});

	}

	/**
	 * Replaces the shared player with a new one for songs[i] and starts it. It does nothing when
	 * no player exists, because the creation step sits inside the null check.
	 */
	private void stopCurrentAndExecuteNew(int i) {
		if (Global.mediaPlayer != null) {
			// A playing player is stopped before it is released. A paused one is released without
			// stopping, in the else branch below.
			if (Global.mediaPlayer.isPlaying()) {
				Log.w("===============>", "previous song was released");
				Global.mediaPlayer.stop();
				Global.mediaPlayer.release();
				// The null assignment is overwritten a few lines later by the new player.
				Global.mediaPlayer = null;
			} else {
				// a paused player is released too before it is replaced
				Global.mediaPlayer.release();
			}
			/** New Song will be started **/
			Global.mediaPlayer = MediaPlayer.create(Music.this, songs[i]);
			Log.d("audiplayer starting", "song started");
			// The new player is already prepared by MediaPlayer.create, so start follows at once.
			Global.mediaPlayer.start();
			// Registers this activity again, because a freshly created player has no completion
			// listener.
			Global.mediaPlayer.setOnCompletionListener(this);
		}
	}

	/**
	 * Only delegates to the default behaviour, which finishes the activity. The player in Global
	 * is left running.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Called on the main thread by the shared player when a track ends. It moves to the next
	 * index, updates the two affected buttons and flags, and then either loads the next track into
	 * the same player or stops at the wrap-around.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Advance to the next song; after the last one playback stops
		Global.current_index = (Global.current_index + 1) % songs.length;
		// Automatic advance always moves from index - 1 to index, so only those two buttons swap
		// images and flags, and the other buttons keep what they showed.
		if (Global.current_index == 1) {
			// Example: track 1 ends with index 0. The index becomes 1, button 1 shows play and
			// button 2 shows pause, and songs[1] is loaded below.
			song1Button.setBackgroundResource(R.drawable.play);
			song2Button.setBackgroundResource(R.drawable.pause);
			Global.song2Playing = true;
			Global.song1Playing = false;
		} else if (Global.current_index == 2) {
			song2Button.setBackgroundResource(R.drawable.play);
			song3Button.setBackgroundResource(R.drawable.pause);
			Global.song3Playing = true;
			Global.song2Playing = false;
		} else if (Global.current_index == 3) {
			song3Button.setBackgroundResource(R.drawable.play);
			song4Button.setBackgroundResource(R.drawable.pause);
			Global.song4Playing = true;
			Global.song3Playing = false;
		} else if (Global.current_index == 4) {
			song4Button.setBackgroundResource(R.drawable.play);
			song5Button.setBackgroundResource(R.drawable.pause);
			Global.song5Playing = true;
			Global.song4Playing = false;
		} else if (Global.current_index == 5) {
			song5Button.setBackgroundResource(R.drawable.play);
			song6Button.setBackgroundResource(R.drawable.pause);
			Global.song6Playing = true;
			Global.song5Playing = false;
		} else if (Global.current_index == 6) {
			song6Button.setBackgroundResource(R.drawable.play);
			song7Button.setBackgroundResource(R.drawable.pause);
			Global.song7Playing = true;
			Global.song6Playing = false;
		} else if (Global.current_index == 0) {
			// Reached only after track 7 ends: (6 + 1) % 7 gives 0. Button 7 goes back to play and
			// no new track is loaded.
			song7Button.setBackgroundResource(R.drawable.play);
			Global.song1Playing = true;
		}
		// Non-zero index: the same player object is reused, so the completion listener set earlier
		// stays attached and this method runs again for the next track.
		if (Global.current_index != 0) {
			try {
				// A completed player must be returned to the idle state before setDataSource is
				// allowed, which is why reset comes first.
				Global.mediaPlayer.reset();
				// The raw resource is read through a descriptor with an offset and a length,
				// because raw resources are packed inside the app package and are not standalone
				// files.
				AssetFileDescriptor descriptor = getResources().openRawResourceFd(
						songs[Global.current_index]);
				Global.mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset(),
						descriptor.getDeclaredLength());
				// Closed once setDataSource has been given the descriptor, offset and declared
				// length.
				descriptor.close();
				// Synchronous prepare on the main thread; it returns only when the track is ready
				// to start.
				Global.mediaPlayer.prepare();
				Global.mediaPlayer.start();
			} catch (Exception e) {
				// Any failure in reset, loading, prepare or start only shows a short toast. The
				// player is left in whatever state the failing call produced.
				Toast.makeText(getApplicationContext(), "error",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			// The player is stopped but not released, so it stays in Global.
			Global.mediaPlayer.stop();
			// -1 matches no case in onResume's switch, so a later resume leaves the button images
			// as they are.
			Global.current_index = -1;
		}

	}

	/**
	 * Only logs. No playback state goes into the bundle, since all of it lives in Global.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Log.d("==============>", "onSavedInstanceState");
		super.onSaveInstanceState(outState);
	}

	/**
	 * Only logs and delegates. Button state is rebuilt in onResume from Global, not from the
	 * bundle.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Log.d("==============>", "onSavedInstanceState");
		super.onRestoreInstanceState(savedInstanceState);

	}

	/**
	 * Runs on every return to the screen, including right after onCreate. It repaints the seven
	 * buttons from Global.current_index and Global.PAUSED, because a new instance starts with the
	 * layout's default images.
	 */
	@Override
	protected void onResume() {
		// Restore the button images for the current song
		Log.d("CurrentIndex is", "" + Global.current_index);
		// Each case paints its own button as pause and the rest as play when not paused, or all
		// seven as play when paused. Values outside 0 to 6, such as -1, skip the switch.
		switch (Global.current_index) {
		// Example: index 0 with PAUSED false gives button 1 pause, buttons 2 to 7 play, and sets
		// song1Playing. With PAUSED true all seven show play, and the flags are left untouched.
		case 0:

			Log.w("in if", "===========================================");

			// Only the matching flag is set here; the other flags are not cleared in this method.
			if (!Global.PAUSED) {
				song1Button.setBackgroundResource(R.drawable.pause);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
				Global.song1Playing = true;
			} else {
				// Paused or stopped: every button offers play, since the stop handler also sets
				// PAUSED.
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
			}

			break;

		// Index 1, track 2; same layout as case 0 with button 2 as the current one.
		case 1:
			Log.w("in if", "==========================================");

			if (!Global.PAUSED) {
				song2Button.setBackgroundResource(R.drawable.pause);
				song1Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
				Global.song2Playing = true;
			} else {
				song2Button.setBackgroundResource(R.drawable.play);
				song1Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
			}
			break;

		// Index 2, track 3.
		case 2:
			Log.w("in if", "==========================================");

			if (!Global.PAUSED) {
				song3Button.setBackgroundResource(R.drawable.pause);
				song2Button.setBackgroundResource(R.drawable.play);
				song1Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
				Global.song3Playing = true;
			} else {
				song3Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song1Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
			}
			break;

		// Index 3, track 4.
		case 3:
			Log.w("in if", "==========================================");

			if (!Global.PAUSED) {
				song4Button.setBackgroundResource(R.drawable.pause);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
				Global.song4Playing = true;
			} else {
				song4Button.setBackgroundResource(R.drawable.play);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
			}

			break;

		// Index 4, track 5.
		case 4:
			Log.w("in if", "==========================================");

			if (!Global.PAUSED) {
				song5Button.setBackgroundResource(R.drawable.pause);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
				Global.song5Playing = true;
			} else {
				song5Button.setBackgroundResource(R.drawable.play);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
			}

			break;

		// Index 5, track 6.
		case 5:
			Log.w("in if", "==========================================");

			if (!Global.PAUSED) {
				song6Button.setBackgroundResource(R.drawable.pause);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
				Global.song6Playing = true;
			} else {
				song6Button.setBackgroundResource(R.drawable.play);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song7Button.setBackgroundResource(R.drawable.play);
			}
			break;

		// Index 6, track 7.
		case 6:
			Log.w("in if", "==========================================");

			if (!Global.PAUSED) {
				song7Button.setBackgroundResource(R.drawable.pause);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
				Global.song7Playing = true;
			} else {
				song7Button.setBackgroundResource(R.drawable.play);
				song1Button.setBackgroundResource(R.drawable.play);
				song2Button.setBackgroundResource(R.drawable.play);
				song3Button.setBackgroundResource(R.drawable.play);
				song4Button.setBackgroundResource(R.drawable.play);
				song5Button.setBackgroundResource(R.drawable.play);
				song6Button.setBackgroundResource(R.drawable.play);
			}
			break;

		}
		// A player started by an earlier instance of this screen reports its completion here now.
		if (Global.mediaPlayer != null) {
			Global.mediaPlayer.setOnCompletionListener(this);
		}
		// The framework call comes after the buttons and listener are updated; the ad view is
		// resumed last.
		super.onResume();
		adView.resume();
	}
	/**
	 * The ad view is paused before the activity pauses. The shared player is not touched, so audio
	 * keeps playing in the background.
	 */
	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	/**
	 * Frees the ad view. The player in Global is not released, so playback and its state carry
	 * over to the next instance.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
