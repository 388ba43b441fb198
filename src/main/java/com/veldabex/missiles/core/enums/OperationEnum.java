/*
 * Operation types for synchronized data, each mapped to a one-character code: add is "1", delete
 * "2" and update "3".
 */
package com.veldabex.missiles.core.enums;

/**
 * 同步数据的操作类型
 */
public enum OperationEnum {

    ADD_TYPE("1"),
    DELETE_TYPE("2"),
    UPDATE_TYPE("3");

    private String value;

    OperationEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
