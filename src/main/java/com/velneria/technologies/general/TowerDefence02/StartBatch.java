/*
 * Provides the Lua function "startBatch", which takes a callback and an API key, configures Batch,
 * registers a listener for automatic offers, starts Batch and asks it to restore unlocks. Each
 * automatic offer and each successful restore fills the instance fields, then sends a Task that
 * copies them to the Corona runtime thread. There the Lua callback is called as
 * callback(reference, removeAds, coins, diamonds). The callback reference is kept in the registry
 * so that it can be called any number of times. A failed restore only logs.
 */
package com.velneria.technologies.general.TowerDefence02;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.batch.android.Batch;
import com.batch.android.BatchRestoreListener;
import com.batch.android.BatchUnlockListener;
import com.batch.android.Config;
import com.batch.android.FailReason;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.batch.android.Resource;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

import java.util.Arrays;
import java.util.List;

public class StartBatch implements NamedJavaFunction
{
	private static final String LOG_TAG = "Batch";

	/**
	 * Working values shared by the listeners: reset at each reply, filled, then copied into a new
	 * Task.
	 */
	private String reference = "";
	private boolean removeAds = false;
	private int coinsAmount = 0;
	private int diamondsAmount = 0;
	/**
	 * Matching uses List.contains, so it is exact and case-sensitive: "REMOVEADS" matches but
	 * "RemoveAds" does not.
	 */
	private static final List<String> featureReference_RemoveAds = Arrays.asList("REMOVEAD", "REMOVEADS");
	private static final List<String> resourceReference_Coin = Arrays.asList("COIN", "COINS", "GOLD", "GOLDS");
	private static final List<String> resourceReference_Diamond = Arrays.asList("DIAMOND", "DIAMONDS", "GEM", "GEMS");
	
	@Override
	public String getName() 
	{
		return "startBatch";
	}

	@Override
	public int invoke(LuaState L) 
	{
		try
		{
			// Argument 1 is the callback, and argument 2 is the API key.
			int luaFunctionStackIndex = 1;
			this.reference = "";
			this.removeAds = false;
			this.coinsAmount = 0;
			this.diamondsAmount = 0;

			// Check if the first argument is a Lua function.
			try 
			{
				// A non-function raises here; the catch returns 0 before Batch is configured.
				L.checkType(luaFunctionStackIndex, LuaType.FUNCTION);
			} 
			catch (Exception ex) 
			{
				ex.printStackTrace();
				return 0;
			}
			L.pushValue(luaFunctionStackIndex);
			// ref pops the copy pushed above and stores it in the registry under the returned key,
			// so the callback outlives this call.
			final int luaFunctionReferenceKey = L.ref(LuaState.REGISTRYINDEX);

			// send queues a task to run later on the thread of the runtime that owns L.
			final CoronaRuntimeTaskDispatcher dispatcher = new CoronaRuntimeTaskDispatcher(L);
			// Each reply sends a task of its own, which keeps the values of that reply: another
			// reply may change the fields before the runtime runs it.
			class Task implements CoronaRuntimeTask 
			{ 
				/**
				 * These initializers run when new Task() is called inside a listener, so each task
				 * keeps the values of that reply.
				 */
				private final String reference = StartBatch.this.reference;
				private final boolean removeAds = StartBatch.this.removeAds;
				private final int coinsAmount = StartBatch.this.coinsAmount;
				private final int diamondsAmount = StartBatch.this.diamondsAmount;

				public void executeUsing(CoronaRuntime runtime) 
				{
					try
					{
						// Runs on the Corona runtime's thread.
						// Fetch the Corona runtime's Lua state.
						LuaState L = runtime.getLuaState();

						// Push the Lua callback function and its arguments onto the stack.
						// The reference is kept, since the callback can be called more than once.
						L.rawGet(LuaState.REGISTRYINDEX, luaFunctionReferenceKey);
																		
						// The order here fixes the Lua argument order: reference, removeAds,
						// coins, diamonds.
						L.pushString(reference);
						L.pushBoolean(removeAds);
						L.pushInteger(coinsAmount);
						L.pushInteger(diamondsAmount);
						
						// Call the Lua callback function.
						L.call(4, 0);
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
			}
			
			// A non-string key throws; the outer catch logs it and invoke returns 0 before Batch
			// is configured.
			String apiKey = L.checkString(2);
			
			Batch.setConfig(new Config(apiKey));
			Log.w(LOG_TAG, "Config: API key set");
			
			Batch.Unlock.setUnlockListener(new BatchUnlockListener() 
			{
				@Override
			    public void onRedeemAutomaticOffer(Offer offer) 
				{
					// The reset keeps an earlier reply's values out of this one: an offer with
					// only coins reports removeAds false and 0 diamonds.
					reference = "";
					removeAds = false;
					coinsAmount = 0;
					diamondsAmount = 0;
					
					reference = offer.getOfferReference();
									
					//Features
					for (Feature feature : offer.getFeatures())
					{
						String ref = feature.getReference();
						
				        if (featureReference_RemoveAds.contains(ref))
						{
				        	removeAds = true;
						}
					}
					
					//Resources
					for(Resource res : offer.getResources()) 
					{
						String ref = res.getReference();
						int quantity = res.getQuantity();

						if (resourceReference_Coin.contains(ref)) 
						{
							// A matching resource replaces the amount rather than adding to it.
							// COIN 30 followed by GOLD 10 gives 10 coins.
							coinsAmount = quantity;
						}
						// The two lists share no names, so each resource sets at most one amount;
						// DIAMOND 5 followed by GEMS 2 gives 2 diamonds.
						if (resourceReference_Diamond.contains(ref)) 
						{
							diamondsAmount = quantity;
						}
					}
					
					Log.w(LOG_TAG, String.format("Automatically [%1$s]", reference));
					
					dispatcher.send(new Task());
			    }
			});
			
			Batch.onStart(CoronaEnvironment.getCoronaActivity());
			
			Batch.Unlock.restore(new BatchRestoreListener() 
			{
				@Override
				public void onRestoreSucceed(List<Feature> features) 
				{
					// A restore reports only features, so reference stays "" and the amounts stay
					// 0; only removeAds can become true.
					reference = "";
					removeAds = false;
					coinsAmount = 0;
					diamondsAmount = 0;
					
					// An empty list still sends a task, so the callback gets ("", false, 0, 0).
					if (!features.isEmpty()) 
					{
						for (Feature feature : features) 
						{
							if (featureReference_RemoveAds.contains(feature.getReference())) 
							{
								removeAds = true;
							}
						}
						
                        Log.w(LOG_TAG, "Restore success");
					} 
					else 
					{
						Log.w(LOG_TAG, "Restore success, but features list is empty");
					}
					
					dispatcher.send(new Task());
				}
				
				@Override
				public void onRestoreFailed(FailReason reason) 
				{
					// A failure does not call the Lua callback.
					Log.w(LOG_TAG, "Restore failed: " + reason);
				}
			});
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		// Nothing is returned to Lua; results arrive later through the callback.
		return 0;
	}	
}
