/*
 * Entity for a sys_extension_phone row. Only id and phonenumber are columns, and persistence comes
 * from the MyBatis-Plus Model base.
 */
package com.veldabex.missiles.modular.extensionPhone.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 系统分机号
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_extension_phone")
public class ExtensionPhone extends Model<ExtensionPhone> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("PHONENUMBER")
    private String phonenumber;
    /**
     * seatsIds and seats have no column, so they are ignored on save and stay null after a load
     * until code fills them.
     */
    @TableField(exist = false)
    private String seatsIds;
    @TableField(exist = false)
    private String seats;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
