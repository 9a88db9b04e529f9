package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' sign-in entry point. The signed-in account is kept in the app's
 * preferences, as a phone keeps it, until the client signs out.
 */
public final class GoogleSignIn {

	private static final String PREFS = "google_sign_in", EMAIL = "email";

	private static Context context;

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		context = activity.getApplicationContext();
		return new GoogleSignInClient(context);
	}

	public static GoogleSignInAccount getLastSignedInAccount(Context context) {
		String email = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(EMAIL, null);
		return email == null ? null : new GoogleSignInAccount(email);
	}

	/** Signs in the account that the result carries; a result without one was cancelled. */
	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		String email = data == null ? null : data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL);
		if (email == null) return Task.forException(new ApiException("12501: sign-in cancelled"));
		guarda(context, email);
		return Task.forResult(new GoogleSignInAccount(email));
	}

	static void guarda(Context context, String email) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(EMAIL, email).commit();
	}
}
