/*
 * Lists the business event types, each pairing a type code with a Chinese display name.
 */
package com.veldabex.missiles.modular.credible.enums;

/**
 * 事件类型
 **/
public enum EventTypeEnums {
    /**
     * ADD's type code is lowercase "add" while every other code matches its constant name, so a
     * case-sensitive lookup by code must use "add".
     */
    ADD("add","新增"),
    UPDATE("UPDATE","修改"),
    EDIT("EDIT","编辑"),
    DEL("DEL","删除"),
    REMOVE("REMOVE","移除"),
    QUALITY_CHECK("QUALITY_CHECK","质检"),
    QUALITY_CHECK_TWICE("QUALITY_CHECK_TWICE","复核"),
    CHECK("CHECK","审核"),
    ACCEPT("ACCEPT","受理"),
    PROCESS("PROCESS","处理");

    private String type;
    private String name;

    EventTypeEnums(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
