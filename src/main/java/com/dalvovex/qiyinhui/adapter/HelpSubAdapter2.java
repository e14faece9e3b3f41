/*
 * Renders each help child's content as HTML inside a per-row WebView in item_sub_help2 rows. Every
 * bind configures the WebView again and loads a small page that wraps the content in a paragraph.
 * The ll container is registered for child clicks so the host can handle taps.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.QAHelpBean;

public class HelpSubAdapter2 extends BaseQuickAdapter<QAHelpBean.DataBean.HelpBean.ChildrenBean, BaseViewHolder> {

    Context context;

    public HelpSubAdapter2(Context context) {
        super(R.layout.item_sub_help2);
        this.context = context;
        addChildClickViewIds(R.id.ll);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder,  QAHelpBean.DataBean.HelpBean.ChildrenBean item) {
        WebView webView = holder.getView(R.id.webview);
        // JavaScript is enabled before loading, so scripts in the content can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Text zoom is a percentage: 240 draws text at 2.4 times normal size, and initial scale
        // 100 keeps the page at its natural zoom.
        webView.getSettings().setTextZoom(240);
        webView.setInitialScale(100);
        String sb = "<html>\n" +
                "<head>\n" +
                "<title></title>\n" +
                "</head>\n" +
                "<body>\n" +
                "<p>" + item.getContent() + "</p>\n" +
                "</body>\n" +
                "\n" +
                "</html>";
        // The page is loaded as text/html in UTF-8 with no base URL, so relative links resolve
        // against about:blank.
        webView.loadDataWithBaseURL(null, sb, "text/html", "utf-8", null);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
