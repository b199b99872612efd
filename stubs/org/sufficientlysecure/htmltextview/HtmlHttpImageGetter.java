// Stand-in for HtmlTextView's HtmlHttpImageGetter (org.sufficientlysecure:html-textview), not
// served for the support library; only the members this app calls.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Gives each img tag an empty drawable at once, fetches the image over HTTP on a worker thread
 * (relative sources resolved against baseUrl), then fills the drawable and lays the text out
 * again. With matchParentWidth the image is scaled to the text view's width.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable holder = new UrlDrawable();
        new Thread(() -> {
            try (InputStream in = (baseUrl == null ? new URL(source) : new URL(new URL(baseUrl), source)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) return;
                container.post(() -> {
                    Drawable d = new BitmapDrawable(container.getResources(), bitmap);
                    int width = d.getIntrinsicWidth(), height = d.getIntrinsicHeight();
                    int room = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                    if (matchParentWidth && room > 0 && width > 0) {
                        height = height * room / width;
                        width = room;
                    }
                    d.setBounds(0, 0, width, height);
                    holder.drawable = d;
                    holder.setBounds(0, 0, width, height);
                    container.setText(container.getText());
                });
            } catch (Exception ignored) {
                // The image stays empty, as when the page has no such image.
            }
        }).start();
        return holder;
    }

    /** Holds the fetched image once it is there; draws nothing before. */
    static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
