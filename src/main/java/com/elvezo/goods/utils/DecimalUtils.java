/*
 * Does decimal arithmetic on numeric strings with BigDecimal. Results are rounded half up to two
 * places and returned as plain strings.
 */
package com.elvezo.goods.utils;

import java.math.BigDecimal;

public class DecimalUtils {
    /**
     * Both strings must be valid decimals: a malformed string throws NumberFormatException and
     * null throws NullPointerException. For example, add2("1.005", "2") gives 3.005, which rounds
     * to "3.01".
     */
    public static String add2(String sum, String num) {
        BigDecimal bgSum = new BigDecimal(sum);
        BigDecimal bgNum = new BigDecimal(num);

        BigDecimal total = bgSum.add(bgNum);
        total = total.setScale(2, BigDecimal.ROUND_HALF_UP); // 第一个参数表示保留小数位数，第二个参数为四舍五入模式
        return total.toString();
    }

    public static String multiplyByRate(String base, String ratePercentage) {
        double rate = Double.parseDouble(ratePercentage);
        // 转换成小数
        double cur = 0.1 * rate;

        // Building the BigDecimal from cur + "" uses the double's short string form, so 1.0 stays
        // 1.0 rather than an exact binary expansion. For rate "10" and base "100", the result is
        // 1.0 × 100, or "100.00".
        BigDecimal bgRate = new BigDecimal(cur + "");
        BigDecimal bgBase = new BigDecimal(base);
        BigDecimal bgResult = bgRate.multiply(bgBase);
        bgResult = bgResult.setScale(2, BigDecimal.ROUND_HALF_UP); // 第一个参数表示保留小数位数，第二个参数为四舍五入模式
        return bgResult.toString();

    }

    public static String multiply2(String first, String second) {
        BigDecimal bgFirst = new BigDecimal(first);
        BigDecimal bgSecond = new BigDecimal(second);

        BigDecimal result = bgFirst.multiply(bgSecond);
        result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    public static String subtract2(String minuend, String subtrahend) {
        BigDecimal bgMinuend = new BigDecimal(minuend);
        BigDecimal bgSubtrahend = new BigDecimal(subtrahend);
        BigDecimal result = bgMinuend.subtract(bgSubtrahend);
        result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    /**
     * Returns -1, 0 or 1. Scale is ignored in the comparison, so "0.00" gives 0.
     */
    public static int compareToZero(String value) {
        BigDecimal bgValue = new BigDecimal(value);
        return bgValue.compareTo(BigDecimal.ZERO);
    }
}
