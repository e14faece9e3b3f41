/*
 * Maps a response carrying a top-level no string and a data object that holds an inputSearch list
 * of strings, which is null if absent.
 */
package com.dalvovex.qiyinhui.model;

import java.util.List;

public class RelationBean extends BaseModel {

    private String no;
    private DataBean data;

    public String getNo() {
        return no;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> inputSearch;

        public List<String> getInputSearch() {
            return inputSearch;
        }
    }
}
