package com.elvezo.goods.utils.pay;

import java.util.Map;

/**
 * Alipay's answer to payV2: resultStatus "9000" is paid, "8000" still being confirmed, "6001"
 * cancelled.
 */
class PayResult {
    private final String resultStatus;

    PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    String getResultStatus() {
        return resultStatus;
    }
}
