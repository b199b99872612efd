/*
 * Robolectric tests that drive the goods detail screen against the test server, reading its
 * package-private views and dialogs directly because the tests share its package. open starts the
 * screen through its own start method and returns once the detail has loaded. specDialog and
 * chooseSpec handle the option dialog that both purchase buttons open. Each test follows one user
 * flow from the loaded page and checks texts, toasts and the intents the screen started.
 */
package com.elvezo.goods.ui.activity.goods;

import static com.elvezo.goods.TestServer.frame;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivityV2;
import com.elvezo.goods.ui.bean.GoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test runs under Robolectric with the h2000dp qualifier, a screen 2000dp tall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoodsDetailActivityTest extends ServerTest {

    /** Opens a goods page the way GoodsDetailActivity.start does, once its detail has come. */
    static GoodsDetailActivity open(String goodsId) {
        // GoodsDetailActivity.start needs a launching activity, so a bare Activity is built only
        // to capture the intent it starts; the screen is then built with the same extras start
        // puts in.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.start(from, goodsId);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The detail arrives asynchronously and callers read the views it fills right away, so the
        // helper waits on goodsDetail being set before returning.
        TestServer.waitFor(() -> detail.goodsDetail != null);
        return detail;
    }

    /** Taps a button of the page, then waits for the spec dialog it opens (after the options request). */
    static View specDialog(GoodsDetailActivity detail, int button) {
        frame();
        // Both tv_add_cart and tv_promptly_buy open the same specDialog; the tests show the button
        // decides what the dialog's own confirm button does.
        detail.findViewById(button).performClick();
        // The dialog's view exists only once the options request has returned, and it is null
        // again after the dialog closes; tests use that null to tell the dialog has closed.
        TestServer.waitFor(() -> detail.specDialog.getView() != null);
        return detail.specDialog.getView();
    }

    static void chooseSpec(View dialog, String... labels) {
        for (String label : labels) {
            TestServer.find(dialog, label).performClick();
        }
        // The dialog shows the chosen options joined with '+', so labels 黑色 and M give 黑色+M; the
        // tests pass colour then size in that order, and only the end of tv_select_specs is
        // matched.
        String chosen = String.join("+", labels);
        TestServer.waitFor(() -> ((TextView) dialog.findViewById(R.id.tv_select_specs)).getText().toString().endsWith(chosen));
    }

    /**
     * User 13800000001 opens goods 1, checks its header texts and banner, then adds black M twice
     * to the cart and finds that line in the cart.
     */
    @Test
    public void detailShowsGoodsAndAddsChosenSpecToCart() {
        TestServer.loginAs("13800000001");
        GoodsDetailActivity detail = open("1");
        assertEquals("舒适透气 多色可选", detail.mGoodsDes.getText().toString());
        // With no spec chosen the price shows the range over the goods' options, here 59.00 up to
        // 62.00.
        assertEquals("￥59.00~62.00", detail.mMarketprice.getText().toString());
        assertEquals("销量:35", detail.mSales.getText().toString());
        ((ViewGroup) detail.mGoodsBanner.getChildAt(0)).getChildAt(1).performClick();
        // Tapping child 1 inside the banner's first child opens BGAPhotoPreviewActivity.
        assertEquals(BGAPhotoPreviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        View dialog = specDialog(detail, R.id.tv_add_cart);
        // Opened from tv_add_cart, the dialog's confirm button tv_promptly_buy is labelled for
        // adding to the cart rather than buying.
        assertEquals("加入购物车", ((TextView) dialog.findViewById(R.id.tv_promptly_buy)).getText().toString());
        chooseSpec(dialog, "黑色", "M");
        // Black M is priced 62.00, the top of the range the page showed before a choice.
        assertEquals("￥62.00", ((TextView) dialog.findViewById(R.id.tv_marketprice)).getText().toString());
        // One tap on + raises the quantity from 1 to 2, the count the cart row shows below.
        TestServer.find(dialog, "+").performClick();
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        // A successful add closes the dialog, so its view going back to null marks the request
        // done before the toast is read.
        TestServer.waitFor(() -> detail.specDialog.getView() == null);
        assertEquals("已加入购物车", TestServer.lastToast());
        // After the dialog closes, the chosen spec is written back to the page's spec line.
        assertEquals("黑色+M", detail.tvSpecText.getText().toString());

        frame();
        // The cart icon starts ShoppingCartActivity; the test builds it from that intent and waits
        // for cartBean, the loaded cart.
        detail.findViewById(R.id.iv_shopcart).performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> cart.cartBean != null);
        frame();
        // A cart row is found by its goods title; the title view's parent is the row holding the
        // count and option views.
        View row = (View) TestServer.find(cart.elvShoppingCar, "纯棉短袖T恤").getParent();
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_edit_buy_number)).getText().toString());
        assertEquals("已选：黑色+M", ((TextView) row.findViewById(R.id.tv_optiontitle)).getText().toString());
    }

    /**
     * Buy now with white L must start order confirmation carrying goods 1, the option of that spec
     * and a quantity of 1, since + is never tapped.
     */
    @Test
    public void buyNowGoesToOrderConfirmationWithChosenSpec() {
        TestServer.loginAs("13800000001");
        GoodsDetailActivity detail = open("1");
        View dialog = specDialog(detail, R.id.tv_promptly_buy);
        chooseSpec(dialog, "白色", "L");
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivityV2.class.getName(), next.getComponent().getClassName());
        // The cart flow passes from as 1, so 0 here marks a purchase started on the detail page.
        assertEquals("0", next.getStringExtra("from"));
        GoodsBean goods = (GoodsBean) next.getSerializableExtra("goodsBean");
        assertEquals("1", goods.id);
        // Option 1002 is white L of goods 1; ShoppingCartActivityTest adds option 1001, which the
        // cart shows as white M.
        assertEquals("1002", goods.option_id);
        assertEquals(1, goods.buynumber);
    }

    /**
     * User 13800000002 on goods 3 takes the 满100减10元 coupon twice: the first take succeeds and the
     * second is refused with the limit message.
     */
    @Test
    public void couponDialogTakesCouponOnce() {
        TestServer.loginAs("13800000002");
        GoodsDetailActivity detail = open("3");
        // Child 1 of mCouponFloatLayout shows the 9折 tag of goods 3's coupons.
        assertEquals("9折", ((TextView) detail.mCouponFloatLayout.getChildAt(1)).getText().toString());
        frame();
        detail.llCouponLayout.performClick();
        frame();
        // The coupon list is a plain Dialog rather than a fragment field, so it is taken as the
        // latest dialog Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The coupon row is found by its title in rv_main, and tv_immediate in that row is its
        // take button; the same view is tapped twice.
        View take = ((View) TestServer.find(dialog.findViewById(R.id.rv_main), "满100减10元").getParent()).findViewById(R.id.tv_immediate);
        take.performClick();
        TestServer.waitFor(() -> "领取成功".equals(TestServer.lastToast()));
        take.performClick();
        // Taking it a second time is answered with the limit message rather than another success.
        TestServer.waitFor(() -> "已达到该券的领取上限".equals(TestServer.lastToast()));
    }

    /**
     * Without a login, goods 1's evaluation list loads two reviews, and the 中评(1) label narrows
     * them to one, whose option is black L.
     */
    @Test
    public void moreEvaluateListsEvaluationsByLevel() {
        GoodsDetailActivity detail = open("1");
        frame();
        detail.findViewById(R.id.tv_more_evaluate).performClick();
        GoodsEvaluateActivity evaluate = Robolectric.buildActivity(GoodsEvaluateActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> evaluate.adapter.getData().size() == 2);
        TestServer.find(evaluate.lvLabelsView, "中评(1)").performClick();
        TestServer.waitFor(() -> evaluate.adapter.getData().size() == 1);
        frame();
        assertEquals("黑色+L", ((TextView) evaluate.findViewById(R.id.tv_option_name)).getText().toString());
    }

    /**
     * Goods 6 shows its no-delivery areas and its reduction rule, each opening a dialog with the
     * same data; goods 1 then shows its parameters in a bottom sheet.
     */
    @Test
    public void goodsDialogsShowParamsAreasAndEnoughs() {
        GoodsDetailActivity detail = open("6");
        // Each area is followed by a space, so the text ends with one after 西藏.
        assertEquals("不配送区域：新疆 西藏 ", detail.tvEdareasText.getText().toString());
        assertEquals("全场满￥300 立减￥20", detail.tvEnoughsText.getText().toString());
        frame();
        detail.tvEdareasText.performClick();
        TestServer.waitFor(() -> detail.edareasDialog.getView() != null);
        // In the areas dialog's floatLayout, child 1 is the second area, 西藏.
        assertEquals("西藏", ((TextView) ((ViewGroup) detail.edareasDialog.getView().findViewById(R.id.floatLayout)).getChildAt(1)).getText().toString());
        // Confirming closes the dialog; its view returns to null before the next dialog is opened.
        detail.edareasDialog.getView().findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> detail.edareasDialog.getView() == null);
        detail.llEnoughsLayout.performClick();
        TestServer.waitFor(() -> detail.enoughsDialog.getView() != null);
        // The enoughs dialog puts free-shipping and reduction rules in separate text views, and
        // the reduction text repeats the page's line.
        assertEquals("单品满2件包邮；", ((TextView) detail.enoughsDialog.getView().findViewById(R.id.tv_free_text)).getText().toString());
        frame();
        assertEquals("全场满￥300 立减￥20", ((TextView) detail.enoughsDialog.getView().findViewById(R.id.tv_reduce_text)).getText().toString());

        // A second detail screen is opened for goods 1, whose parameters are checked; the goods 6
        // screen is left open.
        GoodsDetailActivity shirt = open("1");
        shirt.findViewById(R.id.tv_goods_params).performClick();
        // The sheet is checked right after the tap with no wait, so it opens without a request.
        assertEquals(true, shirt.bottomSheetLayout.isSheetShowing());
        frame();
        // tv_parameter is looked up from the root view of the 面料 label, so the first such view
        // under that root is the one checked.
        assertEquals("纯棉", ((TextView) TestServer.find(shirt.bottomSheetLayout, "面料").getRootView().findViewById(R.id.tv_parameter)).getText().toString());
    }

    /**
     * Goods 2 carries gifts: it has no add-to-cart button, buying is refused until a gift is
     * picked, and the picked gift's id travels in the GoodsBean.
     */
    @Test
    public void giftGoodsNeedAGiftBeforeBuying() {
        TestServer.loginAs("13800000001");
        GoodsDetailActivity detail = open("2");
        assertEquals(View.GONE, detail.tvAddCart.getVisibility());
        View dialog = specDialog(detail, R.id.tv_promptly_buy);
        // The confirm is tapped before any gift is chosen, and the toast asks for one.
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        assertEquals("请选择赠品", TestServer.lastToast());
        frame();
        // The spec dialog is closed so the gifts dialog can be opened from the page; its view
        // returns to null once closed.
        dialog.findViewById(R.id.iv_close).performClick();
        TestServer.waitFor(() -> detail.specDialog.getView() == null);

        detail.llGiftsLayout.performClick();
        TestServer.waitFor(() -> detail.giftsDialog.getView() != null);
        // The gift is picked by tapping the parent of its 帆布袋 title, and btn_confirm then writes
        // the choice to tvGiftsText.
        frame();
        ((View) TestServer.find(detail.giftsDialog.getView(), "帆布袋").getParent()).performClick();
        frame();
        detail.giftsDialog.getView().findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "帆布袋".equals(detail.tvGiftsText.getText().toString()));
        // With the gift set, the spec dialog is reopened and the dialog variable now holds the new
        // view.
        dialog = specDialog(detail, R.id.tv_promptly_buy);
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        GoodsBean goods = (GoodsBean) shadowOf(detail).getNextStartedActivity().getSerializableExtra("goodsBean");
        // gift_id 1 is the id of the 帆布袋 gift chosen above.
        assertEquals("1", goods.gift_id);
    }

    /**
     * Add to cart asks for login first, then refuses a missing spec and a spec with no stock, and
     * accepts a typed quantity of 50 on a spec that has stock.
     */
    @Test
    public void addToCartChecksLoginSpecAndStock() {
        AppContext.getInstance().logout();
        GoodsDetailActivity detail = open("1");
        // Logged out, the tap opens a confirm dialog instead of the spec dialog, and its confirm
        // button starts LoginActivity.
        detail.tvAddCart.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，请先进行登录", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_logout_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        TestServer.loginAs("13800000001");
        View dialog = specDialog(detail, R.id.tv_add_cart);
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        assertEquals("请选择规格", TestServer.lastToast());
        chooseSpec(dialog, "黑色", "L");
        // Black L has no stock, and the dialog shows 0 before any add is tried.
        assertEquals("库存0件", ((TextView) dialog.findViewById(R.id.tv_stock)).getText().toString());
        frame();
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        assertEquals("库存不足", TestServer.lastToast());
        chooseSpec(dialog, "白色", "M");
        ((TextView) ((ViewGroup) dialog.findViewById(R.id.purchase_num)).getChildAt(1)).setText("50");
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        TestServer.waitFor(() -> "已加入购物车".equals(TestServer.lastToast()));
    }

    /**
     * A token the server refuses sends the app to LoginActivity while the spec dialog stays open
     * with the same view, and a coupon take with a refused token does the same.
     */
    @Test
    public void refusedRequestsLeaveThePageAsItWas() {
        // The server does not accept this token, so the add-to-cart request below is refused.
        AppContext.getInstance().saveToken("expired");
        GoodsDetailActivity detail = open("1");
        View dialog = specDialog(detail, R.id.tv_add_cart);
        chooseSpec(dialog, "白色", "M");
        dialog.findViewById(R.id.tv_promptly_buy).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The login screen is started through the application rather than the detail activity, so
        // the application's shadow is watched; peek leaves the intent in place for the next
        // assertion to take.
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The refused request leaves the dialog as it was: specDialog still holds the same view.
        assertEquals(dialog, detail.specDialog.getView());

        // The token is saved again before the coupon take so that request is also sent with the
        // refused token.
        AppContext.getInstance().saveToken("expired");
        dialog.findViewById(R.id.iv_close).performClick();
        frame();
        detail.llCouponLayout.performClick();
        frame();
        ((View) TestServer.find(ShadowDialog.getLatestDialog().findViewById(R.id.rv_main), "满100减10元").getParent())
                .findViewById(R.id.tv_immediate).performClick();
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soldOutGoodsCannotBeBoughtAndShareIsCancelled() {
        GoodsDetailActivity detail = open("4");
        // Goods 4 is sold out: tv_over shows and both purchase buttons are hidden.
        assertEquals(View.VISIBLE, detail.tv_over.getVisibility());
        assertEquals(View.GONE, detail.tvAddCart.getVisibility());
        assertEquals(View.GONE, detail.mPromptlyBuy.getVisibility());

        detail.findViewById(R.id.topbar_goods_detail_r1).performClick();
        // The share option is found through the share dialog's window decor view, and choosing
        // 微信好友 is answered with the cancelled-share toast.
        TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").performClick();
        assertEquals("取消分享", TestServer.lastToast());
    }
}
