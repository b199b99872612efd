// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), not served for the support
// library; only the members this app calls.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Up to nine photos in rows of three, each with a delete mark, and a "+" cell while there is room.
 * A long press drags a photo to another place. Taps go to the delegate.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {
    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    /**
     * The limit is fixed at 9 in this stub, with no setter and no layout attribute read. The
     * library lets it be changed through setMaxItemCount or the bga_snpl_maxItemCount attribute.
     */
    private int maxItemCount = 9;

    /**
     * The AttributeSet only reaches RecyclerView, so none of the library's bga_snpl_ attributes
     * (such as editable, plusEnable or sortable) are read. The delete mark, the "+" cell and
     * long-press dragging are always on here, while the library can turn each of them off.
     */
    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                cell.addView(new ImageView(parent.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                });
                TextView delete = new TextView(parent.getContext());
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(0x88000000);
                delete.setPadding(12, 0, 12, 0);
                cell.addView(delete, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
                cell.setPadding(4, 4, 4, 4);
                return new ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                ViewGroup cell = (ViewGroup) holder.itemView;
                ImageView image = (ImageView) cell.getChildAt(0);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean plus = position == data.size();
                cell.getChildAt(1).setVisibility(plus ? GONE : VISIBLE);
                if (plus) {
                    Glide.with(image).clear(image);
                    image.setImageResource(android.R.drawable.ic_input_add);
                } else {
                    Glide.with(image).load(data.get(position)).into(image);
                }
                image.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (delegate == null || at < 0) {
                        return;
                    }
                    if (at == data.size()) {
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, data);
                    } else {
                        delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, data.get(at), data);
                    }
                });
                cell.getChildAt(1).setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (delegate != null && at >= 0 && at < data.size()) {
                        delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, data.get(at), data);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size() < maxItemCount ? data.size() + 1 : data.size();
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getDragDirs(RecyclerView recyclerView, ViewHolder viewHolder) {
                return viewHolder.getAdapterPosition() < data.size() ? super.getDragDirs(recyclerView, viewHolder) : 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                if (toPosition >= data.size()) {
                    return false;
                }
                Collections.swap(data, fromPosition, toPosition);
                getAdapter().notifyItemMoved(fromPosition, toPosition);
                if (delegate != null) {
                    delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, data);
                }
                return true;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(this);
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

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            getAdapter().notifyDataSetChanged();
        }
    }

    public void addLastItem(String photo) {
        if (!TextUtils.isEmpty(photo)) {
            data.add(photo);
            getAdapter().notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
