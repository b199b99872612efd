/*
 * Checked exception carrying only a message; callers must declare or catch it.
 */
package com.elvezo.goods.utils;

public class HttpStatusException extends Exception{
    public HttpStatusException(String message) {
        super(message);
    }
}
