/*
 * Shows the payment details for one order, fetched through the presenter, and requires the user to
 * attach pictures before confirming the payment. onCreate reads the intent extras and initData
 * requests the details. onNext fills the views, works out the amounts and builds the picture grid.
 * A picked set of pictures in onActivityResult is uploaded one file per request, and
 * onUploadPicNext counts the successes. The submit button sends a confirmation only once every
 * selected picture has uploaded. The picture state is shared between these callbacks: list,
 * mAlbumFiles, listImgUrl, picNum, selectPicNum and isUpLoadFinish.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.jiesuan.PublicPayAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.PublicPayContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.jiesuan.OrderPayPublicInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.presenter.jiesuan.PublicPayPresenter;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.view.Glide4Engine;
import com.dalvovex.qiyinhui.view.TitleView;
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 对公转账
 */
public class PublicPayActivity extends BaseActivity<PublicPayPresenter> implements PublicPayContract.View {
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_zhuyishixiang)
    TextView tvZhuyishixiang;
    @BindView(R.id.tv_dingdanbianhao)
    TextView tvDingdanbianhao;
    @BindView(R.id.tv_gongsiming)
    TextView tvGongsiming;
    @BindView(R.id.tv_kaihuhang)
    TextView tvKaihuhang;
    @BindView(R.id.tv_yinhangzhanghu)
    TextView tvYinhangzhanghu;
    @BindView(R.id.tv_duigongzhanghu)
    TextView tvDuigongzhanghu;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_shuihao)
    TextView tvShuihao;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_genghuanfangshi)
    TextView tvGenghuanfangshi;
    @BindView(R.id.tv_lijizhifu)
    TextView tvLijizhifu;
    @BindView(R.id.tv_fukuanfangshi)
    TextView tvFukuanfangshi;
    @BindView(R.id.tv_dangqiankuanxiang)
    TextView tvDangqiankuanxiang;
    @BindView(R.id.tv_shoukuan_jine)
    TextView tvShoukuanJine;
    @BindView(R.id.tv_shoukuan_zhuangtai)
    TextView tvShoukuanZhuangtai;
    @BindView(R.id.tv_weikuan_jine)
    TextView tvWeikuanJine;
    @BindView(R.id.tv_weikuan_zhuangtai)
    TextView tvWeikuanZhuangtai;
    @BindView(R.id.tv_fenpi_remark)
    TextView tvFenpiRemark;
    @BindView(R.id.tv_yifu)
    TextView tvYifu;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.tv_zhifujine)
    TextView tvZhifujine;
    @BindView(R.id.ll_fukuanxinxi)
    LinearLayout llFukuanxinxi;
    @BindView(R.id.ll_weikuan)
    LinearLayout llWeikuan;
    @BindView(R.id.ll_shoukuan)
    LinearLayout llShoukuan;
    @BindView(R.id.ll_zhifujine)
    LinearLayout llZhifujine;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_dangqiankuanxiang)
    LinearLayout llDangqiankuanxiang;
    @BindView(R.id.ll_dingdanbianhao)
    LinearLayout llDingdanbianhao;
    @BindView(R.id.ll_shangpin)
    LinearLayout llShangpin;
    @BindView(R.id.ll_fuzhi_gongsiming)
    LinearLayout llFuzhiGongsiming;
    @BindView(R.id.ll_fuzhi_kaihuhang)
    LinearLayout llFuzhiKaihuhang;
    @BindView(R.id.ll_fuzhi_yinhangzhanghu)
    LinearLayout llFuzhiYinhangzhanghu;
    @BindView(R.id.ll_fuzhi_duigongzhanghu)
    LinearLayout llFuzhiDuigongzhanghu;
    @BindView(R.id.ll_fuzhi_beizhu)
    LinearLayout llFuzhiBeizhu;
    @BindView(R.id.ll_fuzhi_shuihao)
    LinearLayout llFuzhiShuihao;
    @BindView(R.id.ll_fuzhi_dianhua)
    LinearLayout llFuzhiDianhua;
    @BindView(R.id.ll_fuzhi_dizhi)
    LinearLayout llFuzhiDizhi;
    @BindView(R.id.ll_benci)
    LinearLayout llBenci;
    /**
     * Replaced with a new instance on every checkQuanXian call, bound to this activity.
     */
    RxPermissions rxPermissions;

    private Unbinder mUnBinder;
    /**
     * Created with this activity as its view, so the presenter's results come back through the
     * onNext, onUploadPicNext and confirm callbacks below.
     */
    private PublicPayContract.Presenter mPresenter = new PublicPayPresenter(this);

    PublicPayAdapter adapter;
    /**
     * Stays null until onNext gets a response with status 200; the submit handler reads partial
     * money, spread price and order id from it.
     */
    OrderPayPublicInfoBean orderPayPublicInfoBean;
    /**
     * onCreate overwrites this default with the "id" extra, which is null if the caller did not
     * put that extra.
     */
    String id = "";//订单号
    String spreadPrice;//推广单结算金额
    String strPaytype = "";
    /**
     * Only the value 1 takes the spread path in initData and on submit; any other value takes the
     * ordinary confirm path.
     */
    int from;//0-普通对公转账 1-推广
    boolean isFenqiSeclect = false;
    /**
     * Local paths of the selected pictures followed by one empty-string entry; showSeclectedPic
     * skips empty entries, and both initRecyclerView and onActivityResult append that trailing
     * empty entry.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Kept in step with list by index on delete and replaced as a whole by each new selection.
     */
    List<LocalFile> mAlbumFiles = new ArrayList<>();
    /**
     * picNum, selectPicNum and isUpLoadFinish work together: after a selection of 3, selectPicNum
     * is 3 and picNum is 0; each successful upload adds 1, and isUpLoadFinish becomes true when
     * picNum reaches 3.
     */
    int picNum;//上传成功的图片数量
    int selectPicNum;
    boolean isUpLoadFinish;//是否上传完成
    /**
     * Null until the first RESULT_OK selection; URLs are appended in the order that upload
     * responses arrive, not the order the files were picked.
     */
    List<String> listImgUrl;
    /**
     * Set from the order data in onNext; when true, submit adds the partial flag and amount to the
     * request.
     */
    boolean isPartial;//是否分次支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set and bound before the title bar and listeners below touch any
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_pay);
        mUnBinder = ButterKnife.bind(this);
        // The extras must be read before initView and initData, because the click handlers and the
        // info request use id, strPaytype, isFenqiSeclect, from and spreadPrice.
        id = getIntent().getStringExtra("id");
        strPaytype = getIntent().getStringExtra("strPaytype");
        isFenqiSeclect = getIntent().getBooleanExtra("isFenqiSeclect", false);
        from = getIntent().getIntExtra("from", 0);
        spreadPrice = getIntent().getStringExtra("spreadPrice");
        titlebar.setTitle("对公转账");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The left button reuses a right-pointing image turned 180 degrees.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        initView();
        initData();
    }

    private void initView() {
        // Opens PublicPayDialogActivity for the same order id.
        tvZhuyishixiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicPayDialogActivity.goToThisActivity(mContext, id);
            }
        });
        tvGenghuanfangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the current activity through AppManager.
                AppManager.getAppManager().finishActivity();
            }
        });
        tvLijizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the upload state, so a user whose uploads have not yet succeeded
                // sees this toast even while uploads are running.
                if (picNum == 0) {
                    ToastManager.showToast("请至少上传1张图片");
                    return;
                }
                // Example: 2 pictures picked and 1 uploaded gives picNum 1 and selectPicNum 2, so
                // isUpLoadFinish is false and only the waiting toast shows.
                if (!isUpLoadFinish) {
                    ToastManager.showToast("图片上传中，请稍候。。。");
                } else {
                    RequestPayBean requestPayBean = new RequestPayBean();
                    // The partial fields are added on both the spread path and the ordinary path.
                    if (isPartial) {//分次付款
                        requestPayBean.setIsPartial(1);
                        requestPayBean.setPartialMoney(orderPayPublicInfoBean.getData().getPartialMoney() + "");
                    }
                    // The spread path takes its amount and order id from the loaded details, not
                    // from the intent, so it needs a prior successful onNext.
                    if (from == 1) {//推广
                        requestPayBean.setSpreadPrice(orderPayPublicInfoBean.getData().getSpreadPrice());
                        requestPayBean.setSpreadImgs(listImgUrl);
                        requestPayBean.setOrderId(orderPayPublicInfoBean.getData().getUpdateOrderId());
                        mPresenter.spreadPaypublic(requestPayBean);
                    } else {//普通对公转账
                        // Concatenating the boolean with an empty string sends the text "true" or
                        // "false".
                        requestPayBean.setIsInstallment(isFenqiSeclect + "");
                        requestPayBean.setPayType(strPaytype);
                        requestPayBean.setOrderId(id);
                        requestPayBean.setImages(listImgUrl);
                        mPresenter.orderPayPublicConfirm(requestPayBean);
                    }
                }
            }
        });

        initCopyClick();
    }

    /**
     * Asks the presenter for the order's payment details; the answer arrives in onNext. The id
     * goes in as uni with a fixed "public" paytype, and spreadPrice is sent only when from is 1.
     */
    private void initData() {
        RequestPayBean requestPayBean = new RequestPayBean();
        requestPayBean.setUni(id);
        requestPayBean.setPaytype("public");
        requestPayBean.setIsInstallment(isFenqiSeclect + "");
        if (from == 1) {
            requestPayBean.setSpreadPrice(spreadPrice);
        }
        mPresenter.orderPayPublicInfo(requestPayBean);
    }

    /**
     * Starts this screen without a spreadPrice extra, so spreadPrice is null in onCreate. A
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity to work.
     */
    public static void goToThisActivity(Context context, String id, String strPaytype, boolean isFenqiSeclect, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, PublicPayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("strPaytype", strPaytype);
        intent.putExtra("isFenqiSeclect", isFenqiSeclect);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but also passes spreadPrice, which initData forwards only when
     * from is 1.
     */
    public static void goToThisActivity(Context context, String id, String strPaytype, boolean isFenqiSeclect, int from, String spreadPrice) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, PublicPayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("strPaytype", strPaytype);
        intent.putExtra("isFenqiSeclect", isFenqiSeclect);
        intent.putExtra("from", from);
        intent.putExtra("spreadPrice", spreadPrice);
        context.startActivity(intent);
    }

    @Override
    public void onNext(OrderPayPublicInfoBean orderPayPublicInfoBean) {
        if (orderPayPublicInfoBean.getStatus() == 200) {
            this.orderPayPublicInfoBean = orderPayPublicInfoBean;
            tvDingdanbianhao.setText(orderPayPublicInfoBean.getData().getStoreOrder().getOrderId());
            tvGongsiming.setText(orderPayPublicInfoBean.getData().getName());
            tvKaihuhang.setText(orderPayPublicInfoBean.getData().getBank());
            tvDuigongzhanghu.setText(orderPayPublicInfoBean.getData().getOfPublicName());
            tvBeizhu.setText(orderPayPublicInfoBean.getData().getRemarks());
            tvShuihao.setText(orderPayPublicInfoBean.getData().getDuty());
            tvDianhua.setText(orderPayPublicInfoBean.getData().getPhone());
            tvDizhi.setText(orderPayPublicInfoBean.getData().getAddress());

            if (orderPayPublicInfoBean.getData().getIsFirst() == 0) {//全款支付
                tvFukuanfangshi.setText("全款支付");
                tvDangqiankuanxiang.setText("尾款");
                // The rate-based split is used only when both ispay and isUrgent are 0; otherwise
                // the amounts come from stored prices.
                if (orderPayPublicInfoBean.getData().getIspay() == 0 && orderPayPublicInfoBean.getData().getStoreOrder().getIsUrgent() == 0) {
                    // rate is treated as a percentage of the total: rate 30 and total 1000 give
                    // 300.0, and the remainder below gives 700.0.
                    double shoukuanJine = orderPayPublicInfoBean.getData().getRate() / 100.0 * orderPayPublicInfoBean.getData().getStoreOrder().getTotalPrice();
                    // The int cast truncates, so it equals the double only when there is no
                    // fractional part: 300.0 shows as "300", while rate 50 and total 1001 give
                    // 500.5, which shows as "500.5".
                    int count = (int) (shoukuanJine);
                    if (shoukuanJine == count) {//如果除没有小数，则显示整数
                        tvShoukuanJine.setText(count + "");
                    } else {//有小数则显示小数
                        tvShoukuanJine.setText(shoukuanJine + "");
                    }
                    double weikuanJine = (100.0 - orderPayPublicInfoBean.getData().getRate()) / 100.0 * orderPayPublicInfoBean.getData().getStoreOrder().getTotalPrice();
                    int count2 = (int) (weikuanJine);
                    if (weikuanJine == count2) {//如果除没有小数，则显示整数
                        tvWeikuanJine.setText(count2 + "");
                    } else {//有小数则显示小数
                        tvWeikuanJine.setText(weikuanJine + "");
                    }
                } else {
                    // With no parent order, the amount view keeps whatever text it had.
                    if (orderPayPublicInfoBean.getData().getParentOrder() != null) {
                        if (orderPayPublicInfoBean.getData().getParentOrder().getPayPrice() == (int) orderPayPublicInfoBean.getData().getParentOrder().getPayPrice()) {
                            tvShoukuanJine.setText("￥" + (int) orderPayPublicInfoBean.getData().getParentOrder().getPayPrice());
                        } else {
                            tvShoukuanJine.setText("￥" + orderPayPublicInfoBean.getData().getParentOrder().getPayPrice());
                        }
                    }
                    // In this branch the total is shown as-is, with no whole-number trimming, and
                    // the status label is hidden.
                    tvWeikuanJine.setText("￥" + orderPayPublicInfoBean.getData().getStoreOrder().getTotalPrice());
                    tvWeikuanZhuangtai.setVisibility(View.GONE);
                }
            } else {
                // getIsInstallment must be non-null here, because equals is called on it directly.
                if (orderPayPublicInfoBean.getData().getStoreOrder().getIsInstallment().equals("true")) {//分期付款
                    llDangqiankuanxiang.setVisibility(View.VISIBLE);
                    llShoukuan.setVisibility(View.VISIBLE);
                    llWeikuan.setVisibility(View.VISIBLE);
                    tvFenpiRemark.setVisibility(View.VISIBLE);
                    tvFukuanfangshi.setText("分期付 （首款30%，尾款70%）");
                    // isFirst 1 shows the first-payment state; any other nonzero value hides that
                    // row and shows the later state.
                    if (orderPayPublicInfoBean.getData().getIsFirst() == 1) {
                        tvDangqiankuanxiang.setText("首款");
                        tvShoukuanZhuangtai.setText("（待付）");
                    } else {
                        llShoukuan.setVisibility(View.GONE);
                        tvDangqiankuanxiang.setText("尾款");
                        tvShoukuanZhuangtai.setText("（已付）");
                    }
                    // Same rate split and whole-number display as the branch above, applied when
                    // nothing has been paid and the order is not urgent.
                    if (orderPayPublicInfoBean.getData().getIspay() == 0 && orderPayPublicInfoBean.getData().getStoreOrder().getIsUrgent() == 0) {
                        double shoukuanJine = orderPayPublicInfoBean.getData().getRate() / 100.0 * orderPayPublicInfoBean.getData().getStoreOrder().getTotalPrice();
                        int count = (int) (shoukuanJine);
                        if (shoukuanJine == count) {//如果除没有小数，则显示整数
                            tvShoukuanJine.setText(count + "");
                        } else {//有小数则显示小数
                            tvShoukuanJine.setText(shoukuanJine + "");
                        }
                        double weikuanJine = (100.0 - orderPayPublicInfoBean.getData().getRate()) / 100.0 * orderPayPublicInfoBean.getData().getStoreOrder().getTotalPrice();
                        int count2 = (int) (weikuanJine);
                        if (weikuanJine == count2) {//如果除没有小数，则显示整数
                            tvWeikuanJine.setText(count2 + "");
                        } else {//有小数则显示小数
                            tvWeikuanJine.setText(weikuanJine + "");
                        }
                    } else {
                        // Otherwise the stored payPrice is shown and the rest is total minus
                        // payPrice: total 1000 and payPrice 300 leave 700.
                        tvShoukuanJine.setText(orderPayPublicInfoBean.getData().getStoreOrder().getPayPrice() + "");
                        tvWeikuanJine.setText((orderPayPublicInfoBean.getData().getStoreOrder().getTotalPrice() - orderPayPublicInfoBean.getData().getStoreOrder().getPayPrice()) + "");
                    }
                } else {
                    // Without installments the split rows are hidden and one amount is shown:
                    // payPrice when isUrgent is 0, the total price otherwise.
                    llDangqiankuanxiang.setVisibility(View.GONE);
                    llShoukuan.setVisibility(View.GONE);
                    llWeikuan.setVisibility(View.GONE);
                    tvFenpiRemark.setVisibility(View.GONE);
                    llZhifujine.setVisibility(View.VISIBLE);
                    if (orderPayPublicInfoBean.getData().getStoreOrder().getIsUrgent() == 0) {
                        tvZhifujine.setText("¥" + orderPayPublicInfoBean.getData().getStoreOrder().getPayPrice());
                    } else {
                        tvZhifujine.setText("¥" + orderPayPublicInfoBean.getData().getStoreOrder().getTotalPrice());
                    }
                    tvFukuanfangshi.setText("全款支付");
                }
            }
            //是否分次支付
            if (orderPayPublicInfoBean.getData().getStoreOrder().getIsPartial() == 1) {
                // Recomputed on every successful response, so the submit handler always follows
                // the most recent details.
                isPartial = true;
                llBenci.setVisibility(View.VISIBLE);
                // The same int-cast test is used to drop a zero fraction: 200.0 shows as 200, and
                // 200.5 stays as it is.
                if (orderPayPublicInfoBean.getData().getPartialMoney() == (int) orderPayPublicInfoBean.getData().getPartialMoney()) {
                    tvYifu.setText("本次支付金额：¥" + (int) orderPayPublicInfoBean.getData().getPartialMoney());
                } else {
                    tvYifu.setText("本次支付金额：¥" + orderPayPublicInfoBean.getData().getPartialMoney());
                }
                if (orderPayPublicInfoBean.getData().getLastPrice() == (int) orderPayPublicInfoBean.getData().getLastPrice()) {
                    tvShengyu.setText("，剩余待付：¥" + (int) orderPayPublicInfoBean.getData().getLastPrice());
                } else {
                    tvShengyu.setText("，剩余待付：¥" + orderPayPublicInfoBean.getData().getLastPrice());
                }
            } else {
                isPartial = false;
                llBenci.setVisibility(View.GONE);
            }
            // The picture grid and its adapter exist only after a successful details response;
            // onActivityResult notifies that adapter.
            rv.setVisibility(View.VISIBLE);
            initRecyclerView();

        } else {
            if (!TextUtils.isEmpty(orderPayPublicInfoBean.getMsg())) {
                ToastManager.showToast(orderPayPublicInfoBean.getMsg());
            }
        }
    }

    private void initRecyclerView() {
        // Four columns that scroll vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        adapter = new PublicPayAdapter(mContext, list);
        rv.setAdapter(adapter);
        // Seeds the grid with the empty trailing entry before any picture has been picked.
        list.add("");
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id: delete, preview and add.
                switch (view.getId()) {
                    case R.id.ll_delete://删除某张图片
                        // list.remove(Object) removes the first equal element, so with duplicate
                        // paths the first match goes. mAlbumFiles is trimmed by the same position.
                        list.remove(list.get(position));
                        mAlbumFiles.remove(mAlbumFiles.get(position));
                        // A URL is removed, and picNum reduced, only when the position is inside
                        // listImgUrl, which holds just the uploads finished so far.
                        if (listImgUrl != null && position < listImgUrl.size()) {
                            listImgUrl.remove(position);
                            picNum--;
                        }
                        // selectPicNum always drops by one, and the flag is recomputed: with 3
                        // picked and 3 uploaded, deleting one leaves 2 and 2, so the flag stays
                        // true.
                        selectPicNum--;
                        isUpLoadFinish = picNum == selectPicNum;
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_pic://显示图
                        showSeclectedPic();
                        break;
                    case R.id.rl_add:
                        showChooseDialog();
                        break;
                }
            }
        });
    }

    /**
     * Builds a three-option dialog: tv1 and tv2 both run the permission check and then the picker,
     * and tv3 only closes it. Every option dismisses the dialog.
     */
    private void showChooseDialog() {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_choose_dialog);
        View dialogView = dialogUtils.getView();

        TextView tv1 = dialogView.findViewById(R.id.tv1);
        TextView tv2 = dialogView.findViewById(R.id.tv2);
        TextView tv3 = dialogView.findViewById(R.id.tv3);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkQuanXian();
                dialogUtils.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkQuanXian();
                dialogUtils.dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        dialogUtils.showDialog();
    }

    /**
     * Opens the picked local files in a gallery that cannot change the selection. The empty
     * trailing entry is filtered out first, and both callbacks are empty, so nothing in this
     * screen changes afterwards.
     */
    private void showSeclectedPic() {
        ArrayList<String> savedPathList = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals("")) {
                savedPathList.add(list.get(i));
            }
        }
        Album.gallery(this)
                .checkedList(savedPathList)//已经选中的图片集合
                .checkable(false)
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<String> result) {
                    }

                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * Sets up the picker: the camera takes images, and the album allows all types but the choose
     * call limits selection to images. The selection comes back through onActivityResult, which
     * does not check the request code.
     */
    private void choosePicture() {
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofImage());
        AlbumSetting albumSetting = new AlbumSetting(false)
                .mimeTypeSet(MimeType.ofAll())
                .countable(true)
                .originalEnable(true)
                .maxOriginalSize(10);

        GlobalSetting multiMediaSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofImage());
        multiMediaSetting.cameraSetting(cameraSetting);
        multiMediaSetting.albumSetting(albumSetting);
        // FileProvider resolves file URIs only for an authority declared with exactly this
        // package-based name.
        String authority = getPackageName() + ".fileProvider";
        multiMediaSetting.allStrategy(new SaveStrategy(true, authority, "aabb"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(null, 5, 0, 0, 0, 0, 0)
                .forResult(100);
    }

    /**
     * 权限检测，拍照和存储权限
     */
    @SuppressLint("CheckResult")
    public void checkQuanXian() {
        // From Android M onward the three permissions are asked for at runtime. RxPermissions
        // emits one boolean that is true only when all of them are granted.
        rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            choosePicture();
                        } else {
                            // When any permission is refused, the dialog's positive action opens
                            // this app's system settings page so the user can grant it there.
                            AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限", false
                                    , (dialog, which) -> {
                                    }, (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    });
                        }
                    });
        } else {
            // Below M, permissions are granted at install time, so the picker opens directly.
            choosePicture();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalFile> localFiles = MultiMediaSetting.obtainLocalFileResult(data);
        // The counters and URL list are reset before any upload starts, because each upload
        // callback increments picNum and compares it with selectPicNum.
        listImgUrl = new ArrayList<>();
        picNum = 0;
        // localFiles.size() is read before the null check, so obtainLocalFileResult must not
        // return null here.
        selectPicNum = localFiles.size();
        isUpLoadFinish = false;
        mAlbumFiles = localFiles;
        if (localFiles != null && localFiles.size() > 0) {
            // A new selection replaces the previous one; earlier paths and URLs are discarded, not
            // merged.
            list.clear();
            for (int i = 0; i < localFiles.size(); i++) {
                list.add(localFiles.get(i).getPath());
                // One upload request per file, so N picked files lead to N onUploadPicNext
                // callbacks.
                upLoadPic(new File(localFiles.get(i).getPath()));//逐个图片上传，如果上传多张图片，则多次上传
            }
            // Restores the trailing empty entry after the real paths.
            list.add("");
            adapter.notifyDataSetChanged();
        } else {
            ToastManager.showToast("请至少选择1张照片");
        }
    }

    private void upLoadPic(File file) {
        mPresenter.uploadPic(file);
    }

    @Override
    public void onUploadPicNext(UploadBean uploadBean) {
        if (!TextUtils.isEmpty(uploadBean.getMsg())) {
            if (uploadBean.getMsg().contains("成功")) {
                //保存返回图片
                String url = uploadBean.getUrl();
                // A trailing comma is removed: "x.jpg," becomes "x.jpg".
                if (uploadBean.getUrl().endsWith(","))
                    url = uploadBean.getUrl().substring(0, uploadBean.getUrl().length() - 1);
                listImgUrl.add(url);
                //上传成功数量
                picNum++;
                if (picNum == selectPicNum) {//上传成功
                    isUpLoadFinish = true;
                }
            }
            // Any non-empty message, success or failure, is shown.
            ToastManager.showToast(uploadBean.getMsg());
        }
    }

    @Override
    public void onOrderPayPublicConfirmNext(BaseModel orderPayVerify) {
        if (orderPayVerify.getStatus() == 200) {
            PublicPayWaitActivity.goToThisActivity(mContext, id);
        } else {
            if (!TextUtils.isEmpty(orderPayVerify.getMsg())) {
                ToastManager.showToast(orderPayVerify.getMsg());
            }
        }
    }

    @Override
    public void onSpreadPaypublicNext(BaseModel orderPayVerify) {
        if (orderPayVerify.getStatus() == 200) {
            PublicPayWaitActivity.goToThisActivity(mContext, id);
        } else {
            if (!TextUtils.isEmpty(orderPayVerify.getMsg())) {
                ToastManager.showToast(orderPayVerify.getMsg());
            }
        }
    }

    /**
     * Gets one ClipboardManager, which all the handlers below share. Each copy row puts the
     * trimmed text of its TextView on the clipboard as plain text with a null label and shows a
     * toast.
     */
    private void initCopyClick() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        llFuzhiGongsiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvGongsiming.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });

        llFuzhiKaihuhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvKaihuhang.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });

        llFuzhiYinhangzhanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvYinhangzhanghu.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });

        llFuzhiDuigongzhanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvDuigongzhanghu.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });

        llFuzhiBeizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvBeizhu.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });

        llFuzhiShuihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvShuihao.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });

        llFuzhiDianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvDianhua.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });

        llFuzhiDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData mClipData = ClipData.newPlainText(null, tvDizhi.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastManager.showToast("已复制");
            }
        });
    }

    /**
     * The error and completion callbacks do nothing, so a failed details request leaves the screen
     * unfilled and shows no message; only the Next callbacks change state.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * A failed upload leaves picNum short of selectPicNum, so submit keeps showing the waiting
     * toast.
     */
    @Override
    public void onUploadPicError() {

    }

    @Override
    public void onUploadPicCompleted() {

    }

    /**
     * A failed confirm request leaves the user on this screen with no feedback.
     */
    @Override
    public void onOrderPayPublicConfirmError() {

    }

    @Override
    public void onOrderPayPublicConfirmCompleted() {

    }

    @Override
    public void onSpreadPaypublicError() {

    }

    @Override
    public void onSpreadPaypublicCompleted() {

    }

    @Override
    protected void onDestroy() {
        // Views are unbound first, then the presenter's subscriptions are released.
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}
