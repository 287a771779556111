// Small in-process replacement for the absent Hyphenate chat UI kit (EaseUI): its entry point.
package com.hyphenate.easeui.controller;

public class EaseUI {
	private static final EaseUI INSTANCE = new EaseUI();
	private final EaseNotifier moNotifier = new EaseNotifier();

	public static EaseUI getInstance() {
		return INSTANCE;
	}

	public EaseNotifier getNotifier() {
		return moNotifier;
	}
}
