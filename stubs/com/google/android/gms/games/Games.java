// Stand-in for Play Games (a sign-in service, not served here): calls are logged under the tag Games.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	public static class GamesOptions {
		public static Builder builder() {
			return new Builder();
		}

		public static class Builder {
			public GamesOptions build() {
				return new GamesOptions();
			}
		}
	}

	/**
	 * Only logs; Play Games would sign the player out.
	 */
	public static void signOut(GoogleApiClient client) {
		Log.i("Games", "signOut");
	}

	public static class Leaderboards {
		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}

		/**
		 * Only logs; Play Games would submit the score.
		 */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Log.i("Games", "submitScore " + leaderboardId + " " + score);
		}
	}
}
