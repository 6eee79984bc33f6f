/*
 * Holds one order record as mostly string fields, together with its address, line items and
 * group-buy objects, and turns its numeric code fields into Chinese display labels. The label
 * getters read the matching code field and write the label back into its own field, so a label
 * field is only current after its getter has run. getStateName also reads spell_group, spell and
 * auto_type, so those must be filled in before that label is read. toString reads every field
 * directly and never calls the label getters, so label fields print as null or stale unless a
 * getter or setter ran first.
 */
package com.caldalix.pingo.entity;

import java.util.List;

public class Order {
    /**
     * Primitive int, so it reads 0 when never set, while every String field here reads null.
     */
    private int count;
    private String id;
    private String store_id;
    private String store_user_id;
    private String spell_id;
    private String spell_group_id;
    private String member_id;
    private String address_id;
    private String member_discount_cards_id;
    /**
     * Kept alongside address_id, and nothing in this class keeps the two consistent, so callers
     * must set both when one changes.
     */
    private Address address;
    private String order_num;//订单编号
    private String qrcode_num;//充值码
    private String billno;//订单号
    private String bank_billno;//微信返回的订单号
    /**
     * The amount fields are kept as text, and this class does no parsing, arithmetic or format
     * check on them.
     */
    private String money;//订单金额
    private String discount_amount;//折扣优惠
    private String real_amount;//实际已付金额
    private String real_money;//实际应付金额
    private String paytype;//付款类型 0微信支付 1支付宝支付 3现金支付
    /**
     * Any value given to setPayTypeName is replaced the next time getPayTypeName runs, because
     * that getter always rebuilds the label from paytype.
     */
    private String payTypeName;
    private String channel;
    private String type;//0线上 1线下
    private String typeName;
    private String account;//到账金额
    private String rate;//自己折扣率
    private String distribute_type;//配送方式  0人工配送  1到店消费
    private String distributeTypeName;
    private String dispatch_cost;//配送费用
    private String paystate;//api返回支付状态 0未支付  1已支付  2支付失败  3支付异常
    private String payStateName;
    private String state;//状态
    private String stateName;
    private String pay_info;//支付信息
    private String remark;//备注
    private String created_at;
    private String updated_at;
    private String system_url;//系统域名
    private String system_name;//系统名称
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through this order.
     */
    private List<OrderDetail> order_details;
    private SpellGroup spell_group;
    private Spell spell;
    private String auto_type;//自助下单类型
    /**
     * Unlike the other label fields, this one can keep a value from setAutoTypeName, because
     * getAutoTypeName only overwrites it for known codes.
     */
    private String autoTypeName;//自助下单类型

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(String store_user_id) {
        this.store_user_id = store_user_id;
    }

    public String getSpell_id() {
        return spell_id;
    }

    public void setSpell_id(String spell_id) {
        this.spell_id = spell_id;
    }

    public String getSpell_group_id() {
        return spell_group_id;
    }

