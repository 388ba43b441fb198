/*
 * Spring service giving Area the generic MyBatis-Plus CRUD operations through AreaMapper, with no
 * methods of its own.
 */
package com.veldabex.missiles.modular.system.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.veldabex.missiles.modular.system.dao.AreaMapper;
import com.veldabex.missiles.modular.system.model.Area;
import com.veldabex.missiles.modular.system.service.IAreaService;

import org.springframework.stereotype.Service;

@Service
public class AreaServiceImpl extends ServiceImpl<AreaMapper, Area> implements IAreaService {

}
