/*
 * Confirmation dialog for leaving or dissolving a group. The layout is set and the views are bound
 * in the constructor, so delType can change the hint before the dialog is shown. The exit button
 * passes the stored type to OnBtnListeners.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sytadex.epark.R;

public class ExitGroupDialog extends Dialog {
	private TextView text;
	private OnBtnListeners onBtnListeners;
	private int miDelType = 0;

	public ExitGroupDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.em_logout_actionsheet);
		initView();
	}

	public ExitGroupDialog(Context context) {
		this(context, R.style.loading_dialog);
	}

	public void setBtnListeners(OnBtnListeners onBtnListeners) {
		this.onBtnListeners = onBtnListeners;
	}

	public interface OnBtnListeners {
		void onClick(int delType);
	}

	/**
	 * Type 0 shows the dissolve hint; any other value shows the exit hint. The value is kept and
	 * reported when the exit button is tapped.
	 */
	public void delType(int piDelType) {
		miDelType = piDelType;
		if (miDelType == 0) {
			text.setText(R.string.dissolution_group_hint);
		} else {
			text.setText(R.string.exit_group_hint);
		}
	}

	public void initView() {
		text = (TextView) findViewById(R.id.tv_text);
		Button exitBtn = (Button) findViewById(R.id.btn_exit);
		Button cancleBtn = (Button) findViewById(R.id.cancel);
		text.setText(R.string.exit_group_hint);
		exitBtn.setText(R.string.exit_group);
		// The dialog is dismissed whether or not a listener is set.
		exitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onBtnListeners != null) {
					onBtnListeners.onClick(miDelType);
				}
				dismiss();
			}
		});
		cancleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
