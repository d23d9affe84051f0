/*
 * Passes one integer from ActionScript to JPush through setLatestNotifactionNumber.
 */
package com.xd.ane.jpush.android.function;

import cn.jpush.android.api.JPushInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class JPushSetNotificationNumFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		
		try {
			int num = args[0].getAsInt();
			JPushInterface.setLatestNotifactionNumber(context.getActivity(), num);
		} catch (Exception e) {
			// Errors, such as a missing or non-integer argument, are only printed.
			e.printStackTrace();
		}
		
		return result;
	}

}
