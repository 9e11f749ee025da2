/*
 * Abstract binding exposing a RecyclerView and a submit button as final fields; its constructor
 * also takes the amount and note text views, in the order AvailableAmountBinding passes its slots.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {

	public final RecyclerView list;

	public final Button submitButton;

	public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
								   TextView availableAmount,
								   TextView availableAmountNote,
								   RecyclerView list,
								   Button submitButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.list = list;
		this.submitButton = submitButton;
	}

}
