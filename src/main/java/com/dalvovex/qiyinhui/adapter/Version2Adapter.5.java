package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.DeliveryDialogPresenter;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for version addresses. Builds the evaluation request for a delivery entry,
 * applies the evaluation response back onto the matching address or fenpi item,
 * and handles the RecyclerView lifecycle callbacks.
 */
public class Version2Adapter extends BaseQuickAdapter<VersionBean.AddressBean, BaseViewHolder>
        implements DeliveryDialogContract.View {

    private DeliveryDialogContract.Presenter mPresenter = new DeliveryDialogPresenter(this);
    Context mContext;
    ArrayList<VersionBean> listVersion;
    ProductBean productBean;
    VersionBean.AddressBean item;
    int peiSongPosition;
    EvaluationBean newEvaluationBean;



    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onEvaluationCompleted() {

    }

    private void initData1(VersionBean.AddressBean item, int peiSongPosition) {
        this.item = item;
        this.peiSongPosition = peiSongPosition;
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        if (item.isIsFenpi()){
            requestCalculateBean.setWeight(item.getFenpiData().get(peiSongPosition).getPackageWight()+"");
            requestCalculateBean.setTotalVolume(item.getFenpiData().get(peiSongPosition).getPackageSize()+"");

            String packageAmount = item.getFenpiData().get(peiSongPosition).getPackageAmount();
            if (packageAmount.contains("+")) {
                String[] numArray = packageAmount.split("\\+");
                requestCalculateBean.setPackageAmount(numArray[0] + "整箱" + "+" + numArray[1] + "零");
            } else {
                requestCalculateBean.setPackageAmount(packageAmount + "整");
            }
            int atIndex = item.getFenpiData().get(peiSongPosition).getAtIndex();
            requestCalculateBean.setSendDate(item.getFenpiData().get(peiSongPosition).getData().get(atIndex).getDays()+"");
            requestCalculateBean.setTime(item.getFenpiData().get(peiSongPosition).getData().get(atIndex).getTime());

            requestCalculateBean.setReceiveMethod(item.getFenpiData().get(peiSongPosition).getReceiveMethod());
            requestCalculateBean.setType(item.getFenpiData().get(peiSongPosition).getExpressId()+"");

            // "no" encodes versionName, addressName and batch position, separated by "090"
            requestCalculateBean.setNo(item.getVersionName()+"090"+item.getAddressName()+"090"+peiSongPosition);


        }else {
            requestCalculateBean.setWeight(item.getPackageWight()+"");
            requestCalculateBean.setTotalVolume(item.getPackageSize()+"");

            String packageAmount = item.getPackageAmount();
            if (packageAmount.contains("+")) {
                String[] numArray = packageAmount.split("\\+");
                requestCalculateBean.setPackageAmount(numArray[0] + "整箱" + "+" + numArray[1] + "零");
            } else {
                requestCalculateBean.setPackageAmount(packageAmount + "整");
            }
            requestCalculateBean.setSendDate(item.getData().get(item.getAtIndex()).getDays()+"");
            requestCalculateBean.setTime(item.getData().get(item.getAtIndex()).getTime());

            requestCalculateBean.setReceiveMethod(item.getReceiveMethod());
            requestCalculateBean.setType(item.getExpressId()+"");

            requestCalculateBean.setNo(item.getVersionName()+"090"+item.getAddressName()+"090");
        }
        requestCalculateBean.setDestAddress(item.getDetailAddress());
        requestCalculateBean.setSelectedSite(item.getListSelectAddressCode());
        requestCalculateBean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());

        mPresenter.getEvaluation(requestCalculateBean);

    }



    @Override
    public void onEvaluationNext(EvaluationBean evaluationBean) {
        newEvaluationBean = evaluationBean;
        if (evaluationBean.getStatus()==200){
            String no = evaluationBean.getNo();
            if (!TextUtils.isEmpty(no)) {
                String[] split = no.split("090");
                if (split.length > 2) {
                    if (item != null&&item.getVersionName()==Integer.parseInt(split[0])&&item.getVersionName()==Integer.parseInt(split[1])) {
                        int deliveryWayCheck4;
                        deliveryWayCheck4 = item.getFenpiData().get(Integer.parseInt(split[2])).getHuoqiAtIndex3();
                        item.getFenpiData().get(Integer.parseInt(split[2])).setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                        item.getFenpiData().get(Integer.parseInt(split[2])).setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                        item.getFenpiData().get(Integer.parseInt(split[2])).setDeliveryWay3(evaluationBean.getData());
                    }

                    int deliveryWayCheck4 = listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).getHuoqiAtIndex3();
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getFenpiData().get(Integer.parseInt(split[2])).setDeliveryWay3(evaluationBean.getData());

                }else {
                    if (item != null&&item.getVersionName()==Integer.parseInt(split[0])&&item.getVersionName()==Integer.parseInt(split[1])) {
                        int deliveryWayCheck4;
                        deliveryWayCheck4 = item.getDeliveryAtIndex3();
                        item.setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                        item.setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                        item.setDeliveryWay3(evaluationBean.getData());
                    }

                    int deliveryWayCheck4 = listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).getDeliveryAtIndex3();
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).setFee((int) evaluationBean.getData().get(deliveryWayCheck4).getFee());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).setDeliverTime(evaluationBean.getData().get(deliveryWayCheck4).getDeliverTime());
                    listVersion.get(Integer.parseInt(split[0])-1).getAddressBean().get(Integer.parseInt(split[1])-1).setDeliveryWay3(evaluationBean.getData());
                }

            }


            EventBus.getDefault().post(new EventUtils(9));
        }else {
            //获取时效错误
            if (!TextUtils.isEmpty(evaluationBean.getMsg()))ToastManager.showToast(evaluationBean.getMsg());
        }

    }

    @Override
    public void onEvaluationError() {

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(mContext);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EventBus.getDefault().unregister(mContext);
    }
}
