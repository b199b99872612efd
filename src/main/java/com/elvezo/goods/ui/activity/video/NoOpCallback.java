/*
 * Report callback that declares no members, so it adds no behaviour of its own.
 */
package com.elvezo.goods.ui.activity.video;

class NoOpCallback implements ReportManager.ReportCallback {
}
