/*
 * Runs every DJoy function end to end under Robolectric. setUp gives each test a fresh context on
 * a new Activity and calls init. Tests then sign in through the dialog helper where they need a
 * user and read the newest status event as {code, payload}. Some tests replace the static
 * DJoyExtension.downJoy with a subclass, to reach answers the default service never gives, such as
 * a paid order.
 */
package com.xd.ane.djoy.android;

import static com.xd.ane.AirHostExample.call;
import static com.xd.ane.AirHostExample.idle;
import static com.xd.ane.AirHostExample.typeUserName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.xd.ane.djoy.android.function.DJoyBuyFunction;
import com.xd.ane.djoy.android.function.DJoyLoginFunction;
import com.xd.ane.djoy.android.function.DJoyLogoutFunction;
import com.xd.ane.djoy.android.function.DJoyMemberCenterFunction;
import com.xd.ane.djoy.android.function.DJoyUserInfoFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DJoyTest {

	/**
	 * Rebuilt for every test, so events dispatched in one test never show up in another.
	 */
	private FREContext context;

	@Before
	public void setUp() {
		context = new DJoyExtension().createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		call(context, "init", "app", "key", "merchant", "server");
	}

	/**
	 * Throws IndexOutOfBoundsException if nothing has been dispatched yet.
	 */
	private String[] last() {
		List<String[]> events = context.getStatusEvents();
		return events.get(events.size() - 1);
	}

	private void login(String name) {
		call(context, "login");
		typeUserName(name);
	}

	@Test
	public void loginSendsTheTypedName() {
		login("alice");
		assertEquals(DJoyLoginFunction.ON_LOGINSUCCESS, last()[0]);
		// The backslashes are needed because a bare "|" as a regex matches the empty string and
		// would split between every character; here fields 1 and 2 both carry the typed name.
		String[] fields = last()[1].split("\\|");
		assertEquals(4, fields.length);
		assertEquals("alice", fields[1]);
		assertEquals("alice", fields[2]);
	}

	@Test
	public void cancelledLoginFails() {
		call(context, "login");
		// Cancel must produce a failure event just as a bad name does.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(DJoyLoginFunction.ON_LOGINFAILED, last()[0]);
		assertTrue(last()[1].startsWith("onLoginError:"));
	}

	@Test
	public void logoutSignsOut() {
		login("alice");
		call(context, "logout");
		assertEquals(DJoyLogoutFunction.ON_LOGOUTSUCCESS, last()[0]);
		// The first logout cleared the sign-in, so a second logout has no user to sign out and
		// fails.
		call(context, "logout");
		assertEquals(DJoyLogoutFunction.ON_LOGOUTFAILED, last()[0]);
	}

	@Test
	public void memberCenterBack() {
		login("alice");
		call(context, "memberCenter");
		// Dismissing the dialog, rather than any button, is what produces the back event.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		idle();
		assertEquals(DJoyMemberCenterFunction.ON_MCBACK, last()[0]);
		assertEquals("onMemberCenterBack:", last()[1]);
	}

	@Test
	public void userInfoSendsSevenFields() {
		login("alice");
		call(context, "userInfo");
		assertEquals(DJoyUserInfoFunction.ON_GETINFO, last()[0]);
		// A limit of -1 keeps trailing empty fields, which a plain split would drop, leaving fewer
		// than 7. Field 4 is "1" for a name signed in once.
		String[] fields = last()[1].split("\\|", -1);
		assertEquals(7, fields.length);
		assertEquals("alice", fields[1]);
		assertEquals("1", fields[4]);
	}

	@Test
	public void userInfoWithoutLevelFails() {
		// This getInfo reports success with an empty Bundle that has no level, and it skips the
		// sign-in check, so the failure asserted below comes from the missing fields alone.
		DJoyExtension.downJoy = new Downjoy() {
			@Override
			public void getInfo(Context activity, CallbackListener listener) {
				listener.onInfoSuccess(new Bundle());
			}
		};
		call(context, "userInfo");
		assertEquals(DJoyUserInfoFunction.ON_GETINFOFAILED, last()[0]);
	}

	@Test
	public void signedOutMemberCenterAndUserInfoFail() {
		// No login in this test, so both calls reach a signed-out service.
		call(context, "memberCenter");
		assertEquals(DJoyMemberCenterFunction.ON_MCERROR, last()[0]);
		assertTrue(last()[1].startsWith("onMemberCenterError:"));
		call(context, "userInfo");
		assertEquals(DJoyUserInfoFunction.ON_GETINFOFAILED, last()[0]);
	}

	@Test
	public void buySignedOutFailsWithoutPayment() {
		PaidDownjoy paid = new PaidDownjoy();
		// A service that would pay is installed, and payment stays null, which proves the sign-in
		// check runs before openPaymentDialog is reached.
		DJoyExtension.downJoy = paid;
		call(context, "buy", "order-1", 600, "gems");
		assertEquals(DJoyBuyFunction.ON_BUYFAILED, last()[0]);
		assertEquals("您还没有登录...", last()[1]);
		assertNull(paid.payment);
	}

	@Test
	public void buySignedInIsUnpaid() {
		login("alice");
		call(context, "buy", "order-1", 600, "gems");
		assertEquals(DJoyBuyFunction.ON_BUYFAILED, last()[0]);
		// Three fields, with the order number third.
		String[] fields = last()[1].split("\\|");
		assertEquals(3, fields.length);
		assertEquals("order-1", fields[2]);
	}

	@Test
	public void buyPaidSendsTheOrderNumber() {
		login("alice");
		PaidDownjoy paid = new PaidDownjoy();
		DJoyExtension.downJoy = paid;
		call(context, "buy", "order-1", 600, "gems");
		// Price, subject and order number reach the service unchanged and in that order.
		assertEquals("600|gems|order-1", paid.payment);
		assertEquals(DJoyBuyFunction.ON_BUYSUCCESS, last()[0]);
		assertEquals("order-1", last()[1]);
	}

	/** A billing service that pays: lives among the tests alone. */
	private static class PaidDownjoy extends Downjoy {

		/**
		 * Stays null until openPaymentDialog runs, so it shows whether billing was reached at all.
		 */
		String payment;

		@Override
		public void openPaymentDialog(Activity activity, int price, String subject, String orderNum, CallbackListener listener) {
			payment = price + "|" + subject + "|" + orderNum;
			// Answers at once on the calling thread, echoing the order number it was given.
			listener.onPaymentSuccess(orderNum);
		}
	}
}
