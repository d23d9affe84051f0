/*
 * Logs the user out through Downjoy and reports the result as onLogoutSuccess with an empty
 * payload, or as onLogoutFailed with error details.
 */
package com.xd.ane.djoy.android.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.xd.ane.djoy.android.DJoyExtension;

public class DJoyLogoutFunction implements FREFunction{

	public static final String ON_LOGOUTSUCCESS = "onLogoutSuccess";
	public static final String ON_LOGOUTFAILED = "onLogoutFailed";
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject result = null;
		try{
			DJoyExtension.downJoy.logout(context.getActivity(), new CallbackListener() {
				
				@Override
				public void onLogoutSuccess() {
					context.dispatchStatusEventAsync(ON_LOGOUTSUCCESS, "");
				}
				
				@Override
				public void onLogoutError(DownjoyError error) {
					int errorCode = error.getMErrorCode();
					String errorMessage = error.getMErrorMessage();
					// The payload is code|message with no prefix, unlike the login failures.
					context.dispatchStatusEventAsync(ON_LOGOUTFAILED, errorCode + "|" + errorMessage);
				}

				@Override
				public void onError(Error error) {
					// Only the message is sent here, with no code part, on the same event name as
					// the branch above.
					context.dispatchStatusEventAsync(ON_LOGOUTFAILED, error.getMessage());
				}
			});
		}catch(Exception e){
			// Any exception is only printed, and the call returns null either way.
			e.printStackTrace();
		}
		
		return result;
	}

}
