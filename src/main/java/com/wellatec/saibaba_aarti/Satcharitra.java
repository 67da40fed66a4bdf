/*
 * Fills a ListView with the chapter names from Global, using the platform's one-line list item
 * layout, and on a tap starts Satcharitra_desp with the tapped position as an int extra.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wellatec.saibaba_aarti.bussinessprocess.Global;

/**
 * Second tab: lists Global.getSatcharitra_list_names(). Tapping position p opens Satcharitra_desp
 * with "sat_Id" = p.
 */
public class Satcharitra extends Activity
{
	ListView sat_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.satcharitra);

		sat_list = findViewById(R.id.sat_list);
		// The ArrayAdapter shows names in array order, so row p is index p of the names array, and
		// p is what the chapter screen receives; tapping row 40 sends 40.
		sat_list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				Global.getSatcharitra_list_names()));
		sat_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(Satcharitra.this, Satcharitra_desp.class);
				intent.putExtra("sat_Id", position);
				startActivity(intent);
			}
		});
	}
}
