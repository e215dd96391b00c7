/*
 * Holds the Tapjoy app id and key and opens the Tapjoy connection that ShowTJOfferWall later
 * reaches through getTapjoyConnectInstance.
 */
package com.velneria.technologies.general.TowerDefence02;

import com.ansca.corona.CoronaActivity;
import com.tapjoy.TapjoyConnect;

/**
 * Connects Tapjoy at start. APP_ID and SECRET_KEY are the game's own from the Tapjoy dashboard.
 */
public class ConnectTJ
{
	public static final String APP_ID = "your-tapjoy-app-id";
	public static final String SECRET_KEY = "your-tapjoy-secret-key";

	public static void connect(CoronaActivity activity)
	{
		TapjoyConnect.requestTapjoyConnect(activity, APP_ID, SECRET_KEY);
	}
}
