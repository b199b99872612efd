// Stand-in for AlertView (com.bigkoo:alertview:1.0.3), not served for the support library; only
// the members this app calls.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
