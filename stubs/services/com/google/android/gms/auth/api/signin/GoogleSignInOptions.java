package com.google.android.gms.auth.api.signin;

/** Stand-in for Play services' sign-in options: only the games sign-in is asked for. */
public class GoogleSignInOptions {

	public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();
}
