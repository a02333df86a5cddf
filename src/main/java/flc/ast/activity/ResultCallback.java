/*
 * Hands a fetched resource list to a WallpaperListActivity by writing straight into its
 * package-visible fields. A successful non-empty result is appended to mBeanList, replaces the
 * list adapter's items and is posted to the banner on the UI thread. A null or empty success
 * changes nothing, and a failure shows msg as a toast.
 */
package flc.ast.activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.CollectionUtils;
import callback.StkResultListener;

import java.util.List;

import stark.common.bean.StkResBean;

public class ResultCallback implements StkResultListener<List<StkResBean>> {

    private final WallpaperListActivity activity;

    public ResultCallback(WallpaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable List<StkResBean> beans) {
        if (success) {
            if (!CollectionUtils.isEmpty(beans)) {
                activity.mBeanList.addAll(beans);
                activity.mWallPaperListAdapter.setList(beans);
                activity.runOnUiThread(() -> {
                    activity.mBannerAdapter.setDatas(beans);
                });
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
