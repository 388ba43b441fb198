package com.veldabex.missiles.modular.customer.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.customer.model.CallCustomer;

/**
 * <p>
 * 客户信息 服务类
 * </p>
 *
 */
public interface ICallCustomerService extends IService<CallCustomer> {

}
