/*
 * Service contract for DictExpand that adds to the generic IService operations the same paged
 * listing and three lookups the mapper declares: by dict id, by dict type and code, and by
 * description.
 */
package com.veldabex.missiles.modular.dictexpand.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.veldabex.missiles.modular.dictexpand.model.DictExpand;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
  * 系统字段扩展表 服务类
 * </p>
 *
 */
public interface IDictExpandService extends IService<DictExpand> {

    List<Map<String,Object>> list(@Param("page")Page<Map<String,Object>> page);

    DictExpand selectByDictId(@Param("dictId")Long dictId);

    DictExpand selectDictExpandByDictCode(String dictType, String code);

    List<DictExpand> selectByDescription(String description);
}
