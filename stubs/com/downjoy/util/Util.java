// Stand-in for the Downjoy SDK's Util: a sign-in and billing service that can't be had here.
package com.downjoy.util;

import android.content.Context;

public class Util {

	public static boolean isLogined(Context context) {
		return context.getSharedPreferences("downjoy", Context.MODE_PRIVATE).contains("dj_username");
	}
}
