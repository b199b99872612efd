/*
 * Runs the refund or return application form for one order. initView reads the order extras that
 * launch writes, builds the refund-mode and reason pickers, and prefills the amount. The photo
 * grid sends its add, tap and delete events back here, and these open the photo picker (request
 * 2008) or the preview (request 2009), whose results return through onActivityResult. submitApply
 * validates the form and, depending on the isreturn extra, calls ShopApi.submitRefund2 or
 * submitRefund with a callback that finishes the screen on status 0.
 */
package com.elvezo.goods.ui.activity.order;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 订单退款申请
 */
public class RefundActivity extends BaseTitleActivity implements BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.tv_select_mode)
    AppCompatTextView tvSelectMode;
    @BindView(R.id.tv_select_reason)
    AppCompatTextView tvSelectReason;
    @BindView(R.id.et_refund_content)
    AppCompatEditText etRefundContent;
    @BindView(R.id.et_refund_price)
    AppCompatEditText etRefundPrice;
    @BindView(R.id.tv_tips_price)
    AppCompatTextView tvTipsPrice;
    @BindView(R.id.refund_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * Both pickers are built once in initView; selectMode and selectReason expect them to exist.
     */
    private OptionsPickerView modePicker;
    private OptionsPickerView reasonPicker;

    private String orderId;
    /**
     * price is the most the user can claim: it appears in the tip and is prefilled in the amount
     * field.
     */
    private String price;
    private String status;
    /**
     * Picker callbacks index these lists by the chosen row, so each list must be the one handed to
     * its picker.
     */
    private List<RefundBean> modeList;
    private List<RefundBean> reasonList;

    /**
     * 退款类型，-1 表示未选择
     */
    private int refundType = -1;

    /**
     * Copied onto every entry of the second refund-mode data when the order status is not "1".
     */
    private int canRefund;
    private int canReturn;

    private void takePhoto() {
        // Photos taken with the camera are saved in this folder under external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "MWS_BGAPhotoPickerTakePhoto");

        BGAPhotoPickerActivity.IntentBuilder photoPickerIntentBuilder = new BGAPhotoPickerActivity.IntentBuilder(this);
        photoPickerIntentBuilder.cameraFileDir(takePhotoDir)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .selectedPhotos((ArrayList<String>) null)
                .pauseOnScroll(false);

        // 2008: 选择图片的请求码
        startActivityForResult(photoPickerIntentBuilder.build(), 2008);
    }

    /**
     * 输入验证
     */
    private boolean validateInput() {
        // Checks run in form order and stop at the first failure, so only one toast shows. Each
        // check only tests for non-empty input, and refundType still being -1 means no mode was
        // picked.
        if (refundType == -1) {
            ToastUtils.showShort("请选择退款方式");
            return false;
        }

        // The reason is read from the label text, which only the reason picker sets.
        if (tvSelectReason.getText().length() <= 0) {
            ToastUtils.showShort("请选择退款原因");
            return false;
        }

        if (etRefundContent.getText().length() <= 0) {
            ToastUtils.showShort("请填写退款说明");
            return false;
        }

        if (etRefundPrice.getText().length() <= 0) {
            ToastUtils.showShort("请填写退款金额");
            return false;
        }

        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public String getTitleText() {
        return "申请退款";
    }

    /**
     * These extra keys must match the ones read in initView and submitApply. Missing ints default
     * to 0, and a missing isreturn defaults to false.
     */
    public static void launch(Context context, String id, String price, String status, int canrefund, int canreturn, boolean isreturn) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        intent.putExtra("status", status);
        intent.putExtra("canrefund", canrefund);
        intent.putExtra("canreturn", canreturn);
        intent.putExtra("isreturn", isreturn);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended only when the user confirmed. The preview branch does not
        // check resultCode and replaces the grid with whatever selection the preview returns.
        if (resultCode == RESULT_OK && requestCode == 2008) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == 2009) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    // 选择退款方式
    @OnClick(R.id.tv_select_mode)
    public void selectMode(View view) {
        // The picker exists once initView has run.
        modePicker.show();
    }

    // 选择退款原因
    @OnClick(R.id.tv_select_reason)
    public void selectReason(View view) {
        reasonPicker.show();
    }

    // 提交退款申请
    @OnClick(R.id.qrb_submit_apply)
    public void submitApply(View view) {
        if (validateInput()) {
            // isreturn picks submitRefund2 for a return and submitRefund otherwise. Both calls get
            // the same mode, reason, explanation, amount and order id, plus an empty fifth
            // argument.
            if (getIntent().getBooleanExtra("isreturn", false)) {
                // 申请退货
                ShopApi.submitRefund2(refundType, tvSelectReason.getText().toString(), etRefundContent.getText().toString(), etRefundPrice.getText().toString(), "", orderId, new RefundReturnCallback(this, context));
            } else {
                // 申请退款
                ShopApi.submitRefund(refundType, tvSelectReason.getText().toString(), etRefundContent.getText().toString(), etRefundPrice.getText().toString(), "", orderId, new RefundApplyCallback(this, context));
            }
        }
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the photo at the tapped position directly from the grid.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Storage and camera permissions are requested at runtime, and takePhoto runs only when
        // they are granted. No denial handler is set, so a refusal does nothing.
        com.yanzhenjie.permission.AndPermission.with(context).runtime().permission(AppConstants.storageCameraPermissions).onGranted(data -> {
            takePhoto();
        }).start();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        BGAPhotoPickerPreviewActivity.IntentBuilder previewPhotoIntentBuilder = new BGAPhotoPickerPreviewActivity.IntentBuilder(this);
        // The current photos are passed as both the preview set and the selected set, so the 2009
        // result carries the ones the user keeps; the preview opens at the tapped photo.
        previewPhotoIntentBuilder.previewPhotos(models).selectedPhotos(models).maxChooseCount(mPhotosSnpl.getMaxItemCount()).currentPosition(position).isFromTakePhoto(false);
        // 2009: 预览图片的请求码
        startActivityForResult(previewPhotoIntentBuilder.build(), 2009);
    }

    @Override
    protected void initView(View view) {
        // Extras are reread on every initView call, but the null checks below build each picker
        // only once.
        orderId = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
        status = getIntent().getStringExtra("status");
        canRefund = getIntent().getIntExtra("canrefund", 0);
        canReturn = getIntent().getIntExtra("canreturn", 0);

        // The tip shows the order price as the ceiling; for example, price "59.00" gives ￥59.00.
        tvTipsPrice.setText("提示:您可退款的最大金额为￥" + price);

        if (modePicker == null) {
            OptionsPickerView.Builder modeBuilder = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
                // options1 is the index of the chosen row. Its type becomes refundType, which lets
                // validateInput pass its first check.
                refundType = modeList.get(options1).type;
                tvSelectMode.setText(modeList.get(options1).getPickerViewText());
            });
            modeBuilder.setTitleText("退款方式");
            modeBuilder.setDividerColor(Color.BLACK);
            modeBuilder.setTextColorCenter(Color.BLACK);
            modeBuilder.setContentTextSize(20);
            modePicker = modeBuilder.build();
            // The status extra must be present, because equals is called on it. "1" selects the
            // first mode data, and any other value selects the second data with the order's refund
            // and return flags set on each item.
            if (status.equals("1")) {
                modeList = RefundBean.getRefundModeData();
            } else {
                for (int i = 0; i < RefundBean.getRefundModeData2().size(); i++) {
                    RefundBean.getRefundModeData2().get(i).setCanrefund(canRefund);
                    RefundBean.getRefundModeData2().get(i).setCanreturn(canReturn);
                }
                modeList = RefundBean.getRefundModeData2();
            }

            // The list is attached only after modeList is chosen, so the picker and its callback
            // read the same list.
            modePicker.setPicker(modeList);
        }

        if (reasonPicker == null) {
            OptionsPickerView.Builder reasonBuilder = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
                // Only the label is set; validateInput and submitApply read the reason back from
                // this text.
                tvSelectReason.setText(reasonList.get(options1).getPickerViewText());
            });
            reasonBuilder.setTitleText("退款原因");
            reasonBuilder.setDividerColor(Color.BLACK);
            reasonBuilder.setTextColorCenter(Color.BLACK);
            reasonBuilder.setContentTextSize(20);
            reasonPicker = reasonBuilder.build();
            reasonList = RefundBean.getRefundReasonData();
            reasonPicker.setPicker(reasonList);
        }

        // The amount starts at the full price, and the user may edit it.
        etRefundPrice.setText(price);
        // Without this delegate, the grid's add, tap and delete events would not reach this
        // activity.
        mPhotosSnpl.setDelegate(this);
    }
}
