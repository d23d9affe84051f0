/*
 * Stops or resumes the JPush push service depending on one integer argument.
 */
package com.xd.ane.jpush.android.function;

import cn.jpush.android.api.JPushInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class JPushSetRunStateFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			int runState = args[0].getAsInt();
			// Only 0 stops; any other value, such as 1 or -1, resumes.
			if (runState == 0) {
				JPushInterface.stopPush(context.getActivity());
			} else {
				JPushInterface.resumePush(context.getActivity());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
