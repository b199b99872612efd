/*
 * Exercises the general in-app browser screen with Robolectric, playing the web engine's side by
 * hand. follow asks the screen's WebViewClient about a link. The tests call the WebChromeClient
 * and DownloadListener the screen registered, and call the JavaScript object named android as a
 * page would. browse starts the screen through its own startWebExplorer from a blank activity. The
 * payment tests first create an unpaid order through the server's API with order and read its
 * state back with status, so each payment step can be checked on the server.
 */
package com.elvezo.goods.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.center.SettingActivity;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.pay.PaySuccessActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class X5WebExplorerActivityTest extends ServerTest {

    static X5WebExplorerActivity browse(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        X5WebExplorerActivity.startWebExplorer(from, url);
        return Robolectric.buildActivity(X5WebExplorerActivity.class, TestServer.nextScreen(from)).setup().get();
    }

    static WebView web(X5WebExplorerActivity page) {
        return (WebView) page.mWebView.getView();
    }

    /** What the web engine asks the page's client when the page follows a link. */
    static boolean follow(WebView web, String url) {
        // Every method of the proxy returns the parsed URL, so it can answer only getUrl; a client
        // calling any other method would fail its cast.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(X5WebExplorerActivityTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        // True means the screen takes the link over; false lets the web view load it in place.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);
    }

    /** The settings' "about" entry opens the server's about page; its title shows once the page has loaded, Back closes it. */
    @Test
    public void aboutFromSettingsShowsTheServersPage() throws Exception {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Both the about link in AppConfig and the mine tab's top-bar button arrive
        // asynchronously, so the click waits for both.
        TestServer.waitFor(() -> AppConfig.about != null && main.findViewById(R.id.topbar_bargain_r1) != null);
        main.findViewById(R.id.topbar_bargain_r1).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, TestServer.nextScreen(main)).setup().get();
        settings.findViewById(R.id.lv_about).performClick();
        X5WebExplorerActivity page = Robolectric.buildActivity(X5WebExplorerActivity.class, TestServer.nextScreen(settings)).setup().get();
        WebView web = web(page);
        // The about page's URL is the goods.api address plus /page/about.
        assertEquals(System.getProperty("goods.api") + "/page/about", shadowOf(web).getLastLoadedUrl());

        // the web engine's part: it reads the page and reports its title and progress
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            String html = sc.next();
            // The test server titles a /page/ path with the text after /page/. Starting 7
            // characters after <title> (its own length) and ending at </title>, the substring here
            // is therefore about, which the screen then shows.
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>")));
        }
        // Progress 100 is what hides the progress bar checked below.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertTrue(TestServer.shows(page, "about"));
        assertEquals(View.GONE, page.mProgressBar.getVisibility());

        // Back is sent as a key-down event straight to the activity and must finish it.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    /** A login link asks a signed-out user to sign in; other links load in place; a download is confirmed, then handed to the system. */
    @Test
    public void loginLinksAndDownloads() {
        // Signed out, so the login link below must ask the user to sign in rather than load.
        AppContext.getInstance().logout();
        X5WebExplorerActivity page = browse(System.getProperty("goods.api") + "/page/goods/1");
        WebView web = web(page);
        // An ordinary link to the shop's pages is left to the web view.
        assertFalse(follow(web, System.getProperty("goods.api") + "/page/goods/2"));
        assertTrue(follow(web, System.getProperty("goods.api") + "/app/index.php?i=1&r=account.login"));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The prompt is identified by its text, and its confirm button must lead to LoginActivity.
        assertTrue(TestServer.shows(ask.getWindow().getDecorView(), "您还没有登录，请先进行登录"));
        ask.findViewById(R.id.tv_logout_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), TestServer.nextScreen(page).getComponent().getClassName());

        String file = System.getProperty("goods.api") + "/page/download";
        // The arguments are URL, user agent, content disposition, MIME type and length; in the end
        // only the URL is checked.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "", "", "application/octet-stream", 10);
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(TestServer.shows(download.getWindow().getDecorView(), "是否下载该文件？"));
        TestServer.find(download.getWindow().getDecorView(), "下载").performClick();
        // After confirmation the download is handed on as an ACTION_VIEW intent whose data is the
        // file URL itself.
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(file, view.getDataString());
    }

    /** A page's file input opens the picture dialog: the album's pick goes back to the page, closing it gives nothing. */
    @Test
    public void pictureDialogAnswersThePagesFileInput() throws Exception {
        X5WebExplorerActivity page = browse(System.getProperty("goods.api") + "/page/upload");
        WebView web = web(page);
        List<String> given = new ArrayList<>();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The callback records the first chosen URI, or none when the chooser is answered with
        // null; the FileChooserParams are null here.
        chrome.onShowFileChooser(web, uris -> given.add(uris == null ? "none" : uris[0].toString()), null);
        X5PictrueDialog dialog = (X5PictrueDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_select_pictrue_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        // The album pick is started for result with request code 100, and the result below is
        // delivered to that request.
        assertEquals(100, album.requestCode);
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
        // The picked image reaches the page's callback as a one-element array, and the dialog
        // closes.
        assertEquals("[content://media/images/7]", given.toString());
        assertFalse(dialog.isShowing());

        chrome.onShowFileChooser(web, uris -> given.add(uris == null ? "none" : "picked"), null);
        // The second chooser is dismissed without a pick. Dialog runs its dismiss listener through
        // a posted message, so the main looper is idled before the callback is checked.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the second chooser's answer: null, recorded as none.
        assertEquals("none", given.get(1));
    }

    static String order() throws Exception {
        // Uses the first address member.address returns for the signed-in user. The server lists
        // only shop addresses there, default first, and order.create.submit refuses a global one.
        String address = TestServer.call("member.address", new JSONObject()).getJSONObject("result")
                .getJSONArray("data").getJSONObject(0).getString("id");
        // Orders one unit of goods 2. The server creates the order unpaid, with status 0, and
        // returns its id as order_id.
        return TestServer.call("order.create.submit", new JSONObject().put("addressid", address)
                .put("goods", new JSONArray().put(new JSONObject().put("goodsid", "2").put("total", 1))))
                .getJSONObject("result").getString("order_id");
    }

    static String status(String order) throws Exception {
        // The server's order status as text: 0 is awaiting payment, 1 paid and awaiting shipping,
        // -1 cancelled.
        return TestServer.call("order.order_detail", new JSONObject().put("id", order)).getJSONObject("result").getString("status");
    }

    /** A page pays an order with the balance through the "android" object; the answer goes back to the page, the order is paid. */
    @Test
    public void pagePaysAnOrderWithTheBalance() throws Exception {
        TestServer.loginAs("13800000001");
        String order = order();
        X5WebExplorerActivity page = browse(System.getProperty("goods.api") + "/page/goods/2");
        WebView web = web(page);
        ((WebJsInterface) shadowOf(web).getJavascriptInterface("android")).pay(order, "1", "3", "4");
        TestServer.waitFor(() -> "javascript:appPayCallback(1)".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("1", status(order));
    }

    /** A refused payment goes back to the page, or to the user as the server's message; a page paying for itself closes on success; WeChat is missing. */
    @Test
    public void payAnswersTheWayThePageAsked() throws Exception {
        TestServer.loginAs("13800000001");
        String order = order();
        X5WebExplorerActivity page = browse(System.getProperty("goods.api") + "/page/goods/2");
        WebView web = web(page);
        WebJsInterface js = (WebJsInterface) shadowOf(web).getJavascriptInterface("android");
        // This pay mode needs the WeChat app, which the test device lacks, so the order stays
        // unpaid.
        js.pay(order, "1", "1", "4");
        TestServer.waitFor(() -> "检测到设备未安装微信，请安装后重试".equals(TestServer.lastToast()));
        assertEquals("0", status(order));

        // The same payment, but with this last argument the screen finishes and opens
        // PaySuccessActivity instead of calling back into the page.
        js.pay(order, "1", "3", "1");
        TestServer.waitFor(page::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), TestServer.nextScreen(page).getComponent().getClassName());
        // The order is paid now, so the server answers status 1 with 订单已支付或已关闭 and the page hears
        // appPayCallback(0).
        js.pay(order, "1", "3", "4");
        TestServer.waitFor(() -> "javascript:appPayCallback(0)".equals(shadowOf(web).getLastLoadedUrl()));
        // With an empty last argument, the same refusal is shown to the user as the server's
        // message in a toast.
        js.pay(order, "1", "3", "");
        TestServer.waitFor(() -> "订单已支付或已关闭".equals(TestServer.lastToast()));
        // Idling first lets any posted navigation run, so the null shows that no screen was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TestServer.nextScreen(page));
    }
}
