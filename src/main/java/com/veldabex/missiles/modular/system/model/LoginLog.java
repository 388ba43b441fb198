/*
 * Active-record entity for table sys_login_log, one row per login recording the user id, the
 * client IP and the time.
 */
package com.veldabex.missiles.modular.system.model;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录日志
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("sys_login_log")
public class LoginLog extends Model<LoginLog> {

    private static final long serialVersionUID = 1L;

    /**
     * No IdType is given, so how id is filled on insert follows the project's global MyBatis-Plus
     * setting.
     */
    @TableId("ID")
    private Long id;
    @TableField("USER_ID")
    private Long userId;
    @TableField("IP")
    private String ip;
    @TableField("CREATE_TIME")
    private Date createTime;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
