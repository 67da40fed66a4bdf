/*
 * Checks the splash screen's timed sequence. On create it starts the title song and the first
 * image's fade-out, then the images change over time, and only after the last step does
 * MainActivity start and the splash finish. The second test checks that the timed steps do not
 * fire while the splash is paused and stopped, and that they continue once it comes back.
 */
package com.wellatec.saibaba_aarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void songPlaysImagesStepAndMainActivityFollows() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create();
		SplashScreen splash = controller.get();
		assertTrue(splash.mp.isPlaying());
		assertEquals(R.raw.titlesong, shadowOf(splash.mp).getSourceResId());
		assertSame(splash.fadeOut, splash.iv1.getAnimation());
		controller.start().resume().visible();

		// Each idle of 4300 ms passes one step. After the first, image two shows; after the
		// second, nothing has started yet; after the third, about 12.9 seconds in, MainActivity
		// starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4300));
		assertEquals(View.INVISIBLE, splash.iv1.getVisibility());
		assertEquals(View.VISIBLE, splash.iv2.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4300));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4300));
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

		// Pausing the activity must stop the song.
		controller.pause();
		assertFalse(splash.mp.isPlaying());
	}

	@Test
	public void leavingTheSplashHoldsItsStepsUntilItComesBack() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
		controller.pause().stop();
		// Thirteen seconds would be enough for all three steps if they kept running while the
		// splash was stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());

		controller.restart().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
		assertEquals(MainActivity.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
	}
}
