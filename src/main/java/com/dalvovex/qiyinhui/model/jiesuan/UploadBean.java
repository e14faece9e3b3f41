/*
 * Exposes a url string and a link string through getters, alongside whatever BaseModel carries.
 */
package com.dalvovex.qiyinhui.model.jiesuan;

import com.dalvovex.qiyinhui.model.BaseModel;

public class UploadBean extends BaseModel {

    private String url;
    private String link;

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }
}
