/*
 * Binds each delivery entry of one version into a settlement row showing a label, a quantity, an
 * address, the receiver's name and phone, and a delivery-preference text. The label depends on how
 * many versions the whole order has and how many entries this version has. While the order is
 * unpaid, the name and phone fields are enabled and tapping the preference text opens a chooser
 * dialog. Text watchers and the chooser write edits straight back into the bound MakeBean, so the
 * bean objects hold the edited state for whoever reads them later.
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

import java.util.List;

/**
 * One instance serves one MakeVersionVoBean; carInfoBean supplies the order-wide version list and
 * the payment flag, which change how every row is drawn.
 */
public class MergeJieSuanVersionSubAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean, BaseViewHolder> {
    Context context;
    Activity activity;
    /**
     * Every row uses item_jiesuan_version; the option texts in list must line up by index with
     * desiredDate values, since the chooser stores the tapped position.
     */
    public MergeJieSuanVersionSubAdapter( Context context,Activity activity,CarInfoBean carInfoBean,CarInfoBean.DataBean.MergeVersionBean mergeVersionBean,CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean makeVersionVoBean,int totalNumber,List<String> list) {
        super(R.layout.item_jiesuan_version);
        this.context=context;
        this.activity=activity;
        this.carInfoBean=carInfoBean;
        this.versionBean=mergeVersionBean;
        this.totalNumber=totalNumber;
        this.makeVersionVoBean=makeVersionVoBean;
        this.list=list;
    }
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean.MergeVersionBean versionBean;
    CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean makeVersionVoBean;
    int totalNumber;
    /**
     * Option texts for the delivery chooser; an option's index is the value saved into
     * desiredDate.
     */
    List<String> list;
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item) {
        //版本号+送货地址，序号取index+1
//        A、有多个版本：版本1 地址1、版本1 地址2、版本2 地址1……
//        B、只有1个版本，多个地址：地址1、地址2……
//        C、只有1个版本，只有1个地址：隐藏

        TextView tv_version = helper.getView(R.id.tv_version);
        // The branch is chosen by the order-level version count; a null version list falls into
        // the multi-version branch. Example: one version with three entries shows 地址1, 地址2, 地址3
        // for newIndex 0, 1, 2.
        if(carInfoBean.getData().getVersion()!=null&&carInfoBean.getData().getVersion().size()==1){
            if(makeVersionVoBean.getMake().size()==1){
                //只有1个版本（版本1），只有1个地址
                tv_version.setVisibility(View.GONE);
            }else {
                //只有1个版本，多个地址
                tv_version.setVisibility(View.VISIBLE);
                // newIndex is zero-based, hence the +1 for display.
                tv_version.setText("地址" + (item.getNewIndex() + 1));
            }
        }else {
            if(makeVersionVoBean.getMake().size()==1){
                //多个版本，只有1个地址，仅展示版本
                tv_version.setVisibility(View.VISIBLE);
                // Only the version number is shown when this version has one entry, e.g. 版本2.
                tv_version.setText("版本" + makeVersionVoBean.getNo());
            }else {
                //多个版本，多个地址，展示版本和地址
                tv_version.setVisibility(View.VISIBLE);
                // Example: version number 2 and newIndex 1 give 版本2-地址2.
                tv_version.setText("版本" + makeVersionVoBean.getNo() + "-地址" + (item.getNewIndex() + 1));
            }
        }

        //制作数量
        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        // Concatenating with an empty string makes the value a String before it is displayed.
        tv_zhizuoshuliang.setText(item.getNumber()+"");

        //收货地址
        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        // Address and details are joined with no separator between them.
        tv_shouhuodizhi.setText(item.getAddress()+item.getDetails());

        //收货人
        EditText et_shouhuoren = helper.getView(R.id.et_shouhuoren);
        // Only a non-empty stored name overwrites the field; an empty one leaves the field
        // untouched.
        if(!TextUtils.isEmpty(item.getToName())){
            et_shouhuoren.setText(item.getToName());
        }

        //收货电话
        EditText et_shouhuodianhua = helper.getView(R.id.et_shouhuodianhua);
        if(!TextUtils.isEmpty(item.getPhone())){
            et_shouhuodianhua.setText(item.getPhone());
        }

        //期望交货时间
        TextView tv_shouhuoriqi = helper.getView(R.id.tv_shouhuoriqi);
        ImageView iv_shouhuoriqi = helper.getView(R.id.iv_shouhuoriqi);

        // Hidden by default and shown again below only when the order is unpaid.
        iv_shouhuoriqi.setVisibility(View.GONE);

        // A desiredDate of 0 shows the weekdays-and-weekends text; any other value shows the
        // weekdays-only text.
        tv_shouhuoriqi.setText(item.getDesiredDate()==0?"工作日周末均接受送货":"仅工作日接受送货");

        //未支付时可编辑
        if(carInfoBean.getData().getIspay()!=1){
            iv_shouhuoriqi.setVisibility(View.VISIBLE);
            et_shouhuoren.setEnabled(true);
            et_shouhuodianhua.setEnabled(true);
            // The current desiredDate is passed in so the chooser opens with that option as the
            // selected position.
            tv_shouhuoriqi.setOnClickListener(v -> {
                //期望交货日期
                showDateDialog(tv_shouhuoriqi,"期望交货日期",list,item.getDesiredDate(),item);
            });
        }




        //收货人
        et_shouhuoren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field only sets hasToName to false; toName keeps its last non-empty
                // value, so readers should check hasToName rather than toName.
                if(!TextUtils.isEmpty(s)){
                    item.setToName(s.toString());
                    item.setHasToName(true);
                }else {
                    item.setHasToName(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //收货电话
        et_shouhuodianhua.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name: clearing the field sets hasPhone to false but leaves the
                // last phone in place.
                if(!TextUtils.isEmpty(s)){
                    item.setPhone(s.toString());
                    item.setHasPhone(true);
                }else {
                    item.setHasPhone(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Opens layout_dialog prefilled with the trimmed text of textView. Confirming with non-empty
     * trimmed input writes it to textView and to item and closes the dialog; empty input shows a
     * toast and keeps the dialog open.
     */
    public void showEditDialog(TextView textView, String title, int type, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item){
        DialogUtils dialog=new DialogUtils(activity,R.layout.layout_dialog);
        View view=dialog.getView();
        TextView tv_title=view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        EditText edit=view.findViewById(R.id.edit);
        edit.setText(textView.getText().toString().trim());
        if(type==1){
            // Type 1 switches to phone input and caps entry at 11 characters; every other type
            // gets plain text input.
            edit.setInputType(InputType.TYPE_CLASS_PHONE);
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//11位
        }else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        ImageView iv=view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btn=view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(edit.getText().toString().trim())){
                    textView.setText(edit.getText().toString().trim());
                    // Type 0 saves a receiver name; any other type is saved as the phone.
                    if(type==0){
                        item.setToName(edit.getText().toString().trim());
                        item.setHasToName(true);
                    }else {
                        item.setPhone(edit.getText().toString().trim());
                        item.setHasPhone(true);
                    }
                    dialog.dismiss();
                }else {
                    if(type==0){
                        ToastManager.showToast("请输入收货人姓名");
                    }else {
                        ToastManager.showToast("请输入收货人手机号码");
                    }
                }
            }
        });
        RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        // The shared dialog layout also holds a list, which single-field editing hides.
        recyclerView.setVisibility(View.GONE);
        dialog.showDialog();
    }

    /**
     * Lists the options in layout_kuaidi_dialog through DataChooseAdapter2. A tap saves the choice
     * to item and to textView at once, so closing the dialog by either control keeps the choice.
     */
    public void showDateDialog(TextView textView, String title, List<String> list, int choosePosition, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item){
        DialogUtils dialog=new DialogUtils(activity,R.layout.layout_kuaidi_dialog);
        View view=dialog.getView();
        TextView tv_title=view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView iv=view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btn=view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Confirm only dismisses, because each tap has already saved its choice.
               dialog.dismiss();
            }
        });
        RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DataChooseAdapter2 adapter=new DataChooseAdapter2(context,choosePosition,item);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the check below, so the tapped row's icon is set
                // against the new value.
                item.setDesiredDate(position);
                textView.setText(list.get(position));
                ImageView imageView=view.findViewById(R.id.iv);
                if(position==item.getDesiredDate()){
                    imageView.setBackgroundResource(R.mipmap.right_selected);
                }else {
                    imageView.setBackgroundResource(R.mipmap.radio_normal);
                }
                // The whole list is rebound so that any row that was ticked before is redrawn too.
                adapter.notifyDataSetChanged();
            }
        });
        dialog.showDialog();
    }
}
