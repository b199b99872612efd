/*
 * Lets the user pick several local pictures from a four-column grid and sends their paths to
 * TCPictureJoinActivity. Loading follows the same steps as the video chooser. initFragmentViews
 * starts a HandlerThread, and lazyLoad posts a PictureLoadTask to it when read-storage permission
 * is held, or otherwise requests the permission and retries after a grant. selectedFiles sits in
 * this fragment, and the item click listener and uiHandler both receive the fragment. The next
 * button moves on only when at least one file is selected.
 */
package com.elvezo.goods.ui.fragment.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.video.videochoose.TCVideoFileInfo;
import com.elvezo.goods.ui.activity.video.videochoose.VideoFileLoader;
import com.elvezo.goods.ui.activity.video.videojoiner.TCPictureJoinActivity;
import com.elvezo.goods.ui.adapter.TCVideoEditerListAdapter;
import com.elvezo.goods.ui.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChoosePictureFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * startJoinActivity sends the paths in the order of this list.
     */
    List<TCVideoFileInfo> selectedFiles = new ArrayList<>();

    VideoFileLoader videoFileLoader;
    TCVideoEditerListAdapter adapter;
    Handler uiHandler = new PictureDataHandler(this);

    private HandlerThread loadThread;// 读取数据线程
    private Handler loadHandler;

    /**
     * Rebuilt from selectedFiles on each call to startJoinActivity.
     */
    private ArrayList selectedPaths = new ArrayList<String>();

    @Override
    protected void lazyLoad() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadHandler.post(new PictureLoadTask(ChoosePictureFragment.this));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

   @Override
    public void initFragmentViews() {
        // The bottom bar that holds the next button is made visible here.
        ll_bottom.setVisibility(View.VISIBLE);
        videoFileLoader = VideoFileLoader.getInstance(getContext());

        loadThread = new HandlerThread("LoadList");
        loadThread.start();
        loadHandler = new Handler(loadThread.getLooper());

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Mode 1 here, while the video chooser uses 0.
        adapter = new TCVideoEditerListAdapter(1);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PictureItemClickListener(this));
    }

   @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

   @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initFragmentViews created the thread.
        if (loadThread != null) {
            loadThread.quit();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ugc_video_list;
    }

   @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
       if(grantResults!=null && grantResults.length>0){
           if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
               lazyLoad();
           }
       }
    }

    public void startJoinActivity() {
        // Cleared first, so a second tap does not append the same paths again.
        selectedPaths.clear();
        for (int i = 0; i < selectedFiles.size(); i++) {
            TCVideoFileInfo info = selectedFiles.get(i);
            File file = new File(info.getFilePath());
            // Stops at the first missing file, and no activity starts. For example, with three
            // files selected and the second one deleted, the dialog shows and none of the paths
            // are sent.
            if (!file.exists()) {
                showErrorDialog(getResources().getString(R.string.tc_picture_choose_activity_the_selected_file_does_not_exist));
                return;
            }
            selectedPaths.add(info.getFilePath());
        }

        Intent intent = new Intent(getContext(), TCPictureJoinActivity.class);
        // The receiving activity reads the paths under the "pic_list" key.
        intent.putStringArrayListExtra("pic_list", selectedPaths);
        startActivity(intent);
        getActivity().finish();
    }


    private void showErrorDialog(String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext(), R.style.ConfirmDialogStyle);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.tc_video_choose_activity_got_it), null);
        builder.show();
    }

    @OnClick(R.id.btn_next)
    public void btn_next() {
        // An empty selection shows a toast instead of opening the join screen.
        if (selectedFiles.size() == 0) {
            ToastUtils.showShort(getResources().getString(R.string.tc_picture_choose_activity_please_select_multiple_images));
        } else {
            startJoinActivity();
        }
    }
}
