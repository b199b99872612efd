/*
 * Serializable advert with a name, link and thumb image, plus static helpers that turn an advert
 * list into an image URL list and a ThemeStyle list.
 */
package com.elvezo.goods.ui.bean;

import com.elvezo.goods.utils.glide.ThemeStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvBean implements Serializable {
    private static final long serialVersionUID = 2924096445429824184L;

    public static List<String> imageUrls;
    private static List<ThemeStyle> colorList;
    public String advname;
    public String link;
    public String thumb;

    /**
     * 获取图片
     */
    public static List<String> getImageUrls( List<AdvBean> advs) {
        // imageUrls is one static list that each call reuses and clears, so a list returned by an
        // earlier call changes when this runs again.
        if (imageUrls == null) imageUrls = new ArrayList<>();
        imageUrls.clear();
        
        for (int i = 0; i < advs.size(); i++) {
            imageUrls.add(advs.get(i).thumb);
        }
        return imageUrls;
    }

    /**
     * 获取颜色
     */
    public static List<ThemeStyle> getColorList( List<AdvBean> advs) {
        if (colorList == null) colorList = new ArrayList<>();
        colorList.clear();
        // Needs at least one advert and returns size + 2 entries, with the last thumb first and
        // the first thumb last; thumbs a, b, c give c, a, b, c, a. colorList is reused across
        // calls the same way as imageUrls.
        int index = advs.size();
        for (int i = 0; i <= index + 1; i++) {
            ThemeStyle themeStyle = new ThemeStyle();
            if (i == 0) {
                themeStyle.setTitle(advs.get(index - 1).thumb);
            } else if (i == index + 1) {
                themeStyle.setTitle(advs.get(0).thumb);
            } else {
                themeStyle.setTitle(advs.get(i - 1).thumb);
            }
            colorList.add(themeStyle);
        }
        return colorList;
    }

}
