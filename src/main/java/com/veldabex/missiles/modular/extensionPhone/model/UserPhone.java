/*
 * Maps one row of sys_user_phone, linking a user id to an extension id, so a user can hold several
 * extensions and an extension can have several users. It extends the MyBatis-Plus ActiveRecord
 * Model, which identifies the row through pkVal.
 */
package com.veldabex.missiles.modular.extensionPhone.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;

/**
 * <p>
 * 用户分机号关联表
 * </p>
 *
 */
@TableName("sys_user_phone")
public class UserPhone extends Model<UserPhone> {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId("ID")
    private Long id;
    /**
     * 用户id
     */
    @TableField("USERID")
    private Long userid;
    /**
     * 分机号id
     */
    @TableField("PHONEID")
    private Long phoneid;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Long getPhoneid() {
        return phoneid;
    }

    public void setPhoneid(Long phoneid) {
        this.phoneid = phoneid;
    }

    /**
     * Gives id as the key that the ActiveRecord operations use; it is null on a new instance
     * before insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "UserPhone{" +
        "id=" + id +
        ", userid=" + userid +
        ", phoneid=" + phoneid +
        "}";
    }
}
