/*
 * Holds the AdColony ids and configures AdColony for the Corona activity with the one V4VC zone
 * that ShowADCV4VC later plays.
 */
package com.velneria.technologies.general.TowerDefence02;

import com.ansca.corona.CoronaActivity;
import com.jirbo.adcolony.AdColony;

/**
 * Configures AdColony at start. APP_ID and ZONE_ID_V4VC are the game's own ids from the AdColony
 * dashboard.
 */
public class ConnectADC
{
	public static final String APP_ID = "your-adcolony-app-id";
	public static final String ZONE_ID_V4VC = "your-adcolony-v4vc-zone-id";

	public static void connect(CoronaActivity activity)
	{
		// The first string passes the app's version and store to AdColony.
		AdColony.configure(activity, "version:1.0,store:google", APP_ID, ZONE_ID_V4VC);
	}
}
