/*
 * Shows the String stored in the view's tag as a fixed prefix ahead of the entered text. The first
 * measure pass widens the left padding by the prefix width, and every draw paints the prefix into
 * that gap.
 */
package com.lannevik.kiosk.ui.payadjustment.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PrefixEditText extends AppCompatEditText
{
	/**
	 * -1 means not yet measured. Afterwards it holds the original compound left padding, which is
	 * also the prefix's x position.
	 */
	public float mOriginalLeftPadding = -1;

	public PrefixEditText(Context context)
	{
		super(context);
	}

	public PrefixEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PrefixEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float x = 0;
		x += mOriginalLeftPadding;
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
			// Example: a prefix 30px wide over padding 16 gives left padding 46, and the prefix is
			// drawn at x 16.
			setPadding((int)(textWidth + mOriginalLeftPadding), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}
}
