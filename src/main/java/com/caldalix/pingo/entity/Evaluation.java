/*
 * Review item with its star count, creation time, the shop's reply in back_comment, the hide flag
 * and the reviewing Member. Only back_comment and hide have setters, so those two can be changed
 * on the client after parsing while the rest stay as the server sent them.
 */
package com.caldalix.pingo.entity;

/**
 * 评价. hide "0" shown, "1" hidden.
 */
public class Evaluation {
    private String id;
    private String comment;
    private int star;
    private String created_at;
    private String back_comment;
    private String hide;
    private Member member;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public int getStar() {
        return star;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getBack_comment() {
        return back_comment;
    }

    public void setBack_comment(String back_comment) {
        this.back_comment = back_comment;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public Member getMember() {
        return member;
    }
}
