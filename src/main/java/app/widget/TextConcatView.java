/*
 * A LinearLayout that turns a hidden child group of TextViews into one spannable text in a single
 * TextView. Each piece keeps its color, size and typeface, and taps on clickable pieces are
 * forwarded to the hidden source view.
 */
package app.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextConcatView extends LinearLayout {

	public TextView textView;

	public TextConcatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public final void init() {
	}

	/**
	 * Every addView overload of ViewGroup ends in this one, so children from XML inflation and
	 * from setViewGroup both pass through here; the last TextView added is the one kept.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);

		if (child instanceof TextView) {
			textView = (TextView) child;
		} else if (child instanceof ViewGroup) {
			setViewGroup((ViewGroup) child);
		}
	}

	// Joins the texts of a hidden group's TextViews into one text view, keeping their styles and clicks
	public void setViewGroup(final ViewGroup vg) {
		if (vg.getVisibility() == View.GONE) {
			final int n = vg.getChildCount();
			// The group's children must already be present when it is added; with none, nothing is
			// joined.
			if (n > 0) {
				if (textView == null) {
					addView(textView = new TextView(getContext()));
				}
				SpannableStringBuilder ssb = new SpannableStringBuilder();
				for (int i = 0; i < n; ++i) {
					View child = vg.getChildAt(i);
					if (child instanceof TextView) {
						final TextView textChild = (TextView) child;
						// Reads the hidden child's style each time it draws rather than copying
						// it, so later changes show on the next redraw.
						CharacterStyle span = new MetricAffectingSpan() {
							@Override
							public void updateDrawState(TextPaint tp) {
								tp.setColor(textChild.getCurrentTextColor());
								tp.setTextSize(textChild.getTextSize());
								tp.setTypeface(textChild.getPaint().getTypeface());
							}

							@Override
							public void updateMeasureState(TextPaint tp) {
								tp.setTextSize(textChild.getTextSize());
							}
						};
						final CharacterStyle plainSpan = span;
						if (textChild.isClickable()) {
							span = new ClickableSpan() {
								@Override
								public void onClick(View widget) {
									textChild.performClick();
								}

								@Override
								public void updateDrawState(TextPaint ds) {
									// Replaces ClickableSpan's default link color and underline
									// with the child's own style.
									plainSpan.updateDrawState(ds);
								}
							};
						}
						int start = ssb.length();
						ssb.append(textChild.getText(), span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
						// A clickable span doesn't take part in measuring, so the plain span also
						// covers the text to give it the child's size there.
						ssb.setSpan(plainSpan, start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					}
				}
				textView.setText(ssb);
				// A zero highlight color keeps a tapped span from being tinted, and
				// LinkMovementMethod is what delivers taps to the ClickableSpans.
				textView.setHighlightColor(0);
				textView.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}

}
