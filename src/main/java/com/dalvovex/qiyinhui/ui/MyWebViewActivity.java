/*
 * Shows a user service or privacy agreement as HTML in a web view, choosing the mode from the int
 * extra "from". Modes 1 and 2 render the raw HTML string passed in the "content" extra. Modes 3
 * and 4 wrap the privacy or service text from a QAHelpBean extra in a minimal page. The two
 * goToThisActivity overloads build the matching intents, onCreate reads the extras and sets up the
 * title bar, and ensureUi picks the title and loads the content; both the title bar's left button
 * and the system back key step back through web history before finishing the screen.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.view.BaseWebViewActivity;
import com.dalvovex.qiyinhui.view.ProgressWebView;
import com.dalvovex.qiyinhui.view.ProgressWheel;
import com.dalvovex.qiyinhui.view.TitleView;

public class MyWebViewActivity extends BaseWebViewActivity {

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.webview)
    ProgressWebView webview;
    /**
     * HTML from the "content" extra; if it is null or empty, modes 1 and 2 load nothing.
     */
    String content = "";
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.loading_progressbar)
    ProgressWheel loadingProgressbar;
    @BindView(R.id.loading_textView)
    TextView loadingTextview;
    @BindView(R.id.loading_layout)
    RelativeLayout loadingLayout;
    @BindView(R.id.loadableListHolder)
    LinearLayout loadableListHolder;
    /**
     * Mode from the "from" extra, 0 when absent; only 1 to 4 set a title or load anything.
     */
    int from;
    QAHelpBean qaHelpBean;

    private Unbinder mUnBinder;

    /**
     * Names activity_my_web_view as this screen's layout; every view bound below must exist in it,
     * since the binding treats each as required.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnBinder = ButterKnife.bind(this);
        content = getIntent().getStringExtra("content");
        from = getIntent().getIntExtra("from", 0);
        qaHelpBean = (QAHelpBean) getIntent().getSerializableExtra("qaHelpBean");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black ));
        setLBackground(R.mipmap.right);
        TitleView titleView = findViewById(R.id.titlebar);
        // Turns the left button 180 degrees, so the R.mipmap.right image set above is shown
        // rotated.
        titleView.findViewById(R.id.left_button).setRotation(180f);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));
        ensureUi();
    }


    private void ensureUi() {
        // Same view id as the bound webview field. Modes 1 and 2 load through mWebView, modes 3
        // and 4 through webview, and the back handling uses mWebView.
        mWebView = findViewById(R.id.webview);
        // Modes 1 and 4 get the service agreement title, 2 and 3 the privacy title. The title
        // switch is separate from the content switch, so the title is set even when no content
        // loads.
        switch (from) {
            case 1:
                titlebar.setTitle("用户服务协议");
                break;

            case 2:
                titlebar.setTitle("用户隐私协议");
                break;

            case 3:
                titlebar.setTitle("用户隐私协议");
                break;

            case 4:
                titlebar.setTitle("用户服务协议");
                break;

            default:
                break;
        }
        // Installed after the listener from onCreate; like onBackPressed, it walks back through
        // web history before finishing.
        setLButtonOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    AppManager.getAppManager().finishActivity();
                }
            }
        });
        switch (from) {
            case 1:
                //用户协议
                if (!TextUtils.isEmpty(content)) {
                    mWebView.getSettings().setDefaultTextEncodingName("utf-8");
                    mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                }
                break;

            case 2:
                if (!TextUtils.isEmpty(content)) {
                    mWebView.getSettings().setDefaultTextEncodingName("utf-8");
                    mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                }
                break;

            case 3:
                //用户隐私协议
                if (qaHelpBean != null) {
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.setWebViewClient(new WebViewClient());
                    // An initial scale of 260 percent enlarges the wrapped text, which carries no
                    // viewport settings of its own.
                    webview.setInitialScale(260);
                    String pre = "<html>\n" +
                            "<head>\n" +
                            "<title></title>\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "<p>";

                    String suf = "</p>\n" +
                            "</body>\n" +
                            "\n" +
                            "</html>";
                    // Puts the bean's privacy text inside a single paragraph of a bare html/body
                    // page.
                    String contentStr = pre + qaHelpBean.getData().getYinSi().getContent() + suf;
                    webview.loadDataWithBaseURL(null, contentStr, "text/html", "utf-8", null);
                }
                break;

            case 4:
                //用户服务协议
                if (qaHelpBean != null) {
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.setWebViewClient(new WebViewClient());
                    webview.setInitialScale(260);
                    String pre = "<html>\n" +
                            "<head>\n" +
                            "<title></title>\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "<p>";

                    String suf = "</p>\n" +
                            "</body>\n" +
                            "\n" +
                            "</html>";
                    // Same wrapping as mode 3, but with the service text from getFuWu.
                    String contentStr = pre + qaHelpBean.getData().getFuWu().getContent() + suf;
                    webview.loadDataWithBaseURL(null, contentStr, "text/html", "utf-8", null);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the screen while web history remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            AppManager.getAppManager().finishActivity();
        }
    }

    /**
     * Meant for modes 1 and 2, which read the content extra; modes 3 and 4 would find no bean and
     * show nothing.
     */
    public static void goToThisActivity(Activity activity, String content, int from) {
        Intent intent = new Intent();
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(activity, MyWebViewActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * Meant for modes 3 and 4; the bean travels as a Serializable extra and is read back in
     * onCreate with getSerializableExtra.
     */
    public static void goToThisActivity(Activity activity, QAHelpBean qaHelpBean, int from) {
        Intent intent = new Intent();
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(activity, MyWebViewActivity.class);
        intent.putExtra("qaHelpBean", qaHelpBean);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; unbinding twice throws.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
