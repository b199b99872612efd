/*
 * Lets the user rate and review one order item passed in by start3, with an optional set of
 * photos. initView reads the item from the intent and fills the header. The photo grid's delegate
 * callbacks open the picker or the preview, and onActivityResult writes their selections back into
 * the grid. On submit, if there are photos, an OSS token is fetched first when ossInfo is still
 * null; otherwise uploadPhoto starts at index 0. With no photos, initTopBar sends the rating, the
 * text and the JSON of photoPaths straight away.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.OssInfoBean;
import com.elvezo.goods.ui.global.bean.GlobalOrderManageBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.glide.GlideImageUtils;

import java.io.File;
import java.util.ArrayList;

public class GlobalOrderEvaluateActivity extends BaseTitleActivity implements BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView tvGoodsTitle;
    @BindView(R.id.et_evaluate_content)
    AppCompatEditText etEvaluateContent;
    @BindView(R.id.rb_ratingBar)
    AppCompatRatingBar rbRatingBar;
    @BindView(R.id.bga_moment_add_photos)
    BGASortableNinePhotoLayout bgaMomentAddPhotos;

    /**
     * The order item under review. It stays null if the intent lacked the "listBean" extra, and
     * submitEvaluate then returns without doing anything.
     */
    private GlobalOrderManageBean.ListBean selectedBean = null;

    /**
     * While this is null, submitEvaluate requests an OSS token before any photo work; once it is
     * set, uploading begins at once.
     */
    OssInfoBean ossInfo = null;

    /**
     * 获得最终需要上传的图片
     */
    ArrayList<String> photoPaths = new ArrayList<>();

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removes position i from the grid, so the next submit sees the shorter list.
        bgaMomentAddPhotos.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Previews every grid photo, all marked selected, opening at the tapped one. Request code
        // 2009 routes the result to onActivityResult, which replaces the grid's data with whatever
        // is still selected.
        BGAPhotoPickerPreviewActivity.IntentBuilder photoPickerPreviewBuilder = new BGAPhotoPickerPreviewActivity.IntentBuilder(this);
        photoPickerPreviewBuilder.previewPhotos(arrayList);
        photoPickerPreviewBuilder.selectedPhotos(arrayList);
        photoPickerPreviewBuilder.maxChooseCount(bgaMomentAddPhotos.getMaxItemCount());
        photoPickerPreviewBuilder.currentPosition(i);
        photoPickerPreviewBuilder.isFromTakePhoto(false);
        startActivityForResult(photoPickerPreviewBuilder.build(), 2009);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        openPhotoPicker();
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int oldPosition, int fromPosition, ArrayList<String> arrayList) {

    }

    private void openPhotoPicker() {
        // Directory on external storage where camera shots taken from the picker are saved.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "MWS_BGAPhotoPickerTakePhoto");

        BGAPhotoPickerActivity.IntentBuilder photoPickerIntentBuilder = new BGAPhotoPickerActivity.IntentBuilder(this);
        photoPickerIntentBuilder.cameraFileDir(takePhotoDir);
        // Limits new picks to the free slots: with a max of 9 and 3 photos already in the grid, at
        // most 6 more can be chosen.
        photoPickerIntentBuilder.maxChooseCount(bgaMomentAddPhotos.getMaxItemCount() - bgaMomentAddPhotos.getItemCount());
        photoPickerIntentBuilder.selectedPhotos((ArrayList<String>) null);
        photoPickerIntentBuilder.pauseOnScroll(false);

        // Request code 2008 marks this result as new picks to append in onActivityResult.
        startActivityForResult(photoPickerIntentBuilder.build(), 2008);
    }

    /**
     * 压缩并上传图片
     */
    final void uploadPhoto(int index) {
        // Compresses the photo at index in the grid's list. The callback then starts an
        // EvaluateSubmitThread with this activity, the compressed path and the same index.
        GoodsUtilsKt.compressImage(bgaMomentAddPhotos.getData().get(index), (ok, newPath, err) -> {
            EvaluateSubmitThread evaluateSubmitThread = new EvaluateSubmitThread(this, newPath, index);
            evaluateSubmitThread.start();
        });
    }

    public void initTopBar() {
        // Gson writes the collected paths as a JSON array, so with no photos this is "[]".
        String imagePath = GsonUtils.toJson(photoPaths);
        // 提交
        ShopApi.submitComment(selectedBean.id, rbRatingBar.getRating(),
                etEvaluateContent.getText().toString(), imagePath,
                new OrderEvaluateCallback(this, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results (2008) are appended only when the user confirmed. Preview results (2009)
        // replace the whole list.
        if (resultCode == RESULT_OK && requestCode == 2008) {
            bgaMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == 2009) {
            bgaMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @OnClick({R.id.tv_submit_evaluate})
    public void submitEvaluate(View view) {
        // check
        if (selectedBean == null) {
            return;
        }
        // Loading is shown before either branch, since both end in a network request.
        showLoading();
        if (bgaMomentAddPhotos.getItemCount() > 0) {// 上传图片
            // Cleared so that paths from an earlier attempt are not sent again.
            photoPaths.clear();
            if (ossInfo == null) {
                // 初始化需要获取OSS TOKEN
                ShopApi.getOssKeyUrl(new GlobalOrderEvaluateOssCallback(GlobalOrderEvaluateActivity.this));
            } else {
                uploadPhoto(0);
            }
        } else {
            initTopBar();
        }
    }

    public static void start3(Context context, GlobalOrderManageBean.ListBean listBean) {
        Intent intent = new Intent(context, GlobalOrderEvaluateActivity.class);
        // The key "listBean" must match the one initView reads back, and the bean travels as a
        // Serializable.
        intent.putExtra("listBean", listBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View rootView) {
        // Must be set before the grid is used, or its add, tap and delete callbacks would not
        // reach this activity.
        bgaMomentAddPhotos.setDelegate(this);

        selectedBean = (GlobalOrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (selectedBean != null) {
            GlideImageUtils.loadImage(context, selectedBean.getExpressIcon(), ivGoodsIcon);
            tvGoodsTitle.setText(selectedBean.getExpressTitle());
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_global_order_evaluate;
    }

    @Override
    public String getTitleText() {
        return "订单评价";
    }
}
