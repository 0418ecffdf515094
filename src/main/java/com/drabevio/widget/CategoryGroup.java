/*
 * Holds one list group: its group object and its child objects.
 */
package com.drabevio.widget;

import java.util.ArrayList;
import java.util.List;

public class CategoryGroup {
    public Object category;

    public List<Object> children = new ArrayList<Object>();
}
