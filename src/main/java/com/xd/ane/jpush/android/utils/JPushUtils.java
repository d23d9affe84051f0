/*
 * Static slots shared by every context in the process; they stay null until the JPush "init" call
 * fills them, so any code reading them must run after init.
 */
package com.xd.ane.jpush.android.utils;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

/**
 * The system managers that JPushInitFunction caches after init.
 */
public class JPushUtils {

	public static ActivityManager activityMgr;
	public static NotificationManager notificationMgr;
	public static PackageManager packageMgr;

}
