package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics: the game only asks for the instance and logs nothing. */
public final class FirebaseAnalytics {

	public static FirebaseAnalytics getInstance(Context context) {
		return new FirebaseAnalytics();
	}
}
