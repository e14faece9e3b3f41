package com.dalvovex.qiyinhui.base;

/**
 * 说明： Presenter的基类接口
 */

public interface BasePresenter {
    /** Presenter订阅 P层合并到V层 */
    void subscribe();
    /** 取消 Presenter订阅 切断M层接口*/
    void unSubscribe();
}
