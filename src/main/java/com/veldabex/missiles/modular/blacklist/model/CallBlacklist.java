/*
 * MyBatis-Plus ActiveRecord entity for the call_blacklist table, holding a name and phone number
 * with the operator id and a timestamp. Lombok generates the accessors, and equals and hashCode
 * ignore the Model superclass.
 */
package com.veldabex.missiles.modular.blacklist.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电话黑名单
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("call_blacklist")
public class CallBlacklist extends Model<CallBlacklist> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("NAME")
    private String name;
    @TableField("TEL")
    private String tel;
    @TableField("OPERATOR")
    private Long operator;
    @TableField("TS")
    private Date ts;
    /**
     * exist = false keeps operatorName out of SQL, so it holds a value only when code sets it.
     */
    @TableField(exist = false)
    private String operatorName;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
