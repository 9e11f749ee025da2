/*
 * Abstract binding for an avatar image with nickname and time texts; the two TextView parameters
 * share a type, so passing them in swapped order compiles but mislabels the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextPairBinding extends ViewDataBinding {

	public final ImageView avatarImage;

	public final TextView nicknameText;

	public final TextView timeText;

	public BaseImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  ImageView avatarImage, TextView nicknameText, TextView timeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.nicknameText = nicknameText;
		this.timeText = timeText;
	}

}
