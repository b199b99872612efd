/*
 * Wraps ShareSDK for WeChat login and for sharing through its one-key share panel. Login stores
 * the caller's callback, shows the shared loading dialog and hands the result to
 * LoginActionListener, which dismisses the dialog and forwards only success. createLoadingDialog
 * must run before login for any dialog to appear, since show and dismiss do nothing while the
 * dialog is null. The static share methods all lead into shareContent, which sets up a OnekeyShare
 * from whichever arguments are non-null and reports outcomes through ShareResultListener toasts.
 */
package com.elvezo.goods.utils;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;

public class ShareHelper {

    /**
     * Created lazily by getInstance and then kept; it holds the first Context passed.
     */
    private static ShareHelper instance;
    private Context context;
    /**
     * Static, so one dialog is shared by every ShareHelper and is replaced on each
     * createLoadingDialog call.
     */
    private static QMUITipDialog loadingDialog;
    /**
     * Package-private so LoginActionListener can reach it; each SSOWechatLogin call overwrites it,
     * so only the latest caller hears of success.
     */
    LoginCallback loginCallback;

    public interface LoginCallback {
        void onComplete(Platform platform, int i, HashMap<String, Object> hashMap);
    }

    /**
     * Later calls ignore their context and return the first instance.
     */
    public static ShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShareHelper(context);
        }
        return instance;
    }

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * 微信登录
     */
    public void SSOWechatLogin(LoginCallback callback) {
        loginCallback = callback;
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Without an installed WeChat client no listener is set and the callback is never called.
        if (wechat.isClientValid()) {
            //如果安装了微信
            showLoadingDialog();
            LoginActionListener actionListener = new LoginActionListener(this);
            wechat.setPlatformActionListener(actionListener);
            wechat.SSOSetting(false); //设置false表示使用SSO授权方式
            // The outcome arrives later through the listener set above, not as a return value.
            wechat.showUser(null);//授权并获取用户信息
            wechat.removeAccount(true);//移除授权
        } else {
            ToastUtils.showShort("检测到你未安装微信客户端，请先安装微信");
        }
    }

    /**
     * Loading dialog
     */
    public ShareHelper createLoadingDialog(Context context) {
        // Builds the dialog with the given context, which may differ from the one the helper
        // holds; the dialog is only created here, not shown.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(1);
        builder.setTipWord("正在授权");
        loadingDialog = builder.create();
        return instance;
    }

    public void showLoadingDialog() {
        if (loadingDialog != null) loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * 底部自定义分享弹框
     *
     * @param clickListener
     */
    public static void showShareSheet(Context context, QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener clickListener) {
        // Builds and shows the sheet at once; item clicks go only to clickListener.
        new QMUIBottomSheet.BottomGridSheetBuilder(context)
                .addItem(R.mipmap.icon_more_operation_share_friend, "微信好友", 0, 0)
                .addItem(R.mipmap.icon_more_operation_share_moment, "微信朋友圈", 1, 0)
                .setOnSheetItemClickListener(clickListener)
                .build().show();
    }

    /**
     * 分享bitmap图片
     *
     * @param bitmap
     * @param context
     * @param platformName 平台名
     */
    public static void shareBitmap(Context context, String platformName, Bitmap bitmap) {
        // Passes an empty type rather than null, because shareContent calls type.equals and would
        // throw on null.
        shareContent(context, platformName, bitmap, "", null, null, null, null, null);
    }

    /**
     * 分享一张或多张图片
     *
     * @param context
     * @param platformName 平台名
     * @param arrayPic     图片数组
     */
    public static void shareImages(Context context, String platformName, String[] arrayPic) {
        shareContent(context, platformName, null, "", null, null, null, null, arrayPic);
    }

    /**
     * 分享图片文字网页视频链接
     *
     * @param context
     * @param platformName 平台名
     * @param title        标题
     * @param content      内容
     * @param bigPic       图片链接
     * @param clickUrl     跳转链接
     */
    public static void shareWithText(Context context, String platformName, String title, String content, String bigPic, String clickUrl) {
        // Same as shareWithUrl with an empty type, so clickUrl is set as a page link.
        shareContent(context, platformName, null, "", title, content, bigPic, clickUrl, null);
    }

    /**
     * 分享图片文字网页视频链接
     *
     * @param context
     * @param type         分享类型
     * @param platformName 平台名
     * @param title        标题
     * @param content      内容
     * @param bigPic       图片链接
     * @param clickUrl     跳转链接
     */
    public static void shareWithUrl(Context context, String platformName, String type, String title, String content, String bigPic, String clickUrl) {
        // type is used as given: a null type throws NullPointerException in shareContent, and only
        // "video" changes the behaviour.
        shareContent(context, platformName, null, type, title, content, bigPic, clickUrl, null);
    }


    /**
     * 分享Bitmap图片、图片链接、文字链接、多张图片、视频、titile、content
     *
     * @param context
     * @param type         分享类型
     * @param platformName 平台名
     * @param bitmap       内存Bitmap图片
     * @param title        标题
     * @param content      内容
     * @param bigPic       图片链接
     * @param clickUrl     跳转链接
     */
    public static void shareContent(Context context, String platformName, Bitmap bitmap, String type, String title, String content, String bigPic, String clickUrl, String[] arrayPic) {
        // Share fields are set only for non-null arguments, so the wrappers pass null for anything
        // they leave out.
        final OnekeyShare oks = new OnekeyShare();
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        if (title != null) {
            oks.setTitle(title);
        }
        // text是分享文本，所有平台都需要这个字段
        if (content != null) {
            oks.setText(content);
        }
        // imageUrl是图片的网络链接
        if (bigPic != null) {
            oks.setImageUrl(bigPic);
        }
        //分享多张图片
        if (arrayPic != null) {
            // An empty array stops with a toast before any panel is shown or any dev info is
            // changed.
            if (arrayPic.length < 1) {
                ToastUtils.showShort("请选择一张或多张图");
                return;
            }
            //暂不支持分享多图到朋友圈
            if ("WechatMoments".equals(platformName) && arrayPic.length > 1) {
                ToastUtils.showShort("暂不支持分享多图到朋友圈");
                return;
            }
            //无法直接在代码中设置，例如申请了分享到朋友圈，但是审核没通过而无法进行内容分享
            HashMap<String, Object> devInfo = new HashMap<>();
            // Image arrays set BypassApproval to true and other shares set it to false, both for
            // platformName, so each call overwrites the setting left by the previous one.
            devInfo.put("BypassApproval", true);
            devInfo.put("Enable", true);
            ShareSDK.setPlatformDevInfo(platformName, devInfo);
            oks.setImageArray(arrayPic);
        } else {
            //无法直接在代码中设置，例如申请了分享到朋友圈，但是审核没通过而无法进行内容分享
            HashMap<String, Object> devInfo = new HashMap<>();
            devInfo.put("BypassApproval", false);
            devInfo.put("Enable", true);
            ShareSDK.setPlatformDevInfo(platformName, devInfo);
        }
        //给图片就不用给网络链接
        if (bitmap != null) {
            // A bitmap is added alongside any image URL set above; it does not replace it.
            oks.setImageData(bitmap);
        }
        // For "video", clickUrl becomes the video URL and ShareTypeCustomizer changes the share
        // type; otherwise clickUrl is a plain link, e.g. shareWithText sends it to setUrl.
        if (type.equals("video")) {
            if (clickUrl != null) {
                oks.setVideoUrl(clickUrl);
            }
            //修改分享类型
            oks.setShareContentCustomizeCallback(new ShareTypeCustomizer());
        } else {
            // url在微信、微博，QQ、QQ空间等平台使用
            if (clickUrl != null) {
                oks.setUrl(clickUrl);
            }
        }
        //给回调
        oks.setCallback(new ShareResultListener());
        // 启动分享GUI
        oks.show(context);
    }
}
