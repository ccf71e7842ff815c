/*
 * Paints the String held in the view's tag as a prefix left of the text, and makes room for it by
 * widening the left padding once, on the first measure.
 */
package com.lannevik.kiosk.ui.payadjustment.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PrefixTextView extends AppCompatTextView
{
	/**
	 * Stays -1 until the first measure, then holds the compound left padding from before widening,
	 * which is where the prefix is drawn.
	 */
	public float mOriginalLeftPadding = -1;

	public PrefixTextView(Context context)
	{
		super(context);
	}

	public PrefixTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PrefixTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float x = 0;
		x += mOriginalLeftPadding;
		// getLineBounds(0, null) returns the first line's baseline, so the prefix lines up with
		// the text.
		canvas.drawText((String) getTag(), x, getLineBounds(0, null), getPaint());
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		calculatePrefix();
	}

	private void calculatePrefix()
	{
		// The -1 guard stops later measure passes from adding the prefix width a second time.
		if(mOriginalLeftPadding == -1)
		{
			String prefix = (String) getTag();
			float[] widths = new float[prefix.length()];
			getPaint().getTextWidths(prefix,widths);
			float textWidth = 0;
			for (float w : widths)
			{
				textWidth += w;
			}
			mOriginalLeftPadding = getCompoundPaddingLeft();
			setPadding((int)(textWidth + mOriginalLeftPadding), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}
}
