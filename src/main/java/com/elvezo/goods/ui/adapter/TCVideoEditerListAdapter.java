/*
 * Binds video file entries to grid cells. Each cell shows a centre-cropped thumbnail that Glide
 * loads from the file path. Entries of file type 0 also get a duration label, and a check control
 * is shown or hidden according to the mode given at construction. Taps on the check control go
 * through BaseQuickAdapter's child-click callback.
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.video.videochoose.TCVideoFileInfo;
import com.elvezo.goods.utils.CommonUtils;

import java.io.File;

public class TCVideoEditerListAdapter extends BaseQuickAdapter<TCVideoFileInfo, BaseViewHolder> {
    /**
     * 0 hides the check control and 1 shows it. Any other value leaves the visibility as the
     * layout or a recycled cell had it.
     */
    private int mode;
    public TCVideoEditerListAdapter(int mode) {
        super(R.layout.item_ugc_video, null);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCVideoFileInfo item) {
        switch (mode) {
            case 0:
                helper.getView(R.id.check).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.check).setVisibility(View.VISIBLE);
                break;
        }
        helper.addOnClickListener(R.id.check);
        // getDuration is divided by 1000 before formatting, so 65000 is passed as 65. Cells of
        // other types keep whatever duration text the layout or a recycled cell holds.
        if (item.getFileType() == 0) {
            helper.setText(R.id.tv_duration, CommonUtils.formatHms(item.getDuration() / 1000L));
        }
        RequestManager req = Glide.with(mContext);

        RequestBuilder<Drawable> drawableRequestBuilder = req.load(Uri.fromFile(new File(item.getFilePath())));
        RequestOptions options = new RequestOptions().centerCrop();

        // apply changes this builder in place, so the centre crop takes effect on the into call
        // below.
        drawableRequestBuilder.apply(options);
        drawableRequestBuilder.into((ImageView) helper.getView(R.id.iv_thumb));
    }
}
