/*
 * Connects the views of an already inflated payment-wait screen to the fields of its activity, and
 * later disconnects them. The constructor looks up each view by resource id under a root view,
 * checks its type, and stores it in the matching activity field. unbind() sets those same fields
 * back to null and drops the activity reference. Create the binding once the layout is in place,
 * and call unbind() at most once.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.TitleView;

import eightbitlab.com.blurview.BlurView;

public class PublicPayWaitActivity_ViewBinding implements Unbinder//绑定
{
    /**
     * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
     */
    private PublicPayWaitActivity target;

    /**
     * Searches from the window's decor view, so the whole window's hierarchy is covered; the
     * content view must already be set or the required lookups cannot find their ids.
     */
    public PublicPayWaitActivity_ViewBinding(PublicPayWaitActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * The source can be any view whose subtree contains every id below, which lets the same
     * binding work against a root other than the window.
     */
    public PublicPayWaitActivity_ViewBinding(PublicPayWaitActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not of the
        // requested class; the quoted field name is used in that error message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvFukuanfangshi=Utils.findRequiredViewAsType(source, R.id.tv_fukuanfangshi, "field 'tvFukuanfangshi'", TextView.class);
        target.tvFenpiRemark = Utils.findRequiredViewAsType(source, R.id.tv_fenpi_remark, "field 'tvFenpiRemark'", TextView.class);
        target.tvDangqiankuanxiang = Utils.findRequiredViewAsType(source, R.id.tv_dangqiankuanxiang, "field 'tvDangqiankuanxiang'", TextView.class);
        target.llDangqiankuanxiang = Utils.findRequiredViewAsType(source, R.id.ll_dangqiankuanxiang, "field 'llDangqiankuanxiang'", LinearLayout.class);
        target.tvShoukuanJine = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_jine, "field 'tvShoukuanJine'", TextView.class);
        target.tvShoukuanZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_zhuangtai, "field 'tvShoukuanZhuangtai'", TextView.class);
        target.llShoukuan = Utils.findRequiredViewAsType(source, R.id.ll_shoukuan, "field 'llShoukuan'", LinearLayout.class);
        target.tvWeikuanJine = Utils.findRequiredViewAsType(source, R.id.tv_weikuan_jine, "field 'tvWeikuanJine'", TextView.class);
        target.tvWeikuanZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_weikuan_zhuangtai, "field 'tvWeikuanZhuangtai'", TextView.class);
        target.llWeikuan = Utils.findRequiredViewAsType(source, R.id.ll_weikuan, "field 'llWeikuan'", LinearLayout.class);
        target.tvYifu = Utils.findRequiredViewAsType(source, R.id.tv_yifu, "field 'tvYifu'", TextView.class);
        target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
        target.llBenci = Utils.findRequiredViewAsType(source, R.id.ll_benci, "field 'llBenci'", LinearLayout.class);
        target.llFukuanxinxi = Utils.findRequiredViewAsType(source, R.id.ll_fukuanxinxi, "field 'llFukuanxinxi'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan, "field 'tvShoukuan'", TextView.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.tvLijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_lijizhifu, "field 'tvLijizhifu'", TextView.class);


        target.llZhifujine = Utils.findRequiredViewAsType(source, R.id.ll_zhifujine, "field 'llZhifujine'", LinearLayout.class);
        target.tvZhifujine = Utils.findRequiredViewAsType(source, R.id.tv_zhifujine, "field 'tvZhifujine'", TextView.class);
        // The blur container comes from the blurview library and is bound like the standard
        // widgets.
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the activity's fields can still be cleared after the shared reference
        // is dropped.
        PublicPayWaitActivity target = this.target;
        // A second unbind() call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Releasing the reference stops this binding from keeping the activity reachable.
        this.target = null;
        // Clears exactly the fields assigned in the constructor; a field added there must also be
        // nulled here, or its view stays referenced after unbind.
        target.titlebar = null;
        target.rv = null;
        target.tvFukuanfangshi = null;
        target.tvFenpiRemark = null;
        target.tvDangqiankuanxiang = null;
        target.llDangqiankuanxiang = null;
        target.tvShoukuanJine = null;
        target.tvShoukuanZhuangtai = null;
        target.llShoukuan = null;
        target.tvWeikuanJine = null;
        target.tvWeikuanZhuangtai = null;
        target.llWeikuan = null;
        target.tvYifu = null;
        target.tvShengyu = null;
        target.llBenci = null;
        target.llFukuanxinxi = null;
        target.tvTotalPrice = null;
        target.tvShoukuan = null;
        target.llHome = null;
        target.tvLijizhifu = null;

        target.llZhifujine = null;
        target.tvZhifujine = null;
        target.blurView = null;
    }
}
