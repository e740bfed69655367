/*
 * Menu of feedback categories. select maps the clicked item's id to a localized title and a type
 * code, then starts ULFeedbackActivity for a result with request code 1000. onActivityResult
 * closes this menu once the form reports a successful commit, so the user returns past both
 * screens.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.norrovia.utils.ResourceUtil;

import com.safedk.android.utils.Logger;

public class ULFeedbackListActivity extends Activity {

	public void close(View view) {
		this.finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code and the commit extra are checked, not the result code. Backing out
		// of the form delivers null data, so the menu stays open.
		if (requestCode == 1000 && data != null) {
			if (data.getBooleanExtra("commit", false)) {
				// commit successfully, finish this activity.
				this.finish();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtil.getLayoutId(this, "ul_activity_feedback_list"));
	}

	/**
	 * Ids are resolved by name on each comparison. For example, a click on ul_feedback_item_charge
	 * gives the ul_feedback_charge title and type "102". A view matching none of the ids keeps the
	 * advice title and type "0", the same as the advice item.
	 */
	public void select(View view) {
		String feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_advice"));
		String feedbackType = "0";
		if (view.getId() == ResourceUtil.getId(this, "ul_feedback_item_game")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_game"));
			feedbackType = "101";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_item_charge")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_charge"));
			feedbackType = "102";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_item_ad")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_ad"));
			feedbackType = "103";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_item_function")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_function"));
			feedbackType = "104";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_item_real_name")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_real_name"));
			feedbackType = "105";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_item_advice")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_advice"));
			feedbackType = "0";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_report_item_content")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_report_content"));
			feedbackType = "201";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_report_item_ad")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_report_ad"));
			feedbackType = "202";
		} else if (view.getId() == ResourceUtil.getId(this, "ul_feedback_report_item_other")) {
			feedbackTitle = this.getString(ResourceUtil.getStringId(this, "ul_feedback_report_other"));
			feedbackType = "200";
		}
		// The two extras are the ones ULFeedbackActivity.readIntentExtras reads.
		Intent intent = new Intent(this, ULFeedbackActivity.class);
		intent.putExtra("type", feedbackType);
		intent.putExtra("title", feedbackTitle);
		startActivityForResultWithLog(this, intent, 1000);
	}

	// Logs the call through SafeDK before starting the activity; a null intent is ignored
	public static void startActivityForResultWithLog(Activity activity, Intent intent, int requestCode) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
		if (intent == null) {
			return;
		}
		// The result comes back to the given activity's onActivityResult with this request code.
		activity.startActivityForResult(intent, requestCode);
	}
}
