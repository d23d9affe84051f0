/*
 * Starts a Downjoy payment for a logged-in user and reports the outcome to ActionScript as an
 * onBuySuccess or onBuyFailed status event.
 */
package com.xd.ane.djoy.android.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.xd.ane.djoy.android.DJoyExtension;

public class DJoyBuyFunction implements FREFunction{

	public static final String ON_BUYSUCCESS = "onBuySuccess";
	public static final String ON_BUYFAILED = "onBuyFailed";
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject result = null;
		
		try{
			//检测是否已经登录
			 boolean isLogin = Util.isLogined(context.getActivity());
			 // When no user is logged in, failure is reported at once and no payment dialog opens.
			 if (!isLogin) {
				context.dispatchStatusEventAsync(ON_BUYFAILED, "您还没有登录...");
				return result;
			}
			// Arguments are order number, price and subject, in that order; a missing or
			// wrong-typed one throws, is caught below, and no event is sent.
			String orderNum = args[0].getAsString();
			int price = args[1].getAsInt();
			String subject = args[2].getAsString();
			
			DJoyExtension.downJoy.openPaymentDialog(context.getActivity(), price, subject, orderNum, new CallbackListener() {
				
				@Override
				public void onPaymentSuccess(String orderNo) {
					context.dispatchStatusEventAsync(ON_BUYSUCCESS, orderNo);
				}
				@Override
				public void onPaymentError(DownjoyError error, String orderNo) {
					int errorCode = error.getMErrorCode();
					String errorMessage = error.getMErrorMessage();
					// The failure payload is code|message|orderNo; for example, code 5, message m
					// and order A1 give 5|m|A1.
					context.dispatchStatusEventAsync(ON_BUYFAILED, errorCode + "|" + errorMessage + "|" + orderNo);
				}

				@Override
				public void onError(Error error) {
					context.dispatchStatusEventAsync(ON_BUYFAILED, error.getMessage());
				}

				});
		}catch(Exception e){
			// Any exception, including a null downJoy when init has not run, is only printed; the
			// caller gets null either way.
			e.printStackTrace();
		}
		
		return result;
	}

}
