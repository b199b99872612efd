/*
 * Helpers for Glide image loading, parsing status-keyed JSON server replies, timestamp formatting,
 * list joining and Tiny image compression. The three extract functions share one status table.
 * Statuses 0, 1, 1001 and 1002 return part of "result". Statuses 2001 and 3001 toast "message".
 * Statuses 3011 and 3012 log out, clear the cached "pre_address" and restart at the register or
 * login screen. Every path that returns no data, including JSON errors, yields an empty string, so
 * callers must read "" as no data.
 */
package com.elvezo.goods.utils

import android.content.Intent
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elvezo.goods.R
import com.elvezo.goods.common.AppContext
import com.elvezo.goods.ui.activity.login.LoginActivity
import com.elvezo.goods.ui.activity.login.RegisterActivity
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileCallback
import org.json.JSONException
import org.json.JSONObject
import kotlin.collections.joinToString as joinToStringStd

/**
 * Binds the Glide request to this view's context and shows the img_loading placeholder while the
 * path loads.
 */
fun ImageView.loadImage(path: String) {
    val request = Glide.with(context).load(path)
    request.apply(RequestOptions().placeholder(R.mipmap.img_loading))
    request.into(this)
}

/**
 * Returns the "list" array from "result", or else "data", for statuses 0, 1, 1001 and 1002. Any
 * other status, missing key or unparsable text returns an empty string; 1002 also passes "message"
 * to ToastUtils.showShort first.
 */
