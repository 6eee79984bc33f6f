/*
 * Holds three wallet figures, a balance, today's income and historical income, as plain strings
 * with getters and setters.
 */
package com.caldalix.pingo.entity;

/**
 * 钱包账户
 */
public class Account {
    /**
     * The amounts are never parsed here, so whatever text or null they are set to is returned
     * unchanged.
     */
    private String deal_balance;//收益余额
    private String today_income;//今日收益
    private String history_income;//历史收益

    public String getDeal_balance() {
        return deal_balance;
    }

    public void setDeal_balance(String deal_balance) {
        this.deal_balance = deal_balance;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }

    public String getHistory_income() {
        return history_income;
    }

    public void setHistory_income(String history_income) {
        this.history_income = history_income;
    }

    @Override
    public String toString() {
        // Each value is printed in quotes, so an unset field appears as 'null'.
        return "Account{" +
                "deal_balance='" + deal_balance + '\'' +
                ", today_income='" + today_income + '\'' +
                ", history_income='" + history_income + '\'' +
                '}';
    }
}
