/*
 * Builds the home screen in onCreate: the aarti button is wired to start Music, then one ImageView
 * per resource id from Global.getLrg_image() is appended to home_list at runtime, and each image
 * gets its own listener that passes its index as the "ig_id" extra.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatec.saibaba_aarti.bussinessprocess.Global;

/**
 * First tab: a button that opens Music, then one image per entry of Global.getLrg_image(). Tapping
 * image n opens Photoview at n.
 */
public class Home extends Activity
{
	Button aarti;
	LinearLayout home_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		aarti = findViewById(R.id.aarti_btn);
		aarti.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				startActivity(new Intent(Home.this, Music.class));
			}
		});

		home_list = findViewById(R.id.home_list);
		// Images are appended after any children the layout already gives home_list, so image i
		// does not sit at child index i.
		for (int i = 0; i < Global.getLrg_image().length; i++)
		{
			// The anonymous listener needs a final copy of i; each listener keeps the index it was
			// built with, so the sixth image always sends 5.
			final int ig_id = i;
			ImageView img = new ImageView(this);
			img.setImageResource(Global.getLrg_image()[i]);
			img.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					Intent intent = new Intent(Home.this, Photoview.class);
					intent.putExtra("ig_id", ig_id);
					startActivity(intent);
				}
			});
			home_list.addView(img);
		}
	}
}
