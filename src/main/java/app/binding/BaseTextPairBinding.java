/*
 * Abstract binding keeping a note text and a value text as final fields; both are TextViews, so
 * the constructor's argument order alone decides which is which.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextPairBinding extends ViewDataBinding {

	public final TextView noteText;

	public final TextView valueText;

	public BaseTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
							   TextView noteText, TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.noteText = noteText;
		this.valueText = valueText;
	}

}
