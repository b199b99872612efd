/*
 * Screen for composing and publishing a circle post with text, photos, a category and its
 * parameters, chosen goods and an optional red packet. initView shows a loading dialog, starts
 * loading categories and wires every listener. Replies for request codes 2001, 2002, 2006 and 2008
 * come back through onActivityResult, which fills the form state. On submit, checkSubmitValid
 * gates the send and fills paramJson, the button is disabled, and CircleReleaseSpecCallback takes
 * over the photo work; submitPost is the call that sends content, the joined selectedPhotos,
 * goodIds, categoryId, paramJson, location and redEnvelopeId. loadingDialog and handler are
 * static, so every instance shares them.
 */
package com.elvezo.goods.ui.activity.circle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.pay.RedEnvelopeActivity;
import com.elvezo.goods.ui.adapter.ImageGridAdapter;
import com.elvezo.goods.ui.adapter.ParameterAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.CircleCateBean;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.ui.bean.SpecBean;
import com.elvezo.goods.ui.dialog.TransparentMessageDialog;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.LocationHelper;
import com.elvezo.goods.utils.PermissionRequest;
import com.elvezo.goods.widget.GridViewForScrollView;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.zhihu.matisse.Matisse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @Description: 发布圈子动态
 */

public class CircleReleaseActivity extends BaseTopBarActivity implements BGASortableNinePhotoLayout.Delegate {
    /**
     * Shared by all instances because showLoadingDialog is static. Each call replaces the
     * reference, so only the most recently shown dialog can be reached here.
     */
    static TransparentMessageDialog loadingDialog;

