// Small in-process replacement for the absent Hyphenate chat UI kit (EaseUI): new-message notifier.
// The replacement posts no notifications, so reset has none to clear.
package com.hyphenate.easeui.controller;

public class EaseNotifier {
	public void reset() {
	}
}
