/*
 * Profile tab. onCreate inflates the layout, sets the feedback label, wires the contact, withdraw
 * and logout buttons, and builds one row per entry in a table of icon, label and target page.
 * onResume loads the stored account when none is held yet and shows its avatar, nickname and uid.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.BaseImageTextBinding;
import app.binding.ProfileBinding;
import app.domain.vo.AccountPo;
import app.ui.PersonCjwtPage;
import app.ui.PersonSzmxPage;
import app.ui.PersonYjfkPage;
import app.ui.PersonYqhyPage;
import app.util.AppUtils;

import com.feiming.jxyl.R;

public class PersonFragment extends BindingFragment {

    /**
     * Shown after the feedback label; QqContactClickListener opens a chat with it.
     */
    public String serviceNumber = "10000";

    public ProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.person_page);
        binding.feedbackWay.setText(new StringBuilder("官方反馈：").append(serviceNumber).toString());
        binding.startQQ.setOnClickListener(new QqContactClickListener(this));
        binding.withdraw.setOnClickListener(new OpenWithdrawClickListener(this));
        binding.logout.setOnClickListener(new OpenServiceClickListener(this));
        // Each entry is {icon resource, label, page class}, and the rows appear in this order.
        Object[][] entries = {
                {R.drawable.person_yqhy, "邀请好友", PersonYqhyPage.class},
                {R.drawable.person_szmx, "收支明细", PersonSzmxPage.class},
                {R.drawable.person_yjfk, "意见反馈", PersonYjfkPage.class},
                {R.drawable.person_cjwt, "常见问题", PersonCjwtPage.class},
        };
        for (Object[] entry : entries) {
            // Uses the fragment's cached inflater when present and otherwise asks for one.
            LayoutInflater inflater = mLayoutInflater != null ? mLayoutInflater : performGetLayoutInflater(null);
            // Passing the container gives the row its layout params. Attach is false because
            // addView adds the row below.
            View row = inflater.inflate(R.layout.entry_row, binding.entryRows, false);
            BaseImageTextBinding rowBinding = DataBindingUtil.bind(row);
            rowBinding.image.setImageResource((Integer) entry[0]);
            rowBinding.text.setText((String) entry[1]);
            // Only an entry with a class gets a click handler; all four entries here have one.
            if (entry[2] instanceof Class) {
                row.setOnClickListener(new StartIntentClickListener(this, new Intent(getContext(), (Class<?>) entry[2])));
            }
            binding.entryRows.addView(row);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account is read from storage only when no copy is held in memory yet.
        if (AppUtils.account == null) {
            try {
                AppUtils.account = AppUtils.fromJson(AppUtils.get("account"), AccountPo.class);
            } catch (Throwable e) {
                // A stored value that fails to parse is only logged, and the fallback below takes
                // over.
                e.printStackTrace();
            }
        }
        if (AppUtils.account == null) {
            // An empty account keeps the field reads below from failing when nothing was stored.
            AppUtils.account = new AccountPo();
        }
        AccountPo account = AppUtils.account;
        // Refreshed on every resume, so an updated AppUtils.account shows on return to this tab.
        AppUtils.loadImage(binding.avatar, account.avatar);
        binding.nickname.setText(account.nickname);
        binding.uid.setText(account.uid);
    }

}
