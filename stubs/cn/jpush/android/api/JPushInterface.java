// Stand-in for the JPush SDK's JPushInterface: its real work needs the JPush push server, which can't be
// had here. It keeps what each call sets in the app's SharedPreferences file "jpush", for the host to read.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.Set;
import java.util.TreeSet;

public class JPushInterface {

	private static boolean debugMode;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void init(Context context) {
		// This stub only logs, whereas the JPush SDK's init starts its push service.
		log("init");
	}

	public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
		log("setAliasAndTags " + alias + " " + tags);
		prefs(context).edit().putString("alias", alias).putString("tags", TextUtils.join(",", tags)).apply();
	}

	public static void setLatestNotifactionNumber(Context context, int maxNum) {
		log("setLatestNotifactionNumber " + maxNum);
		prefs(context).edit().putInt("notificationNumber", maxNum).apply();
	}

	public static void stopPush(Context context) {
		log("stopPush");
		prefs(context).edit().putBoolean("stopped", true).apply();
	}

	public static void resumePush(Context context) {
		log("resumePush");
		prefs(context).edit().putBoolean("stopped", false).apply();
	}

	public static void setPushTime(Context context, Set<Integer> weekDays, int startHour, int endHour) {
		log("setPushTime " + weekDays + " " + startHour + "-" + endHour);
		prefs(context).edit().putString("pushDays", TextUtils.join(",", new TreeSet<Integer>(weekDays)))
				.putInt("startHour", startHour).putInt("endHour", endHour).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
	}

	private static void log(String call) {
		if (debugMode) {
			Log.d("JPush", call);
		}
	}
}
