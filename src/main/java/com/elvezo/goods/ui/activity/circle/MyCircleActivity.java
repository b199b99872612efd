/*
 * Shows the user's own circles in a paged pull-to-refresh list and lets them open, delete or heat
 * a circle with a red packet. initView wires the top-bar menu, the list and the adapter, then
 * starts the first load. loadData posts MyCircleLoadTask after 200 ms. Results come back through
 * showCircles, which posts MyCircleUpdateTask onto the list. Load-more increments page before
 * calling loadData, and pull-to-refresh reaches loadData through ReloadCircleTask after one
 * second. selectedCircle is set on each child click and read when the red packet screen returns an
 * amount.
 */
package com.elvezo.goods.ui.activity.circle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.pay.RedEnvelopeActivity;
import com.elvezo.goods.ui.adapter.CircleAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

/**
 * 圈子列表
 */
public class MyCircleActivity extends BaseTopBarActivity implements QMUIPullRefreshLayout.OnPullListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.refreshLayout) QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    /**
     * Assigned in initView just after loadData is called. loadData only posts a delayed task to
     * the current looper, so that task cannot run before initView returns.
     */
    CircleAdapter adapter;
    /**
     * 1-based page of circles; showCircles ends the refresh indicator only when it is 1.
     */
    int page = 1;
    /**
     * A new popup is built on each tap of the top-right button.
     */
    PopupWindow menuPopup;
    /**
     * The circle whose delete or heat button was last tapped; onActivityResult sends the heating
     * request for this circle.
     */
    CircleBean selectedCircle;
    /**
     * Integer amount parsed from the red packet screen's "red" extra.
     */
    private int redAmount;
    /**
     * new Handler() binds to the calling thread's looper, so MyCircleLoadTask runs there 200 ms
     * later.
     */
    void loadData() {
        new Handler().postDelayed(new MyCircleLoadTask(this), 200);
    }

    @Override
    public void initView(View layout) {
        topBar.setTitle("我的圈子");
        topBar.addLeftBackImageButton().setOnClickListener(view -> MyCircleActivity.this.onBackPressed());
        // The right button opens a popup menu with three entries, each handled by its own listener
        // class.
        View right = topBar.addRightImageButton(R.mipmap.circle_right_icon, R.id.qmui_topbar_item_right_btn);
        right.setOnClickListener(view -> {
            View inflate = LayoutInflater.from(MyCircleActivity.this).inflate(R.layout.dialog_menu, null, false);
            // The last argument makes the popup focusable, so it receives touches and closes on
            // the back key.
            menuPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //点击外部消失
            menuPopup.setOutsideTouchable(true);
            //设置可以点击
            menuPopup.setTouchable(true);
            AppCompatTextView comment = inflate.findViewById(R.id.comment_like);
            AppCompatTextView my_red = inflate.findViewById(R.id.my_red);
            AppCompatTextView my_quan = inflate.findViewById(R.id.my_quan);

            comment.setOnClickListener(new OpenCommentListClickListener(MyCircleActivity.this));
            my_red.setOnClickListener(new OpenRedPacketRecordClickListener(MyCircleActivity.this));
            my_quan.setOnClickListener(new MyCircleMenuClickListener(MyCircleActivity.this));


            // Restoring opacity on dismiss keeps the 0.5 dimming set below from outliving the
            // popup.
            menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                //在dismiss中恢复透明度
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
            //设置背景色透明度
            setWindowAlpha(0.5f);
            //设置popupWindow展示的位置
            menuPopup.showAsDropDown(right, -80, -15);
        });
        mRefreshLayout.setOnPullListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST));
        loadData();
        adapter = new CircleAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The adapter shows this view whenever it holds no items.
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(empty);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2008 is the request code that onItemChildClick uses to launch RedEnvelopeActivity.
        if (requestCode == 2008) {
            if (resultCode == Activity.RESULT_OK) {
                // The result must carry a "red" string extra holding an integer; a non-numeric
                // value throws NumberFormatException.
                String red = data.getExtras().getString("red");
                redAmount = Integer.parseInt(red);
                // Heats the circle stored when the heat button was tapped.
                ShopApi.requestWarmLocal(selectedCircle.getId(), redAmount, new HeatCallback(this));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch so the delete listener and the later activity result both know
        // which circle was tapped.
        CircleBean circleBean = (CircleBean) adapter.getData().get(position);
        selectedCircle = circleBean;
        switch (view.getId()) {
            case R.id.del_layout:
                // A confirmation dialog; the choice goes to MyCircleDeleteListener.
                new AlertView("提示", "要删除此条记录吗？删除之后不可恢复", "取消",
                        new String[]{"确定"},
                        null,
                        this, AlertView.Style.Alert, new MyCircleDeleteListener(this)).show();
                break;
            case R.id.red_hot:
                Intent intent = new Intent(MyCircleActivity.this, RedEnvelopeActivity.class);
                startActivityForResult(intent, 2008);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the same adapter that reports the click, because initView registers this
        // activity on it.
        CircleBean item = this.adapter.getItem(position);
        // The circle id is passed as a string.
        CircleDetailActivity.start2(this, item.getId() + "");
    }

    @Override
    public void onMoveRefreshView(int i) {

    }

    @Override
    public void onMoveTarget(int i) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, so loadData fetches the next page.
        page++;
        loadData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_circle;
    }

    @Override
    public void onRefresh() {
        // Waits one second, then ReloadCircleTask calls loadData.
        mRecyclerView.postDelayed(new ReloadCircleTask(this), 1000);

    }

    public void showCircles(List<CircleBean> circleBeans) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Only the first page ends a pull-to-refresh; later pages leave the refresh indicator
        // alone.
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        }
        // Posting to the RecyclerView runs the adapter update on the UI thread after the current
        // work.
        mRecyclerView.post(new MyCircleUpdateTask(this, circleBeans));
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    void setWindowAlpha(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // 1 means fully opaque and clears the dim flag; any other value, such as 0.5 while the
        // menu is open, adds it.
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

}
