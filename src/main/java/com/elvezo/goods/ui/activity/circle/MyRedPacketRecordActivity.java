/*
 * Lists the user's red packet records, received or sent, with paging. initViews sets up the header
 * and the list and calls loadRecords, which requests page page of type recordType.
 * RedPacketRecordCallback fills in the total and passes the parsed list to showRecords.
 * showRecords posts RedPacketListUpdateTask to replace or extend the adapter data. The top-right
 * menu changes recordType through RedPacketTypeChooser, which resets page to 1 and reloads.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.RedPacketApapter;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.bean.RedPacketBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;

import java.util.List;

public class MyRedPacketRecordActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.title)
    AppCompatTextView mTitle;
    @BindView(R.id.left_button)
    AppCompatImageView mLeftButton;
    @BindView(R.id.right_button)
    AppCompatImageView mRightButton;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.avatar)
    AppCompatImageView avatar;
    @BindView(R.id.username)
    AppCompatTextView username;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.unit)
    AppCompatTextView unit;

    /**
     * RedPacketTypeChooser switches its display mode with setMode to match recordType.
     */
    RedPacketApapter adapter;
    //  1 表示收到 2表示发出
    int recordType = 1;
    /**
     * 1-based; page 1 replaces the list data and later pages are added to it.
     */
    int page = 1;

    void loadRecords() {
        // Reads recordType and page when it is called, so callers set both first.
        ShopApi.requestBonusRecordList(recordType, page, new RedPacketRecordCallback(this));
    }

    @Override
    public void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        mTitle.setText("收到红包");
        mLeftButton.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.VISIBLE);
        mLeftButton.setOnClickListener(v -> onBackPressed());
        mRightButton.setOnClickListener(new RedPacketMenuClick(this));
        Glide.with(this).load(AppConfig.avatarUrl).into(avatar);
        // The header starts in received mode to match recordType 1.
        username.setText(AppConfig.username + "共收到");
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        NormalLLRVDecoration divider = new NormalLLRVDecoration(this, AppHelper.dpToPx
                (this, 0.1f), R.color.line);
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setHasFixedSize(true);
        recycler_view.addItemDecoration(divider);
        loadRecords();
        adapter = new RedPacketApapter();
        // Load-more increments page and requests again; paging ends once a page comes back empty.
        adapter.setOnLoadMoreListener(this);

        View empty = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(empty);
        recycler_view.setAdapter(adapter);
    }

    public void showRecords(List<RedPacketBean> list) {
        // Shows the list if it is gone, then hands the data to the UI queue.
        if (recycler_view.getVisibility() == View.GONE) {
            recycler_view.setVisibility(View.VISIBLE);
        }
        recycler_view.post(new RedPacketListUpdateTask(this, list));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_red_packet_record;
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadRecords();
    }
}
