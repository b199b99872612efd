package com.elvezo.goods.ui.global;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** What the global shop's tests share: opening screens, rows, dialogs and orders made on the server. */
final class GlobalScreens {

    private GlobalScreens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that from started next, opened with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = TestServer.nextScreen(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Clicks and lets the debounced click handlers take the next click. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** Presses the confirm button of the latest confirm dialog. */
    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm));
    }

    /** The view of a list's row, laid out on its own: the screens leave lists little room on the test display. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The id of the signed-in user's first global address, made on the server if it has none. */
    static String address() throws Exception {
        JSONArray addresses = TestServer.call("gpslmalls.address", new JSONObject()).getJSONObject("result").getJSONArray("data");
        if (addresses.length() == 0) {
            addresses = TestServer.call("gpslmalls.address.submit", new JSONObject().put("realname", "李四").put("mobile", "13800000002")
                    .put("province", "江苏省").put("city", "南京市").put("area", "鼓楼区").put("address", "中山路1号").put("IDName", "李四")
                    .put("IDNum", "320100199202020022")).getJSONObject("result").getJSONArray("data");
        }
        return addresses.getJSONObject(0).getString("id");
    }

    /** A global order of the signed-in user to its global address, made on the server; its id. */
    static String order(int goodsId, int total) throws Exception {
        JSONArray goods = new JSONArray().put(new JSONObject().put("goodsid", goodsId).put("total", total));
        return TestServer.call("gpslmalls.order.create.submit", new JSONObject().put("addressid", address())
                .put("fromcart", "0").put("goods", goods)).getJSONObject("result").getString("order_id");
    }

    /** Pays an order from the balance on the server (the global checkout's own pay goes out to WeChat). */
    static void pay(String id) throws Exception {
        TestServer.call("order.get_pay_sign", new JSONObject().put("id", id).put("pay_type", 3));
    }

    /** A small picture written as a PNG file, as a photo the user picks. */
    static File png(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static JSONObject detail(String id) throws Exception {
        return TestServer.call("gpslmalls.order.detail", new JSONObject().put("id", id)).getJSONObject("result");
    }
}
