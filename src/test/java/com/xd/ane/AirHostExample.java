/*
 * Plays the AIR runtime's part for both extensions under Robolectric. It loads an extension by
 * class name, creates a context bound to a real Activity, and calls functions by name with wrapped
 * arguments. After each call it flushes the main looper, so shown dialogs and posted callbacks
 * have run before anything is read. The DJoy run signs in through the dialog before the calls that
 * need a user and prints every status event. The JPush run prints what ended up in the "jpush"
 * preferences. DJoyTest and JPushTest reuse the static helpers.
 */
package com.xd.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: does the AIR runtime's part for both extensions and prints what comes back.
 * Run with: mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() throws Exception {
		// setup() takes the activity through create, start and resume, so it can show dialogs.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		FREContext djoy = start("com.xd.ane.djoy.android.DJoyExtension", activity);
		call(djoy, "init", "appId", "appKey", "merchantId", "serverId");
		call(djoy, "login");
		// The login call only opens the sign-in dialog; typing a name and pressing OK completes
		// sign-in, so the userInfo and memberCenter calls that follow act for a signed-in user.
		typeUserName("player1");
		call(djoy, "userInfo");
		call(djoy, "memberCenter");
		// The member-center dialog stays open until it is dismissed, and DJoyTest shows that
		// dismissing it is what sends the back event.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		idle();
		call(djoy, "buy", "order-1", 600, "60 gems");
		call(djoy, "logout");
		for (String[] event : djoy.getStatusEvents()) {
			System.out.println(event[0] + ": " + event[1]);
		}

		FREContext jpush = start("com.xd.ane.jpush.android.JPushExtension", activity);
		call(jpush, "init", true);
		call(jpush, "setAliasAndTags", "player1", "vip", "cn", "vip");
		call(jpush, "setNotificationNum", 3);
		call(jpush, "setRunState", 0);
		// The days go in as one digit string, so "135" means days 1, 3 and 5; the start and end
		// hours follow.
		call(jpush, "setTime", "135", 9, 21);
		System.out.println("JPush kept: " + activity.getSharedPreferences("jpush", 0).getAll());
	}

	/** Loads the extension by the descriptor's initializer name and makes a context on the activity. */
	public static FREContext start(String initializer, Activity activity) throws Exception {
		// The class needs a public no-argument constructor; a wrong name throws
		// ClassNotFoundException and fails the run.
		FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	/** Calls a function by name, as the runtime does, with Strings, ints and booleans as arguments. */
	public static void call(FREContext context, String name, Object... values) {
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			Object value = values[i];
			// Only Integer and Boolean are told apart; every other value is cast to String, so
			// passing a Long or Double throws ClassCastException.
			args[i] = value instanceof Integer ? FREObject.newObject((Integer) value)
					: value instanceof Boolean ? FREObject.newObject((Boolean) value) : FREObject.newObject((String) value);
		}
		// An unknown function name gives null from the map and a NullPointerException here.
		context.getFunctions().get(name).call(context, args);
		idle();
	}

	/** Types a user name into the sign-in dialog and presses OK, as a user would. */
	public static void typeUserName(String name) {
		// Takes the most recently shown dialog, so this must run right after the login call,
		// before any other dialog opens.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(android.R.id.edit)).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
