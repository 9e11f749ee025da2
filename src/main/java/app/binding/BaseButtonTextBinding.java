/*
 * Abstract binding holding one button and two text views as final fields; subclasses choose which
 * layout views fill firstText and secondText by the order they pass them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonTextBinding extends ViewDataBinding {

	public final Button button;

	public final TextView firstText;

	public final TextView secondText;

	public BaseButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  Button button, TextView firstText, TextView secondText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.firstText = firstText;
		this.secondText = secondText;
	}

}
