/*
 * Forwards only successful compression results to the wrapped FileCallback; a failure shows a
 * toast instead, and the wrapped callback is not called.
 */
package com.elvezo.goods.utils

import com.blankj.utilcode.util.ToastUtils
import com.zxy.tiny.callback.FileCallback

internal class CompressCallbackWrapper(private val callback: FileCallback) : FileCallback {
    override fun callback(success: Boolean, outPath: String?, throwable: Throwable?) {
        if (success) callback.callback(success, outPath, throwable) else ToastUtils.showShort("图片压缩失败")
    }
}
