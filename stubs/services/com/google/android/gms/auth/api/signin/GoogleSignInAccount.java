package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play services' signed-in account: the player's e-mail. A sign-in result intent
 * carries it as the extra EXTRA_EMAIL.
 */
public class GoogleSignInAccount {

	public static final String EXTRA_EMAIL = "googleSignInAccount";

	private final String email;

	GoogleSignInAccount(String email) {
		this.email = email;
	}
}
