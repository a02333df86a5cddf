/*
 * Shows a swipeable pager of wallpapers and lets the user share, download, collect or apply the
 * selected one. The list arrives through a static field, so one of the start methods must run
 * before launch, and setBanner then reads it. Page changes keep mCurUrl and the collect label in
 * step with the selected item. Download and apply both fetch mCurUrl to a public file whose name
 * is derived from its MD5; apply then runs a wallpaper-setting task once the download completes. A
 * progress dialog covers each download and is dismissed on completion or failure.
 */
package flc.ast.activity;

import wallpaper.TaskCallback;
import wallpaper.WallpaperSetTask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperDetailAdapter;
import flc.ast.databinding.ActivityWallpaperDetailBinding;

import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

import collect.WallpaperCollectManager;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Index of the initially shown item. It comes from the "pos" extra (0 when absent) or from the
     * thumbnail match in setBanner, and is not updated on later swipes.
     */
    private int mCurrentPos;
    /**
     * URL of the item to download or apply. It starts as the "path" extra and is overwritten with
     * the selected item's url on each page change.
     */
    private String mCurUrl;
    /**
     * List shown by the pager, shared by every instance. Either start overload sets it, and
     * setBanner calls methods on it, so it must be non-null before initData runs.
     */
    private static List<StkResBean> sBeanList;

    /**
     * Callback for the apply flow. After the file is downloaded it hands the local Uri to
     * WallpaperSetTask through RxUtil and dismisses the dialog when the task reports back, whether
     * or not it succeeded; a failed download only dismisses the dialog.
     */
    private final Downloader.ICallback mApplyCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onComplete(@NonNull Uri filePath) {
            // 设置壁纸
            RxUtil.create(new WallpaperSetTask(filePath, new TaskCallback() {
                @Override
                public void onResult(boolean success) {
                    dismissDialog();
                }
            }));
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
        }

        @Override
        public void onProgress(long progress, long total, int percent) {

        }
    };

    /**
     * Callback for plain downloads: it toasts success or failure, and both paths close the dialog
     * opened by downloadWallpaper.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onComplete(@NonNull Uri filePath) {
            ToastUtils.showShort(getString(R.string.download_success));
            dismissDialog();
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_fail));
        }

        @Override
        public void onProgress(long progress, long total, int percent) {

        }
    };

    private void setBanner() {
        mDataBinding.banner.setAutoPlay(false);
        mDataBinding.banner.setCanLoop(true);
        // On each selection this recomputes the collect label and mCurUrl from the selected bean.
        // The displayed count is the bean's id, plus one when the bean is collected: id 57 shows
        // 58 if collected, otherwise 57.
        mDataBinding.banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                boolean currentIsCollect = WallpaperCollectManager.getInstance().isCollect(sBeanList.get(position));
                int likeCount = sBeanList.get(position).getId();
                mDataBinding.tvCollect.setText(currentIsCollect ? likeCount + 1 + getString(R.string.collect_texst) : likeCount + getString(R.string.collect_texst));
                mDataBinding.tvCollect.setSelected(currentIsCollect);
                mCurUrl = sBeanList.get(position).getUrl();
            }
        });
        mDataBinding.banner.setAdapter(new WallpaperDetailAdapter());
        mDataBinding.banner.create(sBeanList);

        // With a "path" extra, the first item whose thumbnail URL equals it becomes the current
        // item. If none matches, mCurrentPos keeps the "pos" default of 0 and mCurUrl stays as the
        // path until a page change replaces it.
        if (!TextUtils.isEmpty(mCurUrl)) {
            for (int i = 0; i < sBeanList.size(); i++) {
                if (sBeanList.get(i).getThumbUrl().equals(mCurUrl)) {
                    mCurrentPos = i;
                    mDataBinding.banner.setCurrentItem(i);
                    break;
                }
            }
        } else {
            // Without a path, the item at the "pos" index is selected and its url becomes mCurUrl,
            // so that index must lie within sBeanList.
            mCurUrl = sBeanList.get(mCurrentPos).getUrl();
            mDataBinding.banner.setCurrentItem(mCurrentPos, true);
        }

        // Sets the label for the starting item directly, using the same id-plus-one rule as the
        // page callback.
        boolean currentIsCollect = WallpaperCollectManager.getInstance().isCollect(sBeanList.get(mCurrentPos));
        int likeCount = sBeanList.get(mCurrentPos).getId();
        mDataBinding.tvCollect.setText(currentIsCollect ? likeCount + 1 + getString(R.string.collect_texst) : likeCount + getString(R.string.collect_texst));
        mDataBinding.tvCollect.setSelected(currentIsCollect);
    }

    private void downloadWallpaper() {
        showDialog(getString(R.string.downloading));
        // The file name comes from MD5Utils.strToMd5By16 of the URL plus ".mp4", so every download
        // of one URL gets the same name. The file is saved to public storage.
        Downloader.newTask(mContext).url(mCurUrl).saveToPublic(true).fileName(MD5Utils.strToMd5By16(mCurUrl) + ".mp4").start(mCallback);
    }

    private void setWallpaper() {
        showDialog(getString(R.string.setting_tips_text));
        // Uses the same URL and file name as downloadWallpaper but with mApplyCallback, so the
        // downloaded file is then applied as wallpaper.
        Downloader.newTask(mContext).url(mCurUrl).saveToPublic(true).fileName(MD5Utils.strToMd5By16(mCurUrl) + ".mp4").start(mApplyCallback);
    }

    /**
     * Stores beans in the static field rather than the intent and passes the start index as "pos".
     */
    public static void start(Context context, List<StkResBean> beans, int pos) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        sBeanList = beans;
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    /**
     * This variant selects the item by matching path against each item's thumbnail URL in
     * setBanner. "pos" is not set, so it reads as 0.
     */
    public static void start(Context context, List<StkResBean> beans, String path) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        sBeanList = beans;
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }


    @Override
    public void initView() {
        // Both extras are read whichever start overload was used; setBanner prefers the path when
        // it is non-empty.
        mCurUrl = getIntent().getStringExtra("path");
        mCurrentPos = getIntent().getIntExtra("pos", 0);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvApply.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setBanner();
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil flags as too quick are dropped. Back is handled here, and
        // every other view goes to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivDownload) {
            downloadWallpaper();
        } else if (id == R.id.ivShare) {
            // Shares the share text followed by the thumbnail URL of the pager's current item, not
            // of mCurrentPos, which only records the starting index.
            IntentUtil.shareText(mContext, getString(R.string.share_wallpaper_text) + "\n" + sBeanList.get(mDataBinding.banner.getCurrentItem()).getThumbUrl());
        } else if (id == R.id.tvApply) {
            // Setting the wallpaper first requests this permission with an explanatory message,
            // and setWallpaper runs only once it is granted.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.set_wallpaper_req_tips)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    setWallpaper();
                }
            }).request();
        } else if (id == R.id.tvCollect) {
            // Toggles the current item in WallpaperCollectManager and updates the label to match:
            // it shows the id when the item is removed and the id plus one when it is added, the
            // same rule setBanner uses.
            int likeCount = sBeanList.get(mDataBinding.banner.getCurrentItem()).getId();
            if (WallpaperCollectManager.getInstance().isCollect(sBeanList.get(mDataBinding.banner.getCurrentItem()))) {
                mDataBinding.tvCollect.setText(likeCount + getString(R.string.collect_texst));
                mDataBinding.tvCollect.setSelected(false);
                WallpaperCollectManager.getInstance().del(sBeanList.get(mDataBinding.banner.getCurrentItem()));
            } else {
                mDataBinding.tvCollect.setText(likeCount + 1 + getString(R.string.collect_texst));
                mDataBinding.tvCollect.setSelected(true);
                WallpaperCollectManager.getInstance().add(sBeanList.get(mDataBinding.banner.getCurrentItem()));
            }
        }
    }
}
