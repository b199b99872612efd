package com.elvezo.goods.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Test
    public void homeTabShowsBannersNavsAndGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.contentViewPager);
        TestServer.waitFor(() -> pager.getAdapter().getCount() > 1);
        TestServer.waitFor(() -> find(main.getWindow().getDecorView(), "￥") > 0);
        dump(main.getWindow().getDecorView(), "");
    }

    static int find(View v, String s) {
        int n = 0;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) n++;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += find(((ViewGroup) v).getChildAt(i), s);
        return n;
    }

    static void dump(View v, String in) {
        System.out.println(in + v.getClass().getSimpleName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v.getVisibility() != 0 ? " vis=" + v.getVisibility() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
    }
}
