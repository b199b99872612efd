/*
 * Declares a package-private class with no fields or methods.
 */
package com.elvezo.goods.ui.base;

class BaseListEmptyHolder {
}
