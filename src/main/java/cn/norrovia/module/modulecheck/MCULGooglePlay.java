/*
 * Supplies the Google Play payment module's event names, pay-info config key and display name to
 * the MCULPayBase check screen. It adds no extra view, so setupPayView and releasePayView do
 * nothing.
 */
package cn.norrovia.module.modulecheck;

public class MCULGooglePlay extends MCULPayBase{
	public static final String TAG = "MCULGooglePlay";
	
	@Override
	public String getPayCallbackEvent() {
		return "exentOpenGooglePlayPayCallBack";
	}

	@Override
	public String getPayInfoKey() {
		return "o_sdk_pay_googleplay_pay_info";
	}

	@Override
	public String getPayName() {
		return "google支付";
	}

	@Override
	public String getPayEvent() {
		return "exentOpenGooglePlayPay";
	}

	@Override
	public void setupPayView() { }

	@Override
	public void releasePayView() {

	}
}
