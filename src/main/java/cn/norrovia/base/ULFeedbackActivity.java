/*
 * Feedback form screen. onCreate inflates the layout, reads the type and title extras passed by
 * the launching screen, then binds the views. Text watchers copy the two edit fields into
 * titleText and contentText, and commit validates those copies. When both are non-empty, commit
 * submits through ULAccountTask, shows a toast and returns result code 1000 with a "commit" extra
 * before closing.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norrovia.module.sdk.ULAccountTask;
import cn.norrovia.utils.ResourceUtil;
import cn.norrovia.utils.StringResUtil;
import cn.norrovia.utils.ULTool;

public class ULFeedbackActivity extends Activity {
	public String feedbackType = "";
	public String feedbackTitle = "";
	public ImageView quitButton;
	public TextView titleView;
	public EditText titleEdit;
	public EditText contentEdit;
	public String titleText = "";
	public String contentText = "";

	/**
	 * getStringExtra yields null for a missing extra, so a launch without "title" or "type" leaves
	 * that field null instead of empty.
	 */
	public final void readIntentExtras() {
		Intent intent = this.getIntent();
		this.feedbackTitle = intent.getStringExtra("title");
		this.feedbackType = intent.getStringExtra("type");
	}

	public void close(View view) {
		this.finish();
	}

	public void commit(View view) {
		// TextUtils.isEmpty treats null and zero-length alike. With title "a" and content "", only
		// the content prompt is shown and nothing is submitted.
		boolean isTitleEmpty = TextUtils.isEmpty(this.titleText);
		boolean isContentEmpty = TextUtils.isEmpty(this.contentText);
		if (isTitleEmpty && isContentEmpty) {
			ULTool.showToast(this, StringResUtil.getString(this, "ul_please_input_title_and_content", "请输入标题和内容"));
			return;
		}
		if (isTitleEmpty) {
			ULTool.showToast(this, StringResUtil.getString(this, "ul_please_input_title", "请输入标题"));
			return;
		}
		if (isContentEmpty) {
			ULTool.showToast(this, StringResUtil.getString(this, "ul_please_input_content", "请输入内容"));
			return;
		}
		ULAccountTask.submitFeedback(this.feedbackType, this.titleText, this.contentText);
		// toast
		ULTool.showToast(this, StringResUtil.getString(this, "ul_commit_successfully", "提交成功"));
		// The list screen starts this form with request code 1000 and closes itself when it finds
		// commit=true in this intent.
		Intent intent = new Intent();
		intent.putExtra("commit", true);
		this.setResult(1000, intent);
		// finish activity
		this.finish();
	}

	/**
	 * Must run after setContentView, because views are looked up by resource name in the inflated
	 * layout. It must also run after readIntentExtras so the header shows feedbackTitle.
	 */
	public final void initViews() {
		this.quitButton = this
				.findViewById(ResourceUtil.getId(this, "ul_feedback_btn_quit"));
		this.titleView = this
				.findViewById(ResourceUtil.getId(this, "ul_feedback_title"));
		this.titleView.setText(this.feedbackTitle);
		this.titleEdit = this
				.findViewById(ResourceUtil.getId(this, "ul_feedback_edit_title"));
		this.contentEdit = this
				.findViewById(ResourceUtil.getId(this, "ul_feedback_edit_content"));
		this.quitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ULFeedbackActivity.this.finish();
			}
		});
		this.titleEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
					int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1,
					int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Keeps titleText in step with every edit, so commit reads the cached string and
				// not the view.
				ULFeedbackActivity.this.titleText = editable.toString();
			}
		});
		this.contentEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
					int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1,
					int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				ULFeedbackActivity.this.contentText = editable.toString();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: layout first, then extras, then views, since initViews reads
		// feedbackTitle.
		setContentView(ResourceUtil.getLayoutId(this, "ul_activity_feedback"));
		this.readIntentExtras();
		this.initViews();
	}

}
