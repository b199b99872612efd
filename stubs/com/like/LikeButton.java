// Stand-in for LikeButton (com.github.jd-alexander:LikeButton), not served for the support
// library; only the members this app calls.
package com.like;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image button that keeps a liked state and shows it as the view's selected state (give it a
 * selector as its image).
 */
public class LikeButton extends AppCompatImageView {
    private boolean liked;

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
    }

    public boolean isLiked() {
        return liked;
    }
}
