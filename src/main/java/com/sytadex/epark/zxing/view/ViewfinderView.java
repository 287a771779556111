/*
 * Draws a scanning frame over the camera preview: a green square outline centred in the view, its
 * side 60% of the shorter dimension, with everything around it dimmed by four rectangles that
 * never cover the frame.
 */
package com.sytadex.epark.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描框: a square frame in the middle of the camera preview, the rest dimmed.
 */
public class ViewfinderView extends View {
	private Paint moPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int liWidth = getWidth();
		int liHeight = getHeight();
		// 边长为较短边的60%
		int liSide = Math.min(liWidth, liHeight) * 3 / 5;
		int liLeft = (liWidth - liSide) / 2;
		int liTop = (liHeight - liSide) / 2;
		// The one Paint is reused and the outline leaves it in STROKE mode, so FILL must be set
		// again on every draw.
		moPaint.setStyle(Paint.Style.FILL);
		moPaint.setColor(0x60000000);
		canvas.drawRect(0, 0, liWidth, liTop, moPaint);
		canvas.drawRect(0, liTop, liLeft, liTop + liSide, moPaint);
		canvas.drawRect(liLeft + liSide, liTop, liWidth, liTop + liSide, moPaint);
		canvas.drawRect(0, liTop + liSide, liWidth, liHeight, moPaint);
		moPaint.setStyle(Paint.Style.STROKE);
		moPaint.setStrokeWidth(4);
		moPaint.setColor(Color.GREEN);
		canvas.drawRect(liLeft, liTop, liLeft + liSide, liTop + liSide, moPaint);
	}
}
