/*
 * Innermost rows of the pending-payment order: each make entry shows a heading, quantity and
 * address, plus three tappable fields. Tapping the receiver or phone opens an edit dialog that
 * writes a non-empty trimmed value both into the TextView and into the make bean. Tapping the date
 * opens a picker whose choice stores the row index as the bean's desiredDate and shows the
 * matching label from list. The beans are changed in place, so any later reader of these beans
 * sees the edits.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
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

/**
 * description：订单付款-内部适配器
 */
public class DaiFuKuanVersionSubAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean, BaseViewHolder> {

    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean.MergeVersionBean versionBean;
    int totalNumber;
    CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean makeVersionVoBean;
    List<String> list;

    public DaiFuKuanVersionSubAdapter(Context context, Activity activity, CarInfoBean carInfoBean, CarInfoBean.DataBean.MergeVersionBean versionBean, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean makeVersionVoBean, int totalNumber, List<String> list) {

        super(R.layout.item_order_daifukuan_version);

        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.versionBean = versionBean;
        this.totalNumber = totalNumber;
        this.makeVersionVoBean = makeVersionVoBean;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item) {

        TextView tv_version = helper.getView(R.id.tv_version);

        // The count comes from getData().getVersion(); a null list is not treated as a single
        // version, so it falls into the multi-version branch and the 版本 label is always shown.
        // With one version, one make entry hides the label and several show 地址N.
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
                tv_version.setText("版本" + makeVersionVoBean.getNo() + "-" + "地址" + (item.getNewIndex() + 1));
            }
        }


        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        tv_zhizuoshuliang.setText("" + item.getNumber());

        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        tv_shouhuodizhi.setText(item.getAddress() + item.getDetails());

        TextView tv_shouhuoren = helper.getView(R.id.tv_shouhuoren);
        if (!TextUtils.isEmpty(item.getToName())) {
            tv_shouhuoren.setText(item.getToName());
        }

        // Listeners are replaced on each bind, so a recycled view always edits the item it
        // currently shows.
        tv_shouhuoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(tv_shouhuoren, "收货人", 0, item);
            }
        });

        TextView tv_shouhuodianhua = helper.getView(R.id.tv_shouhuodianhua);
        if (!TextUtils.isEmpty(item.getPhone())) {
            tv_shouhuodianhua.setText(item.getPhone());
        }
        tv_shouhuodianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditDialog(tv_shouhuodianhua, "收货手机号", 1, item);
            }
        });

        TextView tv_shouhuoriqi = helper.getView(R.id.tv_shouhuoriqi);
        tv_shouhuoriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // desiredDate is read when the field is tapped, not when the row is bound, so the
                // picker opens on the latest choice even after an earlier edit.
                showDateDialog(tv_shouhuoriqi, "期望交货日期", list, item.getDesiredDate(), item);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 修改item信息（人名和手机号的弹窗处理逻辑）
     *
     * @param type 操作类型：0=》收货人   1=》收货手机号
     */
    public void showEditDialog(TextView currentTextView, String dialogTitle, int type, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item) {

        // Each call builds a new dialog, so its listeners act only on this TextView and this item.
        DialogUtils dutils = new DialogUtils(activity, R.layout.layout_dialog);
        View view = dutils.getView();
        //弹窗标题
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(dialogTitle);
        //输入框
        EditText edit = view.findViewById(R.id.edit);
        // The dialog is prefilled with the displayed text, trimmed, so editing starts from what
        // the user sees rather than from the bean.
        edit.setText(currentTextView.getText().toString().trim());
        // Phone mode switches to the phone keypad and caps input at 11 characters; name mode has
        // no length limit.
        if (type == 1) {//输入框手机号限制
            edit.setInputType(InputType.TYPE_CLASS_PHONE);
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        //关闭弹窗
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dutils.dismiss();
            }
        });
        //确认
        Button button = view.findViewById(R.id.btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is rejected with a toast and the dialog stays
                // open. Accepted input is trimmed before it is shown and stored. Any type other
                // than 0 is treated as the phone.
                if (!TextUtils.isEmpty(edit.getText().toString().trim())) {
                    currentTextView.setText(edit.getText().toString().trim());
                    if (type == 0) {
                        item.setToName(edit.getText().toString().trim());
                    } else {
                        item.setPhone(edit.getText().toString().trim());
                    }
                    dutils.dismiss();
                } else {
                    if (type == 0) {
                        ToastManager.showToast("请输入收货人姓名");
                    } else {
                        ToastManager.showToast("请输入收货人手机号码");
                    }
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // This layout also holds a list area, which is hidden because the edit dialog only needs
        // the text field.
        recyclerView.setVisibility(View.GONE);

        dutils.showDialog();
    }

    /**
     * 弹窗处理逻辑-期望交货日期
     */
    public void showDateDialog(TextView currentTextView, String dialogTitle, List<String> list, int position, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item) {
        // The confirm button only closes this dialog because each tap in the list takes effect at
        // once.
        DialogUtils dutils = new DialogUtils(activity, R.layout.layout_kuaidi_dialog);
        View view = dutils.getView();

        //弹窗标题
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(dialogTitle);
        //关闭弹窗
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dutils.dismiss();
            }
        });
        //确认
        Button button = view.findViewById(R.id.btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dutils.dismiss();
            }
        });
        //中间内容部分
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the starting index and the bean so it can compare each row against
        // the current choice.
        DataChooseAdapter2 dataChooseAdapter = new DataChooseAdapter2(context, position, item);
        recyclerView.setAdapter(dataChooseAdapter);
        dataChooseAdapter.setNewData(list);
        dataChooseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //切换选中项
                item.setDesiredDate(position);
                // The callback's position is the tapped row and shadows the method's starting
                // index. With labels [A, B], tapping index 1 sets desiredDate to 1 and shows B.
                currentTextView.setText(list.get(position));
                // This view is the tapped child, not the dialog's root view, so only its icon is
                // changed here.
                ImageView iv = view.findViewById(R.id.iv);
                if (position == item.getDesiredDate()) {//选中
                    iv.setBackgroundResource(R.mipmap.right_selected);
                } else {
                    iv.setBackgroundResource(R.mipmap.radio_normal);
                }
                // Every row is rebound so the other rows can redraw against the new selection.
                adapter.notifyDataSetChanged();
            }
        });

        dutils.showDialog();
    }

}