fun String.extractListJson(): String {
    try {
        val jsonObject = JSONObject(this)
        // getInt throws JSONException when status is missing or not numeric, and the catch turns
        // that into "".
        when (jsonObject.getInt("status")) {
            0 -> {
                val json = jsonObject.getJSONObject("result")
                // For example {"status":0,"result":{"list":[1,2]}} returns "[1,2]"; if "result"
                // has neither key, control leaves the when and the function returns "".
                if (json.has("list")) return json.getJSONArray("list").toString()
                if (json.has("data")) return json.getJSONArray("data").toString()
            }
            1 -> {
                val json = jsonObject.getJSONObject("result")
                if (json.has("list")) return json.getJSONArray("list").toString()
                if (json.has("data")) return json.getJSONArray("data").toString()
            }
            1001 -> {
                val json = jsonObject.getJSONObject("result")
                if (json.has("list")) return json.getJSONArray("list").toString()
                if (json.has("data")) return json.getJSONArray("data").toString()
            }
            1002 -> {
                // getString throws when message is missing, so such a 1002 reply shows no toast
                // and returns "" before result is read.
                val message: String = jsonObject.getString("message")
                ToastUtils.showShort(message)
                val json = jsonObject.getJSONObject("result")
                if (json.has("list")) return json.getJSONArray("list").toString()
                if (json.has("data")) return json.getJSONArray("data").toString()
            }
            // Message-only statuses toast and then fall through to return "".
            2001 -> {
                val message: String = jsonObject.getString("message")
                ToastUtils.showShort(message)
            }
            3001 -> {
                val message = jsonObject.getString("message")
                ToastUtils.showShort(message)
            }
            // NEW_TASK allows starting from this non-activity context, and CLEAR_TASK drops the
            // back stack so back cannot return to screens of the logged-out session.
            3011 -> {
                AppContext.getInstance().logout()
                CacheDiskStaticUtils.remove("pre_address")
                AppContext.getInstance().startActivity(Intent(AppContext.getInstance(), RegisterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            3012 -> {
                AppContext.getInstance().logout()
                CacheDiskStaticUtils.remove("pre_address")
                AppContext.getInstance().startActivity(Intent(AppContext.getInstance(), LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            else -> {}
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return ("")
}

/**
 * Same status handling as extractListJson, returning "result" as text (an object, array or plain
 * value) for statuses 0, 1, 1001 and 1002. Any other status or unparsable text gives "".
 */
fun String.extractResult(): String {
    try {
        val jsonObject = JSONObject(this)
        when (jsonObject.getInt("status")) {
            0, 1, 1001 -> return jsonObject.getString("result")
            1002 -> {
                ToastUtils.showShort(jsonObject.getString("message"))
                return jsonObject.getString("result")
            }
            2001, 3001 -> ToastUtils.showShort(jsonObject.getString("message"))
            3011, 3012 -> {
                AppContext.getInstance().logout()
                CacheDiskStaticUtils.remove("pre_address")
                // Status is read again to pick the screen: 3011 opens RegisterActivity and 3012
                // opens LoginActivity.
                val screen = if (jsonObject.getInt("status") == 3011) RegisterActivity::class.java else LoginActivity::class.java
                AppContext.getInstance().startActivity(Intent(AppContext.getInstance(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            else -> {}
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return ("")
}

/**
 * The same as String.extractResult, for callers that pass the text as an argument.
 */
@JvmName("extractResultOf")
fun extractResult(json: String): String = json.extractResult()

/**
 * Like extractResult, but "result" must be a JSON array. When a success status carries an object
 * or no result, getJSONArray throws and the function returns "". Message and logout statuses
 * behave as in extractListJson.
 */
fun String.extractResultArray(): String {
    try {
        val jsonObject = JSONObject(this)
        when (jsonObject.getInt("status")) {
            0 -> return jsonObject.getJSONArray("result").toString()
            1 -> return jsonObject.getJSONArray("result").toString()
            1001 -> return jsonObject.getJSONArray("result").toString()
            1002 -> {
                val message = jsonObject.getString("message")
                ToastUtils.showShort(message)
                return (jsonObject.getJSONArray("result").toString())
            }
            2001 -> {
                val message = jsonObject.getString("message")
                ToastUtils.showShort(message)
            }
            3001 -> {
                val message = jsonObject.getString("message")
                ToastUtils.showShort(message)
            }
            3011 -> {
                AppContext.getInstance().logout()
                CacheDiskStaticUtils.remove("pre_address")
                AppContext.getInstance().startActivity(Intent(AppContext.getInstance(), RegisterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            3012 -> {
                AppContext.getInstance().logout()
                CacheDiskStaticUtils.remove("pre_address")
                AppContext.getInstance().startActivity(Intent(AppContext.getInstance(), LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            else -> {}
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return ("")
}

/**
 * A 10-character string counts as seconds and a 13-character one as milliseconds, formatted with
 * TimeUtils.millis2String's default pattern. For example, "1234567890" becomes 1234567890000 ms.
 * Null or any other length gives "". A non-numeric value of length 10 or 13 throws
 * NumberFormatException, which is not caught here.
 */
val String?.time: String
    get() {
        if (null != this && length >= 10) {
            if (length == 10) return (TimeUtils.millis2String(plus("000").toLong()))
            if (length == 13) return (TimeUtils.millis2String(toLong()))
        }
        return ("")
    }

/**
 * Formats a 10-digit (seconds) or 13-digit (milliseconds) timestamp; see String?.time.
 */
fun formatTimestamp(time: String?): String = time.time

/**
 * The same as ImageView.loadImage, for callers that pass the view as an argument.
 */
@JvmName("loadImageInto")
fun loadImage(view: ImageView, path: String) = view.loadImage(path)

/**
 * Uses toString on each element, turning null into "null", with no prefix or postfix; listOf(1,
 * null) with ", " gives "1, null".
 */
fun List<*>.joinToString(separator: String): String {
    // 调用标准库的 joinToString，避免与本函数同名而递归
    return (joinToStringStd(separator))
}

/**
 * The let block applies options with size 300 to a Tiny file request for this path and returns
 * that request, so compress runs only after withOptions.
 */
fun String.compressImage(fileCallback: FileCallback) {
    Tiny.FileCompressOptions().let {
        it.size=300.0f
        Tiny.getInstance().source(this).asFile().apply { this.withOptions(it) }
    }.apply {
        // Results pass through CompressCallbackWrapper, so fileCallback is never invoked when
        // compression fails.
        this.compress(CompressCallbackWrapper(fileCallback))
    }
}
