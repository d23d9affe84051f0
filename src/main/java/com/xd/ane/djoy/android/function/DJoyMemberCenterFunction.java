/*
 * Opens the Downjoy member center dialog and reports closing it as onMCBack and its failures as
 * onMCError, each payload tagged with the callback name.
 */
package com.xd.ane.djoy.android.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.xd.ane.djoy.android.DJoyExtension;

public class DJoyMemberCenterFunction implements FREFunction{

	public static final String ON_MCBACK = "onMCBack";
	public static final String ON_MCERROR = "onMCError";

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject result = null;
		
		try{
			DJoyExtension.downJoy.openMemberCenterDialog(context.getActivity(), new CallbackListener() {
				
				@Override
				public void onMemberCenterBack() {
					// The back event carries only this fixed tag text, with no data.
					context.dispatchStatusEventAsync(ON_MCBACK, "onMemberCenterBack:");
				}
				
				@Override
				public void onMemberCenterError(DownjoyError error) {
					int errorCode = error.getMErrorCode();
					String errorMessage = error.getMessage();
					// The payload is onMemberCenterError:code|message; onError below sends
					// onError:message on the same event name.
					context.dispatchStatusEventAsync(ON_MCERROR, "onMemberCenterError:" + errorCode + "|" + errorMessage);
				}

				@Override
				public void onError(Error error) {
					String msg = error.getMessage();
					context.dispatchStatusEventAsync(ON_MCERROR, "onError:" + msg);
				}

			});
		}catch(Exception e){
			// Exceptions are only printed, and no event follows.
			e.printStackTrace();
		}
		
		return result;
	}

}
