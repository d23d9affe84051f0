// Stand-in for the AIR runtime's FREContext (FlashRuntimeExtensions.jar); the host program is not part of this project.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

	private Activity activity;
	private final List<String[]> statusEvents = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		// This stub only records the event, synchronously, while the AIR runtime queues a
		// StatusEvent for ActionScript.
		statusEvents.add(new String[] { code, level });
	}

	/** Host side: the runtime hands the context the app's Activity. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/** Host side: every status event dispatched so far, as {code, level}, in order. */
	public List<String[]> getStatusEvents() {
		return statusEvents;
	}
}
