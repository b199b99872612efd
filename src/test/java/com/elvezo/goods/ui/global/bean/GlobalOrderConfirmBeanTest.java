/*
 * Pins the coupon arithmetic of the global order confirm bean. The helper builds a bean with only
 * its paid price and discount price set. The assertions expect deductCouponPrice to work from the
 * price before discount (paid plus discount), and deductCouponPrice2 to work from the paid price.
 */
package com.elvezo.goods.ui.global.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalOrderConfirmBeanTest {

    private GlobalOrderConfirmBean order(String realprice, String discountprice) {
        GlobalOrderConfirmBean bean = new GlobalOrderConfirmBean();
        bean.realprice = realprice;
        bean.discountprice = discountprice;
        return bean;
    }

    @Test
    public void amountCouponIsTakenFromThePriceBeforeDiscount() {
        // With 90.00 paid and 10.00 off, the base is 100.00. A 15 amount coupon leaves 85.00, a
        // zero coupon leaves 100.00, and the second method takes 15 from 90.00 to give 75.00.
        GlobalOrderConfirmBean bean = order("90.00", "10.00");
        assertEquals("85.00", bean.deductCouponPrice(0, "15", "0"));
        assertEquals("100.00", bean.deductCouponPrice(0, "0", "0"));
        assertEquals("75.00", bean.deductCouponPrice2(0, "15", "0"));
    }

    @Test
    public void discountCouponScalesThePriceAndOtherTypesLeaveIt() {
        GlobalOrderConfirmBean bean = order("90.00", "10.00");
        // Type 1 scales by tenths: "8" turns 100.00 into 80.00. Type 2 leaves either base
        // untouched.
        assertEquals("80.00", bean.deductCouponPrice(1, "0", "8"));
        assertEquals("100.00", bean.deductCouponPrice(2, "15", "8"));
        assertEquals("90.00", bean.deductCouponPrice2(2, "15", "8"));
    }
}
