/*
 * Spring service for quality index records with no methods of its own; every create, read, update
 * and delete call comes from the MyBatis-Plus base service and its mapper.
 */
package com.veldabex.missiles.modular.quality.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.quality.dao.QualityIndexMapper;
import com.veldabex.missiles.modular.quality.model.QualityIndex;
import com.veldabex.missiles.modular.quality.service.IQualityIndexService;

import org.springframework.stereotype.Service;

@Service
public class QualityIndexServiceImpl extends ServiceImpl<QualityIndexMapper, QualityIndex> implements IQualityIndexService {

}
