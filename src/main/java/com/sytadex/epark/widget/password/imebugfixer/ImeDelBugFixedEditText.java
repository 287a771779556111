package com.sytadex.epark.widget.password.imebugfixer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * GridPasswordView's input (id inputView). It holds the whole input rather than one cell's, so a
 * delete always has text to remove and IMEs that send no DEL on an empty field need no fix.
 */
public class ImeDelBugFixedEditText extends EditText {

	public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
