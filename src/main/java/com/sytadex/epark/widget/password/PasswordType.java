/*
 * Pairs each keyboard choice with the Android input type it applies; TEXT also turns off
 * suggestions.
 */
package com.sytadex.epark.widget.password;

import android.text.InputType;

/**
 * GridPasswordView's keyboard: NUMBER (default) or TEXT.
 */
public enum PasswordType {
	NUMBER(InputType.TYPE_CLASS_NUMBER), TEXT(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

	final int miInputType;

	PasswordType(int piInputType) {
		miInputType = piInputType;
	}
}
