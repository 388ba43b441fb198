/*
 * Describes a customer for the credible upload. The id is the business number, and chineseNames
 * names the six fields sent with their display labels.
 */
package com.veldabex.missiles.modular.credible.dto;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 客户信息
 **/
@Data
public class CallCustomerDTO extends AbstractBusinessDTO {
    private Long id;
    private String name;
    private String type;
    private String tel1;
    private String tel2;
    /**
     * The map key below uses this same spelling, addres, and must keep it for the value lookup to
     * find the field.
     */
    private String addres;
    private String remarks;

    @Override
    public String getBusinessNumber() {
        return String.valueOf(id);
    }

    @Override
    public String getBusinessName() {
        return "客户";
    }

    /**
     * A HashMap, so fields are sent in hash order, not in the order they are put here.
     */
    private Map<String, String> chineseNames = new HashMap<String, String>() {{
        put("name", "客户名称");
        put("type", "客户类型");
        put("tel1", "电话1");
        put("tel2", "电话2");
        put("addres", "地址");
        put("remarks", "备注");
    }};

    @Override
    public Map<String, String> getChineseNames() {
        return chineseNames;
    }
}
