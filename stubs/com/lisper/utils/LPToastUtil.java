// Replaces the absent com.lisper framework (own code written from the app's callers): toasts without a Context at hand.
package com.lisper.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class LPToastUtil {

	private static Context moContext;

	/** Called by the application on start. */
	public static void init(Context poContext) {
		moContext = poContext.getApplicationContext();
	}

	public static void show(int resId) {
		show(moContext.getText(resId));
	}

	/** Also from worker threads: the toast is then shown on the main thread. */
	public static void show(final CharSequence text) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Toast.makeText(moContext, text, Toast.LENGTH_SHORT).show();
		} else {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(moContext, text, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
