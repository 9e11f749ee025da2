/*
 * Home screen with a tab bar over a ViewPager. It first puts the stored token in the default
 * headers, so every request enqueued below carries it. It also installs a static
 * unauthorized-response handler, which onDestroy clears. A page change checks the matching tab,
 * and a tab change goes to TabCheckedListener, so the two stay in step. Finally it checks for
 * updates and requests account info behind a progress dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.BaseTabsBinding;
import app.listener.AccountInfoCallback;
import app.listener.AccountInfoRequest;
import app.listener.BindingActivity;
import app.listener.DefaultUpdateRequestConfig;
import app.listener.HomeFragment;
import app.listener.PersonFragment;
import app.listener.TabCheckedListener;
import app.listener.UnauthorizedCallback;
import app.listener.UpdateCheckCallback;
import app.response.ApiResponse;
import app.util.AppUtils;
import app.wechat.HttpClient;

import com.feiming.jxyl.R;

public class MainPage extends BindingActivity {
    public BaseTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置token
        HttpClient.defaultHeaders.put("token", AppUtils.get("token"));

        // 设置token无效就重新登录
        ApiResponse.globalCallback = new UnauthorizedCallback(this);

        binding = bindLayout(R.layout.main_page);
        // 设置内容,页数与选项卡数相同
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // The page count always equals the number of tab children.
                return binding.tabGroup.getChildCount();
            }

            // Position 0 gets HomeFragment and every other position gets PersonFragment, so a
            // third tab would show another PersonFragment.
            @Override
            public Fragment getItem(int position) {
                // Pages follow the tabs: home first, then person.
                return position == 0 ? new HomeFragment() : new PersonFragment();
            }
        });
        // 页面切换事件->更新Tab样式
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int which) {
                // A page index maps to the tab child at the same index; for example, page 1 checks
                // the second child's id.
                int id = binding.tabGroup.getChildAt(which).getId();
                binding.tabGroup.check(id);
            }
        });
        // 选项卡切换事件->更新页面
        binding.tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

        // 检查更新
        HttpClient.getInstance(this).enqueue(DefaultUpdateRequestConfig.INSTANCE, new UpdateCheckCallback(this));

        AlertDialog dialog = AppUtils.showProgress(this, "\u52a0\u8f7d\u6570\u636e");
        // Back presses and outside taps cannot dismiss it while account info loads.
        dialog.setCancelable(false);
        // 获取用户信息
        HttpClient.getInstance(this).enqueue(new AccountInfoRequest(this), new AccountInfoCallback(this, dialog));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handler set in onCreate so it no longer refers to this destroyed page.
        ApiResponse.globalCallback = null;
    }


}
