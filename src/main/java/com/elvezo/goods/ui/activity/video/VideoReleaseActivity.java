/*
 * Screen for publishing a recorded video: it reads the file, cover and flags from the launching
 * intent, asks the server for an upload key as soon as it opens, and lets the user fill in text,
 * category, goods and an optional red packet. Pressing release validates the form, disables the
 * button and shows an uploading dialog. The upload outcome arrives in onPublishComplete, which on
 * success sends the post through ShopApi.addVideo and on failure re-enables the button. Results of
 * the red-packet and goods screens return through onActivityResult, and onDestroy removes local
 * files when the intent asked for no cache.
 */
package com.elvezo.goods.ui.activity.video;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.pay.RedEnvelopeActivity;
import com.elvezo.goods.ui.activity.video.publish.PublishListener;
import com.elvezo.goods.ui.activity.video.publish.PublishResult;
import com.elvezo.goods.ui.activity.video.publish.VideoPublisher;
import com.elvezo.goods.ui.adapter.ImageGridAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.CircleCateBean;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.ui.dialog.TransparentMessageDialog;
import com.elvezo.goods.utils.CommonUtils;
import com.elvezo.goods.utils.LocationHelper;
import com.elvezo.goods.utils.PermissionRequest;
import com.elvezo.goods.widget.GridViewForScrollView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VideoReleaseActivity extends BaseTopBarActivity implements PublishListener {

    /**
     * Stays null unless set elsewhere; ExitDialogListener cancels it only when it is non-null.
     */
    VideoPublisher presenter = null;
    @BindView(R.id.gv_goodPhoto)
    GridViewForScrollView mGridView;
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.tv_count)
    AppCompatEditText mTvCount;
    @BindView(R.id.tv_price)
    AppCompatEditText mTvPrice;
    @BindView(R.id.num)
    AppCompatTextView num;
    @BindView(R.id.send_msg)
    AppCompatEditText mRedMsg;
    @BindView(R.id.charge)
    AppCompatTextView charge;
    @BindView(R.id.tag_layout)
    LinearLayout tag_layout;
    @BindView(R.id.cl_more)
    ConstraintLayout cl_more;
    @BindView(R.id.bouns_layout)
    LinearLayout bouns_layout;
    @BindView(R.id.crop_img)
    AppCompatImageView crop_img;
    @BindView(R.id.add_address)
    AppCompatTextView mAddress;
    @BindView(R.id.btn_release)
    AppCompatButton btn_release;
    /**
     * Static so the static showLoadingDialog can store it; each call replaces the reference.
     */
    static TransparentMessageDialog loadingDialog;
    /**
     * Stays null until created elsewhere; onDestroy unregisters it only if it is set.
     */
    NetchangeReceiver networkReceiver = null;
    private PermissionRequest permissionHelper;
    private ImageGridAdapter goodsPhotoAdapter;
    String signature = "";
    String unusedText = "";
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Upper bound shown in the counter text, which starts as "0/150".
     */
    int maxContentCount = 150;
    int currentCount = 0;
    List<GoodsBean> goodsList = new ArrayList<>();

    private List<String> goodsIdList = new ArrayList<>();
    List<CircleCateBean> cateList = new ArrayList<>();
    List<String> selectedTags = new ArrayList<>();
    private List<String> tagNames = new ArrayList<>();
    /**
     * Comma-joined ids of the chosen goods, or null when none are chosen; sent with the post.
     */
    private String goodsIds;
    private String videoUrl;
    /**
     * Set from the red-packet screen's "red" extra and sent with the post.
     */
    private String redPacketId;

    OptionsPickerView pickerView;
    private JSONObject uploadParams = new JSONObject();
    private Handler mHandler = new Handler();
    /**
     * Starts as the intent's "path" extra and is replaced by the uploaded path on success.
     */
    String videoPath;
    String coverPath;
    private int rotation;
    /**
     * Keeps the intent's original "path" even after videoPath changes, so the media scan in
     * deleteTempFiles targets the file this screen was opened with.
     */
    private String mediaPath;
    int unusedCount;
    // 视频缓存清理部分
    private boolean noCache;
    @SuppressLint("HandlerLeak")
    static Handler uiHandler = new DialogDismissHandler();
    String concatVideoPath;
    boolean isShortVideo = false;
    /**
     * When true, startUploadIfOnline requests nothing.
     */
    private boolean isPublishing = false;
    private boolean isReleasing = false;
    String recordPath;
    QMUITipDialog uploadingDialog;
    /**
     * Required by checkInput; an empty value blocks release.
     */
    String categoryId;

    /**
     * 检查输入是否合法
     */
    final boolean isInputFilled() {
        // True only when content, count and price are all non-empty. Unlike checkInput it doesn't
        // trim, so content made only of spaces counts as filled.
        return !TextUtils.isEmpty(mEtContent.getText()) && !TextUtils.isEmpty(mTvCount.getText())
                && !TextUtils.isEmpty(mTvPrice.getText());
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false: category, then
     * trimmed content, then, only when red packets are on, count and price presence and their
     * minimums. For example, with a minimum money of "1" a price of "0.5" fails. Text such as
     * "abc" in either field, or an unparsable minimum, lands in the catch.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.showShort("请选择分类");
            return false;
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写内容");
            return false;
        }
        if (AppConfig.redPacketStatus.equals("1")) {
            if (TextUtils.isEmpty(mTvCount.getText())) {
                ToastUtils.showShort("请填写红包个数");
                return false;
            }
            if (TextUtils.isEmpty(mTvPrice.getText())) {
                ToastUtils.showShort("请填写红包金额");
                return false;
            }
            try {
                if (Double.parseDouble(mTvPrice.getText().toString()) < Double.parseDouble(AppConfig.minRedPacketMoney)) {
                    ToastUtils.showShort("最小红包金额为" + AppConfig.minRedPacketMoney);
                    return false;
                }
                // The count is parsed as a double, so a value like "2.5" parses and is only
                // compared with the minimum.
                if (Double.parseDouble(mTvCount.getText().toString()) < Double.parseDouble(AppConfig.minRedPacketCount)) {
                    ToastUtils.showShort("最小红包个数" + AppConfig.minRedPacketCount);
                    return false;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请填写正确的红包金额和个数");
                return false;
            }
        }


        return true;
    }


    /*
     * 删除视频文件
     * */
    private void deleteTempFiles() {
        // 删除录制的视频文件
        if (noCache) {
            // Runs only when the intent's "nocache" extra was true, so files the caller wants kept
            // are left alone; a file that is already missing is skipped.
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
            if (!TextUtils.isEmpty(coverPath)) {
                file = new File(coverPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            // After deletion, a media-scanner broadcast for the original path lets the media store
            // drop its entry for the removed file.
            if (mediaPath != null) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File f = new File(mediaPath);
                Uri uri = Uri.fromFile(f);
                intent.setData(uri);
                sendBroadcast(intent);
            }
        }
    }

    private void submitVideo() {
        // Nothing is sent without a URL from a successful upload. Location goes as strings of
        // LocationHelper's current longitude and latitude.
        if (!TextUtils.isEmpty(videoUrl)) {
            ShopApi.addVideo(categoryId, mEtContent.getText().toString(), goodsIds, redPacketId, videoUrl, videoPath, coverPath, String.valueOf(LocationHelper.longitude), String.valueOf(LocationHelper.latitude), new ReleaseResponseListener(this));
        }
    }

    private void requestUploadAuth() {
        if (isReleasing) {
            return;
        }
        // Set before the request is sent, so a second call while the first is pending returns at
        // once.
        isReleasing = true;
        ShopApi.getVideoKey(new SignatureListener(this));
    }

    private void loadCircleCates() {
        ShopApi.getVideoCategories(new CategoryListListener(this));
    }

    private void startUploadIfOnline() {
        // When offline, only a toast is shown and no upload key is requested.
        if (!isPublishing) {
            if (!CommonUtils.isNetworkConnected(this)) {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.tc_video_publisher_activity_no_network_connection), Toast.LENGTH_SHORT).show();
            } else {
                requestUploadAuth();
            }
        }
    }

    /**
     * A new dialog is built on each call and kept in uploadingDialog, which releaseFailed later
     * dismisses.
     */
    void showUploadingDialog() {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在上传中");
        uploadingDialog = builder.create();
        uploadingDialog.show();

        // Posted to the main-thread handler, so NetworkRegisterRunnable runs after this method and
        // the dialog show have returned.
        mHandler.post(new NetworkRegisterRunnable(this));
    }

    @OnClick({R.id.bouns_layout, R.id.tv_price, R.id.tv_count})
    public void bouns_layout() {
        Intent intent_bouns = new Intent(this, RedEnvelopeActivity.class);
        startActivityForResult(intent_bouns, 2008);
    }


    @Override
    public void initView(View view) {
        topBar.setTitle("发布视频");
        topBar.addLeftBackImageButton().setOnClickListener(new BackClickListener(this));

        Intent intent = getIntent();
        // videoPath and mediaPath both read "path". A "type" of 2 marks a short video, and a
        // missing "rotation" defaults to 0.
        videoPath = intent.getStringExtra("path");
        coverPath = intent.getStringExtra("coverpath");
        rotation = intent.getIntExtra("rotation", 0);
        noCache = intent.getBooleanExtra("nocache", false);
        mediaPath = intent.getStringExtra("path");
        isShortVideo = intent.getIntExtra("type", 0) == 2;
        // Without a cover path the preview stays empty.
        if (coverPath != null) {
            Glide.with(this)
                    .load(Uri.fromFile(new File(coverPath)))
                    .into(crop_img);
        }
        // The key request starts at once, before the user has filled in the form.
        startUploadIfOnline();
        // Both province and city are needed; otherwise a fixed failure label is shown.
        if (!TextUtils.isEmpty(LocationHelper.province) && !TextUtils.isEmpty(LocationHelper.city)) {
            mAddress.setText(LocationHelper.province + LocationHelper.city);
        } else {
            mAddress.setText("定位失败");
        }

        // The loading message is shown while DelayDismissRunnable runs on a separate thread.
        showLoadingDialog(this, getResources().getString(R.string.circle_release_msg));
        new Thread(new DelayDismissRunnable(this)).start();

        loadCircleCates();


        // The red-packet row is shown only when AppConfig.redPacketStatus is "1", the same switch
        // checkInput uses.
        if (AppConfig.redPacketStatus.equals("1")) {
            bouns_layout.setVisibility(View.VISIBLE);
        } else {
            bouns_layout.setVisibility(View.GONE);
        }

        cl_more.setOnClickListener(new CategoryClickListener(this));

        // The adapter shares goodsList, so the 2006 result refills this list in place before
        // notifying the adapter.
        goodsPhotoAdapter = new ImageGridAdapter(this, goodsList);
        mGridView.setAdapter(goodsPhotoAdapter);
        mGridView.setOnItemClickListener(new GoodItemClickListener(this));


        num.setText("0/" + maxContentCount);
        mEtContent.addTextChangedListener(new TextLimitWatcher(this));

    }

    @TargetApi(26)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches read data's extras directly, so a RESULT_OK reply must carry data.
        if (requestCode == 2008 && resultCode == RESULT_OK) {
            redPacketId = data.getExtras().getString("red");
            mTvPrice.setText(data.getExtras().getString("price"));
            mTvCount.setText(data.getExtras().getString("num"));
            mRedMsg.setText(data.getExtras().getString("msg"));
        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            goodsList.clear();
            // The "result" extra is cast to a collection of GoodsBean. The old list is cleared
            // first, so a new selection replaces the previous one rather than adding to it.
            goodsList.addAll((Collection<? extends GoodsBean>) data.getExtras().getSerializable("result"));
            goodsPhotoAdapter.notifyDataSetChanged();
            goodsIdList.clear();
            for (int i = 0; i < goodsList.size(); i++) {
                goodsIdList.add(goodsList.get(i).id);
            }
            // Joins ids with commas; for example "12" and "7" give "12,7" once the trailing comma
            // is cut. With no ids, goodsIds is cleared.
            StringBuffer goodsTempIds = new StringBuffer();
            for (int i = 0; i < goodsIdList.size(); i++) {
                goodsTempIds.append(goodsIdList.get(i).toString().trim() + ",");
            }
            if (goodsIdList != null && goodsIdList.size() > 0) {
                goodsIds = goodsTempIds.substring(0, goodsTempIds.length() - 1);
            } else {
                goodsIds = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only a receiver that was created is unregistered, and temp files are removed after the
        // base teardown.
        if (networkReceiver != null) {
            getApplicationContext().unregisterReceiver(networkReceiver);
        }
        deleteTempFiles();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only when a PermissionRequest helper was set.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    @OnClick(R.id.btn_release)
    public void release() {

        // When checkInput fails, its toast is the only effect and the button stays active.
        if (checkInput()) {

            btn_release.setBackgroundResource(R.drawable.bg_common_btn);
            // Disabling the button stops a second tap from starting another upload until
            // releaseFailed enables it again.
            btn_release.setEnabled(false);

            showUploadingDialog();
        }

    }

    /**
     * Null or empty tags are ignored. Any other tag replaces the one shown before, so tagNames and
     * tag_layout hold at most one entry.
     */
    void showTag(String selectedTag) {
        if (selectedTag == null || selectedTag.equals("")) {
            return;
        }
        tagNames.clear();

        tag_layout.removeAllViews();
        tagNames.add(selectedTag);

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams LP_WW = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Orientation 0 is horizontal and gravity 16 is vertical centering. The margin and padding
        // values are in pixels.
        linearLayout.setOrientation(0);
        LP_WW.setMargins(0, 0, 5, 0);
        linearLayout.setGravity(16);
        linearLayout.setLayoutParams(LP_WW);

        AppCompatTextView textView = new AppCompatTextView(this);
        textView.setTextSize(11);
        textView.setText(selectedTag);
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setBackgroundResource(R.drawable.bg_tag_r10);
        textView.setPadding(25, 5, 25, 5);
        linearLayout.addView(textView);
        tag_layout.addView(linearLayout);
    }

    /**
     * Static and writes the static loadingDialog, so a later call replaces the reference to an
     * earlier dialog without dismissing it.
     */
    public static void showLoadingDialog(Context context, String message) {
        loadingDialog = new TransparentMessageDialog(context, R.style.Transparent);
        loadingDialog.setContentView(R.layout.transparent);
        loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }


    // 接口回调部分
    @Override
    public void onUploadProgress(long uploadBytes, long totalBytes) {
        // Multiplies before dividing so integer division keeps the percentage: 512 of 2048 bytes
        // gives 51200 / 2048 = 25.
        long progress = 100 * uploadBytes / totalBytes;
    }


    @Override
    public void onPublishComplete(PublishResult result) {

        // Code 0 means success, and the outcome is reported in both cases.
        String msg = (result.code == 0) ? "视频发布成功" : "视频发布失败onPublishComplete:" + result.message;
        ReportManager.getInstance().report("videouploadvod", ReportManager.getInstance().getUserId(), result.code, msg, new ReleaseCallback(this));

        // On success the returned URL, path and cover replace the local values before submitVideo
        // posts them.
        if (result.code == 0) {
            videoUrl = result.url;
            videoPath = result.path;
            coverPath = result.coverPath;
            submitVideo();
        } else if (result.message.contains("java.net.UnknownHostException") ||
                result.message.contains("java.net.ConnectException")) {
            // Messages naming an unknown-host or connect exception get the network-disconnected
            // text; other failures show the raw message.
            ToastUtils.showShort(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
        } else {
            ToastUtils.showShort(result.message);
        }
        // Any non-zero code restores the button and closes the uploading dialog.
        if (result.code != 0) {
            releaseFailed();
        }
    }

    /**
     * Closes the uploading dialog and enables the release button again, so the user can retry.
     */
    void releaseFailed() {
        // Expects uploadingDialog to have been built by showUploadingDialog.
        btn_release.setBackgroundResource(R.drawable.bg_global_r20);
        btn_release.setEnabled(true);
        uploadingDialog.dismiss();
    }

    /**
     * Reacts only to connectivity changes, and only shows a toast when the network drops; it
     * doesn't stop or restart the upload.
     */
    public class NetchangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (!CommonUtils.isNetworkConnected(VideoReleaseActivity.this)) {
                    ToastUtils.showShort(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
                }
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_release;
    }
}
