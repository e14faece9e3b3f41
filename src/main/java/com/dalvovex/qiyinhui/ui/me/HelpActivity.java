/*
 * Shows a help screen built from a QAHelpBean passed in the launching intent. The screen has a
 * common-questions row and a list of help entries, and each of them opens HelpSubActivity.
 * goToThisActivity stores the bean under the key "qaHelpBean", and onCreate reads it back under
 * the same key. onCreate then binds the views and sets up the title bar before initView wires the
 * row and the list. The bean and its data must be present, because initView calls getData() on
 * them with no check.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.HelpAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.view.TitleView;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_changjainwenti)
    LinearLayout llChangjainwenti;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Unbinder mUnBinder;
    HelpAdapter adapter;
    QAHelpBean qaHelpBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        mUnBinder = ButterKnife.bind(this);
        // Read before initView, which uses it in the list setup and in both click handlers.
        qaHelpBean = (QAHelpBean) getIntent().getSerializableExtra("qaHelpBean");
        titlebar.setTitle("帮助中心");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // Turns the title bar's left button by 180 degrees, so an image that faces right points
        // the other way.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        initView();

    }

    private void initView() {
        llChangjainwenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 with the whole data object, while list items pass 2 with one help entry
                // and its children.
                HelpSubActivity.goToThisActivity(mContext, 1, qaHelpBean.getData());
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HelpAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setNewData(qaHelpBean.getData().getHelp());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // Position i indexes the same help list that was given to setNewData, so this is
                // the tapped row. For example, a tap on the third row passes get(2)'s children and
                // get(2).
                HelpSubActivity.goToThisActivity(mContext, 2, qaHelpBean.getData().getHelp().get(i).getChildren(), qaHelpBean.getData().getHelp().get(i));
            }
        });
    }


    public static void goToThisActivity(Context context, QAHelpBean qaHelpBean) {
        Intent intent = new Intent();
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, HelpActivity.class);
        intent.putExtra("qaHelpBean", qaHelpBean);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreate. The presenter is unsubscribed only when the
        // base class holds one.
        mUnBinder.unbind();
        if(null != mPresenter){
            mPresenter.unSubscribe();
        }
    }

}
