/*
 * Turns KnowledgeList entities into flat, all-string view objects for display. ConvertToDto copies
 * the plain fields and formats both dates with the shared sdf pattern. It also swaps ids and codes
 * for readable names: the type name comes from IKnowledgeTypeService, while the publisher, checker
 * and department names and the check, grounding and valid status names come from
 * ICommonPermissionService. A null id or a failed user, type or department lookup gives an empty
 * string rather than null. ConvertToDtoList applies the same conversion to each element in order.
 */
package com.veldabex.missiles.modular.knowledgeList.dto;

import com.veldabex.missiles.core.common.service.ICommonPermissionService;
import com.veldabex.missiles.modular.knowledgeList.model.KnowledgeList;
import com.veldabex.missiles.modular.knowledgeType.service.IKnowledgeTypeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;

public class KnowledgeListDto {

    private Long kId ;

    private String kName ;

    private String kInfo ;

    /**
     * Decimal text of the entity's Long type id, or empty when the entity has none.
     */
    private String kType ;

    private String kTypeName;

    private String keywords ;

    private String publisherName ;

    private String publishTime ;

    private String satisfied ;

    private String notes ;

    private String checkStatus ;

    private String checkStatusName ;

    /**
     * Holds the checker's display name, not the user id the entity field of the same name stores.
     */
    private String checkStatusUser ;

    private String groundingStatus ;

    private String groundingStatusName ;

    private String validStatus ;

    private String validStatusName ;

    private String validPeroid ;

    private String deptId ;

    private String deptName;

    private String file ;

    public Long getkId() {
        return kId;
    }

    public void setkId(Long kId) {
        this.kId = kId;
    }

    public String getkName() {
        return kName;
    }

    public void setkName(String kName) {
        this.kName = kName;
    }

    public String getkInfo() {
        return kInfo;
    }

    public void setkInfo(String kInfo) {
        this.kInfo = kInfo;
    }

    public String getkType() {
        return kType;
    }

    public void setkType(String kType) {
        this.kType = kType;
    }

    public String getkTypeName() {
        return kTypeName;
    }

