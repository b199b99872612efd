/*
 * Lets the user share one goods item. Its images appear in a horizontal list where each tap
 * toggles a selection and updates a count. Buttons copy the item's url or getKouLing text, share
 * the images to WeChat chats or Moments, or load them for saving. The item arrives as a
 * Serializable intent extra read in bindListeners, after which loadData builds the image list and
 * requests share info from the server. Checking the image-code box asks the server for a code
 * through QrCodeCallback; imageCode, when set, goes into every share image array, and unchecking
 * clears it.
 */
package com.elvezo.goods.ui.taoker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;
import com.elvezo.goods.ui.taoker.bean.TaokerPromoteBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.ShareHelper;
import com.elvezo.goods.widget.CustomItemDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public class TaokerPromoteActivity extends CommonListActivity<TaokerPromoteBean> implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.et_kou_ling)
    AppCompatEditText etKouLing;
    @BindView(R.id.tv_copy_content)
    AppCompatTextView tvCopyContent;
    @BindView(R.id.tv_select_count)
    AppCompatTextView tvSelectCount;
    @BindView(R.id.cb_image_code)
    AppCompatCheckBox cbImageCode;


    /**
     * Read from the intent in bindListeners; loadData and the buttons skip their work while it is
     * null.
     */
    TaokerGoodsBean.ListBean selectedGoods = null;
    /**
     * Starts null and is reset to null whenever the image-code box is unchecked.
     */
    String imageCode;

    private List<TaokerPromoteBean> promoteList = null;
    /**
     * Starts at 1 and moves by one per tap: selecting an unselected image makes it 2, and
     * deselecting that image brings it back to 1.
     */
    private int selectedCount = 1;

    @SuppressLint("ClickableViewAccessibility")
    private void initTouchListener() {
        etKouLing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While a finger is on the edit text, its parent is told not to intercept touches,
                // so the parent does not take over the gesture; the flag is released on ACTION_UP.
                if (view.getId() == R.id.et_kou_ling) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // ACTION_MASK strips the pointer index bits, so multi-touch actions still
                    // compare equal to ACTION_UP.
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false lets the edit text handle the touch itself.
                return false;
            }
        });
    }

    @Override
    public String getTitleText() {
        return "推广赚";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_promote;
    }

    @Override
    public BaseQuickAdapter<TaokerPromoteBean, BaseViewHolder> createAdapter() {
        return new TaokerPromoteAdapter(this, R.layout.item_promote);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(context, CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 8.0F, R.color.transparent);
    }

    @OnClick(R.id.tv_copy_content)
    public void copyContent(View view) {
        if (selectedGoods != null) {
            // Copies the url with a notice; shareContent copies the getKouLing text instead.
            AppHelper.copyUrlAndNotify(context, selectedGoods.url);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking only drops the code; checking sends the getFirstImage result of the current
        // list to the server.
        if (!isChecked) {
            imageCode = null;
        } else {
            // With promoteList still null, nothing happens and the box stays checked.
            if (promoteList != null) {
                String code = TaokerPromoteBean.getFirstImage(promoteList);
                if (!TextUtils.isEmpty(code)) {
                    ShopApi.getShare(selectedGoods.num_iid,
                            selectedGoods.type_c, code,
                            new QrCodeCallback(this, context));
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择一张图");
                    // Unchecking fires this method again with false, which clears imageCode.
                    buttonView.setChecked(false);
                }

            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped bean's flag and keeps selectedCount in step; the whole list is
        // redrawn to show the new state.
        TaokerPromoteBean itemBean = (TaokerPromoteBean) adapter.getData().get(position);
        if (itemBean.isSelect) {
            itemBean.isSelect = false;
            selectedCount--;
        } else {
            itemBean.isSelect = true;
            selectedCount++;
        }
        tvSelectCount.setText("已选 " + selectedCount + " 张");
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_share_content)
    public void shareContent(View view) {
        if (selectedGoods != null) {
            AppHelper.copyUrlAndNotify(context, selectedGoods.getKouLing());
        }
    }

    @OnClick(R.id.tv_share_pyq)
    public void sharePYQ(View view) {
        if (selectedGoods != null) {
            AppHelper.copyUrl(context, selectedGoods.getKouLing());
            // Built from promoteList together with imageCode, which is null unless a code was
            // obtained for the checked box.
            String[] shareImages = TaokerPromoteBean.getImageArray(promoteList, imageCode);
            ShareHelper.shareImages(context, WechatMoments.NAME, shareImages);
        }

    }

    @OnClick(R.id.tv_share_wx)
    public void shareWX(View view) {
        if (selectedGoods != null) {
            AppHelper.copyUrl(context, selectedGoods.getKouLing());
            // Same steps as sharePYQ, aimed at the WeChat chat platform.
            String[] shareImages = TaokerPromoteBean.getImageArray(promoteList, imageCode);
            ShareHelper.shareImages(context, Wechat.NAME, shareImages);
        }
    }

    @OnClick(R.id.tv_share_xz)
    public void shareXZ(View view) {
        if (selectedGoods != null) {
            QMUITipDialog tipDialog = DialogUtils.showTipDialog(context, "保存中，请稍等");
            String[] shareImages = TaokerPromoteBean.getImageArray(promoteList, imageCode);
            // All loads share one tip dialog; each image gets its own Glide bitmap request,
            // delivered to a SaveBitmapTarget that holds that dialog.
            for (int i=0; i < shareImages.length; i++) {
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(shareImages[i]);
                request.into(new SaveBitmapTarget(this, tipDialog));
            }
        }
    }

    public static void launch(Context context, TaokerGoodsBean.ListBean bandBean) {
        Intent starter = new Intent(context, TaokerPromoteActivity.class);
        // Read back under the same key with getSerializableExtra in bindListeners.
        starter.putExtra("listBean", bandBean);
        context.startActivity(starter);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        if (selectedGoods != null) {
            // The whole image list is shown as one page, with the largest int as page size.
            promoteList = TaokerPromoteBean.getPromoteList(selectedGoods.small_images);
            setDataWithPageSize(false, promoteList, Integer.MAX_VALUE,
                    true);
            // A type_c of 0 picks the first label; any other value picks the second.
            tvCopyContent.setText(selectedGoods.type_c == 0 ? "复制淘口令" : "复制下单链接");
            ShopApi.getShareInfo(selectedGoods.num_iid,
                    selectedGoods.type_c,
                    new TaokerPromoteUrlCallback(this, context));
        }
    }

    @Override
    protected void bindListeners(RecyclerView view, BaseQuickAdapter<TaokerPromoteBean, BaseViewHolder> adapter) {
        super.bindListeners(view, adapter);
        // loadData does nothing while selectedGoods is null, so it relies on this assignment.
        selectedGoods = (TaokerGoodsBean.ListBean) getIntent().getSerializableExtra("listBean");
        cbImageCode.setOnCheckedChangeListener(this);
        initTouchListener();
    }
}
