/*
 * Drives the affiliate search screen under Robolectric against the test server. searchIntent opens
 * the screen the way the home screen's search box does. search types a query, taps the search
 * button and reports which keywords the next screen was started with. The tests check the hot
 * keywords the screen shows, that a search opens the goods list with the server's match, and how
 * the search history behaves. The history outlives each activity, so every screen built later
 * reads what earlier ones stored, and the order of the builds in each test matters.
 */
package com.elvezo.goods.ui.taoker;

import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The h2000dp qualifier makes the emulated screen 2000dp tall for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TaokerSearchActivityTest extends ServerTest {

    /** The search screen as the home's search box opens it; its intent, to open it again. */
    static Intent searchIntent() {
        // The home screen is built with these arguments, but only the intent its search box starts
        // is kept, so each test can build as many search screens from it as it needs.
        TaokerHomeActivity home = TaokerHomeActivityTest.home("APP.tbguest", 3);
        home.etSearchKuang.performClick();
        return TestServer.nextScreen(home);
    }

    /** Types text and taps search; the keywords of the results screen it opens, or null. */
    static String search(TaokerSearchActivity search, String text) {
        frame();
        search.etSearchText.setText(text);
        search.findViewById(R.id.tv_click_search).performClick();
        Intent next = TestServer.nextScreen(search);
        // Null when the tap started no screen, as for the empty query in the second test;
        // otherwise the keywords extra that the results screen was started with.
        return next == null ? null : next.getStringExtra("keywords");
    }

    static String texts(android.view.ViewGroup layout) {
        StringBuilder out = new StringBuilder();
        // Each child is cast to TextView, so a child of any other type throws. Every text is
        // followed by a semicolon: two children "a" and "b" give "a;b;", and an empty layout gives
        // an empty string.
        for (int i = 0; i < layout.getChildCount(); i++) out.append(((TextView) layout.getChildAt(i)).getText()).append(';');
        return out.toString();
    }

    @Test
    public void searchShowsHotKeywordsKeepsHistoryAndListsResults() {
        Intent intent = searchIntent();
        TaokerSearchActivity search = Robolectric.buildActivity(TaokerSearchActivity.class, intent).setup().get();
        // The hot keywords arrive from the server in this order, one TextView each.
        assertEquals("连衣裙;零食;手机壳;", texts(search.mHotSearch));
        // Only the first hot keyword is checked for the highlight colour color_FF5800.
        assertEquals(search.getResources().getColor(R.color.color_FF5800), ((TextView) search.mHotSearch.getChildAt(0)).getCurrentTextColor());

        frame();
        search.etSearchText.setText("零食");
        search.findViewById(R.id.tv_click_search).performClick();
        // Unlike the search helper, this builds the goods list screen the tap opened, so its
        // results can be checked.
        TaokerGoodsListActivity list = TaokerHomeActivityTest.next(search, TaokerGoodsListActivity.class);
        // The list loads asynchronously; the wait ends once exactly one goods item has arrived,
        // and that item's num_iid is then checked.
        TestServer.waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("9002", list.adapter.getData().get(0).num_iid);

        // A second screen built from the same intent must show the earlier search as history.
        TaokerSearchActivity again = Robolectric.buildActivity(TaokerSearchActivity.class, intent).setup().get();
        assertEquals("零食;", texts(again.mHistorySearch));
        // Tapping a history entry searches for it again without any typing.
        again.mHistorySearch.getChildAt(0).performClick();
        assertEquals("零食", TestServer.nextScreen(again).getStringExtra("keywords"));
    }

    @Test
    public void emptySearchIsRefusedHistoryKeepsOneOfEachAndClears() {
        TaokerSearchActivity search = Robolectric.buildActivity(TaokerSearchActivity.class, searchIntent()).setup().get();
        // An empty query starts no screen and is answered with a toast instead.
        assertNull(search(search, ""));
        TestServer.waitFor(() -> "请输入搜索关键字".equals(TestServer.lastToast()));
        assertEquals("连衣裙", search(search, "连衣裙"));
        assertEquals("T恤", search(search, "T恤"));
        // Searching 连衣裙 a second time must not add a second entry; the history read below holds it
        // once.
        assertEquals("连衣裙", search(search, "连衣裙"));
        // The hot keywords are removed by hand so that the change button's refill can be seen; the
        // wait ends once three are back.
        search.mHotSearch.removeAllViews();
        frame();
        search.findViewById(R.id.tv_change_date).performClick();
        TestServer.waitFor(() -> search.mHotSearch.getChildCount() == 3);

        // A new screen shows the two distinct searches in the order asserted, read back from
        // storage.
        TaokerSearchActivity again = Robolectric.buildActivity(TaokerSearchActivity.class, search.getIntent()).setup().get();
        assertEquals("连衣裙;T恤;", texts(again.mHistorySearch));
        again.findViewById(R.id.tv_clear_date).performClick();
        // Clearing first asks for confirmation in a dialog titled 您确定要清空吗？.
        assertEquals("您确定要清空吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
        // Confirming empties the visible history at once, and the fresh screen built below shows
        // that the clearing was stored too.
        assertEquals(0, again.mHistorySearch.getChildCount());
        TaokerSearchActivity cleared = Robolectric.buildActivity(TaokerSearchActivity.class, search.getIntent()).setup().get();
        assertEquals(0, cleared.mHistorySearch.getChildCount());
    }
}
