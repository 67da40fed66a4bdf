/*
 * Drives the Music screen's seven song buttons and stop button on a simulated host, then checks
 * the player shared through Global: which raw song plays, which button shows the pause image, and
 * what the Global flags read. reset runs before each test to clear that static state, which
 * outlives a single activity. The click, showsPause and plays helpers are combined to cover play,
 * pause, resume, switching songs, stopping, moving on after a song ends, and a recreated screen
 * reading its state back from Global.
 */
package com.wellatec.saibaba_aarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import com.wellatec.saibaba_aarti.bussinessprocess.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	/**
	 * Index 0 to 6 maps to song 1 to 7; click and showsPause take this index, not the song number.
	 */
	static final int[] BUTTONS = { R.id.button_song_1, R.id.button_song_2, R.id.button_song_3, R.id.button_song_4,
			R.id.button_song_5, R.id.button_song_6, R.id.button_song_7 };
	Music music;

	@Before
	public void reset() {
		// Global's fields are static and survive between tests in one process, so each is cleared
		// before the activity is built; a leftover player or flag would change what the first
		// click does.
		Global.mediaPlayer = null;
		Global.current_index = -1;
		Global.song1Playing = Global.song2Playing = Global.song3Playing = Global.song4Playing = false;
		Global.song5Playing = Global.song6Playing = Global.song7Playing = Global.PAUSED = false;
		// Every data source reports a length of 60000 ms, so idling the main looper for 61 seconds
		// lets a song reach its end.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// A raw song reached through a file descriptor is told by its offset in the package.
		DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
		music = Robolectric.setupActivity(Music.class);
	}

	void click(int song) {
		music.findViewById(BUTTONS[song]).performClick();
	}

	/** Asserts the one button that shows pause (-1: none). */
	void showsPause(int song) {
		for (int i = 0; i < BUTTONS.length; i++) {
			Button button = music.findViewById(BUTTONS[i]);
			assertEquals(i == song ? R.drawable.pause : R.drawable.play,
					shadowOf(button.getBackground()).getCreatedFromResId());
		}
	}

	/** Asserts that the shared player plays rawId, whether it was created for it or reset onto it. */
	void plays(int rawId) throws IOException {
		assertTrue(Global.mediaPlayer.isPlaying());
		ShadowMediaPlayer shadow = shadowOf(Global.mediaPlayer);
		try (AssetFileDescriptor song = music.getResources().openRawResourceFd(rawId)) {
			// The check passes in either of two cases: the player was created from the raw id, or
			// it was given a descriptor whose data source matches that raw file's offset through
			// the transform set in reset.
			assertTrue(shadow.getSourceResId() == rawId
					|| shadow.getDataSource().equals(DataSource.toDataSource("raw@" + song.getStartOffset())));
		}
	}

	@Test
	public void playPauseResumeSwitchAndStop() throws IOException {
		click(0);
		plays(R.raw.a1);
		showsPause(0);
		MediaPlayer first = Global.mediaPlayer;

		click(0);
		assertFalse(first.isPlaying());
		assertTrue(Global.PAUSED);
		showsPause(-1);
		click(0);
		plays(R.raw.a1);
		showsPause(0);

		click(3);
		plays(R.raw.a4);
		showsPause(3);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(Global.song4Playing);
		assertFalse(Global.song1Playing);

		MediaPlayer fourth = Global.mediaPlayer;
		music.findViewById(R.id.button_stop).performClick();
		assertNull(Global.mediaPlayer);
		assertFalse(fourth.isPlaying());
		showsPause(-1);
		click(2);
		plays(R.raw.a3);
	}

	@Test
	public void aFinishedSongStartsTheNextAndTheLastStops() throws IOException {
		click(5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		plays(R.raw.a7);
		assertEquals(6, Global.current_index);
		assertEquals(R.drawable.pause,
				shadowOf(music.findViewById(BUTTONS[6]).getBackground()).getCreatedFromResId());
		// The song that started by itself pauses and resumes on its own button.
		click(6);
		assertTrue(Global.PAUSED);
		assertFalse(Global.mediaPlayer.isPlaying());
		click(6);
		plays(R.raw.a7);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertFalse(Global.mediaPlayer.isPlaying());
		assertEquals(-1, Global.current_index);
	}

	@Test
	public void aRecreatedPlayerScreenRedrawsItsButtonsFromGlobal() {
		click(4);
		music = Robolectric.setupActivity(Music.class);
		showsPause(4);
		click(4);
		assertTrue(Global.PAUSED);
		music = Robolectric.setupActivity(Music.class);
		showsPause(-1);
	}
}