    @SuppressLint("HandlerLeak")
    static Handler handler = new DismissLoadingHandler();
    OptionsPickerView categoryPicker;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.tv_count)
    AppCompatEditText mTvCount;
    @BindView(R.id.tv_price)
    AppCompatEditText mTvPrice;
    @BindView(R.id.bouns_layout)
    LinearLayout bouns_layout;
    @BindView(R.id.num)
    AppCompatTextView num;
    @BindView(R.id.charge)
    AppCompatTextView charge;
    @BindView(R.id.gv_goodPhoto)
    GridViewForScrollView mGridView;
    @BindView(R.id.cl_parameter)
    ConstraintLayout cl_parameter;
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.send_msg)
    AppCompatEditText mRedMsg;
    @BindView(R.id.add_address)
    AppCompatTextView mAddress;
    @BindView(R.id.photoLayout)
    BGASortableNinePhotoLayout mPhotoLayout;
    @BindView(R.id.parameter_layout)
    RecyclerView parameter_layout;
    /**
     * Read only when request 2001 returns OK, and then appended to the photo grid, so it holds
     * whatever path was last assigned before the camera returned.
     */
    String cameraPhotoPath = "";
    /**
     * Entries are joined with commas in submitPost. release clears the list before each upload
     * round.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Used as the denominator of the counter in num, which shows "0/150" at start.
     */
    int maxContentLength = 150;
    int changeStart = 0;
    List<GoodsBean> goodsList = new ArrayList<>();
    private ImageGridAdapter goodsAdapter;
    @BindView(R.id.cl_more)
    ConstraintLayout cl_more;
    /**
     * Comma-joined ids of the selected goods, sent as-is by submitPost. It is null when the last
     * goods result was empty, and it stays null until a goods result arrives.
     */
    private String goodIds;
    private List<String> goodsIds = new ArrayList<>();
    private PermissionRequest permissionHelper;
    String categoryId;
    List<CircleCateBean> circleCates = new ArrayList<>();
    String postId;
    List<String> cateTitles = new ArrayList<>();
    @BindView(R.id.tag_layout)
    LinearLayout tag_layout;
    private List<String> tags = new ArrayList<>();
    private ParameterAdapter parameterAdapter;
    /**
     * checkSubmitValid writes one entry per parameter row, keyed by the spec key. The object is
     * never cleared, so entries stay between attempts and a repeated key overwrites its earlier
     * value.
     */
    private JSONObject paramJson = new JSONObject();
    /**
     * Taken from the "red" extra when request 2008 returns OK, and passed to submitPost. It stays
     * null until then.
     */
    private String redEnvelopeId;
    org.json.JSONObject bodyJson = new org.json.JSONObject();
    int beforeLength;

    /**
     * Bound to the bonus layout and to both the price and count inputs, so tapping any of them
     * opens RedEnvelopeActivity. Its reply comes back under code 2008, where onActivityResult
     * reads the packet id, price, count and message.
     */
    @OnClick({R.id.bouns_layout, R.id.tv_price, R.id.tv_count})
    public void bouns_layout() {
        Intent intent = new Intent(this, RedEnvelopeActivity.class);
        startActivityForResult(intent, 2008);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_circle_release;
    }

    /**
     * True only when the content, count and price fields all have text. It does not look at
     * photos, category or the red-packet switch.
     */
    final boolean isInputComplete() {
        return !TextUtils.isEmpty(mEtContent.getText()) && !TextUtils.isEmpty(mTvCount.getText()) && !TextUtils.isEmpty(mTvPrice.getText());
    }

    /**
     * Checks run in order and the first failure passes its message to ToastUtils.showShort and returns false:
     * category, required parameters, content, at least one photo, then red packet count, amount
     * and minimums when the switch is "1".
     */
    private boolean checkSubmitValid() {
        if (TextUtils.isEmpty(categoryId)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择分类");
            return false;
        }
        // Reads each parameter row's EditText by position from the RecyclerView. Rows whose type
        // is "1" must have text. Every row, required or not, is then written into paramJson with
        // trimmed text, so the object fills up while validation runs.
        if (parameterAdapter != null && parameterAdapter.getData() != null) {
            for (int i = 0; i < parameterAdapter.getData().size(); i++) {

                AppCompatEditText etParameter = (AppCompatEditText) parameterAdapter.getViewByPosition(parameter_layout, i, R.id.et_parameter);
                if (parameterAdapter.getData().get(i).getType().equals("1")) {
                    if (TextUtils.isEmpty(etParameter.getText().toString())) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请填写分类参数");
                        return false;
                    }
                }
                // This runs before the later checks, so the values are stored even if the content,
                // photo or red-packet check fails afterwards.
                paramJson.put(parameterAdapter.getData().get(i).getKey(), etParameter.getText().toString().trim());
            }
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请填写内容");
            return false;
        }
        if (mPhotoLayout.getItemCount() < 1) {
            com.blankj.utilcode.util.ToastUtils.showShort("至少选择一张图片");
            return false;
        }
        // Applies only when AppConfig.redPacketSwitch is "1", the same flag that decides in
        // initView whether bouns_layout is shown.
        if (AppConfig.redPacketSwitch.equals("1")) {
            if (TextUtils.isEmpty(mTvCount.getText())) {
                com.blankj.utilcode.util.ToastUtils.showShort("请填写红包个数");
                return false;
            }
            if (TextUtils.isEmpty(mTvPrice.getText())) {
                com.blankj.utilcode.util.ToastUtils.showShort("请填写红包金额");
                return false;
            }
            try {
                // Both sides are parsed as double. A price of "0.5" against a minimum of "1" fails
                // here, and a count of "2.5" also parses and is compared. A non-numeric input or
                // minimum drops into the catch below.
                if (Double.parseDouble(mTvPrice.getText().toString()) < Double.parseDouble(AppConfig.minRedPacketAmount)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("最小红包金额为" + AppConfig.minRedPacketAmount);
                    return false;
                }
                if (Double.parseDouble(mTvCount.getText().toString()) < Double.parseDouble(AppConfig.minRedPacketCount)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("最小红包个数" + AppConfig.minRedPacketCount);
                    return false;
                }
            } catch (NumberFormatException e) {
                com.blankj.utilcode.util.ToastUtils.showShort("请填写正确的红包金额和个数");
                return false;
            }
        }
        return true;
    }

    /**
     * Longitude and latitude are turned into strings by concatenation. The reply goes to
     * CircleReleaseSubmitCallback.
     */
    final void submitPost() {
        ShopApi.addLocal(mEtContent.getText().toString(), GoodsUtilsKt.joinToString(selectedPhotos,","),
                goodIds, categoryId, paramJson, LocationHelper.longitude + "", LocationHelper.latitude + "", redEnvelopeId
                , new CircleReleaseSubmitCallback(this));
    }

    private void loadCategories() {
        ShopApi.requestLocalCategories(new CircleCateCallback(this));
    }


    /**
     * Two-item chooser. CircleReleasePhotoPickListener receives the index of the tapped item.
     */
    final void showPhotoChooser() {
        new AlertDialog.Builder(this).setItems(new String[]{"照相机", "相册"},
                new CircleReleasePhotoPickListener(this)).show();
    }


    @Override
    public void initView(View view) {
        topBar.setTitle("发布圈子");
        topBar.addLeftBackImageButton().setOnClickListener(new CircleReleaseBackClickListener(this));
        // The dialog is shown first, and then CircleReleaseDelayRunnable runs on a new plain
        // thread, off the UI thread.
        showLoadingDialog(CircleReleaseActivity.this,getResources().getString(R.string.circle_release_msg));
        new Thread(new CircleReleaseDelayRunnable(this)).start();
        loadCategories();
        // Needs both province and city from LocationHelper and joins them with no separator. If
        // either is empty, the fallback text is shown instead.
        if(!TextUtils.isEmpty(LocationHelper.province)&&!TextUtils.isEmpty(LocationHelper.city)){
            mAddress.setText(LocationHelper.province+LocationHelper.city);
        }else{
            mAddress.setText("定位失败");
        }
        if (AppConfig.redPacketSwitch.equals("1")){
            bouns_layout.setVisibility(View.VISIBLE);
        }else{
            bouns_layout.setVisibility(View.GONE);
        }
        cl_more.setOnClickListener(new CircleCategoryClickListener(this));
        mPhotoLayout.setDelegate(this);
        //加载照片Adapter
        goodsAdapter = new ImageGridAdapter(this, goodsList);
        mGridView.setAdapter(goodsAdapter);
        mGridView.setOnItemClickListener(new CircleReleaseGoodItemClickListener(this));
        // The counter starts at 0 of maxContentLength, and CircleReleaseTextWatcher handles later
        // edits.
        num.setText("0/" + maxContentLength);
        mEtContent.addTextChangedListener(new CircleReleaseTextWatcher(this));
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 2002 is also the permission request code set in onClickAddNinePhotoItem. Here it
        // carries Matisse picker paths, which are appended to the grid, and the branch is taken
        // only when data is present.
        if (requestCode == 2002 && resultCode == RESULT_OK && data != null) {
            mPhotoLayout.addMoreData(new ArrayList<String>(Matisse.obtainPathResult(data)));
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            // Camera branch: nothing is read from data, and the path stored earlier in
            // cameraPhotoPath is appended as the last item.
            mPhotoLayout.addLastItem(cameraPhotoPath);
        } else if (requestCode == 2008 && resultCode == RESULT_OK) {
            // The extras "red", "price", "num" and "msg" fill redEnvelopeId and the three inputs.
            redEnvelopeId = data.getExtras().getString("red");
            mTvPrice.setText(data.getExtras().getString("price"));
            mTvCount.setText(data.getExtras().getString("num"));
            mRedMsg.setText(data.getExtras().getString("msg"));
        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            // A goods result replaces the selection rather than merging with it. Both lists are
            // cleared, goodsList is refilled from the serializable "result" extra, and goodsIds
            // then mirrors it id by id.
            goodsList.clear();
            goodsIds.clear();
            goodsList.addAll((Collection<? extends GoodsBean>) data.getExtras().getSerializable("result"));
            goodsAdapter.notifyDataSetChanged();
            for (int i = 0; i < goodsList.size(); i++) {
                goodsIds.add(goodsList.get(i).id);
            }
            // Joins the ids and drops the trailing comma, so "3","7" becomes "3,7," and then
            // "3,7". With no ids, goodIds is cleared.
            StringBuffer joinedIds = new StringBuffer();
            for (int a = 0; a < goodsIds.size(); a++) {
                joinedIds.append(goodsIds.get(a).toString().trim() + ",");
            }
            if (goodsIds != null && goodsIds.size() > 0) {
                goodIds = joinedIds.substring(0, joinedIds.length() - 1);
            } else {
                goodIds = null;
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the PermissionRequest stored by onClickAddNinePhotoItem. permissionHelper is
        // only set once that method has run.
        permissionHelper.onRequestPermissionsResult(permissions, grantResults);
    }

    @OnClick(R.id.btn_submit)
    public void release() {
        if (!checkSubmitValid()) {
            return;
        }
        // The button is restyled and disabled, so another tap cannot start a second submission
        // while this one is in progress.
        btn_submit.setBackgroundResource(R.drawable.bg_common_btn);
        btn_submit.setEnabled(false);
        if (mPhotoLayout.getItemCount() == 0) {
            submitPost();
        } else {
            // Cleared before the upload key is requested, so entries from an earlier attempt are
            // not sent again.
            selectedPhotos.clear();
            ShopApi.getOssKeyUrl(new CircleReleaseSpecCallback(this));
        }
    }

    /**
     * Compresses the photo at position. The lambda passes the compressed file and the same
     * position to a new PhotoUploadThread, and it does not read success or msg.
     */
    final void compressPhoto(int position) {
        String path = mPhotoLayout.getData().get(position);
        GoodsUtilsKt.compressImage(path, (success, file, msg) -> new PhotoUploadThread(this, file, position).start());
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Adding a photo first requests storage and camera permissions under code 2002, and
        // CircleReleasePermissionCallback reacts to the outcome.
        PermissionRequest request = PermissionRequest.with(this);
        request.permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        request.requestCode(2002);
        request.setCallback(new CircleReleasePermissionCallback(this));
        request.execute();
        // Kept so that onRequestPermissionsResult can forward the system's reply to this request.
        permissionHelper = request;

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Only removes the item from the grid. selectedPhotos is left alone because release
        // rebuilds it.
        sortableNinePhotoLayout.removeItem(position);
    }


    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }


    /**
     * Builds a fresh ParameterAdapter for each new spec list. The divider decoration is added only
     * when none exists, so repeated calls do not stack dividers.
     */
    void setupParameters(List<SpecBean> specs) {
        parameter_layout.setLayoutManager(new LinearLayoutManager(this));
        parameter_layout.setHasFixedSize(true);
        parameter_layout.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 0), R.color.color_999999);
        if (parameter_layout.getItemDecorationCount() == 0) {
            parameter_layout.addItemDecoration(decoration);
        }
        parameterAdapter = new ParameterAdapter();
        parameterAdapter.setNewData(specs);
        parameter_layout.setAdapter(parameterAdapter);
    }

    /**
     * Shows a single tag. Null or empty input is ignored. Otherwise tags and tag_layout are
     * cleared and one chip is added, so a new tag replaces the old one.
     */
    void addTag(String tag) {
        if ((tag == null) || (tag.equals(""))) {
            return;
        } else {
            tags.clear();
            tag_layout.removeAllViews();
            tags.add(tag);
            LinearLayout layout = new LinearLayout(CircleReleaseActivity.this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // Margins and padding are raw pixel values, while setTextSize(11) is in sp.
            params.setMargins(0, 0, 5, 0);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(params);
            AppCompatTextView tv_tag = new AppCompatTextView(CircleReleaseActivity.this);
            tv_tag.setTextSize(11);
            tv_tag.setText(tag);
            tv_tag.setTextColor(getResources().getColor(R.color.color_333333));
            tv_tag.setBackgroundResource(R.drawable.bg_tag_r10);
            tv_tag.setPadding(25, 5, 25, 5);
            layout.addView(tv_tag);
            tag_layout.addView(layout);
        }
    }

    /**
     * Accepts any Context and creates a new dialog on every call, storing it in the shared static
     * field.
     */
    public static void showLoadingDialog(Context context, String msg) {
        loadingDialog = new TransparentMessageDialog(context, R.style.Transparent);
        loadingDialog.setContentView(R.layout.transparent);
        WindowManager.LayoutParams localLayoutParams = loadingDialog.getWindow().getAttributes();
        localLayoutParams.gravity = 17;
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }
}
