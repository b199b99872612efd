/*
 * Tests the promotion page that goods 9001's poster button opens. The page shows the share text,
 * copies it, adds a QR image, shares or saves the chosen pictures, and offers a poster dialog that
 * saves its own image. open() logs in, goes through the detail page, starts the intent the poster
 * button produced and waits for the share text. saved() lists files on the SD card path by name
 * prefix, and clip() reads the clipboard's first item.
 */
package com.elvezo.goods.ui.taoker;

import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TaokerPromoteActivityTest extends ServerTest {

    /** The promotion page as the goods page's poster button opens it, once its share text has come. */
    static TaokerPromoteActivity open() {
        TestServer.loginAs("13800000001");
        TaokerGoodsDetailsActivity detail = TaokerGoodsDetailsActivityTest.open("tbguest.goods.detail?goodsid=9001");
        detail.rbSharePoster.performClick();
        // A one-element array lets the lambda keep the intent it found, because captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = TestServer.nextScreen(detail)) != null);
        TaokerPromoteActivity promote = Robolectric.buildActivity(TaokerPromoteActivity.class, next[0]).setup().get();
        // The share text is filled in only after the page's request comes back, so an empty field
        // means it has not arrived yet.
        TestServer.waitFor(() -> promote.etKouLing.getText().length() > 0);
        frame();
        return promote;
    }

    static File[] saved(String prefix) {
        // listFiles returns null when the path is not a readable directory, and otherwise returns
        // only the names starting with prefix.
        return new File(com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment()).listFiles((d, n) -> n.startsWith(prefix));
    }

    static String clip(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void promoteShowsShareTextCopiesItAndAddsQrCode() {
        TaokerPromoteActivity promote = open();
        assertEquals("复制淘口令", promote.tvCopyContent.getText().toString());
        // The page's picture adapter holds a single picture for this goods item.
        assertEquals(1, promote.adapter.getData().size());
        String kouLing = promote.etKouLing.getText().toString();
        // The share text lists the sale price 89.00, the price after the coupon 69.00 and the
        // share commission 13.80, and ends with the goods link.
        assertTrue(kouLing, kouLing.startsWith("夏季碎花连衣裙\n【在售价】89.00元\n【抢购价】69.00元\n【用淘客联盟再省】13.80元\n 推荐理由：碎花设计，显瘦"));
        assertTrue(kouLing, kouLing.endsWith("(https://item.taobao.com/item.htm?id=9001&pid=1)"));

        // The copy button puts only the link on the clipboard. The tv_share_content button puts
        // the whole share text there.
        promote.tvCopyContent.performClick();
        assertEquals("已复制到剪切板", TestServer.lastToast());
        assertEquals("https://item.taobao.com/item.htm?id=9001&pid=1", clip(promote));
        frame();
        promote.findViewById(R.id.tv_share_content).performClick();
        assertEquals(kouLing, clip(promote));

        // Checking the QR box generates a QR image for goods 9001, whose path is kept in
        // imageCode.
        promote.cbImageCode.setChecked(true);
        TestServer.waitFor(() -> "二维码图片生成成功".equals(TestServer.lastToast()));
        assertTrue(promote.imageCode, promote.imageCode.endsWith("/img/qr_9001_1.png"));
        frame();
        // WeChat sharing answers with a cancel toast in the test environment, and Moments refuses
        // multiple pictures.
        promote.findViewById(R.id.tv_share_wx).performClick();
        assertEquals("取消分享", TestServer.lastToast());
        frame();
        promote.findViewById(R.id.tv_share_pyq).performClick();
        assertEquals("暂不支持分享多图到朋友圈", TestServer.lastToast());
        frame();
        // Saving needs the external storage to report mounted. The test then expects two files
        // with the spread_ prefix.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        promote.findViewById(R.id.tv_share_xz).performClick();
        TestServer.waitFor(() -> saved("spread_").length == 2);
        assertEquals("保存成功", TestServer.lastToast());
    }

    @Test
    public void imagesAreChosenBeforeQrCodeAndSharing() {
        TaokerPromoteActivity promote = open();
        // The single picture starts selected, so one click on it brings the count to 0.
        promote.onItemClick(promote.adapter, null, 0);
        assertEquals("已选 0 张", promote.tvSelectCount.getText().toString());
        // With no picture chosen, the QR box is refused and unchecked again, and sharing asks for
        // at least one picture.
        promote.cbImageCode.setChecked(true);
        assertEquals("请选择一张图", TestServer.lastToast());
        assertFalse(promote.cbImageCode.isChecked());
        promote.findViewById(R.id.tv_share_wx).performClick();
        assertEquals("请选择一张或多张图", TestServer.lastToast());
        // A second click selects the picture again.
        promote.onItemClick(promote.adapter, null, 0);
        assertEquals("已选 1 张", promote.tvSelectCount.getText().toString());
    }

    @Test
    public void posterDialogSavesThePosterImage() {
        TaokerPromoteActivity promote = open();
        // The poster dialog is shown over the promotion screen's fragment manager.
        TaokerSharePosterDialog poster = new TaokerSharePosterDialog();
        poster.showDialog(promote.getSupportFragmentManager());
        frame();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        poster.getView().findViewById(R.id.tv_save_poster).performClick();
        TestServer.waitFor(() -> "保存成功".equals(TestServer.lastToast()));
        // Saving writes exactly one non-empty poster_ file.
        assertEquals(1, saved("poster_").length);
        assertTrue(saved("poster_")[0].length() > 0);
        frame();
        poster.getView().findViewById(R.id.tv_wechat_friends).performClick();
        assertEquals("取消分享", TestServer.lastToast());
        frame();
        poster.getView().findViewById(R.id.iv_close).performClick();
        frame();
        // The close button removes the dialog from its fragment manager.
        assertFalse(poster.isAdded());
    }
}
