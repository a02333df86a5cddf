package flc.ast.fragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * Hands the shuffled resources to the fragment's grid on the main thread when the request succeeded;
 * a failed request leaves the grid as it was.
 */
public class BannerSubscribe implements RxUtil.Callback<List<StkResBean>> {
    private final WallpaperFragment mFragment;
    private final boolean mSuccess;
    private final List<StkResBean> mData;

    public BannerSubscribe(WallpaperFragment fragment, boolean success, List<StkResBean> data) {
        mFragment = fragment;
        mSuccess = success;
        mData = data;
    }

    @Override
    public void doBackground(ObservableEmitter<List<StkResBean>> emitter) {
        emitter.onNext(mData);
    }

    @Override
    public void accept(List<StkResBean> list) {
        if (mSuccess) {
            mFragment.mWallPaperTwoAdapter.setList(list);
        }
    }
}
