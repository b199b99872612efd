/*
 * Supplies picker choices for refund handling: each entry pairs an int type with a display name,
 * and the picker shows that name through getPickerViewText. getRefundModeData2 filters its modes
 * by two static flags, which are set through the instance setters, so those setters must run
 * before the list is built.
 */
package com.elvezo.goods.ui.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefundBean implements Serializable, IPickerViewData {

    private static final long serialVersionUID = -8128219056740095846L;

    public int type;
    public String name;

    public RefundBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static List<RefundBean> getRefundModeData() {
        List<RefundBean> refundModeBean = new ArrayList<>();
        refundModeBean.add(new RefundBean(0, "退款(仅退款不退货)"));
        return refundModeBean;
    }

    /**
     * A flag value of 0 means include. With canrefund=1 and canreturn=0 the result is [type 1,
     * type 2], so list position and type differ, and callers must read type rather than the index.
     */
    public static List<RefundBean> getRefundModeData2() {
        List<RefundBean> refundModeBean = new ArrayList<>();
        if (canrefund == 0) {
            refundModeBean.add(new RefundBean(0, "退款(仅退款不退货)"));
        }
        if (canreturn == 0) {
            refundModeBean.add(new RefundBean(1, "退款退货"));
        }
        refundModeBean.add(new RefundBean(2, "换货"));
        return refundModeBean;
    }

    public static List<RefundBean> getRefundReasonData() {
        List<RefundBean> refundReasonData = new ArrayList<>();
        refundReasonData.add(new RefundBean(0, "不想要了"));
        refundReasonData.add(new RefundBean(1, "卖家缺货"));
        refundReasonData.add(new RefundBean(2, "拍错了/订单信息错误"));
        refundReasonData.add(new RefundBean(3, "其他"));
        return refundReasonData;
    }


    /**
     * These are static, so every instance shares them, and a setter called on any instance changes
     * later lists; both start at 0.
     */
    public static int canrefund;
    public static int canreturn;

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setCanrefund(int canrefund) {
        RefundBean.canrefund = canrefund;
    }

    public void setCanreturn(int canreturn) {
        RefundBean.canreturn = canreturn;
    }
}
