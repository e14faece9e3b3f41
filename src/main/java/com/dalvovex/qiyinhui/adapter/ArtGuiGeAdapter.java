/*
 * Shows each specification entry as a label plus its current value, and opens a bottom dialog to
 * edit the value when the value view is touched. The dialog offers practice values as a pick list
 * and also has a free input box. On confirm it clamps the number to the first child's min and max
 * and writes it back to the row. It copies the value onto each outer entry in bean2 that owns a
 * child with the same key, records it in ProductMapManager and posts EventUtils(3). The dialog
 * works on the listStep entry at the row's position, so listStep must line up index by index with
 * the adapter data.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：规格适配器
 */

public class ArtGuiGeAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean, BaseViewHolder> {
    Context context;
    int clickPosition;
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listStep;
    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> bean2;
    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean data;

    public ArtGuiGeAdapter(Context context, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> listStep, List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean> bean2, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean.ChildVosSub2Bean data) {
        super(R.layout.item_product11);
        this.context = context;
        this.listStep = listStep;
        this.bean2 = bean2;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean item) {
        LinearLayout ll_rv = holder.getView(R.id.ll_rv);
        ll_rv.setVisibility(View.VISIBLE);
        TextView tv_rv = holder.getView(R.id.tv_rv);
        String name = "";
        // A name containing 长 or 宽 shows just that character, so "纸张长度" gives "长：". The label 高
        // needs an exact match, and any other name shows in full.
        if (item.getAttributeNameX().contains("长")) {
            name = "长";
        } else if (item.getAttributeNameX().contains("宽")) {
            name = "宽";
        } else if (item.getAttributeNameX().equals("高")) {
            name = "高";
        } else {
            name = item.getAttributeNameX();
        }
        tv_rv.setText(name + "：");
        TextView edit_rv = holder.getView(R.id.edit_rv);
        edit_rv.setText(item.getDefaultValueX() + "");
        List<String> list = new ArrayList<>();

        // The pick-list strings come from the bound item's practice values, while a pick inside
        // the dialog reads from the listStep entry.
        for (int i = 0; i < item.getPracticeListX().size(); i++) {
            list.add(String.valueOf(item.getPracticeListX().get(i)) + "");
        }
        edit_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getItemPosition finds the row's index from the item itself. Returning false
                // leaves the touch unconsumed.
                showMyDialog(edit_rv, list, item.getAttributeNameX(), listStep.get(getItemPosition(item)));
                return false;
            }
        });


    }

    /**
     * 显示底部弹窗
     */
    public void showMyDialog(TextView textView, List<String> list, String attributeNameX, ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.ChildVosSubBean data) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View posterView = mInflater.inflate(R.layout.layout_dialog, null);
        builder.setView(posterView);
        AlertDialog posterDialog = builder.create();
        // Bottom gravity, zero padding, full-width attributes and a transparent background make
        // the dialog span the bottom edge of the screen.
        Window dialogWindow = posterDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(0);
        TextView tv_title = posterView.findViewById(R.id.tv_title);
        tv_title.setText(attributeNameX);
        EditText editText = posterView.findViewById(R.id.edit);
        ImageView tv = posterView.findViewById(R.id.iv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posterDialog.dismiss();
            }
        });
        Button btn = posterView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input must parse as an integer or parseInt throws. Both bounds come from
                // data's first child, so data needs at least one child. For example, with max 100
                // and input 150 both views become "100", and the min check then passes.
                if (Integer.parseInt(editText.getText().toString().trim()) > (int) data.getChildVos().get(0).getMaxX()) {
                    editText.setText((int) data.getChildVos().get(0).getMaxX() + "");
                    textView.setText((int) data.getChildVos().get(0).getMaxX() + "");
                }
                if (Integer.parseInt(editText.getText().toString().trim()) < (int) data.getChildVos().get(0).getMinX()) {
                    editText.setText(data.getChildVos().get(0).getMinX() + "");
                    textView.setText(data.getChildVos().get(0).getMinX() + "");
                }
                // The row view takes the input box text, which already holds any clamped value.
                textView.setText(editText.getText().toString().trim());
                posterDialog.dismiss();
                // An entry without a key changes only the row text, and the event is still posted.
                if (data.getKeyX() != null) {
                    //规格里面是需要对外层的属性进行更换为当前值的操作
                    for (int i = 0; i < bean2.size(); i++) {
                        for (int j = 0; j < bean2.get(i).getChildVos().size(); j++) {
                            // An outer entry takes the new value if any of its children carries
                            // the same non-empty key, so its default shows the edit when
                            // re-rendered.
                            if (!TextUtils.isEmpty(bean2.get(i).getChildVos().get(j).getKeyX()) && bean2.get(i).getChildVos().get(j).getKeyX().equals(data.getKeyX())) {
                                bean2.get(i).setDefaultValueX(editText.getText().toString().trim());
                            }
                        }
                    }
                    // The map is updated once per confirm, after the outer entries.
                    ProductMapManager.changeValue(data.getKeyX(), editText.getText().toString().trim());
                }

                EventBus.getDefault().post(new EventUtils(3));
            }
        });
        RecyclerView recyclerview = posterView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        PopAdapter popAdapter = new PopAdapter(context);
        recyclerview.setAdapter(popAdapter);
        popAdapter.setNewData(list);
        popAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A child click attaches a listener to that row's tv view, which copies the
                // matching practice value into the input box.
                TextView tv = view.findViewById(R.id.tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //这里有可能是直接传list，有可能要split分割
                        if (data.getPracticeListX().size() > 0) {
                            editText.setText(data.getPracticeListX().get(position) + "");
                        } else if (!TextUtils.isEmpty(data.getPracticeX())) {
                            String[] arr = data.getPracticeX().split(",");
                            editText.setText(arr[position] + "");
                        }

                    }
                });
            }
        });
        posterDialog.show();
    }
}
