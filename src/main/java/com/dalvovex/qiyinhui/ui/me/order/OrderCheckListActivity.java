/*
 * Shows the configuration list of one ordered product in a bottom-anchored, transparent, full-size
 * window. The product arrives as JSON in the intent, written by goToThisActivity and parsed back
 * with Gson. The from flag chooses the title. onCreate hides the discount, grade, save and
 * production-time sections, then shows the name, the price and, when it applies, the expected
 * arrival date. All make entries of every version are merged into one list for the adapter.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.order.OrderListAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表查看清单
 */
public class OrderCheckListActivity extends BaseActivity {
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.ll_zhekou)
    LinearLayout llZhekou;
    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.tv_zhehoujine)
    TextView tvZhehoujine;
    @BindView(R.id.ll_dengji)
    LinearLayout llDengji;
    @BindView(R.id.tv_jine_title)
    TextView tvJineTitle;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.ll_yuanjia)
    LinearLayout llYuanjia;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv_huoqi_name)
    TextView tvHuoqiName;
    @BindView(R.id.tv_shengchanhuoqi)
    TextView tvShengchanhuoqi;
    @BindView(R.id.tv_yujifahuoshijian)
    TextView tvYujifahuoshijian;
    @BindView(R.id.ll_yujifahuoshijian)
    LinearLayout llYujifahuoshijian;
    @BindView(R.id.ll_shengchanhuoqi)
    LinearLayout llShengchanhuoqi;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_name)
    TextView tvName;

    private Unbinder mUnBinder;
    /**
     * Rebuilt from JSON in onCreate; it is a copy, not the caller's object.
     */
    OrderBean.DataBean.ProductDtoBean productDtoBean;
    /**
     * Read with a default of -1; 2 picks the first title text, and any other value picks the
     * second. It is also passed to the adapter.
     */
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_check_list);
        mUnBinder = ButterKnife.bind(this);
        // Window attributes are set after setContentView so the bottom gravity, full size and
        // transparent zero-padding background apply to the window now showing the content.
        initLayout();
        productDtoBean = new Gson().fromJson(getIntent().getStringExtra("productDtoBean"), OrderBean.DataBean.ProductDtoBean.class);
        from = getIntent().getIntExtra("from", -1);

        tvTitle.setText(from == 2 ? "样品配置" : "大货配置");
        ivDiamond.setVisibility(View.GONE);
        llDengji.setVisibility(View.GONE);
        llZhekou.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        llShengchanhuoqi.setVisibility(View.GONE);

        tvName.setText(productDtoBean.getStoreName());
        double price = productDtoBean.getPrice();
        // A whole-number price is shown without decimals: 12.0 shows as "12", while 12.5 fails the
        // int comparison and shows as "12.5".
        tvJine.setText(price == (int) price ? (int) price + "" : price + "");
        tvJineTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tvJine.setTextColor(getResources().getColor(R.color.red_text));

        // The arrival row is shown only when VersionUtils.getShopCarTypeOrder does not return 2
        // and a date is present; otherwise it stays hidden.
        if (VersionUtils.getShopCarTypeOrder(productDtoBean) != 2 && productDtoBean.getArriveDate() != null) {
            llYujifahuoshijian.setVisibility(View.VISIBLE);
            tvYujifahuoshijian.setText(productDtoBean.getArriveDate());
        } else {
            llYujifahuoshijian.setVisibility(View.GONE);
        }

        // Flattens the make entries of every version into one list in version order. For example,
        // versions with 2 and 3 entries give 5 rows. The adapter also receives the version list
        // itself.
        List<OrderBean.DataBean.ProductDtoBean.MakeVersionVoBean.MakeBean> makeBeanList = new ArrayList<>();
        for (int i = 0; i < productDtoBean.getMakeVersionVo().size(); i++) {
            makeBeanList.addAll(productDtoBean.getMakeVersionVo().get(i).getMake());
        }
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        OrderListAdapter adapter = new OrderListAdapter(mContext, productDtoBean, productDtoBean.getMakeVersionVo(), from);
        rv2.setAdapter(adapter);
        adapter.setNewData(makeBeanList);

        // Tapping the image view closes the screen through AppManager's no-argument
        // finishActivity.
        iv.setOnClickListener(v -> AppManager.getAppManager().finishActivity());
    }

    private void initLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }

    /**
     * The product is serialised to JSON under "productDtoBean", the same key onCreate parses. The
     * NEW_TASK flag is added only for a context that is not an Activity.
     */
    public static void goToThisActivity(Context context, OrderBean.DataBean.ProductDtoBean productDtoBean, int from) {
        Intent it = new Intent();
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.setClass(context, OrderCheckListActivity.class);
        it.putExtra("productDtoBean", new Gson().toJson(productDtoBean));
        it.putExtra("from", from);
        context.startActivity(it);
    }
}
