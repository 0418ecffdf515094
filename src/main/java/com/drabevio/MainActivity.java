/*
 * Hosts five tab activities in a TabHost that a bottom RadioGroup switches. It draws a raised icon
 * and label that animate over the selected tab. onCreate builds the top-bar containers and
 * registers the tabs. View sizes are known only after layout, so the first window-focus event
 * measures the label widths, builds per-tab overlay icons and labels in iconLayout, blanks the
 * radio texts and selects tab 0. selectTab restores the previous tab's overlay, hides the new
 * tab's overlay and animates the raised icon and label into place. Checked changes go to
 * MainTabListener, which gets this activity and its package-visible fields.
 */
package com.drabevio;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.drabevio.imageloader.ShopUtils;

public class MainActivity extends TabActivity {

	RadioGroup tabGroup;
	
	LinearLayout topBar;
	
	/**
	 * Reused for each tab in initTabs; after setup it holds the last spec added.
	 */
	public TabHost.TabSpec tabSpec = null;

	public TabHost tabHost;

	private RelativeLayout tabLayout;

	private RelativeLayout iconLayout;

	private ImageView indicatorIcon;

	/**
	 * Together with selectedDrawable and currentIndex, this records the previous selection, so the
	 * next selectTab call can give that button its drawable back.
	 */
	private RadioButton lastButton;

	/**
	 * Size of the selector image in pixels, read after layout in attachIndicator.
	 */
	private int indicatorWidth;

	private int indicatorHeight;

	/**
	 * Horizontal position of the moving selector at rest. Translations in animateIndicator are
	 * measured relative to it.
	 */
	private int indicatorOffset;

	/**
	 * Translation the last animation ended at. With fillAfter the image stays there, so the next
	 * slide starts from this value.
	 */
	private int lastOffset;

	private ImageView[] tabIcons;

	private TextView[] tabLabels;

	/**
	 * Target tab of the moving selector. movedIndex is the tab it last moved to, and
	 * animateIndicator only animates when the two differ.
	 */
	int selectedIndex = 0;

	private int movedIndex = 0;

	boolean indicatorReady = false;

	private RadioGroup.OnCheckedChangeListener checkListener = new MainTabListener(this);


	private Drawable selectedDrawable = null;

	private int currentIndex = 0;
	
	/**
	 * Indexed by tab position 0..4. The order must match the RadioGroup children and tabIndexOf.
	 */
	private int[] tabIconRes = {R.drawable.tab_icons_home_highlight,R.drawable.tab_icons_search_highlight,
			R.drawable.tab_icons_brand_highlight,R.drawable.tab_icons_shopcart_highlight,R.drawable.tab_icons_more_highlight};
	
	private int[] tabLabelRes = {R.string.index,R.string.search,
			R.string.tmall_brand,R.string.shop_cart,R.string.more};

	/**
	 * Filled by measureLabelWidths. Null, or a zero first entry, means the hidden labels have not
	 * been laid out and measured yet.
	 */
	private int[] tabLabelWidths = null;

	/**
	 * Maps a radio button id to its tab position. Any id not listed, including the home button's,
	 * gives 0.
	 */
	int tabIndexOf(int checkId) {
		int index = 0;
		switch (checkId) {
		case R.id.rb_search:
			index = 1;
			break;
		case R.id.rb_tmall:
			index = 2;
			break;
		case R.id.rb_cart:
			index = 3;
			break;
		case R.id.rb_more:
			index = 4;
			break;
	}
	return index;
}
	
	private void initViews() {
		tabGroup = (RadioGroup) findViewById(R.id.rg_main_tab);
		tabLayout = (RelativeLayout) findViewById(R.id.mytab);
		topBar = (LinearLayout) findViewById(R.id.rl_root_topbar_select);
		iconLayout = (RelativeLayout) findViewById(R.id.rl_icon_shift);
		tabGroup.setOnCheckedChangeListener(checkListener);

		// Width and height fill the parent with weight 1.0, so the five containers split the top
		// bar's width equally.
		RadioGroup.LayoutParams containerParams = new RadioGroup.LayoutParams(
				RadioGroup.LayoutParams.FILL_PARENT,
				RadioGroup.LayoutParams.FILL_PARENT, 1.0f);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		/** Add 5 RelativeLayout containers to the top bar */
		for (int i = 0; i < 5; i++) {
			RelativeLayout ll = new RelativeLayout(this);
			topBar.addView(ll, containerParams);
		}
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		indicatorIcon = new ImageView(this);
		// The tag lets attachIndicator find this image later without keeping a reference.
		indicatorIcon.setTag("first");
		indicatorIcon.setImageResource(R.drawable.tab_bg_selecter);

		// The selector starts in the first container, under tab 0.
		RelativeLayout firstContainer = (RelativeLayout) topBar.getChildAt(0);
		firstContainer.addView(indicatorIcon, params);
	}

