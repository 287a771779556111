// Replaces the absent com.lisper framework (own code written from the app's callers): downloads a new APK and opens the installer.
package com.lisper.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lisper.utils.LPToastUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class UpdateUtils {

	private static final OkHttpClient moClient = new OkHttpClient();
	private final Context moContext;

	private UpdateUtils(Context poContext) {
		moContext = poContext.getApplicationContext();
	}

	public static UpdateUtils getInstance(Context poContext) {
		return new UpdateUtils(poContext);
	}

	/** Saves psUrl as "<psTitle>.apk" in the app's external cache dir, then hands it to the package installer. */
	public void download(String psUrl, String psTitle) {
		File loDir = moContext.getExternalCacheDir() != null ? moContext.getExternalCacheDir() : moContext.getCacheDir();
		final File loFile = new File(loDir, psTitle + ".apk");
		final Handler loMain = new Handler(Looper.getMainLooper());
		moClient.newCall(new Request.Builder().url(psUrl).build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
				LPToastUtil.show("下载失败");
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (!response.isSuccessful()) {
						throw new IOException("HTTP " + response.code());
					}
					BufferedSink loSink = Okio.buffer(Okio.sink(loFile));
					loSink.writeAll(response.body().source());
					loSink.close();
				} catch (IOException e) {
					onFailure(call, e);
					return;
				} finally {
					response.close();
				}
				loMain.post(new Runnable() {
					@Override
					public void run() {
						Intent loIntent = new Intent(Intent.ACTION_VIEW);
						loIntent.setDataAndType(Uri.fromFile(loFile), "application/vnd.android.package-archive");
						loIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						moContext.startActivity(loIntent);
					}
				});
			}
		});
	}
}
