/*
 * Maps each function name the AIR runtime can call on the DJoy extension ("init", "login",
 * "logout", "memberCenter", "userInfo", "buy") to the object that handles it. The context keeps no
 * state of its own, so dispose has nothing to release.
 */
package com.xd.ane.djoy.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.xd.ane.djoy.android.function.DJoyBuyFunction;
import com.xd.ane.djoy.android.function.DJoyInitFunction;
import com.xd.ane.djoy.android.function.DJoyLoginFunction;
import com.xd.ane.djoy.android.function.DJoyLogoutFunction;
import com.xd.ane.djoy.android.function.DJoyMemberCenterFunction;
import com.xd.ane.djoy.android.function.DJoyUserInfoFunction;

import java.util.HashMap;
import java.util.Map;

public class DJoyContext extends FREContext{

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map with new handler objects is built on every call, and AirHostExample.call looks
		// it up once per call, so state kept in a handler's own fields does not carry over to the
		// next call.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("init", new DJoyInitFunction());
		functions.put("login", new DJoyLoginFunction());
		functions.put("logout", new DJoyLogoutFunction());
		functions.put("memberCenter", new DJoyMemberCenterFunction());
		functions.put("userInfo", new DJoyUserInfoFunction());
		functions.put("buy", new DJoyBuyFunction());
		return functions;
	}

	@Override
	public void dispose() {
		
	}

}
