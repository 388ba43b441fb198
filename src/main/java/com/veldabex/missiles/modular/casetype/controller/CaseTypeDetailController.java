/*
 * Serves case subcategories: a paged search, a capped list, an insert that echoes back the new id,
 * a max-code lookup, a comma-separated batch delete, an update and a detail view. Both reads build
 * a default page from PageFactory and pass it with the filters to the service's list, which
 * returns the rows. listPage then puts those rows onto the page before packForBT wraps it, while
 * list returns them bare.
 */
package com.veldabex.missiles.modular.casetype.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.modular.casetype.model.CaseTypeDetail;
import com.veldabex.missiles.modular.casetype.service.ICaseTypeDetailService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 案件类型详细表Controller
 *
 */
@RestController
@RequestMapping("/case/typeDetail")
public class CaseTypeDetailController extends BaseController {

    @Autowired
    private ICaseTypeDetailService caseTypeDetailService;

    /**
     * 案件类型详细分页查询
     * @param eorc 案件大类类型：e表示E类案件，c表示C类案件
     * @param typeId 案件大类ID
     * @param typeDetailName 案件小类名称
     * @param typeDetailCode 案件小类编码
     * @return
     */
    @GetMapping("/listPage")
    public Object listPage(String eorc, String typeId, String typeDetailName, String typeDetailCode) {
        Page<CaseTypeDetail> page = new PageFactory<CaseTypeDetail>().defaultPage();
        List<CaseTypeDetail> result = caseTypeDetailService.list(page, eorc, typeId, typeDetailName, typeDetailCode);
        // The returned rows are assigned to the page so that packForBT sees them together with the
        // paging data.
        page.setRecords(result);
        return ResponseData.success(super.packForBT(page));
    }

    /**
     * 案件类型详细列表
     * @param eorc 案件大类类型：e表示E类案件，c表示C类案件
     * @param typeCode 案件大类Code
     * @return
     */
    @GetMapping("/list")
    public Object list(String eorc, String typeCode) {
        Page<CaseTypeDetail> page = new PageFactory<CaseTypeDetail>().defaultPage();
        // The size is forced to 100, so this list returns at most 100 rows, and only the rows are
        // returned, not the page.
        page.setSize(100);  // 最多查询100条
        // typeCode goes into the argument slot that listPage fills with typeId, and the name and
        // code filters are left null.
        List<CaseTypeDetail> result = caseTypeDetailService.list(page, eorc, typeCode, null, null);
        return ResponseData.success(result);
    }

    /**
     *  新增案件小类
     *
     * @param caseTypeDetail
     * @return
     */
    @PostMapping("/add")
    public Object add(CaseTypeDetail caseTypeDetail){
        caseTypeDetailService.insert(caseTypeDetail);
        Map<String, Object> map = new HashMap<>();
        // The id is read after insert so the client receives the id of the new row, wrapped in a
        // map under the key id.
        map.put("id", caseTypeDetail.getId());
        return ResponseData.success(map);
    }

    /**
     *  获取案件小类代码的最大编号
     *
     * @param id
     * @return
     */
    @PostMapping("/maxDetailCode")
    public Object maxDetailCode(@RequestParam Long id){
        // The id is passed through unchanged, and the map is returned exactly as the service
        // builds it.
        Map<String, Object> result = caseTypeDetailService.getMaxTypeDetailCode(id);
        return ResponseData.success(result);
    }

    /**
     * 批量删除案件小类
     *
     * @param ids 逗号分隔的ID
     * @return
     */
    @GetMapping("/delete")
    public Object delete(@RequestParam String ids) {
        Collection<Long> idCo = new ArrayList<Long>();
        // Example: ids "3,7" becomes [3, 7]. Any blank or non-numeric piece, as in "3,,7" or "3,
        // 7", makes Long.valueOf throw before anything is deleted.
        String[] idsArr = ids.split(",");
        for (int i = 0; i < idsArr.length; i++) {
            idCo.add(Long.valueOf(idsArr[i]));
        }
        caseTypeDetailService.deleteBatchIds(idCo);
        return ResponseData.success();
    }

    /**
     * 修改案件小类
     *
     * @param caseTypeDetail
     * @return
     */
    @PostMapping("/update")
    public Object update(CaseTypeDetail caseTypeDetail) {
        caseTypeDetailService.updateById(caseTypeDetail);
        return ResponseData.success();
    }

    /**
     * 案件小类详情
     */
    @RequestMapping(value = "/detail/{casetypeDetailCode}")
    public Object detail(@PathVariable("casetypeDetailCode")Long casetypeDetailCode) {
        return caseTypeDetailService.selectById(casetypeDetailCode);
    }
}
