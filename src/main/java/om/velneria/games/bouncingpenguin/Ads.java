package om.velneria.games.bouncingpenguin;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua-callable function registered as "ads". Argument 1 is the ad type: "cache", "banner",
 * "banner360" or "smartwall". Argument 2 is an optional boolean that only "banner" reads.
 */
public class Ads implements NamedJavaFunction {
	private String TAG = "AirPush";

	private String adType = "";
	/**
	 * Kept between calls, so a "banner" call without a boolean reuses the last visibility.
	 */
	private boolean isVisible = false;

	@Override
	public String getName() {
		return "ads";
	}

	@Override
	public int invoke(LuaState L) {
		
		try{
			if (L.isString(1)) {
				// L.toString(x) function is only valid if L.isString(x) return true
				adType = L.toString(1);
				if (L.isBoolean(2))
					isVisible = L.toBoolean(2);
			} else {
				// A non-string first argument returns before any ad call is posted.
				return 0;
			}
		} catch (Exception e){
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}
		Log.d(TAG, "Start Ads: " + adType);

		// Ad views must be touched on the UI thread, with this call's values of the fields. Unknown
		// types fall through and do nothing.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {
			public void run() {
				if("cache".equals(adType))
					AirPush.Instance().CachingSmartWall();
				else if("banner".equals(adType)){
					Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
					if (isVisible) {
						AirPush.Instance().ShowStandardBanner();
					} else {
						AirPush.Instance().HideStandardBanner();
					}
				}
				else if("banner360".equals(adType)){
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
				}
				else if("smartwall".equals(adType)){
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
				}
			}
		});

		// Return 0 (number of Lua Values)
		return 0;
	}

}
