/*
 * Collects a search keyword, a search style from a radio group and an area from a button label,
 * then opens the tabbed goods list with these as extras. The area button opens the city picker for
 * a result. The picked name comes back through onActivityResult and replaces the button text,
 * which getArea reads at submit time.
 */
package com.drabevio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SearchActivity extends BaseExpandActivity {
	private RadioGroup searchStyleGroup;
	private Button selectCityButton;
	private ImageView submitImage;
	private EditText keywordInput;
	private View.OnClickListener clickListener = new SearchClickListener(this);
	/**
	 * areaGroups and areaCities are parallel arrays: index i of one belongs to index i of the
	 * other, so a group name maps to its comma-separated member list.
	 */
	private String[] areaGroups = { "江浙沪", "珠三角", "港澳台", "海外" };
	private String[] areaCities = { "浙江,江苏,上海",
			"广州,深圳,中山,珠海,佛山,东莞,惠州",
			"香港,澳门,台湾",
			"美国,英国,法国,瑞士,澳洲,新西兰,加拿大,奥地利,韩国,日本,德国,意大利,西班牙,俄罗斯,泰国,印度,荷兰,新加坡,其它国家" };

	private void initViews() {
		selectCityButton = (Button) findViewById(R.id.btn_select_city);
		searchStyleGroup = (RadioGroup) findViewById(R.id.rg_search_style);
		submitImage = (ImageView) findViewById(R.id.iv_search_submit);
		keywordInput = (EditText) findViewById(R.id.et_search_content);
		((RadioButton) searchStyleGroup.getChildAt(0)).setChecked(true);
		selectCityButton.setOnClickListener(clickListener);
		submitImage.setOnClickListener(clickListener);
	}

	/**
	 * Returns "1" when the first radio child is checked and "0" for any other choice.
	 */
	private String getSearchStyle() {
		return ((RadioButton) searchStyleGroup.getChildAt(0)).isChecked() ? "1"
				: "0";
	}

	final void openCitySelect() {
		Intent intent = new Intent(this, SearchSelectCityActivity.class);
		intent.putExtra("selectCity", selectCityButton.getText().toString());
		startActivityForResult(intent, 1);
	}

	final void submitSearch() {
		String keyWord = keywordInput.getText().toString();
		// Whitespace-only input counts as empty and shows a toast instead of searching; the
		// keyword sent on is the trimmed text.
		if (!"".equals(keyWord.trim())) {
			Intent intent = new Intent(this, ShopDetailIndexTabActivity.class);
			intent.putExtra("keyWord", keyWord.trim());
			intent.putExtra("area", getArea());
			intent.putExtra("mall_item", getSearchStyle());
			intent.putExtra("main_search", true);
			startActivity(intent);
		} else {
			showToast("请输入关键字！");
		}
	}

	/**
	 * Example: the label "港澳台" matches index 2 and returns "香港,澳门,台湾"; "所有地区" or a single name
	 * such as "杭州" is returned as it stands.
	 */
	public String getArea() {
		if (!selectCityButton.getText().toString().equals("所有地区")) {
			int arealen = areaGroups.length;
			for (int i = 0; i < arealen; i++) {
				if (selectCityButton.getText().toString().equals(areaGroups[i])) {
					return areaCities[i];
				}
			}
			return selectCityButton.getText().toString();
		} else {
			return selectCityButton.getText().toString();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode is checked, not requestCode, so any RESULT_OK answer with "backSelect"
		// relabels the button; a cancelled pick leaves it unchanged.
		switch (resultCode) {
		case RESULT_OK:
			selectCityButton.setText(data.getStringExtra("backSelect"));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		initViews();
	}
}
