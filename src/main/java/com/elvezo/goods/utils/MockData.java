package com.elvezo.goods.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample data the bargain screens show while they have no server route of their own.
 */
public class MockData {

    public static final String imageUrl = "https://api.shop.example/attachment/images/bargain.jpg";

    public static final String htmlContent = "<p>砍价商品详情</p><p><img src=\"" + imageUrl + "\"/></p>";

    /**
     * Ten rows, one page of the bargain lists.
     */
    public static List<String> getList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            list.add("砍价商品" + i);
        }
        return list;
    }

    public static List<String> getBannerList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(imageUrl);
        }
        return list;
    }
}
