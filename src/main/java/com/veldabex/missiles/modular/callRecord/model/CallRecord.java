/*
 * Maps one row of the call_record table onto a MyBatis-Plus active-record entity, so each instance
 * can insert, update or delete itself. Lombok generates the accessors and an equals/hashCode that
 * compares only this class's fields.
 */
package com.veldabex.missiles.modular.callRecord.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 座席操作记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("call_record")
public class CallRecord extends Model<CallRecord> {

    private static final long serialVersionUID = 1L;

    @TableId("ID")
    private Long id;
    @TableField("TYPE")
    private String type;
    @TableField("RECORD_NAME")
    private String recordName;
    @TableField("USER")
    private Long user;
    @TableField("TS")
    private Date ts;
    /**
     * A primitive int, so an unset duration is 0, never null.
     */
    @TableField("DURATION")
    private int duration;

    /**
     * Gives the inherited active-record methods the ID value to use as the key.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
