// Billing stand-in: the in-app billing helper with no billing service behind it. Every call
// answers "billing unavailable" (response 3): setup fails, a purchase ends with no Purchase,
// the inventory query fails with an empty Inventory, a consume fails. Subclass it to answer
// otherwise.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
	public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

	public static final String ITEM_TYPE_INAPP = "inapp";
	public static final String ITEM_TYPE_SUBS = "subs";

	protected Context mContext;
	protected String mSignatureBase64;
	protected boolean mDebugLog = false;
	protected String mDebugTag = "IabHelper";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
		mContext = ctx;
		mSignatureBase64 = base64PublicKey;
	}

	protected IabResult unavailable(String what) {
		return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
				what + ": billing unavailable");
	}

	public void enableDebugLogging(boolean enable, String tag) {
		mDebugLog = enable;
		mDebugTag = tag;
	}

	/**
	 * Unlike the library helper, which binds to the billing service and reports later, each
	 * callback here runs at once on the caller's thread, and no call requires setup to have
	 * succeeded first.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		if (mDebugLog) Log.d(mDebugTag, "startSetup: billing unavailable");
		if (listener != null) listener.onIabSetupFinished(unavailable("setup"));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		if (mDebugLog) Log.d(mDebugTag, "launchPurchaseFlow " + sku + ": billing unavailable");
		if (listener != null) listener.onIabPurchaseFinished(unavailable("purchase " + sku), null);
	}

	/**
	 * Always false, so no activity result is ever claimed as the purchase flow's.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		if (mDebugLog) Log.d(mDebugTag, "queryInventoryAsync: billing unavailable");
		if (listener != null) listener.onQueryInventoryFinished(unavailable("query inventory"), new Inventory());
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		if (mDebugLog) Log.d(mDebugTag, "consumeAsync: billing unavailable");
		if (listener != null) listener.onConsumeFinished(purchase, unavailable("consume"));
	}

	public void dispose() {
		mContext = null;
	}
}
