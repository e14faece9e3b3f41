/*
 * Collects a new shipping address in a dialog-styled screen and submits it through the presenter.
 * A bundled region table is parsed once at creation and feeds a four-level region picker. Picking
 * the last level records the four region ids and asks the presenter for suggestions keyed by the
 * joined names. Those suggestions must arrive through onRelation2Next before the detail dialog
 * will open. The add button validates the form in order and sends a RequestCalculateBean, and a
 * success status closes the screen.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gklee.regionselector.OnRegionDataSetListener;
import com.gklee.regionselector.RegionBean;
import com.gklee.regionselector.RegionLevel;
import com.gklee.regionselector.RegionSelectDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.PopAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.AddAddressContract;
import com.dalvovex.qiyinhui.model.AddAddressBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.presenter.AddAddressPresenter;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.LocalJsonResolutionUtils;
import com.dalvovex.qiyinhui.utils.MobileUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View {

    private Unbinder mUnBinder;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_shouhuoren)
    EditText etShouhuoren;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.tv_suozaidiqu)
    TextView tvSuozaidiqu;
    @BindView(R.id.tv_xiangxidizhi)
    TextView tvXiangxidizhi;
    @BindView(R.id.iv_moren)
    ImageView ivMoren;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Default-address flag, false until the switch is tapped. It is sent as is_default on submit.
     */
    boolean isDefault;

    /**
     * Receives the region lookup and the save requests. onDestroy unsubscribes it.
     */
    private AddAddressContract.Presenter mPresenter = new AddAddressPresenter(this);
    private List<RegionBean> provinceBeans;
    /**
     * Suggestions for the detailed address, filled only by onRelation2Next. While it is null or
     * empty, the detail field refuses to open its dialog.
     */
    List<String> listInputSearch;
    /**
     * Ids of the chosen province, city, zone and area, in that order. It is rebuilt on each final
     * region pick and sent as the selected site list.
     */
    ArrayList<String> listSelectedCode;

    /**
     * Parsed region tree from address.json, nested province, city, zone, area. It must be loaded
     * before the region dialog is built.
     */
    ArrayList<CheckAddressBean> checkAddressBean;
    RegionSelectDialog regionSelectDialog;
    /**
     * Names and ids of the region levels as they are picked. Later level callbacks read the
     * earlier names to find their branch of the tree.
     */
    private String mProvince;
    private String mProvinceId;
    private String mCity;
    private String mCityId;
    private String mZone;
    private String mZoneId;
    private String mArea;
    private String mAreaId;
    /**
     * Last detailed address confirmed in the detail dialog. The submit reads the TextView rather
     * than this field.
     */
    String selectedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        mUnBinder = ButterKnife.bind(this);

        tvTitle.setText("添加收货地址");

        // initAddress runs before initView so checkAddressBean exists before any region tap can
        // build the picker.
        initAddress();
        initLayout();
        initView();
    }

    private void initView() {
        tvSuozaidiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressDialog(tvSuozaidiqu);
            }
        });

        tvXiangxidizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail dialog lists server suggestions, so it is blocked until a region has
                // been chosen and its suggestion list has arrived non-empty.
                if (listInputSearch == null || listInputSearch.size() == 0) {
                    ToastManager.showToast("请先选择所在地区");
                } else {
                    showXiangxiDizhi("选择详细地址", tvXiangxidizhi);
                }
            }
        });

        ivMoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and swaps the switch image so the icon always matches isDefault.
                if (!isDefault) {
                    isDefault = true;
                    ivMoren.setBackgroundResource(R.mipmap.switch_open);
                } else {
                    isDefault = false;
                    ivMoren.setBackgroundResource(R.mipmap.switch_close);
                }
            }
        });

        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and only the first failure is toasted. The phone must
                // be non-empty and must pass MobileUtils.checkMobile.
                if (TextUtils.isEmpty(etShouhuoren.getText().toString().trim())) {
                    ToastManager.showToast("请输入收货人信息");
                } else if (TextUtils.isEmpty(etShoujihao.getText().toString().trim()) || !MobileUtils.checkMobile(etShoujihao.getText().toString().trim())) {
                    ToastManager.showToast("请输入正确的手机号码");
                } else if (TextUtils.isEmpty(tvSuozaidiqu.getText().toString().trim())) {
                    ToastManager.showToast("请选择所在地区");
                } else if (TextUtils.isEmpty(tvXiangxidizhi.getText().toString().trim())) {
                    ToastManager.showToast("请输入详细地区");
                } else {
                    // Every text value is trimmed before sending. listSelectedCode is the four-id
                    // list from the last region pick, and is still null if the region text was
                    // never set by the picker.
                    RequestCalculateBean bean = new RequestCalculateBean();
                    bean.setAddressText(tvSuozaidiqu.getText().toString().trim());
                    bean.setIs_default(isDefault);
                    bean.setPhone(etShoujihao.getText().toString().trim());
                    bean.setReal_name(etShouhuoren.getText().toString().trim());
                    bean.setSelectedSiteList(listSelectedCode);
                    bean.setSiteDateil(tvXiangxidizhi.getText().toString().trim());
                    addressEdit(bean);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    /**
     * Builds a dialog with a text box, a confirm button and a suggestion list over
     * listInputSearch. Tapping a suggestion item only fills the text box. The confirm button
     * copies the trimmed text into the target view and selectedAddress, then closes the dialog.
     */
    private void showXiangxiDizhi(String title, TextView textView) {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView tv_old_new = view.findViewById(R.id.tv_title);
        tv_old_new.setText(title);
        EditText editText = view.findViewById(R.id.edit);
        editText.setVisibility(View.VISIBLE);
        Button btn = view.findViewById(R.id.btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAddress = editText.getText().toString().trim();
                textView.setText(selectedAddress);
                dialogUtils.dismiss();
            }
        });
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PopAdapter productListAdapter = new PopAdapter(mContext);
        recyclerView.setAdapter(productListAdapter);
        productListAdapter.setNewData(listInputSearch);

        productListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listInputSearch directly, which is the same list handed to
                // the adapter.
                editText.setText(listInputSearch.get(position));
            }
        });

        dialogUtils.showDialog();
    }

    /**
     * Centers the window at full width and content height on a transparent background, so the
     * activity shows as a dialog over the previous screen.
     */
    private void initLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, such as an Application
     * context, because Android requires a new task when starting an activity from outside one.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, AddAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * Opens a four-level picker whose lists are computed on demand from checkAddressBean. Each
     * level callback stores the picked name and id, then returns the children of the matching
     * branch. The last callback publishes the result and triggers the suggestion lookup.
     */
    private void showAddressDialog(TextView textView) {
        // 添加省数据
        provinceBeans = new ArrayList<>();
        for (int i = 0; i < checkAddressBean.size(); i++) {
            RegionBean bean = new RegionBean(checkAddressBean.get(i).getCode() + "", checkAddressBean.get(i).getName() + "");
            provinceBeans.add(bean);
        }

        regionSelectDialog = new RegionSelectDialog(mActivity, RegionLevel.LEVEL_FOUR);
        regionSelectDialog.setOnRegionDataSetListenr(new OnRegionDataSetListener() {
            @Override
            public List<RegionBean> setProvinceList() {
                return provinceBeans;
            }

            @Override
            public List<RegionBean> setOnProvinceSelected(RegionBean bean) {
                mProvince = bean.getName();
                mProvinceId = bean.getId();
                List<RegionBean> citylist = new ArrayList<>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    // Match is by substring of the selected name, so every province whose name
                    // contains mProvince contributes its cities. If two provinces matched, both
                    // sets of children would be listed.
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            citylist.add(new RegionBean((checkAddressBean.get(i).getChildren().get(j).getCode() + ""), checkAddressBean.get(i).getChildren().get(j).getName() + ""));
                        }
                    }
                }
                return citylist;
            }

            @Override
            public List<RegionBean> setOnCitySelected(RegionBean bean) {
                mCity = bean.getName();
                mCityId = bean.getId();
                List<RegionBean> countrylist = new ArrayList<>();

                for (int i = 0; i < checkAddressBean.size(); i++) {
                    // Relies on mProvince from the earlier province callback. The tree is walked
                    // again from the root, matching province, then city, by name.
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if ((checkAddressBean.get(i).getChildren().get(j).getName() + "").contains(mCity) || (checkAddressBean.get(i).getChildren().get(j).getName() + "").equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    countrylist.add(new RegionBean((checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getCode() + ""), checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + ""));
                                }
                            }
                        }
                    }
                }
                return countrylist;
            }

            @Override
            public List<RegionBean> setOnZoneSelected(RegionBean bean) {
                mZone = bean.getName();
                mZoneId = bean.getId();
                List<RegionBean> villagelist = new ArrayList<>();

                for (int i = 0; i < checkAddressBean.size(); i++) {
                    // Walks three levels to reach the zones that match mProvince, mCity and mZone
                    // by name, then collects each of their areas.
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if ((checkAddressBean.get(i).getChildren().get(j).getName() + "").contains(mCity) || (checkAddressBean.get(i).getChildren().get(j).getName() + "").equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if ((checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + "").contains(mZone) || (checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + "").equals(mZone)) {
                                        for (int l = 0; l < checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().size(); l++) {
                                            villagelist.add(new RegionBean((checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().get(l).getCode() + ""), checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().get(l).getName() + ""));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return villagelist;
            }

            @Override
            public void setOnAreaSelected(RegionBean bean) {
                mArea = bean.getName();
                mAreaId = bean.getId();

                // The names are joined with no separator, for example a province "A", city "B",
                // zone "C" and area "D" give "ABCD". This string is both shown and sent as the
                // lookup key.
                String address = mProvince + mCity + mZone + mArea;
                listSelectedCode = new ArrayList<>();
                listSelectedCode.add(mProvinceId);
                listSelectedCode.add(mCityId);
                listSelectedCode.add(mZoneId);
                listSelectedCode.add(mAreaId);
                textView.setText(address);
                // The lookup answers asynchronously. Until onRelation2Next runs, listInputSearch
                // still holds the suggestions from any earlier pick.
                getRelation2(address);
            }
        });
        regionSelectDialog.showDialog();
    }

    private void getRelation2(String address) {
        mPresenter.getRelation2(address);
    }

    @Override
    public void onRelation2Next(RelationBean bean) {
        // Replaces the whole suggestion list with a fresh copy of the response entries. An empty
        // response leaves it empty, which keeps the detail dialog blocked.
        listInputSearch = new ArrayList<>();
        for (int i = 0; i < bean.getData().getInputSearch().size(); i++) {
            listInputSearch.add(bean.getData().getInputSearch().get(i));
        }
    }

    @Override
    public void onRelation2Error() {

    }

    @Override
    public void onRelation2Completed() {

    }

    public void addressEdit(RequestCalculateBean calculateBean) {
        mPresenter.addressEdit(calculateBean);
    }

    @Override
    public void onAddressEditNext(AddAddressBean bean) {
        // Only status 200 counts as saved and closes the screen. Any other status shows the server
        // message if there is one and keeps the form open.
        if (bean.getStatus() == 200) {
            ToastManager.showToast("添加成功");
            AppManager.getAppManager().finishActivity();
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastManager.showToast(bean.getMsg());
        }
    }

    @Override
    public void onAddressEditError() {

    }

    @Override
    public void onAddressEditCompleted() {

    }

    @Override
    public void onAddressDefaultNext(AddAddressBean bean) {
        // Unlike the edit result, this closes the screen whatever the status, after showing any
        // message.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastManager.showToast(bean.getMsg());
        }
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onAddressDefaultError() {

    }

    @Override
    public void onAddressDefaultCompleted() {

    }

    @Override
    public void onAddressDelNext(AddAddressBean addressDel) {

    }

    @Override
    public void onAddressDelError() {

    }

    @Override
    public void onAddressDelCompleted() {

    }

    /**
     * Reads address.json from the assets, parses it into the CheckAddressBean tree and then
     * rewrites short codes in place. The region picker later copies these codes as the RegionBean
     * ids.
     */
    private void initAddress() {
        String json;
        json = LocalJsonResolutionUtils.getJson(mActivity, "address.json");//获取assets目录下的json文件数据
        Gson gson = new Gson();
        checkAddressBean = gson.fromJson(json, new TypeToken<ArrayList<CheckAddressBean>>() {
        }.getType());//解析数据

        for (int i = 0; i < checkAddressBean.size(); i++) {
            // A province code shorter than six characters gets "0" characters appended. The loop
            // bound 6 - length is recomputed on each pass as the code grows. City codes are
            // adjusted only under provinces whose code already has six or more characters.
            if (checkAddressBean.get(i).getCode().length() < 6) {
                for (int j = 0; j < (6 - checkAddressBean.get(i).getCode().length()); j++) {
                    checkAddressBean.get(i).setCode(checkAddressBean.get(i).getCode() + "0");
                }
            } else {
                for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                    if (checkAddressBean.get(i).getChildren().get(j).getCode().length() < 6) {
                        for (int k = 0; k < (6 - checkAddressBean.get(i).getChildren().get(j).getCode().length()); k++) {
                            checkAddressBean.get(i).getChildren().get(j).setCode(checkAddressBean.get(i).getChildren().get(j).getCode() + "0");
                        }
                    }
                }
            }
        }
    }

}
