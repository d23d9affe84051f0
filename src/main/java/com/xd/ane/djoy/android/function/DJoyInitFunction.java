/*
 * Builds the shared Downjoy instance from four string arguments and stores it in
 * DJoyExtension.downJoy, where the other DJoy functions read it.
 */
package com.xd.ane.djoy.android.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.downjoy.Downjoy;
import com.xd.ane.djoy.android.DJoyExtension;

public class DJoyInitFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			String appId = args[0].getAsString();
			String appKey = args[1].getAsString();
			String merchantId = args[2].getAsString();
			String serverId = args[3].getAsString();
			// The arguments arrive as appId, appKey, merchantId, serverId, but getInstance takes
			// them as merchantId, appId, serverId, appKey.
			DJoyExtension.downJoy = Downjoy.getInstance(context.getActivity(), merchantId, appId, serverId, appKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
