/*
 * Shows the configuration list of one cart entry in a window at the bottom of the screen. The
 * entry travels in the intent as Gson JSON under "validBean" and is parsed back in onCreate, along
 * with "from". from picks the title, with 2 for 样品配置 and any other value for 大货配置, and is also
 * handed to the adapter. onCreate hides the parts of the shared dialog_check_list layout this
 * screen does not use and shows the price. It then flattens each version's make list into one list
 * for the RecyclerView.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.jiesuan.ShopCarListAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.model.ShopCarBean;
import com.dalvovex.qiyinhui.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车查看清单
 */
public class ShopCarCheckListDialogActivity extends BaseActivity {

    /**
     * Parsed from the intent JSON; Gson returns null for a null string.
     */
    ShopCarBean.DataBean.ValidBean validBean;
    /**
     * Defaults to 1 when the extra is absent.
     */
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_list);
        // initLayout runs right after setContentView, so the window is shaped before the views are
        // filled.
        initLayout();
        validBean = new Gson().fromJson(getIntent().getStringExtra("validBean"), ShopCarBean.DataBean.ValidBean.class);
        from = getIntent().getIntExtra("from", 1);

        ((TextView) findViewById(R.id.tv_title)).setText(from == 2 ? "样品配置" : "大货配置");
        ((TextView) findViewById(R.id.tv_name)).setText(validBean.getProductInfo().getStoreName());
        findViewById(R.id.iv_diamond).setVisibility(View.GONE);
        findViewById(R.id.ll_dengji).setVisibility(View.GONE);
        findViewById(R.id.ll_zhekou).setVisibility(View.GONE);
        findViewById(R.id.tv_save).setVisibility(View.GONE);

        TextView tvJine = findViewById(R.id.tv_jine);
        double price = validBean.getPrice();
        // Whole prices drop the decimal part: 120.0 shows ￥120元, while 120.5 shows ￥120.5元.
        tvJine.setText("￥" + (price == (int) price ? String.valueOf((int) price) : String.valueOf(price)) + "元");
        ((TextView) findViewById(R.id.tv_jine_title)).setTextColor(getResources().getColor(R.color.color_333333));
        tvJine.setTextColor(getResources().getColor(R.color.red_text));

        findViewById(R.id.ll_shengchanhuoqi).setVisibility(View.GONE);
        // The arrival-date row is shown only when getShopCarType is not 2 and a date is present;
        // otherwise it is hidden.
        if (VersionUtils.getShopCarType(validBean) != 2 && validBean.getArriveDate() != null) {
            findViewById(R.id.ll_yujifahuoshijian).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_yujifahuoshijian)).setText(validBean.getArriveDate());
        } else {
            findViewById(R.id.ll_yujifahuoshijian).setVisibility(View.GONE);
        }

        // Concatenates the make lists of all versions in version order. For example, versions with
        // 2 and 3 makes give 5 rows. The adapter also receives the version list to relate rows to
        // versions.
        List<ShopCarBean.DataBean.ValidBean.MakeVersionVoBean.MakeBean> makeBeanList = new ArrayList<>();
        for (int i = 0; i < validBean.getMakeVersionVo().size(); i++) {
            makeBeanList.addAll(validBean.getMakeVersionVo().get(i).getMake());
        }
        RecyclerView rv2 = findViewById(R.id.rv2);
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        ShopCarListAdapter adapter = new ShopCarListAdapter(mContext, validBean, validBean.getMakeVersionVo(), from);
        rv2.setAdapter(adapter);
        adapter.setNewData(makeBeanList);

        ImageView iv = findViewById(R.id.iv);
        iv.setOnClickListener(v -> AppManager.getAppManager().finishActivity());
    }

    /**
     * Gravity 80 is Gravity.BOTTOM, width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
     * Background 0 is transparent, and zero padding lets the content reach the screen edges.
     */
    private void initLayout() {
        Window window = getWindow();
        window.setGravity(80);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(0);
    }

    /**
     * The bean is turned into a JSON String so it fits an intent extra; onCreate reverses this
     * with Gson.
     */
    public static void goToThisActivity(Context context, ShopCarBean.DataBean.ValidBean validBean, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, ShopCarCheckListDialogActivity.class);
        intent.putExtra("validBean", new Gson().toJson(validBean));
        intent.putExtra("from", from);
        context.startActivity(intent);
    }
}
