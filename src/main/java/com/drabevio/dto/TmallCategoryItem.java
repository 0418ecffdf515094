/*
 * Describes one category node as strings: id, parent id, parent flag, name, logo, remark,
 * sequence, status and a bound tag value id. Accessors turn the tcbc_ field names into camelCase,
 * so getTcbcParentTcbcId reads tcbc_parent_tcbc_id. Setters store values as given, null included.
 */
package com.drabevio.dto;

import java.io.Serializable;

public class TmallCategoryItem implements Serializable{
    /**
     * Fixed version id keeps serialized items readable across builds.
     */
    private static final long serialVersionUID = -5672884085740827130L;
    private String tcbc_bind_tbc_selectTagValueId;
    private String tcbc_id;
    /**
     * Flag kept as text, not a boolean, so compare it with equals.
     */
    private String tcbc_isParent;
    private String tcbc_logo;
    private String tcbc_name;
    /**
     * Parent id is how nodes refer to one another; TmallCategory groups an item with a
     * subcategories list, and nothing here checks that those items name it as parent.
     */
    private String tcbc_parent_tcbc_id;
    private String tcbc_remark;
    /**
     * Sequence as text; parse it for numeric order, since "10" sorts before "9" as a string.
     */
    private String tcbc_seq;
    private String tcbc_status;
    
    public String getTcbcBindTbcSelectTagValueId() {
        return tcbc_bind_tbc_selectTagValueId;
    }
    public String getTcbcId() {
        return tcbc_id;
    }
    public String getTcbcIsParent() {
        return tcbc_isParent;
    }
    public String getTcbcLogo() {
        return tcbc_logo;
    }
    public String getTcbcName() {
        return tcbc_name;
    }
    public String getTcbcParentTcbcId() {
        return tcbc_parent_tcbc_id;
    }
    public String getTcbcRemark() {
        return tcbc_remark;
    }
    public String getTcbcSeq() {
        return tcbc_seq;
    }
    public String getTcbcStatus() {
        return tcbc_status;
    }
    public void setTcbcBindTbcSelectTagValueId(String tcbc_bind_tbc_selectTagValueId) {
        this.tcbc_bind_tbc_selectTagValueId = tcbc_bind_tbc_selectTagValueId;
    }
    public void setTcbcId(String tcbc_id) {
        this.tcbc_id = tcbc_id;
    }
    public void setTcbcIsParent(String tcbc_isParent) {
        this.tcbc_isParent = tcbc_isParent;
    }
    public void setTcbcLogo(String tcbc_logo) {
        this.tcbc_logo = tcbc_logo;
    }
    public void setTcbcName(String tcbc_name) {
        this.tcbc_name = tcbc_name;
    }
    public void setTcbcParentTcbcId(String tcbc_parent_tcbc_id) {
        this.tcbc_parent_tcbc_id = tcbc_parent_tcbc_id;
    }
    public void setTcbcRemark(String tcbc_remark) {
        this.tcbc_remark = tcbc_remark;
    }
    public void setTcbcSeq(String tcbc_seq) {
        this.tcbc_seq = tcbc_seq;
    }
    public void setTcbcStatus(String tcbc_status) {
        this.tcbc_status = tcbc_status;
    }
    
    
}
