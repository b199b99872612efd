/*
 * Web browser screen built on the X5 WebView. onCreate binds views and calls handleIntent, which
 * sets up the photo picker, top bar and WebView before it loads the EXTRA_URL page. The chrome
 * client routes file requests back here. They are stored in uploadMessage or uploadMessageAboveL
 * and shown as the album/camera dialog. onActivityResult later answers whichever callback is
 * pending, and closing the dialog answers it with null. Subclasses change the top bar through
 * initTopBarButtons and can swap the clients through the create* factory methods.
 */
package com.elvezo.goods.ui.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.elvezo.goods.R;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 提供给js的接口放到{@link WebJsInterface}
 */
public class X5WebExplorerActivity extends QMUIActivity implements X5ChromeClient.FileChooserListener {
    /**
     * Key read by handleIntent. Every starter shown, here and in the subclasses, writes the url
     * under it.
     */
    protected static final String EXTRA_URL = "EXTRA_URL";
    /**
     * Read by handleIntent, although none of the starters shown set it.
     */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    @BindView(R.id.progress_bar)
    protected ProgressBar mProgressBar;
    @BindView(R.id.topbar)
    protected QMUITopBarLayout mTopBarLayout;
    @BindView(R.id.webView)
    public X5WebView mWebView;
    protected Context context;
    /**
     * Pending single-Uri callback from openFileChooser. It is answered once and then set to null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser. It is answered once and then set to null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private X5PictrueDialog pictureDialog;
    private BGAPhotoHelper photoPicker;//图片选择器
    private String title;
    private String url;
    /**
     * handleIntent sets this to false before it calls decodeUrl, so the EXTRA_URL value is loaded
     * exactly as passed.
     */
    private boolean needDecode = true;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onPhotoCaptured() {
        String photoPath = photoPicker.getCameraFilePath();
        if (!TextUtils.isEmpty(photoPath)) {
            File photoFile = ImageCompressor.compressImageToFile(this, photoPath, 675, 900, 400);
            Uri photoUri = Uri.fromFile(photoFile);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri));
            Uri uri = Uri.fromFile(photoFile);
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                uploadMessageAboveL = null;
            }
            // The callbacks are already cleared, so the cancelUpload that the dismiss triggers
            // delivers nothing more.
            dismissPictureDialog();
        }
    }

    public static void startWebExplorer(Context context, String url) {
        Intent intent = new Intent(context, X5WebExplorerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * 显示选择对话框
     * @param type 0 openFileChooser回调 1 onShowFileChooser回调(21及以上)
     */
    private void showPictureDialog(int type){
        pictureDialog = new X5PictrueDialog(context);
        pictureDialog.setOnClickAlbumListener((v)->{
            //打开相册
            if (type == 0){
                startActivityForResult(photoPicker.getChooseSystemGalleryIntent(), 101);
            }else {
                startActivityForResult(photoPicker.getChooseSystemGalleryIntent(), 100);
            }
        });

        pictureDialog.setOnClickCameraListener((v)->{
            //打开相机
            openCamera();
        });

        pictureDialog.show();
    }

    /**
     * Delivers null to each pending callback and clears it, so the page's file request ends with
     * no file chosen.
     */
    public void cancelUpload(){
        if (uploadMessage!= null){
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null){
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * Dismissing also fires X5PictrueDialog.onDismiss, which calls cancelUpload.
     */
    public void dismissPictureDialog(){
        if (pictureDialog !=null){
            pictureDialog.dismiss();
        }
    }

    /**
     * Registers this activity as the chooser listener, which links the chrome client's file
     * requests to onOpenFileChooser and onShowFileChooser2.
     */
    protected WebChromeClient createChromeClient() {
        X5ChromeClient client = new X5ChromeClient(this);
        client.setFileChooserListener(this);
        return client;
    }

    protected WebViewClient createWebViewClient() {
        return new X5WebViewClient(this);
    }

    protected DownloadHandler createDownloadListener() {
        return new DownloadHandler(this);
    }

    protected void initPhotoPicker() {
        // The camera writes photos into this folder on external storage, and onPhotoCaptured reads
        // the path back from photoPicker.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "AcmePhotoPickerTakePhoto");
        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }

    protected void initTopBar() {
        mTopBarLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // The back image goes through handleBackKey, so it steps back in WebView history before it
        // closes the screen. The 关闭 button always finishes.
        mTopBarLayout.addLeftImageButton(R.mipmap.icon_title_back, R.id.topbar_webview_l1).setOnClickListener(v -> {
            handleBackKey(KeyEvent.KEYCODE_BACK);
        });
        Button closeButton = mTopBarLayout.addLeftTextButton("关闭", R.id.topbar_webview_l2);
        closeButton.setTextSize(14);
        closeButton.setTextColor(context.getResources().getColor(R.color.color_333333));
        closeButton.setOnClickListener(v -> finish());

        // Called last, after the back and close buttons exist, so subclass buttons are added to
        // the same top bar.
        initTopBarButtons(mTopBarLayout);
    }

    /**
     * Empty hook. Subclasses add right-side buttons here.
     */
    public void initTopBarButtons(QMUITopBarLayout mTopBarLayout) {

    }

    /**
     * Attaches the download, chrome and page clients and the "android" script interface.
     * handleIntent runs this before the first loadUrl, so the first page already sees them.
     */
    protected void initWebView() {
        mWebView.setDownloadListener(createDownloadListener());
        mWebView.setWebChromeClient(createChromeClient());
        mWebView.setWebViewClient(createWebViewClient());
        mWebView.addJavascriptInterface(new WebJsInterface(context), "android");
        mWebView.requestFocus(View.FOCUS_DOWN);
    }

    /**
     * Returns the current login state at once without waiting for the dialog. When logged out,
     * confirming the dialog calls logout and then opens LoginActivity.
     */
    public boolean checkLogin() {
        boolean isLogin = AppContext.getInstance().isLoggedIn();
        if (!isLogin) {
            DialogUtils.showConfirmDialog(context, "您还没有登录，请先进行登录", (v) -> {
                AppContext.getInstance().logout();
                LoginActivity.launch(context);
            });
        }
        return isLogin;
    }

    public void openCamera() {
        // The photo intent starts only once CAMERA is granted. No denial handler is set, so a
        // pending file callback waits until the dialog is dismissed.
        com.yanzhenjie.permission.AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA).onGranted(permissions -> {
            try {
                startActivityForResult(photoPicker.getTakePhotoIntent(), 102);
            } catch (IOException e) {
                // An IOException from building the take-photo intent shows the photo picker's
                // not-supported message instead of opening the camera.
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
            }
        }).start();
    }

    /**
     * Always returns true, so onKeyDown treats the back key as consumed whether it went back in
     * history or finished.
     */
    public boolean handleBackKey(int keyCode) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
        return true;
    }

    public void updateProgress(int progress) {
        mProgressBar.setProgress(progress);

        // The bar is hidden once progress reaches 100 or more.
        if (progress >= 100) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void updateTitle(String webTitle) {
        // Null or empty titles are ignored, so the title from the intent or an earlier page stays
        // shown.
        if (webTitle != null && !webTitle.equals("")) {
            title = webTitle;
            mTopBarLayout.setTitle(title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled picker, dismisses the dialog, and onDismiss then
        // answers the pending callbacks with null.
        if (resultCode != RESULT_OK) {
            dismissPictureDialog();
            return;
        }
        switch (requestCode) {
            case 100:
                // Below Lollipop a 100 result does nothing. It can only come from
                // onShowFileChooser, which targets Lollipop and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (uploadMessageAboveL == null) {
                        return;
                    }
                    Uri[] results = data == null ? null : WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    uploadMessageAboveL.onReceiveValue(results);
                    uploadMessageAboveL = null;
                    dismissPictureDialog();
                }
                break;
            case 101:
                if (uploadMessage == null) {
                    return;
                }
                // The single-Uri path uses the picked item's data Uri, or null when no intent came
                // back.
                Uri result = data == null ? null : data.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
                dismissPictureDialog();
                break;
            case 102:
                onPhotoCaptured();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before handleIntent, because initTopBar, initWebView and the picture
        // dialog all use it.
        context = this;
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_web_explorer);
        // Injects mWebView, mTopBarLayout and mProgressBar. It must run before handleIntent, which
        // uses all three.
        ButterKnife.bind(this);
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        // The null check makes a second onDestroy skip destroy on an already released WebView.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through handleBackKey; every other key gets default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return handleBackKey(keyCode);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * When needDecode is true this returns the UTF-8 decoded url, for example "a%20b" becomes "a
     * b". If decoding throws, it returns the input unchanged.
     */
    private String decodeUrl(String url) {
        String urlDecode = url;
        if (needDecode) {
            try {
                urlDecode = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException ignore) {
            }
        }

        return urlDecode;
    }

    protected void handleIntent(Intent intent) {
        initPhotoPicker();
        initTopBar();
        initWebView();

        // The url is loaded only when EXTRA_URL is present; without it the WebView stays empty.
        if (intent.hasExtra(EXTRA_URL)) {
            needDecode = false;
            url = intent.getStringExtra(EXTRA_URL);
            mWebView.loadUrl(decodeUrl(url));
        }
        if (intent.hasExtra(EXTRA_TITLE)) {
            title = intent.getStringExtra(EXTRA_TITLE);
            // Applies the title from the intent; later page titles replace it through updateTitle.
            updateTitle(title);
        }
    }

    @Override
    public void onOpenFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        // Replaces any earlier single-Uri callback without answering it, unlike the array path
        // below.
        uploadMessage = valueCallback;
        showPictureDialog(0);
    }

    @Override
    public void onShowFileChooser2(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // An older array callback that is still pending gets null first, so it is not left open
        // when the new one replaces it.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
        }
        uploadMessageAboveL = filePathCallback;
        showPictureDialog(1);
    }
}
