package com.veldabex.missiles.modular.system.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.system.model.Area;

/**
 * 区域 服务类
 */
public interface IAreaService extends IService<Area> {

}
