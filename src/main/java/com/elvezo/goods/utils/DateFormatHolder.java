/*
 * Per-thread yyyy-MM-dd SimpleDateFormat, created on the first get() in each thread.
 */
package com.elvezo.goods.utils;

import java.text.SimpleDateFormat;

final class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
