/*
 * Opens the Downjoy login dialog and turns its callbacks into status events: onLoginSuccess with
 * the user fields, or onLoginFailed with an error text.
 */
package com.xd.ane.djoy.android.function;

import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.xd.ane.djoy.android.DJoyExtension;

public class DJoyLoginFunction implements FREFunction{

	public static final String ON_LOGINSUCCESS = "onLoginSuccess";
	public static final String ON_LOGINFAILED = "onLoginFailed";
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject result = null;
		try{
			DJoyExtension.downJoy.openLoginDialog(context.getActivity(), new CallbackListener() {
				
				@Override
				public void onLoginSuccess(Bundle value) {
					String mid = value.getString("dj_mid");
					String username = value.getString("dj_username");
					String nickname = value.getString("dj_nickname");
					String token = value.getString("dj_token");
					
					// The payload is mid|username|nickname|token; a missing key is concatenated as
					// the text null, and mid 7, user a, nick b, token t give 7|a|b|t.
					context.dispatchStatusEventAsync(ON_LOGINSUCCESS, mid + "|" + username + "|" + nickname + "|" + token);
				}

				@Override
				public void onLoginError(DownjoyError error) {
					int errorCode = error.getMErrorCode();
					String errorMessage = error.getMErrorMessage();
					// Both failure paths use onLoginFailed, so only the onLoginError: or onError:
					// prefix tells them apart.
					context.dispatchStatusEventAsync(ON_LOGINFAILED, "onLoginError:" + errorCode + "|" + errorMessage);
				}

				@Override
				public void onError(Error error) {
					String message = error.getMessage();
					context.dispatchStatusEventAsync(ON_LOGINFAILED, "onError:" + message);
				}
			});
		}catch(Exception e){
			// Exceptions here, such as downJoy still being null, are only printed, and no event is
			// sent.
			e.printStackTrace();
		}
		
		return result;
	}


	
}
