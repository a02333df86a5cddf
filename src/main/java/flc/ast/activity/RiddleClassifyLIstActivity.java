/*
 * Shows the twisters whose kind equals the "kind" extra, which also serves as the title. initData
 * loads every twister from the database helper and filters them in memory. Row taps arrive at
 * onItemClickCallback through BaseAc's item child listener, which either toggles the adapter's
 * single revealed row or builds share and copy text from the twister's question and key.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.adapter.TwisterAdapter;
import flc.ast.databinding.ActivityRiddleClassifyListBinding;

import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.utils.IntentUtil;

/**
 * Lists the twisters of one kind. Tapping a row's answer area reveals its key, tapping it again
 * hides it; share and copy work as on the riddles home.
 */
public class RiddleClassifyLIstActivity extends BaseAc<ActivityRiddleClassifyListBinding> {

    private TwisterAdapter mTwisterAdapter;

    /**
     * The kind must match getTwisterKind() exactly, since initData compares with equals.
     */
    public static void start(Context context, String kind) {
        Intent intent = IntentUtil.getIntent(context, RiddleClassifyLIstActivity.class);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_riddle_classify_list;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("kind"));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mTwisterAdapter = new TwisterAdapter();
        mDataBinding.rvList.setAdapter(mTwisterAdapter);
        // Only these three child views report clicks; taps elsewhere on a row do nothing.
        mTwisterAdapter.addChildClickViewIds(R.id.flAnswer, R.id.ivShare, R.id.ivCopy);
        mTwisterAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        String kind = getIntent().getStringExtra("kind");
        List<Twister> twisters = new ArrayList<>();
        for (Twister twister : RiddleDaoHelperManager.getTwisterDbHelper().getAll()) {
            // This is an exact, case-sensitive match; a kind with no twisters leaves the list
            // empty.
            if (twister.getTwisterKind().equals(kind)) {
                twisters.add(twister);
            }
        }
        mTwisterAdapter.setList(twisters);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looked up before the branch; the answer toggle does not use it, but share and copy do.
        Twister twister = mTwisterAdapter.getItem(position);
        if (view.getId() == R.id.flAnswer) {
            // Only one row shows its key at a time. Tapping the revealed row sets -1 and hides it;
            // tapping row 3 while row 1 is revealed moves the reveal to row 3. The whole list is
            // rebound so the old row hides too.
            mTwisterAdapter.selectedPosition = mTwisterAdapter.selectedPosition == position ? -1 : position;
            mTwisterAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.ivShare) {
            // Share and copy put different label strings around the same question and key.
            IntentUtil.shareText(mContext, getString(R.string.shre_twister_text) + twister.getTwisterDes() + getString(R.string.answer_text) + twister.getTwisterKey());
        } else if (view.getId() == R.id.ivCopy) {
            ClipboardUtils.copyText(getString(R.string.ques_text) + twister.getTwisterDes() + getString(R.string.answer_text1) + twister.getTwisterKey());
            ToastUtils.showShort(R.string.copy_success_tips);
        }
    }
}
