// Small in-process replacement for the absent Hyphenate chat UI kit (EaseUI): emoji text. The
// replacement has no emoji images, so the text stays as typed.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
	public static Spannable getSmiledText(Context poContext, CharSequence psText) {
		return new SpannableString(psText);
	}
}
