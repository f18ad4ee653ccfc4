/*
 * Shows the best score stored for each of the three difficulties, read once from Preferences when
 * the activity is created. It opens and closes the BugSense and Flurry sessions along with the
 * activity's lifecycle.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bugsense.trace.BugSenseHandler;
import com.flurry.android.FlurryAgent;
import com.obtabex.killenemies.bomber.R;

public class HighscoreActivity extends Activity {
	TextView easytext;
	TextView medtext;
	TextView hardtext;
	int easyscore;
	int medscore;
	int hardscore;
	Preferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highscore_screen);
		preferences = new Preferences(getApplicationContext());
		BugSenseHandler.initAndStartSession(getApplicationContext(),
				"YOUR_BUGSENSE_API_KEY");
		easytext = findViewById(R.id.textView_easy);
		medtext = findViewById(R.id.textView_med);
		hardtext = findViewById(R.id.textView_hard);
		// Slot 1 feeds the easy view, 2 the medium and 3 the hard, the same numbering GameScreen
		// uses for diffType.
		easytext.setText("" + preferences.getHighScore1());
		medtext.setText("" + preferences.getHighScore2());
		hardtext.setText("" + preferences.getHighScore3());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BugSenseHandler.closeSession(HighscoreActivity.this);

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
