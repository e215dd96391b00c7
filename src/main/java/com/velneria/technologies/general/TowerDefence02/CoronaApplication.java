package com.velneria.technologies.general.TowerDefence02;

import android.app.Application;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.batch.android.Batch;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class CoronaApplication extends Application
{
	@Override
	public void onCreate()
	{		
	   	// Registered when the application is created, before any runtime exists, so onLoaded sees
	   	// the first runtime.
	   	CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}

	//Class to determine when the Runtime is loaded to get a reference to the Corona Lua State
	private class CoronaRuntimeEventHandler implements CoronaRuntimeListener
	{

		@Override
		public void onLoaded(CoronaRuntime runtime) 
		{
			// Called when the runtime has been loaded/created and initialized.

		   CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
		   {
			   @Override
			   public void run() 
			   {
				   CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
				   
				   // Skipped if no activity exists by the time the posted task runs.
				   if(activity != null)
				   {
					   //Connect to ADC and TJ
					   ConnectADC.connect(activity);
					   ConnectTJ.connect(activity);
				   }
			   }			  
		   });
		   
		   //Caching Ads
		   AirPush.Instance();
		   // The first Instance call creates the ad SDK object. This call then caches a smart wall
		   // so ShowSmartWall has one ready.
		   AirPush.Instance().CachingSmartWall();
		   
			// Fetch a reference to Corona's Lua interface.
			LuaState L = runtime.getLuaState();

			// Create the "googleCall" library functions.
			NamedJavaFunction[] luaFunctions =
					new NamedJavaFunction[] 
							{
								new AdsInit(),
								new Ads(),
								
								new StartBatch(),
								new RedeemCodeBatch(),
								
								new ShowADCV4VC(),
								
								new PollfishInit(),
								new PollfishDisplay(),
								
								new ShowTJOfferWall()
							};

			// Register the "googleCall" library.
			String libName = "googleCall";
			// Lua reaches each function as googleCall plus its getName value, for example
			// googleCall.ads.
			L.register(libName, luaFunctions);

			// Pop the library table off the stack.
			L.pop(1);
		}

		@Override
		public void onExiting(CoronaRuntime runtime) 
		{
			// Errors from Batch.onDestroy are ignored so runtime shutdown continues.
			try
			{
				// Called when runtime.end() is called.
				Batch.onDestroy(CoronaEnvironment.getCoronaActivity());
			}
			catch(Exception ex)
			{
			}
		}

		@Override
		public void onResumed(CoronaRuntime runtime) 
		{
			
		}

		@Override
		public void onStarted(CoronaRuntime runtime) 
		{
			
		}

		@Override
		public void onSuspended(CoronaRuntime runtime) 
		{
			
		}

	}
}
