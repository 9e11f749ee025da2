/*
 * Data-binding mapper that turns an inflated layout's root view into the binding class for one of
 * 17 app layouts. A layout resource id is translated through layoutIds to a case index from 1 to
 * 17. The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * binding is constructed. LayoutIdLookup answers the reverse question, from tag to resource id.
 * Ids not in the table yield null, and collectDependencies lists the base-adapters library mapper.
 */
package app.builtin;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.AvailableAmountBinding;
import app.binding.AgreementBinding;
import app.binding.AvatarNicknameBinding;
import app.binding.BonusBindingImpl;
import app.binding.FeedbackBindingImpl;
import app.binding.FloatingScrollBinding;
import app.binding.IconTitleBinding;
import app.binding.ItemBindingImpl;
import app.binding.ListBindingImpl;
import app.binding.NoteValueBinding;
import app.binding.OrderBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.RefreshListBinding;
import app.binding.ShareBindingImpl;
import app.binding.TabsBinding;
import app.binding.TitleProgressGainBinding;
import app.binding.WebToolbarBinding;

import com.feiming.jxyl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to case indexes. SparseIntArray.get returns 0 for absent keys, so 0
   * means "not handled" and the indexes start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // These indexes must stay in step with the switch cases in getDataBinder; swapping two values
    // would build the wrong binding or throw on the tag check.
    layoutIds.put(R.layout.entry_row, 1);
    layoutIds.put(R.layout.home_page, 2);
    layoutIds.put(R.layout.invitee_item, 3);
    layoutIds.put(R.layout.login_page, 4);
    layoutIds.put(R.layout.main_page, 5);
    layoutIds.put(R.layout.person_cjwt_page, 6);
    layoutIds.put(R.layout.person_page, 7);
    layoutIds.put(R.layout.person_szmx_page, 8);
    layoutIds.put(R.layout.person_yjfk_log_page, 9);
    layoutIds.put(R.layout.person_yjfk_page, 10);
    layoutIds.put(R.layout.person_yqhy_page, 11);
    layoutIds.put(R.layout.ranking_item, 12);
    layoutIds.put(R.layout.share_page, 13);
    layoutIds.put(R.layout.task_center_item, 14);
    layoutIds.put(R.layout.web_page, 15);
    layoutIds.put(R.layout.withdraw_amount_item, 16);
    layoutIds.put(R.layout.withdraw_page, 17);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.main_page gives 5, which selects the TabsBinding case; any layout
    // outside the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, unlike an unknown id, which quietly
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout; any other tag, such as one from a
      // different layout, throws IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  1: {
          // Class names need not match layout names: entry_row is bound by IconTitleBinding.
          if ("layout/entry_row_0".equals(tag)) {
            return new IconTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entry_row is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/home_page_0".equals(tag)) {
            return new FloatingScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_page is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/invitee_item_0".equals(tag)) {
            return new AvatarNicknameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invitee_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/login_page_0".equals(tag)) {
            return new AgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_page is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/main_page_0".equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_page is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/person_cjwt_page_0".equals(tag)) {
            return new RefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_cjwt_page is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/person_page_0".equals(tag)) {
            // Some layouts use Impl classes and others plain binding classes; each case constructs
            // exactly the class named here.
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_page is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/person_szmx_page_0".equals(tag)) {
            return new OrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_szmx_page is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/person_yjfk_log_page_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_yjfk_log_page is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/person_yjfk_page_0".equals(tag)) {
            return new FeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_yjfk_page is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/person_yqhy_page_0".equals(tag)) {
            return new BonusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_yqhy_page is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/ranking_item_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ranking_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/share_page_0".equals(tag)) {
            return new ShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_page is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/task_center_item_0".equals(tag)) {
            return new TitleProgressGainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_center_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/web_page_0".equals(tag)) {
            return new WebToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_page is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/withdraw_amount_item_0".equals(tag)) {
            return new NoteValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_amount_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/withdraw_page_0".equals(tag)) {
            return new AvailableAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds, since every index from 1 to 17 either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This overload takes several root views; a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Ids this mapper does not know are declined before any tag is read.
    if(layoutIds.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. A known id with a tagged first view still ends at
    // null, because no case here builds a binding from several views.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the map, and HashMap.get returns null for a tag it does not hold.
    Integer tmpVal = tag == null ? null : LayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check keeps unboxing from throwing: an unknown or null tag returns 0, while
    // "layout/main_page_0" returns R.layout.main_page.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dataBinders = new ArrayList<DataBinderMapper>(1);
    // The base-adapters library mapper is the only dependency, matching the list capacity of 1.
    dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dataBinders;
  }
  /**
   * As a nested holder, its static map is filled the first time LayoutIdLookup is used, that is,
   * on the first getLayoutId call, not when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, and values are resource ids; both
     * tables must list the same 17 layouts.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(17);

    static {
      layoutIdsByTag.put("layout/entry_row_0", R.layout.entry_row);
      layoutIdsByTag.put("layout/home_page_0", R.layout.home_page);
      layoutIdsByTag.put("layout/invitee_item_0", R.layout.invitee_item);
      layoutIdsByTag.put("layout/login_page_0", R.layout.login_page);
      layoutIdsByTag.put("layout/main_page_0", R.layout.main_page);
      layoutIdsByTag.put("layout/person_cjwt_page_0", R.layout.person_cjwt_page);
      layoutIdsByTag.put("layout/person_page_0", R.layout.person_page);
      layoutIdsByTag.put("layout/person_szmx_page_0", R.layout.person_szmx_page);
      layoutIdsByTag.put("layout/person_yjfk_log_page_0", R.layout.person_yjfk_log_page);
      layoutIdsByTag.put("layout/person_yjfk_page_0", R.layout.person_yjfk_page);
      layoutIdsByTag.put("layout/person_yqhy_page_0", R.layout.person_yqhy_page);
      layoutIdsByTag.put("layout/ranking_item_0", R.layout.ranking_item);
      layoutIdsByTag.put("layout/share_page_0", R.layout.share_page);
      layoutIdsByTag.put("layout/task_center_item_0", R.layout.task_center_item);
      layoutIdsByTag.put("layout/web_page_0", R.layout.web_page);
      layoutIdsByTag.put("layout/withdraw_amount_item_0", R.layout.withdraw_amount_item);
      layoutIdsByTag.put("layout/withdraw_page_0", R.layout.withdraw_page);
    }
  }
}
