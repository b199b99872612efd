/*
 * Handles a tap on a beauty picker row. It first highlights the tapped row. It then applies the
 * option through the panel's selectItem. For types 2 and 3 whose material has no local path yet,
 * it starts a download instead, with a callback that receives the tapped position.
 */
package com.elvezo.goods.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvezo.goods.utils.VideoMaterialDownloader;

class BeautyItemClickListener implements View.OnClickListener {
    final BeautyItemAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        int pos = (Integer) v.getTag();
        // Rows live in the picker's first child. Each row up to the adapter count is recoloured:
        // the tapped one gets the accent colour and the rest turn white.
        ViewGroup parentView = (ViewGroup) adapter.pannel.pickerView.getChildAt(0);
        for (int i = 0; i < adapter.pannel.pickerAdapter.getCount(); i++) {
            View textView = parentView.getChildAt(i);
            if (textView instanceof TextView)
                if (i == pos) {
                    ((TextView) textView).setTextColor(Color.parseColor("#FF584C"));
                } else {
                    ((TextView) textView).setTextColor(Color.WHITE);
                }
        }
        // Only types 2 and 3 carry downloadable material; any other type is applied at once.
        if (adapter.pannel.currentType == 2 || adapter.pannel.currentType == 3) {
            if (adapter.pannel.currentType == 2) {
                adapter.pannel.currentOption = (BeautySettingPannel.BeautyOption) adapter.pannel.typeTwoOptions.get(position);
            } else if (adapter.pannel.currentType == 3) {
                adapter.pannel.currentOption = (BeautySettingPannel.BeautyOption) adapter.pannel.typeThreeOptions.get(position);
            }
            // An option whose id is "none", or which already has a path, is applied immediately.
            // Otherwise the material id and url at this position are given to the downloader.
            if (!adapter.pannel.currentOption.id.equals("none") && TextUtils.isEmpty(adapter.pannel.currentOption.path)) {
                //素材尚未下载，先去下载
                if (TextUtils.isEmpty(adapter.pannel.currentOption.path)) {
                    VideoMaterialDownloader downloader = new VideoMaterialDownloader(adapter.pannel.materialIds[position], adapter.pannel.currentOption.url);
                    downloader.startDownload(new DownloadCallback(this, pos));
                }
            } else {
                adapter.pannel.selectItem(adapter.pannel.currentType, pos);
            }
        } else {
            adapter.pannel.selectItem(adapter.pannel.currentType, pos);
        }
    }

    BeautyItemClickListener(BeautyItemAdapter adapter1, int i) {
        super();
        this.adapter = adapter1;
        this.position = i;
    }
}
