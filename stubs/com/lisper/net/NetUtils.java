// Replaces the absent com.lisper framework (own code written from the app's callers): HTTP requests over okhttp, replies on the main thread.
package com.lisper.net;

import android.os.Handler;
import android.os.Looper;

import com.lisper.log.LPLogger;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.utils.DUrl;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetUtils {

	/** What a screen (LPNetActivity, LPNetFragment, LPNetFragmentActivity) offers to the requests it sends. */
	public interface OnNetListener {
		void showLoadingDialog(Object tag);

		void onResponse(Object tag, Object response);

		void onError(Call call, Exception e);

		void onAfter();
	}

	private static final OkHttpClient moClient = new OkHttpClient();

	/** Form POST; parameters without a value are left out. */
	public static void sendPostReQuest(HashMap<String, String> pmParams, String psUrl, String psTag,
			OnNetListener poListener, boolean pbShowDialog) {
		FormBody.Builder loBody = new FormBody.Builder();
		for (Map.Entry<String, String> loEntry : pmParams.entrySet()) {
			if (loEntry.getValue() != null) {
				loBody.add(loEntry.getKey(), loEntry.getValue());
			}
		}
		send(new Request.Builder().url(psUrl).post(loBody.build()), psTag, poListener, pbShowDialog);
	}

	public static void sendGetReQuest(String psUrl, String psTag, OnNetListener poListener, boolean pbShowDialog) {
		send(new Request.Builder().url(psUrl).get(), psTag, poListener, pbShowDialog);
	}

	/** Multipart POST: the parameters, then each file (form name -> local path). */
	public static void sendFileReQuest(HashMap<String, String> pmParams, HashMap<String, String> pmFiles, String psUrl,
			String psTag, OnNetListener poListener, boolean pbShowDialog) {
		MultipartBody.Builder loBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Map.Entry<String, String> loEntry : pmParams.entrySet()) {
			if (loEntry.getValue() != null) {
				loBody.addFormDataPart(loEntry.getKey(), loEntry.getValue());
			}
		}
		for (Map.Entry<String, String> loEntry : pmFiles.entrySet()) {
			File loFile = new File(loEntry.getValue());
			loBody.addFormDataPart(loEntry.getKey(), loFile.getName(),
					RequestBody.create(MediaType.parse("application/octet-stream"), loFile));
		}
		send(new Request.Builder().url(psUrl).post(loBody.build()), psTag, poListener, pbShowDialog);
	}

	/** A failed request as every screen reports it: logged and told to the user, unless it was cancelled. */
	public static void showError(String psTag, Call poCall, Exception e) {
		if (!poCall.isCanceled()) {
			LPLogger.e(psTag, e);
			LPToastUtil.show("网络连接失败");
		}
	}

	/** Cancels poListener's calls under each of paTags (a screen's getNeedCancelTask, may be null). */
	public static void cancelTasks(OnNetListener poListener, Object[] paTags) {
		if (paTags != null) {
			for (Object loTag : paTags) {
				cancelTask(poListener, loTag);
			}
		}
	}

	/** Cancels the calls that poListener sent under poTag. */
	public static void cancelTask(OnNetListener poListener, Object poTag) {
		for (Call loCall : moClient.dispatcher().queuedCalls()) {
			cancelIfOwned(loCall, poListener, poTag);
		}
		for (Call loCall : moClient.dispatcher().runningCalls()) {
			cancelIfOwned(loCall, poListener, poTag);
		}
	}

	private static void cancelIfOwned(Call poCall, OnNetListener poListener, Object poTag) {
		Request loRequest = poCall.request();
		if (loRequest.tag(OnNetListener.class) == poListener && poTag.equals(loRequest.tag())) {
			poCall.cancel();
		}
	}

	private static void send(Request.Builder poBuilder, final Object poTag, final OnNetListener poListener,
			final boolean pbShowDialog) {
		if (pbShowDialog) {
			poListener.showLoadingDialog(poTag);
		}
		Request loRequest = poBuilder.tag(poTag).tag(OnNetListener.class, poListener).build();
		// 服务区域 (DistrictSelectActivity) 改过 DUrl.BASE_URL 时, 请求发往新地址
		loRequest = loRequest.newBuilder().url(loRequest.url().toString().replace(DUrl.BUILT_URL, DUrl.BASE_URL)).build();
		moClient.newCall(loRequest).enqueue(new Callback() {
			@Override
			public void onFailure(final Call call, final IOException e) {
				post(new Runnable() {
					@Override
					public void run() {
						poListener.onError(call, e);
						after();
					}
				});
			}

			@Override
			public void onResponse(final Call call, Response response) {
				final int liCode = response.code();
				final String lsBody;
				try {
					lsBody = response.body().string();
				} catch (IOException e) {
					onFailure(call, e);
					return;
				} finally {
					response.close();
				}
				post(new Runnable() {
					@Override
					public void run() {
						if (liCode >= 200 && liCode < 300) {
							poListener.onResponse(poTag, lsBody);
						} else {
							poListener.onError(call, new IOException("HTTP " + liCode));
						}
						after();
					}
				});
			}

			private void after() {
				if (pbShowDialog) {
					poListener.onAfter();
				}
			}
		});
	}

	private static void post(Runnable poTask) {
		new Handler(Looper.getMainLooper()).post(poTask);
	}
}
