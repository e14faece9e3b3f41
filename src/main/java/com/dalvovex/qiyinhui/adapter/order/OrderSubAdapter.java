/*
 * Renders each product line of one order as a row, reading order-level state from the
 * OrderBean.DataBean given at construction and per-product values from the row item. convert picks
 * a layout by two facts about the order: whether its product list is null, and whether its goods
 * type id is 5. Inside each layout, the pay info chooses between the installment, partial and
 * single-payment sections. Row taps open the order detail, the review list or the after-sales
 * screen. The production-schedule label flattens the item's versions into GongqiBean rows, which
 * showGongqiDialog lists in a dialog.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.GongqiBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.ui.me.AfterSalesDetailActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderCheckListActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderSubAdapter extends BaseQuickAdapter<OrderBean.DataBean.ProductDtoBean, BaseViewHolder> {
    Context context;
    /**
     * The parent order shared by every row. convert reads status, pay info and type from it rather
     * than from the item, so all rows of one adapter show the same order-level sections and open
     * the same order id.
     */
    OrderBean.DataBean dataBean;
    Activity activity;

    /**
     * Binds the adapter to one order, so a separate instance is needed for each order shown. The
     * row layout is fixed to item_order_sub.
     */
    public OrderSubAdapter(Context context, Activity activity, OrderBean.DataBean dataBean) {
        super(R.layout.item_order_sub);
        this.context = context;
        this.dataBean = dataBean;
        this.activity = activity;
        // Registers the view with id ll for the library's child-click dispatch, so a listener set
        // through setOnItemChildClickListener receives its taps. The other clickable views below
        // use their own listeners instead.
        addChildClickViewIds(R.id.ll);
    }

    /**
     * Returns the library's count unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Called by the library for each bound row with the product at that position. It fills the
     * image and title, wires the taps, then branches on the order to fill the price area.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.ProductDtoBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // Glide loads the item's image into the row's image view asynchronously, tied to the given
        // context.
        Glide.with(context).load(item.getImage()).into(iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        if (!TextUtils.isEmpty(item.getStoreName())) {
            tvTitle.setText(item.getStoreName());
        } else {
            tvTitle.setText(item.getStoreName());
        }
        LinearLayout llSub = helper.getView(R.id.ll_sub);
        // Tapping the product area opens the order detail with the parent order's id as a string,
        // so every row of the adapter leads to the same order.
        llSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.goToThisActivity(context, dataBean.getId() + "");
            }
        });
        //查看审核
        TextView tvChakan = helper.getView(R.id.tv_chakan);
        tvChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by the item's goods type id. Type 4 always opens the review list in mode
                // 1. Type 2 opens mode 1 when the order's ruleType is 1 and mode 2 otherwise. Any
                // other type does nothing on tap.
                switch (item.getQiliGoodsTypeId()) {
                    case 4:
                        OrderCheckListActivity.goToThisActivity(context, item, 1);
                        break;
                    case 2:
                        if (dataBean.getRuleType() == 1) {
                            OrderCheckListActivity.goToThisActivity(context, item, 1);
                        } else {
                            OrderCheckListActivity.goToThisActivity(context, item, 2);
                        }
                        break;
                }
            }
        });
        //制作工期
        TextView tvZhizuogongqi = helper.getView(R.id.tv_zhizuogongqi);
        // The schedule label is shown only while the order's status name equals the in-production
        // text. A null status name makes equals throw a NullPointerException.
        if (dataBean.getStatusName().equals("制作中")) {
            tvZhizuogongqi.setVisibility(View.VISIBLE);
            tvZhizuogongqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is rebuilt on every tap from the item's current data, so it
                    // reflects the item as it is at tap time rather than at bind time.
                    List<GongqiBean> listGongqi = new ArrayList<>();
                    // Both getMakeVersionVo and each version's getMake must be non-null. An empty
                    // outer list yields a dialog with no rows.
                    for (int i = 0; i < item.getMakeVersionVo().size(); i++) {
                        for (int j = 0; j < item.getMakeVersionVo().get(i).getMake().size(); j++) {
                            GongqiBean gongqiBean = new GongqiBean();
                            // Every row carries the item's arrival date and its version's number,
                            // while the expected date comes from the individual make entry.
                            gongqiBean.setArriveDate(item.getArriveDate());
                            gongqiBean.setNo(item.getMakeVersionVo().get(i).getNo());
                            gongqiBean.setExpectedDate(item.getMakeVersionVo().get(i).getMake().get(j).getExpectedDate());
                            // A version with a single make entry leaves noAddress unset, and a
                            // version with several numbers them from 1. Example: version A with
                            // one make and version B with three give four rows, with A's row
                            // unnumbered and B's rows numbered 1, 2 and 3.
                            if (item.getMakeVersionVo().get(i).getMake().size() > 1) {
                                gongqiBean.setNoAddress(j + 1);
                            }
                            listGongqi.add(gongqiBean);
                        }
                    }
                    showGongqiDialog("制作工期", listGongqi);
                }
            });
        }
        // Top-level split: a null product list selects the first layout family and a non-null one
        // the second. Within each, an order goods type id of 5 selects the finished-goods layout.
        // Unlike the review tap, this test uses the order's type id, not the item's.
        if (dataBean.getProductsList() == null) {
            if (dataBean.getQiliGoodsTypeId() == 5) {
                //成品单
                tvChakan.setVisibility(View.GONE);
                // Finished goods in this branch hide the review label and show the finished-goods
                // price block in its place.
                LinearLayout llChengpindan = helper.getView(R.id.ll_chengpindan);
                llChengpindan.setVisibility(View.VISIBLE);
                TextView tv_item_danjia = helper.getView(R.id.tv_item_danjia);
                double unitPrice = item.getUnitPrice();
                // Whole amounts drop the decimal. 120.0 casts to 120 and compares equal, so it
                // shows ￥120. 120.5 casts to 120 and differs, so it shows ￥120.5. A value beyond
                // int range clamps on the cast, differs, and falls back to the double's own text,
                // such as 3.0E10. The same cast-and-compare step is repeated for every amount
                // below.
                int intValue = (int) unitPrice;
                if (unitPrice == intValue) {
                    tv_item_danjia.setText("￥" + intValue);
                } else {
                    tv_item_danjia.setText("￥" + unitPrice);
                }
                TextView tv_item_num = helper.getView(R.id.tv_item_num);
                // The count is the order's total quantity, not the item's, so every row of the
                // order shows the same figure.
                tv_item_num.setText("共" + dataBean.getTotalNum() + "件");
                TextView tv_item_zongjia = helper.getView(R.id.tv_item_zongjia);
                // The row total here is the item's price. The branch with a product list uses
                // getTotalPrice instead.
                double price = item.getPrice();
                int intValue2 = (int) price;
                if (price == intValue2) {
                    tv_item_zongjia.setText("￥" + intValue2);
                } else {
                    tv_item_zongjia.setText("￥" + price);
                }
                // An installment is detected by the installment word appearing in the text.
                // getPayInfo must be non-null on every path through this method. This block hides
                // the single-payment block and shows the first and last payment amounts.
                if (!TextUtils.isEmpty(dataBean.getPayInfo().getIsInstallment()) && dataBean.getPayInfo().getIsInstallment().contains("分期")) {//分期
                    helper.getView(R.id.ll_weifenpi).setVisibility(View.GONE);
                    LinearLayout ll_fenqi = helper.getView(R.id.ll_fenqi);
                    ll_fenqi.setVisibility(View.VISIBLE);
                    TextView tv_shoukuan = helper.getView(R.id.tv_shoukuan);
                    double firstPrice = dataBean.getPayInfo().getFirstPrice();
                    int intValue1 = (int) firstPrice;
                    if (firstPrice == intValue1) {
                        tv_shoukuan.setText("¥" + intValue1);
                    } else {
                        tv_shoukuan.setText("¥" + firstPrice);
                    }
                    TextView tv_weikuan = helper.getView(R.id.tv_weikuan);
                    double lastPrice = dataBean.getPayInfo().getLastPrice();
                    int intValue3 = (int) lastPrice;
                    if (lastPrice == intValue3) {
                        tv_weikuan.setText("¥" + intValue3);
                    } else {
                        tv_weikuan.setText("¥" + lastPrice);
                    }
                    // Colour marks the payment that is due. While isPayEnd is the string false,
                    // the first payment is red and the last grey; any other value reverses them. A
                    // null isPayEnd throws here.
                    if (dataBean.getIsPayEnd().equals("false")) {
                        TextView tv_shoukuan_title = helper.getView(R.id.tv_shoukuan_title);
                        tv_shoukuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_shoukuan.setTextColor(context.getResources().getColor(R.color.red_text));
                        TextView tv_weikuan_title = helper.getView(R.id.tv_weikuan_title);
                        tv_weikuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_weikuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                    } else {
                        TextView tv_shoukuan_title = helper.getView(R.id.tv_shoukuan_title);
                        tv_shoukuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_shoukuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                        TextView tv_weikuan_title = helper.getView(R.id.tv_weikuan_title);
                        tv_weikuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_weikuan.setTextColor(context.getResources().getColor(R.color.red_text));
                    }
                }
                // The partial flag is the string 1. This check runs after the installment block,
                // so both sections can end up visible at once. It shows lprice in tv_daifu and
                // partialMoney in tv_yifu.
                if (!TextUtils.isEmpty(dataBean.getPayInfo().getIsPartial()) && dataBean.getPayInfo().getIsPartial().equals("1")) {//分笔
                    helper.getView(R.id.ll_weifenpi).setVisibility(View.GONE);
                    helper.getView(R.id.ll_fenbi).setVisibility(View.VISIBLE);
                    TextView tv_daifu = helper.getView(R.id.tv_daifu);
                    double lprice = dataBean.getPayInfo().getLprice();
                    int intValue1 = (int) lprice;
                    if (lprice == intValue1) {
                        tv_daifu.setText("¥" + intValue1);
                    } else {
                        tv_daifu.setText("¥" + lprice);
                    }
                    TextView tv_yifu = helper.getView(R.id.tv_yifu);
                    double partialMoney = dataBean.getPayInfo().getPartialMoney();
                    int i = (int) partialMoney;
                    if (partialMoney == i) {
                        tv_yifu.setText("¥" + i);
                    } else {
                        tv_yifu.setText("¥" + partialMoney);
                    }
                }
            } else {
                // Non-finished-goods orders fill the same partial section, but tv_yifu shows
                // getAllPartialMoney rather than getPartialMoney.
                if (!TextUtils.isEmpty(dataBean.getPayInfo().getIsPartial()) && dataBean.getPayInfo().getIsPartial().equals("1")) {//分笔
                    helper.getView(R.id.ll_weifenpi).setVisibility(View.GONE);
                    helper.getView(R.id.ll_fenbi).setVisibility(View.VISIBLE);
                    TextView tv_daifu = helper.getView(R.id.tv_daifu);
                    double lprice = dataBean.getPayInfo().getLprice();
                    int intValue1 = (int) lprice;
                    if (lprice == intValue1) {
                        tv_daifu.setText("¥" + intValue1);
                    } else {
                        tv_daifu.setText("¥" + lprice);
                    }
                    TextView tv_yifu = helper.getView(R.id.tv_yifu);
                    double allPartialMoney = dataBean.getPayInfo().getAllPartialMoney();
                    int intValue = (int) allPartialMoney;
                    if (allPartialMoney == intValue) {
                        tv_yifu.setText("¥" + intValue);
                    } else {
                        tv_yifu.setText("¥" + allPartialMoney);
                    }
                    dataBean.getPayInfo().getAllPay();
                }
                // Installment amounts and colouring follow the same rules as in the finished-goods
                // branch above.
                if (!TextUtils.isEmpty(dataBean.getPayInfo().getIsInstallment()) && dataBean.getPayInfo().getIsInstallment().contains("分期")) {//分期
                    helper.getView(R.id.ll_weifenpi).setVisibility(View.GONE);
                    LinearLayout ll_fenqi = helper.getView(R.id.ll_fenqi);
                    ll_fenqi.setVisibility(View.VISIBLE);
                    TextView tv_shoukuan = helper.getView(R.id.tv_shoukuan);
                    double firstPrice = dataBean.getPayInfo().getFirstPrice();
                    int intValue1 = (int) firstPrice;
                    if (firstPrice == intValue1) {
                        tv_shoukuan.setText("¥" + intValue1);
                    } else {
                        tv_shoukuan.setText("¥" + firstPrice);
                    }
                    TextView tv_weikuan = helper.getView(R.id.tv_weikuan);
                    double lastPrice = dataBean.getPayInfo().getLastPrice();
                    int intValue = (int) lastPrice;
                    if (lastPrice == intValue) {
                        tv_weikuan.setText("¥" + intValue);
                    } else {
                        tv_weikuan.setText("¥" + lastPrice);
                    }
                    if (dataBean.getIsPayEnd().equals("false")) {
                        TextView tv_shoukuan_title = helper.getView(R.id.tv_shoukuan_title);
                        tv_shoukuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_shoukuan.setTextColor(context.getResources().getColor(R.color.red_text));
                        TextView tv_weikuan_title = helper.getView(R.id.tv_weikuan_title);
                        tv_weikuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_weikuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                    } else {
                        TextView tv_shoukuan_title = helper.getView(R.id.tv_shoukuan_title);
                        tv_shoukuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_shoukuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                        TextView tv_weikuan_title = helper.getView(R.id.tv_weikuan_title);
                        tv_weikuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_weikuan.setTextColor(context.getResources().getColor(R.color.red_text));
                    }
                }
                // Single payment applies only when the installment text is empty or contains the
                // full-payment word, and the partial flag is empty or 0. Example: an empty
                // installment text with partial flag 0 shows the single block and hides both split
                // sections, while partial flag 1 skips this block.
                if ((TextUtils.isEmpty(dataBean.getPayInfo().getIsInstallment()) || dataBean.getPayInfo().getIsInstallment().contains("全款")) &&
                        (TextUtils.isEmpty(dataBean.getPayInfo().getIsPartial()) || dataBean.getPayInfo().getIsPartial().equals("0"))) {//一次付款
                    LinearLayout ll_fenbi = helper.getView(R.id.ll_fenbi);
                    LinearLayout ll_qfenqi = helper.getView(R.id.ll_fenqi);
                    ll_fenbi.setVisibility(View.GONE);
                    ll_qfenqi.setVisibility(View.GONE);
                    helper.getView(R.id.ll_weifenpi).setVisibility(View.VISIBLE);
                    TextView tv_price = helper.getView(R.id.tv_price);
                    // The single-payment amount is the item's price, not the order total.
                    double price = item.getPrice();
                    int intValue = (int) price;
                    if (price == intValue) {
                        tv_price.setText("¥" + intValue);
                    } else {
                        tv_price.setText("¥" + price);
                    }
                }
                // A price-change record with spreadType -1 switches the price area to a difference
                // view. tv_price is overwritten with the order's totalPrice, replacing the item
                // price set just above. Any other spreadType, or a null record, leaves the earlier
                // price in place.
                if (dataBean.getIsUpdateOrderDto() != null) {
                    if (dataBean.getIsUpdateOrderDto().getSpreadType() == -1) {
                        helper.getView(R.id.tv_price_name).setVisibility(View.VISIBLE);
                        TextView tv_price = helper.getView(R.id.tv_price);
                        double totalPrice = dataBean.getTotalPrice();
                        int i = (int) totalPrice;
                        if (totalPrice == i) {
                            tv_price.setText("¥" + i);
                        } else {
                            tv_price.setText("¥" + totalPrice);
                        }
                        // The original total comes from the price-change record's srcTotal and is
                        // shown beside the current price.
                        helper.getView(R.id.tv_yuanjia_name).setVisibility(View.VISIBLE);
                        TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
                        tv_yuanjia.setVisibility(View.VISIBLE);
                        double srcTotal = dataBean.getIsUpdateOrderDto().getSrcTotal();
                        int i1 = (int) srcTotal;
                        if (srcTotal == i1) {
                            tv_yuanjia.setText("¥" + i1);
                        } else {
                            tv_yuanjia.setText("¥" + srcTotal);
                        }

                        //补差价
                        LinearLayout ll_buchajia = helper.getView(R.id.ll_buchajia);
                        ll_buchajia.setVisibility(View.VISIBLE);
                        //现价
                        TextView tv_xianjia = helper.getView(R.id.tv_xianjia);
                        double nowTotal = dataBean.getIsUpdateOrderDto().getNowTotal();
                        int i2 = (int) nowTotal;
                        if (nowTotal == i2) {
                            tv_xianjia.setText("¥" + i2);
                        } else {
                            tv_xianjia.setText("¥" + nowTotal);
                        }
                        //补差价
                        TextView tv_buchajia = helper.getView(R.id.tv_buchajia);
                        double spreadMoney = dataBean.getIsUpdateOrderDto().getSpreadMoney();
                        int i3 = (int) spreadMoney;
                        if (spreadMoney == i3) {
                            tv_buchajia.setText("¥" + i3);
                        } else {
                            tv_buchajia.setText("¥" + spreadMoney);
                        }
                        //待补差价
                        TextView tv_tips = helper.getView(R.id.tv_tips);
                        if (dataBean.getIsUpdateOrderDto().getSpreadType() == -1) {
                            tv_tips.setVisibility(View.VISIBLE);
                            // Sets the tip text stating that the price difference is awaiting the
                            // user's payment.
                            tv_tips.setText("待用户补差价");
                        }
                    }
                }
            }
        } else {
            // With a product list present, finished goods show the unit price, the order's count
            // and the item's total price. This branch does not set the finished-goods block's
            // visibility, so that block keeps its current state.
            if (dataBean.getQiliGoodsTypeId() == 5) {
                tvChakan.setVisibility(View.GONE);
                TextView tv_item_danjia = helper.getView(R.id.tv_item_danjia);
                double unitPrice = item.getUnitPrice();
                int intValue = (int) unitPrice;
                if (unitPrice == intValue) {
                    tv_item_danjia.setText("￥" + intValue);
                } else {
                    tv_item_danjia.setText("￥" + unitPrice);
                }
                TextView tv_item_num = helper.getView(R.id.tv_item_num);
                tv_item_num.setText("共" + dataBean.getTotalNum() + "件");
                TextView tv_item_zongjia = helper.getView(R.id.tv_item_zongjia);
                double totalPrice = item.getTotalPrice();
                int intValue2 = (int) totalPrice;
                if (totalPrice == intValue2) {
                    tv_item_zongjia.setText("￥" + intValue2);
                } else {
                    tv_item_zongjia.setText("￥" + totalPrice);
                }
                TextView tvShenqingshouhou = helper.getView(R.id.tv_shenqingshouhou);
                // The after-sales button shows only when mergeType is 0, the order status is not 8
                // and paid is non-zero. This branch never hides it.
                if (dataBean.getMergeType() == 0 && dataBean.get_status() != 8 && dataBean.getMergeType() != 9 && dataBean.getPaid() != 0)
                    tvShenqingshouhou.setVisibility(View.VISIBLE);
                // The listener is attached even while the button stays hidden. A tap opens
                // after-sales with the order id as a string and the order's creation time.
                tvShenqingshouhou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AfterSalesDetailActivity.goToThisActivity(context, dataBean.getId() + "", dataBean.getCreateTime());
                    }
                });
                // The installment section follows the same rules as in the first branch.
                if (!TextUtils.isEmpty(dataBean.getPayInfo().getIsInstallment()) && dataBean.getPayInfo().getIsInstallment().contains("分期")) {//分期
                    helper.getView(R.id.ll_weifenpi).setVisibility(View.GONE);
                    LinearLayout ll_fenqi = helper.getView(R.id.ll_fenqi);
                    ll_fenqi.setVisibility(View.VISIBLE);
                    TextView tv_shoukuan = helper.getView(R.id.tv_shoukuan);
                    double firstPrice = dataBean.getPayInfo().getFirstPrice();
                    int intValue1 = (int) firstPrice;
                    if (firstPrice == intValue1) {
                        tv_shoukuan.setText("¥" + intValue1);
                    } else {
                        tv_shoukuan.setText("¥" + firstPrice);
                    }
                    TextView tv_weikuan = helper.getView(R.id.tv_weikuan);
                    double lastPrice = dataBean.getPayInfo().getLastPrice();
                    int intValue3 = (int) lastPrice;
                    if (lastPrice == intValue3) {
                        tv_weikuan.setText("¥" + intValue3);
                    } else {
                        tv_weikuan.setText("¥" + lastPrice);
                    }
                    if (dataBean.getIsPayEnd().equals("false")) {
                        TextView tv_shoukuan_title = helper.getView(R.id.tv_shoukuan_title);
                        tv_shoukuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_shoukuan.setTextColor(context.getResources().getColor(R.color.red_text));
                        TextView tv_weikuan_title = helper.getView(R.id.tv_weikuan_title);
                        tv_weikuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_weikuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                    } else {
                        TextView tv_shoukuan_title = helper.getView(R.id.tv_shoukuan_title);
                        tv_shoukuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_shoukuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                        TextView tv_weikuan_title = helper.getView(R.id.tv_weikuan_title);
                        tv_weikuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_weikuan.setTextColor(context.getResources().getColor(R.color.red_text));
                    }
                }
                // The partial section here shows getPartialMoney in tv_yifu, as in the first
                // finished-goods branch.
                if (!TextUtils.isEmpty(dataBean.getPayInfo().getIsPartial()) && dataBean.getPayInfo().getIsPartial().equals("1")) {//分笔
                    helper.getView(R.id.ll_weifenpi).setVisibility(View.GONE);
                    helper.getView(R.id.ll_fenbi).setVisibility(View.VISIBLE);
                    TextView tv_daifu = helper.getView(R.id.tv_daifu);
                    double lprice = dataBean.getPayInfo().getLprice();
                    int intValue1 = (int) lprice;
                    if (lprice == intValue1) {
                        tv_daifu.setText("¥" + intValue1);
                    } else {
                        tv_daifu.setText("¥" + lprice);
                    }
                    TextView tv_yifu = helper.getView(R.id.tv_yifu);
                    double partialMoney = dataBean.getPayInfo().getPartialMoney();
                    int intValue4 = (int) partialMoney;
                    if (partialMoney == intValue4) {
                        tv_yifu.setText("¥" + intValue4);
                    } else {
                        tv_yifu.setText("¥" + partialMoney);
                    }
                }
            } else {
                // Customised orders with a product list use their own after-sales button under the
                // same visibility rule. They always show the single-payment block with the item's
                // price and ignore the installment and partial flags.
                TextView tvDingzhiShenqingshouhou = helper.getView(R.id.tv_dingzhi_shenqingshouhou);
                if (dataBean.getMergeType() == 0 && dataBean.get_status() != 8 && dataBean.getMergeType() != 9 && dataBean.getPaid() != 0)
                    tvDingzhiShenqingshouhou.setVisibility(View.VISIBLE);
                tvDingzhiShenqingshouhou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AfterSalesDetailActivity.goToThisActivity(context, dataBean.getId() + "", dataBean.getCreateTime());
                    }
                });
                LinearLayout ll_fenbi = helper.getView(R.id.ll_fenbi);
                LinearLayout ll_qfenqi = helper.getView(R.id.ll_fenqi);
                ll_fenbi.setVisibility(View.GONE);
                ll_qfenqi.setVisibility(View.GONE);
                helper.getView(R.id.ll_weifenpi).setVisibility(View.VISIBLE);
                TextView tv_price = helper.getView(R.id.tv_price);
                double price = item.getPrice();
                int intValue = (int) price;
                if (price == intValue) {
                    tv_price.setText("¥" + intValue);
                } else {
                    tv_price.setText("¥" + price);
                }
            }
        }
    }

    /**
     * Builds the schedule dialog from the given title and rows. The close icon dismisses it, and
     * the rows are shown in a vertical RecyclerView. showDialog is called last, after the list and
     * listeners are in place.
     */
    private void showGongqiDialog(String title, List<GongqiBean> listGongqi) {
        DialogUtils dialogUtils = new DialogUtils(context, R.layout.layout_zhizuogongqi_dialog);
        View view = dialogUtils.getView();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivClose = view.findViewById(R.id.iv);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView rvGongqi = view.findViewById(R.id.recyclerview);
        rvGongqi.setVisibility(View.VISIBLE);
        rvGongqi.setLayoutManager(new LinearLayoutManager(context));
        // A fresh schedule adapter is created for each dialog, so no row state carries over
        // between openings.
        ZhiZuoGongQiSubAdapter zhiZuoGongQiSubAdapter = new ZhiZuoGongQiSubAdapter(context);
        rvGongqi.setAdapter(zhiZuoGongQiSubAdapter);
        zhiZuoGongQiSubAdapter.setNewData(listGongqi);
        // Any child click registered by the schedule adapter redraws all of its rows; the click
        // position is not used.
        zhiZuoGongQiSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.notifyDataSetChanged();
            }
        });

        dialogUtils.showDialog();
    }


    /**
     * Creates holders through the library unchanged.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
