/*
 * Module service that adds a list filtered by name and by start and end time, all passed as text.
 */
package com.veldabex.missiles.modular.quality.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.quality.model.QualityModular;

import java.util.List;

/**
 * 质检模块 服务类
 */
public interface IQualityModularService extends IService<QualityModular> {

    List<QualityModular> list(String name, String startTime, String endTime);
}
