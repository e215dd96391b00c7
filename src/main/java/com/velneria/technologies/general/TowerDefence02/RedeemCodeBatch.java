package com.velneria.technologies.general.TowerDefence02;

import android.util.Log;

import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.ansca.corona.CoronaRuntimeTaskDispatcher;
import com.batch.android.Batch;
import com.batch.android.BatchCodeListener;
import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.batch.android.Resource;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

import java.util.Arrays;
import java.util.List;

/**
 * Lua call: redeemCodeBatch(callback, code). The callback gets error, reference, removeAds, coins
 * and diamonds, in that order.
 */
public class RedeemCodeBatch implements NamedJavaFunction
{
	private static final String LOG_TAG = "Batch";
		
	private static final List<String> featureReference_RemoveAds = Arrays.asList("REMOVEAD", "REMOVEADS");
	private static final List<String> resourceReference_Coin = Arrays.asList("COIN", "COINS", "GOLD", "GOLDS");
	private static final List<String> resourceReference_Diamond = Arrays.asList("DIAMOND", "DIAMONDS", "GEM", "GEMS");
	
	@Override
	public String getName() 
	{
		return "redeemCodeBatch";
	}

	@Override
	public int invoke(LuaState L) 
	{
		try
		{
			int luaFunctionStackIndex = 1;

			// Check if the first argument is a Lua function.
			try 
			{
				L.checkType(luaFunctionStackIndex, LuaType.FUNCTION);
			} 
			catch (Exception ex) 
			{
				ex.printStackTrace();
				return 0;
			}
			L.pushValue(luaFunctionStackIndex);
			// The registry reference keeps the callback alive after invoke returns. The task
			// releases it.
			final int luaFunctionReferenceKey = L.ref(LuaState.REGISTRYINDEX);

			final CoronaRuntimeTaskDispatcher dispatcher = new CoronaRuntimeTaskDispatcher(L);
			// Each call has a task of its own, which keeps the reply to that call, so a redeem
			// still pending when a new one starts calls its own callback with its own reply.
			class Task implements CoronaRuntimeTask 
			{ 
				private String error = "";
				private String reference = "";
				private boolean removeAds = false;
				private int coinsAmount = 0;
				private int diamondsAmount = 0;

				public void executeUsing(CoronaRuntime runtime) 
				{
					try
					{
						// Runs on the Corona runtime's thread.
						// Fetch the Corona runtime's Lua state.
						LuaState L = runtime.getLuaState();

						// Push the Lua callback function and its arguments onto the stack.
						L.rawGet(LuaState.REGISTRYINDEX, luaFunctionReferenceKey);
						// The key is released once read, so this task delivers a single reply.
						L.unref(LuaState.REGISTRYINDEX, luaFunctionReferenceKey);
						
						L.pushString(error);
						L.pushString(reference);
						L.pushBoolean(removeAds);
						L.pushInteger(coinsAmount);
						L.pushInteger(diamondsAmount);
						
						// Call the Lua callback function.
						L.call(5, 0);
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
			}
			final Task task = new Task();
			
			// If the second argument is not a string, the outer catch ends the call and the
			// callback never runs.
			String code = L.checkString(2);
			
			Log.w(LOG_TAG, String.format("Redeem Code [%1$s]", code));
			
			Batch.Unlock.redeemCode(code, new BatchCodeListener() 
			{
				@Override
				public void onRedeemCodeFailed(String code, FailReason reason, CodeErrorInfo infos) 
				{
					Log.e(LOG_TAG, "Redeem Code Failed: " + code);
					Log.e(LOG_TAG, "FailReason = " + (reason == null ? "null" : reason.toString()));
					Log.e(LOG_TAG, "CodeErrorInfo = " + (infos == null ? "null" : infos.getType()));
					
					// A null infos is reported as SERVER_ERROR. The other fields keep the defaults
					// of this call's task.
					task.error = infos == null ? "SERVER_ERROR" : infos.getType().toString();
					
					dispatcher.send(task);
				}

				@Override
				public void onRedeemCodeSuccess(String code, Offer offer) 
				{
					task.reference = offer.getOfferReference();
					
					//Features
					for (Feature feature : offer.getFeatures())
					{
						String ref = feature.getReference();
						
				        if (featureReference_RemoveAds.contains(ref))
						{
				        	task.removeAds = true;
						}
					}
					
					//Resources
					for(Resource res : offer.getResources()) 
					{
						String ref = res.getReference();
						int quantity = res.getQuantity();

						// A matching resource replaces the amount rather than adding to it. COINS
						// 50 followed by GOLD 20 gives 20.
						if (resourceReference_Coin.contains(ref)) 
						{
							task.coinsAmount = quantity;
						}
						if (resourceReference_Diamond.contains(ref)) 
						{
							task.diamondsAmount = quantity;
						}
					}
					
					Log.e(LOG_TAG, "Redeem Code Success: " + task.reference);
					
					dispatcher.send(task);
				}
			});
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}
}
