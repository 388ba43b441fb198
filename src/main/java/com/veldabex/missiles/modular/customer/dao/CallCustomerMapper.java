package com.veldabex.missiles.modular.customer.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.veldabex.missiles.modular.customer.model.CallCustomer;

/**
 * <p>
 * 客户信息 Mapper 接口
 * </p>
 *
 */
public interface CallCustomerMapper extends BaseMapper<CallCustomer> {

}
