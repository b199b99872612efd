/*
 * Follows a groups team-detail link from inside the general web page and checks the whole
 * hand-over. The page's WebViewClient claims the link, the group page it starts loads that same
 * link, and the group page's share button calls callGroupJS in the page.
 */
package com.elvezo.goods.ui.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class GroupsTeamDetailWebActivityTest {

    @Test
    public void groupLinkInAWebPageOpensTheGroupPageAndItsShare() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        X5WebExplorerActivity.startWebExplorer(from, "http://api.shop.example/page/groups");
        X5WebExplorerActivity page = Robolectric.buildActivity(X5WebExplorerActivity.class, TestServer.nextScreen(from)).setup().get();
        String link = "http://api.shop.example/app/index.php?i=1&r=groups.team.detail&teamid=1";
        WebView web = (WebView) page.mWebView.getView();
        // The proxy plays the engine's request. Every method returns the parsed link, so only
        // getUrl gives a value of the right type, and any other method the client called would
        // fail its cast.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(link));
        // True means the client took the link over instead of letting the web view load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request));

        GroupsTeamDetailWebActivity group = Robolectric.buildActivity(GroupsTeamDetailWebActivity.class,
                TestServer.nextScreen(page)).setup().get();
        WebView groupWeb = (WebView) group.mWebView.getView();
        // The group page loads exactly the link that was followed.
        assertEquals(link, shadowOf(groupWeb).getLastLoadedUrl());
        group.shareButton.performClick();
        // Sharing runs the page's own JavaScript through loadUrl.
        assertEquals("javascript:callGroupJS()", shadowOf(groupWeb).getLastLoadedUrl());
    }
}
