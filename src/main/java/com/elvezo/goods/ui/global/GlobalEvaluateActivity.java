/*
 * Shows a paged list of goods reviews with a label row built from comment counts, and opens tapped
 * review photos in a preview screen. start passes a CommentCountBean as the "countBean" extra.
 * bindListeners reads that extra, fills the labels with the first one selected and prepares the
 * photo preview builder. loadData then queries comments using the bean's goodsid, the current page
 * and evaluateType, and it sends nothing while the bean is null. Label clicks go to a listener
 * holding this activity, and the nine-photo delegate previews either one photo or the whole set.
 */
package com.elvezo.goods.ui.global;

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
import com.elvezo.goods.ui.bean.GoodsEvaluateBean;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;

import java.io.File;
import java.util.List;

public class GlobalEvaluateActivity extends CommonListActivity<GoodsEvaluateBean.ListBean> implements BGANinePhotoLayout.Delegate {

    /**
     * Stays null when the activity is opened without a "countBean" extra, and while it is null
     * loadData makes no request.
     */
    private GlobalPurchaseBean.CommentCountBean commentCount = null;
    @BindView(R.id.lv_labels_view)
    LabelsView lvLabelsView;
    private BGAPhotoPreviewActivity.IntentBuilder photoPicker;

    /**
     * Filter value sent with every comments request; it starts as "all".
     */
    String evaluateType = "all";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    @Override
    public String getTitleText() {
        return "全部评价";
    }

    @Override
    public BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> createAdapter() {
        return new GlobalEvaluateAdapter(this, R.layout.item_evaluate);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null gives no divider or spacing between review rows.
        return null;
    }

    /**
     * 加载列表数据
     *
     * @param isRefresh 刷新
     */
    @Override
    public void loadData(boolean isRefresh) {
        // Without the count bean there is no goodsid to query, so the load is skipped.
        if (commentCount != null) {
            ShopApi.getGoodsComments(this.page, commentCount.goodsid, evaluateType, new EvaluateListCallback(this, this.context, isRefresh));
        }
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> adapter) {
        super.bindListeners(recyclerView, adapter);

        // The empty view is attached to the RecyclerView's parent and is used when the list has no
        // reviews.
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());

        // The preview screen saves downloaded images into this folder under external storage.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "ShopPhotoPickerDownload");
        photoPicker = new BGAPhotoPreviewActivity.IntentBuilder(this);
        photoPicker.saveImgDir(downloadDir);

        commentCount = (GlobalPurchaseBean.CommentCountBean) getIntent().getSerializableExtra("countBean");

        if (commentCount != null) {
            lvLabelsView.setLabels(commentCount.getCountData());
            // Index 0 makes the first label start out selected.
            int[] arr = {0};
            lvLabelsView.setSelects(arr);

            lvLabelsView.setOnLabelClickListener(new EvaluateLabelClickListener(this));
        }
    }

    public static void start(Context context, GlobalPurchaseBean.CommentCountBean countBean) {
        Intent intent = new Intent(context, GlobalEvaluateActivity.class);
        intent.putExtra("countBean", countBean);
        context.startActivity(intent);
    }

    // listener

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // With one photo only the tapped item is previewed. With more than one, the whole list and
        // the tapped position are passed so the preview opens on the tapped photo. With zero items
        // neither branch runs and the builder is started as it stood.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览
            photoPicker.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览
            photoPicker.previewPhotos(ninePhotoLayout.getData());
            photoPicker.currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPicker.build());
    }

}
