/*
 * Edits an existing delivery address handed in through the "dataBean" intent extra, shown in a
 * centred, full-width window with a transparent background. onCreate loads a bundled region tree
 * from address.json, then fills the form from the bean and wires the listeners. Choosing a region
 * in the four-level dialog stores four codes and asks the presenter for address suggestions; only
 * once those arrive will the detailed-address dialog open. Saving checks the fields, may send a
 * set-default request, and then sends the edit request; the presenter's callbacks show server
 * messages and close the screen.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dalvovex.qiyinhui.model.AddressListBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.presenter.AddAddressPresenter;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.LocalJsonResolutionUtils;
import com.dalvovex.qiyinhui.utils.MobileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.et_shouhuoren)
    EditText etShouhuoren;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_suozaidiqu)
    TextView tvSuozaidiqu;
    @BindView(R.id.tv_xiangxidizhi)
    TextView tvXiangxidizhi;
    @BindView(R.id.iv_moren)
    ImageView ivMoren;
    @BindView(R.id.tv_del)
    TextView tvDel;
    private Unbinder mUnBinder;
    /**
     * The presenter is built at field initialisation with this view. All network calls go through
     * it, and onDestroy unsubscribes it.
     */
    private AddAddressContract.Presenter mPresenter = new AddAddressPresenter(this);
    /**
     * Mirrors the default switch: set from dataBean in initView, flipped by ivMoren and read on
     * save.
     */
    boolean isDefault;
    AddressListBean.DataBean dataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        mUnBinder = ButterKnife.bind(this);
        // Precondition: the extra must be present, because initView and the click handlers read
        // dataBean's fields without checking it.
        dataBean = (AddressListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        tvTitle.setText("编辑地址");
        // initAddress fills checkAddressBean, which showAddressDialog reads when the region field
        // is tapped. initLayout then resizes the window before initView binds the data.
        initAddress();
        initLayout();
        initView();
    }

    private void initView() {
        rlDel.setVisibility(View.VISIBLE);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map =new HashMap<>();
                // Deletion sends only the bean's id under key "id". onAddressDelNext decides
                // whether the screen closes.
                map.put("id",dataBean.getId());
                mPresenter.addressDel(map);
            }
        });

        if (!TextUtils.isEmpty(dataBean.getRealName())){
            etShouhuoren.setText(dataBean.getRealName());
        }
        if (!TextUtils.isEmpty(dataBean.getPhone())){
            etShoujihao.setText(dataBean.getPhone());
        }
        if (!TextUtils.isEmpty(dataBean.getAddressText())){
            tvSuozaidiqu.setText(dataBean.getAddressText());
        }
        if (!TextUtils.isEmpty(dataBean.getSiteDateil())){
            tvXiangxidizhi.setText(dataBean.getSiteDateil());
        }
        // Only the value 1 turns the switch on. Any other value leaves isDefault at its field
        // default of false.
        if (dataBean.getIsDefault()==1){
            isDefault = true;
            ivMoren.setBackgroundResource(R.mipmap.switch_open);
        }else {
            ivMoren.setBackgroundResource(R.mipmap.switch_close);
        }

        tvSuozaidiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressDialog(tvSuozaidiqu);
            }
        });
        tvXiangxidizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listInputSearch is assigned only in onRelation2Next, which follows a region pick
                // made on this screen. A region prefilled from dataBean therefore still blocks
                // this dialog until the user picks a region again.
                if (listInputSearch == null || listInputSearch.size() == 0) {
                    ToastManager.showToast("请先选择所在地区");
                } else {
                    showXiangxiDizhi("选择详细地址",tvXiangxidizhi);
                }
            }
        });
        ivMoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDefault) {
                    isDefault = true;
                    ivMoren.setBackgroundResource(R.mipmap.switch_open);
                } else {
                    isDefault = false;
                    ivMoren.setBackgroundResource(R.mipmap.switch_close);
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in form order, and the first failure shows its toast and stops.
                // The phone number must be non-empty and also pass MobileUtils.checkMobile.
                if (TextUtils.isEmpty(etShouhuoren.getText().toString().trim())) {
                    ToastManager.showToast("请输入收货人信息");
                } else if (TextUtils.isEmpty(etShoujihao.getText().toString().trim()) || !MobileUtils.checkMobile(etShoujihao.getText().toString().trim())) {
                    ToastManager.showToast("请输入正确的手机号码");
                } else if (TextUtils.isEmpty(tvSuozaidiqu.getText().toString().trim())) {
                    ToastManager.showToast("请选择所在地区");
                } else if (TextUtils.isEmpty(tvXiangxidizhi.getText().toString().trim())) {
                    ToastManager.showToast("请输入详细地区");
                } else {
                    // The set-default request is issued separately and before the edit request,
                    // with the id turned into a string by concatenation. Turning the switch off
                    // sends no matching request here.
                    if (isDefault){
                        mPresenter.addressDefault(dataBean.getId()+"");
                    }
                    RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                    requestCalculateBean.setAddressText(tvSuozaidiqu.getText().toString().trim());
                    requestCalculateBean.setIs_default(isDefault);
                    requestCalculateBean.setPhone(etShoujihao.getText().toString().trim());
                    requestCalculateBean.setReal_name(etShouhuoren.getText().toString().trim());
                    // A fresh pick always yields exactly four codes, so it wins. With no pick this
                    // session, listSelectedCode is null and the bean's own list is used if it has
                    // more than one entry. Otherwise no list is set on the request.
                    if (listSelectedCode!=null && listSelectedCode.size()>1){
                        requestCalculateBean.setSelectedSiteList(listSelectedCode);
                    }else {
                        if (dataBean.getSelectedSiteList()!=null && dataBean.getSelectedSiteList().size()>1){
                            requestCalculateBean.setSelectedSiteList(dataBean.getSelectedSiteList());
                        }
                    }
                    requestCalculateBean.setSiteDateil(tvXiangxidizhi.getText().toString().trim());
                    requestCalculateBean.setId(dataBean.getId()+"");
                    // The id comes from the bean, not from the form, so the request always targets
                    // the address that opened this screen.
                    addressEdit(requestCalculateBean);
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
     * Holds the last text confirmed in the detail dialog; it is written only by that dialog's
     * button.
     */
    String selectedAddress;

    //自定义详细地址弹窗
    private void showXiangxiDizhi(String title, TextView tv) {
        // layout_dialog is reused here with its edit box, button and list made visible. The dialog
        // is rebuilt on every tap, so nothing typed earlier is kept.
        final DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(title);
        final EditText editText = view.findViewById(R.id.edit);
        editText.setVisibility(View.VISIBLE);
        Button button = view.findViewById(R.id.btn);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the trimmed text into the target view even when it is empty.
                // The save handler then rejects an empty detail.
                selectedAddress = editText.getText().toString().trim();
                tv.setText(selectedAddress);
                dialogUtils.dismiss();
            }
        });
        ImageView imageView = view.findViewById(R.id.iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        PopAdapter mAdapter = new PopAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        // The adapter is given listInputSearch itself, and positions in the click handler index
        // that same list. Tapping an item copies its text into the edit box but leaves the dialog
        // open until confirmed.
        mAdapter.setNewData(listInputSearch);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                editText.setText(listInputSearch.get(position));
            }
        });
        dialogUtils.showDialog();
    }

    /**
     * The window is centred, full width and as tall as its content. The decor padding is removed
     * and its background made transparent, so the activity appears as a dialog over the previous
     * screen.
     */
    private void initLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //去除窗口内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        //设置Dialog背景透明
        window.getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }
    /**
     * A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added for it.
     * The bean travels as a Serializable extra and is read back with getSerializableExtra.
     */
    public static void goToThisActivity(Context context, AddressListBean.DataBean dataBean) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, EditAddressActivity.class);
        intent.putExtra("dataBean",dataBean);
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

    RegionSelectDialog regionSelectDialog;
    /**
     * The first level is rebuilt from checkAddressBean on each call, with codes and names turned
     * into strings by concatenation. The later levels are produced lazily by the listener below.
     */
    private void showAddressDialog(final TextView tv) {
        provinceBeans = new ArrayList<>();
        for (int i = 0; i < checkAddressBean.size(); i++) {
            RegionBean regionBean = new RegionBean("" + checkAddressBean.get(i).getCode(), "" + checkAddressBean.get(i).getName());

            provinceBeans.add(regionBean);
        }

        regionSelectDialog = new RegionSelectDialog(mActivity, RegionLevel.LEVEL_FOUR);
        regionSelectDialog.setOnRegionDataSetListenr(new OnRegionDataSetListener() {
            @Override
            public List<RegionBean> setProvinceList() {
                return provinceBeans;
            }

            @Override
            public List<RegionBean> setOnProvinceSelected(RegionBean province) {
                // This stores the chosen province's name and id, which the city, zone and final
                // callbacks read later. Matching is by name: contains also matches when the chosen
                // name is a substring of another entry's name, so the children of every such entry
                // are appended.
                mProvince = province.getName();
                mProvinceId = province.getId();
                List<RegionBean> cities = new ArrayList<>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            RegionBean cityBean = new RegionBean(checkAddressBean.get(i).getChildren().get(j).getCode() + "", checkAddressBean.get(i).getChildren().get(j).getName() + "");
                            cities.add(cityBean);
                        }
                    }
                }
                return cities;
            }


            @Override
            public List<RegionBean> setOnCitySelected(RegionBean city) {
                // The city level filters by the stored mProvince as well as the new city name. It
                // relies on setOnProvinceSelected having run first in the same dialog.
                mCity = city.getName();
                mCityId = city.getId();
                List<RegionBean> areas = new ArrayList<>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if ((checkAddressBean.get(i).getChildren().get(j).getName() + "").contains(mCity) || (checkAddressBean.get(i).getChildren().get(j).getName() + "").equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    RegionBean areaBean = new RegionBean(checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getCode() + "", checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + "");
                                    areas.add(areaBean);
                                }
                            }

                        }
                    }
                }
                return areas;
            }

            @Override
            public List<RegionBean> setOnZoneSelected(RegionBean area) {
                // This is the third chosen level. The list returned here holds the children one
                // level deeper, found by matching province, city and zone names in turn.
                mZone = area.getName();
                mZoneId = area.getId();
                List<RegionBean> lists = new ArrayList<>();
                for (int i = 0; i < checkAddressBean.size(); i++) {
                    if ((checkAddressBean.get(i).getName() + "").contains(mProvince) || (checkAddressBean.get(i).getName() + "").equals(mProvince)) {
                        for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                            if ((checkAddressBean.get(i).getChildren().get(j).getName() + "").contains(mCity) || (checkAddressBean.get(i).getChildren().get(j).getName() + "").equals(mCity)) {
                                for (int k = 0; k < checkAddressBean.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if ((checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + "").contains(mZone) || (checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getName() + "").equals(mZone)) {
                                        for (int l = 0; l < checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().size(); l++) {
                                            RegionBean areaBean = new RegionBean(checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().get(l).getCode() + "", checkAddressBean.get(i).getChildren().get(j).getChildren().get(k).getChildren().get(l).getName() + "");
                                            lists.add(areaBean);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                return lists;
            }

            @Override
            public void setOnAreaSelected(RegionBean address) {
                // On the last pick, the four names are joined without separators for display and
                // for the suggestion query. For example, names P, C, Z and A give "PCZA", with
                // codes stored in the order province, city, zone, area.
                mArea = address.getName();
                mAreaId = address.getId();
                String result = mProvince + mCity + mZone + mArea;
                listSelectedCode = new ArrayList<>();
                listSelectedCode.add(mProvinceId);
                listSelectedCode.add(mCityId);
                listSelectedCode.add(mZoneId);
                listSelectedCode.add(mAreaId);
                tv.setText(result + "");
                getRelation2(result);
            }
        });

        regionSelectDialog.showDialog();
    }
    /**
     * These hold the most recent name and id picked at each level. They persist between dialog
     * openings until overwritten by a new pick.
     */
    private List<RegionBean> provinceBeans;
    private String mProvince;
    private String mProvinceId;
    private String mCity;
    private String mCityId;
    private String mZone;
    private String mZoneId;
    private String mArea;
    private String mAreaId;

    private void getRelation2(String address) {
        mPresenter.getRelation2(address);
    }

    /**
     * listInputSearch holds the server suggestions shown in the detail dialog. listSelectedCode
     * holds the four region codes from the last completed pick.
     */
    List<String> listInputSearch;
    ArrayList<String> listSelectedCode;

    @Override
    public void onRelation2Next(RelationBean basebean) {
        // Each response replaces the previous suggestions with a fresh copy. An empty response
        // leaves an empty list, which keeps the detail dialog blocked.
        listInputSearch = new ArrayList<>();
        for (int i = 0; i < basebean.getData().getInputSearch().size(); i++) {
            listInputSearch.add(basebean.getData().getInputSearch().get(i));
        }
    }

    /**
     * The completed and error callbacks for suggestions, edit, default and delete are all empty. A
     * failed request therefore shows no message and leaves the screen open.
     */
    @Override
    public void onRelation2Completed() {

    }

    @Override
    public void onRelation2Error() {

    }

    public void addressEdit(RequestCalculateBean requestCalculateBean) {
        mPresenter.addressEdit(requestCalculateBean);
    }

    @Override
    public void onAddressEditCompleted() {

    }

    @Override
    public void onAddressEditError() {

    }

    /**
     * The edit is treated as finished whatever the status: the server message is shown if present,
     * then the activity is closed through AppManager and finish().
     */
    @Override
    public void onAddressEditNext(AddAddressBean addAddressBean) {
        if (!TextUtils.isEmpty(addAddressBean.getMsg())) {
            ToastManager.showToast(addAddressBean.getMsg());
        }
        AppManager.getAppManager().finishActivity();
        finish();
    }

    /**
     * The region tree is parsed once in onCreate and then only read, by the region dialog.
     */
    ArrayList<CheckAddressBean> checkAddressBean;

    /**
     * The bundled JSON is parsed into the region tree, and zeros are appended to codes shorter
     * than six characters. A top-level entry with a long enough code has its direct children's
     * short codes extended the same way; deeper levels are never touched.
     */
    private void initAddress() {
        String cityJson = LocalJsonResolutionUtils.getJson(mActivity, "address.json");
        Gson gson = new Gson();
        checkAddressBean = gson.fromJson(cityJson, new TypeToken<ArrayList<CheckAddressBean>>() {
        }.getType());

        for (int i = 0; i < checkAddressBean.size(); i++) {
            if (checkAddressBean.get(i).getCode().length() < 6) {
                for (int j = 0; j < 6 - checkAddressBean.get(i).getCode().length(); j++) {
                    checkAddressBean.get(i).setCode(checkAddressBean.get(i).getCode() + "0");
                }
            } else {
                for (int j = 0; j < checkAddressBean.get(i).getChildren().size(); j++) {
                    if (checkAddressBean.get(i).getChildren().get(j).getCode().length() < 6) {
                        for (int k = 0; k < 6 - checkAddressBean.get(i).getChildren().get(j).getCode().length(); k++) {
                            checkAddressBean.get(i).getChildren().get(j).setCode(checkAddressBean.get(i).getChildren().get(j).getCode() + "0");

                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAddressDefaultCompleted() {

    }

    @Override
    public void onAddressDefaultError() {

    }

    @Override
    public void onAddressDefaultNext(AddAddressBean addAddressBean) {
        if (!TextUtils.isEmpty(addAddressBean.getMsg())) {
            ToastManager.showToast(addAddressBean.getMsg());
        }
    }

    @Override
    public void onAddressDelCompleted() {

    }

    @Override
    public void onAddressDelError() {

    }

    @Override
    public void onAddressDelNext(AddAddressBean addAddressBean) {
        // Only status 200 closes the screen, through AppManager alone. Any other status shows the
        // server message, if there is one, and stays open.
        if (addAddressBean.getStatus()==200){
            AppManager.getAppManager().finishActivity();
        }else {
            if (!TextUtils.isEmpty(addAddressBean.getMsg())) {
                ToastManager.showToast(addAddressBean.getMsg());
            }
        }

    }
}
