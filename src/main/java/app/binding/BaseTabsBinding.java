/*
 * Abstract binding for a pager with a tab bar: it keeps the ViewPager, the tab container and the
 * RadioGroup as final fields, and its constructor also receives the home and person radio buttons
 * between them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseTabsBinding extends ViewDataBinding {

	public final ViewPager pager;

	public final LinearLayout tabs;

	public final RadioGroup tabGroup;

	public BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  ViewPager pager,
							  LinearLayout tabs,
							  RadioButton tabHome, RadioButton tabPerson, RadioGroup tabGroup) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pager = pager;
		this.tabs = tabs;
		this.tabGroup = tabGroup;
	}

}
