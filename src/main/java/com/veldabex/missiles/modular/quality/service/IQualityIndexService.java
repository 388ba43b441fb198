package com.veldabex.missiles.modular.quality.service;

import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.quality.model.QualityIndex;

/**
 * 质检指标 服务类
 */
public interface IQualityIndexService extends IService<QualityIndex> {

}
