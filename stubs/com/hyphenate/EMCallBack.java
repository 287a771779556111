// Small in-process replacement for the absent Hyphenate chat SDK (chat server kept in the process):
// result callback of the asynchronous calls.
package com.hyphenate;

public interface EMCallBack {
	void onSuccess();

	void onError(int code, String error);

	void onProgress(int progress, String status);
}