    public void setkTypeName(String kTypeName) {
        this.kTypeName = kTypeName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSatisfied() {
        return satisfied;
    }

    public void setSatisfied(String satisfied) {
        this.satisfied = satisfied;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckStatusUser() {
        return checkStatusUser;
    }

    public void setCheckStatusUser(String checkStatusUser) {
        this.checkStatusUser = checkStatusUser;
    }

    public String getCheckStatusName() {
        return checkStatusName;
    }

    public void setCheckStatusName(String checkStatusName) {
        this.checkStatusName = checkStatusName;
    }

    public String getGroundingStatus() {
        return groundingStatus;
    }

    public void setGroundingStatus(String groundingStatus) {
        this.groundingStatus = groundingStatus;
    }

    public String getGroundingStatusName() {
        return groundingStatusName;
    }

    public void setGroundingStatusName(String groundingStatusName) {
        this.groundingStatusName = groundingStatusName;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public String getValidStatusName() {
        return validStatusName;
    }

    public void setValidStatusName(String validStatusName) {
        this.validStatusName = validStatusName;
    }

    public String getValidPeroid() {
        return validPeroid;
    }

    public void setValidPeroid(String validPeroid) {
        this.validPeroid = validPeroid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * FastDateFormat is thread-safe, so this one static instance can serve all concurrent
     * conversions; publishTime and validPeroid both use this pattern.
     */
    public final static FastDateFormat sdf = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    /**
     * A null entity returns null. iCommonPermissionService is always called for the dictionary
     * names, so it must not be null, while iKnowledgeTypeService is used only when the entity has
     * a type id.
     */
    public static KnowledgeListDto ConvertToDto(KnowledgeList knowledgeList, IKnowledgeTypeService iKnowledgeTypeService,
                                                ICommonPermissionService iCommonPermissionService){
        KnowledgeListDto knowledgeListDto = new KnowledgeListDto();
        if (knowledgeList == null){
            return null;
        }
        knowledgeListDto.setkId(knowledgeList.getId());
        knowledgeListDto.setkName(knowledgeList.getkName());
        knowledgeListDto.setkInfo(knowledgeList.getInfo());
        knowledgeListDto.setKeywords(knowledgeList.getKeyWords());

        // String.valueOf on a Long gives its decimal text, so 12 becomes "12"; a null id maps to
        // an empty string rather than the text "null".
        knowledgeListDto.setkType(knowledgeList.getkType() != null ? String.valueOf(knowledgeList.getkType()) : "");
        // selectById runs twice for a found type, once to test for null and once to read the name;
        // a null or unknown id takes the else branch.
        if (knowledgeList.getkType() != null  && iKnowledgeTypeService.selectById(knowledgeList.getkType()) != null) {
            knowledgeListDto.setkTypeName(iKnowledgeTypeService.selectById(knowledgeList.getkType()).getTypeName());
        }else{
            knowledgeListDto.setkTypeName("");
        }
        // The publisher id is passed as decimal text with an empty second argument. When a user is
        // found, getUserById is called twice, once for the test and once for the name.
        if (knowledgeList.getPublisher() != null &&
                iCommonPermissionService.getUserById(String.valueOf(knowledgeList.getPublisher()),"") != null ) {
            knowledgeListDto.setPublisherName(iCommonPermissionService.getUserById(String.valueOf(knowledgeList.getPublisher()),"").getName());
        }else{
            knowledgeListDto.setPublisherName("");
        }
        // A missing publish time becomes an empty string rather than null.
        if (knowledgeList.getPublishTime() == null ){
            knowledgeListDto.setPublishTime("");
        }else{
            knowledgeListDto.setPublishTime(sdf.format(knowledgeList.getPublishTime()));
        }

        knowledgeListDto.setSatisfied(knowledgeList.getSatisfied());
        knowledgeListDto.setNotes(knowledgeList.getNotes());
        knowledgeListDto.setCheckStatus(knowledgeList.getCheckStatus());
        // The status code is passed to the checkStatus dictionary group as it is, null included,
        // and whatever name comes back is stored.
        knowledgeListDto.setCheckStatusName(iCommonPermissionService.getDictNameByCode("checkStatus",knowledgeList.getCheckStatus()));
        // Same pattern as the publisher: the checker id is looked up as text, and the name is
        // stored in checkStatusUser, with an empty string when the id is null or the user is
        // unknown.
        if (knowledgeList.getCheckStatusUser() != null && iCommonPermissionService.getUserById(String.valueOf(knowledgeList.getCheckStatusUser()),"")!= null) {
            knowledgeListDto.setCheckStatusUser(iCommonPermissionService.getUserById(String.valueOf(knowledgeList.getCheckStatusUser()),"").getName() );
        }else{
            knowledgeListDto.setCheckStatusUser("");
        }

        knowledgeListDto.setGroundingStatus(knowledgeList.getGroundingStatus());
        // The raw code stays in groundingStatus, and its display name comes from the
        // groundingState dictionary group.
        knowledgeListDto.setGroundingStatusName(iCommonPermissionService.getDictNameByCode("groundingState",knowledgeList.getGroundingStatus()));

        knowledgeListDto.setValidStatus(knowledgeList.getValid());
        // The status is read from the entity's valid field and named through the validState group.
        knowledgeListDto.setValidStatusName(iCommonPermissionService.getDictNameByCode("validState",knowledgeList.getValid()));

        // Unlike publishTime, a null expiry does not become empty text; it is shown as the fixed
        // label meaning permanently valid.
        knowledgeListDto.setValidPeroid(knowledgeList.getValidPeroid() != null ?sdf.format(knowledgeList.getValidPeroid()):"永久有效");
        knowledgeListDto.setDeptId(knowledgeList.getDeptId() != null ? String.valueOf(knowledgeList.getDeptId()) : "");
        // getDeptName takes the Long id directly, unlike the user lookups. It runs twice when a
        // name exists, and a null result leaves the name empty.
        if (knowledgeList.getDeptId() != null &&iCommonPermissionService.getDeptName(knowledgeList.getDeptId())!= null ) {
            knowledgeListDto.setDeptName(iCommonPermissionService.getDeptName(knowledgeList.getDeptId()));
        }else{
            knowledgeListDto.setDeptName("");
        }
        knowledgeListDto.setFile(knowledgeList.getFile());
        return knowledgeListDto;
    }

    /**
     * Builds a new ArrayList in input order, one entry per entity. A null element yields a null
     * entry, and a null list throws NullPointerException at the for-each loop.
     */
    public static List<KnowledgeListDto> ConvertToDtoList(List<KnowledgeList> knowledgeListList,IKnowledgeTypeService iKnowledgeTypeService,
                                                          ICommonPermissionService iCommonPermissionService){
        List<KnowledgeListDto > knowledgeListDtoList = new ArrayList<>();
        for (KnowledgeList knowledgeList : knowledgeListList){
            knowledgeListDtoList.add(ConvertToDto(knowledgeList,iKnowledgeTypeService,iCommonPermissionService));
        }
        return knowledgeListDtoList;
    }
}
