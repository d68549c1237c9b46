// Billing stand-in: one purchase record, built from its fields.
package com.example.android.trivialdrivesample.util;

public class Purchase {
	String mItemType;
	String mOrderId;
	String mSku;
	String mDeveloperPayload;
	String mOriginalJson;
	String mSignature;

	/**
	 * Takes each field directly; the library's constructor parses them from the purchase JSON.
	 */
	public Purchase(String itemType, String orderId, String sku, String developerPayload,
			String originalJson, String signature) {
		mItemType = itemType;
		mOrderId = orderId;
		mSku = sku;
		mDeveloperPayload = developerPayload;
		mOriginalJson = originalJson;
		mSignature = signature;
	}

	public String getItemType() {
		return mItemType;
	}

	public String getOrderId() {
		return mOrderId;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	public String getOriginalJson() {
		return mOriginalJson;
	}

	public String getSignature() {
		return mSignature;
	}

	public String toString() {
		return "Purchase: " + mSku + " " + mOrderId;
	}
}
