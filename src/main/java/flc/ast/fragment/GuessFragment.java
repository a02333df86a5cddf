/*
 * Riddle home page with a grid of six category tiles, a card for one random riddle with a hidden
 * answer, and a list of up to 20 riddles of one kind loaded in the background. A tile opens the
 * category list, using the name at the same position in guess_arr. On the card, next picks a new
 * random riddle, tapping the answer toggles it between hidden and shown, and copy or share build
 * text from resource prefixes plus the riddle and its answer. In the list, tapping a description
 * selects or deselects that item through the adapter's selectedPosition, and each item has its own
 * share and copy buttons.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.RiddleClassifyLIstActivity;
import flc.ast.adapter.GuessTabAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.databinding.FragmentGuessBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import miaowu.manhua.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {
    private GuessTabAdapter mGuessTabAdapter;

    /**
     * Set by getTwister and read by copy, share and answer reveal.
     */
    private Twister mCurTwister;
    private HotAdapter mHotAdapter;
    /**
     * True while the answer is hidden, so the next tap on it reveals the answer.
     */
    private boolean mClickAnswer;
    /**
     * Whether the item at the hot adapter's selectedPosition is currently selected by a tap.
     */
    private boolean mClickShow;

    /**
     * The order of these six images must match guess_arr, because a tile click uses its position
     * to index that array.
     */
    private void getClassifyData() {
        List<Integer> mListClassify = new ArrayList<>();

        mListClassify.add(R.drawable.adongwup);
        mListClassify.add(R.drawable.alenxiaohuap);
        mListClassify.add(R.drawable.agaoxp);
        mListClassify.add(R.drawable.ajindianp);
        mListClassify.add(R.drawable.ayizhipain);
        mListClassify.add(R.drawable.aertongp);

        mGuessTabAdapter.setList(mListClassify);
    }

    private void getTwister() {
        List<Twister> twisters = RiddleDaoHelperManager.getTwisterDbHelper().getAll();
        // Picks one random riddle out of the full table and takes the single result.
        List<Twister> twisterList = RandomUtil.randomGetItems(twisters, 1);
        Twister twister = twisterList.get(0);
        mCurTwister = twister;
        mDataBinding.tvDesc.setText(twister.getTwisterDes());

        // Resets the card to its hidden state, so a new riddle never shows the previous answer.
        mClickAnswer = true;
        mDataBinding.tvAnswer.setText("");
        mDataBinding.tvAnswer.setBackgroundColor(Color.parseColor("#FFDFDFDF"));
        mDataBinding.tvAnswer.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * The database query and filtering run in doBackground, and accept gets the result for the
     * adapter.
     */
    private void getTypeListData() {
        RxUtil.create(new RxUtil.Callback<List<Twister>>() {
            @Override
            public void doBackground(ObservableEmitter<List<Twister>> emitter) {
                List<Twister> twisters = RiddleDaoHelperManager.getTwisterDbHelper().getAll();
                List<Twister> questionList = new ArrayList<>();
                for (Twister twister : twisters) {
                    // Keeps riddles whose kind equals the difficult_text string.
                    if (getString(R.string.difficult_text).equals(twister.getTwisterKind())) {
                        questionList.add(twister);
                    }
                    // The size is checked after each add, so the list stops at exactly 20 and
                    // never goes past it.
                    if (questionList.size() == 20) {
                        break;
                    }
                }
                emitter.onNext(questionList);
            }

            @Override
            public void accept(List<Twister> twisters) {
                if (!CollectionUtils.isEmpty(twisters)) {
                    // Set before setList so the adapter already has it when it first draws; for
                    // example, 20 riddles give 19.
                    mHotAdapter.expandedPosition = twisters.size() - 1;
                    mHotAdapter.setList(twisters);
                } else {
                    ToastUtils.showShort(R.string.no_get_about_data_tips);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mClickAnswer = true;
        // Pads the top bar by the status bar height so its content sits below the status bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        mGuessTabAdapter = new GuessTabAdapter();
        mDataBinding.rvTab.setAdapter(mGuessTabAdapter);
        // The fragment itself listens to both lists and the card buttons; onItemClickCallback
        // tells the lists apart by adapter type and view id.
        mGuessTabAdapter.setOnItemClickListener(this);

        mHotAdapter = new HotAdapter();
        mDataBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        // Only these three child views produce child clicks on list items.
        mHotAdapter.addChildClickViewIds(R.id.tvDesc, R.id.ivShare, R.id.ivCopy);
        mHotAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivCurShare.setOnClickListener(this);
        mDataBinding.ivCurCopy.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.tvAnswer.setOnClickListener(this);

        // Lets a long riddle text scroll inside its view.
        mDataBinding.tvDesc.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void initData() {
        // The hot list fills later, when the background load finishes; the card is filled at once.
        getClassifyData();
        getTypeListData();
        getTwister();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCurCopy:
                // Copy uses answer_text1 as the answer prefix, while share uses answer_text and a
                // different leading string.
                ClipboardUtils.copyText(getString(R.string.ques_text) + mCurTwister.getTwisterDes() + getString(R.string.answer_text1) + mCurTwister.getTwisterKey());
                ToastUtils.showShort(R.string.copy_success_tips);
                break;
            case R.id.ivCurShare:
                IntentUtil.shareText(mContext, getString(R.string.shre_twister_text) + mCurTwister.getTwisterDes() + getString(R.string.answer_text) + mCurTwister.getTwisterKey());
                break;
            case R.id.ivNext:
                getTwister();
                break;
            case R.id.tvAnswer:
                // Reveal shows the answer on a green background with black text, and the else
                // branch restores the grey, empty hidden state.
                if (mClickAnswer) {
                    mClickAnswer = false;
                    mDataBinding.tvAnswer.setText(mCurTwister.getTwisterKey());
                    mDataBinding.tvAnswer.setBackgroundColor(Color.parseColor("#FFB0FC12"));
                    mDataBinding.tvAnswer.setTextColor(Color.parseColor("#000000"));
                } else {
                    mClickAnswer = true;
                    mDataBinding.tvAnswer.setText("");
                    mDataBinding.tvAnswer.setBackgroundColor(Color.parseColor("#FFDFDFDF"));
                    mDataBinding.tvAnswer.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessTabAdapter) {
            // The tile position indexes the category names, so tile 0 opens the first name in
            // guess_arr.
            String[] tabArr = getResources().getStringArray(R.array.guess_arr);
            RiddleClassifyLIstActivity.start(mContext, tabArr[position]);
        } else if (adapter instanceof HotAdapter) {
            // Tapping item 2 selects it and sets mClickShow; tapping 2 again clears the selection
            // to -1; a third tap finds -1 differs from 2 and selects it again.
            if (view.getId() == R.id.tvDesc) {
                if (mHotAdapter.selectedPosition == position) {
                    if (mClickShow) {
                        mClickShow = false;
                        mHotAdapter.selectedPosition = -1;
                    } else {
                        mClickShow = true;
                        mHotAdapter.selectedPosition = position;
                    }
                    mHotAdapter.notifyDataSetChanged();
                } else {
                    mHotAdapter.selectedPosition = position;
                    mHotAdapter.notifyDataSetChanged();
                    mClickShow = true;
                }
            } else if (view.getId() == R.id.ivShare) {
                // Shares the tapped item's riddle and answer, using the same prefixes as the
                // card's share.
                IntentUtil.shareText(mContext, getString(R.string.shre_twister_text) + mHotAdapter.getItem(position).getTwisterDes() + getString(R.string.answer_text) + mHotAdapter.getItem(position).getTwisterKey());
            } else if (view.getId() == R.id.ivCopy) {
                ClipboardUtils.copyText(getString(R.string.ques_text) + mHotAdapter.getItem(position).getTwisterDes() + getString(R.string.answer_text1) + mHotAdapter.getItem(position).getTwisterKey());
                ToastUtils.showShort(R.string.copy_success_tips);
            }
        }
    }

    @Override
    public int getPageType() {
        // Fixed page number 3 for this page.
        return 3;
    }
}
