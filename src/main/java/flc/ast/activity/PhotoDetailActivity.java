/*
 * Loads the image file named by the "path" extra with Glide and offers delete or back. After a
 * delete it sets RESULT_OK and finishes, so a caller that started it for a result knows to
 * refresh.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoDetailBinding;
import miaowu.manhua.shengl.R;

/**
 * Shows one saved painting. Delete removes its file and returns RESULT_OK, so the caller reloads.
 */
public class PhotoDetailActivity extends BaseAc<ActivityPhotoDetailBinding> {
    private String mPath;

    public static void start(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PhotoDetailActivity.class).putExtra("path", path), requestCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initView() {
        // Read in initView so the path is set before initData loads it.
        mPath = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPath).into(mDataBinding.ivImg);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDelete) {
            FileUtils.delete(mPath);
            ToastUtils.showShort(R.string.delete_success_tips);
            setResult(RESULT_OK);
            finish();
        } else {
            // The only other listened view is ivBack, which leaves without setting a result, so
            // the caller sees RESULT_CANCELED.
            onBackPressed();
        }
    }
}
