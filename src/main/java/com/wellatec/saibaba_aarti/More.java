/*
 * Loads the more layout and gives each of three buttons its own click listener, which starts
 * Facebook, Play or Location with no extras.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Third tab: buttons that open Facebook, Play and Location.
 */
public class More extends Activity
{
	Button facebook, play, location;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);

		// findViewById only searches the content set above, so setContentView must run first, and
		// the layout must contain all three ids.
		facebook = findViewById(R.id.facebook_btn);
		play = findViewById(R.id.play_btn);
		location = findViewById(R.id.location_btn);

		facebook.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				startActivity(new Intent(More.this, Facebook.class));
			}
		});
		play.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				startActivity(new Intent(More.this, Play.class));
			}
		});
		location.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				startActivity(new Intent(More.this, Location.class));
			}
		});
	}
}
