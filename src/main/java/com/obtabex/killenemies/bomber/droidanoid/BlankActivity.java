/*
 * Activity with no layout; onCreate only runs the base setup.
 */
package com.obtabex.killenemies.bomber.droidanoid;

import android.app.Activity;
import android.os.Bundle;

public class BlankActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}
}
