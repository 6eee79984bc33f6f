/*
 * Holds one transaction record with an amount, a number and a date as text, plus the store and
 * user it belongs to. DealStore is a static nested class and can be created on its own. DealUser
 * is an inner class, so each instance needs an enclosing Running, written as running.new
 * DealUser(). toString prints both nested objects through their own toString.
 */
package com.caldalix.pingo.entity;

public class Running {
    private String id;
    private String trade_fund;//交易金额
    private String trade_number;//交易编号
    private String dated_at;//交易日期
    /**
     * Either nested object may be null, and toString then prints "null" for it.
     */
    private DealStore store;
    private DealUser user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrade_fund() {
        return trade_fund;
    }

    public void setTrade_fund(String trade_fund) {
        this.trade_fund = trade_fund;
    }

    public String getTrade_number() {
        return trade_number;
    }

    public void setTrade_number(String trade_number) {
        this.trade_number = trade_number;
    }

    public String getDated_at() {
        return dated_at;
    }

    public void setDated_at(String dated_at) {
        this.dated_at = dated_at;
    }

    public DealStore getStore() {
        return store;
    }

    public void setStore(DealStore store) {
        this.store = store;
    }

    public DealUser getUser() {
        return user;
    }

    public void setUser(DealUser user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // The printed label is "DealFund{", not the class name, so searches in log output must use
        // that label.
        return "DealFund{" +
                "id='" + id + '\'' +
                ", trade_fund='" + trade_fund + '\'' +
                ", trade_number='" + trade_number + '\'' +
                ", dated_at='" + dated_at + '\'' +
                ", store=" + store +
                ", user=" + user +
                '}';
    }

    /**
     * Being static, it holds no reference to a Running and can be built and shared independently
     * of any transaction.
     */
    public static class DealStore {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "DealStore{" +
                    "name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    /**
     * Being non-static, each instance keeps a hidden reference to the Running that created it.
     */
    public class DealUser {
        private String username;

        public String getUsername() {
            return username;
        }

        @Override
        public String toString() {
            return "DealUser{" +
                    "username='" + username + '\'' +
                    '}';
        }

        /**
         * The only setter of the inner class, and it stores the name as given, with no trimming or
         * null check.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }
}
