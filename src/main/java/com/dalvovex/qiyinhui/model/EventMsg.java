/*
 * Carries a refresh notice: whether there are messages, which module flag to refresh, who asked
 * for it, and an audit flag. The four-argument constructor sets them all, and each can be changed
 * afterwards through its setter.
 */
package com.dalvovex.qiyinhui.model;

public class EventMsg {
    /**
     * 是否有消息
     */
    private boolean isHasMsg;
    /**
     * 哪个模块刷新
     */
    private int flag;
    /**
     * 谁刷新
     */
    private String whoRefresh;

    private boolean audit;

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    /**
     * There is no no-argument constructor, so every instance must be built by passing all four
     * values.
     */
    public EventMsg(boolean isHasMsg, int flag,String whoRefresh,boolean audit) {
        this.isHasMsg = isHasMsg;
        this.flag = flag;
        this.whoRefresh = whoRefresh;
        this.audit = audit;
    }

    public boolean isHasMsg() {
        return isHasMsg;
    }

    /**
     * The setter drops the is prefix, so it is named setHasMsg while the field is isHasMsg.
     */
    public void setHasMsg(boolean hasMsg) {
        isHasMsg = hasMsg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getWhoRefresh() {
        return whoRefresh;
    }

    public void setWhoRefresh(String whoRefresh) {
        this.whoRefresh = whoRefresh;
    }
}
