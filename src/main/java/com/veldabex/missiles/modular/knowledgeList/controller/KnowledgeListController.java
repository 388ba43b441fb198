/*
 * Exposes knowledge-base entries over HTTP: create, soft delete, edit, search, detail, paged
 * listing, review, grounding and Excel import. Write endpoints build or load a KnowledgeList,
 * change its status fields and persist it through the knowledge list service. Add, delete, edit
 * and review then push a DTO to the credible service, tagged with the event kind, while grounding
 * and import persist without that upload. Paged endpoints turn offset and limit into a page
 * number, fetch entities, and convert them to display DTOs with the type and permission services.
 * Apart from search and listPage, endpoints catch exceptions and return one generic error.
 */
package com.veldabex.missiles.modular.knowledgeList.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.veldabex.missiles.core.base.controller.BaseController;
import com.veldabex.missiles.core.base.response.ResponseData;
import com.veldabex.missiles.core.common.constant.factory.PageFactory;
import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.core.datascope.DataScope;
import com.veldabex.missiles.core.shiro.ShiroUser;
import com.veldabex.missiles.core.util.DateUtil;
import com.veldabex.missiles.core.util.ToolUtil;
import com.veldabex.missiles.modular.credible.dto.CallKnowledgeCheckDTO;
import com.veldabex.missiles.modular.credible.dto.CallKnowledgeDTO;
import com.veldabex.missiles.modular.credible.enums.CredibleEnums;
import com.veldabex.missiles.modular.credible.enums.EventTypeEnums;
import com.veldabex.missiles.modular.credible.service.ICredibleService;
import com.veldabex.missiles.modular.knowledgeList.dto.KnowledgeBody;
import com.veldabex.missiles.modular.knowledgeList.dto.KnowledgeListDto;
import com.veldabex.missiles.modular.knowledgeList.model.KnowledgeList;
import com.veldabex.missiles.modular.knowledgeList.service.IKnowledgeListService;
import com.veldabex.missiles.modular.knowledgeType.service.IKnowledgeTypeService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 * @package: com.veldabex.missiles.modular.knowledgeList.controller
 * @description: 知识库操作
 */
@Controller
@RequestMapping("/knowledge")
public class KnowledgeListController extends BaseController {

    @Autowired
    private ICommonPermissionService iCommonPermissionService;
    @Autowired
    private IKnowledgeListService iKnowledgeListService;
    @Autowired
    private IKnowledgeTypeService iKnowledgeTypeService;
    /**
     * Receives a copy of each added, deleted, edited or reviewed entry.
     */
    @Autowired
    private ICredibleService credibleService;

