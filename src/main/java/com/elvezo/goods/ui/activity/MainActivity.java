/*
 * Main screen that swaps shop, circle, video and mine fragments into R.id.content from four bottom
 * radio buttons. Each fragment is created once as a field. switchFragment adds it on first use and
 * afterwards only hides and shows, so fragment state survives tab changes; currentFragment tracks
 * the visible one. The mine tab runs only after checkLogin passes. On start it requests
 * permissions, shows the shop tab and fetches config. A second back press within two seconds exits
 * the app.
 */
package com.elvezo.goods.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.common.ActivityStack;
import com.elvezo.goods.common.AppConstants;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.fragment.circle.CircleFragment;
import com.elvezo.goods.ui.fragment.home.ShopFragment;
import com.elvezo.goods.ui.fragment.my.MineFragment;
import com.elvezo.goods.ui.fragment.video.VideoFragment;
import com.elvezo.goods.utils.PermissionRequest;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rb_shop)
    AppCompatRadioButton rb_shop;
    @BindView(R.id.rb_circle)
    AppCompatRadioButton rb_circle;
    @BindView(R.id.rb_video)
    AppCompatRadioButton rb_video;
    @BindView(R.id.rb_mine)
    AppCompatRadioButton rb_mine;

    private ShopFragment shopFragment = new ShopFragment();//首页
    private CircleFragment circleFragment = new CircleFragment();//圈子
    private VideoFragment videoFragment = new VideoFragment();//视频
    private MineFragment mineFragment = new MineFragment();//我的

    /**
     * Placeholder that is never added, so the first switchFragment call can hide currentFragment
     * without a null case before adding the shop fragment.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Starting at 0 makes the first back press always exceed the 2000 ms window and show the
     * toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        // 申请权限
        PermissionRequest.requestPermissions2(AppConstants.basePermissions);
        rb_shop.setChecked(true);
        // commitNow applies the transaction synchronously, so the shop fragment is attached before
        // the config request starts.
        switchFragment(shopFragment).commitNow();
        loadInitialData();
    }

    private void loadInitialData() {
        ShopApi.getConfig(new ConfigCallback(this, this));
    }


    // 首页
    @OnClick(R.id.rb_shop)
    public void shop() {
        rb_shop.setChecked(true);
        switchFragment(shopFragment).commitNow();
    }

    // 视频
    @OnClick(R.id.rb_video)
    public void video() {
        rb_video.setChecked(true);
        switchFragment(videoFragment).commitNow();
    }

    // 圈子
    @OnClick(R.id.rb_circle)
    public void circle() {
        rb_circle.setChecked(true);
        switchFragment(circleFragment).commitNow();
    }

    // 我的
    @OnClick(R.id.rb_mine)
    public void mine() {
        // When checkLogin fails, neither the checked button nor the visible fragment is changed
        // here.
        if (!checkLogin()) {
            return;
        }
        rb_mine.setChecked(true);
        switchFragment(mineFragment).commitNow();
    }


    // 点击两次退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms sets the time, and a press at 11500 ms gives 1500 ≤
            // 2000 and exits. A press at 13000 ms instead gives 3000, shows the toast again and
            // restarts the window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.getInstance().exitApp();
            }
            // Consuming the back key keeps the default handling from finishing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content, fragment);
        } else {
            transaction.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        return transaction;
    }

    // 以新任务栈启动并清空已有任务
    public static void startClearTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes every existing activity in the task before MainActivity
        // becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts MainActivity with no flags, on top of the caller's task; the token argument is not
     * put into the intent.
     */
    public static void start(Context context, String token) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
