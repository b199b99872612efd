package com.elvezo.goods.listener

import android.content.Intent
import com.elvezo.goods.common.AppContext
import com.elvezo.goods.ui.activity.login.LoginActivity
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Every response is checked for code 700; a match logs out and opens the login screen, but the
 * response still goes back to the caller.
 */
class LoginExpiredInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var mResponse = chain.proceed(chain.request())
        mResponse.body()?.apply {
            // Bodies without a content type are passed on unread, so they reach the caller intact.
            if (contentType() != null) {
                var content = string()
                // Code 700 logs the user out and opens the login screen in a fresh task
                if (content.contains("\"code\":700")) {
                    AppContext.getInstance().logout()
                    var mIntent = Intent(AppContext.getInstance(), LoginActivity::class.java)
                    mIntent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    AppContext.getInstance().startActivity(mIntent)
                }

                // The body was consumed above, so it is rebuilt from the read content
                mResponse = mResponse.newBuilder()
                        .body(ResponseBody.create(contentType(),
                                content))
                        .build()
            }
        }
        return mResponse
    }
}
