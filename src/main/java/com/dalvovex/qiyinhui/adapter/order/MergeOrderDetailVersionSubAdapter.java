/*
 * Binds one row per make bean, which is one address entry inside a version. Each row shows a
 * label, the quantity, the address, and two editable fields for receiver name and phone. The make
 * beans are the shared state. The text watchers, showEditDialog and showDateDialog write edits
 * straight into them, so anything holding the same carInfoBean objects sees the changes. The
 * label's wording depends on carInfoBean's version count and on how many make entries the parent
 * bean has.
 */
package com.dalvovex.qiyinhui.adapter.order;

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
import com.dalvovex.qiyinhui.adapter.jiesuan.DataChooseAdapter2;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.utils.DialogUtils;

import java.util.List;

public class MergeOrderDetailVersionSubAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean.MergeVersionBean versionBean;
    int totalNumber;
    CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean makeVersionVoBean;
    List<String> list;

    public MergeOrderDetailVersionSubAdapter(Context context, Activity activity, CarInfoBean carInfoBean, CarInfoBean.DataBean.MergeVersionBean versionBean, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean bean, int totalNumber, List<String> list) {
        super(R.layout.item_jiesuan_version);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.versionBean = versionBean;
        this.totalNumber = totalNumber;
        this.makeVersionVoBean = bean;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item) {
        TextView tv_version = helper.getView(R.id.tv_version);
        // The label depends on both counts. With exactly one version, a single address hides the
        // label and several addresses show 地址N. With a null version list or any other count, it
        // shows 版本No or 版本No-地址N. N is getNewIndex()+1, so newIndex 0 gives 地址1.
        if (carInfoBean.getData().getVersion() != null && carInfoBean.getData().getVersion().size() == 1) {
            if (makeVersionVoBean.getMake().size() == 1) {
                tv_version.setVisibility(View.GONE);
            } else {
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("地址" + (item.getNewIndex() + 1));
            }
        } else {
            if (makeVersionVoBean.getMake().size() == 1) {
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("版本" + makeVersionVoBean.getNo());
            } else {
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("版本" + makeVersionVoBean.getNo() + "-地址" + (item.getNewIndex() + 1));
            }
        }
        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        tv_zhizuoshuliang.setText(item.getNumber() + "");

        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        // Address and details are joined with no separator.
        tv_shouhuodizhi.setText(item.getAddress() + item.getDetails());

        EditText et_shouhuoren = helper.getView(R.id.et_shouhuoren);
        if (!TextUtils.isEmpty(item.getToName())) {
            // The field is filled before this bind's watcher is attached, so this setText does not
            // pass through it.
            et_shouhuoren.setText(item.getToName());
        }
        // Every keystroke copies the field into the bean rather than waiting for a confirm step.
        et_shouhuoren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field only sets hasToName to false. The last non-empty name stays
                // stored in the bean.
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

        EditText et_shouhuodianhua = helper.getView(R.id.et_shouhuodianhua);
        if (!TextUtils.isEmpty(item.getPhone())) {
            et_shouhuodianhua.setText(item.getPhone());
        }
        et_shouhuodianhua.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the name watcher: clearing the field sets hasPhone to false but
                // keeps the previous phone string.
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

        TextView tv_shouhuoriqi = helper.getView(R.id.tv_shouhuoriqi);
        // The dialog opens with the bean's current desiredDate index as the preselected row and
        // the shared date list as its choices.
        tv_shouhuoriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(tv_shouhuoriqi, "期望交货日期", list, item.getDesiredDate(), item);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * @param input    1：数字   0：文本
     */
    public void showEditDialog(TextView textView, String title, int input, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean makeBean) {
        // Edits one field through a dialog using layout_dialog, prefilled with the target
        // TextView's trimmed text. input 1 switches to a phone keypad capped at 11 characters. Any
        // other value leaves the default text input.
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_dialog);
        View mView = dialogUtils.getView();
        TextView tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setText(title);

        EditText editText = mView.findViewById(R.id.edit);
        editText.setText(textView.getText().toString().trim());
        if (input == 1) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        ImageView iv = mView.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });

        Button btn = mView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, the trimmed text goes to both the TextView and the bean: the name
                // when input is 0, the phone otherwise. Blank input keeps the dialog open and
                // shows a toast naming the missing field.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    textView.setText(editText.getText().toString().trim());
                    if (input == 0) {
                        makeBean.setToName(editText.getText().toString().trim());
                    } else {
                        makeBean.setPhone(editText.getText().toString().trim());
                    }
                    dialogUtils.dismiss();
                } else {
                    if (input == 0) {
                        ToastManager.showToast("请输入收货人姓名");
                    } else {
                        ToastManager.showToast("请输入收货人手机号码");
                    }
                }
            }
        });

        RecyclerView recyclerview = mView.findViewById(R.id.recyclerview);
        // The shared dialog layout has a list, which this edit-only dialog hides.
        recyclerview.setVisibility(View.GONE);

        dialogUtils.showDialog();
    }

    /**
     * index is the row shown as selected when the dialog opens. DataChooseAdapter2 also receives
     * the bean, so it can read the current selection.
     */
    public void showDateDialog(TextView textView, String title, List<String> list, int index, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean bean) {
        DialogUtils dialogUtils = new DialogUtils(activity, R.layout.layout_kuaidi_dialog);
        View mView = dialogUtils.getView();
        TextView tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setText(title);

        ImageView iv = mView.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });

        Button btn = mView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button only closes the dialog, because each tap in the list has
                // already stored its choice.
                dialogUtils.dismiss();
            }
        });

        RecyclerView recyclerview = mView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        DataChooseAdapter2 adapter = new DataChooseAdapter2(context, index, bean);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap commits at once. For example, tapping position 2 sets desiredDate to 2 and
                // shows list.get(2) in the row's date field. The comparison below reads back that
                // just-stored value, so the tapped view gets the selected icon.
                bean.setDesiredDate(position);
                textView.setText(list.get(position));
                ImageView iv = view.findViewById(R.id.iv);
                if (position == bean.getDesiredDate()) {
                    iv.setBackgroundResource(R.mipmap.right_selected);
                } else {
                    iv.setBackgroundResource(R.mipmap.radio_normal);
                }
                // Rebinding every row lets the adapter redraw the icons of the rows that were not
                // tapped against the new selection.
                adapter.notifyDataSetChanged();
            }
        });

        dialogUtils.showDialog();
    }
}
