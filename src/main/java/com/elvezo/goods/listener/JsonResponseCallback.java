/*
 * Parses a JSON envelope with a status, an optional message and an optional result into the
 * subclass's type argument T. For an accepted status the result text is deserialized by the
 * pluggable converter, Gson by default, against the generic type read from the concrete subclass;
 * any other status yields null. Accepted and rejected statuses alike are passed to
 * JsonParser.handleStatus with the stored context, and transport errors go to
 * JsonParser.handleError.
 */
package com.elvezo.goods.listener;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.elvezo.goods.api.JsonParser;

public abstract class JsonResponseCallback<T> extends com.zhy.http.okhttp.callback.Callback<T> {
    private Context context;

    private String message;
    private com.zhy.http.okhttp.callback.IGenericsSerializator converter;
    /**
     * Cached after the first accepted response with a result; resolving it needs a subclass that
     * fixes T, because a raw subclass has no ParameterizedType superclass and the cast throws.
     */
    private Type responseType;

    public JsonResponseCallback(Context context) {

        this(context, new GsonConverter());

    }


    public JsonResponseCallback(Context context, com.zhy.http.okhttp.callback.IGenericsSerializator converter) {
        this.context=context;
        this.converter = converter;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) {
        try {
            // If isSuccessful() is false, the body is left unread and null returned.
            if (response.isSuccessful()) {
                String b = response.body().string();

                String result = b;

                JSONObject jsonObject = new JSONObject(b);


                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                int status = jsonObject.getInt("status");
                // Accepted statuses are 0, 1001 to 1004 and 4002, compared as decimal text.
                if ("0".equals(status + "") || "1001".equals(status + "") || "1002".equals(status + "")
                        || "1003".equals(status + "") || "1004".equals(status + "") || "4002".equals(status + "")) {
                    if (jsonObject.has("result")) {
                        // Any JSON value is read back as text, so an object or array result
                        // becomes its JSON string for the converter.
                        result = jsonObject.getString("result");
                        if (responseType == null) {
                            responseType = ((ParameterizedType) getClass().getGenericSuperclass())
                                    .getActualTypeArguments()[0];
                        }

                        if (responseType instanceof ParameterizedType) {
                            JsonParser.handleStatus(context,status,message);
                            return convertParameterized(result, (ParameterizedType) responseType);
                        } else if (responseType instanceof Class) {
                            JsonParser.handleStatus(context,status,message);
                            return convert(b, result, (Class<?>) responseType);
                        }
                        JsonParser.handleStatus(context,status,message);
                        return (T) b;
                    }
                    JsonParser.handleStatus(context, status, message);
                } else {
                    JsonParser.handleStatus(context, status, message);
                    return null;
                }


                // An accepted status without a result field returns the whole body string as T.
                return (T) result;
            }
            return null;
        } catch (Throwable t) {
            throw JsonResponseCallback.<RuntimeException>rethrow(t);
        }
    }

    // Rethrows any exception unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * For String the whole body b is returned rather than the result field; other classes are
     * parsed from the result text.
     */
    private T convert(String b, String value, Class<?> cls) {
        if (cls == String.class) {
            return (T) b;
        }
        return (T) converter.transform(value, cls);
    }

    private T convertParameterized(String value, ParameterizedType type) {
        return converter.transform(value, type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

        JsonParser.handleError(context,e);
    }
}
