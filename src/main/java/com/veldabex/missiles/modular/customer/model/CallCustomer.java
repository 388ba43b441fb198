/*
 * Entity for a call_customer row holding a name, type, two phone numbers, address, remarks and a
 * delete flag. It gets active-record CRUD from the MyBatis-Plus Model base, keyed by id.
 */
package com.veldabex.missiles.modular.customer.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 客户信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("call_customer")
public class CallCustomer extends Model<CallCustomer> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("NAME")
    private String name;
    @TableField("TYPE")
    private String type;
    @TableField("TEL1")
    private String tel1;
    @TableField("TEL2")
    private String tel2;
    /**
     * The upload DTO calls this field addres, so any code mapping between the two must pair these
     * names explicitly.
     */
    @TableField("ADDRESS")
    private String address;
    @TableField("REMARKS")
    private String remarks;
    @TableField("DEL_FLAG")
    private String delFlag;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
