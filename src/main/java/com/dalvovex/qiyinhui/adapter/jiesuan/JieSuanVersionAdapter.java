/*
 * Binds each delivery entry of one product version into a checkout row. The row shows an address
 * or version label, the quantity and the address, plus editable recipient name and phone fields
 * and a delivery-day preference. Edits to the name and phone fields are written straight back into
 * the bound item as the user types. The delivery-day choice is made in a picker dialog that
 * updates the item. The day picker is wired up, and the arrow icon shown, only while the order is
 * unpaid (ispay other than 1).
 */
package com.dalvovex.qiyinhui.adapter.jiesuan;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.MobileUtils;

import java.util.List;

public class JieSuanVersionAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.VersionBean.MakeBean, BaseViewHolder> {
    Context context;
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean.VersionBean versionBean;
    Activity activity;
    int totalNumber;
    /**
     * Labels for the delivery-day options; the position tapped in this list is what gets stored as
     * the item's desired date code.
     */
    List<String> list;

    public JieSuanVersionAdapter(Context context, Activity activity, CarInfoBean carInfoBean, CarInfoBean.DataBean.VersionBean versionBean, int totalNumber, List<String> list) {
        super(R.layout.item_jiesuan_version);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.versionBean = versionBean;
        this.totalNumber = totalNumber;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.VersionBean.MakeBean item) {
        TextView tv_version = helper.getView(R.id.tv_version);
        // The label depends on how many versions the order has and how many addresses this version
        // has. For example, with a single version of three addresses, the item with newIndex 1
        // shows "地址2". With several versions, version number 3 with one address shows "版本3", and
        // with several addresses it shows "版本3-地址2".
        if (carInfoBean.getData().getVersion().size() == 1) {
            if (versionBean.getMake().size() == 1) {//版本一条  且 地址1条  ，则忽略version
                tv_version.setVisibility(View.GONE);
            } else {//版本一条  且 地址1条以上   ，则显示 地址+1
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("地址" + (item.getNewIndex() + 1));
            }
        } else {
            if (versionBean.getMake().size() == 1) {//版本为多条  且 地址1条，则显示 版本+versionNo
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("版本" + versionBean.getNo());
            } else {//版本为多条  且 地址1条以上，则显示 版本+versionNo-地址+1
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("版本" + versionBean.getNo() + "-地址" + (item.getNewIndex() + 1));
            }
        }
        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        // Appending "" turns the quantity into text for setText.
        tv_zhizuoshuliang.setText(item.getNumber() + "");
        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        // Address and details are joined with no separator between them.
        tv_shouhuodizhi.setText(item.getAddress() + item.getDetails());


        EditText et_shouhuoren = helper.getView(R.id.et_shouhuoren);
        // The field is only overwritten when the item has a name, so an empty name leaves whatever
        // text the field already holds.
        if (!TextUtils.isEmpty(item.getToName()))
            et_shouhuoren.setText(item.getToName());

        EditText et_shouhuodianhua = helper.getView(R.id.et_shouhuodianhua);
        if (!TextUtils.isEmpty(item.getPhone()))
            et_shouhuodianhua.setText(item.getPhone());


        TextView tv_shouhuoriqi = helper.getView(R.id.tv_shouhuoriqi);
        ImageView iv_shouhuoriqi = helper.getView(R.id.iv_shouhuoriqi);
        // The arrow is hidden first and shown again only for unpaid orders below, so a reused row
        // does not keep it from an earlier binding.
        iv_shouhuoriqi.setVisibility(View.GONE);
        // Desired date code 0 shows that weekdays and weekends are both accepted; any other value
        // shows weekdays only.
        tv_shouhuoriqi.setText(item.getDesiredDate() == 0 ? "工作日周末均接受送货" : "仅工作日接受送货");


        // For a paid order no click listener is set here, so the delivery-day text cannot open the
        // picker and the arrow stays hidden.
        if (carInfoBean.getData().getIspay() != 1) {//已支付则不允许修改 0/1(0未支付，1已支付)
            iv_shouhuoriqi.setVisibility(View.VISIBLE);
            et_shouhuoren.setEnabled(true);
            et_shouhuodianhua.setEnabled(true);

            tv_shouhuoriqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's current desired date is passed so the picker opens with that
                    // option already checked.
                    showDateDialog(tv_shouhuoriqi, "期望交货日期", list, item.getDesiredDate(), item);
                }
            });
        }
        // Every non-empty change is copied into the item. Clearing the field keeps the last name
        // but sets hasToName to false, so that flag, not the stored text, marks whether a name is
        // present.
        et_shouhuoren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    item.setToName(s.toString());
                    item.setHasToName(true);
                } else {
                    item.setHasToName(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirrors the name watcher for the phone number; unlike the edit dialog, no mobile-number
        // format check is made here.
        et_shouhuodianhua.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    item.setPhone(s.toString());
                    item.setHasPhone(true);
                } else {
                    item.setHasPhone(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Opens a text dialog seeded from the row's current text. The from argument chooses the mode:
     * 0 edits the recipient name, and any other value edits the phone with a phone keypad and an
     * 11-character limit. On confirm, empty input only shows a prompt toast and leaves the dialog
     * open.
     */
    public void showEditDialog(TextView textView, String text, int from, CarInfoBean.DataBean.VersionBean.MakeBean item) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(text);
        EditText editText = view.findViewById(R.id.edit);
        editText.setText(textView.getText().toString().trim());

        if (from == 1) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            editText.setFilters(filters);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    textView.setText(editText.getText().toString().trim());
                    if (from == 0) {
                        item.setToName(editText.getText().toString().trim());
                        item.setHasToName(true);
                    } else {
                        // A number rejected by MobileUtils.checkMobile returns before notify and
                        // dismiss, so the dialog stays open for correction.
                        if (MobileUtils.checkMobile(editText.getText().toString().trim())) {
                            item.setPhone(editText.getText().toString().trim());
                            item.setHasPhone(true);
                        } else {
                            ToastManager.showToast("请输入正确手机号码");
                            return;
                        }
                    }
                    // Rebinds every row so the list reflects the value just saved into the item.
                    notifyDataSetChanged();
                    dialogUtils.dismiss();
                } else {
                    if (from == 0) {
                        ToastManager.showToast("请输入收货人姓名");
                    } else {
                        ToastManager.showToast("请输入收货人手机号码");
                    }
                }
            }
        });
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // The shared dialog layout also contains a list, which this plain text prompt does not
        // use.
        recyclerview.setVisibility(View.GONE);
        dialogUtils.showDialog();
    }

    /**
     * Lists the options in a radio-style dialog through DataChooseAdapter, starting from the
     * checked position. A choice is saved to the item as soon as it is tapped, so the confirm
     * button and close icon both just dismiss.
     */
    public void showDateDialog(TextView textView, String text, List<String> list, int checked, CarInfoBean.DataBean.VersionBean.MakeBean item) {//选择期望交货日期
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_kuaidi_dialog);
        View view = dialogUtils.getView();
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(text);
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        DataChooseAdapter dataChooseAdapter = new DataChooseAdapter(context, checked, item);
        recyclerview.setAdapter(dataChooseAdapter);
        dataChooseAdapter.setNewData(list);
        dataChooseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position becomes the item's desired date code, and its label from
                // list replaces the row's text.
                item.setDesiredDate(position);
                textView.setText(list.get(position));
                ImageView iv = view.findViewById(R.id.iv);
                if (position == item.getDesiredDate()) {
                    iv.setBackgroundResource(R.mipmap.right_selected);
                } else {
                    iv.setBackgroundResource(R.mipmap.radio_normal);
                }
                // Redraws the picker so the selection marks follow the new choice.
                adapter.notifyDataSetChanged();
            }
        });
        dialogUtils.showDialog();
    }


}
