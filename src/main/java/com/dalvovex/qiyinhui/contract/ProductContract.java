/*
 * Contract for a product detail and ordering flow. Presenter covers product data, collections,
 * cart sign and count, calculation, specs, delivery areas, proofing and order creation. View
 * receives each outcome through a Next, Completed and Error trio. Most requests take a
 * RequestCalculateBean, so one bean type feeds many calls. getData and onDataNext both carry an
 * isRefresh flag, and onDataError is the only error callback here that receives the Throwable.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.model.AreasBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CalculateBean;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderCreateBean;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SignBean;
import com.dalvovex.qiyinhui.model.SpecifBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;

import java.util.ArrayList;
import java.util.List;

public interface ProductContract {
    //view
    interface View extends BaseView{
        /**
         * Unprefixed trio carrying a ProductBean, the type whose nested child items getSpecif
         * takes as its argument.
         */
        void onNext(ProductBean product);
        void onCompleted();
        void onError();

        /**
         * isRefresh comes back with the MainBean, mirroring the flag given to getData, so the view
         * knows which kind of call produced this result.
         */
        void onDataNext(boolean isRefresh, MainBean mainBean);
        void onDataCompleted();
        /**
         * Unlike every other error callback in this View, receives the Throwable, so the cause is
         * available to the screen.
         */
        void onDataError(Throwable e);

        void onCollectionNext(BaseModel baseModel);
        void onCollectionCompleted();
        void onCollectionError();


        void onDelCollectionNext(BaseModel baseModel);
        void onDelCollectionCompleted();
        void onDelCollectionError();


        void onAddShopCarSignNext(SignBean product);
        void onAddShopCarSignCompleted();
        void onAddShopCarSignError();


        void onRelationNext(RelationBean relation);
        void onRelationCompleted();
        void onRelationError();

        void onCartCountNext(CountBean count);
        void onCartCountCompleted();
        void onCartCountError();

        void onQueryTimeNext(HuoqiBean huoqiBean);
        void onQueryTimeCompleted();
        void onQueryTimeError();

        void onEvaluationNext(EvaluationBean evaluation);
        void onEvaluationCompleted();
        void onEvaluationError();

        void onPckByNameIdNext(PckBean evaluation);
        void onPckByNameIdCompleted();
        void onPckByNameIdError();

        void onCalculateNext(CalculateBean evaluation);
        void onCalculateCompleted();
        void onCalculateError();

        void onOrderCreateNext(OrderCreateBean evaluation);
        void onOrderCreateCompleted();
        void onOrderCreateError();

        /**
         * Delivers only a billInfoId string rather than a bean.
         */
        void onNewBillinfoNext(String billInfoId);
        void onNewBillinfoCompleted();
        void onNewBillinfoError();

        void onBillinfoUserNext(BillInfoUserBean evaluation);
        void onBillinfoUserCompleted();
        void onBillinfoUserError();



        void onRePriceNext(RePriceBean reprice);
        void onRePriceCompleted();
        void onRePriceError();

        /**
         * Proofing data arrives as an ArrayList of ProfingBean; its request is
         * getProofingListByTypes, which takes a single string.
         */
        void onProofingNext(ArrayList<ProfingBean> data);
        void onProofingCompleted();
        void onProofingError();

        void onSpecifNext(SpecifBean data);
        void onSpecifCompleted();
        void onSpecifError();

        void onDeliveryNext(ArrayList<DeliveryBean> data);
        void onDeliveryCompleted();
        void onDeliveryError();

        /**
         * Matches getSon by name and receives an AreasBean for the parentId given.
         */
        void onGetSonNext(AreasBean data);
        void onGetSonCompleted();
        void onGetSonError();

        void onProofingPriceAndDateNext(SampleBean data);
        void onProofingPriceAndDateCompleted();
        void onProofingPriceAndDateError();

        void onUpOrderNext(UpOrderBean data);
        void onUpOrderCompleted();
        void onUpOrderError();
    }
    //presenter
    interface Presenter extends BasePresenter{
        /**
         * Takes the product id separately from the RequestCalculateBean; the result comes through
         * onOrderCreateNext as an OrderCreateBean.
         */
        void orderCreate(String productId, RequestCalculateBean map);
        void queryTime(RequestCalculateBean map);
        void getRelation(RequestCalculateBean map);
        void getProductDetail(String productId);
        void addCollection(RequestCalculateBean map);
        void delCollection(RequestCalculateBean map);
        void getAddShopCarSign();
        void cartCount();
        void getData(boolean isRefresh);
        void getEvaluation(RequestCalculateBean map);
        void getPckByNameId(RequestCalculateBean map);
        void getCalculate(RequestCalculateBean map);
        void newBillinfo(NewBillInfoBean map);
        void billinfoUser(String childOrderNo, String id);
        void getRePrice(RequestCalculateBean map);
        void getProofingListByTypes(String map);
        /**
         * Takes the child items of a product attribute parent, a type nested inside ProductBean,
         * so a change to that bean's shape reaches this signature.
         */
        void getSpecif(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> childVos);
        /**
         * Takes a parent id and a level as strings; results arrive as a list of DeliveryBean
         * through onDeliveryNext.
         */
        void getDelivery(String _parentId, String level);
        void getSon(String parentId);
        void getProofingPriceAndDate(RequestCalculateBean map);
        /**
         * Keyed by order id alone; the UpOrderBean result arrives through onUpOrderNext.
         */
        void upOrder(String orderId);
    }
}
