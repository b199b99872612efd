package com.elvezo.goods.ui.base;

import com.google.gson.JsonElement;

/**
 * The server's reply envelope: a status code and the raw result, which the caller parses further.
 */
public class BaseResponse {

    private int status;
    private JsonElement result;

    public int getStatus() {
        return status;
    }

    public JsonElement getResult() {
        return result;
    }
}
