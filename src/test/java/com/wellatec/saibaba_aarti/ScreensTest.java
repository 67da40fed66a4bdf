/*
 * Checks a chapter screen's text and font, the Facebook and Play web pages, the location screen,
 * and the banner on each screen that has one. loadsInOneWebView is shared by the two web page
 * tests: it checks the first URL loaded and the WebView settings, and that the page's client loads
 * a followed link in the same view.
 */
package com.wellatec.saibaba_aarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.wellatec.saibaba_aarti.bussinessprocess.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void chapterShowsTheEntryOfItsPositionInTheGautamiFont() {
		// The chapter texts and the list names must have the same length, since a list position is
		// used directly as an index into the texts.
		String[] chapters = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.satcharitra_desc);
		assertEquals(Global.getSatcharitra_list_names().length, chapters.length);

		Satcharitra_desp chapter = Robolectric.buildActivity(Satcharitra_desp.class,
				new Intent().putExtra("sat_Id", 55)).setup().get();
		TextView text = chapter.findViewById(R.id.sat_desp);
		assertEquals(chapters[55], text.getText().toString());
		// Position 55 is expected to hold text beginning with "57 ", which pins the mapping from
		// position to entry.
		assertTrue(chapters[55].startsWith("57 "));
		assertNotEquals(Typeface.DEFAULT, text.getTypeface());

		// Without the extra, the screen falls back to entry 0.
		chapter = Robolectric.setupActivity(Satcharitra_desp.class);
		assertEquals(chapters[0], ((TextView) chapter.findViewById(R.id.sat_desp)).getText().toString());
	}

	static void loadsInOneWebView(Activity page, String url) {
		WebView webView = page.findViewById(R.id.wv);
		ShadowWebView shadow = shadowOf(webView);
		assertEquals(url, shadow.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
		shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/next");
		assertEquals("https://example.org/next", shadow.getLastLoadedUrl());
	}

	@Test
	public void facebookLoadsItsPage() {
		Facebook page = Robolectric.setupActivity(Facebook.class);
		loadsInOneWebView(page, page.url);
	}

	@Test
	public void playLoadsTheStoreSearch() {
		Play page = Robolectric.setupActivity(Play.class);
		loadsInOneWebView(page, page.url);
	}

	@Test
	public void locationOpensAnEmptyWindow() {
		Location location = Robolectric.setupActivity(Location.class);
		assertFalse(location.isFinishing());
		assertEquals(0, ((ViewGroup) location.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void everyBannerLoadsAnAdAndFollowsTheActivity() {
		for (Class<? extends Activity> screen : List.of(Music.class, Photoview.class,
				Satcharitra_desp.class, Facebook.class, Play.class)) {
			// The static flag is cleared on each pass, so each screen must initialise the ad SDK
			// itself rather than rely on an earlier screen's call.
			MobileAds.initialized = false;
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			AdView adView = controller.get().findViewById(R.id.adView);
			assertTrue(MobileAds.initialized);
			assertNotNull(adView.request);
			// Pausing and resuming the activity must reach the banner; this is checked through the
			// flag the ad view keeps.
			controller.pause();
			assertTrue(adView.paused);
			controller.resume();
			assertFalse(adView.paused);
		}
	}
}
