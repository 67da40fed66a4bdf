/*
 * Opens Photoview at index 7, the last of eight images, and checks two things. The previous and
 * next buttons and horizontal swipes must step through the images and wrap at both ends. Setting
 * the wallpaper must use the shown image scaled to the display size. The shows helper checks both
 * the counter text and the drawable, and swipe feeds one down, one move and one up event to the
 * large image.
 */
package com.wellatec.saibaba_aarti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.wellatec.saibaba_aarti.bussinessprocess.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoviewTest {
	Photoview photo;

	@Before
	public void open() {
		Intent intent = new Intent().putExtra("ig_id", 7);
		photo = Robolectric.buildActivity(Photoview.class, intent).setup().get();
	}

	void shows(int index) {
		// The counter is one-based over eight images, so index 7 reads 8/8.
		assertEquals((index + 1) + "/8", ((TextView) photo.findViewById(R.id.valu_btn)).getText().toString());
		assertEquals((int) Global.getLrg_image()[index],
				shadowOf(photo.lrg_img.getDrawable()).getCreatedFromResId());
	}

	void swipe(float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		photo.lrg_img.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		photo.lrg_img.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		photo.lrg_img.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	@Test
	public void buttonsAndSwipesStepThroughTheImagesAndWrap() {
		shows(7);
		photo.findViewById(R.id.nxt_btn).performClick();
		shows(0);
		photo.findViewById(R.id.prvs_btn).performClick();
		shows(7);
		photo.findViewById(R.id.prvs_btn).performClick();
		shows(6);

		// A left-to-right drag goes back one image (6 to 5) and a right-to-left drag goes forward,
		// wrapping from 7 to 0; the 10-pixel drag at the end changes nothing.
		swipe(100, 400);
		shows(5);
		swipe(400, 100);
		swipe(400, 100);
		shows(7);
		swipe(400, 100);
		shows(0);
		swipe(100, 400);
		shows(7);
		swipe(200, 210);
		shows(7);
	}

	@Test
	public void setWallpaperSetsTheShownImageScaledToTheScreen() {
		// One step back from index 7 shows index 6, whose drawable is gallery_img7, so the
		// wallpaper bitmap must come from that resource.
		photo.findViewById(R.id.prvs_btn).performClick();
		photo.findViewById(R.id.set_wall_btn).performClick();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(photo)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(photo.getResources().getDisplayMetrics().widthPixels, wallpaper.getWidth());
		assertEquals(photo.getResources().getDisplayMetrics().heightPixels, wallpaper.getHeight());
		assertEquals(R.drawable.gallery_img7, shadowOf(photo.bitmap).getCreatedFromResId());
		assertEquals("set as wallpaper succesfully done", ShadowToast.getTextOfLatestToast());
	}
}
