// Small in-process replacement for the absent Hyphenate chat UI kit (EaseUI): contact and message helpers.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.icu.text.Transliterator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseCommonUtils {
	private static Transliterator moToLatin;

	/** Index letter A-Z of the nickname (Chinese by its pinyin), "#" for anything else. */
	public static synchronized void setUserInitialLetter(EaseUser poUser) {
		String lsLetter = "#";
		String lsNick = poUser.getNick();
		if (lsNick != null && lsNick.length() > 0) {
			if (moToLatin == null) {
				moToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
			}
			String lsLatin = moToLatin.transliterate(lsNick.substring(0, 1));
			char lcFirst = lsLatin.length() > 0 ? Character.toUpperCase(lsLatin.charAt(0)) : '#';
			if (lcFirst >= 'A' && lcFirst <= 'Z') {
				lsLetter = String.valueOf(lcFirst);
			}
		}
		poUser.setInitialLetter(lsLetter);
	}

	/** The text shown for a message in the conversation list (only text messages exist). */
	public static String getMessageDigest(EMMessage poMessage, Context poContext) {
		return poMessage.getText();
	}
}
