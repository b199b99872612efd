/*
 * Tests evaluating a received order. An order is created, shipped by the test server and finished
 * through gpslmalls.order.op.finish, so that it shows on the completed tab (index 4). The
 * evaluation screen opens from that tab and is then filled and submitted. The first test reads the
 * evaluation back through the goods page and its label filters; the second checks that empty text
 * is refused and that the evaluate button goes away.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalOrderManageActivityTest.orders;
import static com.elvezo.goods.ui.global.GlobalOrderManageActivityTest.page;
import static com.elvezo.goods.ui.global.GlobalRefundActivityTest.pickPhoto;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.detail;
import static com.elvezo.goods.ui.global.GlobalScreens.next;
import static com.elvezo.goods.ui.global.GlobalScreens.order;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.bean.GoodsEvaluateBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalOrderEvaluateActivityTest extends ServerTest {

    @Test
    public void receivedOrderIsEvaluatedWithAPhotoAndTheEvaluationRead() throws Exception {
        TestServer.loginAs("13800000002");
        // An order for goods 3, whose title 深海鱼油软胶囊 the evaluation screen shows.
        String id = order(3, 1);
        server.ship(id, "顺丰速运", "SF9");
        // Shipping and then finishing the order moves it to the completed tab that page(orders, 4,
        // 1) waits on.
        TestServer.call("gpslmalls.order.op.finish", new JSONObject().put("id", id));
        GlobalOrderManageActivity orders = orders();
        GlobalOrderManageFragment done = page(orders, 4, 1);
        click(row(done.mRecyclerView, 0).findViewById(R.id.tv_to_evaluate));
        GlobalOrderEvaluateActivity evaluate = next(orders, GlobalOrderEvaluateActivity.class);
        assertEquals("深海鱼油软胶囊", text(evaluate, R.id.tv_goods_title));
        // A rating of 2 puts the evaluation under 差评 rather than 好评, as the label checks below
        // expect.
        evaluate.rbRatingBar.setRating(2);
        ((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("味道有点重");
        ((ViewGroup) row(evaluate.bgaMomentAddPhotos, 0)).getChildAt(0).performClick();
        // The first cell of the photo grid starts the picker, and pickPhoto answers it with a PNG
        // file.
        pickPhoto(evaluate, "fish.png");
        click(evaluate, R.id.tv_submit_evaluate);
        waitFor(evaluate::isFinishing);
        // After the submit, the server marks the order with iscomment 1.
        assertEquals(1, detail(id).getInt("iscomment"));

        // the goods page's evaluations list it, under 全部 and 差评 but not 好评
        GlobalPurchaseActivity goods = GlobalPurchaseActivityTest.goods("3");
        click(goods, R.id.ll_more_evaluate);
        GlobalEvaluateActivity evaluations = next(goods, GlobalEvaluateActivity.class);
        waitFor(() -> evaluations.adapter.getData().size() == 1);
        GoodsEvaluateBean.ListBean item = evaluations.adapter.getData().get(0);
        assertEquals("味道有点重", text(row(evaluations.mRecyclerView, 0).findViewById(R.id.tv_item_moment_content)));
        // The evaluation's stored images equal the screen's photoPaths.
        assertEquals(evaluate.photoPaths, item.images);
        assertEquals("全部(1)", text(evaluations.lvLabelsView.getChildAt(0)));
        assertEquals("好评", text(evaluations.lvLabelsView.getChildAt(1)));
        // Filtering on label 1 (好评) empties the list.
        click(evaluations.lvLabelsView.getChildAt(1));
        waitFor(() -> evaluations.adapter.getData().isEmpty());
        click(evaluations.lvLabelsView.getChildAt(3));
        waitFor(() -> evaluations.adapter.getData().size() == 1);
    }

    @Test
    public void anEvaluationWithoutTextIsRefusedAndAnOrderIsEvaluatedOnce() throws Exception {
        TestServer.loginAs("13800000001");
        String id = order(1, 1);
        server.ship(id, "顺丰速运", "SF8");
        TestServer.call("gpslmalls.order.op.finish", new JSONObject().put("id", id));
        GlobalOrderManageActivity orders = orders();
        GlobalOrderManageFragment done = page(orders, 4, 1);
        click(row(done.mRecyclerView, 0).findViewById(R.id.tv_to_evaluate));
        GlobalOrderEvaluateActivity evaluate = next(orders, GlobalOrderEvaluateActivity.class);
        click(evaluate, R.id.tv_submit_evaluate);
        // Submitting without content only toasts, and the screen stays open.
        waitFor(() -> "请输入评价内容".equals(TestServer.lastToast()));
        ((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("很好");
        click(evaluate, R.id.tv_submit_evaluate);
        waitFor(evaluate::isFinishing);
        // onRefresh reloads the completed page, so the order's iscomment is read again from the
        // server.
        done.onRefresh();
        waitFor(() -> done.adapter.getData().get(0).iscomment == 1);
        // Once the order is evaluated, its row hides the evaluate button, so it cannot be
        // evaluated a second time from the list.
        assertEquals(android.view.View.GONE, row(done.mRecyclerView, 0).findViewById(R.id.tv_to_evaluate).getVisibility());
    }
}
