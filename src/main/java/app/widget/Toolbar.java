/*
 * A FrameLayout title bar that reads its title from a styled attribute. After inflation it finds
 * or inflates its title and home views and sets them up, and it measures to 48 dp high unless
 * given an exact height.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import core.listener.BackClickListener;
import app.res.StyleIds;

import com.feiming.jxyl.R;

public class Toolbar extends FrameLayout {

	public static final int defaultFlags = 0;

	public CharSequence title;
	public float density = getResources().getDisplayMetrics().density;

	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.obtainStyledAttributes(attrs, StyleIds.toolbarAttrs);
		title = array.getText(21);
		array.recycle();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		Activity activity = null;

		if (getContext() instanceof Activity) {
			activity = (Activity) getContext();
		}

		// Inflates the default toolbar layout when neither a title nor a home view is present
		while (true) {
			TextView textView = findViewById(android.R.id.title);
			if (textView != null) {
				textView.setText(title);
			}
			View view = findViewById(android.R.id.home);
			if (view != null) {
				if (activity != null) {
					// The home view is hidden in the task's root activity and shown otherwise;
					// without an Activity context it is left untouched.
					view.setVisibility(activity.isTaskRoot() ? GONE : VISIBLE);
					view.setOnClickListener(new BackClickListener(activity));
				}
			}
			if (textView != null || view != null) {
				break;
			} else {
				// After inflating, the loop runs again so the new title and home views get the
				// text and listener.
				inflate(getContext(), R.layout.toolbar, this);
			}
		}
	}

	/**
	 * The stored title field is not changed.
	 */
	public void setTitle(CharSequence title) {
		TextView textView = findViewById(android.R.id.title);
		if (textView != null) {
			textView.setText(title);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			// For example, density 2.0 gives 96 px; the exact spec then sizes the children to that
			// height.
			int size = (int) (48 * density);
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), size);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
