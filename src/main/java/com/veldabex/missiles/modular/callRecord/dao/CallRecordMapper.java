package com.veldabex.missiles.modular.callRecord.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.callRecord.model.CallRecord;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 * @package: com.veldabex.missiles.modular.callRecord.dao
 * @description: 座席
 */
public interface CallRecordMapper extends BaseMapper<CallRecord> {

}
