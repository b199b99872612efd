// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk), a payment service that is not rebuilt
// here: every payment answers unpaid (6001, cancelled by the user). Only the members this app
// calls, and one answer setter that only tests call.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer with. */
    public static void setAnswerForTest(String resultStatus) {
        answer = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "6001".equals(answer) ? "用户中途取消" : "");
        return result;
    }
}
