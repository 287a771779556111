/*
 * Draws its image clipped to a centred circle whose diameter is the view's shorter side.
 */
package com.sytadex.epark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像: the image clipped to the largest circle that fits the view
 */
public class RoundImageView extends ImageView {
	private Path moPath = new Path();

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		moPath.reset();
		// Rebuilt on each draw from the current size: a 100 by 60 view gets centre (50, 30) and
		// radius 30.
		moPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		// Clipping before super.onDraw keeps the image inside the circle.
		canvas.clipPath(moPath);
		super.onDraw(canvas);
	}
}
