// Stand-in for Matisse (com.zhihu.android:matisse:0.5.x), not served for the support library;
// only the members this app calls.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the device's images of the chosen types, newest first, drawn by the spec's image
 * engine. Taps pick items up to the maximum unless a filter refuses them; "使用" returns the picked
 * Uris and paths with RESULT_OK.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final SelectionSpec spec = SelectionSpec.getInstance();
    private final List<Item> items = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private final List<Integer> picked = new ArrayList<>();
    private TextView apply;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (MimeType type : spec.mimeTypeSet) {
            selection.append(selection.length() == 0 ? "" : ",").append("?");
            args.add(type.toString());
        }
        // Lists every matching image in one grid, newest first; Matisse groups them into albums
        // the user can switch between.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + " IN (" + selection + ")", args.toArray(new String[0]),
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new Item(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
                paths.add(cursor.getString(3));
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        apply = new TextView(this);
        apply.setPadding(30, 30, 30, 30);
        // Answers RESULT_OK even with nothing picked, giving empty lists; Matisse keeps its apply
        // button disabled until an item is chosen.
        apply.setOnClickListener(v -> {
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> pickedPaths = new ArrayList<>();
            for (int position : picked) {
                uris.add(items.get(position).getContentUri());
                pickedPaths.add(paths.get(position));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris)
                    .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, pickedPaths));
            finish();
        });
        root.addView(apply);
        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return items.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout view = (FrameLayout) convertView;
                if (view == null) {
                    view = new FrameLayout(parent.getContext());
                    ImageView image = new ImageView(parent.getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.addView(image, new FrameLayout.LayoutParams(cell, cell));
                    TextView check = new TextView(parent.getContext());
                    check.setTextColor(Color.WHITE);
                    check.setBackgroundColor(0xFF1E8AE8);
                    check.setPadding(12, 0, 12, 0);
                    view.addView(check, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
                }
                Item item = items.get(position);
                ImageView image = (ImageView) view.getChildAt(0);
                int resize = (int) (cell * spec.thumbnailScale);
                if (MimeType.GIF.toString().equals(item.mimeType)) {
                    spec.imageEngine.loadGifThumbnail(parent.getContext(), resize, null, image, item.getContentUri());
                } else {
                    spec.imageEngine.loadThumbnail(parent.getContext(), resize, null, image, item.getContentUri());
                }
                TextView check = (TextView) view.getChildAt(1);
                int index = picked.indexOf(position);
                check.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
                check.setText(spec.countable ? String.valueOf(index + 1) : "✓");
                return view;
            }
        };
        grid.setAdapter(adapter);
        // A tap on a cell picks or unpicks it at once; in Matisse a tap on the thumbnail opens a
        // preview and only the check mark picks.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        updateApply();
    }

    private void toggle(int position) {
        if (!picked.remove(Integer.valueOf(position))) {
            if (picked.size() >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            for (Filter filter : spec.filters) {
                IncapableCause cause = filter.filter(this, items.get(position));
                if (cause != null) {
                    if (cause.form == 1) {
                        new AlertDialog.Builder(this).setMessage(cause.message).setPositiveButton(android.R.string.ok, null).show();
                    } else if (cause.form == 0) {
                        Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
            picked.add(position);
        }
        adapter.notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        apply.setText("使用(" + picked.size() + ")");
    }
}
