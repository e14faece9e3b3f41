/*
 * Bottom-sheet screen that compares prices for several quantities of one version and address. Row
 * 0 shows the address's current unit price, total, fee and ship time; every other entry of
 * listCompare, and every quantity the user adds, becomes a row whose figures arrive later. Adding
 * a quantity writes it and a "090"-tagged no into the shared ProductMapManager map and posts
 * EventUtils(7). Results come back as EventPiliang events and are matched to rows in order. The
 * screen registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventPiliang;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批量比价：按不同制作数量计算价格、运费和发货时间
 */
public class DialogActivity extends BaseActivity {

    /**
     * Supplies the version number for the no tag and the minimum quantity for the input check.
     */
    VersionBean parentBean;
    /**
     * Address whose figures fill row 0 and whose name ends the no tag.
     */
    VersionBean.AddressBean addressBean;
    /**
     * One map per row with keys shuliang, UnitPrice, AllMoney, fee and time; a missing key shows
     * as empty text.
     */
    List<Map<String, Object>> listRow = new ArrayList<>();
    BaseQuickAdapter<Map<String, Object>, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog2);
        initLayout();
        EventBus.getDefault().register(this);
        // The list must hold at least one entry, since row 0 is read right after the loop.
        ArrayList<VersionBean> listCompare = (ArrayList<VersionBean>) getIntent().getSerializableExtra("listCompare");
        parentBean = (VersionBean) getIntent().getSerializableExtra("parentBean");
        addressBean = (VersionBean.AddressBean) getIntent().getSerializableExtra("addressBean");

        for (int i = 0; i < listCompare.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("shuliang", listCompare.get(i).getCompareNum());
            listRow.add(map);
        }
        Map<String, Object> first = listRow.get(0);
        first.put("UnitPrice", addressBean.getUnitPrice());
        first.put("AllMoney", addressBean.getAllMoney());
        first.put("fee", addressBean.getFee());
        // The ship time is taken only when atIndex lies inside the lead-time list; otherwise that
        // cell stays empty.
        if (addressBean.getData() != null && addressBean.getData().size() > addressBean.getAtIndex()) {
            first.put("time", addressBean.getData().get(addressBean.getAtIndex()).getTime());
        }

        ((TextView) findViewById(R.id.tv_title)).setText("批量比价");
        findViewById(R.id.iv).setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.item_compare, listRow) {
            @Override
            protected void convert(BaseViewHolder holder, Map<String, Object> row) {
                holder.setText(R.id.tv_num, text(row.get("shuliang")));
                holder.setText(R.id.tv_danjia, text(row.get("UnitPrice")));
                holder.setText(R.id.tv_zongjia, text(row.get("AllMoney")));
                holder.setText(R.id.tv_yunfei, text(row.get("fee")));
                holder.setText(R.id.tv_fahuoshijian, text(row.get("time")));
            }
        };
        recyclerview.setAdapter(adapter);

        EditText editText = findViewById(R.id.edit);
        findViewById(R.id.btn).setOnClickListener(v -> {
            // Text that is not a whole number, including empty text, gets the same toast as a
            // number below the version minimum. For example, with a minimum of 500 both "300" and
            // "abc" are rejected.
            String num = editText.getText().toString().trim();
            int count;
            try {
                count = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                ToastManager.showToast("制作数量不能小于" + parentBean.getVersionMinMum());
                return;
            }
            if (TextUtils.isEmpty(num) || count < parentBean.getVersionMinMum()) {
                ToastManager.showToast("制作数量不能小于" + parentBean.getVersionMinMum());
                return;
            }
            // The new row carries only its quantity; receiveMessage fills in the rest.
            Map<String, Object> row = new HashMap<>();
            row.put("shuliang", Integer.parseInt(num));
            listRow.add(row);
            adapter.notifyDataSetChanged();
            editText.setText("");
            // Writes into the shared map itself, not a copy, so other product pages see these
            // values. The no is version + "090" + address name, e.g. version 1 and address 2 give
            // "10902".
            Map<String, String> productMapManager = ProductMapManager.getProductMapManager();
            productMapManager.put("shuliang", num);
            productMapManager.put("no", parentBean.getVersion() + "090" + addressBean.getAddressName());
            EventBus.getDefault().post(new EventUtils(7, productMapManager));
        });
    }

    /**
     * Turns a missing value into empty text instead of "null".
     */
    private String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Gravity 80 is Gravity.BOTTOM, width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, and
     * colour 0 is transparent, so the window sits full-width at the bottom of the screen.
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
     * 比价数量的算价结果（0：单价、总价、发货时间；1：运费）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventPiliang eventPiliang) {
        // Ignores results whose no does not start with this version's "090" tag. Results are
        // matched by order, not by quantity: from 0 fills the first row that still lacks AllMoney,
        // and from 1 fills the first row that has AllMoney but no fee.
        Map map = eventPiliang.getMap();
        if (!String.valueOf(map.get("no")).startsWith(parentBean.getVersion() + "090")) {
            return;
        }
        // Row 0 is skipped because its figures came from the address at start-up.
        for (int i = 1; i < listRow.size(); i++) {
            Map<String, Object> row = listRow.get(i);
            if (eventPiliang.getFrom() == 0 && !row.containsKey("AllMoney")) {
                row.put("UnitPrice", map.get("UnitPrice"));
                row.put("AllMoney", map.get("AllMoney"));
                row.put("time", map.get("time"));
                break;
            }
            if (eventPiliang.getFrom() == 1 && row.containsKey("AllMoney") && !row.containsKey("fee")) {
                row.put("fee", map.get("fee"));
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts the screen with the three Serializable extras that onCreate reads back. A
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void goToThisActivity(Context context, ArrayList<VersionBean> listCompare, VersionBean parentBean, VersionBean.AddressBean addressBean) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, DialogActivity.class);
        intent.putExtra("listCompare", listCompare);
        intent.putExtra("parentBean", parentBean);
        intent.putExtra("addressBean", addressBean);
        context.startActivity(intent);
    }

    /**
     * Unregistering stops events from reaching a finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
