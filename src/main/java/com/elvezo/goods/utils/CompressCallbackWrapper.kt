package com.elvezo.goods.utils

import com.blankj.utilcode.util.ToastUtils
import com.zxy.tiny.b.g

/**
 * Forwards only successful results; on failure the wrapped callback is never called.
 */
internal class CompressCallbackWrapper(private val callback: g) : g {
    override fun a(success: Boolean, outPath: String?, throwable: Throwable?) {
        if (success) callback.a(success, outPath, throwable) else ToastUtils.showShort("图片压缩失败")
    }
}
