/*
 * First screen after the splash: a tab host with three icon-only tabs, each hosting its own
 * activity (Home, Satcharitra and More). onCreate builds the three specs, adds them, fixes each
 * tab's height, then colors the tabs once through setTabColors and again on each tab change
 * through a listener. After either pass the selected tab shows the dark red color and the rest the
 * orange one.
 */
package com.wellatec.saibaba_aarti;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class MainActivity extends TabActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);	    
	    setContentView(R.layout.activity_main);
	    final TabHost tabHost = getTabHost();
	    TabHost.TabSpec spec;
	    TabHost.TabSpec spec2;
	    TabHost.TabSpec spec3;
	    Intent intent;
	    
	    // ============= Tab 1 : Home =================
		    spec = tabHost.newTabSpec("Tab1");
		    // The empty label leaves only the drawable as the tab indicator.
		    spec.setIndicator("", getResources().getDrawable(R.drawable.home_icon));
		    intent = new Intent(this,Home.class);
		    spec.setContent(intent);
		    
		// ============= Tab 2 : Satcharitra =================
		    spec2 = tabHost.newTabSpec("Tab2");
		    spec2.setIndicator("", getResources().getDrawable(R.drawable.home_satcharitra));
		    intent = new Intent(this,Satcharitra.class);
		    spec2.setContent(intent);
		   
		 // ============= Tab 3 : More ================= 
		    spec3 = tabHost.newTabSpec("Tab3");
		    spec3.setIndicator("", getResources().getDrawable(R.drawable.more_icon));
		    intent = new Intent(this,More.class);
		    spec3.setContent(intent);

	    tabHost.addTab(spec);
	    // getChildAt follows addTab order, so each tab's height is set right after that tab is
	    // added; 85 is a layout height in pixels.
	    tabHost.getTabWidget().getChildAt(0).getLayoutParams().height=85;
	    
	    tabHost.addTab(spec2);
	    tabHost.getTabWidget().getChildAt(1).getLayoutParams().height=85;
	   
	    tabHost.addTab(spec3);
	    tabHost.getTabWidget().getChildAt(2).getLayoutParams().height=85;
	    
	    // Runs after all three addTab calls because it walks the tab widget's children, which
	    // exist only once the tabs are added.
	    setTabColors(tabHost);
	    tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
	    {
             @Override
             public void onTabChanged(String arg0)
             {
                 for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
                 {
                     tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.rgb(236,172,70));
                     // Each pass paints tab i orange and then repaints the current tab dark, so
                     // after the loop only the current tab is dark.
                     tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.rgb(122,36,46));
                         }
                          
                 }
	    });	    

	}
	
	private void setTabColors(TabHost tabHost)
	{
		
		 for(int i=0;i<tabHost.getTabWidget().getChildCount();i++)
         {
			 tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.rgb(236,172,70)); //unselected color
             tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.rgb(122,36,46)); //selected color
             
             // The title view of the tab indicator, found by the platform id; its text is empty
             // here and only its color is set.
             TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Tab title
             tv.setTextColor(Color.WHITE);//Font_Color
             
			}	
	}

}
