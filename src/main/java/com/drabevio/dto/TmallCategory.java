/*
 * Pairs one TmallCategoryItem with a list of further items; the stored list reference is returned
 * as is, so a caller's edits to it show up here.
 */
package com.drabevio.dto;

import java.util.List;

public class TmallCategory {
    
    private TmallCategoryItem category;
    private List<TmallCategoryItem> subcategories;
    
    public TmallCategoryItem getCategory() {
        return category;
    }
    public List<TmallCategoryItem> getSubcategories() {
        return subcategories;
    }
    public void setCategory(TmallCategoryItem category) {
        this.category = category;
    }
    public void setSubcategories(List<TmallCategoryItem> subcategories) {
        this.subcategories = subcategories;
    }
    
    
    
}
