package com.veldabex.missiles.modular.customer.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.customer.dao.CallCustomerMapper;
import com.veldabex.missiles.modular.customer.model.CallCustomer;
import com.veldabex.missiles.modular.customer.service.ICallCustomerService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户信息 服务实现类
 * </p>
 *
 */
@Service
public class CallCustomerServiceImpl extends ServiceImpl<CallCustomerMapper, CallCustomer> implements ICallCustomerService {

}
