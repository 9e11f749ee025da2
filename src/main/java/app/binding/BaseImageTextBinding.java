/*
 * Abstract binding that keeps one image view and one text view as final fields, filled by the
 * subclass constructor after ViewDataBinding's own setup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

	public final ImageView image;

	public final TextView text;

	public BaseImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
								ImageView image,
								TextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.text = text;
	}

}
