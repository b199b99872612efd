// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), not served for the support
// library; only the members this app calls.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** Shows up to nine photos in rows of three; a tapped one is remembered and handed to the delegate. */
public class BGANinePhotoLayout extends RecyclerView {
    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private int currentClickItemPosition;

    /**
     * The AttributeSet only reaches RecyclerView, so none of the library's bga_npl_ layout
     * attributes are read, and every photo gets the same square grid cell.
     */
    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                };
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(4, 4, 4, 4);
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(data.get(position)).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    currentClickItemPosition = holder.getAdapterPosition();
                    if (delegate != null && currentClickItemPosition >= 0) {
                        delegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, currentClickItemPosition,
                                getCurrentClickItem(), data);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return Math.min(data.size(), 9);
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        getAdapter().notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public String getCurrentClickItem() {
        return data.get(currentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return currentClickItemPosition;
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
