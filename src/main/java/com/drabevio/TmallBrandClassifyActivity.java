/*
 * Shows brand categories in an expandable list whose groups are built from parallel arrays:
 * categoryItems holds each group's category, and subcategoryNames holds its child names. A
 * background thread loads the categories. The handler, given this activity like the thread,
 * switches the overlay between its loading, error and hidden states and calls buildAdapter once
 * the data is in place. The retry button's listener also receives this activity. The expand and
 * click listeners share lastExpandedGroup, which starts at -1, meaning no group.
 */
package com.drabevio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.drabevio.dto.TmallCategory;
import com.drabevio.dto.TmallCategoryItem;
import com.drabevio.widget.CategoryAdapter;
import com.drabevio.widget.CategoryGroup;

import java.util.List;

/**
 * 天猫--品牌街--分类 
 */
public class TmallBrandClassifyActivity extends BaseExpandActivity{

	private RelativeLayout progressLayout;
	private ProgressBar progressBar;
	private Button retryButton;
	ExpandableListView listView;
	private CategoryAdapter adapter;
	List<TmallCategory> categories;
	
	public TmallCategoryItem[] categoryItems;
	public String[][] subcategoryNames;

	// 展开的位置
	private int expandedGroup = -1;
	// 上一次展开的位置
	int lastExpandedGroup = -1;
	// Listeners
	private ExpandableListView.OnGroupExpandListener groupExpandListener = new CategoryGroupExpandListener(this);
	private ExpandableListView.OnGroupClickListener groupClickListener = new CategoryGroupClickListener(this);
	private View.OnClickListener retryListener = new CategoryClickListener(this);
	Handler handler = new CategoryHandler(this);


	private void initViews(){
		progressLayout = (RelativeLayout) findViewById(R.id.rl_progress);
		progressBar = (ProgressBar) findViewById(R.id.pb_progressBar);
		retryButton = (Button) findViewById(R.id.btn_retry);
		listView = (ExpandableListView) findViewById(android.R.id.list);
		// Passing null removes the default expand arrow from every group.
		listView.setGroupIndicator(null);
		listView.setOnGroupExpandListener(groupExpandListener);
		listView.setOnGroupClickListener(groupClickListener);
		retryButton.setOnClickListener(retryListener);
	}
	
	final void loadCategories(){
		CategoryLoadThread loader = new CategoryLoadThread(this);
        loader.start();
	}
	
	/**
	 * Requires subcategoryNames to have at least as many rows as categoryItems, since row i
	 * supplies the children of group i; e.g. two items with rows of 2 and 1 names give groups with
	 * 2 and 1 children.
	 */
	final void buildAdapter(){
		adapter = new CategoryAdapter(this, listView, 
			 18, categories);
        List<CategoryGroup> cgList = adapter.getGroups();
        int len = this.categoryItems.length;
        for(int i=0; i<len; i++){
        	CategoryGroup group = new  CategoryGroup();
            group.category = this.categoryItems[i];
            int subLen = this.subcategoryNames[i].length;
            for(int j=0; j<subLen; j++){
            	group.children.add(this.subcategoryNames[i][j]);
            }
            cgList.add(group);
        }
        // The groups are appended to the adapter's own list and set back before the adapter is
        // attached, so the list first appears fully populated.
        adapter.setGroups(cgList);
        listView.setAdapter(adapter);
	}
	
	final void hideProgress(){
		this.progressLayout.setVisibility(View.GONE);
	}
	/**
	 * The error state swaps the spinner for the retry button; INVISIBLE keeps the spinner's space,
	 * so the layout does not shift.
	 */
	final void showError(){
        this.progressLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        this.retryButton.setVisibility(View.VISIBLE);
	}
	final void showLoading(){
		this.progressLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.INVISIBLE);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmall_brand_classify);
        initViews();
        loadCategories();
	}
	

}
