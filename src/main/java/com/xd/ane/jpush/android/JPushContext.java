/*
 * Maps the five JPush function names the AIR runtime can call to their handler objects. JPushTest
 * shows where each call leaves its effect: init fills the managers in JPushUtils, and the other
 * calls are kept in the app's "jpush" preferences.
 */
package com.xd.ane.jpush.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.xd.ane.jpush.android.function.JPushInitFunction;
import com.xd.ane.jpush.android.function.JPushSetAliasAndTagsFunction;
import com.xd.ane.jpush.android.function.JPushSetNotificationNumFunction;
import com.xd.ane.jpush.android.function.JPushSetRunStateFunction;
import com.xd.ane.jpush.android.function.JPushSetTimeFunction;

import java.util.HashMap;
import java.util.Map;

public class JPushContext extends FREContext{

	@Override
	public Map<String, FREFunction> getFunctions() {
		// The map and its handlers are rebuilt on every lookup, so a handler cannot keep state in
		// its fields between calls.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("init", new JPushInitFunction());
		functions.put("setAliasAndTags", new JPushSetAliasAndTagsFunction());
		functions.put("setNotificationNum", new JPushSetNotificationNumFunction());
		functions.put("setRunState", new JPushSetRunStateFunction());
		functions.put("setTime", new JPushSetTimeFunction());
		return functions;
	}

	@Override
	public void dispose() {
		
	}

}
