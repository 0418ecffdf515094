/*
 * Shows the ShopClassify category list inside a tab, with an overlay that switches between a
 * progress spinner and a retry button. onCreate inflates the layout, binds the views and
 * listeners, then starts a CategoryLoader thread. The helpers loadData, showProgress, showRetry
 * and hideProgress are package-visible and final, so the listener, handler and loader objects
 * built with this activity can call them. The handler is created during construction, so it is
 * bound to the thread that builds the activity.
 */
package com.drabevio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.drabevio.dto.ShopClassify;
import com.drabevio.imageloader.PreferenceStore;

import java.util.List;

public class IndexActivity extends BaseExpandActivity {
	PreferenceStore store;

	List<ShopClassify> classifies;

	ListView listView;

	private RelativeLayout progressLayout;

	private ProgressBar progressBar;

	private Button retryButton;

	private boolean initialFocusHandled = false;

	private AdapterView.OnItemClickListener itemClickListener = new IndexItemClickListener(this);

	private View.OnClickListener retryClickListener = new IndexRetryClickListener(this);

	Handler handler = new IndexHandler(this);

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout and would
	 * return null before it exists.
	 */
	private void initViews() {
		store = new PreferenceStore(this);

		progressLayout = (RelativeLayout) findViewById(R.id.rl_progress);
		progressBar = (ProgressBar) findViewById(R.id.pb_progressBar);
		retryButton = (Button) findViewById(R.id.btn_retry);
		listView = (ListView) findViewById(R.id.myListView);

		listView.setOnItemClickListener(itemClickListener);
		retryButton.setOnClickListener(retryClickListener);

	}

	/**
	 * Every call starts a fresh loader thread; nothing here stops or waits for an earlier one.
	 */
	final void loadData() {
		new CategoryLoader(this).start();
	}

	final void hideProgress() {
		progressLayout.setVisibility(View.GONE);
	}

	/**
	 * In the retry state the spinner is INVISIBLE rather than GONE, so it keeps its space and the
	 * button does not shift. showProgress is the exact mirror of this.
	 */
	final void showRetry() {
		progressLayout.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		retryButton.setVisibility(View.VISIBLE);
	}

	final void showProgress() {
		progressLayout.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		retryButton.setVisibility(View.INVISIBLE);
	}

	private void onInitialFocus() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		initViews();
		loadData();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// onInitialFocus runs on the first focus change of any kind, even when focus is lost, and
		// never again afterwards.
		if (!initialFocusHandled) {
			onInitialFocus();
			initialFocusHandled = true;
		}
	}
}
