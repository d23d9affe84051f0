/*
 * Fetches the current user's profile through Downjoy and sends it to ActionScript as one
 * pipe-joined string on onGetInfo, or as an error text on onGetInfoFailed. On the success path,
 * level and creation date are parsed as numbers before being joined again, so a malformed value
 * turns success into a failure event.
 */
package com.xd.ane.djoy.android.function;

import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.xd.ane.djoy.android.DJoyExtension;

public class DJoyUserInfoFunction implements FREFunction{

	public static final String ON_GETINFO = "onGetInfo";
	public static final String ON_GETINFOFAILED = "onGetInfoFailed";
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			
			DJoyExtension.downJoy.getInfo(context.getActivity(), new CallbackListener() {
				
				@Override
				public void onInfoSuccess(Bundle value) {
					String mid = value.getString("dj_mid");
					String username = value.getString("dj_username");
					String nickname = value.getString("dj_nickname");
					String gender = value.getString("dj_gender");
					// A missing or non-numeric dj_level or dj_createdDate sends ON_GETINFOFAILED instead.
					try {
						int level = Integer.parseInt(value.getString("dj_level"));
						String avatarUrl = value.getString("dj_avatarUrl");
						long createdDate = Long.parseLong(value.getString("dj_createdDate"));
						
						// The field order is
						// mid|username|nickname|gender|level|avatarUrl|createdDate; a level of
						// "03" parses to 3 and is sent as "3", and createdDate passes through a
						// long the same way.
						context.dispatchStatusEventAsync(ON_GETINFO, mid + "|" + username + "|" + nickname + "|" + gender + "|" 
																	+ Integer.toString(level) + "|" + avatarUrl + "|" + Long.toString(createdDate));
					} catch (NumberFormatException e) {
						// This uses the same onError: prefix as the onError callback, so the
						// listener sees the two failures alike.
						context.dispatchStatusEventAsync(ON_GETINFOFAILED, "onError:" + e.getMessage());
					}
				}

				@Override
				public void onInfoError(DownjoyError error) {
					int errorCode = error.getMErrorCode();
					String errorMessage = error.getMErrorMessage();
					// The prefix here is onLoginError:, the same text the login function uses, so
					// listeners that match on text must expect it.
					context.dispatchStatusEventAsync(ON_GETINFOFAILED, "onLoginError:" + errorCode + "|" + errorMessage);
				}

				@Override
				public void onError(Error error) {
					String message = error.getMessage();
					context.dispatchStatusEventAsync(ON_GETINFOFAILED, "onError:" + message);
				}
			});
		} catch (Exception e) {
			// Exceptions, such as downJoy not yet set, are only printed, and no event is sent.
			e.printStackTrace();
		}
		
		return result;
	}

}
