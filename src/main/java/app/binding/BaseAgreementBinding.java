/*
 * Abstract binding that holds the agreement check box, its text and the submit button as final
 * fields, set once by the constructor after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAgreementBinding extends ViewDataBinding {

	public final CheckBox agreedCheckBox;

	public final TextView agreementText;

	public final Button submitButton;

	public BaseAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
									   CheckBox agreedCheckBox,
									   TextView agreementText,
									   Button submitButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.agreedCheckBox = agreedCheckBox;
		this.agreementText = agreementText;
		this.submitButton = submitButton;
	}

}
