package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's start-up call: there is no ad network to reach here. */
public class MobileAds {

	public static void initialize(Context context, String applicationCode) {
	}
}
