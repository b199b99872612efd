package com.elvezo.goods.utils;

import android.content.Context;
import android.graphics.Point;

import com.elvezo.goods.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.b.a_2;
import com.zhihu.matisse.c.a.d;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

/**
 * Rejects an item when its width is below minWidth, its height is below minHeight, or item.d
 * exceeds maxSize. The returned IncapableCause uses the error_gif text.
 */
public class GifSizeFilter extends a_2 {

    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> a() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        // When b returns false, no cause is returned and the size checks are skipped.
        if (!b(context, item)) {
            return null;
        }

        Point size = d.a(context.getContentResolver(), item.a());
        if (size.x < minWidth || size.y < minHeight || item.d > maxSize) {
            return new IncapableCause(1, context.getString(R.string.error_gif, minWidth, String.valueOf
                    (d.a(maxSize))));
        }
        return null;
    }
}
