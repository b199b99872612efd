/*
 * Runnable that calls hide(false) on the layout, so that call can be queued to run later.
 */
package com.elvezo.goods.widget;

class SlideDetailsHideTask implements Runnable {
    final SlideDetailsLayout layout;

    public void run() {
        layout.hide(false);
    }

    SlideDetailsHideTask(SlideDetailsLayout slidedetailslayout) {
        layout = slidedetailslayout;
    }
}
