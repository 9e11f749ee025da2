/*
 * Abstract binding for a screen with an amount, a withdraw text, a box, an open button, a floating
 * container and several icon images, each held as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMainBinding extends ViewDataBinding {

	public final TextView amountText;

	public final ImageView boxImage;

	public final ImageView floatingImage;

	public final FrameLayout floatingContainer;

	public final Button openButton;

	public final ImageView rankingImage;

	public final ImageView shareImage;

	public final ImageView signImage;

	public final ImageView taskImage;

	public final TextView withdrawText;

	/**
	 * Six parameters are ImageViews and two are TextViews, so the compiler cannot catch a swap
	 * among them; FloatingScrollBinding passes slots by position, and the order here decides which
	 * view each field gets.
	 */
	public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
		TextView amountText,
		ImageView boxImage,
		ImageView floatingImage,
		FrameLayout floatingContainer,
		Button openButton,
		ImageView rankingImage,
		ImageView shareImage,
		ImageView signImage,
		ImageView taskImage,
		TextView withdrawText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amountText = amountText;
		this.boxImage = boxImage;
		this.floatingImage = floatingImage;
		this.floatingContainer = floatingContainer;
		this.openButton = openButton;
		this.rankingImage = rankingImage;
		this.shareImage = shareImage;
		this.signImage = signImage;
		this.taskImage = taskImage;
		this.withdrawText = withdrawText;
	}

}
