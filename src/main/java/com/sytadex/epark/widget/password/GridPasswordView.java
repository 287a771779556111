/*
 * Shows a password as a row of equal-width cells separated by divider views, while the text itself
 * sits in a zero-width edit field in the same row. The cell count comes from the XML
 * android:maxLength, and a length filter keeps the text to that count. Every text change, whether
 * typed, set or cleared, goes through one watcher that redraws the cells and tells the listener.
 * onInputFinish follows onTextChanged whenever the text exactly fills the cells. Clicking the row
 * focuses the hidden field and asks for the soft keyboard.
 */
package com.sytadex.epark.widget.password;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.password.imebugfixer.ImeDelBugFixedEditText;

/**
 * A row of fixed-length character cells (password_textview, split by password_divider). The
 * number of cells is the layout's android:maxLength (default 6). The typed text lives in the
 * zero-width inputView (layout gridpasswordview); the cells show it, masked until
 * togglePasswordVisibility(). onInputFinish fires when every cell is filled.
 */
public class GridPasswordView extends LinearLayout {
	private ImeDelBugFixedEditText moInputView;
	private TextView[] moTvCells;
	private boolean mbVisible = false;
	private OnPasswordChangedListener moListener;

	public interface OnPasswordChangedListener {
		void onTextChanged(String psw);

		void onInputFinish(String psw);
	}

	public GridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Read straight from the XML attributes, so attrs must come from a layout; without
		// maxLength there are 6 cells.
		int liLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
		LayoutInflater loInflater = LayoutInflater.from(context);
		loInflater.inflate(R.layout.gridpasswordview, this);
		moInputView = (ImeDelBugFixedEditText) findViewById(R.id.inputView);
		// Zero width hides the field while it still holds focus and receives the keyboard's input.
		moInputView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT));
		// The filter also applies to setText: with 6 cells, setPassword("1234567") stores
		// "123456".
		moInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(liLength)});
		moInputView.setInputType(PasswordType.NUMBER.miInputType);
		moTvCells = new TextView[liLength];
		for (int i = 0; i < liLength; i++) {
			// Dividers go only between cells, so 6 cells get 5 dividers.
			if (i > 0) {
				addView(loInflater.inflate(R.layout.password_divider, this, false));
			}
			moTvCells[i] = (TextView) loInflater.inflate(R.layout.password_textview, this, false);
			addView(moTvCells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		moInputView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String lsPsw = s.toString();
				showCells();
				if (moListener != null) {
					moListener.onTextChanged(lsPsw);
					// Fires every time a change leaves the text full, so deleting the last digit
					// and retyping it fires again.
					if (lsPsw.length() == moTvCells.length) {
						moListener.onInputFinish(lsPsw);
					}
				}
			}
		});
		// 点击格子弹出键盘
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field needs focus before showSoftInput, or the keyboard has no view to type
				// into.
				moInputView.requestFocus();
				((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(moInputView, 0);
			}
		});
	}

	private void showCells() {
		String lsPsw = getPassWord();
		for (int i = 0; i < moTvCells.length; i++) {
			// Positions past the text stay blank; filled ones show the character when visible and
			// the mask dot otherwise.
			moTvCells[i].setText(i >= lsPsw.length() ? "" : mbVisible ? String.valueOf(lsPsw.charAt(i)) : "●");
		}
	}

	public String getPassWord() {
		return moInputView.getText().toString();
	}

	/** goes through the same path as typing, so the listener hears it */
	public void setPassword(String psPassword) {
		moInputView.setText(psPassword);
	}

	public void clearPassword() {
		moInputView.setText("");
	}

	public void setPasswordType(PasswordType poType) {
		moInputView.setInputType(poType.miInputType);
	}

	public void togglePasswordVisibility() {
		mbVisible = !mbVisible;
		// Redraws at once, because otherwise the cells only refresh on a text change.
		showCells();
	}

	public void setOnPasswordChangedListener(OnPasswordChangedListener poListener) {
		moListener = poListener;
	}
}
