/*
 * Exposes a layout's two EditTexts, a TextView and a Button as final typed fields so callers skip
 * id lookups; FeedbackBindingImpl passes them in from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
  public final EditText contact;

  public final TextView log;

  public final EditText message;

  public final Button submit;

  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contact, TextView log, EditText message, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.log = log;
    this.message = message;
    this.submit = submit;
  }
}
