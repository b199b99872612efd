/*
 * Shows the account summary screen. When the views are set up, the two balance labels are filled
 * from values held in AppConfig. On every resume, the activity asks ShopApi.getMember for fresh
 * member data through MyAccountUserInfoCallback. Each tappable row or button starts one other
 * account screen, and back simply delegates to onBackPressed. Other screens, such as the gold
 * exchange result handler, return here through the static start method.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyAccountActivity extends BaseActivity {


    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.tv_jinbi)
    AppCompatTextView tv_jinbi;

    /**
     * Launches without any extras or flags. Callers pass an Activity, because starting from a
     * non-Activity Context would need FLAG_ACTIVITY_NEW_TASK, which is not set.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that balances changed on the screens opened from here
        // are fetched again when the user comes back.
        loadAccountInfo();
    }

    private void loadAccountInfo() {
        // The same activity instance is passed for both constructor arguments of the callback.
        ShopApi.getMember(new MyAccountUserInfoCallback(this,this));
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void initViews() {
        QMUIStatusBarHelper.translucent(this);
        title.setText(R.string.my_account);
        // credit2 is shown in total_price and credit3 in tv_jinbi as their starting text.
        total_price.setText(AppConfig.credit2);
        tv_jinbi.setText(AppConfig.credit3);
    }

    @OnClick(R.id.withdraw)
    public void withdraw() {
        startActivity(new Intent(this, WithdrawActivity.class));
    }

    /**
     * 余额明细
     */
    @OnClick(R.id.yue_layout)
    public void Yue() {
        startActivity(new Intent(this, WithdrawalsRecordActivity.class));
    }

    /**
     * 我的金币
     */
    @OnClick(R.id.gold_layout)
    public void Gold() {
        startActivity(new Intent(this, GoldRecordActivity.class));
    }

    @OnClick(R.id.wupiao_layout)
    public void WuPiao() {
        startActivity(new Intent(this, SocialCouponActivity.class));
    }

    /**
     * 我的积分
     */
    @OnClick(R.id.jifen_layout)
    public void JiFen() {
        startActivity(new Intent(this, IntegralActivity.class));
    }

    /**
     * 拼伯币
     */
    @OnClick(R.id.yongjin_layout)
    public void YongJin() {
        startActivity(new Intent(this, PinBoBiActivity.class));
    }

    /**
     * 我的团队
     */
    @OnClick(R.id.team_layout)
    public void MyTeam() {
        startActivity(new Intent(this, MyTeamActivity.class));
    }
}
