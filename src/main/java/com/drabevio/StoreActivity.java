/*
 * Shows the saved shops from PreferenceStore and reloads them on a background thread each time the
 * activity resumes, so changes made elsewhere appear. The edit button starts hidden.
 * toggleEditMode flips editMode and shows or hides every layout in itemLayouts together. The
 * loader, the click listeners and the handler each receive this activity and share its shops,
 * itemLayouts and editMode fields.
 */
package com.drabevio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺收藏
 */
public class StoreActivity extends BaseExpandActivity{

	ListView listView;
	StoreAdapter adapter;

	PreferenceStore store;
	List<Shop> shops = new ArrayList<Shop>();
	List<LinearLayout> itemLayouts = new ArrayList<LinearLayout>();
	
	Button editButton;
	private Button clearButton;
	boolean editMode = false;
	
	private View.OnClickListener editClickListener = new StoreEditClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new StoreItemClickListener(this);
	Handler handler = new StoreUpdateHandler(this);
	
	private void initViews(){
		store = new PreferenceStore(this);
		listView = (ListView) findViewById(R.id.myListView);
		clearButton = (Button) findViewById(R.id.btn_clear_store);
		editButton = (Button) findViewById(R.id.btn_store_edit);
		editButton.setVisibility(View.INVISIBLE);
		editButton.setOnClickListener(editClickListener);
		
		clearButton.setOnClickListener(new StoreClearClickListener(this));
		listView.setOnItemClickListener(itemClickListener);
	}
	
	private void loadStores(){
		new StoreLoader(this).start();
	}
	
	final void toggleEditMode(){
		// Each call reverses the state: from false, all layouts become VISIBLE; from true, all
		// become GONE.
		if (!editMode) {
			//show
			for(LinearLayout layout : itemLayouts){
				layout.setVisibility(View.VISIBLE);
			}
			editMode = true;
		}else{
			//hide
			for(LinearLayout layout : itemLayouts){
				layout.setVisibility(View.GONE);
			}
			editMode = false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store);
		initViews();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Edit mode is reset before each reload, so the list comes back in normal mode.
		editMode = false;
		loadStores();
	}
}
