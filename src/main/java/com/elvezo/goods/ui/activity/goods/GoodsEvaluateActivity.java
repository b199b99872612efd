/*
 * Shows a paged list of reviews for one product. start() puts a GoodsDetailBean.CountBean into the
 * intent, and bindListeners reads it back, fills the label filter bar and prepares the photo
 * preview builder. loadData then asks ShopApi for the current page using the product id from
 * countBean and the current evaluateType. Rows are drawn by GoodsEvaluateAdapter, and taps on a
 * nine-photo grid arrive at onClickNinePhotoItem, which opens the preview screen.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.GoodsDetailBean;
import com.elvezo.goods.ui.bean.GoodsEvaluateBean;

import java.io.File;
import java.util.List;

public class GoodsEvaluateActivity extends CommonListActivity<GoodsEvaluateBean.ListBean> implements BGANinePhotoLayout.Delegate {

    /**
     * Set from the intent in bindListeners; loadData and the label bar both need it to be
     * non-null.
     */
    private GoodsDetailBean.CountBean countBean = null;

    @BindView(R.id.lv_labels_view)
    LabelsView lvLabelsView;

    /**
     * Created in bindListeners, so photo taps must not arrive before that method has run.
     */
    private BGAPhotoPreviewActivity.IntentBuilder photoPreviewHelper;
    /**
     * Review filter sent with every request. It starts as "all" and has package access, so code in
     * this package can change it.
     */
    String evaluateType = "all";

    @Override
    public BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> createAdapter() {
        return new GoodsEvaluateAdapter(this, R.layout.item_evaluate);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public static void start(Context context, GoodsDetailBean.CountBean countBean){
        Intent intent = new Intent(context, GoodsEvaluateActivity.class);
        intent.putExtra("countBean", countBean);
        context.startActivity(intent);
    }
    @Override
    public void loadData(boolean isLoadMore) {
        // If countBean is still null, because the extra was missing or bindListeners has not run
        // yet, no request is made and the list stays empty.
        if (countBean != null) {
            ShopApi.getEvaluateList(page, countBean.goodsid, evaluateType, new GoodsEvaluateListCallback(this, context, isLoadMore));
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // One photo previews only the clicked item. Several photos open the whole set, starting at
        // the clicked index.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewHelper.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewHelper.previewPhotos(ninePhotoLayout.getData()).currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }
        // The preview intent is built and started after either branch, using whatever the builder
        // holds at that point.
        startActivity(photoPreviewHelper.build());
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> adapter) {
        super.bindListeners(recyclerView, adapter);
        // The empty view is attached to the RecyclerView's parent and is shown when the adapter
        // has no rows.
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());
        // Images saved from the preview screen go into AppPhotoPickerDownload under the external
        // storage root.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "AppPhotoPickerDownload");
        photoPreviewHelper = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(downloadDir);

        // The bean is read here rather than in onCreate, so anything that needs it must run after
        // bindListeners.
        countBean = (GoodsDetailBean.CountBean) getIntent().getSerializableExtra("countBean");
        if (countBean != null) {
            lvLabelsView.setLabels(countBean.getCountData());
            // Label index 0 is selected at first, matching the initial "all" filter.
            lvLabelsView.setSelects(new int[]{0});
            lvLabelsView.setOnLabelClickListener(new GoodsEvaluateLabelListener(this));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    @Override
    public String getTitleText() {
        return "全部评价";
    }
}
