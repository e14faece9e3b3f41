/*
 * Shows one ordered product's configuration sheet and lets the user save it as an image. onCreate
 * reads the product and a `from` code from the intent extras that goToThisActivity writes, fills
 * the name and price, and hides the diamond, grade and discount rows. initView then fills two
 * lists. rv1 gets a flat name/value list that dataFliter builds from the product's attribute tree,
 * laid out on a 10-span grid. rv2 gets every craft item from every make version, each tagged with
 * its version number. The save button renders llContent into a PNG in the external storage root,
 * asking for write permission first on API 23 and above.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.CheckListAdapter1;
import com.dalvovex.qiyinhui.adapter.order.OrderDetailListAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.model.CheckListBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.VersionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailCheckListActivity extends BaseActivity
{

    /**
     * Product shown by this screen, read from the "productDtoBean" extra in onCreate. initView and
     * dataFliter dereference it without null checks, so the activity must be started with this
     * extra, as goToThisActivity does.
     */
    OrderDetailBean.DataBean.ProductsListBean productDtoBean;

    /**
     * Holds the ButterKnife binding so onDestroy can release the bound views.
     */
    private Unbinder mUnBinder;
    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.tv_shengchanhuoqi)
    TextView tvShengchanhuoqi;
    @BindView(R.id.tv_yujifahuoshijian)
    TextView tvYujifahuoshijian;
    @BindView(R.id.tv_jine_title)
    TextView tvJineTitle;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_huoqi_name)
    TextView tvHuoqiName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_zhehoujine)
    TextView tvZhehoujine;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.ll_dengji)
    LinearLayout llDengji;
    @BindView(R.id.ll_yuanjia)
    LinearLayout llYuanjia;
    @BindView(R.id.ll_zhekou)
    LinearLayout llZhekou;
    @BindView(R.id.ll_shengchanhuoqi)
    LinearLayout llShengchanhuoqi;
    @BindView(R.id.ll_yujifahuoshijian)
    LinearLayout llYujifahuoshijian;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_check_list);
        // Binding must come after setContentView, because ButterKnife looks up each @BindView id
        // in the inflated layout.
        mUnBinder = ButterKnife.bind(this);
        initLayout();
        // Must be read before initView runs, since every row and list below is built from it. The
        // key matches the one written in goToThisActivity.
        productDtoBean = (OrderDetailBean.DataBean.ProductsListBean) getIntent().getSerializableExtra("productDtoBean");
        // Falls back to -1 when the caller passed no code. The value is only forwarded to
        // OrderDetailListAdapter.
        from = getIntent().getIntExtra("from", -1);
        tvTitle.setText("大货配置");

        ivDiamond.setVisibility(View.GONE);
        llDengji.setVisibility(View.GONE);
        llZhekou.setVisibility(View.GONE);

        tvName.setText(productDtoBean.getStoreName());
        // A zero price leaves the amount text and both colours as the layout defines them.
        if (productDtoBean.getPrice() != 0)
        {
            // Whole prices drop the decimal part: 12.0 casts to 12, equals itself, and shows as
            // "12". A price of 12.5 casts to 12, fails the test, and shows as "12.5".
            if (productDtoBean.getPrice() == ((int) productDtoBean.getPrice()))
            {
                tvJine.setText((int) productDtoBean.getPrice() + "");
            }
            else
            {
                tvJine.setText(productDtoBean.getPrice() + "");
            }
            tvJineTitle.setTextColor(getResources().getColor(R.color.color_333333));
            tvJine.setTextColor(getResources().getColor(R.color.red_text));
        }
        initView();
        iv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing is delegated to AppManager instead of calling finish() directly.
                AppManager.getAppManager().finishActivity();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A new RxPermissions instance is created on every tap and kept in the
                // rxPermissions field.
                rxPermissions = new RxPermissions(mActivity);
                //处理6.0以上动态权限问题
                if (Build.VERSION.SDK_INT >= 23)
                {
                    // The callback receives the user's answer. If granted, the snapshot is saved
                    // at once. If denied, a dialog offers a route to the system settings page.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted ->
                            {
                                if (granted)
                                {
                                    viewSaveToImage(llContent);
                                }
                                else
                                {
                                    // The first listener is the dismiss action and does nothing.
                                    // The second opens this app's details page in system settings,
                                    // where the storage permission can be switched on by hand.
                                    AlertDialogUtil.showSetting(mActivity, "", "为确保您正常使用APP,请允许相应权限", false,
                                            (dialog, which) ->
                                            {
                                            }, (dialog, which) ->
                                            {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                intent.setData(uri);
                                                startActivity(intent);
                                            });
                                }
                            });
                }
                else
                {
                    // Below API 23 storage permission is granted at install time, so no prompt is
                    // shown and the save runs on a new thread. Any exception is only printed.
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                viewSaveToImage(llContent);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /*
     * 保存原图到本地无水印
     * */
    private void viewSaveToImage(View view)
    {
        // Drawing-cache settings are switched on here and the cache is destroyed at the end of
        // this method. The saved pixels come from loadBitmapFromView, not from this cache.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        // 从代码创建一个Bitmap
        Bitmap bitmap = null;
        // Three steps produce the image. loadBitmapFromView renders the view,
        // createWatermarkBitmap copies it at the same size, and Bitmap.createBitmap copies the
        // result again.
        bitmap = Bitmap.createBitmap(createWatermarkBitmap(loadBitmapFromView(view), ""));
        try
        {
            // Nothing is written unless external storage is mounted. Otherwise the thrown
            // exception is caught just below and only printed, so the user gets no feedback.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            {
                File pathFile = Environment.getExternalStorageDirectory();// 获取SDCard根目录
                // Named after the current time in milliseconds with a ".PNG" suffix, so saves made
                // in different milliseconds never overwrite each other.
                File file = new File(pathFile, System.currentTimeMillis() + ".PNG");
                FileOutputStream fos = new FileOutputStream(file);
                // compress - 压缩的意思
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                //保存成功
            }
            else
            {
                //抛出创建错误的异常
                throw new Exception("创建文件失败!");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        //释放资源
        view.destroyDrawingCache();
    }

    private Bitmap loadBitmapFromView(View v)
    {
        // Uses the view's current laid-out size. If the view has not been laid out, both values
        // are 0, and Bitmap.createBitmap throws IllegalArgumentException for a zero dimension.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The white fill comes first because areas the view leaves undrawn would otherwise stay
        // transparent in the PNG.
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }


    /**
     * 生成与原图相同的图片副本（不加水印）
     */
    private Bitmap createWatermarkBitmap(Bitmap src, String time)
    {
        // Returns a new ARGB_8888 bitmap of the same size with src drawn at the origin and nothing
        // else added. The time argument does not affect the result.
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(src, 0, 0, null);
        return newb;
    }

    /**
     * Makes the window fill the screen, anchored to the bottom, with no decor padding and a
     * transparent decor background.
     */
    private void initLayout()
    {
        Window window = getWindow();
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置宽高（全屏）
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置background
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }


    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    /**
     * Caller-supplied code from the "from" extra, -1 when absent, handed to
     * OrderDetailListAdapter.
     */
    int from;

    private void initView()
    {
        // Types 0 and 1 both show the production-period and shipping-date rows and differ only in
        // the label text. Type 2 hides only the production-period row. Any other value keeps the
        // layout's own visibility. Both date texts are filled only when an arrival date exists.
        switch (VersionUtils.getShopCarTypeOrderDetail(productDtoBean))
        {
            case 0:
                llShengchanhuoqi.setVisibility(View.VISIBLE);
                llYujifahuoshijian.setVisibility(View.VISIBLE);
                tvHuoqiName.setText("总生产货期：");
                if (productDtoBean.getArriveDate() != null)
                {
                    tvShengchanhuoqi.setText(productDtoBean.getYieldDateList());
                    tvYujifahuoshijian.setText(productDtoBean.getArriveDate());
                }
                break;
            case 1:
                llShengchanhuoqi.setVisibility(View.VISIBLE);
                llYujifahuoshijian.setVisibility(View.VISIBLE);
                tvHuoqiName.setText("未分批加急总生产货期：");
                if (productDtoBean.getArriveDate() != null)
                {
                    tvShengchanhuoqi.setText(productDtoBean.getYieldDateList());
                    tvYujifahuoshijian.setText(productDtoBean.getArriveDate());
                }
                break;
            case 2:
                llShengchanhuoqi.setVisibility(View.GONE);
                break;
        }
        // This local list shadows the field of the same name, but it is the same object, since
        // dataFliter returns that field. The span lookup below therefore reads exactly the rows
        // given to the adapter.
        List list = dataFliter();
        // Each row spans 10 units, so a span of 5 puts two cells per row, 2 puts five cells per
        // row, and 10 takes a full row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 10);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        CheckListAdapter1 tableAdapter = new CheckListAdapter1(mContext);
        rv1.setAdapter(tableAdapter);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // Because && binds tighter than ||, this reads as: the name contains "长", or it
                // contains "宽" or "高" together with "规格". Both "长" and "宽规格" get span 5, while "宽"
                // alone falls through to the next test.
                if (((CheckListBean) list.get(position)).getName().contains("长")
                        || (((CheckListBean) list.get(position)).getName().contains("宽")
                        || ((CheckListBean) list.get(position)).getName().contains("高"))
                        && ((CheckListBean) list.get(position)).getName().contains("规格"))
                {
                    return 5;
                }
                //名称含宽或高且名称与值都不足三位时按小格显示
                else if (((((CheckListBean) list.get(position)).getName().contains("宽")
                        || ((CheckListBean) list.get(position)).getName().contains("高")))
                        && (((CheckListBean) list.get(position)).getName().length() < 3
                        && ((CheckListBean) list.get(position)).getValue().length() < 3))
                {
                    return 2;
                }
                else
                {
                    return 10;
                }
            }
        });
        // The layout manager is attached only after its span lookup is set, so the first layout
        // pass already uses the custom spans.
        rv1.setLayoutManager(gridLayoutManager);
        tableAdapter.setNewData(list);

        List<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean> makeBeanList = new ArrayList<>();
        //获取工艺配置 需把版本号写入每一项
        for (int i = 0; i < productDtoBean.getMakeVersionVo().size(); i++)
        {
            for (int j = 0; j < productDtoBean.getMakeVersionVo().get(i).getMake().size(); j++)
            {
                // The version number of the enclosing make version is written into each item
                // itself, which changes the beans inside productDtoBean. This keeps every item
                // tagged with its version after the lists are merged. Example: version A with two
                // items and version B with one gives three rows, tagged A, A and B.
                productDtoBean.getMakeVersionVo().get(i).getMake().get(j).setVersionNo(productDtoBean.getMakeVersionVo().get(i).getNo());
                makeBeanList.add(productDtoBean.getMakeVersionVo().get(i).getMake().get(j));
            }
        }
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        // Besides the flat item list, the adapter also gets the product, the unflattened version
        // list, and the from code.
        OrderDetailListAdapter orderCheckListAdapter = new OrderDetailListAdapter(mContext, productDtoBean, productDtoBean.getMakeVersionVo(), from);
        rv2.setAdapter(orderCheckListAdapter);
        orderCheckListAdapter.setNewData(makeBeanList);
    }

    /**
     * Accumulator that dataFliter appends to without clearing it. Each call adds all matching rows
     * again, and initView calls it once per onCreate.
     */
    List<CheckListBean> list = new ArrayList<>();

    private List dataFliter()
    {
        List<OrderDetailBean.DataBean.ProductsListBean.ProductAttParentVoBean> attParentVoList = productDtoBean.getProductAttParentVo();
        //过滤隐藏
        for (int i = 0; i < attParentVoList.size(); i++)
        {
            // Only parents whose isHide string equals "true" produce rows. All others are skipped
            // along with their children.
            if (attParentVoList.get(i).getIsHide().equals("true"))
            {
                // Rows are appended depth-first. Type 1 shows the name of the child selected by
                // atIndex. Types 5 and 9 add a "需要" row only when isTrue is 1, followed by their
                // qualifying children. Types 2 and 10 show the default value as text. Any other
                // type adds nothing.
                switch (attParentVoList.get(i).getType())
                {
                    case 1:
                    {
                        CheckListBean checkListBean = new CheckListBean();
                        checkListBean.setName(attParentVoList.get(i).getAttributeName());
                        checkListBean.setValue(attParentVoList.get(i).getChildVos().get(attParentVoList.get(i).getAtIndex()).getAttributeName());
                        list.add(checkListBean);
                    }
                    break;
                    case 5:
                    case 9:
                    {
                        if (attParentVoList.get(i).getIsTrue() == 1)
                        {
                            CheckListBean checkListBean = new CheckListBean();
                            checkListBean.setName(attParentVoList.get(i).getAttributeName());
                            checkListBean.setValue("需要");
                            list.add(checkListBean);
                            for (int j = 0; j < attParentVoList.get(i).getChildVos().size(); j++)
                            {
                                // Child types 6 and 9 with isTrue 1 add a "需要" row, then their own
                                // children: type 10 shows its practice text, and type 11 shows the
                                // name of the grandchild selected by atIndex. Type 7 with isTrue 1
                                // shows the code of the child selected by atIndex. Type 8 adds no
                                // row.
                                switch (attParentVoList.get(i).getChildVos().get(j).getType())
                                {
                                    case 6://规格
                                    case 9://筋
                                    {
                                        if (attParentVoList.get(i).getChildVos().get(j).getIsTrue()==1)
                                        {
                                            checkListBean = new CheckListBean();
                                            checkListBean.setName(attParentVoList.get(i).getChildVos().get(j).getAttributeName());
                                            checkListBean.setValue("需要");
                                            list.add(checkListBean);
                                            for (int k = 0; k < attParentVoList.get(i).getChildVos().get(j).getChildVos().size(); k++)
                                            {
                                                switch (attParentVoList.get(i).getChildVos().get(j).getChildVos().get(k).getType())
                                                {
                                                    case 10:
                                                    {
                                                        checkListBean = new CheckListBean();
                                                        checkListBean.setName(attParentVoList.get(i).getChildVos().get(j).getChildVos().get(k).getAttributeName());
                                                        checkListBean.setValue(attParentVoList.get(i).getChildVos().get(j).getChildVos().get(k).getPractice());
                                                        list.add(checkListBean);
                                                    }
                                                    break;
                                                    case 11:
                                                    {
                                                        checkListBean = new CheckListBean();
                                                        checkListBean.setName(attParentVoList.get(i).getChildVos().get(j).getChildVos().get(k).getAttributeName());
                                                        checkListBean.setValue(attParentVoList.get(i).getChildVos().get(j).getChildVos().get(k).getChildVos().get(attParentVoList.get(i).getChildVos().get(j).getChildVos().get(k).getAtIndex()).getAttributeName());
                                                        list.add(checkListBean);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                    case 7:
                                    {
                                        if (attParentVoList.get(i).getChildVos().get(j).getIsTrue() == 1)
                                        {
                                            checkListBean = new CheckListBean();
                                            checkListBean.setName(attParentVoList.get(i).getChildVos().get(j).getAttributeName());
                                            checkListBean.setValue(attParentVoList.get(i).getChildVos().get(j).getChildVos().get(attParentVoList.get(i).getChildVos().get(j).getAtIndex()).getCode());
                                            list.add(checkListBean);
                                        }
                                    }
                                    break;
                                    case 8:
                                    {
                                        attParentVoList.get(i).getChildVos().get(j).getIsTrue();
                                    }
                                    break;
                                }

                            }
                        }
                    }

                    break;
                    case 2:
                    case 10:
                    {
                        CheckListBean checkListBean = new CheckListBean();
                        checkListBean.setName(attParentVoList.get(i).getAttributeName());
                        checkListBean.setValue(String.valueOf(attParentVoList.get(i).getDefaultValue()));
                        list.add(checkListBean);
                    }
                    break;
                }
            }
        }

        // The same field instance is returned, so the caller and the adapter share it.
        return list;
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the ButterKnife view references bound in onCreate.
        mUnBinder.unbind();
        // mPresenter comes from BaseActivity and is unsubscribed only when one was set.
        if (mPresenter != null)
            mPresenter.unSubscribe();
    }

    /**
     * Single entry point that writes both extras onCreate reads. productDtoBean must be
     * Serializable, because onCreate reads it back with getSerializableExtra.
     */
    public static void goToThisActivity(Context context, OrderDetailBean.DataBean.ProductsListBean productDtoBean, int from)
    {
        Intent it = new Intent();
        // Starting an activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity))
        {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.setClass(context, OrderDetailCheckListActivity.class);
        it.putExtra("productDtoBean", productDtoBean);
        it.putExtra("from", from);
        context.startActivity(it);
    }

    /**
     * Replaced with a new instance each time the save button is tapped on any API level.
     */
    RxPermissions rxPermissions;
}
