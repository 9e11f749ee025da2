/*
 * Abstract binding that holds a title text view and a WebView as final fields, set by the
 * constructor once ViewDataBinding has been given the root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextWebBinding extends ViewDataBinding {

	public final TextView titleText;

	public final WebView webView;

	public BaseTextWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
		TextView titleText,
		WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.webView = webView;
	}

}