	/** Replace the first selector image with a movable one in the tab layout */
	void attachIndicator(LinearLayout root) {
		// Must run after layout, since getWidth and getLeft are zero before that. The image's own
		// left is added to its grandparent LinearLayout's left to get a position in tabLayout; for
		// example, 18 plus 0 gives leftMargin 18. The cast assumes the grandparent is a
		// LinearLayout.
		RelativeLayout rl = (RelativeLayout) root.getChildAt(movedIndex);
		ImageView iv = (ImageView) rl.findViewWithTag("first");
		indicatorWidth = iv.getWidth();
		indicatorHeight = iv.getHeight();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				indicatorWidth, indicatorHeight);
		int left = iv.getLeft();
		int tx = ((LinearLayout) iv.getParent().getParent()).getLeft();
		params.leftMargin = left + tx;

		int top = iv.getTop();
		int ty = ((LinearLayout) iv.getParent().getParent()).getTop();
		params.topMargin = top + ty;

		indicatorOffset = left + tx;

		ImageView iconIm = new ImageView(this);
		iconIm.setTag("move");
		iconIm.setImageResource(R.drawable.tab_bg_selecter);
		tabLayout.addView(iconIm, params);
		// Removing the original leaves only the moving copy, so the selector is not drawn twice.
		rl.removeView(iv);
	}

	/** Start animation for bottom indicator */
	void animateIndicator(RadioGroup root) {
		ImageView moveIm = (ImageView) tabLayout.findViewWithTag("move");
		boolean animate = false;
		int to = 0;
		if (selectedIndex != movedIndex) {
			movedIndex = selectedIndex;
			int ro = root.getChildAt(selectedIndex).getLeft();
			int wo = root.getChildAt(selectedIndex).getWidth();
			// Centres the selector on the chosen radio button. For example, left 192, width 96 and
			// selector 60 give 192 + 48 - 30 = 210.
			to = ro + (wo / 2) - (indicatorWidth / 2);
			animate = true;
		}
		if (animate) {
			// Slides from the previous resting offset to the new target. Both are relative to
			// indicatorOffset because the image's layout position never changes.
			TranslateAnimation ta = new TranslateAnimation(lastOffset, to
					- indicatorOffset, 0, 0);
			lastOffset = to - indicatorOffset;
			ta.setDuration(500);
			ta.setFillAfter(true);
			moveIm.startAnimation(ta);
		}
	}

	/**
	 * Tabs get indices 0..4 in the order they are added here. tabIndexOf, the resource arrays and
	 * selectTab all depend on that order.
	 */
	private void initTabs() {
		tabHost = getTabHost();
		View view1 = View.inflate(this, R.layout.item_tab_main, null);
		((TextView) view1.findViewById(R.id.tab_text)).setText(getResources()
				.getString(R.string.index));
		tabSpec = tabHost.newTabSpec("tab1").setIndicator(view1)
				.setContent(new Intent(this, IndexActivity.class));
		tabHost.addTab(tabSpec);
		
		View view2 = View.inflate(this, R.layout.item_tab_main, null);
		((TextView) view2.findViewById(R.id.tab_text)).setText(getResources()
				.getString(R.string.search));
		tabSpec = tabHost.newTabSpec("tab2").setIndicator(view2)
				.setContent(new Intent(this, SearchActivity.class));
		tabHost.addTab(tabSpec);
		
		View view3 = View.inflate(this, R.layout.item_tab_main, null);
		((TextView) view3.findViewById(R.id.tab_text)).setText(getResources()
				.getString(R.string.tmall_title));
		tabSpec = tabHost.newTabSpec("tab3").setIndicator(view3)
				.setContent(new Intent(this, TmallBrandClassifyActivity.class));
		tabHost.addTab(tabSpec);
		
		View view4 = View.inflate(this, R.layout.item_tab_main, null);
		((TextView) view4.findViewById(R.id.tab_text)).setText(getResources()
				.getString(R.string.shop_cart));
		tabSpec = tabHost.newTabSpec("tab4").setIndicator(view4)
				.setContent(new Intent(this, ShoppingCartActivity.class));
		tabHost.addTab(tabSpec);
		
		View view5 = View.inflate(this, R.layout.item_tab_main, null);
		((TextView) view5.findViewById(R.id.tab_text)).setText(getResources()
				.getString(R.string.more));
		tabSpec = tabHost.newTabSpec("tab5").setIndicator(view5)
				.setContent(new Intent(this, MoreActivity.class));
		tabHost.addTab(tabSpec);
	}

	/**
	 * Safe to call before the overlay views exist: they are created here if a selection was
	 * already made, and the restore and hide steps are skipped while tabIcons is null.
	 */
	final void selectTab(int index) {
		
		// Measures again while the first width is still 0, which happens when the measure ran
		// before the hidden labels were laid out.
		if (tabLabelWidths == null || tabLabelWidths[0] == 0) {
			measureLabelWidths();
		}

		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();

		if (lastButton != null && selectedDrawable != null) {

			if (tabIcons == null) {
				createTabViews();
				clearButtonTexts();
			}

			// Gives the previously selected button its top drawable back and shows that tab's
			// resting overlay icon and label again.
			lastButton.setCompoundDrawables(null, selectedDrawable, null,
					null);
			tabIcons[currentIndex].setImageDrawable(selectedDrawable);
			tabLabels[currentIndex].setText(tabLabelRes[currentIndex]);
		}

		if (tabIcons != null) {
			// Hides the new tab's resting overlay so only the raised icon and label show over it.
			tabIcons[index].setImageBitmap(null);
			tabLabels[index].setText("");
		}

		RadioButton button = ((RadioButton) tabGroup.getChildAt(index));
		// Children 0 and 1 of iconLayout must be the layout's own icon and label. createTabViews
		// appends its views after them, so those indices stay fixed.
		ImageView currentIcon = (ImageView) iconLayout.getChildAt(0);
		TextView currentLabel = (TextView) iconLayout.getChildAt(1);
		currentIcon.setImageResource(tabIconRes[index]);
		currentLabel.setText(tabLabelRes[index]);

		Drawable drawable = button.getCompoundDrawables()[1];

		// icon
		RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) currentIcon
				.getLayoutParams();
		// Slot centre minus half the drawable width. On a 480-pixel screen, tab 2 with a 40-pixel
		// drawable gives 96*2 + 48 - 20 = 220. Integer division makes slots drift slightly when
		// the width is not a multiple of 5.
		iconParams.leftMargin = screenWidth / 5 * index
				+ screenWidth / 5 / 2 - drawable.getIntrinsicWidth() / 2;
		// The RadioGroup's top margin plus the button's top padding puts the icon where the button
		// itself draws its top drawable.
		iconParams.topMargin = ((RelativeLayout.LayoutParams) tabGroup.getLayoutParams()).topMargin
				+ button.getPaddingTop();

		currentIcon.setLayoutParams(iconParams);

		// label
		RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) currentLabel
				.getLayoutParams();
		labelParams.leftMargin = screenWidth / 5 * index
				+ screenWidth / 5 / 2 - tabLabelWidths[index] / 2;
		// The label sits directly below the icon, matching the radio button's drawable-above-text
		// layout.
		labelParams.topMargin = iconParams.topMargin + drawable.getIntrinsicHeight();
		currentLabel.setLayoutParams(labelParams);

		// The label fades from opaque to clear over 500 ms. fillAfter is false, so its alpha
		// returns to normal when the animation ends.
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);

		currentLabel.setAnimation(alphaAnimation);
		alphaAnimation.setDuration(500);
		alphaAnimation.setFillAfter(false);
		alphaAnimation
				.setAnimationListener(new TextClearAnimationListener(this, currentLabel));

		currentLabel.startAnimation(alphaAnimation);

		// Moves the icon vertically by topMargin minus 25 dp, and fillAfter keeps it at the end
		// position. If topMargin equals 25 dp in pixels, it does not move.
		TranslateAnimation translateAnimation = new TranslateAnimation(
				0f, 0f, 0f, iconParams.topMargin - ShopUtils.dipToPx(this, 25f));
		translateAnimation.setDuration(500);
		translateAnimation.setFillAfter(true);

		currentIcon.setVisibility(View.VISIBLE);
		currentIcon.startAnimation(translateAnimation);

		// Brings the overlay layer above the tabs so the raised icon and label are not hidden by
		// them.
		iconLayout.bringToFront();

		// Saved so the next call can restore this button's drawable and overlay.
		lastButton = button;
		selectedDrawable = drawable;
		currentIndex = index;

		// The selected button loses both its text and its drawable, leaving only the overlay
		// visible in its slot.
		button.setText("");
		button.setCompoundDrawables(null, null, null, null);

	}

	/**
	 * Reads the five labels in the hidden layout. Their widths are 0 until that layout has been
	 * measured, which is why callers check the first entry.
	 */
	private void measureLabelWidths() {
		RelativeLayout measurePad = (RelativeLayout) findViewById(R.id.rl_hide_layout);

		tabLabelWidths = new int[5];
		for (int i = 0; i < 5; i++) {
			tabLabelWidths[i] = measurePad.getChildAt(i).getWidth();
		}
	}

	/**
	 * Builds a resting icon and label for each tab, copying the button's top drawable and the
	 * hidden label's text. They use the same centring formula as selectTab, so the raised copy
	 * starts exactly over the resting one. Needs tabLabelWidths to be filled first.
	 */
	private void createTabViews() {
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		// This is the RadioGroup's top margin in pixels, used as the height above the buttons.
		int topBarHeight = ((RelativeLayout.LayoutParams) tabGroup.getLayoutParams()).topMargin;

		tabIcons = new ImageView[5];
		tabLabels = new TextView[5];

		for (int index = 0; index < 5; index++) {
			ImageView iconImage = new ImageView(this);
			TextView labelText = new TextView(this);

			RadioButton button = ((RadioButton) tabGroup.getChildAt(index));
			Drawable drawable = button.getCompoundDrawables()[1];

			RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			iconParams.leftMargin = screenWidth / 5 * index
					+ screenWidth / 5 / 2 - drawable.getIntrinsicWidth()
					/ 2;
			iconParams.topMargin = topBarHeight + button.getPaddingTop();

			RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			labelParams.leftMargin = screenWidth / 5 * index
					+ screenWidth / 5 / 2 - tabLabelWidths[index] / 2;
			labelParams.topMargin = iconParams.topMargin + drawable.getIntrinsicHeight();

			iconImage.setLayoutParams(iconParams);
			labelText.setLayoutParams(labelParams);

			RelativeLayout measurePad = (RelativeLayout) findViewById(R.id.rl_hide_layout);
			iconImage.setImageDrawable(drawable);
			labelText.setText(((TextView) measurePad.getChildAt(index))
					.getText().toString());
			labelText.setTextAppearance(this, R.style.CS_main_tab_bottom_text);
			tabIcons[index] = iconImage;
			tabLabels[index] = labelText;

			// Appended after the layout's own icon and label, which keeps those at child indices 0
			// and 1.
			iconLayout.addView(iconImage);
			iconLayout.addView(labelText);
		}
	}

	/**
	 * Buttons keep their drawables but lose their text, so every label on screen comes from the
	 * overlay views.
	 */
	private void clearButtonTexts() {
		for (int index = 0; index < 5; index++) {
			RadioButton button = ((RadioButton) tabGroup.getChildAt(index));
			button.setText("");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews();
		initTabs();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs only once, because tabIcons is set afterwards. By the first focus event the views
		// have been laid out. The order matters: widths are needed by createTabViews, and the
		// overlay views are needed by selectTab.
		if (tabIcons == null) {
			measureLabelWidths();
			createTabViews();
			clearButtonTexts();
			selectTab(0);
		}
	}

}
