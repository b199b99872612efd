package com.elvezo.goods.ui.activity.fightgoup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivity;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FightGoodDetailActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** A user opens a group on goods 1 and pays it from the balance (the order screens' part). */
    static void openTeam(String mobile) throws Exception {
        TestServer.loginAs(mobile);
        JSONObject order = TestServer.call("groups.orders.confirmorder", new JSONObject().put("goods_id", "1").put("type", 1))
                .getJSONObject("result");
        TestServer.call("order.get_pay_sign", new JSONObject().put("id", order.get("order_id")).put("pay_type", 3));
    }

    /** Opens goods 1 from the group-buy list's first row, once its detail and open groups have come. */
    static FightGoodDetailActivity open() {
        FightGroupActivity list = FightGroupActivityTest.open();
        TestServer.frame();
        list.mRecyclerView.getChildAt(0).performClick();
        FightGoodDetailActivity detail = Robolectric.buildActivity(FightGoodDetailActivity.class,
                TestServer.nextScreen(list)).setup().get();
        TestServer.waitFor(() -> detail.detailBean != null && detail.fight_group_num.length() > 0);
        TestServer.frame();
        return detail;
    }

    @Test
    public void detailShowsGoodsOpenGroupsAndParameters() throws Exception {
        openTeam("13800000001");
        TestServer.loginAs("13800000002");
        FightGoodDetailActivity detail = open();
        assertEquals("不锈钢保温杯", detail.tv_title.getText().toString());
        assertEquals("￥49.00", detail.tv_fight_price.getText().toString());
        assertEquals("￥69.00", detail.tv_alone_price.getText().toString());
        assertEquals("共1人参团，销量24", detail.tv_group_num.getText().toString());
        assertEquals("1人在拼团，可直接参与", detail.fight_group_num.getText().toString());
        assertTrue(TestServer.shows(detail.mRecyclerView, "张三"));

        detail.findViewById(R.id.parameter).performClick();
        TestServer.waitFor(() -> detail.parameterAdapter.getData().size() > 0);
        TestServer.frame();
        assertTrue(TestServer.shows(detail.bottomSheetLayout, "容量"));
        assertTrue(TestServer.shows(detail.bottomSheetLayout, "500ml"));
    }

    @Test
    public void buyAloneOrOpenGroupGoesToOrderConfirmation() {
        TestServer.loginAs("13800000002");
        FightGoodDetailActivity detail = open();
        detail.findViewById(R.id.alone_buy).performClick();
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent alone = TestServer.nextScreen(detail);
        assertEquals(OrderConfirmActivity.class.getName(), alone.getComponent().getClassName());
        assertEquals(0, alone.getIntExtra("buy_type", -1));
        assertEquals("1", ((FightGoodDetailBean) alone.getSerializableExtra("order_detail")).getId());

        detail.findViewById(R.id.fight_buy).performClick();
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        FightGroupOperateActivity operate = Robolectric.buildActivity(FightGroupOperateActivity.class,
                TestServer.nextScreen(detail)).setup().get();
        assertEquals("49.00", operate.price.getText().toString());
        assertEquals("支付开团并邀请2人参团，人数不足自动退款", operate.tv_title.getText().toString());
        operate.findViewById(R.id.tv_yes).performClick();
        Intent group = TestServer.nextScreen(operate);
        assertEquals(OrderConfirmActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(1, group.getIntExtra("buy_type", -1));
        assertEquals(1, group.getIntExtra("type", -1));
        TestServer.frame();
        operate.findViewById(R.id.tv_no).performClick();
        assertTrue(operate.isFinishing());
    }
}
