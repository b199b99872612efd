/*
 * Dialog fragment showing a title, a numeric progress bar out of 100 and an optional stop button.
 * Progress, stop visibility and the stop listener set before the view exists are kept in fields
 * and applied in onCreateView; after that, the setters act on the views directly. show and dismiss
 * commit with state loss allowed, so they can run after state is saved.
 */
package com.elvezo.goods.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvezo.goods.R;

public class VideoWorkProgressFragment extends DialogFragment {

    private TextView messageView;
    private NumberProgressBar progressBar;
    private ImageView stopView;

    private View rootView;

    private View.OnClickListener stopListener;
    private boolean stopVisible = true;
    private int progress;

    public void setStopVisible(boolean visible) {
        stopVisible = visible;
        if (stopView != null) {
            if (visible) {
                stopView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space, so the layout does not shift when it is
                // hidden.
                stopView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static VideoWorkProgressFragment newInstance(String title) {

        VideoWorkProgressFragment fragment = new VideoWorkProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", title);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void updateProgress(int progress) {
        if (progressBar == null) {
            // Once the bar exists this field is no longer updated, so it only holds progress given
            // before onCreateView.
            this.progress = progress;
        } else {
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    public void dismiss() {
        // Removal happens only while the fragment is attached; the bar is then reset, which needs
        // onCreateView to have run.
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        progressBar.setProgress(0L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.ConfirmDialogStyle, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_joiner_progress, null);
        messageView = (TextView) rootView.findViewById(R.id.joiner_tv_msg);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("key_title");
            if (!TextUtils.isEmpty(title)) {
                messageView.setText(title);
            }
        }

        stopView = (ImageView) rootView.findViewById(R.id.joiner_iv_stop);
        progressBar = (NumberProgressBar) rootView.findViewById(R.id.joiner_pb_loading);
        progressBar.setMax(100L);
        // Applies progress cached by updateProgress before the view existed, or 0 if there was
        // none.
        progressBar.setProgress(progress);

        stopView.setOnClickListener(stopListener);
        if (stopVisible) {
            stopView.setVisibility(View.VISIBLE);
        } else {
            stopView.setVisibility(View.INVISIBLE);
        }
        // getDialog() is dereferenced, so the fragment must be shown as a dialog.
        getDialog().setOnKeyListener(new BackKeyDismissListener(this));

        return rootView;
    }

    public void setOnClickStopListener(View.OnClickListener listener) {
        if (stopView == null) {
            this.stopListener = listener;
        } else {
            this.stopListener = listener;
            stopView.setOnClickListener(listener);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // If the add throws, a second transaction removes and re-adds the fragment; a failure
            // there is only printed.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                manager.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }
}
