/*
 * Static slots that the pay handlers read when a result arrives and then reset to empty.
 */
package com.elvezo.goods.utils.pay;

public class PayExtras {
    public static String lastPayTag = "";
    public static String lastOrderType = "";
}
