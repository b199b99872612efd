/*
 * Holds one selectable promotion image together with its url and reason. Static helpers build a
 * selection list from image urls, read the first selected image, and collect the selected images
 * plus the goods picture into an array.
 */
package com.elvezo.goods.ui.taoker.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaokerPromoteBean implements Serializable {

    private static final long serialVersionUID = -1929414587293116567L;
    public String images;
    public String url;
    public String jianjie;
    public boolean isSelect;

    public TaokerPromoteBean(String images, boolean isSelect) {
        this.images = images;
        this.isSelect = isSelect;
    }

    public static List<TaokerPromoteBean> getPromoteList(List<String> images) {
        List<TaokerPromoteBean> list = new ArrayList<>();
        // Only the first image starts selected. For example, [a, b, c] gives a selected, and b and
        // c unselected. An empty list gives an empty result.
        for (int i = 0; i < images.size(); i++) {
            if (i == 0) {
                list.add(new TaokerPromoteBean(images.get(i),true));
            } else {
                list.add(new TaokerPromoteBean(images.get(i),false));
            }
        }
        return list;
    }

    public static String getFirstImage(List<TaokerPromoteBean> list) {
        // Returns the first selected image in list order, or an empty string when nothing is
        // selected.
        for (int i = 0; i < list.size(); i ++) {
            if (list.get(i).isSelect) {
                return list.get(i).images;
            }
        }
        return "";
    }

    public static String[] getImageArray(List<TaokerPromoteBean> list, String pict_url) {
        List<String> images = new ArrayList<>();
        images.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect) {
                images.add(list.get(i).images);
            }
        }
        // The goods picture goes after the selected images, and only if it is non-empty. For
        // example, selected [b] with pict_url p gives ["b", "p"].
        if (!TextUtils.isEmpty(pict_url)) {
            images.add(pict_url);
        }
        return images.toArray(new String[images.size()]);
    }

    @Override
    public String toString() {
        return "TaokerPromoteBean{" +
                "images='" + images + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
