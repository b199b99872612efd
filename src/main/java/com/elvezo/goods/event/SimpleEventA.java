/*
 * Declares an empty class, so instances carry no state beyond their type.
 */
package com.elvezo.goods.event;

public class SimpleEventA {
}
