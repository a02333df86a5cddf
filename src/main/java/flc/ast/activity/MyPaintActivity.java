/*
 * Shows the drawings saved in the app's internal files "MyPaint" folder in a three-column grid and
 * lets the user delete some of them. getMyProductData rebuilds mPhotoList from the files that
 * ImageFileFilter accepts there, then shows either the grid or the empty-state text. It runs at
 * start and again whenever a detail screen returns RESULT_OK. The edit icon switches between
 * browse mode, where a tap opens a photo, and edit mode, where taps toggle selection and a second
 * edit tap asks to delete the selected files.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.blankj.utilcode.util.CollectionUtils;
import util.ImageFileFilter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.PaintRecordAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.ActivityMyPaintBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.utils.FastClickUtil;

public class MyPaintActivity extends BaseAc<ActivityMyPaintBinding> {

    private PaintRecordAdapter mPaintRecordAdapter;
    private List<FileBean> mPhotoList = new ArrayList<>();
    /**
     * True in browse mode and false in edit mode; ivBack and ivEdit read it to decide what a tap
     * does.
     */
    private boolean mClickEdit;

    /**
     * Clears the list first so repeated calls do not duplicate entries. If the folder is missing
     * it returns with the list empty and leaves the views as they were.
     */
    private void getMyProductData() {
        mPhotoList.clear();
        if (!FileUtils.isFileExists(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MyPaint"))) {
            return;
        }
        // The false argument limits the listing to the folder's top level, so files in subfolders
        // are not shown.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MyPaint"), new ImageFileFilter(), false);
        // An empty folder hides the grid and shows tvNoData instead.
        if (CollectionUtils.isEmpty(files)) {
            mDataBinding.rvPaintRecord.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        for (File file : files) {
            mPhotoList.add(new FileBean(file.getPath()));
        }
        mPaintRecordAdapter.setList(mPhotoList);
        mDataBinding.rvPaintRecord.setVisibility(View.VISIBLE);
        mDataBinding.tvNoData.setVisibility(View.GONE);
    }

    /**
     * Leaves edit mode by restoring the manage icon and turning off the adapter's editMode. It
     * also unselects every item, so the next edit session starts with nothing chosen.
     */
    private void cancelEdit() {
        mClickEdit = true;
        mDataBinding.ivEdit.setImageResource(R.drawable.aguanli);
        mPaintRecordAdapter.editMode = false;
        mPaintRecordAdapter.notifyDataSetChanged();
        clearSelect();
    }

    private void clearSelect() {
        if (!CollectionUtils.isEmpty(mPaintRecordAdapter.getData())) {
            for (FileBean bean : mPaintRecordAdapter.getData()) {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                }
            }
        }
        mPaintRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Enters edit mode. The icon becomes the delete icon, so the next ivEdit tap asks to delete
     * instead of entering edit mode again.
     */
    private void clickEdit() {
        mClickEdit = false;
        mDataBinding.ivEdit.setImageResource(R.drawable.ashanchu);
        mPaintRecordAdapter.editMode = true;
        mPaintRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes every selected file from disk, then reloads the grid from the folder and leaves edit
     * mode.
     */
    private void delSelFile() {
        for (FileBean fileBean : mPaintRecordAdapter.getData()) {
            if (fileBean.isSelected()) {
                FileUtils.delete(fileBean.getPath());
                ToastUtils.showShort(R.string.delete_success_tips);
            }
        }
        // The reload must come first so cancelEdit refreshes the adapter with the rebuilt list and
        // shows it in browse mode.
        getMyProductData();
        cancelEdit();
    }

    /**
     * Stops at the first selected item; with no data or no selection it returns false.
     */
    private boolean hasSelect() {
        for (FileBean fileBean : mPaintRecordAdapter.getData()) {
            if (fileBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Start in browse mode.
        mClickEdit = true;

        mDataBinding.ivBack.setOnClickListener(this);

        // Three thumbnails per row.
        mDataBinding.rvPaintRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPaintRecordAdapter = new PaintRecordAdapter();
        mDataBinding.rvPaintRecord.setAdapter(mPaintRecordAdapter);

        mPaintRecordAdapter.setOnItemClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMyProductData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_paint;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK reloads the list; the detail screen is
        // started with 111.
        if (resultCode == RESULT_OK) {
            getMyProductData();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too quick are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // Only ivBack is handled here; ivEdit and other views go to super.onClick.
        switch (v.getId()) {
            case R.id.ivBack:
                if (mClickEdit) {
                    //点击返回键退出该activity
                    onBackPressed();
                } else {
                    //点击取消按钮
                    cancelEdit();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivEdit) {
            if (mClickEdit) {
                //点击编辑按钮
                clickEdit();
            } else {
                //点击删除按钮
                if (hasSelect()) {
                    // Files are deleted only if the user confirms in this popup.
                    new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_title_text), getString(R.string.confirm_delete_tips), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            delSelFile();
                        }
                    }).show();
                } else {
                    ToastUtils.showShort(R.string.no_select_tips);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PaintRecordAdapter) {
            // For example, in edit mode tapping the item at position 2 twice selects it and then
            // unselects it. In browse mode the same tap opens PhotoDetailActivity.
            boolean editMode = mPaintRecordAdapter.editMode;
            FileBean item = mPaintRecordAdapter.getItem(position);
            if (editMode) {
                if (item.isSelected()) {
                    mPaintRecordAdapter.getItem(position).setSelected(false);
                } else {
                    mPaintRecordAdapter.getItem(position).setSelected(true);
                }
                mPaintRecordAdapter.notifyDataSetChanged();
            } else {
                // Request code 111 pairs with onActivityResult, which reloads the grid when the
                // detail screen returns RESULT_OK.
                PhotoDetailActivity.start(this, item.getPath(), 111);
            }
        }
    }
}
