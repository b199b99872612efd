/*
 * Base Runnable that gives subclasses a changeable charset name, UTF-8 by default.
 */
package com.elvezo.goods.utils;

public abstract class CharsetRunnable implements Runnable {
    protected String charset = "UTF-8";
}
