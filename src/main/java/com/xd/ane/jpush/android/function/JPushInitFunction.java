/*
 * Starts JPush with a debug flag taken from the first argument, then stores the activity's
 * ActivityManager, NotificationManager and PackageManager in static fields of JPushUtils.
 */
package com.xd.ane.jpush.android.function;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xd.ane.jpush.android.utils.JPushUtils;

public class JPushInitFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			// A missing or non-boolean argument throws and is caught below, so nothing after it
			// runs.
			Boolean isDebug = args[0].getAsBool();
			JPushInterface.setDebugMode(isDebug);
			JPushInterface.init(context.getActivity());
			// The managers are fetched only after init returns; if init throws, they stay unset.
			JPushUtils.activityMgr = (ActivityManager) context.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
			JPushUtils.notificationMgr = (NotificationManager)context.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
			JPushUtils.packageMgr = context.getActivity().getPackageManager();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
