/*
 * Resolves paths under the external cache directory; each read of imageDirectory creates the image
 * subfolder if needed and returns its path.
 */
package com.elvezo.goods.utils

import com.elvezo.goods.common.AppContext
import java.io.File

object CacheDirectory {
    /**
     * 图片缓存目录（外部缓存目录下的 image），不存在时自动创建
     */
    val imageDirectory: String
        get() {
            val path = "$cacheDirectory/image"
            val file = File(path)
            if (!file.exists()) file.mkdirs()
            return (path)
        }

    val cacheDirectory: String
        get() = (AppContext.getInstance().externalCacheDir!!.absolutePath)
}
