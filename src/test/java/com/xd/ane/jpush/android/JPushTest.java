/*
 * Checks that each JPush function leaves a result the test can read. The init call fills the
 * static managers in JPushUtils. The other calls write to the activity's "jpush" preferences,
 * which kept() reads back.
 */
package com.xd.ane.jpush.android;

import static com.xd.ane.AirHostExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.adobe.fre.FREContext;
import com.xd.ane.jpush.android.utils.JPushUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JPushTest {

	private Activity activity;
	private FREContext context;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new JPushExtension().createContext("");
		context.setActivity(activity);
	}

	private SharedPreferences kept() {
		return activity.getSharedPreferences("jpush", 0);
	}

	@Test
	public void initCachesTheManagers() {
		// The static fields can still hold values from an earlier test in the same process, which
		// would let the asserts pass without init doing anything, so they are cleared first.
		JPushUtils.activityMgr = null;
		JPushUtils.notificationMgr = null;
		JPushUtils.packageMgr = null;
		call(context, "init", true);
		assertNotNull(JPushUtils.activityMgr);
		assertNotNull(JPushUtils.notificationMgr);
		assertNotNull(JPushUtils.packageMgr);
	}

	@Test
	public void aliasAndTagsKeepOrderAndDropRepeats() {
		// Tags b, a, b come back as "b,a", in first-seen order with the repeat dropped.
		call(context, "setAliasAndTags", "bob", "b", "a", "b");
		assertEquals("bob", kept().getString("alias", null));
		assertEquals("b,a", kept().getString("tags", null));
	}

	@Test
	public void notificationNumber() {
		call(context, "setNotificationNum", 5);
		assertEquals(5, kept().getInt("notificationNumber", -1));
	}

	@Test
	public void runStateZeroStopsOtherResumes() {
		// 0 stops the push and 1 resumes it; no other value is tried.
		call(context, "setRunState", 0);
		assertTrue(kept().getBoolean("stopped", false));
		call(context, "setRunState", 1);
		assertFalse(kept().getBoolean("stopped", true));
	}

	@Test
	public void pushTimeDaysAndHours() {
		// The digit string "135" is kept as days 1, 3 and 5, and both hours are kept as given.
		call(context, "setTime", "135", 8, 22);
		assertEquals("1,3,5", kept().getString("pushDays", null));
		assertEquals(8, kept().getInt("startHour", -1));
		assertEquals(22, kept().getInt("endHour", -1));
	}
}
