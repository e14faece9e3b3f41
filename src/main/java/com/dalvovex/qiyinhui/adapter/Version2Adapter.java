package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gklee.regionselector.RegionBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.delivery.NewPopdeliveryAdapter;
import com.dalvovex.qiyinhui.adapter.delivery.NewPopdeliverySubAdapter;
import com.dalvovex.qiyinhui.adapter.delivery.NewPopdeliverySubAdapter1;
import com.dalvovex.qiyinhui.adapter.delivery.NewPopdeliverySubAdapter2;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.DeliveryDialogPresenter;
import com.dalvovex.qiyinhui.ui.AdderssDialogActivity;
import com.dalvovex.qiyinhui.utils.ProductDetailDataUtil;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import android.widget.Button;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dalvovex.qiyinhui.ui.DeliveryDialogActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.gklee.regionselector.OnRegionDataSetListener;
import com.gklee.regionselector.RegionLevel;
import com.gklee.regionselector.RegionSelectDialog;
import com.dalvovex.qiyinhui.ui.DialogActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.bumptech.glide.Glide;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

/**
 * Implementing DeliveryDialogContract.View lets the presenter held in mPresenter hand estimate
 * replies back through onEvaluationNext, onEvaluationError and onEvaluationCompleted, so request
 * and reply handling share this adapter's fields.
 */
public class Version2Adapter extends BaseQuickAdapter<VersionBean.AddressBean, BaseViewHolder> implements DeliveryDialogContract.View {

    /**
     * First level of the region dialog: rebuilt from the top entries of checkAddressBean on every
     * showAddressDialog call, with each code and name turned into text by string concatenation.
     */
    private List<RegionBean> provinceBeans;
    /**
     * Built during field initialisation with this adapter as its view; initData1 is the only
     * method here that uses it, and every freight estimate request goes through it.
     */
    private DeliveryDialogContract.Presenter mPresenter = new DeliveryDialogPresenter(this);
    /**
     * Fourth-level region entries, rebuilt by setOnZoneSelected from the children of every zone
     * whose name matches the chosen one.
     */
    List<RegionBean> zoneList;
    /**
     * The m-prefixed name and id pairs below are filled one level at a time as the region dialog
     * advances; the names filter the next level down, and in setOnAreaSelected the four ids are
     * parsed to integers in province, city, zone, area order.
     */
    private String mProvinceId;
    private String mCityId;
    private String mZoneId;
    private String mProvince;
    private String mCity;
    private String mZone;
    private String mArea;
    private String mAreaId;
    /**
     * tvYunfei is reassigned in every convert call, so after a bind pass it refers to the fee view
     * of the last row bound.
     */
    TextView tvYunfei, tvDaohuoshijian;
    Context mContext;
    /**
     * Region tree supplied by the caller: top entries are provinces and getChildren nests three
     * more levels, each entry with a code and a name, which showAddressDialog walks by name
     * matching.
     */
    ArrayList<CheckAddressBean> checkAddressBean;
    Activity activity;
    ArrayList<DeliveryBean> listDelivery;
    VersionBean parentBean;
    ProductBean productBean;
    /**
     * Overwritten at the start of every convert call; the anonymous listeners inside convert use
     * their own holder parameter rather than this field.
     */
    BaseViewHolder holder;
    /**
     * Latest estimate reply, set by onEvaluationNext whatever its status and cleared to null by
     * region, address, batch-mode, delivery and version edits; convert reads it for every row it
     * binds, and the reply's "no" key decides which row takes its options.
     */
    EvaluationBean newEvaluationBean;
    VersionBean.AddressBean addressBean;
    /**
     * Seeded with parentBean on the first compare tap only; later taps reuse the same list
     * instance.
     */
    ArrayList<VersionBean> listCompare = new ArrayList<>();
    /**
     * Four region codes from the last completed region selection in this adapter, in province,
     * city, zone, area order; stays null until a selection is completed and is handed to
     * DeliveryDialogActivity by the three delivery launchers.
     */
    ArrayList<Integer> listSelectedCode;
    Version2Adapter adapter;
    ArrayList<VersionBean> listVersion;
    /**
     * Detail address last confirmed in showPeisong; cleared when a new region is picked and passed
     * on to DeliveryDialogActivity.
     */
    String selectedAddress;
    /**
     * Mode flag from the caller; when it equals 4, convert hides the ll_shifoujiaji row and, with
     * more than one version, shows the version chips on each version's first address.
     */
    int from;
    /**
     * First-level delivery adapters for the single row, the first batch and the second batch; each
     * convert call replaces them with the ones built for the row being bound.
     */
    NewPopdeliveryAdapter adapter1, adapter11, adapter21;
    /**
     * Containers of the third-level option lists for the single row, batch one and batch two;
     * hidden whenever a first-level choice, a region change or an empty option list leaves nothing
     * to show.
     */
    LinearLayout llRv3, llRv13, llRv23;
    RecyclerView recyclerview3, recyclerview13, recyclerview23;
    /**
     * Third-level option adapters, rebuilt in convert either from the held estimate reply or from
     * the deliveryWay3 lists stored on the beans.
     */
    NewPopdeliverySubAdapter2 adapter3, adapter23;
    NewPopdeliverySubAdapter1 adapter13;
    TextView tvYunfei2, tvDaohuoshijian2;
    TextView tvYunfei1, tvDaohuoshijian1;
    /**
     * Kept as a field because the delivery text click lambdas read it, so they see the
     * detail-address view of the last bound row.
     */
    TextView  tvDizhi;
    /**
     * Row that last started an estimate through initData1; receiveMessage case 1 and
     * onEvaluationNext compare incoming keys against it.
     */
    VersionBean.AddressBean item;
    /**
     * Adapter position of the last bound row, passed unchanged to DeliveryDialogActivity by
     * showDeliveryDialog.
     */
    int pos;
    /**
     * Batch index given to the last initData1 call: 0 or 1 for the two batches, -1 from the
     * single-row chooser; convert routes a reply into batch one when this is 0 and into batch two
     * for any other value when the row is in batch mode.
     */
    int peiSongPosition;

    /**
     * Keeps references to the caller's objects, so every edit made here to listVersion,
     * parentBean, listDelivery, checkAddressBean or productBean is visible to the caller; each row
     * is inflated from layout_product_address.
     */
    public Version2Adapter(Context mContext, Activity activity, VersionBean parentBean, ArrayList<VersionBean> listVersion, ArrayList<CheckAddressBean> checkAddressBean, ArrayList<DeliveryBean> listDelivery, ProductBean productBean, int from) {
        super(R.layout.layout_product_address);
        this.mContext = mContext;
        this.parentBean = parentBean;
        this.listVersion = listVersion;
        this.checkAddressBean = checkAddressBean;
        this.activity = activity;
        this.listDelivery = listDelivery;
        this.productBean = productBean;
        this.from = from;
    }

    /**
     * Binds one address row and rewires all of its listeners on every call. Order: refreshLayout
     * sets header rows, then version chips, quantity, region and the batch or single sections are
     * bound, then the single-row choosers, then the held estimate reply is applied, and the
     * version and address action listeners come last, which the early returns inside the reply
     * handling skip for that bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, VersionBean.AddressBean item) {
this.holder=holder;
        // Index within this adapter's data; refreshLayout treats 0 as the version's first address,
        // which gets the total-quantity header.
        pos = getItemPosition(item);
        refreshLayout(holder, pos, item, 0);
        // convert runs once per row, so this check keeps the adapter from being registered a
        // second time, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        addressBean = item;
        adapter = this;
        LinearLayout llBanshu = holder.getView(R.id.ll_banshu);
        RecyclerView rvBanshu = holder.getView(R.id.rv_banshu);
        // Version chips appear only in mode 4 with several versions and only on address 1; the
        // version is looked up as listVersion.get(versionName - 1), so a row's versionName must
        // equal its version's 1-based list position.
        if (from == 4 && listVersion.size() > 1) {
            if (item.getAddressName() == 1 && listVersion.get(item.getVersionName() - 1).getUniqueItem() != null) {
                llBanshu.setVisibility(View.VISIBLE);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                //主轴为水平方向，起点在左端
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                rvBanshu.setLayoutManager(flexboxLayoutManager);
                // A new chip adapter is built on every bind, seeded with the uniqueItem's current
                // atIndex and filled with its child entries.
                BanShuAdapter adapter = new BanShuAdapter(mContext, listVersion.get(item.getVersionName() - 1).getUniqueItem().getAtIndex());
                rvBanshu.setAdapter(adapter);
                adapter.setNewData(listVersion.get(item.getVersionName() - 1).getUniqueItem().getChildVos());
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The chosen chip index is stored on the version's uniqueItem, all rows
                        // are rebound and EventUtils with code 3 is posted.
                        listVersion.get(item.getVersionName() - 1).getUniqueItem().setAtIndex(position);
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new EventUtils(3));
                    }
                });
            }
        }
        /**数量*/
        TextView tvShuliang = holder.getView(R.id.tv_shuliang);

        // Appending an empty string turns the int quantity into text; setText with a bare int
        // would be read as a string resource id.
        tvShuliang.setText(item.getNumber() + "");
        tvShuliang.setOnClickListener(v -> {
            showEditDialog(tvShuliang, item, "制作数量");
        });
        /**地区*/
        TextView tvDiqu = holder.getView(R.id.tv_diqu);
        tvDizhi = holder.getView(R.id.tv_dizhi);
        if (!TextUtils.isEmpty(item.getDetailAddress())) {
            tvDizhi.setText(item.getDetailAddress());
        }
        tvDizhi.setOnClickListener(v -> {
            // Version and address go in as 0-based indexes; showPeisong uses the address index to
            // read typed-address suggestions from parentBean's address list.
            showPeisong(tvDizhi, "选择详细地址", parentBean.getVersion() - 1, item.getAddressName() - 1, item);
        });


        // Text is written only when non-empty, so an empty value leaves whatever the view already
        // shows.
        if (!TextUtils.isEmpty(item.getSelectAddress())) {
            tvDiqu.setText(item.getSelectAddress());

        }
        LinearLayout llDiqu = holder.getView(R.id.ll_diqu);
        llDiqu.setOnClickListener(v -> {
            // The row's own region and detail-address views are handed to the dialog so its final
            // callback can rewrite both directly.
            showAddressDialog(item, tvDiqu, tvDizhi);
        });

