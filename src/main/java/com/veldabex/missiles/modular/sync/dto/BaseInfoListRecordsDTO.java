/*
 * Generic batch wrapper holding a sync id, read from the JSON key SYNC_ID, and the list of typed
 * records.
 */
package com.veldabex.missiles.modular.sync.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

/**
 * 通用调度返回的一批同步记录
 */
@Data
public class BaseInfoListRecordsDTO<T> {

    @JSONField(name = "SYNC_ID")
    private String syncId;

    private List<T> records;
}
