/*
 * Shows the sub-account screen: it sets the layout, binds its views, titles the bar "子账号管理" and
 * turns the left button into a back button. initView sets up nothing, so the bound fields get no
 * listeners from this class. onDestroy unbinds the views and releases BaseActivity's presenter
 * when one exists.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.view.TitleView;

/**
 * Extends the raw BaseActivity type, so mPresenter here is the inherited field, since this class
 * declares none.
 */
public class EditSubAccountActivity extends BaseActivity {

    private Unbinder mUnBinder;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_choose_shenfen)
    TextView tvChooseShenfen;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_yinsixieyi)
    LinearLayout llYinsixieyi;
    @BindView(R.id.ll_fuwuxieyi)
    LinearLayout llFuwuxieyi;
    @BindView(R.id.ll_xiugaimima)
    LinearLayout llXiugaimima;
    @BindView(R.id.titlebar)
    TitleView titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_sub_account);
        mUnBinder = ButterKnife.bind(this);
        titlebar.setTitle("子账号管理");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The "right" image rotated 180 degrees serves as a left-pointing back arrow; tapping it
        // finishes this activity.
        setLBackground(R.mipmap.right);
        View viewById = titlebar.findViewById(R.id.left_button);
        viewById.setRotation(180f);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));
        initView();
    }

    /**
     * Needs no extras; the new-task flag is added only when the context is not an Activity.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, EditSubAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        // The null check is needed because this class never assigns mPresenter itself.
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
    }
    private void initView() {
    }
}
