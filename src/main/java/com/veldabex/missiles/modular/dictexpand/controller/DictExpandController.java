/*
 * Serves the /stateLimit REST endpoints for DictExpand records. They provide a paged list that the
 * service enriches with department names, an add that refuses a description already in use, a
 * comma-separated batch delete and an update by id.
 */
package com.veldabex.missiles.modular.dictexpand.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.modular.dictexpand.model.DictExpand;
import com.veldabex.missiles.modular.dictexpand.service.IDictExpandService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stateLimit")
public class DictExpandController extends BaseController {
    @Value("${veldabex.case.defaultLimitTime}")
    private String time;

    @Autowired
    private IDictExpandService dictExpandService;

    @GetMapping("/listPage")
    public Object list(){
        // PageFactory supplies the page object. The service returns rows for it, those rows are
        // set as its records, and packForBT from BaseController shapes the reply.
        Page<Map<String,Object>> page=new PageFactory<Map<String,Object>>().defaultPage();
        List<Map<String, Object>> result = dictExpandService.list(page);
        page.setRecords(result);
        return ResponseData.success(super.packForBT(page));
    }

    @PostMapping("/add")
    public Object add(DictExpand dictExpand){
        // Any existing row with the same description, as found by the mapper query, blocks the
        // insert and returns an error reply instead.
        List<DictExpand> list=dictExpandService.selectByDescription(dictExpand.getDescription());
        if(list!=null&&list.size()>0){
            return ResponseData.error("已添加过该状态的时限");
        }
        dictExpandService.insert(dictExpand);
        return ResponseData.success();
    }

    @GetMapping("/delete")
    public Object delete(@RequestParam String ids){
        Collection<Long> idCo=new ArrayList<>();
        // For example, ids "3,7" yields [3, 7]. A non-numeric or empty entry, as in "3,,7", makes
        // Long.valueOf throw NumberFormatException before anything is deleted.
        String[] idsArr=ids.split(",");
        for(int i=0;i<idsArr.length;i++){
            idCo.add(Long.valueOf(idsArr[i]));
        }
        dictExpandService.deleteBatchIds(idCo);
        return ResponseData.success();
    }

    @PostMapping("/update")
    public Object update(DictExpand dictExpand){
        dictExpandService.updateById(dictExpand);
        return ResponseData.success();
    }
}
