/*
 * Write-only holder for account and company details. Every field has a setter and none has a
 * getter, so the class itself offers no way to read the values back. Any field that is never set
 * stays null.
 */
package com.dalvovex.qiyinhui.model;

public class BodyBean {

    private String phone;
    private String username;
    private String password;
    private String account;
    private String captcha;
    private String id;
    private String companyName;
    private String licenseUrl;
    private String creditCode;
    private String businessAddress;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }
}