    /**
     * Creates an entry from the JSON body with check, grounding and valid statuses at "0" and
     * active set to 1.
     */
    @RequestMapping("/add")
    @ResponseBody
    public Object add(@RequestBody KnowledgeBody knowledgeBody) {
        String name=knowledgeBody.getName();
        String type=knowledgeBody.getType();
        String keywords=knowledgeBody.getKeywords();
        String info=knowledgeBody.getInfo();
        String deptId=knowledgeBody.getDeptId();
        String file=knowledgeBody.getFile();
        KnowledgeList knowledgeList=new KnowledgeList();
        try
        {
            ShiroUser shiroUser = iCommonPermissionService.getCurrLoginUser();
            knowledgeList.setkName(name);
            // Long.valueOf throws on a null or non-numeric type; this falls to the generic error,
            // and nothing is inserted.
            knowledgeList.setkType(Long.valueOf(type));
            knowledgeList.setKeyWords(keywords);
            knowledgeList.setInfo(info);
            knowledgeList.setPublisher(shiroUser==null?null:shiroUser.getId());
            knowledgeList.setPublishTime(new Date());
            // An empty or missing deptId leaves the department unset instead of failing the parse.
            if (deptId!=null && deptId.equals("")==false)
            {
                knowledgeList.setDeptId(Long.valueOf(deptId));
            }
            knowledgeList.setCheckStatus("0");
            knowledgeList.setGroundingStatus("0");
            knowledgeList.setValid("0");
            knowledgeList.setFile(file);
            knowledgeList.setActive(1);

            if(iKnowledgeListService.insert(knowledgeList)) {
                // The upload runs only after a successful insert; if it throws, the response is
                // the error even though the row is already stored.
                credibleService.uploadCredibleData(EventTypeEnums.ADD, CredibleEnums.CALL_KNOWLEDGE, convertDTO(knowledgeList));
                return  ResponseData.success();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return  ResponseData.error("请求失败");
    }

    /**
     * Builds the payload for add, delete and edit events; type and publisher go through
     * String.valueOf, so a null becomes the text "null".
     */
    private CallKnowledgeDTO convertDTO(KnowledgeList knowledgeList) {

        CallKnowledgeDTO callKnowledgeDTO = new CallKnowledgeDTO();
        callKnowledgeDTO.setId(knowledgeList.getId());
        callKnowledgeDTO.setKeywords(knowledgeList.getKeyWords());
        callKnowledgeDTO.setType(String.valueOf(knowledgeList.getkType()));
        callKnowledgeDTO.setName(knowledgeList.getkName());
        callKnowledgeDTO.setPublisher(String.valueOf(knowledgeList.getPublisher()));
        callKnowledgeDTO.setPublishTime(DateUtil.getTime(knowledgeList.getPublishTime()));
        callKnowledgeDTO.setInfo(knowledgeList.getInfo());
        callKnowledgeDTO.setFile(knowledgeList.getFile());
        callKnowledgeDTO.setCheckStatus(knowledgeList.getCheckStatus());
        callKnowledgeDTO.setNotes(knowledgeList.getNotes());
        return callKnowledgeDTO;
    }

    /**
     * Builds the smaller payload for review events, carrying only id, review status, notes and
     * name.
     */
    private CallKnowledgeCheckDTO convertCheckDTO(KnowledgeList knowledgeList) {

        CallKnowledgeCheckDTO callKnowledgeDTO = new CallKnowledgeCheckDTO();
        callKnowledgeDTO.setId(knowledgeList.getId());
        callKnowledgeDTO.setCheckStatus(knowledgeList.getCheckStatus());
        callKnowledgeDTO.setNotes(knowledgeList.getNotes());
        callKnowledgeDTO.setName(knowledgeList.getkName());
        return callKnowledgeDTO;
    }

    /**
     * Soft delete: the row stays and its active flag is set to 0.
     */
    @RequestMapping("/delete")
    @ResponseBody
    public Object delete(String id) {
        try
        {
            if(StringUtils.isNotBlank(id))
            {
                // A non-numeric id throws in Long.valueOf, and a missing row leaves null here;
                // both end in the generic error.
                KnowledgeList knowledgeList=iKnowledgeListService.selectById(Long.valueOf(id));
                knowledgeList.setActive(0);
                if(iKnowledgeListService.updateById(knowledgeList))
                {
                    credibleService.uploadCredibleData(EventTypeEnums.DEL, CredibleEnums.CALL_KNOWLEDGE, convertDTO(knowledgeList));
                    return  ResponseData.success();
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return  ResponseData.error("请求失败");
    }

    /**
     * Overwrites name, type, keywords, info, file and publisher, and resets the review status to
     * "0", so an edited entry must be reviewed again; the grounding and valid flags are left as
     * they were.
     */
    @RequestMapping("/update")
    @ResponseBody
    public Object update(@RequestBody KnowledgeBody knowledgeBody) {
        String id=knowledgeBody.getId();
        String name=knowledgeBody.getName();
        String type=knowledgeBody.getType();
        String keywords=knowledgeBody.getKeywords();
        String info=knowledgeBody.getInfo();
        String deptId=knowledgeBody.getDeptId();
        String file=knowledgeBody.getFile();

        try
        {
            ShiroUser shiroUser = iCommonPermissionService.getCurrLoginUser();

            if(StringUtils.isNotBlank(id))
            {
                // Unlike delete, the id string is passed to selectById without parsing.
                KnowledgeList knowledgeList=iKnowledgeListService.selectById(id);
                knowledgeList.setkName(name);
                knowledgeList.setkType(Long.valueOf(type));
                knowledgeList.setKeyWords(keywords);
                knowledgeList.setInfo(info);
                // The publisher becomes the user making the edit.
                knowledgeList.setPublisher(shiroUser==null?null:shiroUser.getId());
                if (deptId!=null && deptId.equals("")==false)
                {
                    knowledgeList.setDeptId(Long.valueOf(deptId));
                }
                knowledgeList.setCheckStatus("0");
                knowledgeList.setFile(file);

                if(iKnowledgeListService.updateById(knowledgeList))
                {
                    credibleService.uploadCredibleData(EventTypeEnums.EDIT, CredibleEnums.CALL_KNOWLEDGE, convertDTO(knowledgeList));
                    return  ResponseData.success();
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return  ResponseData.error("请求失败");
    }
    /**
     * Converts offset and limit into a page number; for example, offset 20 with limit 10 gives
     * page 3. A null or non-numeric value, or a limit of 0, throws, because there is no catch
     * here.
     */
    @RequestMapping("/search")
    @ResponseBody
    public Object search(String keywords,String limit,String offset,String order,String sort) {
        Page<KnowledgeList> page = new PageFactory<KnowledgeList>().defaultPage();
        page.setSize(Integer.valueOf(limit));
        page.setCurrent(Integer.valueOf(offset) / Integer.valueOf(limit) + 1);

        // page is passed to the service, and its total is read afterwards for page1.
        List<KnowledgeList> knowledgeListList=iKnowledgeListService.search(page,keywords,order,sort);

        List<KnowledgeListDto> knowledgeListDtoList=KnowledgeListDto.ConvertToDtoList(knowledgeListList,iKnowledgeTypeService,iCommonPermissionService);

        Page<KnowledgeListDto> page1 = new PageFactory<KnowledgeListDto>().defaultPage();
        page1.setRecords(knowledgeListDtoList);
        page1.setTotal(page.getTotal());

        return  ResponseData.success(super.packForBT(page1));
    }
    /**
     * Returns one entry as a display DTO; a lookup or conversion failure falls to the generic
     * error.
     */
    @RequestMapping("/detail")
    @ResponseBody
    public Object detail(String kId)
    {
        try
        {
            KnowledgeList knowledgeList=iKnowledgeListService.selectById(kId);

            KnowledgeListDto knowledgeListDto=KnowledgeListDto.ConvertToDto(knowledgeList,iKnowledgeTypeService,iCommonPermissionService);

            return  ResponseData.success(knowledgeListDto);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return ResponseData.error("请求失败");
    }
    /**
     * Uses the same paging as search, and also passes the filters and the current user's data
     * scope on to the service.
     */
    @RequestMapping("/listPage")
    @ResponseBody
    public Object listPage(String keywords,String type,String checkStatus,String groundingStatus,String valid,String limit,String offset,String order,String sort,String deptId) {
        DataScope dataScope=iCommonPermissionService.getCurrUserDataScope();

        Page<KnowledgeList> page = new PageFactory<KnowledgeList>().defaultPage();
        page.setSize(Integer.valueOf(limit));
        page.setCurrent(Integer.valueOf(offset) / Integer.valueOf(limit) + 1);

        List<KnowledgeList> knowledgeListList=iKnowledgeListService.getPageList(page,keywords,type,checkStatus,groundingStatus,valid,order,sort,deptId,dataScope);

        List<KnowledgeListDto> knowledgeListDtoList=KnowledgeListDto.ConvertToDtoList(knowledgeListList,iKnowledgeTypeService,iCommonPermissionService);

        Page<KnowledgeListDto> page1=new PageFactory<KnowledgeListDto>().defaultPage();
        page1.setTotal(page.getTotal());
        page1.setRecords(knowledgeListDtoList);
        return ResponseData.success(super.packForBT(page1));
    }
    /**
     * Records a review: status and notes are taken from the request as given, and the reviewer is
     * the login user.
     */
    @RequestMapping("/check")
    @ResponseBody
    public Object check(String id,String checkStatus,String notes) {
        try
        {
            ShiroUser shiroUser = iCommonPermissionService.getCurrLoginUser();
            if(StringUtils.isNotBlank(id))
            {
                KnowledgeList knowledgeList=iKnowledgeListService.selectById(id);
                knowledgeList.setCheckStatus(checkStatus);
                knowledgeList.setCheckStatusUser(shiroUser==null?null:shiroUser.getId());
                knowledgeList.setNotes(notes);
                if(iKnowledgeListService.updateById(knowledgeList))
                {
                    credibleService.uploadCredibleData(EventTypeEnums.CHECK, CredibleEnums.CALL_KNOWLEDGE, convertCheckDTO(knowledgeList));
                    return  ResponseData.success();
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return  ResponseData.error("请求失败");
    }
    /**
     * Grounds or ungrounds a comma-separated list of ids one at a time, saving each separately, so
     * a stop partway leaves earlier ids already changed.
     */
    @RequestMapping("/grounding")
    @ResponseBody
    public Object grounding(String ids,String groundingStatus,String validPeroid) {
        // A null ids throws here, outside the try, so it is not turned into the generic error.
        List<String> ideList= Arrays.asList(ids.split(","));
        try
        {
            for (String id:ideList)
            {
                KnowledgeList knowledgeList=iKnowledgeListService.selectById(id);
                // Only entries with review status "1" may change; any other entry stops the loop
                // with an error.
                if(knowledgeList.getCheckStatus().equals("1"))
                {
                    // Grounding an entry that is already at "1" stops the loop; for example, ids
                    // "5,6" where 6 is already grounded updates 5 and then returns the error.
                    if(groundingStatus.equals("1") && knowledgeList.getGroundingStatus().equals("1"))
                    {
                        return ResponseData.error("已上架");
                    }
                    else
                    {
                        knowledgeList.setGroundingStatus(groundingStatus);
                        if(ToolUtil.isNotEmpty(validPeroid))
                        {
                            // validPeroid is parsed with the DTO's shared formatter; a bad value
                            // falls to the generic error.
                            knowledgeList.setValidPeroid(KnowledgeListDto.sdf.parse(validPeroid));
                        }
                        // valid follows groundingStatus: "1" makes it "1", and any other value
                        // makes it "0".
                        if(groundingStatus.equals("1"))
                        {
                            knowledgeList.setValid("1");
                        }
                        else
                        {
                            knowledgeList.setValid("0");
                        }
                        // The update result is not checked, so the loop continues whatever it
                        // returns.
                        iKnowledgeListService.updateById(knowledgeList);
                    }
                }
                else
                {
                    return ResponseData.error("不允许上架");
                }
            }
            return  ResponseData.success();

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return  ResponseData.error("请求失败");
    }
    /**
     * Copies the upload to a temporary .xlsx file, has the service parse it into entries and
     * inserts each one; the finally block deletes the temporary file on every path.
     */
    @RequestMapping("/excelImp")
    @ResponseBody
    public Object excelImp(@RequestParam MultipartFile excelFile) {
        List<KnowledgeList> knowledgeListList=new ArrayList<>();
        File file = null;
        try {
            file = File.createTempFile("knowledge", ".xlsx");
            excelFile.transferTo(file);
            knowledgeListList = iKnowledgeListService.readExcel(file);
            for (KnowledgeList knowledgeList:knowledgeListList)
            {
                // Rows are inserted one at a time with no credible upload; an exception after some
                // inserts leaves those rows stored and returns the error.
                iKnowledgeListService.insert(knowledgeList);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return ResponseData.error("请求失败");
        } finally {
            if (file != null) {
                file.delete();
            }
        }
        return ResponseData.success();
    }
}
