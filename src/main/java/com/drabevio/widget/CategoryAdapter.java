/*
 * Backs an expandable list in which each group row shows a category name and logo, and its single
 * child row holds a grid of that category's subcategories. The constructor copies subcategory
 * names and logos out of categories into arrays indexed by group, while group rows are read from
 * groups, so both lists must share the same index order. A logo comes from
 * FileImageLoader.getBitmap when that returns one; otherwise loadAsync is asked for it and
 * CategoryLogoCallback places it by view tag. A tap on a grid cell opens TmallBrandActivity for
 * the group whose child row was built last.
 */
package com.drabevio.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevio.R;
import com.drabevio.TmallBrandActivity;
import com.drabevio.dto.TmallCategory;
import com.drabevio.dto.TmallCategoryItem;
import com.drabevio.imageloader.FileImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener {
    /**
     * Supplies the group count and group rows; each CategoryGroup.category must be a
     * TmallCategoryItem, because getGroupView casts it.
     */
    private List<CategoryGroup> groups = new ArrayList<CategoryGroup>();
    private LayoutInflater inflater;
    private FileImageLoader imageLoader;
    private List<TmallCategory> categories;
    Context context;
    /**
     * Group index of the most recently built child row; onItemClick reads it because a grid click
     * carries only the cell position.
     */
    private int currentGroup = 0;
    private MyGridView subcategoryGrid;
    /**
     * Last group row view built for each group position, filled by getGroupView and read by
     * getCachedView.
     */
    private HashMap<Integer, View> views = new HashMap<Integer, View>();
    ExpandableListView categoryListView;

    /**
     * Per-group subcategory names and logo values, filled once in the constructor; row i matches
     * categories.get(i) and is handed to the grid of group i.
     */
    private String[][] childNames;
    private String[][] childLogos;


    /**
     * Returns null when no row has been built yet for that group position.
     */
    public View getCachedView(int groupPosition){
    	if(views.containsKey(groupPosition)){
    		return views.get(groupPosition);
    	}
    	return null;
    	
    }
    public List<CategoryGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<CategoryGroup> groups) {
        this.groups = groups;
    }

    /**
     * Walks every category and each of its subcategories once, so a category with zero
     * subcategories gets empty arrays and then an empty grid.
     */
    public CategoryAdapter(Context context, ExpandableListView categoryListView, int columns, List<TmallCategory> categories) {
        this.context = context;
        this.categories = categories;
        this.categoryListView = categoryListView;
        imageLoader = new FileImageLoader();
        childNames = new String[categories.size()][];
        childLogos = new String[categories.size()][];
        for (int i = 0, categoryCount = categories.size(); i < categoryCount; i++) {
            childNames[i] = new String[categories.get(i).getSubcategories().size()];
            childLogos[i] = new String[categories.get(i).getSubcategories().size()];
            for (int j = 0, subcategoryCount = childNames[i].length; j < subcategoryCount; j++) {
                childNames[i][j] = categories.get(i).getSubcategories().get(j).getTcbcName();
                childLogos[i][j] = categories.get(i).getSubcategories().get(j).getTcbcLogo();
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view,
            ViewGroup parent) {
        // Recorded here so that a later tap inside this grid can be tied back to its category.
        currentGroup = groupPosition;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call instead of reusing view, so each grid gets its own
        // adapter and click listener.
        view = inflater.inflate(R.layout.item_item_grid_tmall_subcategory, null);
        subcategoryGrid = (MyGridView) view.findViewById(R.id.gv_subcategory);
        subcategoryGrid.setNumColumns(3);
        subcategoryGrid.setGravity(Gravity.CENTER);
        SubcategoryGridAdapter subcategoryGridAdapter = new SubcategoryGridAdapter(this,
                subcategoryGrid, childNames[groupPosition],childLogos[groupPosition]);
        subcategoryGrid.setAdapter(subcategoryGridAdapter);
        subcategoryGrid.setOnItemClickListener(this);

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the grid row, whatever its subcategory count, so
        // childPosition and the child id are always 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition).category;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.item_item_expandlist_tmall_category, null);
        ImageView tmallCategoryLogo = (ImageView) view
                .findViewById(R.id.iv_tmall_category_logo);
        TextView tmallCategoryName = (TextView) view.findViewById(R.id.tv_tmall_category);
        TmallCategoryItem brandCategory = (TmallCategoryItem) getGroup(groupPosition);
        String url=brandCategory.getTcbcLogo();
        // A null name shows as empty text, but key below still contains "null" through string
        // concatenation.
        tmallCategoryName.setText((brandCategory.getTcbcName() == null) ? "" : brandCategory
                .getTcbcName());
        String key = brandCategory.getTcbcName()+"_"+brandCategory.getTcbcLogo();
        // Keeps the text after the first "com" and one more character: for "abcom/d.png" indexOf
        // gives 2, so substring(6) yields "d.png"; with no "com" the index is -1 and the text from
        // position 3 is kept.
        String logoName = url.substring(url.indexOf("com")+4);
        // The tag lets the callback find this ImageView in categoryListView with findViewWithTag,
        // which compares tags with equals.
        tmallCategoryLogo.setTag(key);
        Bitmap bitmap = imageLoader.getBitmap(logoName);
        if(bitmap!=null){
        	tmallCategoryLogo.setImageBitmap(bitmap);
        }else{
        	// A placeholder color stays until the asynchronous load delivers the bitmap.
        	tmallCategoryLogo.setImageResource(R.color.color_white_gray);
            imageLoader.loadAsync(key,logoName,url,null,
                    new CategoryLogoCallback(this));
        }
        // Each call replaces the earlier view stored for this group position.
        views.put(groupPosition, view);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions themselves, so they stay stable only while groups keeps its order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, TmallBrandActivity.class);
        // For example, tapping the cell at position 1 in group 0 sends the name of category 0 plus
        // the name and tcbc id of its subcategory 1.
        intent.putExtra("category_name", categories.get(currentGroup).getCategory().getTcbcName());
        intent.putExtra("subcategories_name", categories.get(currentGroup)
                .getSubcategories().get(position).getTcbcName());
        intent.putExtra("tcbc_id", categories.get(currentGroup)
                .getSubcategories().get(position).getTcbcId());
        context.startActivity(intent);
    }
}
