/*
 * Base fragment for a BaseActivity host that manages a title bar, a loading/empty placeholder area
 * and nested child fragments. Subclasses set mContentView to their inflated root, and
 * getTitleView() and the loading helpers look views up inside it, so it must be assigned before
 * they run. The placeholder area is the R.id.loadableListHolder layout: child 0 is a loading view,
 * and an optional child 1 is an empty view put there by setEmptyView. The loading helpers first
 * drop child 1 and then show or hide child 0. The EmptyView built in onCreateView calls
 * doRetryAction() when it is clicked.
 */
package com.dalvovex.qiyinhui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.utils.ProgressDialogUtils;
import com.dalvovex.qiyinhui.view.EmptyView;
import com.dalvovex.qiyinhui.view.TitleView;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected BaseActivity mActivity;
    /**
     * Root view that subclasses assign; every view lookup in this class searches inside it.
     */
    protected View mContentView;  //视图
    protected EmptyView mEmptyView;  //空白页
    private ProgressDialogUtils mProgressDailog;  //进度条
    private TitleView mTitleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        this.mActivity = (BaseActivity) this.getActivity();
        // Holds the application object rather than the activity, so this context stays valid for
        // the app's lifetime instead of the activity's.
        mContext = MyApplication.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once per fragment instance, so the same EmptyView is kept when the view is
        // recreated; its click listener routes to doRetryAction().
        if (mEmptyView == null) {
            mEmptyView = new EmptyView(mContext, inflater, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doRetryAction();
                }
            });
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //获取布局
    protected abstract View getContentView();

    //重新加载，点击再加载时触发
    protected void doRetryAction() { }

    protected TitleView getTitleView() {
        // Looked up on first use and then cached, so later calls return this TitleView even if
        // mContentView is replaced; mContentView must contain R.id.titlebar.
        if (this.mTitleView == null) {
            this.mTitleView = (TitleView) this.mContentView.findViewById(R.id.titlebar);
        }
        return this.mTitleView;
    }

    public void setTitleVisibility(int visibility) {
        getTitleView().setVisibility(visibility);
    }

    public void setTitleName(String title) {
        getTitleView().setTitle(title);
    }

    public void setLButtonText(String title) {
        getTitleView().setLButtonText(title);
    }

    public void setLButtonBackground(int id) {
        getTitleView().setLButtonBackground(id);
    }

    public void setRTitleText(String rText) {
        getTitleView().setRTitleText(rText);
    }

    /**
     * The string resource is resolved through getString(), which needs the fragment attached to a
     * context.
     */
    public void setRTitleText(int id) {
        getTitleView().setRTitleText(getString(id));
    }

    public void setRBackground(int id) {
        getTitleView().setRBackground(id);
    }

    public void setTitleName(int id) {
        getTitleView().setTitle(getString(id));
    }

    public void setLButtonOnClickListener(View.OnClickListener listener) {
        getTitleView().setLButtonOnClickListener(listener);
    }

    public void setRButtonOnClickListener(View.OnClickListener listener) {
        getTitleView().setRButtonOnClickListener(listener);
    }

    public void setRButtonVisible(boolean visible) {
        getTitleView().setRButtonVisible(visible);
    }

    /**
     * Shows the loading view. With holder children [loading, empty], the empty view at index 1 is
     * removed, then the holder and the loading view become VISIBLE. Nothing changes when the
     * holder is not found.
     */
    protected void setLoadingView() {
        if ((this.mContentView == null) && (this.getContentView() == null)) {
            return;
        }
        LinearLayout emptyLayout = (LinearLayout) this.mContentView.findViewById(R.id.loadableListHolder);
        if (emptyLayout == null) {
            return;
        }
        if (emptyLayout.getChildCount() > 1) {
            emptyLayout.removeViewAt(1);
        }
        if (emptyLayout.getChildAt(0) != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as setLoadingView(), plus the text of R.id.loading_textView inside the loading
     * view is set to content.
     */
    public void setLoadingView(String content) {
        LinearLayout emptyLayout = (LinearLayout) this.mContentView.findViewById(R.id.loadableListHolder);
        if (emptyLayout == null) {
            return;
        }
        if (emptyLayout.getChildCount() > 1) {
            emptyLayout.removeViewAt(1);
        }
        if (emptyLayout.getChildAt(0) != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            TextView textView = (TextView) emptyLayout.getChildAt(0).findViewById(R.id.loading_textView);
            textView.setText(content);
            emptyLayout.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    //对话框加载
    public void setLoadingDialog() {}

    /**
     * Same steps as setLoadingView(), but the loading view is also painted with
     * R.color.normal_background.
     */
    public void setBgLoadingView() {
        LinearLayout emptyLayout = (LinearLayout) this.mContentView.findViewById(R.id.loadableListHolder);
        if (emptyLayout == null) {
            return;
        }
        if (emptyLayout.getChildCount() > 1) {
            emptyLayout.removeViewAt(1);
        }
        if (emptyLayout.getChildAt(0) != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.normal_background));
            emptyLayout.getChildAt(0).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the empty view at index 1 and hides both the holder and the loading view with GONE, so
     * neither takes layout space.
     */
    protected void removeLoadingEmptyView() {
        if ((this.mContentView == null) && (this.getContentView() == null)) {
            return;
        }
        LinearLayout emptyLayout = (LinearLayout) this.mContentView.findViewById(R.id.loadableListHolder);
        if (emptyLayout == null) {
            return;
        }
        if (emptyLayout.getChildCount() > 1) {
            emptyLayout.removeViewAt(1);
        }
        if (emptyLayout.getChildAt(0) != null) {
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.getChildAt(0).setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the mEmptyView field, so the view passed in is what gets added and the
     * field is left as it is.
     */
    public void setEmptyView(View mEmptyView) {
        if ((this.mContentView == null) && (this.getContentView() == null)) {
            return;
        }
        LinearLayout emptyLayout = (LinearLayout) this.mContentView.findViewById(R.id.loadableListHolder);
        if (emptyLayout == null) {
            return;
        }
        // The loading view is hidden but kept at index 0, so the new empty view lands at index 1,
        // where the other helpers expect it.
        View child = emptyLayout.getChildAt(0);
        if (child != null) {
            child.setVisibility(View.GONE);
        }
        if (emptyLayout.getChildCount() > 1) {
            emptyLayout.removeViewAt(1);
        }
        if (mEmptyView != null) {
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // that already has one, so it is detached from any earlier parent first.
            ViewGroup parent = ((ViewGroup) mEmptyView.getParent());
            if (parent != null) {
                parent.removeView(mEmptyView);
            }
            emptyLayout.addView(mEmptyView);
        }
    }

    /**
     * Uses the child fragment manager, so the fragment lives inside this fragment's views and
     * follows this fragment's lifecycle.
     */
    public void addFragment(int container, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        // Removing and adding in one transaction lets an instance that is already added be placed
        // again instead of being rejected as a duplicate add.
        if (fragment.isAdded()) {
            transaction.remove(fragment);
        }
        transaction.add(container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit() is asynchronous; the fragment is attached when the transaction runs, not when
        // this method returns.
        transaction.commit();
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog exists or the dialog is not showing.
        if (this.mProgressDailog != null && this.mProgressDailog.isShowing()) {
            this.mProgressDailog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
