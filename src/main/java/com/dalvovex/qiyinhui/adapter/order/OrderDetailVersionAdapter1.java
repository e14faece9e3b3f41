/*
 * Binds each delivery entry of one product version on an order detail screen, one row per entry.
 * The constructor takes the parent version and the whole order, so convert can compare a row with
 * its siblings and read order-wide shipping flags. convert picks one of two layouts by how many
 * entries the version has. With several entries, each row is labelled by its address index and
 * only the last row gets the design and production photo buttons; with one entry, the single row
 * carries every button. Button taps prefer the entry's own images, fall back to the version's, and
 * otherwise show a toast.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.ui.me.order.OrderExpressActivity;
import com.dalvovex.qiyinhui.ui.me.order.SheJiGaoDialogActivity;
import com.dalvovex.qiyinhui.ui.me.order.ShengChanZhaoPianActivity;

public class OrderDetailVersionAdapter1 extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean,
        BaseViewHolder> {
    /**
     * Used to start the design, production photo and logistics screens from the click handlers.
     */
    Context context;
    /**
     * Parent version of every row: the size of its make list picks the layout, and it supplies the
     * version number, the id and the fallback images.
     */
    OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean makeVersionVoBean;
    /**
     * Whole order, read only for the shipping status and the isSend flag that control the
     * logistics button.
     */
    OrderDetailBean orderDetailBean;
    public OrderDetailVersionAdapter1(Context context,
                                         OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean makeVersionVoBean,
                                      OrderDetailBean orderDetailBean) {
        // Every row inflates this same layout; convert toggles its sections by visibility instead
        // of using view types.
        super(R.layout.item_order_detail_version1);
        this.context=context;
        this.makeVersionVoBean = makeVersionVoBean;
        this.orderDetailBean = orderDetailBean;

        // Registers the three action views for the adapter's child-click callback; convert also
        // attaches its own listeners to these views.
        this.addChildClickViewIds(R.id.tv_chakanshejigao);
        addChildClickViewIds(R.id.tv_chakanshengchanzhaopian);
        addChildClickViewIds(R.id.tv_chakanwuliu);
    }

    @Override
    public int getItemCount() {
        // Delegates to the base adapter without changing the count.
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,
                           OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean item) {
        LinearLayout ll_version = holder.getView(R.id.ll_version);
        ll_version.setVisibility(View.VISIBLE);
        // Despite the name, this holds the number of delivery entries in the version, not a flag:
        // 3 entries take the multi-address branch, 1 takes the single one.
        int isList = makeVersionVoBean.getMake().size();
        if (isList > 1) {
    /*-- 多个收货地址 --*/
            RecyclerView rv = holder.getView(R.id.rv);
            // The nested list is hidden in both branches; only the flat single-version section is
            // shown.
            rv.setVisibility(View.GONE);
            LinearLayout linearLayout = holder.getView(R.id.ll_danbanben);
            linearLayout.setVisibility(View.VISIBLE);
            TextView tv_version = holder.getView(R.id.tv_version);

            // Labels the row by version number and 1-based position in the data list: version 3,
            // second entry (position 1) gives 版本3-地址2.
            tv_version.setText("版本" + makeVersionVoBean.getNo() + "-地址" + (getItemPosition(item)+1));
            TextView tv_zhizuoshuliang = holder.getView(R.id.tv_zhizuoshuliang);
            // Shows the entry's own quantity, whereas the single-address branch shows the version
            // total.
            tv_zhizuoshuliang.setText(item.getNumber()+"");

            TextView tv_shouhuodizhi = holder.getView(R.id.tv_shouhuodizhi);
            // Region and detail lines are joined with no separator.
            tv_shouhuodizhi.setText(item.getAddress() + item.getDetails());

            TextView tv_shouhuoren = holder.getView(R.id.tv_shouhuoren);
            tv_shouhuoren.setText(item.getToName());
            TextView tv_shouhuodianhua = holder.getView(R.id.tv_shouhuodianhua);
            tv_shouhuodianhua.setText(item.getPhone());
            TextView tv_shouhuoriqi = holder.getView(R.id.tv_shouhuoriqi);
            // Any non-zero desiredDate means weekend delivery is also accepted; 0 means weekdays
            // only.
            tv_shouhuoriqi.setText(item.getDesiredDate() != 0 ? "工作日周末均接受送货" : "仅工作日接受送货");
            // Only the entry at position size-1 makes the action group visible and binds its
            // handlers, so the actions appear once, below the whole address list.
            if (getItemPosition(item) == makeVersionVoBean.getMake().size() - 1) {
    /*-- 显示查看动作 --*/
                LinearLayout ll_chakan_group = holder.getView(R.id.ll_chakan_group);
                ll_chakan_group.setVisibility(View.VISIBLE);

                TextView tv_chakanshejigao = holder.getView(R.id.tv_chakanshejigao);
                tv_chakanshejigao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry's design image wins. If it is empty but the version's is not,
                        // the version's image opens with the version's order name and content; if
                        // both are empty, a toast is shown.
                        if (!TextUtils.isEmpty(item.getDesignImg())) {
                            SheJiGaoDialogActivity.goToThisActivity(context, item.getDesignImg(),
                                    item.getOrderName(),
                                    item.getDesignContent());
                            return;
                        }
                        if (!TextUtils.isEmpty(makeVersionVoBean.getDesignImg())) {
                            SheJiGaoDialogActivity.goToThisActivity(context,
                                    makeVersionVoBean.getDesignImg(),
                                    makeVersionVoBean.getOrderName(),
                                    makeVersionVoBean.getDesignContent());
                        } else {
                            ToastManager.showToast("暂无设计图片");
                        }

                    }
                });
    /*-- 生产照片 --*/
                TextView tv_chakanshengchanzhaopian = holder.getView(R.id.tv_chakanshengchanzhaopian);
                tv_chakanshengchanzhaopian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same precedence as the design button: the entry's production photo
                        // first, then the version's, else a toast.
                        if (!TextUtils.isEmpty(item.getFinishImg())) {
                            ShengChanZhaoPianActivity.goToThisActivity(context, item.getFinishImg());
                            return;
                        }

                        if (!TextUtils.isEmpty(makeVersionVoBean.getFinishImg())) {
                            ShengChanZhaoPianActivity.goToThisActivity(context, makeVersionVoBean.getFinishImg());
                        } else {
                            ToastManager.showToast("暂无生产照片");
                        }
                    }
                });
            }


            // This branch uses the top logistics view, while the single-address branch uses
            // tv_chakanwuliu.
            TextView tv_chakanwuliu = holder.getView(R.id.tv_chakanwuliu_top);
            // Whatever this status check sets is always replaced by the isSend check that follows,
            // so isSend == 1 alone decides whether the button shows.
            if (orderDetailBean.getData().getStatusName().equals("待发货")) {
                tv_chakanwuliu.setVisibility(View.VISIBLE);
            }
            if (orderDetailBean.getData().getIsSend() == 1) {
                tv_chakanwuliu.setVisibility(View.VISIBLE);
            } else {
                tv_chakanwuliu.setVisibility(View.GONE);
            }
            tv_chakanwuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the version id rather than the entry's, so every row of the version
                    // opens the logistics screen with the same id.
                    OrderExpressActivity.goToThisActivity(context
                            , makeVersionVoBean.getId() + "", 2);
                }
            });
        } else {
    /*-- 单个收货地址 --*/
            RecyclerView rv = holder.getView(R.id.rv);
            rv.setVisibility(View.GONE);
            TextView tv_version = holder.getView(R.id.tv_version);
            // A single entry is labelled with the version number only, without an address index.
            tv_version.setText("版本" + makeVersionVoBean.getNo());

            LinearLayout linearLayout = holder.getView(R.id.ll_danbanben);
            linearLayout.setVisibility(View.VISIBLE);
            TextView tv_zhizuoshuliang = holder.getView(R.id.tv_zhizuoshuliang);
            // Quantity here comes from the version total via getVerTotalNum instead of the entry's
            // own number.
            tv_zhizuoshuliang.setText(item.getVerTotalNum()+"");
            TextView tv_shouhuodizhi = holder.getView(R.id.tv_shouhuodizhi);
            tv_shouhuodizhi.setText(item.getAddress() + item.getDetails());
            TextView tv_shouhuoren = holder.getView(R.id.tv_shouhuoren);
            tv_shouhuoren.setText(item.getToName());
            TextView tv_shouhuodianhua = holder.getView(R.id.tv_shouhuodianhua);
            tv_shouhuodianhua.setText(item.getPhone());
            TextView tv_shouhuoriqi = holder.getView(R.id.tv_shouhuoriqi);
            tv_shouhuoriqi.setText(item.getDesiredDate() != 0 ? "工作日周末均接受送货" : "仅工作日接受送货");
    /*-- 显示查看动作 --*/
            LinearLayout ll_chakan_group = holder.getView(R.id.ll_chakan_group);
            // The actions are always shown here, because the only entry is also the last one.
            ll_chakan_group.setVisibility(View.VISIBLE);

            TextView tv_chakanshejigao = holder.getView(R.id.tv_chakanshejigao);

            tv_chakanshejigao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Same fallback order as the multi-address branch: the entry's design, then
                    // the version's, then a toast.
                    if (!TextUtils.isEmpty(item.getDesignImg())) {
                        SheJiGaoDialogActivity.goToThisActivity(context, item.getDesignImg(),
                                item.getOrderName(),
                                item.getDesignContent());
                        return;
                    }
                    if (!TextUtils.isEmpty(makeVersionVoBean.getDesignImg())) {
                        SheJiGaoDialogActivity.goToThisActivity(context,
                                makeVersionVoBean.getDesignImg(),
                                makeVersionVoBean.getOrderName(),
                                makeVersionVoBean.getDesignContent());
                    } else {
                        ToastManager.showToast("暂无设计图片");
                    }
                }
            });
    /*-- 生产照片 --*/
            TextView tv_chakanshengchanzhaopian = holder.getView(R.id.tv_chakanshengchanzhaopian);
            tv_chakanshengchanzhaopian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry's production photo first, then the version's, else the toast
                    // below.
                    if (!TextUtils.isEmpty(item.getFinishImg())) {
                        ShengChanZhaoPianActivity.goToThisActivity(context, item.getFinishImg());
                        return;
                    }

                    if (!TextUtils.isEmpty(makeVersionVoBean.getFinishImg())) {
                        ShengChanZhaoPianActivity.goToThisActivity(context, makeVersionVoBean.getFinishImg());
                    } else {
                        ToastManager.showToast("暂无生产照片");
                    }

                }
            });


            // The single-address branch uses the standard logistics view rather than the top one.
            TextView tv_chakanwuliu = holder.getView(R.id.tv_chakanwuliu);
            if (orderDetailBean.getData().getStatusName().equals("待发货")) {
                tv_chakanwuliu.setVisibility(View.VISIBLE);
            }
            // As in the other branch, this isSend check overrides the status check above it.
            if (orderDetailBean.getData().getIsSend() == 1) {
                tv_chakanwuliu.setVisibility(View.VISIBLE);
            } else {
                tv_chakanwuliu.setVisibility(View.GONE);
            }
            tv_chakanwuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same logistics target as the multi-address branch, keyed by the
                    // version id.
                    OrderExpressActivity.goToThisActivity(context
                            , makeVersionVoBean.getId() + "", 2);
                }
            });
        }

    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates unchanged to the base adapter, which inflates the layout passed to the
        // constructor.
        return super.onCreateViewHolder(parent, viewType);
    }

}
