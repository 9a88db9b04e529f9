package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play Games' leaderboards client: each submitted score is kept, in the app's
 * preferences, under its leaderboard id; the leaderboards screen is an intent that asks for it.
 */
public class LeaderboardsClient {

	public static final String ACTION_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";

	private final SharedPreferences scores;

	LeaderboardsClient(Context context) {
		scores = context.getSharedPreferences("leaderboards", Context.MODE_PRIVATE);
	}

	public void submitScore(String leaderboardId, long score) {
		String sent = scores.getString(leaderboardId, "");
		scores.edit().putString(leaderboardId, sent.isEmpty() ? "" + score : sent + "," + score).commit();
	}

	/** The scores sent to that leaderboard, oldest first, comma-separated. */
	public String getSubmittedScores(String leaderboardId) {
		return scores.getString(leaderboardId, "");
	}

	public Task<Intent> getAllLeaderboardsIntent() {
		return Task.forResult(new Intent(ACTION_LEADERBOARDS));
	}
}
