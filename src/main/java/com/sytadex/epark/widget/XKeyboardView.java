package com.sytadex.epark.widget;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * 车牌键盘 of act_ass_vehicle_info; only declared in that layout, nothing drives it.
 */
public class XKeyboardView extends KeyboardView {

	public XKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