        /**已有地址*/
        LinearLayout llYiyoudizhi = holder.getView(R.id.ll_yiyoudizhi);
        llYiyoudizhi.setOnClickListener(v -> {
            // Opens the saved-address picker with this version's and address's 1-based numbers and
            // a trailing 0.
            AdderssDialogActivity.goToThisActivity(mContext, parentBean.getVersion(), item.getAddressName(), 0);
        });
        LinearLayout llShifoujiaji = holder.getView(R.id.ll_shifoujiaji);
        // In mode 4 the batch or single toggle row is never shown.
        if (from == 4) {
            llShifoujiaji.setVisibility(View.GONE);
        }
        RadioButton finalRadioButton = holder.getView(R.id.rb_art1);
        RadioButton finalRadioButton1 = holder.getView(R.id.rb_art2);
        // Switching to batch mode sets the flag and shows the batch panel but creates no batch
        // entries; the batch section further down is only bound once fenpiData is non-null.
        finalRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newEvaluationBean = null;
                holder.getView(R.id.ll_feijiaji).setVisibility(View.GONE);
                holder.getView(R.id.ll_jiaji).setVisibility(View.VISIBLE);
                finalRadioButton.setTextColor(mContext.getResources().getColor(R.color.red_text));
                finalRadioButton1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                Map map = ProductMapManager.getProductMapManager();
                // The ProductMapManager map gets quantity text "100" and a key built as version,
                // "080", address, "0800", for example "108020800" for version 1, address 2, and is
                // posted with EventUtils code 2.
                map.put("shuliang", "100");
                map.put("no", parentBean.getVersion() + "080" + item.getAddressName() + "0800");
                EventBus.getDefault().post(new EventUtils(2, map));
                item.setIsFenpi(true);
            }
        });
        finalRadioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving batch mode drops the held reply, replaces fenpiData with an empty list,
                // rebinds all rows and posts EventUtils with code 6.
                newEvaluationBean = null;
                holder.getView(R.id.ll_feijiaji).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_jiaji).setVisibility(View.GONE);
                item.setIsFenpi(false);
                item.setFenpiData(new ArrayList<>());
                finalRadioButton.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                finalRadioButton1.setTextColor(mContext.getResources().getColor(R.color.red_text));
                notifyDataSetChanged();
                EventBus.getDefault().post(new EventUtils(6));
            }
        });

        // Batch section: needs the flag and a non-null list, then reads entry 0, and entry 1 when
        // present, without size checks, so batch mode requires at least one batch entry.
        if (item.isIsFenpi() && item.getFenpiData() != null) {
            finalRadioButton.setTextColor(mContext.getResources().getColor(R.color.red_text));
            finalRadioButton1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            finalRadioButton.setChecked(true);
            holder.getView(R.id.ll_feijiaji).setVisibility(View.GONE);
            holder.getView(R.id.ll_jiaji).setVisibility(View.VISIBLE);
            TextView tvJiajishuliang = holder.getView(R.id.tv_jiajishuliang_jiaji);
            // num1 is the batch quantity; it also drives the amount below and is rewritten by the
            // two batch dialogs, which keep both batches adding up to the row's number.
            tvJiajishuliang.setText(item.getFenpiData().get(0).getNum1() + "");
            tvJiajishuliang.setOnClickListener(v -> {
                showFenpiDialog1(tvJiajishuliang, item, "第一批加急制作数量");
            });
            TextView tvFahuoshijian = holder.getView(R.id.tv_fahuoshijian1);
            // atIndex selects the production-time option; it must index into the batch's data list
            // or the get call throws.
            int atIndex = item.getFenpiData().get(0).getAtIndex();

            tvFahuoshijian.setText(item.getFenpiData().get(0).getData().get(atIndex).getTime() + "");
            RecyclerView rvShengchanhuoqi = holder.getView(R.id.rv_shengchanhuoqi1);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            //主轴为水平方向，起点在左端
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            rvShengchanhuoqi.setLayoutManager(flexboxLayoutManager);
            // The time-option adapter is given the row, the first batch and the version, and lists
            // the first batch's options.
            HuoqiAdapter1 huoqiAdapter = new HuoqiAdapter1(mContext, item, item.getFenpiData().get(0), parentBean);
            rvShengchanhuoqi.setAdapter(huoqiAdapter);
            huoqiAdapter.setNewData(item.getFenpiData().get(0).getData());
            huoqiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LinearLayout linearLayout = view.findViewById(R.id.ll_huoqi);
                    TextView time = holder.getView(R.id.tv_time);
                    TextView day = holder.getView(R.id.tv_day);
                    TextView hq = holder.getView(R.id.tv_hq);
                    // What lasts from a tap is the atIndex stored on batch one; the colour loop
                    // below works on views of the tapped child and the row, then every row is
                    // rebound and EventUtils with code 9 is posted.
                    item.getFenpiData().get(0).setAtIndex(position);
                    for (int i = 0; i < item.getFenpiData().size(); i++) {
                        if (item.getFenpiData().get(0).getAtIndex() == i) {
                            time.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                            day.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                            hq.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                            linearLayout.setBackgroundResource(R.drawable.bg_product11_checked);
                        } else {
                            time.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            day.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            hq.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            linearLayout.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new EventUtils(9));
                }
            });
            /**单价*/
            TextView tvDanjia = holder.getView(R.id.tv_danjia1);
            tvDanjia.setText(item.getUnitPrice() + "元");
            /**合计*/
            TextView tvJine = holder.getView(R.id.tv_jine1);
            // Amount is unit price times batch quantity, truncated toward zero by the int cast:
            // 0.125 each for 100 pieces is 12.5 and shows as 12元.
            tvJine.setText((int) (item.getUnitPrice() * ((Double.parseDouble(item.getFenpiData().get(0).getNum1() + "")))) + "元");
            /**箱规*/
            TextView tvXianggui = holder.getView(R.id.tv_xianggui1);
            tvXianggui.setText(item.getFenpiData().get(0).getLwh() + "cm");
            /**装箱数*/
            TextView tvZhuangxiangshu = holder.getView(R.id.tv_zhuangxiangshu1);
            tvZhuangxiangshu.setText(item.getFenpiData().get(0).getEachPackageAmount() + "个");
            /**总箱数*/
            TextView tvZongxiangshu = holder.getView(R.id.tv_zongxiangshu1);
            String packageAmount = item.getFenpiData().get(0).getPackageAmount();
            // A "+" separates full boxes from a part box: "12+3" shows 12整箱+3零箱 and "12" shows
            // 12整箱; unlike the single-row section there is no empty check, so each batch must
            // carry a packageAmount.
            if (packageAmount.contains("+")) {
                String[] split = packageAmount.split("\\+");
                tvZongxiangshu.setText(split[0] + "整箱+" + split[1] + "零箱");
            } else {
                tvZongxiangshu.setText(packageAmount + "整箱");
            }

            /**体积*/
            TextView tvTiji = holder.getView(R.id.tv_tiji1);
            tvTiji.setText(item.getFenpiData().get(0).getPackageSize() + "m³");
            /**重量*/
            TextView tvZhongliang = holder.getView(R.id.tv_zhongliang1);
            tvZhongliang.setText(item.getFenpiData().get(0).getPackageWight() + "kg");
            /**运费*/
            tvYunfei1 = holder.getView(R.id.tv_yunfei1);
            // Fees are reset to 0 when a choice or region changes, and a 0 fee leaves the view's
            // previous text in place instead of printing 0元.
            if (item.getFenpiData().get(0).getFee() != 0) {

                tvYunfei1.setText(item.getFenpiData().get(0).getFee() + "元");
            }
            /**预计到货*/
            tvDaohuoshijian1 = holder.getView(R.id.tv_daohuoshijian1);
            if (!TextUtils.isEmpty(item.getFenpiData().get(0).getDeliverTime())) {
                tvDaohuoshijian1.setText(item.getFenpiData().get(0).getDeliverTime());

            }

            LinearLayout llPeisong = holder.getView(R.id.ll_peisong1);
            llPeisong.setVisibility(View.GONE);
            TextView tvPeisong = holder.getView(R.id.tv_peisong1);
            if (!TextUtils.isEmpty(item.getFenpiData().get(0).getPeisong())) {
                tvPeisong.setText(item.getFenpiData().get(0).getPeisong());
            }
            tvPeisong.setOnClickListener(v -> {
                // Both checks read the displayed region and detail-address texts before the
                // delivery screen is opened for batch one.
                if (TextUtils.isEmpty(tvDiqu.getText().toString().trim())) {
                    ToastManager.showToast("请先选择地址");
                    return;
                }

                if (TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                    ToastManager.showToast("请先选择地址");
                    return;
                }
                showDeliveryDialogFenpi1(tvPeisong, listDelivery, "选择配送方式", parentBean.getVersion() - 1, item.getAddressName() - 1, item);
            });
            RecyclerView rvPesisong1 = holder.getView(R.id.rv_pesisong11);
            RecyclerView rvPesisong2 = holder.getView(R.id.rv_pesisong12);
            llRv13 = holder.getView(R.id.ll_rv13);
            recyclerview13 = holder.getView(R.id.rv_pesisong13);
            FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
            rvPesisong2.setLayoutManager(flexboxLayoutManager2);

            // Second-level chooser for batch one; the last constructor argument is the batch
            // index.
            NewPopdeliverySubAdapter newPopdeliverySubAdapter1 = new NewPopdeliverySubAdapter(mContext, listDelivery, item, 0);
            rvPesisong2.setAdapter(newPopdeliverySubAdapter1);
            // It lists the method references of the first-level delivery stored in huoqiAtIndex1,
            // which must index into listDelivery; region selection resets it to 0.
            newPopdeliverySubAdapter1.setNewData(listDelivery.get(item.getFenpiData().get(0).getHuoqiAtIndex1()).getMethodRefs());
            newPopdeliverySubAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                    // Second-level choices are refused until the row has region codes and a detail
                    // address, both of which go into the estimate request.
                    if (item.getListSelectAddressCode() == null || item.getListSelectAddressCode().size() == 0) {
                        ToastManager.showToast("请先选择地址");

                        return;
                    }
                    if (TextUtils.isEmpty(item.getDetailAddress())) {
                        ToastManager.showToast("请选择详细地址");
                        return;
                    }
                    // The tapped method reference supplies the express name for the label, the
                    // express id and the delivery method id stored on the batch.
                    DeliveryBean.MethodRefsBean itemBean = (DeliveryBean.MethodRefsBean) adapter.getData().get(position1);
                    item.getFenpiData().get(0).setHuoqiAtIndex2(position1);
                    TextView tvType = view.findViewById(R.id.tv_type1);
                    // The body runs only for the j equal to the tapped position, so the state
                    // change happens at most once, and only when that position is below the number
                    // of first-level deliveries.
                    for (int j = 0; j < listDelivery.size(); j++) {
                        if (item.getFenpiData().get(0).getHuoqiAtIndex2() == j) {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                            tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                            if (item.isIsFenpi()) {
                                item.getFenpiData().get(0).setCheckedPeiSong(true);
                                String peisong = item.getFenpiData().get(0).getPeisong();
                                // The label keeps the first-level name and replaces whatever
                                // follows the first slash: "Road/Fast" becomes "Road/Slow", and a
                                // label without a slash gets "/Slow" appended; the label must not
                                // be null because contains is called on it.
                                if (peisong.contains("/")){
                                    String[] split = peisong.split("/");
                                    item.getFenpiData().get(0).setPeisong(split[0]+"/" + itemBean.getExpressName());
                                }else {
                                    item.getFenpiData().get(0).setPeisong(item.getFenpiData().get(0).getPeisong() + "/" + itemBean.getExpressName());
                                }
                                item.getFenpiData().get(0).setExpressId(itemBean.getExpressId());
                                item.getFenpiData().get(0).setReceiveMethod(itemBean.getDeliveryMethodId());
                                item.getFenpiData().get(0).setHuoqiAtIndex2(position1);
                                // Third-level index goes back to 0 so the first option of the
                                // coming reply supplies fee and arrival time; deliveryWay2 is
                                // re-read from deliveryWay1, which an earlier first-level tap must
                                // have set.
                                item.getFenpiData().get(0).setHuoqiAtIndex3(0);
                                item.getFenpiData().get(0).setDeliveryWay2(item.getFenpiData().get(0).getDeliveryWay1().get(item.getFenpiData().get(0).getHuoqiAtIndex1()).getMethodRefs());
                                // An empty third-level list is stored as an empty list rather than
                                // null, so later size checks always have a list to read.
                                if (item.getFenpiData().get(0).getDeliveryWay3() == null || item.getFenpiData().get(0).getDeliveryWay3().size() == 0) {
                                    item.getFenpiData().get(0).setDeliveryWay3(new ArrayList<>());
                                }
                            } else {
                                item.setChecedPeiSong(true);
                                String peisong = item.getPeisong();
                                if (peisong.contains("/")){
                                    String[] split = peisong.split("/");
                                    item.setPeisong(split[0]+"/" + itemBean.getExpressName());
                                }else {
                                    item.setPeisong(item.getPeisong() + "/" + itemBean.getExpressName());
                                }
                                item.setReceiveMethod(itemBean.getDeliveryMethodId());
                                item.setExpressId(itemBean.getExpressId());
                                item.setDeliveryAtIndex2(position1);
                                if (item.getDeliveryAtIndex3() == 0) {
                                    item.setDeliveryAtIndex3(0);
                                }
                                item.setDeliveryWay2(listDelivery.get(item.getDeliveryAtIndex2()).getMethodRefs());
                                if (item.getDeliveryWay3() == null || item.getDeliveryWay3().size() == 0) {
                                    item.setDeliveryWay3(new ArrayList<>());
                                }
                            }
                            // The third-level container is shown before the request goes out;
                            // initData1 with 0 stamps the request and later reply handling for
                            // batch one.
                            llRv13.setVisibility(View.VISIBLE);
                            //配送方式
                            initData1(item, 0);
                        } else {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }
                }
            });
            FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
            //主轴为水平方向，起点在左端
            flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
            rvPesisong1.setLayoutManager(flexboxLayoutManager1);
            // First-level chooser for batch one, given the second-level adapter and the
            // third-level container it drives along with the row and batch index 0.
            adapter11 = new NewPopdeliveryAdapter(mContext, listDelivery, newPopdeliverySubAdapter1, llRv13, item, 0);

            rvPesisong1.setAdapter(adapter11);
            adapter11.setNewData(listDelivery);
            adapter11.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position2) {
                    TextView tvType = holder.getView(R.id.tv_type1);
                    // Same address checks as the second level: no first-level choice is accepted
                    // without region codes and a detail address.
                    if (item.getListSelectAddressCode() == null || item.getListSelectAddressCode().size() == 0) {
                        ToastManager.showToast("请先选择地址");
                        return;
                    }
                    if (TextUtils.isEmpty(item.getDetailAddress())) {
                        ToastManager.showToast("请选择详细地址");
                        return;
                    }
                    for (int i = 0; i < listDelivery.size(); i++) {
                        if (item.isIsFenpi()) {
                            // A first-level tap resets the batch: the method name becomes the
                            // label, receive method and express id come from its first method
                            // reference, fee drops to 0, huoqiAtIndex2 becomes -1 to mark no
                            // second-level choice, the third-level list is emptied and the held
                            // reply dropped.
                            item.getFenpiData().get(0).setHuoqiAtIndex1(position2);
                            if (item.getFenpiData().get(0).getHuoqiAtIndex1() == i) {
                                tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                                item.getFenpiData().get(0).setReceiveMethod(listDelivery.get(position2).getMethodRefs().get(0).getDeliveryMethodId());
                                item.getFenpiData().get(0).setPeisong(listDelivery.get(position2).getMethodName());
                                item.getFenpiData().get(0).setExpressId(listDelivery.get(position2).getMethodRefs().get(0).getExpressId());
                                item.getFenpiData().get(0).setFee(0);
                                item.getFenpiData().get(0).setHuoqiAtIndex1(position2);
                                item.getFenpiData().get(0).setHuoqiAtIndex2(-1);
                                item.getFenpiData().get(0).setHuoqiAtIndex3(0);
                                item.getFenpiData().get(0).setCheckedPeiSong(false);
                                item.getFenpiData().get(0).setDeliveryWay1(listDelivery);

                                item.getFenpiData().get(0).setDeliveryWay2(listDelivery.get(position2).getMethodRefs());
                                item.getFenpiData().get(0).setDeliveryWay3(new ArrayList<>());
                                newEvaluationBean = null;
                                llRv13.setVisibility(View.GONE);
                                adapter.setNewData(listDelivery.get(position2).getMethodRefs());
                            } else {
                                tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                            }
                        } else {
                            item.setDeliveryAtIndex1(position2);
                            if (item.getDeliveryAtIndex1() == i) {
                                tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                                item.setReceiveMethod(listDelivery.get(position2).getMethodRefs().get(position2).getDeliveryMethodId());
                                item.setPeisong(listDelivery.get(position2).getMethodName());
                                item.setExpressId(listDelivery.get(position2).getMethodRefs().get(position2).getExpressId());
                                item.setFee(0);

                                newEvaluationBean = null;
                                item.setDeliveryAtIndex1(position2);
                                item.setDeliveryAtIndex2(-1);
                                item.setDeliveryAtIndex3(0);
                                item.setDeliveryWay1(listDelivery);
                                item.setDeliveryWay2(listDelivery.get(getItemPosition(item)).getMethodRefs());
                                item.setDeliveryWay3(new ArrayList<>());

                                llRv13.setVisibility(View.GONE);
                                adapter.setNewData(listDelivery.get(getItemPosition(item)).getMethodRefs());
                            } else {
                                tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                            }
                        }

                    }
                    // All three adapters are refreshed so chooser highlights and the row itself
                    // rebind from the new indexes.
                    adapter11.notifyDataSetChanged();
                    newPopdeliverySubAdapter1.notifyDataSetChanged();
                    notifyDataSetChanged();

                }
            });
            // -1 in huoqiAtIndex2 is the marker for no second-level choice, set by first-level
            // taps and region changes; the third-level container stays hidden while it holds.
            if (item.getFenpiData().get(0).getHuoqiAtIndex2() == -1) {

                llRv13.setVisibility(View.GONE);

            }
            ImageView iv1 = holder.getView(R.id.iv1);
            iv1.setOnClickListener(v -> {
                // The first info icon opens the popup with type 1 and the second with type 0.
                showPop(1, item, iv1);
            });

            ImageView iv11 = holder.getView(R.id.iv11);
            iv11.setOnClickListener(v -> {
                showPop(0, item, iv11);
            });

            // The second batch is bound only when a second entry exists and is non-null; its views
            // and choosers mirror batch one with index 1, showFenpiDialog2 and
            // showDeliveryDialogFenpi2.
            if (item.getFenpiData().size() > 1) {

                if (item.getFenpiData().get(1) != null) {

                    TextView tvJiajishuliang2 = holder.getView(R.id.tv_jiajishuliang2);
                    tvJiajishuliang2.setText(item.getFenpiData().get(1).getNum1() + "");
                    tvJiajishuliang2.setOnClickListener(v -> {
                        showFenpiDialog2(tvJiajishuliang2, item, "第二批加急制作数量");
                    });
                    TextView tvFahuoshijian2 = holder.getView(R.id.tv_fahuoshijian2);
                    int atIndex2 = item.getFenpiData().get(1).getAtIndex();

                    // As for batch one, the stored atIndex must index into this batch's data list.
                    tvFahuoshijian2.setText(item.getFenpiData().get(1).getData().get(atIndex2).getTime() + "");
                    RecyclerView rvShengchanhuoqi2 = holder.getView(R.id.rv_shengchanhuoqi2);
                    FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager3.setFlexWrap(FlexWrap.WRAP);
                    //主轴为水平方向，起点在左端
                    flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);
                    rvShengchanhuoqi2.setLayoutManager(flexboxLayoutManager3);
                    HuoqiAdapter1 huoqiAdapter2 = new HuoqiAdapter1(mContext, item, item.getFenpiData().get(1), parentBean);
                    rvShengchanhuoqi2.setAdapter(huoqiAdapter2);
                    huoqiAdapter2.setNewData(item.getFenpiData().get(1).getData());
                    huoqiAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            LinearLayout linearLayout = view.findViewById(R.id.ll_huoqi);
                            TextView time = holder.getView(R.id.tv_time);
                            TextView day = holder.getView(R.id.tv_day);
                            TextView hq = holder.getView(R.id.tv_hq);
                            item.getFenpiData().get(1).setAtIndex(position);
                            for (int i = 0; i < item.getFenpiData().size(); i++) {
                                if (item.getFenpiData().get(1).getAtIndex() == i) {
                                    time.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                    day.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                    hq.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                    linearLayout.setBackgroundResource(R.drawable.bg_product11_checked);
                                } else {
                                    time.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                    day.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                    hq.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                    linearLayout.setBackgroundResource(R.drawable.bg_product11_normal);
                                }
                            }
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventUtils(9));
                        }
                    });
                    /**单价*/
                    TextView tvDanjia2 = holder.getView(R.id.tv_danjia2);
                    tvDanjia2.setText(item.getUnitPrice() + "元");
                    /**合计*/
                    TextView tvJine2 = holder.getView(R.id.tv_jine2);
                    // Same truncating amount formula as batch one, using the second batch's
                    // quantity.
                    tvJine2.setText((int) (item.getUnitPrice() * ((Double.parseDouble(item.getFenpiData().get(1).getNum1() + "")))) + "元");
                    /**箱规*/
                    TextView tvXianggui2 = holder.getView(R.id.tv_xianggui2);
                    tvXianggui2.setText(item.getFenpiData().get(1).getLwh() + "cm");
                    /**装箱数*/
                    TextView tvZhuangxiangshu2 = holder.getView(R.id.tv_zhuangxiangshu2);
                    tvZhuangxiangshu2.setText(item.getFenpiData().get(1).getEachPackageAmount() + "个");
                    /**总箱数*/
                    TextView tvZongxiangshu2 = holder.getView(R.id.tv_zongxiangshu2);
                    String packageAmount2 = item.getFenpiData().get(1).getPackageAmount();
                    if (packageAmount2.contains("+")) {
                        String[] split = packageAmount2.split("\\+");
                        tvZongxiangshu2.setText(split[0] + "整箱+" + split[1] + "零箱");
                    } else {
                        tvZongxiangshu2.setText(packageAmount2 + "整箱");
                    }

                    /**体积*/
                    TextView tvTiji2 = holder.getView(R.id.tv_tiji2);
                    tvTiji2.setText(item.getFenpiData().get(1).getPackageSize() + "m³");
                    /**重量*/
                    TextView tvZhongliang2 = holder.getView(R.id.tv_zhongliang2);
                    tvZhongliang2.setText(item.getFenpiData().get(1).getPackageWight() + "kg");
                    /**运费*/
                    tvYunfei2 = holder.getView(R.id.tv_yunfei2);
                    if (item.getFenpiData().get(1).getFee() != 0) {

                        tvYunfei2.setText(item.getFenpiData().get(1).getFee() + "元");
                    }
                    /**预计到货*/
                    tvDaohuoshijian2 = holder.getView(R.id.tv_daohuoshijian2);
                    if (!TextUtils.isEmpty(item.getFenpiData().get(1).getDeliverTime())) {
                        tvDaohuoshijian2.setText(item.getFenpiData().get(1).getDeliverTime());

                    }

                    LinearLayout llPeisong2 = holder.getView(R.id.ll_peisong2);
                    llPeisong2.setVisibility(View.GONE);
                    TextView tvPeisong2 = holder.getView(R.id.tv_peisong2);
                    if (!TextUtils.isEmpty(item.getFenpiData().get(1).getPeisong())) {
                        tvPeisong2.setText(item.getFenpiData().get(1).getPeisong());
                    }
                    tvPeisong2.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(tvDiqu.getText().toString().trim())) {
                            ToastManager.showToast("请先选择地址");
                            return;
                        }

                        if (TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                            ToastManager.showToast("请先选择地址");
                            return;
                        }
                        showDeliveryDialogFenpi2(tvPeisong2, listDelivery, "选择配送方式", parentBean.getVersion() - 1, item.getAddressName() - 1, item);
                    });
                    RecyclerView rvPesisong21 = holder.getView(R.id.rv_pesisong21);
                    RecyclerView rvPesisong22 = holder.getView(R.id.rv_pesisong22);
                    llRv23 = holder.getView(R.id.ll_rv23);
                    recyclerview23 = holder.getView(R.id.rv_pesisong23);
                    FlexboxLayoutManager flexboxLayoutManager21 = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager21.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager21.setFlexDirection(FlexDirection.ROW);
                    rvPesisong22.setLayoutManager(flexboxLayoutManager21);

                    // Batch index 1 is passed so the chooser works on the second fenpiData entry.
                    NewPopdeliverySubAdapter newPopdeliverySubAdapter2 = new NewPopdeliverySubAdapter(mContext, listDelivery, item, 1);
                    rvPesisong22.setAdapter(newPopdeliverySubAdapter2);
                    // The second batch's huoqiAtIndex1 picks which first-level delivery's method
                    // references are listed.
                    newPopdeliverySubAdapter2.setNewData(listDelivery.get(item.getFenpiData().get(1).getHuoqiAtIndex1()).getMethodRefs());
                    newPopdeliverySubAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                            // Same region and detail-address checks as the batch-one chooser.
                            if (item.getListSelectAddressCode() == null || item.getListSelectAddressCode().size() == 0) {
                                ToastManager.showToast("请先选择地址");

                                return;
                            }
                            if (TextUtils.isEmpty(item.getDetailAddress())) {
                                ToastManager.showToast("请选择详细地址");
                                return;
                            }
                            DeliveryBean.MethodRefsBean itemBean = (DeliveryBean.MethodRefsBean) adapter.getData().get(position1);
                            item.getFenpiData().get(1).setHuoqiAtIndex2(position1);
                            TextView tvType = view.findViewById(R.id.tv_type1);
                            for (int j = 0; j < listDelivery.size(); j++) {
                                if (item.getFenpiData().get(1).getHuoqiAtIndex2() == j) {
                                    tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                    tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                                    if (item.isIsFenpi()) {
                                        item.getFenpiData().get(1).setCheckedPeiSong(true);
                                        String peisong = item.getFenpiData().get(1).getPeisong();
                                        if (peisong.contains("/")){
                                            String[] split = peisong.split("/");
                                            item.getFenpiData().get(1).setPeisong(split[0]+"/" + itemBean.getExpressName());
                                        }else {
                                            item.getFenpiData().get(1).setPeisong(item.getFenpiData().get(1).getPeisong() + "/" + itemBean.getExpressName());
                                        }
                                        item.getFenpiData().get(1).setExpressId(itemBean.getExpressId());
                                        item.getFenpiData().get(1).setHuoqiAtIndex2(position1);
                                        item.getFenpiData().get(1).setHuoqiAtIndex3(0);
                                        item.getFenpiData().get(1).setDeliveryWay2(item.getFenpiData().get(1).getDeliveryWay1().get(item.getFenpiData().get(1).getHuoqiAtIndex1()).getMethodRefs());
                                        if (item.getFenpiData().get(1).getDeliveryWay3() == null || item.getFenpiData().get(1).getDeliveryWay3().size() == 0) {
                                            item.getFenpiData().get(1).setDeliveryWay3(new ArrayList<>());
                                        }
                                    } else {
                                        item.setChecedPeiSong(true);
                                        String peisong = item.getPeisong();
                                        if (peisong.contains("/")){
                                            String[] split = peisong.split("/");
                                            item.setPeisong(split[0]+"/" + itemBean.getExpressName());
                                        }else {
                                            item.setPeisong(item.getPeisong() + "/" + itemBean.getExpressName());
                                        }
                                        item.setExpressId(itemBean.getExpressId());
                                        item.setDeliveryAtIndex2(position1);
                                        if (item.getDeliveryAtIndex3() == 0) {
                                            item.setDeliveryAtIndex3(0);
                                        }
                                        item.setDeliveryWay2(listDelivery.get(item.getDeliveryAtIndex2()).getMethodRefs());
                                        if (item.getDeliveryWay3() == null || item.getDeliveryWay3().size() == 0) {
                                            item.setDeliveryWay3(new ArrayList<>());
                                        }
                                    }
                                    // The second batch's third-level container is shown, then an
                                    // estimate is requested with batch index 1.
                                    llRv23.setVisibility(View.VISIBLE);
                                    //配送方式
                                    initData1(item, 1);
                                } else {
                                    tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                    tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                                }
                            }
                            // Only this second-level adapter is refreshed here, not the whole
                            // list.
                            newPopdeliverySubAdapter2.notifyDataSetChanged();
                        }
                    });

                    FlexboxLayoutManager flexboxLayoutManager11 = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager11.setFlexWrap(FlexWrap.WRAP);
                    //主轴为水平方向，起点在左端
                    flexboxLayoutManager11.setFlexDirection(FlexDirection.ROW);
                    rvPesisong21.setLayoutManager(flexboxLayoutManager11);
                    // First-level chooser for the second batch, tied to its own second-level
                    // adapter and to llRv23.
                    adapter21 = new NewPopdeliveryAdapter(mContext, listDelivery, newPopdeliverySubAdapter2, llRv23, item, 1);

                    rvPesisong21.setAdapter(adapter21);
                    adapter21.setNewData(listDelivery);
                    adapter21.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position2) {
                            TextView tvType = holder.getView(R.id.tv_type1);
                            if (item.getListSelectAddressCode() == null || item.getListSelectAddressCode().size() == 0) {
                                ToastManager.showToast("请先选择地址");
                                return;
                            }
                            if (TextUtils.isEmpty(item.getDetailAddress())) {
                                ToastManager.showToast("请选择详细地址");
                                return;
                            }
                            for (int i = 0; i < listDelivery.size(); i++) {
                                if (item.isIsFenpi()) {
                                    // Same reset as batch one's first-level tap, applied to
                                    // fenpiData entry 1.
                                    item.getFenpiData().get(1).setHuoqiAtIndex1(position2);
                                    if (item.getFenpiData().get(1).getHuoqiAtIndex1() == i) {
                                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                        tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                                        item.getFenpiData().get(1).setReceiveMethod(listDelivery.get(position2).getMethodRefs().get(0).getDeliveryMethodId());
                                        item.getFenpiData().get(1).setPeisong(listDelivery.get(position2).getMethodName());
                                        item.getFenpiData().get(1).setExpressId(listDelivery.get(position2).getMethodRefs().get(0).getExpressId());
                                        item.getFenpiData().get(1).setFee(0);
                                        item.getFenpiData().get(1).setHuoqiAtIndex1(position2);
                                        item.getFenpiData().get(1).setHuoqiAtIndex2(-1);
                                        item.getFenpiData().get(1).setHuoqiAtIndex3(0);
                                        item.getFenpiData().get(1).setCheckedPeiSong(false);
                                        item.getFenpiData().get(1).setDeliveryWay1(listDelivery);

                                        item.getFenpiData().get(1).setDeliveryWay2(listDelivery.get(position2).getMethodRefs());
                                        item.getFenpiData().get(1).setDeliveryWay3(new ArrayList<>());
                                        newEvaluationBean = null;
                                        llRv23.setVisibility(View.GONE);
                                        adapter.setNewData(listDelivery.get(position2).getMethodRefs());
                                    } else {
                                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                        tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                                    }
                                } else {
                                    item.setDeliveryAtIndex1(position2);
                                    if (item.getDeliveryAtIndex1() == i) {
                                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                                        tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                                        item.setReceiveMethod(listDelivery.get(position2).getMethodRefs().get(position2).getDeliveryMethodId());
                                        item.setPeisong(listDelivery.get(position2).getMethodName());
                                        item.setExpressId(listDelivery.get(position2).getMethodRefs().get(position2).getExpressId());
                                        item.setFee(0);

                                        newEvaluationBean = null;
                                        item.setDeliveryAtIndex1(position2);
                                        item.setDeliveryAtIndex2(-1);
                                        item.setDeliveryAtIndex3(0);
                                        item.setDeliveryWay1(listDelivery);
                                        item.setDeliveryWay2(listDelivery.get(getItemPosition(item)).getMethodRefs());
                                        item.setDeliveryWay3(new ArrayList<>());

                                        llRv23.setVisibility(View.GONE);
                                        adapter.setNewData(listDelivery.get(getItemPosition(item)).getMethodRefs());
                                    } else {
                                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                        tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                                    }
                                }

                            }

                            adapter21.notifyDataSetChanged();
                            newPopdeliverySubAdapter2.notifyDataSetChanged();
                            notifyDataSetChanged();

                        }
                    });
                    // -1 keeps the second batch's third-level container hidden, as for batch one.
                    if (item.getFenpiData().get(1).getHuoqiAtIndex2() == -1) {

                        llRv23.setVisibility(View.GONE);

                    }
                    ImageView iv2 = holder.getView(R.id.iv2);
                    iv2.setOnClickListener(v -> {
                        showPop(1, item, iv2);
                    });

                    ImageView iv22 = holder.getView(R.id.iv22);
                    iv22.setOnClickListener(v -> {
                        showPop(0, item, iv22);
                    });

                }
            }

        } else {
            ((RadioButton) holder.getView(R.id.rb_art1)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((RadioButton) holder.getView(R.id.rb_art2)).setTextColor(mContext.getResources().getColor(R.color.red_text));
            ((RadioButton) holder.getView(R.id.rb_art2)).setChecked(true);
            // Single-row mode: the second toggle is checked and coloured, the batch panel hidden,
            // and the info icon opens the popup with type 0.
            LinearLayout llFeijiaji = holder.getView(R.id.ll_feijiaji);
            ((LinearLayout) holder.getView(R.id.ll_jiaji)).setVisibility(View.GONE);
            llFeijiaji.setVisibility(View.VISIBLE);
            ImageView iv1 = holder.getView(R.id.iv);
            iv1.setOnClickListener(v -> {
                showPop(0, item, iv1);
            });
        }
        /**单价*/
        TextView tvDanjia = holder.getView(R.id.tv_danjia);
        tvDanjia.setText(item.getUnitPrice() + "元");
        /**合计*/
        TextView tvJine = holder.getView(R.id.tv_jine);
        // Row amount is quantity times unit price, truncated: 10000 pieces at 0.35 give 3500元,
        // while 10 pieces at 0.15 give 1.5 and show 1元.
        tvJine.setText((int) (item.getNumber() * item.getUnitPrice()) + "元");
        /**箱规*/
        TextView tvXianggui = holder.getView(R.id.tv_xianggui);
        tvXianggui.setText(item.getLwh() + "cm");
        /**装箱数*/
        TextView tvZhuangxiangshu = holder.getView(R.id.tv_zhuangxiangshu);
        tvZhuangxiangshu.setText(item.getEachPackageAmount() + "个");
        /**总箱数*/
        TextView tvZongxiangshu = holder.getView(R.id.tv_zongxiangshu);
        String packageAmount = item.getPackageAmount();
        // Empty or null package text leaves the box-count view as it was; otherwise the same "+"
        // split as in the batch rows applies.
        if (!TextUtils.isEmpty(packageAmount)) {
            if (packageAmount.contains("+")) {
                String[] split = packageAmount.split("\\+");
                tvZongxiangshu.setText(split[0] + "整箱+" + split[1] + "零箱");
            } else {
                tvZongxiangshu.setText(packageAmount + "整箱");
            }

        }
        /**体积*/
        TextView tvTiji = holder.getView(R.id.tv_tiji);
        tvTiji.setText(item.getPackageSize() + "m³");
        /**重量*/
        TextView tvZhongliang = holder.getView(R.id.tv_zhongliang);
        tvZhongliang.setText(item.getPackageWight() + "kg");
        /**运费*/

        tvYunfei = holder.getView(R.id.tv_yunfei);

        // Unlike the batch rows, the fee is always written, so a reset fee shows as 0元.
        tvYunfei.setText(item.getFee() + "元");
        //预计到货
        TextView tvYujidaohuo = holder.getView(R.id.tv_yujidaohuo);
        // Arrival time is written even when empty, which clears it after a reset.
        tvYujidaohuo.setText(item.getDeliverTime());

        LinearLayout llPeisong = holder.getView(R.id.ll_peisong);
        // ll_peisong is set hidden on every bind; its click listener runs the same displayed-text
        // checks before calling showDeliveryDialog.
        llPeisong.setVisibility(View.GONE);
        TextView tvPeisong = holder.getView(R.id.tv_peisong);

        if (!TextUtils.isEmpty(item.getPeisong())) {
            tvPeisong.setText(item.getPeisong());
        }
        llPeisong.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvDiqu.getText().toString().trim())) {
                ToastManager.showToast("请先选择地址");
                return;
            }

            if (TextUtils.isEmpty(tvDizhi.getText().toString().trim())) {
                ToastManager.showToast("请先选择地址");
                return;
            }
            showDeliveryDialog(tvPeisong, listDelivery, "选择配送方式", parentBean.getVersion() - 1, item.getAddressName() - 1, item);
        });


        RecyclerView rvPesisong1 = holder.getView(R.id.rv_pesisong1);
        RecyclerView rvPesisong2 = holder.getView(R.id.rv_pesisong2);
        llRv3 = holder.getView(R.id.ll_rv3);
        recyclerview3 = holder.getView(R.id.rv_pesisong3);
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        rvPesisong2.setLayoutManager(flexboxLayoutManager2);

        // Single-row second-level chooser, given the row's adapter position as its last argument;
        // it lists the method references of the first-level delivery in deliveryAtIndex1, which
        // must index into listDelivery.
        NewPopdeliverySubAdapter newPopdeliverySubAdapter = new NewPopdeliverySubAdapter(mContext, listDelivery, item, getItemPosition(item));
        rvPesisong2.setAdapter(newPopdeliverySubAdapter);
        newPopdeliverySubAdapter.setNewData(listDelivery.get(item.getDeliveryAtIndex1()).getMethodRefs());
        newPopdeliverySubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same region and detail-address checks guard the single-row second level.
                if (item.getListSelectAddressCode() == null || item.getListSelectAddressCode().size() == 0) {
                    ToastManager.showToast("请先选择地址");

                    return;
                }
                if (TextUtils.isEmpty(item.getDetailAddress())) {
                    ToastManager.showToast("请选择详细地址");
                    return;
                }
                DeliveryBean.MethodRefsBean itemBean = (DeliveryBean.MethodRefsBean) adapter.getData().get(position);
                TextView tvType = view.findViewById(R.id.tv_type1);
                // deliveryAtIndex2 records the tapped method reference; the loop then applies the
                // choice once, when its counter equals that index.
                item.setDeliveryAtIndex2(position);
                for (int i = 0; i < listDelivery.size(); i++) {
                    if (item.getDeliveryAtIndex2() == i) {
                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                        tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                        item.setChecedPeiSong(true);
                        String peisong = item.getPeisong();
                        // Same label rule as the batch choosers: the part after the first slash is
                        // replaced by the new express name.
                        if (peisong.contains("/")){
                            String[] split = peisong.split("/");
                            item.setPeisong(split[0]+"/" + itemBean.getExpressName());
                        }else {
                            item.setPeisong(item.getPeisong() + "/" + itemBean.getExpressName());
                        }
                        item.setDeliveryAtIndex2(position);
                        // Resetting deliveryAtIndex3 to 0 makes the first option of the coming
                        // reply supply fee and arrival time.
                        item.setDeliveryAtIndex3(0);
                        item.setDeliveryWay2(listDelivery.get(item.getDeliveryAtIndex1()).getMethodRefs());
                        // The express id is read again through the stored indexes, which point at
                        // the same method reference as the tapped entry.
                        item.setExpressId(listDelivery.get(item.getDeliveryAtIndex1()).getMethodRefs().get(position).getExpressId());

                        // -1 marks a single-row request: initData1 then reads the row's own fields
                        // and builds a "no" key without a batch part.
                        initData1(item, -1);

                        llRv3.setVisibility(View.VISIBLE);
                    } else {

                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                    }
                }
                newPopdeliverySubAdapter.notifyDataSetChanged();
            }
        });
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        //主轴为水平方向，起点在左端
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        rvPesisong1.setLayoutManager(flexboxLayoutManager1);
        // First-level chooser for the single row; batch index 0 is passed here too.
        adapter1 = new NewPopdeliveryAdapter(mContext, listDelivery, newPopdeliverySubAdapter, llRv3, item, 0);

        rvPesisong1.setAdapter(adapter1);
        adapter1.setNewData(listDelivery);
        adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvType = holder.getView(R.id.tv_type1);
                if (item.getListSelectAddressCode() == null || item.getListSelectAddressCode().size() == 0) {
                    ToastManager.showToast("请先选择地址");
                    return;
                }
                if (TextUtils.isEmpty(item.getDetailAddress())) {
                    ToastManager.showToast("请选择详细地址");
                    return;
                }
                for (int i = 0; i < listDelivery.size(); i++) {
                    if (item.isIsFenpi()) {
                        item.getFenpiData().get(position).setHuoqiAtIndex1(position);
                        if (item.getFenpiData().get(position).getHuoqiAtIndex1() == i) {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                            tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                            item.getFenpiData().get(position).setReceiveMethod(listDelivery.get(position).getMethodRefs().get(0).getDeliveryMethodId());
                            item.getFenpiData().get(position).setPeisong(listDelivery.get(position).getMethodName());
                            item.getFenpiData().get(position).setExpressId(listDelivery.get(position).getMethodRefs().get(0).getExpressId());
                            item.getFenpiData().get(position).setFee(0);
                            item.getFenpiData().get(position).setHuoqiAtIndex1(position);
                            item.getFenpiData().get(position).setHuoqiAtIndex2(-1);
                            item.getFenpiData().get(position).setHuoqiAtIndex3(0);
                            item.getFenpiData().get(position).setCheckedPeiSong(false);
                            item.getFenpiData().get(position).setDeliveryWay1(listDelivery);
                            item.getFenpiData().get(position).setDeliveryWay2(listDelivery.get(position).getMethodRefs());
                            item.getFenpiData().get(position).setDeliveryWay3(new ArrayList<>());
                            llRv3.setVisibility(View.GONE);
                            adapter.setNewData(listDelivery.get(position).getMethodRefs());
                        } else {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    } else {
                        // In single mode the tapped index becomes deliveryAtIndex1 and is applied
                        // once when the counter reaches it: the method name becomes the label,
                        // receive method and express id come from the first method reference, fee
                        // drops to 0 and -1 in deliveryAtIndex2 marks no second-level choice.
                        item.setDeliveryAtIndex1(position);
                        if (item.getDeliveryAtIndex1() == i) {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffd10000));
                            tvType.setBackgroundResource(R.drawable.bg_product11_checked);
                            item.setReceiveMethod(listDelivery.get(position).getMethodRefs().get(0).getDeliveryMethodId());
                            item.setPeisong(listDelivery.get(position).getMethodName());
                            item.setExpressId(listDelivery.get(position).getMethodRefs().get(0).getExpressId());
                            item.setFee(0);

                            newEvaluationBean = null;
                            item.setDeliveryAtIndex1(position);
                            item.setDeliveryAtIndex2(-1);
                            item.setDeliveryAtIndex3(0);
                            item.setDeliveryWay1(listDelivery);
                            item.setDeliveryWay2(listDelivery.get(position).getMethodRefs());
                            item.setDeliveryWay3(new ArrayList<>());

                            // The third-level container stays hidden until a second-level choice
                            // requests a new estimate.
                            llRv3.setVisibility(View.GONE);
                            adapter.setNewData(listDelivery.get(position).getMethodRefs());
                        } else {
                            tvType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                            tvType.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }

                }
                adapter1.notifyDataSetChanged();
                newPopdeliverySubAdapter.notifyDataSetChanged();
                notifyDataSetChanged();

            }
        });
        //配送
        if (newEvaluationBean != null && newEvaluationBean.getData() != null && newEvaluationBean.getData().size() > 0) {
            // Reply handling runs only while a reply with options is held, for every row bound
            // meanwhile. A non-200 reply on a row without detail address hides its third-level
            // container and returns, so the compare, delete and add listeners below are not set on
            // this bind.
            if (newEvaluationBean.getStatus() != 200) {
                if (TextUtils.isEmpty(item.getDetailAddress())) {
                    llRv3.setVisibility(View.GONE);

                    return;
                }
            }
            // A reply without a "no" key also returns here, with the same effect on the listeners
            // below.
            if (TextUtils.isEmpty(newEvaluationBean.getNo())) {
                return;
            }
            // Splitting on "090": "109020900" (version 1, address 2, batch 0) gives 1, 2, 0 with
            // length 3, while the single-row key "10902090" gives 1, 2 with length 2 because
            // String.split drops trailing empty strings.
            String[] split = newEvaluationBean.getNo().split("090");
            int length = split.length;
            // Writes fee and arrival time into the addressed row of listVersion: a single row
            // takes the option at its deliveryAtIndex3, the batch whose index equals the third
            // part takes the option at its huoqiAtIndex3; the fee cast to int turns 12.9 into 12.
            for (int i = 0; i < listVersion.size(); i++) {
                if (i == Integer.parseInt(split[0]) - 1) {
                    for (int j = 0; j < listVersion.get(i).getAddressBean().size(); j++) {
                        if (length == 2) {
                            if (j == Integer.parseInt(split[1]) - 1) {

                                int deliveryAtIndex3 = listVersion.get(i).getAddressBean().get(j).getDeliveryAtIndex3();
                                listVersion.get(i).getAddressBean().get(j).setFee((int) newEvaluationBean.getData().get(deliveryAtIndex3).getFee());
                                listVersion.get(i).getAddressBean().get(j).setDeliverTime(newEvaluationBean.getData().get(deliveryAtIndex3).getDeliverTime());
                            }
                        }

                        if (length == 3) {
                            if (j == Integer.parseInt(split[1]) - 1) {

                                for (int k = 0; k < listVersion.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {
                                    if (k == Integer.parseInt(split[2])) {
                                        int huoqiAtIndex3 = listVersion.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex3();
                                        listVersion.get(i).getAddressBean().get(j).getFenpiData().get(k).setFee((int) newEvaluationBean.getData().get(huoqiAtIndex3).getFee());
                                        listVersion.get(i).getAddressBean().get(j).getFenpiData().get(k).setDeliverTime(newEvaluationBean.getData().get(huoqiAtIndex3).getDeliverTime());

                                    }
                                }

                            }
                        }
                    }
                }
            }
            // A reply message containing 客服 clears the third-level selection of the batch given by
            // peiSongPosition, or of the single fields when it is neither 0 nor 1, and rebuilds
            // the hidden third-level lists from what is stored.
            if (!TextUtils.isEmpty(newEvaluationBean.getMsg())) {
                if (newEvaluationBean.getMsg().contains("客服")) {
                    if (item.isIsFenpi()) {

                        if (peiSongPosition == 0) {
                            item.getFenpiData().get(0).setHuoqiAtIndex3(0);
                            item.getFenpiData().get(0).setDeliveryWay3(new ArrayList<>());
                        } else if (peiSongPosition == 1) {
                            item.getFenpiData().get(1).setHuoqiAtIndex3(0);
                            item.getFenpiData().get(1).setDeliveryWay3(new ArrayList<>());
                        } else {
                            item.setDeliveryAtIndex3(0);
                            item.setDeliveryWay3(new ArrayList<>());
                        }
                        // Entry 0 is read without a size check, so a batch row here needs at least
                        // one batch.
                        if (item.getFenpiData().get(0).getDeliveryWay3() != null) {
                            llRv13.setVisibility(View.GONE);

                            flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                            flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                            flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                            recyclerview13.setLayoutManager(flexboxLayoutManager2);
                            // Batch one's list uses NewPopdeliverySubAdapter1 and batch two's
                            // NewPopdeliverySubAdapter2, each built with listVersion, the stored
                            // options, the row and its batch index.
                            adapter13 = new NewPopdeliverySubAdapter1(mContext, listVersion, item.getFenpiData().get(0).getDeliveryWay3(), item, 0);
                            recyclerview13.setAdapter(adapter13);
                            adapter13.setNewData(item.getFenpiData().get(0).getDeliveryWay3());
                        }
                        if (item.getFenpiData().size() > 1) {
                            if (item.getFenpiData().get(1) != null) {
                                if (item.getFenpiData().get(1).getDeliveryWay3() != null) {
                                    if (item.getFenpiData().get(1).getDeliveryWay3().size() > 0) {
                                        llRv23.setVisibility(View.GONE);

                                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                                        recyclerview23.setLayoutManager(flexboxLayoutManager2);
                                        adapter23 = new NewPopdeliverySubAdapter2(mContext, listVersion, item.getFenpiData().get(1).getDeliveryWay3(), item, 1);
                                        recyclerview23.setAdapter(adapter23);
                                        adapter23.setNewData(item.getFenpiData().get(1).getDeliveryWay3());
                                    }

                                }

                            }
                        }
                    } else {

                        llRv3.setVisibility(View.GONE);

                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                        recyclerview3.setLayoutManager(flexboxLayoutManager2);
                        adapter3 = new NewPopdeliverySubAdapter2(mContext, listVersion, item.getDeliveryWay3(), item, peiSongPosition);
                        recyclerview3.setAdapter(adapter3);
                        adapter3.setNewData(item.getDeliveryWay3());
                    }
                }
            }
            // When the reply belongs to this row, its options become the third-level list of the
            // target batch (peiSongPosition 0 for batch one, anything else for batch two) or of
            // the single row, and fee and arrival time come from the option at the stored
            // third-level index.
            if (item.getVersionName() == Integer.parseInt(split[0]) && item.getAddressName() == Integer.parseInt(split[1])) {
                if (item.isIsFenpi()) {
                    if (peiSongPosition == 0) {
                        item.getFenpiData().get(0).setDeliveryWay3(newEvaluationBean.getData());
                        int huoqiAtIndex3 = item.getFenpiData().get(0).getHuoqiAtIndex3();
                        item.getFenpiData().get(0).setFee((int) newEvaluationBean.getData().get(huoqiAtIndex3).getFee());
                        item.getFenpiData().get(0).setDeliverTime(newEvaluationBean.getData().get(huoqiAtIndex3).getDeliverTime());
                        // The batch-one time and fee views saved as fields during binding are
                        // updated directly with the new values.
                        tvDaohuoshijian1.setText(item.getFenpiData().get(0).getDeliverTime());
                        tvYunfei1.setText(item.getFenpiData().get(0).getFee() + "元");

                    } else {
                        item.getFenpiData().get(1).setDeliveryWay3(newEvaluationBean.getData());
                        int huoqiAtIndex3 = item.getFenpiData().get(1).getHuoqiAtIndex3();
                        item.getFenpiData().get(1).setFee((int) newEvaluationBean.getData().get(huoqiAtIndex3).getFee());
                        item.getFenpiData().get(1).setDeliverTime(newEvaluationBean.getData().get(huoqiAtIndex3).getDeliverTime());
                        tvDaohuoshijian2.setText(item.getFenpiData().get(1).getDeliverTime());
                        tvYunfei2.setText(item.getFenpiData().get(1).getFee() + "元");

                    }
                    // Each batch's container is shown only when its list holds options; otherwise
                    // its third-level index and list are reset and its arrival text cleared.
                    if (item.getFenpiData().get(0) == null || null == item.getFenpiData().get(0).getDeliveryWay3() || item.getFenpiData().get(0).getDeliveryWay3().size() <= 0) {
                        llRv13.setVisibility(View.GONE);
                        item.getFenpiData().get(0).setHuoqiAtIndex3(0);
                        item.getFenpiData().get(0).setDeliveryWay3(new ArrayList<>());
                        tvDaohuoshijian1.setText("");

                    } else {
                        llRv13.setVisibility(View.VISIBLE);

                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                        recyclerview13.setLayoutManager(flexboxLayoutManager2);
                        adapter13 = new NewPopdeliverySubAdapter1(mContext, listVersion, item.getFenpiData().get(0).getDeliveryWay3(), item, 0);
                        recyclerview13.setAdapter(adapter13);
                        adapter13.setNewData(item.getFenpiData().get(0).getDeliveryWay3());
                    }
                    // The second batch counts as empty when there is no second entry; the reset is
                    // then only applied if that entry exists.
                    if (item.getFenpiData().size() <= 1 || item.getFenpiData().get(1) == null || null == item.getFenpiData().get(1).getDeliveryWay3() || item.getFenpiData().get(1).getDeliveryWay3().size() <= 0) {

                        llRv23.setVisibility(View.GONE);
                        if (item.getFenpiData().size() > 1 && item.getFenpiData().get(1) != null) {
                            item.getFenpiData().get(1).setHuoqiAtIndex3(0);
                            item.getFenpiData().get(1).setDeliveryWay3(new ArrayList<>());
                        }
                        tvDaohuoshijian2.setText("");

                    } else {
                        llRv23.setVisibility(View.VISIBLE);

                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                        recyclerview23.setLayoutManager(flexboxLayoutManager2);
                        adapter23 = new NewPopdeliverySubAdapter2(mContext, listVersion, item.getFenpiData().get(1).getDeliveryWay3(), item, 1);
                        recyclerview23.setAdapter(adapter23);
                        adapter23.setNewData(item.getFenpiData().get(1).getDeliveryWay3());
                        tvDaohuoshijian2.setText(item.getFenpiData().get(1).getDeliverTime());
                    }
                } else {
                    llRv3.setVisibility(View.VISIBLE);

                    flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                    recyclerview3.setLayoutManager(flexboxLayoutManager2);
                    // Single-row options go into a new adapter built with peiSongPosition, and fee
                    // and arrival time come from the option at deliveryAtIndex3 and refresh this
                    // row's views.
                    adapter3 = new NewPopdeliverySubAdapter2(mContext, listVersion, newEvaluationBean.getData(), item, peiSongPosition);
                    recyclerview3.setAdapter(adapter3);
                    adapter3.setNewData(newEvaluationBean.getData());
                    int deliveryAtIndex3 = item.getDeliveryAtIndex3();
                    item.setFee((int) newEvaluationBean.getData().get(deliveryAtIndex3).getFee());
                    item.setDeliverTime(newEvaluationBean.getData().get(deliveryAtIndex3).getDeliverTime());
                    tvYujidaohuo.setText(item.getDeliverTime());
                    tvYunfei.setText(item.getFee() + "元");
                }
                // EventUtils with code 9 is posted once the matching row has taken the reply.
                EventBus.getDefault().post(new EventUtils(9));
            } else {
                // Rows the reply does not address are rebuilt from their stored deliveryWay3
                // lists, hiding and resetting any list that is empty.
                if (item.isIsFenpi()) {
                    if (item.getFenpiData().get(0) == null || null == item.getFenpiData().get(0).getDeliveryWay3() || item.getFenpiData().get(0).getDeliveryWay3().size() <= 0) {
                        llRv13.setVisibility(View.GONE);
                        item.getFenpiData().get(0).setHuoqiAtIndex3(0);
                        item.getFenpiData().get(0).setDeliveryWay3(new ArrayList<>());
                        tvDaohuoshijian1.setText("");

                    } else {
                        llRv13.setVisibility(View.VISIBLE);

                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                        recyclerview13.setLayoutManager(flexboxLayoutManager2);
                        adapter13 = new NewPopdeliverySubAdapter1(mContext, listVersion, item.getFenpiData().get(0).getDeliveryWay3(), item, 0);
                        recyclerview13.setAdapter(adapter13);
                        adapter13.setNewData(item.getFenpiData().get(0).getDeliveryWay3());
                    }
                    if (item.getFenpiData().size() <= 1 || item.getFenpiData().get(1) == null || null == item.getFenpiData().get(1).getDeliveryWay3() || item.getFenpiData().get(1).getDeliveryWay3().size() <= 0) {

                        llRv23.setVisibility(View.GONE);
                        if (item.getFenpiData().size() > 1 && item.getFenpiData().get(1) != null) {
                            item.getFenpiData().get(1).setHuoqiAtIndex3(0);
                            item.getFenpiData().get(1).setDeliveryWay3(new ArrayList<>());
                        }
                        tvDaohuoshijian2.setText("");

                    } else {
                        llRv23.setVisibility(View.VISIBLE);

                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                        recyclerview23.setLayoutManager(flexboxLayoutManager2);
                        adapter23 = new NewPopdeliverySubAdapter2(mContext, listVersion, item.getFenpiData().get(1).getDeliveryWay3(), item, 1);
                        recyclerview23.setAdapter(adapter23);
                        adapter23.setNewData(item.getFenpiData().get(1).getDeliveryWay3());
                    }
                } else {
                    // A single row without stored options gets index 0, an empty list and a
                    // cleared arrival text.
                    if (item.getDeliveryWay3() == null || item.getDeliveryWay3().size() <= 0) {
                        llRv3.setVisibility(View.GONE);
                        item.setDeliveryAtIndex3(0);
                        item.setDeliveryWay3(new ArrayList<>());
                        tvYujidaohuo.setText("");


                    } else {
                        llRv3.setVisibility(View.VISIBLE);

                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                        recyclerview3.setLayoutManager(flexboxLayoutManager2);
                        adapter3 = new NewPopdeliverySubAdapter2(mContext, listVersion, item.getDeliveryWay3(), item, peiSongPosition);
                        recyclerview3.setAdapter(adapter3);
                        adapter3.setNewData(item.getDeliveryWay3());
                    }
                }
            }
        } else {
            // With no reply held, lists are rebuilt from stored state; a list is also hidden and
            // reset when its second-level index is -1, so a first-level change drops old
            // third-level options on the next bind.
            if (item.isIsFenpi()) {

                if (item.getFenpiData().get(0) == null || null == item.getFenpiData().get(0).getDeliveryWay3() || item.getFenpiData().get(0).getDeliveryWay3().size() <= 0 || item.getFenpiData().get(0).getHuoqiAtIndex2() == -1) {

                    llRv13.setVisibility(View.GONE);
                    item.getFenpiData().get(0).setHuoqiAtIndex3(0);
                    item.getFenpiData().get(0).setDeliveryWay3(new ArrayList<>());
                    tvDaohuoshijian1.setText("");
                } else {
                    llRv13.setVisibility(View.VISIBLE);

                    flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                    recyclerview13.setLayoutManager(flexboxLayoutManager2);
                    adapter13 = new NewPopdeliverySubAdapter1(mContext, listVersion, item.getFenpiData().get(0).getDeliveryWay3(), item, 0);
                    recyclerview13.setAdapter(adapter13);
                    adapter13.setNewData(item.getFenpiData().get(0).getDeliveryWay3());
                }
                // Re-read from this row's holder, since the field above is only assigned when a
                // second batch was bound.
                llRv23 = holder.getView(R.id.ll_rv23);
                if (item.getFenpiData().size() > 1) {

                    if (item.getFenpiData().get(1) == null || null == item.getFenpiData().get(1).getDeliveryWay3() || item.getFenpiData().get(1).getDeliveryWay3().size() <= 0 || item.getFenpiData().get(1).getHuoqiAtIndex2() == -1) {
                        llRv23.setVisibility(View.GONE);
                        item.getFenpiData().get(1).setHuoqiAtIndex3(0);
                        item.getFenpiData().get(1).setDeliveryWay3(new ArrayList<>());
                        tvDaohuoshijian2.setText("");
                    } else {
                        llRv23.setVisibility(View.VISIBLE);

                        flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                        recyclerview23.setLayoutManager(flexboxLayoutManager2);
                        adapter23 = new NewPopdeliverySubAdapter2(mContext, listVersion, item.getFenpiData().get(1).getDeliveryWay3(), item, 1);
                        recyclerview23.setAdapter(adapter23);
                        adapter23.setNewData(item.getFenpiData().get(1).getDeliveryWay3());
                    }
                }
            } else {
                if (item.getDeliveryWay3() == null || item.getDeliveryWay3().size() <= 0 || item.getDeliveryAtIndex2() == -1) {
                    llRv3.setVisibility(View.GONE);
                    item.setDeliveryAtIndex3(0);
                    item.setDeliveryWay3(new ArrayList<>());
                    tvYujidaohuo.setText("");


                } else {
                    llRv3.setVisibility(View.VISIBLE);

                    flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
                    recyclerview3.setLayoutManager(flexboxLayoutManager2);
                    adapter3 = new NewPopdeliverySubAdapter2(mContext, listVersion, item.getDeliveryWay3(), item, peiSongPosition);
                    recyclerview3.setAdapter(adapter3);
                    adapter3.setNewData(item.getDeliveryWay3());
                }

            }

        }

        LinearLayout llBijia = holder.getView(R.id.ll_bijia);
        // Opens the compare screen for this version together with the tapped row.
        llBijia.setOnClickListener(v -> {
            showCompareDialog(item, "批量比价");
        });
        /**删除版本*/
        LinearLayout llShanchubanben = holder.getView(R.id.ll_shanchubanben);
        llShanchubanben.setOnClickListener(v -> {
            // List.remove(Object) drops the version by equals, then version and address numbers
            // are rewritten to match list positions from 1: deleting version 2 of versions 1, 2, 3
            // leaves versions numbered 1 and 2.
            listVersion.remove(parentBean);
            for (int i = 0; i < listVersion.size(); i++) {
                int version = listVersion.get(i).getVersion();
                if (version != i + 1) {
                    listVersion.get(i).setVersion(i + 1);
                }
                for (int j = 0; j < listVersion.get(i).getAddressBean().size(); j++) {
                    int addressName = listVersion.get(i).getAddressBean().get(j).getAddressName();
                    if (addressName != j + 1) {
                        listVersion.get(i).getAddressBean().get(j).setAddressName(j + 1);
                    }
                }
            }
            // With one version left, the yinShuaBanShu attribute is hidden and the remaining
            // version's uniqueItem is copied into productBean by a Gson round trip, which matches
            // fields between the VersionBean and ProductBean types by their JSON names.
            if (listVersion.size() == 1) {
                for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
                    String key = productBean.getData().getProductAttParentVo().get(i).getKey();
                    if (!TextUtils.isEmpty(key)) {
                        if (key.equals("yinShuaBanShu")) {
                            productBean.getData().getProductAttParentVo().get(i).setIsHide("true");
                            Gson gson = new Gson();
                            // only one version is left here
                            String json = gson.toJson(listVersion.get(0).getUniqueItem());

                            ProductBean.DataBean.UniqueItemBean uniqueItemBean = gson.fromJson(json, ProductBean.DataBean.UniqueItemBean.class);
                            productBean.getData().setUniqueItem(uniqueItemBean);
                            ProductBean.DataBean.ProductAttParentVoBean productAttParentVoBean = gson.fromJson(json, ProductBean.DataBean.ProductAttParentVoBean.class);
                            // The attribute entry at the same index is replaced by an object
                            // parsed from that JSON.
                            productBean.getData().getProductAttParentVo().set(i, productAttParentVoBean);
                        }
                    }
                }

            }
            newEvaluationBean = null;
            notifyDataSetChanged();
            // Code 3 is posted first, then code 1 carrying the edited listVersion.
            EventBus.getDefault().post(new EventUtils(3));
            EventBus.getDefault().post(new EventUtils(1, listVersion));
        });
        /**删除地址*/
        LinearLayout llShanchudizhi = holder.getView(R.id.ll_shanchudizhi);
        llShanchudizhi.setOnClickListener(v -> {
            newEvaluationBean = null;
            // The row is removed from its version by equals and addresses renumbered: deleting
            // address 2 of addresses 1, 2, 3 leaves addresses 1 and 2.
            parentBean.getAddressBean().remove(item);
            for (int i = 0; i < listVersion.size(); i++) {
                int version = listVersion.get(i).getVersion();
                if (version != i + 1) {
                    listVersion.get(i).setVersion(i + 1);
                }
                for (int j = 0; j < listVersion.get(i).getAddressBean().size(); j++) {
                    int addressName = listVersion.get(i).getAddressBean().get(j).getAddressName();
                    if (addressName != j + 1) {
                        listVersion.get(i).getAddressBean().get(j).setAddressName(j + 1);
                    }
                }
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new EventUtils(3));
            EventBus.getDefault().post(new EventUtils(1, listVersion));
        });
        /**制作版本*/
        LinearLayout llZhizuobanben = holder.getView(R.id.ll_zhizuobanben);
        // A new version gets one address numbered 1 with quantity 10000, outside batch mode, with
        // empty region and detail address; its versionName and version number are the current list
        // size plus one.
        llZhizuobanben.setOnClickListener(v -> {
            newEvaluationBean = null;
            VersionBean.AddressBean addressBean = new VersionBean.AddressBean();
            addressBean.setAddressName(1);
            addressBean.setIsFenpi(false);
            addressBean.setNumber(10000);
            addressBean.setSelectAddress("");
            addressBean.setDetailAddress("");
            // The helper call below runs before the new version is appended to listVersion at the
            // end of this listener.
            addressBean.setVersionName(listVersion.size() + 1);
            //初始化地址第二三级参数
            ProductDetailDataUtil.initAddressDeliveryData(listDelivery, listVersion);
            List<VersionBean.AddressBean> addressBean2 = new ArrayList<>();

            VersionBean versionBean = new VersionBean();
            versionBean.setVersion(listVersion.size() + 1);
            versionBean.setAddressBean(addressBean2);
            addressBean2.add(addressBean);
            // The yinShuaBanShu attribute is made visible and copied into the new version's
            // uniqueItem through a Gson round trip.
            for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
                if (!TextUtils.isEmpty(productBean.getData().getProductAttParentVo().get(i).getKey())) {
                    String key = productBean.getData().getProductAttParentVo().get(i).getKey();
                    if (key.equals("yinShuaBanShu")) {
                        productBean.getData().getProductAttParentVo().get(i).setIsHide("false");
                        Gson gson = new Gson();
                        String json = gson.toJson(productBean.getData().getProductAttParentVo().get(i));

                        VersionBean.UniqueItemBean uniqueItemBean = gson.fromJson(json, VersionBean.UniqueItemBean.class);
                        versionBean.setUniqueItem(uniqueItemBean);
                    }
                }
            }

            listVersion.add(versionBean);
            notifyDataSetChanged();

            Map map = ProductMapManager.getProductMapManager();
            map.put("shuliang", "10000");
            // The key joins version and address with "040": version 3, address 1 gives "30401"; it
            // is posted with quantity text "10000" under EventUtils code 7.
            map.put("no", versionBean.getVersion() + "040" + addressBean.getAddressName());
            EventBus.getDefault().post(new EventUtils(7, map));
        });
        /**添加地址*/
        LinearLayout llTianjiadizhi = holder.getView(R.id.ll_tianjiadizhi);
        llTianjiadizhi.setOnClickListener(v -> {
            newEvaluationBean = null;
            VersionBean.AddressBean addressBean = new VersionBean.AddressBean();
            addressBean.setIsFenpi(false);
            // The new address takes the tapped row's number plus one and is appended to the end of
            // the version's list: tapping address 2 gives address 3.
            addressBean.setAddressName(item.getAddressName() + 1);
            addressBean.setNumber(10000);
            addressBean.setSelectAddress("");
            addressBean.setDetailAddress("");
            addressBean.setVersionName(parentBean.getVersion());

            parentBean.getAddressBean().add(addressBean);
            //初始化地址第二三级参数
            ProductDetailDataUtil.initAddressDeliveryData(listDelivery, listVersion);
            notifyDataSetChanged();
            Map map = ProductMapManager.getProductMapManager();
            map.put("shuliang", "10000");
            // Same "040" key for the added address, for example "20403" for version 2, address 3.
            map.put("no", parentBean.getVersion() + "040" + addressBean.getAddressName());
            EventBus.getDefault().post(new EventUtils(7, map));
        });
    }


    /**
     * Turns header, total, minimum-label and action rows on or off for one row according to the
     * type VersionUtils.getType reports; each case only touches the views it names, so the others
     * keep their inflated or earlier state.
     */
    private void refreshLayout(BaseViewHolder helper, int addressPosition, VersionBean.AddressBean item, int version) {
        // which header and action rows are shown depends on the layout type of this version
        int type = VersionUtils.getType(listVersion, parentBean);
        TextView text=helper.getView(R.id.tv_address_qidingshu);
        // Case 1 has no header, always offers adding an address and a version, and shows the
        // minimum-order label.
        switch (type) {
            case 1:
                helper.getView(R.id.ll_header).setVisibility(View.GONE);
                helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
               text.setVisibility(View.VISIBLE);
               text.setText("（"+productBean.getData().getVersionMinMum()+"起订）");
                break;
            case 4:
                text.setVisibility(View.GONE);
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                // The first address carries the version total from
                // VersionUtils.getCurrentVersionNum1 with the product unit, the minimum and a
                // "版本N-地址M" label.
                if (addressPosition == 0) {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    int sumnum = VersionUtils.getCurrentVersionNum1(parentBean);
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_zongzhizuoshu_name)).setText("版本" + parentBean.getVersion() + "总制作数：");
                    ((TextView) helper.getView(R.id.tv_zongzhizuoshu)).setText(sumnum + productBean.getData().getUnitName());
                    ((TextView) helper.getView(R.id.tv_qidingshu)).setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    // Only versions other than the first in listVersion get the delete action.
                    if (parentBean != listVersion.get(0)) {
                        helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_delete_version)).setText("删除此版本");
                    }
                    // Add-version appears on the last address of the last version, or whenever the
                    // version has a single address.
                    if ((parentBean.getVersion() == listVersion.size() && item == parentBean.getAddressBean().get(parentBean.getAddressBean().size() - 1)) || parentBean.getAddressBean().size() == 1) {
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                } else {

                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    helper.getView(R.id.ll_shanchudizhi).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_delete_dizhi)).setText("删除此地址");
                    // Later addresses get delete, and the one whose number equals the address
                    // count also gets add-address, plus add-version when its version is last.
                    if (item.getAddressName() == parentBean.getAddressBean().size()) {
                        helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                        if (parentBean == listVersion.get(listVersion.size() - 1)) {
                            helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Case 3 labels a single-address version as "版本N" and otherwise adds the address
            // number; add-address is always visible.
            case 3:
                text.setVisibility(View.VISIBLE);
                text.setText("（"+productBean.getData().getVersionMinMum()+"起订）");
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                if (parentBean.getVersion() == 1) {
                    TextView textAddress = helper.getView(R.id.tv_banbendizhi);
                    if (parentBean.getAddressBean().size() > 1) {
                        textAddress.setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    } else {
                        textAddress.setText("版本" + parentBean.getVersion());
                    }
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    helper.getView(R.id.ll_shanchubanben).setVisibility(View.GONE);
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                    if (parentBean != listVersion.get(0)) {
                        ((TextView) helper.getView(R.id.tv_delete_version)).setText("删除此版本");
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                    // For version 1 this holds only when it is also the last entry of listVersion.
                    if (parentBean == listVersion.get(listVersion.size() - 1)) {
                        helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                    }
                } else {
                    TextView textAddress = helper.getView(R.id.tv_banbendizhi);
                    if (parentBean.getAddressBean().size() > 1) {
                        textAddress.setText("版本" + parentBean.getVersion() + "-地址" + item.getAddressName());
                    } else {
                        textAddress.setText("版本" + parentBean.getVersion());
                    }
                    // Later versions always offer delete, and add-version only on the last
                    // version.
                    helper.getView(R.id.ll_shanchubanben).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_delete_version)).setText("删除此版本");
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                    if (parentBean == listVersion.get(listVersion.size() - 1)) {
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                }

                break;
            // Case 2 labels rows by address only; the first row carries the total and hides both
            // add actions, later rows get delete, and the last row gets both add actions.
            case 2:
                text.setVisibility(View.GONE);
                helper.getView(R.id.ll_header).setVisibility(View.VISIBLE);
                if (addressPosition == 0) {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    int sumnum = VersionUtils.getCurrentVersionNum1(parentBean);
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_zongzhizuoshu)).setText(sumnum + productBean.getData().getUnitName());
                    ((TextView) helper.getView(R.id.tv_qidingshu)).setText("（" + productBean.getData().getVersionMinMum() + "起订）");
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("地址" + item.getAddressName());
                    helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.GONE);
                    helper.getView(R.id.ll_zhizuobanben).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_zongzhizuoshu).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_banbendizhi)).setText("地址" + item.getAddressName());
                    helper.getView(R.id.ll_shanchudizhi).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_delete_dizhi)).setText("删除此地址");
                    if (item == parentBean.getAddressBean().get(parentBean.getAddressBean().size() - 1)) {
                        helper.getView(R.id.ll_tianjiadizhi).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ll_zhizuobanben).setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

    }


    /**
     * Passes list and item together with field state (selectedAddress, pos of the last bound row,
     * productBean and listSelectedCode) to DeliveryDialogActivity.
     */
    public void showDeliveryDialog(
            TextView selectedTv, ArrayList<DeliveryBean> list, String newAddress, int position, int addressPosition,VersionBean.AddressBean item) {
        DeliveryDialogActivity.goToThisActivity(
                mContext, list, item, parentBean, selectedAddress, pos, productBean, listSelectedCode);
    }

    @Override public int getItemCount() {
        return super.getItemCount();
    }


    @Override public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override public int getItemPosition(VersionBean.AddressBean item) {
        return super.getItemPosition(item);
    }


    /**
     * Edits the first batch's quantity and derives the second from it: with row quantity 10000 and
     * 3000 entered, batch one gets 3000 and batch two 7000; both fenpiData entries must exist.
     */
    private void showFenpiDialog1(TextView selectedTv, VersionBean.AddressBean item, String newAddress) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(newAddress);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setText(selectedTv.getText().toString().trim());
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Empty or too small input is replaced by getProductTimeNum and then saved, since
                // the branch does not end the handler; text that is not an integer makes parseInt
                // throw.
                if (TextUtils.isEmpty(editText.getText().toString().trim()) || Integer.parseInt(editText.getText().toString().trim()) < item
                        .getProductTimeNum()) {
                    ToastManager.showToast("分批制作数量不能小于" + item.getProductTimeNum());
                    editText.setText(item.getProductTimeNum() + "");
                }
                item.getFenpiData().get(0).setNum1(Integer.parseInt(editText.getText().toString().trim()));
                item.getFenpiData().get(1).setNum1(item.getNumber() - Integer.parseInt(editText.getText().toString().trim()));
                // An event goes out for each batch whose quantity equals the entered value, so an
                // even split of 5000 and 5000 posts EventUtils code 2 twice; the key ends in
                // "0800" and the quantity is stored as an Integer.
                for (int j = 0; j < item.getFenpiData().size(); j++) {
                    if (item.getFenpiData().get(j).getNum1()
                            == Integer.parseInt(editText.getText().toString().trim())) {
                        Map productMapManager = ProductMapManager.getProductMapManager();
                        productMapManager
                                .put("no", parentBean.getVersion() + "080" + item.getAddressName() + "0800");
                        productMapManager
                                .put("shuliang", Integer.parseInt(editText.getText().toString().trim()));
                        EventBus.getDefault().post(new EventUtils(2, productMapManager));
                    }
                }
                // All rows are rebound before the tapped view's text is set, and the dialog closes
                // on every confirm.
                notifyDataSetChanged();
                selectedTv.setText(editText.getText().toString().trim());
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.GONE);
        dialogUtils.showDialog();
    }


    public void showDeliveryDialogFenpi1(
            TextView selectedTv, ArrayList<DeliveryBean> list, String newAddress, int position, int addressPosition,
            VersionBean.AddressBean item) {
        // Only rows in batch mode open the delivery screen; 0 is passed as the position for batch
        // one.
        if (!item.isIsFenpi()) {return;}
        DeliveryDialogActivity.goToThisActivity(
                mContext, list, item, parentBean, selectedAddress, 0, productBean,listSelectedCode);
    }


    public void showDeliveryDialogFenpi2(
            TextView selectedTv, ArrayList<DeliveryBean> list, String newAddress, int position, int addressPosition,
            VersionBean.AddressBean item) {
        // Same as the batch-one launcher, with position 1.
        if (!item.isIsFenpi()) {return;}
        DeliveryDialogActivity.goToThisActivity(
                mContext, list, item, parentBean, selectedAddress, 1, productBean,listSelectedCode);
    }


    /**
     * Detail-address dialog: typed text or a tapped suggestion is saved on confirm; suggestions
     * come from the address at addressPosition in parentBean, which the caller computes as
     * addressName - 1.
     */
    private void showPeisong(TextView selectedTv, String newAddress, int position, int addressPosition, VersionBean.AddressBean item) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(newAddress);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setVisibility(View.VISIBLE);
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The trimmed text goes both to selectedAddress, which the delivery launchers pass
                // on, and to the row's detailAddress, then all rows are rebound.
                selectedAddress = editText.getText().toString().trim();
                item.setDetailAddress(editText.getText().toString().trim());
                notifyDataSetChanged();
                dialogUtils.dismiss();
            }
        });
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        PopAdapter adapter = new PopAdapter(mContext);
        recyclerview.setAdapter(adapter);
        // Tapping a suggestion only copies it into the edit box; nothing is saved until confirm.
        adapter.setNewData(parentBean.getAddressBean().get(addressPosition).getInputSearch());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                editText.setText(parentBean.getAddressBean().get(addressPosition).getInputSearch().get(position));
            }
        });
        dialogUtils.showDialog();
    }


    /**
     * Edits the row quantity against the version minimum; empty input or a value below
     * getVersionMinMum is reset to the minimum and the dialog stays open without saving.
     */
    public void showEditDialog(TextView selectedTv, VersionBean.AddressBean item, String newAddress) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(newAddress);
        EditText editText = (EditText) view.findViewById(R.id.edit);
        editText.setText(selectedTv.getText().toString().trim());
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        ((Button) view.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString().trim()) || Integer.parseInt(
                        editText.getText().toString().trim()) < parentBean.getVersionMinMum()) {
                    ToastManager.showToast("版本制作数量不能小于" + parentBean.getVersionMinMum());
                    editText.setText(parentBean.getVersionMinMum() + "");
                } else {
                    // The value is saved first so VersionUtils.getCurrentVersionNum sees it; if
                    // that total is still short, the entry is raised by the shortfall, saved, and
                    // the dialog stays open: minimum 5000, total 3000 and entry 2000 give 4000.
                    item.setNumber(Integer.parseInt(editText.getText().toString().trim()));
                    int sumnum = VersionUtils.getCurrentVersionNum(parentBean);
                    if (sumnum < parentBean.getVersionMinMum()) {
                        ToastManager.showToast("版本制作数量不能小于" + parentBean.getVersionMinMum());
                        editText.setText((Integer.parseInt(editText.getText().toString().trim())
                                + parentBean.getVersionMinMum() - sumnum)+"");
                        item.setNumber(Integer.parseInt(editText.getText().toString().trim()));
                    } else {
                        // Only a value passing both checks reaches the row text and EventUtils
                        // code 7, keyed version, "040", address, for example "20401" for version
                        // 2, address 1.
                        selectedTv.setText(editText.getText().toString().trim());
                        Map productMapManager = ProductMapManager.getProductMapManager();
                        productMapManager.put("shuliang", editText.getText().toString().trim());
                        productMapManager.put("no", parentBean.getVersion() + "040" + item.getAddressName());
                        EventBus.getDefault().post(new EventUtils(7, productMapManager));
                        dialogUtils.dismiss();
                    }
                }
            }
        });
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.GONE);
        dialogUtils.showDialog();

    }

    
    /**
     * Mirror of showFenpiDialog1 for the second batch: the entered value goes to batch two and the
     * rest of the row quantity to batch one.
     */
    private void showFenpiDialog2(TextView tvJiajishuliang2, VersionBean.AddressBean item, String s) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view1 = dialogUtils.getView();
        ((TextView) view1.findViewById(R.id.tv_title)).setText(s);
        EditText editText = view1.findViewById(R.id.edit);
        editText.setText(tvJiajishuliang2.getText().toString().trim());
        ((ImageView) view1.findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        ((Button) view1.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // below the minimum batch quantity: warn and reset to the minimum
                if (TextUtils.isEmpty(editText.getText().toString().trim())
                        || Integer.parseInt(editText.getText().toString().trim()) < item.getProductTimeNum()) {
                    // Short input is replaced by getProductTimeNum and then saved, as in the
                    // batch-one dialog.
                    ToastManager.showToast("\u5206\u6279\u5236\u4f5c\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e"
                            + item.getProductTimeNum());
                    editText.setText("" + item.getProductTimeNum());
                }
                item.getFenpiData().get(1).setNum1(Integer.parseInt(editText.getText().toString().trim()));
                List<VersionBean.AddressBean.FenpiBean> fenpiData = item.getFenpiData();
                fenpiData.get(0).setNum1(item.getNumber() - Integer.parseInt(editText.getText().toString().trim()));
                // The code 2 event carries a key ending in "0801" and, on an even split, is posted
                // once per matching batch; no quantity entry is put into the map here.
                for (int i = 0; i < item.getFenpiData().size(); i++) {
                    if (item.getFenpiData().get(i).getNum1() == Integer.parseInt(editText.getText().toString().trim())) {
                        Map<String ,String> map = ProductMapManager.getProductMapManager();
                        map.put("no", parentBean.getVersion() + "080" + item.getAddressName() + "0801");
                        EventBus.getDefault().post(new EventUtils(2, map));
                    }
                }
                notifyDataSetChanged();
                tvJiajishuliang2.setText(editText.getText().toString().trim());
                dialogUtils.dismiss();
            }
        });
        ((RecyclerView) view1.findViewById(R.id.recyclerview)).setVisibility(View.GONE);
        dialogUtils.showDialog();
    }

    
    private void showCompareDialog(VersionBean.AddressBean bean, String s) {
        // Only the first call seeds the list, setting parentBean's compareNum from
        // VersionUtils.getCurrentVersionNum1; later calls reuse the list unchanged.
        if (listCompare.size() == 0) {
            listCompare.add(parentBean);
            listCompare.get(0).setCompareNum(VersionUtils.getCurrentVersionNum1(parentBean));
        }
        DialogActivity.goToThisActivity(mContext, listCompare, parentBean, bean);
    }

    
    /**
     * Opens a four-level region picker over checkAddressBean and, after the last level, rewrites
     * the row's region and resets its delivery and estimate state.
     */
    private void showAddressDialog(VersionBean.AddressBean itemBean, TextView textView, TextView tvDizhi) {
        //把省级列表中的数据装入RegionBean中
    
        provinceBeans = new ArrayList<RegionBean>();
        for (int i = 0; i < checkAddressBean.size(); i++) {
            RegionBean aa = new RegionBean("" + checkAddressBean.get(i).getCode()
                    , "" + checkAddressBean.get(i).getName());
            provinceBeans.add(aa);
        }
        // LEVEL_FOUR makes setOnAreaSelected the closing callback; each earlier callback returns
        // the children of the entries matching the names chosen so far.
        RegionSelectDialog dialog = new RegionSelectDialog(activity, RegionLevel.LEVEL_FOUR);
        dialog.setOnRegionDataSetListenr(new OnRegionDataSetListener() {
            
            @Override
            public List<RegionBean> setProvinceList() {
                return provinceBeans;
            }
            
            @Override
            public List<RegionBean> setOnProvinceSelected(RegionBean data) {
                mProvince = data.getName();
                mProvinceId = data.getId();
    
                List data2 = new ArrayList<RegionBean>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    // A name matches when it contains the chosen name, which covers equality, so a
                    // chosen "Lin" also matches "Linhai" and the children of every match are
                    // merged into one list.
                    if (("" + checkAddressBean.get(i).getName()).contains(mProvince) ||
                            ("" + checkAddressBean.get(i).getName()).equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            RegionBean aa = new RegionBean(
                                    "" + checkAddressBean.get(i).getChildren().get(j).getCode()
                                    , "" + checkAddressBean.get(i).getChildren().get(j).getName());
                            data2.add(aa);
                        }
                    }
                }
                return data2;
            }
            
            @Override
            public List<RegionBean> setOnCitySelected(RegionBean data) {
                mCity = data.getName();
                mCityId = data.getId();
    
                List dataCity = new ArrayList<RegionBean>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if (("" + checkAddressBean.get(i).getName()).contains(mProvince) ||
                            ("" + checkAddressBean.get(i).getName()).equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            // The city level filters the matched provinces' children by the chosen
                            // city name the same way before listing their zones.
                            if (("" + checkAddressBean.get(i).getChildren().get(j).getName()).contains(mCity) ||
                                    ("" + checkAddressBean.get(i).getChildren().get(j).getName()).equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    RegionBean aa = new RegionBean(
                                            "" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getCode()
                                            , "" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName());
                                    dataCity.add(aa);
                                }
                            }
                        }
                    }
                }
                return dataCity;
            }
            
            @Override
            public List<RegionBean> setOnZoneSelected(RegionBean data) {
                mZone = data.getName();
                mZoneId = data.getId();
    
                zoneList = new ArrayList<RegionBean>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if (("" + checkAddressBean.get(i).getName()).contains(mProvince) ||
                            ("" + checkAddressBean.get(i).getName()).equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if (("" + checkAddressBean.get(i).getChildren().get(j).getName()).contains(mCity) ||
                                    ("" + checkAddressBean.get(i).getChildren().get(j).getName()).equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
    
                                    // Zone matching relies on the province and city names stored
                                    // by earlier callbacks, so the callbacks must run in level
                                    // order.
                                    if (("" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName()).contains(mZone) ||
                                            ("" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName()).equals(mZone)) {
                                        for (int h = 0; h < checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().size(); h++) {
    
                                            RegionBean aa = new RegionBean(
                                                    "" + checkAddressBean.get(i).getChildren().get(j).getChildren().
                                                    get(k).getChildren().get(h).getCode()
                                                    , "" + checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).
                                                    getChildren().get(h).getName());
                                            zoneList.add(aa);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return zoneList;
            }
            
            @Override
            public void setOnAreaSelected(RegionBean data) {
                mArea = data.getName();
                mAreaId = data.getId();
                // Names are joined without separators, so "A", "B", "C", "D" give "ABCD"; the ids
                // are parsed to ints in province-to-area order.
                String string = mProvince + mCity+ mZone + mArea;
                listSelectedCode =new ArrayList<>();
                listSelectedCode.add(Integer.parseInt(mProvinceId));
                listSelectedCode.add(Integer.parseInt(mCityId));
                listSelectedCode.add(Integer.parseInt(mZoneId));
                listSelectedCode.add(Integer.parseInt(mAreaId));
                itemBean.setSelectAddress( string);
                itemBean.setListSelectAddressCode(listSelectedCode);
                selectedAddress = "";
                // In batch mode both fenpiData entries must exist; each gets the new codes and has
                // detail address, delivery indexes, fee, arrival time, receive method, express id
                // and label reset, with -1 marking no second-level choice, and both third-level
                // containers are hidden.
                if (itemBean.isIsFenpi()){
                    itemBean.getFenpiData().get(0).setListSelectAddressCode(listSelectedCode);
                    itemBean.getFenpiData().get(1).setListSelectAddressCode(listSelectedCode);
                    
                    itemBean.getFenpiData().get(0).setDetailAddress("");
                    itemBean.getFenpiData().get(1).setDetailAddress("");
                    
                    itemBean.getFenpiData().get(0).setHuoqiAtIndex1(0);
                    itemBean.getFenpiData().get(0).setHuoqiAtIndex2(-1);
                    itemBean.getFenpiData().get(0).setHuoqiAtIndex3(0);
                    itemBean.getFenpiData().get(1).setHuoqiAtIndex1(0);
                    itemBean.getFenpiData().get(1).setHuoqiAtIndex2(-1);
                    itemBean.getFenpiData().get(1).setHuoqiAtIndex3(0);
    
                    itemBean.getFenpiData().get(0).setFee(0);
                    itemBean.getFenpiData().get(0).setDeliverTime("");
                    itemBean.getFenpiData().get(1).setFee(0);
                    itemBean.getFenpiData().get(1).setDeliverTime("");
    
                    itemBean.getFenpiData().get(0).setReceiveMethod(0);
                    itemBean.getFenpiData().get(0).setExpressId(0);
                    itemBean.getFenpiData().get(0).setPeisong("");
                    itemBean.getFenpiData().get(1).setReceiveMethod(0);
                    itemBean.getFenpiData().get(1).setExpressId(0);
                    itemBean.getFenpiData().get(1).setPeisong("");
    
                    llRv13.setVisibility(View.GONE);
                    llRv23.setVisibility(View.GONE);
     
                }else {
                   // A single row gets the same reset on its own fields and its container is
                   // hidden.
                   itemBean.setFee(0);
                   itemBean.setDeliverTime("");
                   itemBean.setReceiveMethod(0);
                   itemBean.setExpressId(0);
                   itemBean.setPeisong("");
                    itemBean.setDeliveryAtIndex1(0);
                    itemBean.setDeliveryAtIndex2(-1);
                    itemBean.setDeliveryAtIndex3(0);
                    //修改状态，隐藏配送物流等
                    llRv3.setVisibility(View.GONE);
                }
       
                // The held reply is dropped so later binds do not apply it under the new region.
                newEvaluationBean = null;//修改newEvaluationBean
                itemBean.setDetailAddress("");//收货地址详情置空
                tvDizhi.setText("");
                textView.setText(itemBean.getSelectAddress());
                notifyDataSetChanged();
    
                Map<String ,String> map = ProductMapManager.getProductMapManager();
                // The key joins version and address with "070": version 1, address 2 gives
                // "10702"; it is posted with the region text under EventUtils code 5.
                map.put("no", parentBean.getVersion() + "070" + itemBean.getAddressName());
                EventBus.getDefault().post(new EventUtils(5, string, map));
            }
        });
    
        dialog.showDialog();
    
    }


    /**
     * Handles EventDelivery messages on the main thread, switched on getFrom: 0 rebinds, 1
     * re-requests an estimate for a batch, 77 and 78 store a delivery result for a row or a batch,
     * and 79 stores a new address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventDelivery eventDelivery) {
        switch (eventDelivery.getFrom()) {
            case 0:
                notifyDataSetChanged();
                break;
            case 1:
                Map<String, Object> mapNo1 = eventDelivery.getMap();
                // String.valueOf turns a missing "no" entry into the text "null", which fails the
                // "080" check and is ignored.
                String no = String.valueOf(mapNo1.get("no"));
                if (!TextUtils.isEmpty(no)) {
                    if (no.contains("080")) {
                        String[] split = no.split("080");
                        if (null != item) {
                            // Only the row that last requested an estimate is re-requested;
                            // "208030801" splits into 2, 3 and 1, and any third part other than 0
                            // selects batch two.
                            if ((item.getVersionName() == Integer.parseInt(split[0])) && (item.getAddressName() == Integer.parseInt(split[1]))) {
                                initData1(item, Integer.parseInt(split[2]) == 0 ? 0 : 1);
                            }
                        }
                    }
                }
                break;
            case 77:
                eventDelivery.getPosition();
                int versionName1 = eventDelivery.getParentBean().getVersion();
                int addressName1 = eventDelivery.getAddressName();
                // The row is found by 1-based version and address numbers; fee and express id
                // arrive as text and are parsed, so both must be integer strings.
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setFee(Integer.parseInt(eventDelivery.getFee()));
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliverTime(eventDelivery.getDeliverTime());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setExpressId(Integer.parseInt(eventDelivery.getExpressId()));
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setPeisong(eventDelivery.getPeisong());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryAtIndex1(eventDelivery.getIndex1());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryAtIndex2(eventDelivery.getIndex2());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryAtIndex3(eventDelivery.getIndex3());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryWay1(eventDelivery.getList1());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryWay2(eventDelivery.getList2());
                listVersion.get(versionName1 - 1).getAddressBean().get(addressName1 - 1).setDeliveryWay3(eventDelivery.getList3());
                notifyDataSetChanged();
                break;
            case 78:
                int version2 = eventDelivery.getParentBean().getVersion();
                int addressName2 = eventDelivery.getAddressName();
                int position2 = eventDelivery.getPosition();
                // Same as case 77 for the batch at getPosition, using the huoqi index setters.
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setFee(Integer.parseInt(eventDelivery.getFee()));
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliverTime(eventDelivery.getDeliverTime());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setExpressId(Integer.parseInt(eventDelivery.getExpressId()));
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setPeisong(eventDelivery.getPeisong());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setHuoqiAtIndex1(eventDelivery.getIndex1());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setHuoqiAtIndex2(eventDelivery.getIndex2());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setHuoqiAtIndex3(eventDelivery.getIndex3());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliveryWay1(eventDelivery.getList1());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliveryWay2(eventDelivery.getList2());
                listVersion.get(version2 - 1).getAddressBean().get(addressName2 - 1).getFenpiData().get(position2).setDeliveryWay3(eventDelivery.getList3());
                notifyDataSetChanged();
                break;
            case 79:
                // 地址更换了，所以一系列的东西都要清除掉
                newEvaluationBean = null;
                Map<String, Object> map = eventDelivery.getMap();
                String address = String.valueOf(map.get("AddressText"));
                String dateil = String.valueOf(map.get("SiteDateil"));
                // String.valueOf turns a missing name or phone into the text "null", which is not
                // empty and is stored as it is.
                String name = String.valueOf(map.get("name"));
                String phone = String.valueOf(map.get("phone"));
                List listSelectAddressCode = (List) map.get("SelectedSiteList");
                // versionName and addressName must be Integer values in the map; another type
                // fails the cast and a missing entry fails on unboxing.
                int versionName = (int) map.get("versionName");
                int addressName = (int) map.get("addressName");
                // The new address replaces region text, codes and detail, and resets fee, arrival
                // time, method ids and label; the delivery indexes become 0, -1, 0 and all three
                // delivery lists null.
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setSelectAddress(address);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setListSelectAddressCode(listSelectAddressCode);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDetailAddress(dateil);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setFee(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliverTime("");
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setReceiveMethod(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setExpressId(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setPeisong("");

                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setToName(TextUtils.isEmpty(name) ? "" : name);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setPhone(TextUtils.isEmpty(phone) ? "" : phone);


                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryAtIndex1(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryAtIndex2(-1);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryAtIndex3(0);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryWay1(null);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryWay2(null);
                listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).setDeliveryWay3(null);

                notifyDataSetChanged();
                Map productMapManager = ProductMapManager.getProductMapManager();
                // Key for the follow-up event: version, "070", the stored address number, for
                // example "20701"; posted under EventUtils code 5 with the address text.
                String productNo = (versionName + "070") + listVersion.get(versionName - 1).getAddressBean().get(addressName - 1).getAddressName();
                productMapManager.put("no", String.valueOf(productNo));
                EventBus.getDefault().post(new EventUtils(5, address, productMapManager));
                break;
        }
    }



    /**
     * 显示预计发货时间和预计到货时间
     * 1：预计发货时间
     * 0：预计到货时间
     */
    private void showPop(int type, VersionBean.AddressBean item, View view) {
        // Shows a full-width note popup at the top centre of the window holding the given view;
        // the type picks the text.
        View popWindow = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow, null);
        PopupWindow popw = new PopupWindow(activity);
        popw.setContentView(popWindow);
        popw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popw.setOutsideTouchable(true);
        popw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popw.setBackgroundDrawable(null);
        ImageView ivImage = popWindow.findViewById(R.id.iv);
        TextView tvTitle = popWindow.findViewById(R.id.tv_centent);
        String title = "";
        String url = "";
        switch (type) {
            case 0:
                // 0:预计到货时间
                title = "预计到货时间：根据用户收货地址及选择的运输方式计算出运输时间，如有送货上门上楼、突发事件、自然灾害等因素需根据实际情况而定。";
                url = "";
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).load(url).into(ivImage);
                } else {
                    ivImage.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                break;
            case 1:
                // 1:预计发货时间
                title = "预计发货时间：根据用户下单付款及图稿确认为开始生产时间来计算（17点前确认，当天17点开始计算；17点后确认，次日17点开始计算；含周末，不含法定节假日；在法定节假日确认，从假期结束后的第一个工作日17点开始计算）。 <font color='red'>当前看到的预计发货时间是假设为已经下单付款及图稿确认的状态。</font>";
                url = "";
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).load(url).into(ivImage);
                } else {
                    ivImage.setVisibility(View.GONE);
                }
                // Html.fromHtml renders the font tag, so the closing sentence shows in red; case 0
                // sets plain text instead.
                tvTitle.setText(Html.fromHtml(title));
                break;
        }
        // Both cases set a non-empty title, so the popup is shown for types 0 and 1 and never for
        // any other value.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(url)) {
            popw.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }




    /**
     * Returning the position gives every row its own view type, so RecyclerView only recycles a
     * holder into the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



    /**
     * Does nothing; replies are handled in onEvaluationNext.
     */
    @Override
    public void onEvaluationCompleted() {

    }


    /**
     * Builds and sends the freight estimate request for a single row or one batch; item and
     * peiSongPosition are stored first because receiveMessage and the reply handling in convert
     * and onEvaluationNext compare against them.
     */
    private void initData1(VersionBean.AddressBean item, int peiSongPosition) {
        this.item = item;
        this.peiSongPosition = peiSongPosition;
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        if (item.isIsFenpi()){
            // Batch requests read weight, volume, box count and time option from fenpiData at
            // peiSongPosition, which must be 0 or 1 here.
            requestCalculateBean.setWeight(item.getFenpiData().get(peiSongPosition).getPackageWight()+"");
            requestCalculateBean.setTotalVolume(item.getFenpiData().get(peiSongPosition).getPackageSize()+"");

            String packageAmount = item.getFenpiData().get(peiSongPosition).getPackageAmount();
            // Box text is rewritten: "12+3" becomes 12整箱+3零 and "12" becomes 12整; a null
            // packageAmount makes contains throw.
            if (packageAmount.contains("+")) {
                String[] numArray = packageAmount.split("\\+");
                requestCalculateBean.setPackageAmount(numArray[0] + "整箱" + "+" + numArray[1] + "零");
            } else {
                requestCalculateBean.setPackageAmount(packageAmount + "整");
            }
            int atIndex = item.getFenpiData().get(peiSongPosition).getAtIndex();
            // The chosen time option supplies the send date, its day count as text, and the time.
            requestCalculateBean.setSendDate(item.getFenpiData().get(peiSongPosition).getData().get(atIndex).getDays()+"");
            requestCalculateBean.setTime(item.getFenpiData().get(peiSongPosition).getData().get(atIndex).getTime());

            requestCalculateBean.setReceiveMethod(item.getFenpiData().get(peiSongPosition).getReceiveMethod());
            requestCalculateBean.setType(item.getFenpiData().get(peiSongPosition).getExpressId()+"");

            // "no" encodes versionName, addressName and batch position, separated by "090"
            requestCalculateBean.setNo(item.getVersionName()+"090"+item.getAddressName()+"090"+peiSongPosition);


        }else {
            requestCalculateBean.setWeight(item.getPackageWight()+"");
            requestCalculateBean.setTotalVolume(item.getPackageSize()+"");

            String packageAmount = item.getPackageAmount();
            if (packageAmount.contains("+")) {
                String[] numArray = packageAmount.split("\\+");
                requestCalculateBean.setPackageAmount(numArray[0] + "整箱" + "+" + numArray[1] + "零");
            } else {
                requestCalculateBean.setPackageAmount(packageAmount + "整");
            }
            requestCalculateBean.setSendDate(item.getData().get(item.getAtIndex()).getDays()+"");
            requestCalculateBean.setTime(item.getData().get(item.getAtIndex()).getTime());

            requestCalculateBean.setReceiveMethod(item.getReceiveMethod());
            requestCalculateBean.setType(item.getExpressId()+"");

            // Single-row key: version 1, address 2 gives "10902090", with no batch part after the
            // second separator.
            requestCalculateBean.setNo(item.getVersionName()+"090"+item.getAddressName()+"090");
        }
        // Destination, region codes and the product's delivery id are set for both kinds of
        // request before it is sent.
        requestCalculateBean.setDestAddress(item.getDetailAddress());
        requestCalculateBean.setSelectedSite(item.getListSelectAddressCode());
        requestCalculateBean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());

        mPresenter.getEvaluation(requestCalculateBean);

    }




    /**
     * Keeps every reply in newEvaluationBean, failures included, for later convert passes; on
     * status 200 fee, arrival time and options are written into the row of listVersion named by
     * the "no" key.
     */
    @Override
    public void onEvaluationNext(EvaluationBean evaluationBean) {
        newEvaluationBean = evaluationBean;
        if (evaluationBean.getStatus()==200){
            String no = evaluationBean.getNo();
            if (!TextUtils.isEmpty(no)) {
                String[] split = no.split("090");
                // More than two parts means a batch key, for example "109020900" giving 1, 2, 0;
                // fee and arrival time come from the option at that batch's huoqiAtIndex3 and the
                // fee is truncated to int.
                if (split.length > 2) {
                    if (item != null&&item.getVersionName()==Integer.parseInt(split[0])&&item.getVersionName()==Integer.parseInt(split[1])) {
                        int deliveryWayCheck4;
                        deliveryWayCheck4 = item.getFenpiData().get(Integer.parseInt(split[2])).getHuoqiAtIndex3();
                        item.getFenpiData().get(Integer.parseInt(split[2])).setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                        item.getFenpiData().get(Integer.parseInt(split[2])).setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                        item.getFenpiData().get(Integer.parseInt(split[2])).setDeliveryWay3(evaluationBean.getData());
                    }

                    // This write into listVersion happens whether or not the field item matched,
                    // using 1-based version and address numbers and the 0-based batch index.
                    int deliveryWayCheck4 = listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).getHuoqiAtIndex3();
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).setDeliveryWay3(evaluationBean.getData());

                }else {
                    if (item != null&&item.getVersionName()==Integer.parseInt(split[0])&&item.getVersionName()==Integer.parseInt(split[1])) {
                        int deliveryWayCheck4;
                        deliveryWayCheck4 = item.getDeliveryAtIndex3();
                        item.setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                        item.setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                        item.setDeliveryWay3(evaluationBean.getData());
                    }

                    // Single-row keys use the row's deliveryAtIndex3 to pick the option.
                    int deliveryWayCheck4 = listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getDeliveryAtIndex3();
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).setDeliveryWay3(evaluationBean.getData());
                }

            }


            // EventUtils code 9 follows every status-200 reply; the adapter is not rebound here.
            EventBus.getDefault().post(new EventUtils(9));
        }else {
            //获取时效错误
            if (!TextUtils.isEmpty(evaluationBean.getMsg()))ToastManager.showToast(evaluationBean.getMsg());
        }

    }


    /**
     * Does nothing, so a failed request leaves the held reply and the rows as they were.
     */
    @Override
    public void onEvaluationError() {

    }


    /**
     * After the base detach handling, calls EventBus unregister with the stored context.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(mContext);
    }


    /**
     * After the base handling for a detached row view, calls EventBus unregister with the stored
     * context.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EventBus.getDefault().unregister(mContext);
    }
}
