/*
 * An activity that only runs the base onCreate and sets no layout.
 */
package com.wellatec.saibaba_aarti;

import android.app.Activity;
import android.os.Bundle;

public class Location extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}
}
