/*
 * Lists team members page by page through BaseListActivity, using TeamAdapter and
 * ShopApi.getMyTeam. An intent carrying "id" and "name" shows that member's team instead and
 * changes the title. Tapping a member who has subordinates opens a new instance of this screen one
 * level deeper. The "tempPage" extra limits that drill-down to a single step.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseListActivity;
import com.elvezo.goods.ui.bean.TeamBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyTeamActivity extends BaseListActivity<TeamBean> implements BaseQuickAdapter.OnItemClickListener {
    private String teamId;
    private String teamName;
    /**
     * The drill-down depth of this screen. It stays 0 until loadData reads the "tempPage" extra.
     */
    private int tempPage = 0;
    @BindView(R.id.mTopBar)
    QMUITopBar mTopBar;

    /**
     * Passes the member id, name and depth as extras. initData and loadData read these back.
     */
    public static void start(Context context, String id, String name, int tempPage) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("tempPage", tempPage);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamBean item = (TeamBean) adapter.getData().get(position);
        if (item == null) {return;}
        // Only depth 0 may open a deeper screen. For example, depth 0 opens a member's team at
        // depth 1, while taps on that depth-1 screen do nothing.
        if (tempPage < 1) {
            // The downcount text must be an integer, or parseInt throws. A count of 0 means there
            // is no team to open.
            if (Integer.parseInt(item.getDowncount()) > 0) {
                start(this, item.getUid(), item.getName(), tempPage + 1);
            }
        }
    }

    @Override
    public BaseQuickAdapter<TeamBean, BaseViewHolder> createAdapter() {
        // The adapter is stored in the inherited field as well as returned, and this activity
        // receives its item clicks.
        adapter = new TeamAdapter(this, R.layout.item_team);
        ((TeamAdapter) adapter).setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void initData() {
        mTopBar.setTitle(R.string.my_team);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Without the "id" extra, teamId stays null and the default my_team title remains.
        if (getIntent().hasExtra("id")) {
            this.teamId = getIntent().getStringExtra("id");
            this.teamName = getIntent().getStringExtra("name");
            // The title changes only for a non-empty id. It becomes the member's name followed by
            // the fixed suffix "的团队".
            if (teamId != null && !teamId.equals("")) {
                mTopBar.setTitle(teamName + "的团队");
            }
        }
    }

    @Override
    public void loadData() {
        // The depth is read before each load, so it is set before any item click is processed.
        tempPage = getIntent().getIntExtra("tempPage", 0);
        // pageNum is inherited from BaseListActivity. teamId is null for the top-level screen.
        ShopApi.getMyTeam(teamId, pageNum, new TeamListResponseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }
}
