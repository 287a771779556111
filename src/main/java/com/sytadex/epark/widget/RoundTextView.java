/*
 * Draws a TextView as nested circles with white centred text on top, all painted over the
 * TextView's own output. init reads four widths from the RoundTextView styleable, and onDraw uses
 * them as successive insets: an outline arc, a filled background disc, a blue ring, a white ring
 * and a filled blue centre. Each layer's rectangle shrinks by the widths of the layers outside it,
 * and the text is then laid out again with a StaticLayout.
 */
package com.sytadex.epark.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;

public class RoundTextView extends TextView{
	
	private Paint lpPaint;
	private TextPaint tp;
	private float lpLineWidth = 0 ;
	private float lpWhiteWidth = 0 ;
	private float lpBlueWith = 0 ;
	private float lpGrayWith = 0 ;
	public RoundTextView(Context context) {
		super(context);
		init(null);
	}
	
	public RoundTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}
	
	public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}
	
	@SuppressLint("NewApi")
	public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	private void init(AttributeSet attrs){
		TypedArray typedArray =getContext().obtainStyledAttributes(attrs, R.styleable.RoundTextView);
		// Attribute indices 0 to 3 give the line, white, blue and gray widths; any width that is
		// missing defaults to 0, which collapses that layer to nothing.
		lpWhiteWidth = typedArray.getDimension(1, 0);
		lpBlueWith = typedArray.getDimension(2, 0);
		lpGrayWith = typedArray.getDimension(3, 0);
		lpLineWidth = typedArray.getDimension(0, 0);

		typedArray.recycle();
		lpPaint = new Paint();
		tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	}
	
	@SuppressLint("DrawAllocation")
	@Override
	protected  void onDraw(Canvas canvas){
		super.onDraw(canvas);
		
		lpPaint.reset();
		tp.reset();
		tp.setAntiAlias(true);
		
		lpPaint.setAntiAlias(true);
		
		lpPaint.setColor(Color.parseColor("#CDCDCD"));
		lpPaint.setStrokeWidth(lpLineWidth);
		lpPaint.setStyle(Paint.Style.STROKE);
		// Sweeping -180 degrees from angle 0 draws only the top half of the outline; the left and
		// top edges start at half the line width so the centred stroke is not clipped there.
		canvas.drawArc(new RectF(lpLineWidth/2,lpLineWidth/2,getWidth(),getHeight()), 0, -180, true, lpPaint);
		
		lpPaint.setStyle(Paint.Style.FILL);
		lpPaint.setColor(Color.parseColor("#ededf3"));
		canvas.drawArc(new RectF(lpLineWidth,lpLineWidth,getWidth()-lpLineWidth,getHeight()-lpLineWidth), 0, 360, true, lpPaint);
		
		lpPaint.setColor(Color.parseColor("#4ab9f3"));
		lpPaint.setStrokeWidth(lpBlueWith);
		lpPaint.setStyle(Paint.Style.STROKE);
		canvas.drawArc(new RectF(lpLineWidth+lpGrayWith,lpLineWidth+lpGrayWith,getWidth()-lpLineWidth-lpGrayWith,getHeight()-lpLineWidth-lpGrayWith), 0, 360, true, lpPaint);
		
		lpPaint.setColor(Color.WHITE);
		lpPaint.setStrokeWidth(lpWhiteWidth);
		lpPaint.setStyle(Paint.Style.STROKE);
		canvas.drawArc(new RectF(lpLineWidth+lpGrayWith+lpBlueWith,lpLineWidth+lpGrayWith+lpBlueWith,getWidth()-(lpLineWidth+lpGrayWith+lpBlueWith),getHeight()-(lpLineWidth+lpGrayWith+lpBlueWith)), 0, 360, true, lpPaint);
		
		lpPaint.setColor(Color.parseColor("#4ab9f3"));
		lpPaint.setStyle(Paint.Style.FILL);
		canvas.drawArc(new RectF(lpLineWidth+lpGrayWith+lpBlueWith+lpWhiteWidth,lpLineWidth+lpGrayWith+lpBlueWith+lpWhiteWidth,getWidth()-(lpLineWidth+lpGrayWith+lpBlueWith+lpWhiteWidth),getHeight()-(lpLineWidth+lpGrayWith+lpBlueWith+lpWhiteWidth)), 0, 360, true, lpPaint);
		
		tp.setColor(Color.WHITE);
		tp.setTextSize(getResources().getDimension(R.dimen.text));

        Typeface font = Typeface.create("name", Typeface.BOLD);   
        tp.setTypeface(font); 
		Paint.FontMetrics fm = tp.getFontMetrics();
		double textHeight = Math.ceil(fm.descent - fm.ascent);  
		// Shifts the canvas down by half the view height, using integer division, minus one text
		// line height; for a 100 px view and 20 px text the layout starts at y = 30.
		canvas.translate(0, (int)((getHeight()/2 - textHeight)));  
		StaticLayout myStaticLayout = new StaticLayout(getText(), tp, getWidth(),
	    Layout.Alignment.ALIGN_CENTER, 1, 0, false);  
		myStaticLayout.draw(canvas);  
	}

	public void setCText(String text){
		setText(text);
		LPViewUtil.getViewMeasuredWidth(this);
	}
}
