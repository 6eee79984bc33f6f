/*
 * Carries the reply for an order placed through the payment flow: the order id, its bill number
 * and two QR-code URLs. It uses plain getters and setters with no checks, so any field may be
 * null.
 */
package com.caldalix.pingo.entity;

public class OutlineOrder {
    private String id;//订单ID
    private String billno;//订单号
    private String code_url;//微信支付二维码链接
    private String qcode_url;//落地二维码地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getQcode_url() {
        return qcode_url;
    }

    public void setQcode_url(String qcode_url) {
        this.qcode_url = qcode_url;
    }

    /**
     * Prints all four fields, and a null field appears as the text 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "OutlineOrder{" +
                "id='" + id + '\'' +
                ", billno='" + billno + '\'' +
                ", code_url='" + code_url + '\'' +
                ", qcode_url='" + qcode_url + '\'' +
                '}';
    }
}
