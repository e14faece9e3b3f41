/*
 * Holds one response whose data field wraps a list of unit name and tax number pairs, next to
 * top-level fields typed Object. A caller reaches the pairs with getData() and then getData()
 * again on the wrapper, and each level is null until something sets it. Nothing here checks or
 * changes values: each setter stores its argument as given and each getter returns it unchanged.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class InvoiceBean extends BaseModel {


    /**
     * total : null
     * totalPage : null
     * data : {"data":[{"unitName":"...","unitTaxNo":"..."}]}
     * interest : null
     * time : null
     * count : null
     * no : null
     */

    private Object total;
    /**
     * These Object fields are null in the sample payload, so a reader must check for null and for
     * the real runtime type before casting.
     */
    private Object totalPage;
    private DataBeanX data;
    private Object interest;
    private Object time;
    private Object count;
    private Object no;

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public Object getInterest() {
        return interest;
    }

    public void setInterest(Object interest) {
        this.interest = interest;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getNo() {
        return no;
    }

    public void setNo(Object no) {
        this.no = no;
    }




    /**
     * A wrapper whose only field is the list, matching the inner data key nested inside the outer
     * data key.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String unitName;
            private String unitTaxNo;

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getUnitTaxNo() {
                return unitTaxNo;
            }

            public void setUnitTaxNo(String unitTaxNo) {
                this.unitTaxNo = unitTaxNo;
            }
        }
    }
}
