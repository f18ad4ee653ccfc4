/*
 * Lets the player pick a level: a button click stores the level, writes bullet speeds and the gap
 * between shots into World's static fields, then starts Droidanoid and closes this screen.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.bugsense.trace.BugSenseHandler;
import com.flurry.android.FlurryAgent;
import com.obtabex.killenemies.bomber.R;

public class DifficultyActivity extends Activity implements View.OnClickListener
{

	ImageButton begin,intermediate,expert;
	MediaPlayer mp;
	
	/**
	 * Level picked last: 1 beginner, 2 intermediate, 3 expert; 0 until a button is clicked.
	 */
	public static int diffType;
	
	/**
	 * Public statics set in onCreate; they keep pointing at the last created instance even after
	 * it finishes.
	 */
	public static Context context;
	public static Activity act;
	
	@Override

	protected void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.difficultty_screen);
		
		// A single click sound is shared by all three buttons and released in onDestroy.
		mp=MediaPlayer.create(DifficultyActivity.this, R.raw.click);

		// The crash reporting session opened here is closed in onDestroy.
		BugSenseHandler.initAndStartSession(getApplicationContext(), "YOUR_BUGSENSE_API_KEY");
		begin = findViewById(R.id.begin_imgbtn_id);
		begin.setOnClickListener(this);
		intermediate = findViewById(R.id.inter_imgbtn_id);
		intermediate.setOnClickListener(this);
		expert = findViewById(R.id.expert_imgbtn_id);
		expert.setOnClickListener(this);
		
		context = getApplicationContext();
		act = this;
	}

	protected void onStart() 
	{
		super.onStart();
		// The analytics session runs from onStart to onStop, following the screen's visibility.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		
	}
	
	protected void onStop() 
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.begin_imgbtn_id:

			mp.start();
			
			FlurryAgent.onPageView();
			FlurryAgent.logEvent("clicked on Beginner level button....");

			diffType = 1;
			
			// Values land in World's statics, so they persist until another level is picked.
			World.armybullet_velocity = 5;
			World.tankbullet_velocity = 4;
			World.TimeBtwBullets = 1000;

			Intent gotoplay1 = new Intent(DifficultyActivity.this,Droidanoid.class);
			startActivity(gotoplay1);
			
			// Finishing drops this screen from the back stack, so going back from the game skips
			// it.
			finish();
			break;

		case R.id.inter_imgbtn_id:

			mp.start();
			
			FlurryAgent.onPageView();
			FlurryAgent.logEvent("clicked on intermediate button....");
			
			diffType = 2;

			// Intermediate: faster bullets and a shorter gap than beginner.
			World.armybullet_velocity = 8;
			World.tankbullet_velocity = 6;
			World.TimeBtwBullets = 750;

			Intent gotoplay2 = new Intent(DifficultyActivity.this,Droidanoid.class);
			startActivity(gotoplay2);
			
			finish();
			break;

		case R.id.expert_imgbtn_id:

			mp.start();
			
			FlurryAgent.onPageView();
			FlurryAgent.logEvent("clicked on expert button....");
			
			diffType = 3;

			// Expert: fastest bullets and the shortest gap between shots.
			World.armybullet_velocity = 11;
			World.tankbullet_velocity = 8;
			World.TimeBtwBullets = 500;

			Intent gotoplay3 = new Intent(DifficultyActivity.this,Droidanoid.class);
			startActivity(gotoplay3);
			
			finish();
			break;
		}
	}
	
	protected void onDestroy() 
	{
		super.onDestroy();
		mp.release();
		BugSenseHandler.closeSession(this);
	}
}
