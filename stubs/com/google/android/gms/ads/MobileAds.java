// Stand-in for the AdMob SDK entry point: the ad service is not rebuilt here. Initialising
// reaches no server; the listener is told at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	public static boolean initialized;

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		initialized = true;
		listener.onInitializationComplete(new InitializationStatus() {
		});
	}
}
