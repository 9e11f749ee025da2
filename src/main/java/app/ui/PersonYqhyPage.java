/*
 * Invited-friends list with paging. loadInvitees sets the page number in pageParams and enqueues
 * an InviteListRequest built from this page. Its InviteListResponseCallback is told whether the
 * result is a next page or a fresh first page. Each row binds an InviteeVo's avatar, nickname and
 * time through data binding, and the first refresh starts automatically.
 */
package app.ui;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseImageTextPairBinding;
import app.binding.BonusBinding;
import app.domain.bo.PageBo;
import app.domain.vo.InviteeVo;
import app.listener.BindingActivity;
import app.listener.InviteListRequest;
import app.listener.InviteListResponseCallback;
import app.listener.RefreshListener;
import app.listener.LoadMoreListener;
import app.util.AppUtils;
import app.wechat.HttpClient;

import com.feiming.jxyl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友
 */
public class PersonYqhyPage extends BindingActivity {
    public BonusBinding binding;

    /**
     * 受邀人列表
     */
    public List invitees = new ArrayList<>();
    /**
     * 列表参数
     */
    public PageBo pageParams = new PageBo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindLayout(R.layout.person_yqhy_page);
        binding.list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return invitees.size();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Every element must be an InviteeVo, or this cast fails.
                InviteeVo invitee = (InviteeVo) invitees.get(position);
                // This local binding shadows the page's binding field.
                BaseImageTextPairBinding binding = DataBindingUtil.bind(holder.itemView);
                AppUtils.loadImage(binding.avatarImage, invitee.avatar);
                binding.nicknameText.setText(invitee.nickname);
                binding.timeText.setText(invitee.createTime);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated against the parent without attaching, so the row takes layout params
                // from the RecyclerView, which attaches it itself.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.invitee_item, parent, false)) {
                };
            }
        });

        binding.noData.setVisibility(View.GONE);

        binding.refresh.setOnRefreshListener(new RefreshListener(this));
        binding.refresh.setOnLoadMoreListener(new LoadMoreListener(this));

        binding.refresh.autoRefresh();
    }

    /**
     * 加载好友列表
     * @param next true下一页,false加载第一页
     */
    public void loadInvitees(boolean next) {
        // A next page adds one, so 3 becomes 4, while a refresh resets the number to 1. The number
        // changes before the request is sent.
        pageParams.page = next ? (pageParams.page + 1) : 1;
        HttpClient.getInstance(this).enqueue(new InviteListRequest(this), new InviteListResponseCallback(this, next));
    }

}
