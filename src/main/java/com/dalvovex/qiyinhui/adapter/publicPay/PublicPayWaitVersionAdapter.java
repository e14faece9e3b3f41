/*
 * Binds the leaf rows of the non-merged order list, one per delivery address of a version, into an
 * editable layout where the recipient name and phone sit in EditTexts. Row labels weigh the
 * version count of the whole order, read from the shared CarInfoBean, against the address count of
 * this version. showEditDialog opens a one-field dialog that edits the name or phone of a
 * MakeBean, writes the text back to both the given view and the bean, then rebinds the list so
 * convert reprints it from the bean.
 */
package com.dalvovex.qiyinhui.adapter.publicPay;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.utils.DialogUtils;

public class PublicPayWaitVersionAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.VersionBean.MakeBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean.VersionBean versionBean;
    /**
     * Sum of this version's make quantities, computed by the parent adapter.
     */
    int totalNumber ;

    public PublicPayWaitVersionAdapter(Context context, Activity activity,CarInfoBean carInfoBean,CarInfoBean.DataBean.VersionBean versionBean,int totalNumber)
    {
        super(R.layout.item_jiesuan_version);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.versionBean = versionBean;
        this.totalNumber = totalNumber;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.VersionBean.MakeBean item) {

        //根据版本显示版本名称
        TextView tv_version = helper.getView(R.id.tv_version);
        // Unlike the merged variant, the version count comes from the whole order; with one
        // version and one address the label is hidden, and with no 3 and newIndex 1 it reads
        // 版本3-地址2.
        if(carInfoBean.getData().getVersion().size() ==1)
        {
            if(versionBean.getMake().size() ==1)
            {
                tv_version.setVisibility(View.GONE);
            }else
            {
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("地址"+(item.getNewIndex()+1));
            }
        }else
        {
            tv_version.setVisibility(View.VISIBLE);
            if(versionBean.getMake().size() ==1)
                tv_version.setText("版本"+(versionBean.getNo()));
            else
                tv_version.setText("版本" +(versionBean.getNo())+"-地址"+(item.getNewIndex()+1));
        }

        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        // Converted to text so setText does not treat the number as a resource id.
        tv_zhizuoshuliang.setText(""+item.getNumber());


        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        tv_shouhuodizhi.setText(item.getAddress()+item.getDetails());


        EditText et_shouhuoren = helper.getView(R.id.et_shouhuoren);
        // Prefilled only when the bean has a name; otherwise the field keeps what it already
        // holds.
        if(!TextUtils.isEmpty(item.getToName()))
            et_shouhuoren.setText(item.getToName());

        EditText et_shouhuodianhua = helper.getView(R.id.et_shouhuodianhua);
        if(!TextUtils.isEmpty(item.getPhone()))
            et_shouhuodianhua.setText(item.getPhone());


        ImageView iv_shouhuoriqi = helper.getView(R.id.iv_shouhuoriqi);
        // The date picker icon is hidden, and only the fixed delivery-day note row is shown.
        iv_shouhuoriqi.setVisibility(View.GONE);


        LinearLayout ll_jiaohuoriqi2 = helper.getView(R.id.ll_jiaohuoriqi2);
        ll_jiaohuoriqi2.setVisibility(View.VISIBLE);
        TextView tv_shouhuoriqi2 = helper.getView(R.id.tv_shouhuoriqi2);
        tv_shouhuoriqi2.setVisibility(View.VISIBLE);

        // 0 accepts weekday and weekend delivery; any other value shows weekdays only.
        if(item.getDesiredDate() == 0)
            tv_shouhuoriqi2.setText("工作日周末均接受送货");
        else
            tv_shouhuoriqi2.setText("仅工作日接受送货");


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        return helper;
    }
//显示弹窗
    public void showEditDialog(TextView textView, String title, int from, CarInfoBean.DataBean.VersionBean.MakeBean item)
    {
        DialogUtils dialogUtils = new DialogUtils(activity,R.layout.layout_dialog);
        View view = dialogUtils.getView();
        //标题显示及设置
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        //编辑框设置
        EditText editText = view.findViewById(R.id.edit);
        // Starts from the view's trimmed text so the user edits the current value.
        editText.setText(textView.getText().toString().trim());
        if(from ==1)
        {
            // Phone mode switches to the phone keypad and caps input at 11 characters.
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        //关闭按钮
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards the input; neither the view nor the bean changes.
                dialogUtils.dismiss();
            }
        });
        //确定按钮
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty: a toast asks for the name or phone and
                // the dialog stays open.
                if(!TextUtils.isEmpty(editText.getText().toString().trim())){
                    textView.setText(editText.getText().toString().trim());
                    //保存数据
                    if(from ==0)
                    {
                        item.setToName(editText.getText().toString().trim());
                    }else
                    {
                        item.setPhone(editText.getText().toString().trim());
                    }
                    // Rebinding all rows makes convert reprint the EditTexts from the updated
                    // bean, so the edit survives view recycling.
                    notifyDataSetChanged();
                    dialogUtils.dismiss();
                }else{
                    if(from ==0)
                        ToastManager.showToast("请输入收货人姓名");
                    else
                        ToastManager.showToast("请输入收货人手机号码");
                }
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // The shared dialog layout carries a list that this text edit does not need.
        recyclerView.setVisibility(View.GONE);
        // Shown only after both buttons have their listeners.
        dialogUtils.showDialog();
    }
}
