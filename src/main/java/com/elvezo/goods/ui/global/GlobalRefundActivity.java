/*
 * Collects a refund application for an order and sends it. start4 packs the order id, price,
 * status and the canrefund/canreturn flags into the intent. initView reads them, builds the
 * refund-mode and refund-reason pickers once and prefills the amount with the price. submitApply
 * runs checkInput, then either calls submitRefund directly when the photo grid is empty, or clears
 * photoPaths and asks for an OSS key through RefundResponseCallback. Photos enter the grid through
 * the picker (request 2008) and the preview screen (request 2009), and onActivityResult handles
 * both.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.common.AppConstants;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.RefundBean;
import com.elvezo.goods.utils.GoodsUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GlobalRefundActivity extends BaseTitleActivity implements BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.refund_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.tv_select_mode)      AppCompatTextView     tvSelectMode;
    @BindView(R.id.tv_select_reason)    AppCompatTextView     tvSelectReason;
    @BindView(R.id.et_refund_content)   AppCompatEditText     etRefundContent;
    @BindView(R.id.et_refund_price)     AppCompatEditText     etRefundPrice;
    @BindView(R.id.tv_tips_price)       AppCompatTextView     tvTipsPrice;

    private String orderId;
    private String price;
    private String status;

    private int canRefund;
    private int canReturn;
    /**
     * -1 means no mode has been chosen yet. The mode picker replaces it with the chosen
     * RefundBean's type, and checkInput refuses to submit while it is -1.
     */
    private int refundMode = -1;

    private OptionsPickerView reasonPicker;
    private OptionsPickerView modePicker;
    private List<RefundBean> refundModes;
    private List<RefundBean> refundReasons;

    /**
     * Paths sent with the refund, which submitRefund joins with a comma; submitApply empties it
     * before each photo upload round.
     */
    ArrayList<String>  photoPaths = new ArrayList<>();
    JSONObject requestParams = new JSONObject();

    /**
     * 从相册选取照片
     *
     */
    private void choosePhoto() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "MWS_BGAPhotoPickerTakePhoto");

        BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(this);
        builder.cameraFileDir(takePhotoDir);
        // Only the free slots can be picked: with a limit of 9 and 3 photos already in the grid,
        // at most 6 more.
        builder.maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount());
        // Nothing is preselected; onActivityResult appends the picked photos to the grid.
        builder.selectedPhotos((ArrayList<String>) null);
        builder.pauseOnScroll(false);
        // Request code 2008 is matched in onActivityResult.
        startActivityForResult(builder.build(), 2008);
    }

    //提交服务器
    final void submitRefund() {
        // The amount and description go as the raw typed text, the reason as the label shown in
        // tvSelectReason, and the mode as its numeric type.
        ShopApi.requestRefundSubmit(orderId, etRefundPrice.getText().toString(), refundMode,
                etRefundContent.getText().toString(), GoodsUtilsKt.joinToString(photoPaths, ","), tvSelectReason.getText().toString(),
                new RefundRequestCallback(GlobalRefundActivity.this, context));
    }

    /**
     * 提交申请
     */
    @OnClick(R.id.qrb_submit_apply)
    public void submitApply(View view) {
        if (checkInput()) {
            // With an empty grid there is nothing to upload, so the refund is sent straight away.
            if (mPhotosSnpl.getItemCount() == 0) {
                // 拍照图片为0，直接提交服务器
                submitRefund();
            } else {
                // 有图片，先上传图片
                photoPaths.clear();
                ShopApi.getOssKeyUrl(new RefundResponseCallback(this));
            }
        }
    }

    private boolean checkInput() {
        // Checks run in the order mode, reason, amount; the first failure shows a toast and stops.
        // The amount is only checked for being non-empty, not against the price shown in the tip.
        if (refundMode == -1) {
            ToastUtils.showShort("请选择退款方式");
            return false;
        }

        if (tvSelectReason.getText().length() <= 0) {
            ToastUtils.showShort("请选择退款原因");
            return false;
        }
        if (etRefundPrice.getText().length() <= 0) {
            ToastUtils.showShort("请填写退款金额");
            return false;
        }
        return true;
    }

    /**
     * 压缩上传图片
     */
    final void uploadPhoto(final int i) {
        // i indexes the grid's current data, so it must be in range when the call is made.
        final String photoPath = mPhotosSnpl.getData().get(i);

        // 压缩图片
        GoodsUtilsKt.compressImage(photoPath, (isSuccess, outfile, error) -> {
            // The compressed file and the same index are handed to RefundDownloadThread.
            new RefundDownloadThread(this, outfile, i).start();
        });
    }

    /**
     * 选择退款方式
     */
    @OnClick(R.id.tv_select_mode)
    public void selectMode(View view) {
        // modePicker is created in initView, so this relies on initView having run.
        modePicker.show();
    }

    /**
     * 选择退款原因
     */
    @OnClick(R.id.tv_select_reason)
    public void selectReason(View view) {
        reasonPicker.show();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // All shown photos are both previewed and preselected, so the list returned under request
        // 2009 can replace the grid.
        BGAPhotoPickerPreviewActivity.IntentBuilder builder = new BGAPhotoPickerPreviewActivity.IntentBuilder(this);
        builder.previewPhotos(arrayList);
        builder.selectedPhotos(arrayList);
        builder.maxChooseCount(mPhotosSnpl.getMaxItemCount());
        // 当前预览图片的位置
        builder.currentPosition(i);
        builder.isFromTakePhoto(false);
        startActivityForResult(builder.build(), 2009);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removing a photo frees a slot, which raises the count choosePhoto allows next time.
        mPhotosSnpl.removeItem(i);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // choosePhoto runs only after the permissions in AppConstants.storageCameraPermissions are
        // granted; a denial ends here.
        com.yanzhenjie.permission.AndPermission.with(context).runtime().permission(AppConstants.storageCameraPermissions)
                .onGranted((permissions -> choosePhoto())).start();
    }

    /**
     * 跳转退款申请界面（订单）
     */
    public static void start4(Context ctx, String id, String price, String status, int canRefund, int canReturn, boolean isReturn) {
        Intent intent = new Intent(ctx, GlobalRefundActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        intent.putExtra("status", status);
        intent.putExtra("canrefund", canRefund);
        intent.putExtra("canreturn", canReturn);
        intent.putExtra("isreturn", isReturn);
        ctx.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initView(View view) {
        orderId    = getIntent().getStringExtra("id");
        price      = getIntent().getStringExtra("price");
        status     = getIntent().getStringExtra("status");
        canRefund  = getIntent().getIntExtra("canrefund", 0);
        canReturn  = getIntent().getIntExtra("canreturn", 0);

        // The price extra is shown as given, with no formatting.
        tvTipsPrice.setText("提示:您可退款的最大金额为￥" + price);

        // Both pickers are built only while their fields are null, so a repeated initView keeps
        // the existing pickers and lists.
        if (modePicker == null) {
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, (int options1, int options2, int options3, View v) -> {
                //返回的分别是三个级别的选中位置
                refundMode = refundModes.get(options1).type;
                tvSelectMode.setText(refundModes.get(options1).getPickerViewText());
            });
            builder.setTitleText("退款方式");
            builder.setDividerColor(Color.BLACK);
            builder.setTextColorCenter(Color.BLACK);
            builder.setContentTextSize(20);
            modePicker = builder.build();
            // status must be non-null, since a missing extra makes equals throw. For "1" the first
            // mode list is used. Otherwise each entry of getRefundModeData2 gets this order's
            // canrefund and canreturn flags before that list is used.
            if (status.equals("1")) {
                refundModes = RefundBean.getRefundModeData();
            } else {
                for (int i = 0; i < RefundBean.getRefundModeData2().size(); i++) {
                    RefundBean.getRefundModeData2().get(i).setCanrefund(canRefund);
                    RefundBean.getRefundModeData2().get(i).setCanreturn(canReturn);
                }
                refundModes = RefundBean.getRefundModeData2();
            }
            modePicker.setPicker(refundModes);
        }

        if (reasonPicker == null) {
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, (int options1, int options2, int options3, View v) -> {
                //返回的分别是三个级别的选中位置
                tvSelectReason.setText(refundReasons.get(options1).getPickerViewText());
            });
            builder.setTitleText("退款原因");
            builder.setDividerColor(Color.BLACK);
            builder.setTextColorCenter(Color.BLACK);
            builder.setContentTextSize(20);
            reasonPicker = builder.build();
            refundReasons = RefundBean.getRefundReasonData();
            reasonPicker.setPicker(refundReasons);
        }

        // The amount starts at the full price and stays editable.
        etRefundPrice.setText(price);
        mPhotosSnpl.setDelegate(this);
    }

    @Override
    public String getTitleText() {
        return "申请退款";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results are appended only on RESULT_OK; preview results under 2009 replace the
        // grid whatever the result code.
        if (resultCode == RESULT_OK && requestCode == 2008) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == 2009) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
}
