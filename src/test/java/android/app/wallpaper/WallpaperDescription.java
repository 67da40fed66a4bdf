package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Host set-up: Robolectric 4.18.1's WallpaperManager shadow on SDK 35 refers to this class, which
 * SDK 35 does not have.
 */
public class WallpaperDescription {
	public SparseArray<Rect> getCropHints() {
		return new SparseArray<>();
	}
}
