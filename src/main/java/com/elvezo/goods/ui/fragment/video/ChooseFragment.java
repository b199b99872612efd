/*
 * Lists local videos in a four-column grid and opens the cutter screen for the one the user picks.
 * initFragmentViews starts a background HandlerThread and sets up the adapter. lazyLoad then posts
 * a ChooseLoadTask to that thread when read-storage permission is held; otherwise it asks for the
 * permission and onRequestPermissionsResult calls lazyLoad again after a grant. uiHandler and the
 * item click listener both receive this fragment. playSelectedVideo reads selectedFile, so
 * selectedFile must be set before it runs; it checks the file first, then starts
 * TCVideoCutterActivity and closes the host activity.
 */
package com.elvezo.goods.ui.fragment.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.video.videochoose.TCVideoFileInfo;
import com.elvezo.goods.ui.activity.video.videochoose.VideoFileLoader;
import com.elvezo.goods.ui.activity.video.videoeditor.TCVideoCutterActivity;
import com.elvezo.goods.ui.adapter.TCVideoEditerListAdapter;
import com.elvezo.goods.ui.base.BaseFragment;

import java.io.File;

public class ChooseFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    VideoFileLoader videoFileLoader;
    TCVideoEditerListAdapter adapter;
    TCVideoFileInfo selectedFile;
    /**
     * Created in the field initializer, so this handler is bound to the looper of the thread that
     * constructs the fragment.
     */
    Handler uiHandler = new ChooseDataHandler(this);

    /**
     * Exists only from initFragmentViews until onDestroyView quits it.
     */
    private HandlerThread loadThread;// 读取数据线程
    private Handler loadHandler;



    @Override
    protected void lazyLoad() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The scan runs on loadThread, so initFragmentViews must have created loadHandler before this
            // is called.
            loadHandler.post(new ChooseLoadTask(ChooseFragment.this));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Before Android M, permissions are granted at install time, so no request is made
                // there. Request code 1 is not checked when the result comes back.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

   @Override
    public void initFragmentViews() {
        videoFileLoader = VideoFileLoader.getInstance(getContext());

        loadThread = new HandlerThread("LoadList");
        loadThread.start();
        loadHandler = new Handler(loadThread.getLooper());

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is built with mode 0 here, while the picture chooser uses 1.
        adapter = new TCVideoEditerListAdapter(0);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseItemClickListener(this));
    }

   @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Quitting the looper drops any load task still queued. A task already running is not
        // stopped.
        loadThread.quit();
    }

   @Override
    public void onResume() {
        super.onResume();
        // Glide requests are paused in onPause and resumed here, so images load only while the
        // fragment is in the foreground.
        Glide.with(this).resumeRequests();
    }

   @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ugc_video_list;
    }

   @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
       // Only the first result is read, since a single permission is requested. A denial leaves
       // the grid empty and does not ask again.
       if(grantResults!=null && grantResults.length>0){
           if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
               lazyLoad();
           }
       }

    }

    final void playSelectedVideo() {
        // A corrupted file shows an error dialog and stops before the existence check.
        if (isCorrupted(selectedFile)) {
            showErrorDialog(getResources().getString(R.string.tc_video_choose_activity_contains_corrupted_video_files));
            return;
        }
        File file = new File(selectedFile.getFilePath());
        if (!file.exists()) {
            showErrorDialog(getResources().getString(R.string.tc_video_choose_activity_the_selected_file_does_not_exist));
            return;
        }

        Intent intent = new Intent(getContext(), TCVideoCutterActivity.class);
        intent.putExtra("key_video_editer_path", selectedFile.getFilePath());
        startActivity(intent);
        // The host activity is finished after the cutter starts, so backing out of the cutter does
        // not return to this list.
        getActivity().finish();
    }

    private void showErrorDialog(String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext(), R.style.ConfirmDialogStyle);
        builder.setMessage(msg);
        builder.setCancelable(false);
        // The button has no listener, so it only dismisses the dialog.
        builder.setPositiveButton(getResources().getString(R.string.tc_video_choose_activity_got_it), null);
        builder.show();
    }

    /**
     * Trusts any nonzero stored duration. Only when the duration is 0 does it open the file with
     * MediaMetadataRetriever, and it counts the file as corrupted when the source cannot be set,
     * the duration key is empty, or the duration parses to 0.
     */
    private boolean isCorrupted(TCVideoFileInfo selectedFile) {
        if (selectedFile.getDuration() == 0) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                try {
                    mmr.setDataSource(selectedFile.getFilePath());
                } catch (Exception e) {
                    return true;
                }
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (TextUtils.isEmpty(duration)) {
                    return true;
                }
                // A duration string of "0" marks the file as corrupted, while "1500" lets it
                // through.
                return Integer.valueOf(duration) == 0;
            } finally {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            return false;
        }
    }
}