    public void setSpell_group_id(String spell_group_id) {
        this.spell_group_id = spell_group_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getMember_discount_cards_id() {
        return member_discount_cards_id;
    }

    public void setMember_discount_cards_id(String member_discount_cards_id) {
        this.member_discount_cards_id = member_discount_cards_id;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getQrcode_num() {
        return qrcode_num;
    }

    public void setQrcode_num(String qrcode_num) {
        this.qrcode_num = qrcode_num;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBank_billno() {
        return bank_billno;
    }

    public void setBank_billno(String bank_billno) {
        this.bank_billno = bank_billno;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDistribute_type() {
        return distribute_type;
    }

    public void setDistribute_type(String distribute_type) {
        this.distribute_type = distribute_type;
    }

    public String getDispatch_cost() {
        return dispatch_cost;
    }

    public void setDispatch_cost(String dispatch_cost) {
        this.dispatch_cost = dispatch_cost;
    }

    public String getPaystate() {
        return paystate;
    }

    public void setPaystate(String paystate) {
        this.paystate = paystate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSystem_url() {
        return system_url;
    }

    public void setSystem_url(String system_url) {
        this.system_url = system_url;
    }

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public List<OrderDetail> getOrder_details() {
        return order_details;
    }

    public void setOrder_details(List<OrderDetail> order_details) {
        this.order_details = order_details;
    }

    public SpellGroup getSpell_group() {
        return spell_group;
    }

    public void setSpell_group(SpellGroup spell_group) {
        this.spell_group = spell_group;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Spell getSpell() {
        return spell;
    }

    public void setSpell(Spell spell) {
        this.spell = spell;
    }

    public String getAuto_type() {
        return auto_type;
    }

    public void setAuto_type(String auto_type) {
        this.auto_type = auto_type;
    }

    public void setAutoTypeName(String autoTypeName) {
        this.autoTypeName = autoTypeName;
    }

    /**
     * Codes "0" to "3" overwrite the field with a fixed label. Any other code, including null,
     * leaves the field untouched, so it returns whatever setAutoTypeName or an earlier call left
     * there. For example, auto_type "5" after setAutoTypeName("x") returns "x". The constant-first
     * equals calls keep a null code from throwing.
     */
    public String getAutoTypeName() {
        if ("0".equals(auto_type)) {
            autoTypeName = "团购订单";
        } else if ("1".equals(auto_type)) {
            autoTypeName = "商品订单";
        } else if ("2".equals(auto_type)) {
            autoTypeName = "支付订单";
        } else if ("3".equals(auto_type)) {
            autoTypeName = "点餐订单";
        }
        return autoTypeName;
    }

    /**
     * Only codes "0", "1" and "3" have labels. Code "2" falls to the else branch and comes back as
     * "2" itself, and a null paytype returns null.
     */
    public String getPayTypeName() {
        if ("0".equals(paytype)) {
            payTypeName = "微信支付";
        } else if ("1".equals(paytype)) {
            payTypeName = "支付宝支付";
        } else if ("3".equals(paytype)) {
            payTypeName = "现金支付";
        } else {
            // Unknown codes pass through unchanged, so the caller still sees the raw value rather
            // than an empty label.
            payTypeName = paytype;
        }
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    /**
     * Maps "0" and "1" to labels and echoes any other value, null included. The result is also
     * stored in typeName, which is the only place that field is assigned.
     */
    public String getTypeName() {
        if ("0".equals(type)) {
            typeName = "线上";
        } else if ("1".equals(type)) {
            typeName = "线下";
        } else {
            typeName = type;
        }
        return typeName;
    }

    public void setTypeName(String typeName) {
    }

    /**
     * Same pattern as getTypeName. Codes "0" and "1" get labels, and anything else is returned as
     * given.
     */
    public String getDistributeTypeName() {
        if ("0".equals(distribute_type)) {
            distributeTypeName = "人工配送";
        } else if ("1".equals(distribute_type)) {
            distributeTypeName = "到店消费";
        } else {
            distributeTypeName = distribute_type;
        }
        return distributeTypeName;
    }

    public void setDistributeTypeName(String distributeTypeName) {
        this.distributeTypeName = distributeTypeName;
    }

    /**
     * Covers the four payment-status codes "0" to "3". Any other value, such as "9" or null, is
     * returned as the label unchanged.
     */
    public String getPayStateName() {
        if ("0".equals(paystate)) {
            payStateName = "未支付";
        } else if ("1".equals(paystate)) {
            payStateName = "已支付";
        } else if ("2".equals(paystate)) {
            payStateName = "支付失败";
        } else if ("3".equals(paystate)) {
            payStateName = "支付异常";
        } else {
            payStateName = paystate;
        }
        return payStateName;
    }

    public void setPayStateName(String payStateName) {
        this.payStateName = payStateName;
    }

    /**
     * Maps state codes "0" to "8" to labels, and two of them depend on other fields. State "1"
     * checks the group-buy objects, and state "2" checks auto_type. For example, state "2" with
     * auto_type "3" gives the ordering-success label, while state "2" with auto_type "1" gives the
     * same completed label as state "5". Any code outside "0"–"8" is returned raw.
     */
    public String getStateName() {
        if ("0".equals(state)) {
            stateName = "未处理";
        } else if ("1".equals(state)) {
            // Both objects must be non-null. An order with only spell_group or only spell loaded
            // falls through to the paid label.
            if (spell_group != null && spell != null) {
                stateName = "拼团中";
            } else {
                stateName = "已付款";
            }
        } else if ("2".equals(state)) {
            // Only auto_type "0" and "3" get their own success labels. Every other auto_type, null
            // included, shares the generic completed label.
            if ("0".equals(auto_type)) {
                stateName = "拼团成功";
            } else if ("3".equals(auto_type)) {
                stateName = "点餐成功";
            } else {
                stateName = "已完成";
            }
        } else if ("3".equals(state)) {
            stateName = "派送中";
        } else if ("4".equals(state)) {
            stateName = "派送完成";
        } else if ("5".equals(state)) {
            stateName = "已完成";
        } else if ("6".equals(state)) {
            stateName = "已评价";
        } else if ("7".equals(state)) {
            stateName = "已经消费";
        } else if ("8".equals(state)) {
            stateName = "取消支付";
        } else {
            stateName = state;
        }
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order from count through spell and leaves out auto_type and
        // autoTypeName. address, order_details, spell_group and spell are appended through their
        // own toString, or as "null".
        return "Order{" +
                "count=" + count +
                ", id='" + id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", store_user_id='" + store_user_id + '\'' +
                ", spell_id='" + spell_id + '\'' +
                ", spell_group_id='" + spell_group_id + '\'' +
                ", member_id='" + member_id + '\'' +
                ", address_id='" + address_id + '\'' +
                ", member_discount_cards_id='" + member_discount_cards_id + '\'' +
                ", address=" + address +
                ", order_num='" + order_num + '\'' +
                ", qrcode_num='" + qrcode_num + '\'' +
                ", billno='" + billno + '\'' +
                ", bank_billno='" + bank_billno + '\'' +
                ", money='" + money + '\'' +
                ", discount_amount='" + discount_amount + '\'' +
                ", real_amount='" + real_amount + '\'' +
                ", real_money='" + real_money + '\'' +
                ", paytype='" + paytype + '\'' +
                ", payTypeName='" + payTypeName + '\'' +
                ", channel='" + channel + '\'' +
                ", type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", account='" + account + '\'' +
                ", rate='" + rate + '\'' +
                ", distribute_type='" + distribute_type + '\'' +
                ", distributeTypeName='" + distributeTypeName + '\'' +
                ", dispatch_cost='" + dispatch_cost + '\'' +
                ", paystate='" + paystate + '\'' +
                ", payStateName='" + payStateName + '\'' +
                ", state='" + state + '\'' +
                ", stateName='" + stateName + '\'' +
                ", pay_info='" + pay_info + '\'' +
                ", remark='" + remark + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", system_url='" + system_url + '\'' +
                ", system_name='" + system_name + '\'' +
                ", order_details=" + order_details +
                ", spell_group=" + spell_group +
                ", spell=" + spell +
                '}';
    }
}
