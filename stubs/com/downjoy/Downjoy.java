// Stand-in for the Downjoy SDK: a sign-in and billing service that can't be had here. It signs in any
// user name typed into its dialog, keeps the sign-in in the app's SharedPreferences, and its billing
// always answers unpaid.
package com.downjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.downjoy.util.Util;

import java.util.Map;
import java.util.UUID;

public class Downjoy {

	public static Downjoy getInstance(Context context, String merchantId, String appId, String serverId, String appKey) {
		return new Downjoy();
	}

	/** The signed-in user's keys, which Util.isLogined reads too; kept apart from the per-name keys. */
	private static SharedPreferences signIn(Context context) {
		return context.getSharedPreferences("downjoy", Context.MODE_PRIVATE);
	}

	public void openLoginDialog(final Activity activity, final CallbackListener listener) {
		final EditText name = new EditText(activity);
		name.setId(android.R.id.edit);
		new AlertDialog.Builder(activity).setTitle("Downjoy").setView(name).setCancelable(false)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> login(activity, name.getText().toString().trim(), listener))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onLoginError(new DownjoyError(1, "login cancelled")))
				.show();
	}

	private void login(Context context, String name, CallbackListener listener) {
		if (name.isEmpty()) {
			listener.onLoginError(new DownjoyError(2, "empty user name"));
			return;
		}
		SharedPreferences users = context.getSharedPreferences("downjoy_users", Context.MODE_PRIVATE);
		users.edit().putLong(name + ".created", users.getLong(name + ".created", System.currentTimeMillis()))
				.putInt(name + ".logins", users.getInt(name + ".logins", 0) + 1).apply();
		signIn(context).edit().putString("dj_mid", Long.toString(name.hashCode() & 0xffffffffL))
				.putString("dj_username", name).putString("dj_nickname", name)
				.putString("dj_token", UUID.randomUUID().toString()).apply();
		listener.onLoginSuccess(user(context));
	}

	private Bundle user(Context context) {
		Bundle value = new Bundle();
		for (Map.Entry<String, ?> e : signIn(context).getAll().entrySet()) {
			value.putString(e.getKey(), (String) e.getValue());
		}
		return value;
	}

	public void logout(Context context, CallbackListener listener) {
		if (!Util.isLogined(context)) {
			listener.onLogoutError(new DownjoyError(3, "not logged in"));
			return;
		}
		signIn(context).edit().clear().apply();
		listener.onLogoutSuccess();
	}

	public void openMemberCenterDialog(Activity activity, final CallbackListener listener) {
		if (!Util.isLogined(activity)) {
			listener.onMemberCenterError(new DownjoyError(3, "not logged in"));
			return;
		}
		new AlertDialog.Builder(activity).setTitle("Downjoy").setMessage(user(activity).getString("dj_username"))
				.setPositiveButton(android.R.string.ok, null)
				.setOnDismissListener(dialog -> listener.onMemberCenterBack())
				.show();
	}

	public void getInfo(Context context, CallbackListener listener) {
		if (!Util.isLogined(context)) {
			listener.onInfoError(new DownjoyError(3, "not logged in"));
			return;
		}
		Bundle value = user(context);
		String name = value.getString("dj_username");
		SharedPreferences users = context.getSharedPreferences("downjoy_users", Context.MODE_PRIVATE);
		// The stand-in has no profiles: gender and avatar stay empty, level counts the name's sign-ins.
		value.putString("dj_gender", "");
		value.putString("dj_avatarUrl", "");
		value.putString("dj_level", Integer.toString(users.getInt(name + ".logins", 0)));
		value.putString("dj_createdDate", Long.toString(users.getLong(name + ".created", 0)));
		listener.onInfoSuccess(value);
	}

	public void openPaymentDialog(Activity activity, int price, String subject, String orderNum, CallbackListener listener) {
		listener.onPaymentError(new DownjoyError(4, "billing is not available"), orderNum);
	}
}
