package com.elvezo.goods.ui.activity.fightgoup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvezo.goods.TestServer;
import com.elvezo.goods.utils.AppHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FightGroupActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** Opens the group-buy list through the route the home menu entry carries, once its goods have come. */
    static FightGroupActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openRoute(from, "/pintuan/", "float");
        Intent intent = TestServer.nextScreen(from);
        FightGroupActivity list = Robolectric.buildActivity(FightGroupActivity.class, intent).setup().get();
        TestServer.waitFor(() -> list.goodAdapter.getData().size() > 0);
        return list;
    }

    @Test
    public void listShowsCategoriesAndGoodsOfChosenCategory() {
        FightGroupActivity list = open();
        TestServer.frame();
        System.out.println("DBG "+list.getWindow().getDecorView().getHeight()+" "+list.mRefreshLayout.getHeight()+" "+list.mApp_bar.getHeight()+" "+list.banner.getHeight()+" "+((android.view.View)list.mRefreshLayout.getParent()).getHeight()+" "+list.typeAdapter.getData().size()+" "+list.type_recycler.getChildCount()+" "+list.type_recycler.getHeight()+" "+list.mRecyclerView.getChildCount()+" "+list.mRecyclerView.getHeight());
        assertTrue(TestServer.shows(list, "热门拼团"));
        assertTrue(TestServer.shows(list, "水果生鲜"));
        assertEquals("不锈钢保温杯", list.goodAdapter.getData().get(0).getTitle());
    }
}
