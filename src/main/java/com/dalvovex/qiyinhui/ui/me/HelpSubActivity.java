/*
 * Shows help content in one of two lists, chosen by the integer "from" extra. Mode 1 fills rv with
 * the Q&A entries of a DataBean through HelpSubAdapter. Mode 2 fills rvHelp with the child entries
 * of one help category through HelpSubAdapter2, and titles the screen with that category's sort
 * name. Each static launcher packs the extras for one mode. onCreate reads every extra, styles the
 * title bar and then lets initView pick the branch.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.HelpSubAdapter;
import com.dalvovex.qiyinhui.adapter.HelpSubAdapter2;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;

public class HelpSubActivity extends BaseActivity {
    /**
     * Selects the mode; it is -1 when the extra is missing, and then neither branch of initView
     * runs, so both lists stay without adapters.
     */
    int from;
    private Unbinder mUnBinder;
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_help)
    RecyclerView rvHelp;
    HelpSubAdapter adapter;
    HelpSubAdapter2 adapter2;
    QAHelpBean.DataBean dataBean;
    ArrayList<QAHelpBean.DataBean.HelpBean.ChildrenBean> list;
    QAHelpBean.DataBean.HelpBean helpBean;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_sub);
        // Binding must follow setContentView, because the binder looks up the views in the
        // inflated layout; the Unbinder is kept so onDestroy can release them.
        mUnBinder = ButterKnife.bind(this);

        from = getIntent().getIntExtra("from", -1);
        // Each launcher sets only some of these extras, so the rest come back null: mode 1 reads
        // only dataBean, and mode 2 reads only list and helpBean.
        dataBean = (QAHelpBean.DataBean) getIntent().getSerializableExtra("dataBean");
        list = (ArrayList<QAHelpBean.DataBean.HelpBean.ChildrenBean>) getIntent().getSerializableExtra("list");
        helpBean = (QAHelpBean.DataBean.HelpBean) getIntent().getSerializableExtra("helpBean");


        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The right-arrow image is rotated 180 degrees so the left button points back.
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(haveObject -> AppManager.getAppManager().finishActivity(mActivity));

        initView();
    }

    private void initView() {
        if (from == 1) {
            titlebar.setTitle("常见问题Q&A");
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new HelpSubAdapter(mContext);
            rv.setAdapter(adapter);
            // dataBean is dereferenced here, so mode 1 must be started through the launcher that
            // passes a DataBean.
            adapter.setNewData(dataBean.getQa());
        } else if (from == 2) {
            // Mode 2 dereferences helpBean for the title, so it needs the launcher that passes the
            // category.
            titlebar.setTitle(helpBean.getSortName());

            rvHelp.setLayoutManager(new LinearLayoutManager(mContext));
            adapter2 = new HelpSubAdapter2(mContext);
            rvHelp.setAdapter(adapter2);
            adapter2.setNewData(list);
        }
    }

    /**
     * Mode-1 launcher. FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because
     * Android requires a new task when startActivity is called outside an Activity.
     */
    public static void goToThisActivity(Context context, int from, QAHelpBean.DataBean dataBean) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, HelpSubActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    /**
     * Mode-2 launcher; the child list and its parent category travel as Serializable extras.
     */
    public static void goToThisActivity(Context context, int from, ArrayList<QAHelpBean.DataBean.HelpBean.ChildrenBean> list, QAHelpBean.DataBean.HelpBean listBean) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, HelpSubActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("list", list);
        intent.putExtra("helpBean", listBean);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views; a second call would throw IllegalStateException.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}
