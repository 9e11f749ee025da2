/*
 * A zero-size placeholder that, when measured inside a ViewGroup, removes itself and inserts
 * copies of a layout resource at its old index, with the layout and repeat count read from XML.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.StyleIds;

public class Include extends View {

	public int layoutResId = 0;
	public int repeatCount = 0;

	public Include(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.obtainStyledAttributes(attrs, StyleIds.includeAttrs, 0, 0);
		// Both default to 0; with a layout of 0 the placeholder is removed and nothing replaces
		// it.
		layoutResId = array.getResourceId(0, 0);
		repeatCount = array.getInt(1, 0);
		array.recycle();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);

		// Replaces itself in the parent with the layout, inflated repeatCount + 1 times
		if (getParent() instanceof ViewGroup) {
			final ViewGroup parent = (ViewGroup) getParent();
			final int index = parent.indexOfChild(this);
			parent.removeView(this);

			if (layoutResId != 0) {
				// Negative counts act as 0; repeatCount 2 gives 3 copies at index, index + 1 and
				// index + 2.
				for (int i = 0, n = Math.max(0, repeatCount) + 1; i < n; ++i) {
					// Each copy goes in order at the placeholder's old position.
					parent.addView(LayoutInflater.from(getContext()).inflate(layoutResId, parent, false), index + i);
				}
			}
		}
	}

}
