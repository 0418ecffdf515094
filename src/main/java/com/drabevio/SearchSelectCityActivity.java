/*
 * Shows four lists of place names (all regions, region groups, cities, provinces), marks the name
 * passed in as "selectCity", and sends the chosen name back as "backSelect" with RESULT_OK.
 * fillPlaceData builds the row data, initListViews binds each list to its own CityAdapter with one
 * shared click callback, and checkSelectedCity ticks the box of the incoming name. A tap unchecks
 * every box, checks the tapped one and finishes. Back also finishes with RESULT_OK, sending the
 * name that came in.
 */
package com.drabevio;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drabevio.widget.CustomerListView;
import com.drabevio.widget.ItemClickCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSelectCityActivity extends BaseActivity {
	private List<Map<String, String>> allPlaces = new ArrayList<Map<String, String>>();
	private List<Map<String, String>> regionPlaces = new ArrayList<Map<String, String>>();
	private List<Map<String, String>> cityPlaces = new ArrayList<Map<String, String>>();
	private List<Map<String, String>> provincePlaces = new ArrayList<Map<String, String>>();
	private ItemClickCallback contentClickListener = new CityItemClickListener(this);
	private View.OnClickListener backClickListener = new CityClickListener(this);
	private String selectedCity;
	/**
	 * checkSelectedCity reads this list by position in allNames, so its boxes must follow the same
	 * order: all regions, then region groups, cities and provinces.
	 */
	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	/**
	 * Built once in checkSelectedCity by joining the four name arrays in list order.
	 */
	private List<String> allNames = new ArrayList<String>();

	private String[] allRegionNames = { "所有地区" };
	private String[] regionNames = { "江浙沪", "珠三角", "港澳台", "海外" };
	private String[] cityNames = { "北京", "上海", "广州", "深圳", "杭州", "温州", "宁波",
			"南京", "苏州", "济南", "青岛", "大连", "无锡", "合肥", "天津", "长沙", "武汉", "郑州",
			"石家庄", "成都", "重庆", "西安", "昆明", "南宁", "福州", "厦门", "南昌", "东莞", "沈阳",
			"长春", "哈尔滨" };
	private String[] provinceNames = { "安徽", "福建", "甘肃", "广东", "广西", "贵州",
			"海南", "河北", "河南", "湖北", "湖南", "江苏", "黑龙江", "江西", "吉林", "辽宁",
			"内蒙古", "宁夏", "青海", "山东", "山西", "陕西", "四川", "西藏", "新疆", "云南",
			"浙江", "香港", "澳门", "台湾" };

	/**
	 * Each name becomes its own map under the key "place", one list per section; the all-regions
	 * list holds a single row.
	 */
	private void fillPlaceData() {
		Map<String, String> place = new HashMap<String, String>();
		place.put("place", allRegionNames[0]);
		allPlaces.add(place);
		for (int i = 0, len = regionNames.length; i < len; i++) {
			place = new HashMap<String, String>();
			place.put("place", regionNames[i]);
			regionPlaces.add(place);
		}

		for (int i = 0, len = cityNames.length; i < len; i++) {
			place = new HashMap<String, String>();
			place.put("place", cityNames[i]);
			cityPlaces.add(place);
		}

		for (int i = 0, len = provinceNames.length; i < len; i++) {
			place = new HashMap<String, String>();
			place.put("place", provinceNames[i]);
			provincePlaces.add(place);
		}

	}

	/**
	 * The result is the row's label, not its position, so one handler serves all four lists.
	 */
	final void onPlaceItemClick(View view, int position) {
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_select_city);
		TextView textView = (TextView) view
				.findViewById(R.id.tv_search_select_city);
		selectedCity = textView.getText().toString();
		// Clearing every box first leaves only the tapped row checked before the screen closes.
		uncheckAll();
		if (!checkBox.isChecked()) {
			checkBox.setChecked(true);
		}
		returnResult();

	}

	/**
	 * Runs last in onCreate, after the lists are bound, and is called only once there, so allNames
	 * is not filled twice.
	 */
	private void checkSelectedCity() {
		selectedCity = getIntent().getStringExtra("selectCity");
		allNames.addAll(Arrays.asList(allRegionNames));
		allNames.addAll(Arrays.asList(regionNames));
		allNames.addAll(Arrays.asList(cityNames));
		allNames.addAll(Arrays.asList(provinceNames));
		// Example: "北京" sits at allNames index 5 (one all-regions name plus four groups come
		// first), so checkBoxes.get(5) is checked. The loop does not stop at a match, so a name
		// listed twice would tick both boxes.
		for (int i = 0; i < allNames.size(); i++) {
			if (selectedCity.equals(allNames.get(i))) {
				checkBoxes.get(i).setChecked(true);
			}
		}
	}

	private void initListViews() {
		Button backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(backClickListener);
		CustomerListView listView = (CustomerListView) findViewById(R.id.cl_all_place);
		listView.setOnContentViewClickListener(contentClickListener);
		CityAdapter adapter = new CityAdapter(this, this, allPlaces, listView.getId());
		listView.setAdapter(adapter);
		listView = (CustomerListView) findViewById(R.id.cl_area);
		listView.setOnContentViewClickListener(contentClickListener);
		adapter = new CityAdapter(this, this, regionPlaces, listView.getId());
		listView.setAdapter(adapter);
		listView = (CustomerListView) findViewById(R.id.cl_city);
		listView.setOnContentViewClickListener(contentClickListener);
		adapter = new CityAdapter(this, this, cityPlaces, listView.getId());
		listView.setAdapter(adapter);
		listView = (CustomerListView) findViewById(R.id.cl_province);
		listView.setOnContentViewClickListener(contentClickListener);
		adapter = new CityAdapter(this, this, provincePlaces, listView.getId());
		listView.setAdapter(adapter);
	}

	private void uncheckAll() {
		for (CheckBox checkBox : checkBoxes) {
			if (checkBox.isChecked()) {
				checkBox.setChecked(false);
			}
		}
	}

	/**
	 * SearchActivity.onActivityResult reads the "backSelect" extra and puts it on its area button.
	 */
	final void returnResult() {
		Intent intent = new Intent(this, SearchActivity.class);
		intent.putExtra("backSelect", selectedCity);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_select_city);
		fillPlaceData();
		initListViews();
		checkSelectedCity();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 keeps a held key from calling returnResult again. The current
		// selection is returned as RESULT_OK instead of a cancel.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			returnResult();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
