/*
 * Runs MainActivity's real tab host on a simulated host, with the RealTabs shadows so that each
 * tab's activity is actually created. It checks the three tabs' icons, height and colours, and
 * what each tab's buttons or list items start. The tab helper switches the current tab and fetches
 * that tab's activity from the local activity manager by tag; started reads the next intent the
 * application recorded and checks its target class.
 */
package com.wellatec.saibaba_aarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabWidget;

import com.wellatec.saibaba_aarti.bussinessprocess.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class,
		RealTabs.NoSdkSandbox.class })
public class TabsTest {
	MainActivity main;

	@Before
	public void open() {
		main = Robolectric.setupActivity(MainActivity.class);
	}

	Activity tab(int index) {
		main.getTabHost().setCurrentTab(index);
		// Tab tags are one-based: index 0 is "Tab1".
		return main.getLocalActivityManager().getActivity("Tab" + (index + 1));
	}

	Intent started(Class<?> expected) {
		// The application's record is read; each call takes the next started intent, so checks
		// must follow the order of the clicks.
		Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static int color(android.view.View tab) {
		return ((ColorDrawable) tab.getBackground()).getColor();
	}

	@Test
	public void threeIconTabsColouredOnEverySwitch() {
		TabWidget tabs = main.getTabWidget();
		assertEquals(3, tabs.getChildCount());
		int[] icons = { R.drawable.home_icon, R.drawable.home_satcharitra, R.drawable.more_icon };
		for (int i = 0; i < 3; i++) {
			assertEquals(85, tabs.getChildAt(i).getLayoutParams().height);
			ImageView icon = tabs.getChildAt(i).findViewById(android.R.id.icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		// The selected tab is dark red and the others orange. After switching to tab 2, tabs 0 and
		// 1 are orange; switching to tab 1 then makes it dark red and returns tab 2 to orange.
		assertEquals(Color.rgb(122, 36, 46), color(tabs.getChildAt(0)));
		assertEquals(Color.rgb(236, 172, 70), color(tabs.getChildAt(1)));

		assertTrue(tab(2) instanceof More);
		assertEquals(Color.rgb(236, 172, 70), color(tabs.getChildAt(0)));
		assertEquals(Color.rgb(236, 172, 70), color(tabs.getChildAt(1)));
		assertEquals(Color.rgb(122, 36, 46), color(tabs.getChildAt(2)));
		assertTrue(tab(1) instanceof Satcharitra);
		assertEquals(Color.rgb(122, 36, 46), color(tabs.getChildAt(1)));
		assertEquals(Color.rgb(236, 172, 70), color(tabs.getChildAt(2)));
		assertTrue(tab(0) instanceof Home);
	}

	@Test
	public void homeOpensMusicAndEachImageInPhotoview() {
		Home home = (Home) tab(0);
		home.findViewById(R.id.aarti_btn).performClick();
		started(Music.class);

		LinearLayout list = home.findViewById(R.id.home_list);
		// The layout gives home_list one child before the images, so the sixth image, index 5, is
		// child 6, and it sends 5 as ig_id.
		assertEquals(1 + Global.getLrg_image().length, list.getChildCount());
		ImageView sixth = (ImageView) list.getChildAt(1 + 5);
		assertEquals(R.drawable.gallery_img6, shadowOf(sixth.getDrawable()).getCreatedFromResId());
		sixth.performClick();
		assertEquals(5, started(Photoview.class).getIntExtra("ig_id", -1));
	}

	@Test
	public void satcharitraListsTheLabelsAndOpensTheTappedChapter() {
		ListView list = (ListView) tab(1).findViewById(R.id.sat_list);
		// Fifty-six rows are expected, one per chapter name, and clicking row 40 must send 40.
		assertEquals(56, list.getAdapter().getCount());
		assertEquals(Global.getSatcharitra_list_names()[40], list.getAdapter().getItem(40));
		list.performItemClick(null, 40, 40);
		assertEquals(40, started(Satcharitra_desp.class).getIntExtra("sat_Id", -1));
	}

	@Test
	public void moreOpensFacebookPlayAndLocation() {
		More more = (More) tab(2);
		more.findViewById(R.id.facebook_btn).performClick();
		started(Facebook.class);
		more.findViewById(R.id.play_btn).performClick();
		started(Play.class);
		more.findViewById(R.id.location_btn).performClick();
		started(Location.class);
	}
}
