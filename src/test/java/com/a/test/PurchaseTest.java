/*
 * Tests the activity's in-app billing replies to Unity. The unpaid path keeps the helper that
 * InAppInit_U creates. The paid path swaps mHelper for PaidHelper by reflection: PaidHelper
 * launches a purchase page for a result, answers it with a fixed purchase, and answers queries and
 * consumes at once. Replies are read back by parsing the recorded UnitySendMessage strings sent to
 * Host.PLUGIN, with JSON for consume results.
 */
package com.a.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a.test.host.Host;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J14: in-app purchase through the billing stand-in (unpaid) and a paid helper of the tests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class PurchaseTest {
	/**
	 * Each plugin message starts with this text; the method, a comma and space, the argument and a
	 * closing parenthesis follow.
	 */
	static final String PREFIX = "UnitySendMessage(" + Host.PLUGIN + ", ";

	/** Billing that has sold: the purchase page answers for a result; owned items and consumes succeed. */
	static class PaidHelper extends IabHelper {
		/**
		 * Returned by every inventory query; tests add the purchases they want reported as owned.
		 */
		final Inventory owned = new Inventory();
		/**
		 * Set to an error code to make the next query fail.
		 */
		int queryResponse = BILLING_RESPONSE_RESULT_OK;
		/**
		 * Kept between the launch and the result. While it is null, handleActivityResult declines
		 * the result by returning false.
		 */
		OnIabPurchaseFinishedListener pending;

		PaidHelper(Activity activity) {
			super(activity, "key");
		}

		@Override
		public void launchPurchaseFlow(Activity act, String sku, int requestCode,
				OnIabPurchaseFinishedListener listener, String extraData) {
			pending = listener;
			act.startActivityForResult(new Intent("test.BUY").putExtra("sku", sku), requestCode);
		}

		@Override
		public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
			if (pending == null)
				return false;
			// The SKU comes from the result intent, so the test has to put it there.
			String sku = data.getStringExtra("sku");
			pending.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "ok"),
					new Purchase(ITEM_TYPE_INAPP, "order-7", sku, "", "{\"productId\":\"" + sku + "\"}", "sig-7"));
			return true;
		}

		@Override
		public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
			// Answers synchronously, so the listener has run by the time this returns.
			listener.onQueryInventoryFinished(new IabResult(queryResponse, "query"), owned);
		}

		@Override
		public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "consumed"));
		}
	}

	@After
	public void tearDown() {
		Host.finish();
	}

	/** The arguments of the plugin's messages to a method, in order. */
	static List<String> args(String method) {
		List<String> args = new ArrayList<String>();
		for (String m : Host.unityMessages())
			if (m.startsWith(PREFIX + method + ", "))
				args.add(m.substring((PREFIX + method + ", ").length(), m.length() - 1));
		return args;
	}

	static List<JSONObject> consumeResults() throws Exception {
		List<JSONObject> results = new ArrayList<JSONObject>();
		for (String arg : args("InAppConsumeResult_J"))
			results.add(new JSONObject(arg));
		return results;
	}

	/** After InAppInit_U, the Activity's billing helper is the tests' paid one. */
	static PaidHelper paid(UnityPlayerNativeActivity activity) {
		// Init runs first and the helper is replaced afterwards, so later calls go to the paid
		// helper.
		activity.InAppInit_U("key", false);
		PaidHelper helper = new PaidHelper(activity);
		ReflectionHelpers.setField(activity, "mHelper", helper);
		return helper;
	}

	@Test
	public void unpaidBillingAnswersInitFalseAndPurchaseFailureCode() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		activity.InAppInit_U("MIIB-public-key", true);
		// With no working billing, init reports false, a purchase reports code 3, and nothing is
		// consumed.
		assertEquals(Arrays.asList("false"), args("InAppInitResult_J"));

		activity.InAppBuyItem_U("gem_pack");
		assertEquals(Arrays.asList("3"), args("InAppBuyItemResult_J"));
		assertTrue(consumeResults().isEmpty());
	}

	@Test
	public void paidPurchaseResult10001IsConsumedAndReportedWithItsFields() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		paid(activity);

		activity.InAppBuyItem_U("gem_pack");
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		// The purchase page is started with request code 10001, and nothing is consumed before its
		// result arrives.
		assertEquals(10001, request.requestCode);
		assertTrue(consumeResults().isEmpty());

		// The result goes through the activity to the helper. The purchase is then consumed and
		// reported with its fields, and no separate buy result is sent.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("sku", "gem_pack"));
		List<JSONObject> results = consumeResults();
		assertEquals(1, results.size());
		JSONObject json = results.get(0);
		assertEquals(0, json.getInt("Result"));
		assertEquals("order-7", json.getString("OrderId"));
		assertEquals("gem_pack", json.getString("Sku"));
		assertEquals("{\"productId\":\"gem_pack\"}", json.getString("purchaseData"));
		assertEquals("sig-7", json.getString("signature"));
		assertTrue(args("InAppBuyItemResult_J").isEmpty());
	}

	@Test
	public void ownedItemsAreConsumedAndAFailedQueryReportsOnlyItsCode() throws Exception {
		UnityPlayerNativeActivity activity = Host.start();
		PaidHelper helper = paid(activity);
		helper.owned.addPurchase(new Purchase(IabHelper.ITEM_TYPE_INAPP, "o1", "coins", "", "{}", "s1"));
		helper.owned.addPurchase(new Purchase(IabHelper.ITEM_TYPE_INAPP, "o2", "gems", "", "{}", "s2"));

		// What the setup's success hands the Activity's inventory listener (InAppInit_U makes its
		// own stand-in helper, which answers unpaid, so the paid query is run from here).
		helper.queryInventoryAsync(activity.mGotInventoryListener);
		// Each owned item is consumed and reported in inventory order.
		List<JSONObject> results = consumeResults();
		assertEquals(2, results.size());
		assertEquals("o1", results.get(0).getString("OrderId"));
		assertEquals("gems", results.get(1).getString("Sku"));
		assertEquals("s2", results.get(1).getString("signature"));

		helper.queryResponse = IabHelper.BILLING_RESPONSE_RESULT_ERROR;
		helper.queryInventoryAsync(activity.mGotInventoryListener);
		results = consumeResults();
		assertEquals(3, results.size());
		JSONObject failed = results.get(2);
		assertEquals(IabHelper.BILLING_RESPONSE_RESULT_ERROR, failed.getInt("Result"));
		// A failed query adds one report that holds only its Result code.
		assertEquals(1, failed.length());
	}
}
