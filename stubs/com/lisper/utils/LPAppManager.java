// Replaces the absent com.lisper framework (own code written from the app's callers): leaving the app.
package com.lisper.utils;

import android.app.Activity;
import android.content.Context;

public class LPAppManager {

	private static final LPAppManager moInstance = new LPAppManager();

	public static LPAppManager getAppManager() {
		return moInstance;
	}

	/** Finishes the caller's task (every screen of the app). */
	public void AppExit(Context poContext) {
		((Activity) poContext).finishAffinity();
	}
}
