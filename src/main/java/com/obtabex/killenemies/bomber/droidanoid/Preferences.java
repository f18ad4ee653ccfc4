/*
 * Reads and writes the app's private preferences file: a best score for each of three levels, a
 * launch count and a rated flag. Every getter gives 0 for a key never stored, and every setter
 * commits at once, so the value is written before it returns.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the best score of each level, the launch count and whether the app was
 * rated.
 */
public class Preferences {
	private final SharedPreferences prefs;

	public Preferences(Context context) {
		prefs = context.getSharedPreferences("bomber_preferences", Context.MODE_PRIVATE);
	}

	public int getHighScore1() {
		return prefs.getInt("highscore1", 0);
	}

	public void setHighScore1(int score) {
		prefs.edit().putInt("highscore1", score).commit();
	}

	public int getHighScore2() {
		return prefs.getInt("highscore2", 0);
	}

	public void setHighScore2(int score) {
		prefs.edit().putInt("highscore2", score).commit();
	}

	public int getHighScore3() {
		return prefs.getInt("highscore3", 0);
	}

	public void setHighScore3(int score) {
		prefs.edit().putInt("highscore3", score).commit();
	}

	public int getAddCount() {
		return prefs.getInt("addcount", 0);
	}

	public void setAddCount(int count) {
		prefs.edit().putInt("addcount", count).commit();
	}

	/**
	 * No getter reads this flag here; the tests read it from the file under the key rated.
	 */
	public void setRateThisAppPref(boolean rated) {
		prefs.edit().putBoolean("rated", rated).commit();
	}
}
