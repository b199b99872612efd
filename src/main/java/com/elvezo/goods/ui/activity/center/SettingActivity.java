/*
 * Shows the settings screen. The version, the service contact rows and the WeChat and Taobao bind
 * state are filled once in initView. A single onClick sends taps to other screens, bind and unbind
 * dialogs, the update check, dialing, copying and sign-out.
 */
package com.elvezo.goods.ui.activity.center;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.util.AppUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.login.UpdatePhoneActivity;
import com.elvezo.goods.ui.activity.login.UpdatePwdActivity;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.elvezo.goods.utils.AlibcTradeUtils;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.ShareHelper;
import com.elvezo.goods.widget.LineControllerView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Locale;

/**
 * 设置
 */
public class SettingActivity extends BaseTitleActivity {
    @BindView(R.id.lv_bind_wechat)
    LineControllerView mLvBindWechat;
    @BindView(R.id.lv_bind_taobao)
    LineControllerView mLvBindTaobao;
    @BindView(R.id.lv_check_version)
    LineControllerView mTvCheckVersion;
    @BindView(R.id.lv_service_hotline)
    LineControllerView mLvServiceHotline;
    @BindView(R.id.lv_service_wechat)
    LineControllerView mLvServiceWechat;
    /**
     * Held as a field so the confirm callback in onClick can dismiss the dialog that
     * showConfirmDialog returned.
     */
    private QMUIDialog signOutDialog = null;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void initView(View view) {
        // For version name "1.2.0" the row reads "(当前版本v1.2.0)".
        mTvCheckVersion.setContent(String.format(Locale.CHINA, "(当前版本v%s)", AppUtils.getAppVersionName()));
        // Formatting with "%s" leaves the number unchanged. onClick later dials or copies this
        // displayed text, so changing it here changes what those taps use.
        mLvServiceHotline.setContent(String.format(Locale.CHINA, "%s", "13800000000"));
        mLvServiceWechat.setContent(String.format(Locale.CHINA, "%s", "13800000000"));

        // 微信帐号
        mLvBindWechat.setContent(!TextUtils.isEmpty(AppConfig.wechatId) ? "已绑定" : "未绑定");
        // 淘宝帐号
        mLvBindTaobao.setContent(!AlibcTradeUtils.isLoggedIn() ? "未绑定" : "已绑定");

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }

    @OnClick({R.id.lv_update_phone, R.id.lv_update_password, R.id.lv_about, R.id.tv_login_sign_out, R.id.lv_bind_wechat, R.id.lv_bind_taobao, R.id.lv_check_version, R.id.lv_service_hotline, R.id.lv_service_wechat})
    public void onClick(View view) {
        // The @OnClick ids above are routed here; an unlisted id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.lv_update_phone:
                UpdatePhoneActivity.start(SettingActivity.this);
                break;
            case R.id.lv_update_password:
                UpdatePwdActivity.start(SettingActivity.this);
                break;
            case R.id.lv_about:
                X5WebExplorerActivity.startWebExplorer(context, AppConfig.about);
                break;
            case R.id.lv_bind_wechat:
                // This test matches the one in initView but is read again at tap time, so a bound
                // account always gets the unbind prompt even if the row text is stale.
                if (!TextUtils.isEmpty(AppConfig.wechatId)) {
                    showUnbindWechatDialog();
                } else {
                    loginWechat();
                }
                break;
            case R.id.lv_bind_taobao:
                // Taobao state comes from AlibcTradeUtils.isLoggedIn() at tap time: when logged
                // in, unbinding is offered; otherwise, binding.
                if (AlibcTradeUtils.isLoggedIn()) {
                    showUnbindTaobaoDialog();
                } else {
                    showBindTaobaoDialog();
                }
                break;
            case R.id.lv_check_version:
                AppHelper.checkUpdate(context, AppConfig.androidVersionsCode, true);
                break;
            case R.id.lv_service_hotline:
                // Dials the text currently shown in the hotline row.
                AppHelper.dialPhone(context, mLvServiceHotline.getContent());
                break;
            case R.id.lv_service_wechat:
                AppHelper.copyTextAndNotify(context, mLvServiceWechat.getContent());
                break;
            case R.id.tv_login_sign_out:
                // The lambda reads the signOutDialog field only when its button is tapped. That
                // happens after showConfirmDialog has returned and the field has been set.
                signOutDialog = DialogUtils.showConfirmDialog(context, "确定要退出登录吗？", dialogView -> {
                    // 清空用户信息
                    AppContext.getInstance().logout();
                    // 退到主界面
                    MainActivity.start(context, "");
                    // 关闭
                    signOutDialog.dismiss();
                });
                break;
            default:
                break;
        }
    }

    // 登录微信
    public void loginWechat() {
        // A loading dialog tied to this activity is created before the WeChat SSO login.
        // WechatAuthListener receives the result.
        ShareHelper.getInstance(this).createLoadingDialog(SettingActivity.this).SSOWechatLogin(new WechatAuthListener(this));
    }

    // 取消绑定-淘宝帐号Dialog
    public void showUnbindTaobaoDialog() {
        // The AlertView offers "取消" as cancel and one "确定" item; SettingLogoutListener receives
        // the choice.
        new AlertView("提示", "确定解绑淘宝？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, new SettingLogoutListener(this)).show();
    }

    // 取消绑定-微信帐号Dialog
    public void showUnbindWechatDialog() {
        // Same layout as the Taobao prompt; UnbindWechatItemClickListener receives the choice.
        new AlertView("提示", "确定解绑微信？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, new UnbindWechatItemClickListener(this)).show();
    }

    // 授权绑定
    public void showBindTaobaoDialog() {
        // Shown when Taobao is not logged in; TaobaoBindListener receives the choice.
        new AlertView("提示", "确定绑定淘宝？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, new TaobaoBindListener(this)).show();
    }


}
