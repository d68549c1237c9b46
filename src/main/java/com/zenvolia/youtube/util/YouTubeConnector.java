package com.zenvolia.youtube.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.a.test.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Searches YouTube videos page by page through the YouTube Data API v3. The service address is
 * the setting "youtube_api_url" in the app's default preferences, or the string resource of the
 * same name; the key is the string resource google_youtube_key.
 */
public class YouTubeConnector {

	private static final String TAG = "YouTubeConnector";

	/** Preference key for the Data API address, e.g. https://www.googleapis.com/youtube/v3. */
	public static final String PREF_API_URL = "youtube_api_url";

	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 15000;

	private String mApiUrl;
	private String mKey;

	/**
	 * Reads the settings only; nothing goes over the network here.
	 */
	public YouTubeConnector(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		mApiUrl = trimSlash(prefs.getString(PREF_API_URL, context.getString(R.string.youtube_api_url)));
		mKey = context.getString(R.string.google_youtube_key);
	}

	/**
	 * Returns a search for query whose pages hold perPage videos; no request is made until
	 * getNextResults.
	 */
	public Search getSearch(String query, int perPage) {
		return new Search(mApiUrl, mKey, query, perPage);
	}

	/**
	 * One search's paging state. getNextResults does network requests, so it is called off the UI
	 * thread.
	 */
	public static class Search {
		private final String mApiUrl;
		private final String mKey;
		private final String mQuery;
		private final int mPerPage;
		/** Token of the next page; null for the first page. */
		private String mPageToken = null;
		/** Set once a page came without a next page token. */
		private boolean mFinished = false;

		Search(String apiUrl, String key, String query, int perPage) {
			mApiUrl = apiUrl;
			mKey = key;
			mQuery = query == null ? "" : query;
			mPerPage = perPage;
		}

		/**
		 * Returns the next page of videos, in the service's order. The last page may hold fewer
		 * than perPage; after it, and on any error, the list is empty. It is never null. A failed
		 * page is asked for again on the next call.
		 */
		public synchronized List<VideoItem> getNextResults() {
			List<VideoItem> result = new ArrayList<VideoItem>();
			if (mFinished)
				return result;
			try {
				// Search: ids, titles, thumbnails and channels, plus the next page's token.
				StringBuilder url = new StringBuilder(mApiUrl).append("/search?part=snippet&type=video")
						.append("&q=").append(encode(mQuery))
						.append("&maxResults=").append(mPerPage)
						.append("&key=").append(encode(mKey));
				if (mPageToken != null)
					url.append("&pageToken=").append(encode(mPageToken));
				JSONObject page = new JSONObject(httpGet(url.toString()));

				List<String> ids = new ArrayList<String>();
				List<VideoItem> items = new ArrayList<VideoItem>();
				JSONArray array = page.optJSONArray("items");
				for (int i = 0; array != null && i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					JSONObject idObject = item.optJSONObject("id");
					String id = idObject == null ? null : idObject.optString("videoId", null);
					if (id == null || id.length() == 0)
						continue;
					JSONObject snippet = item.optJSONObject("snippet");
					String title = "";
					String channelTitle = "";
					String thumbnail = null;
					if (snippet != null) {
						title = snippet.optString("title", "");
						channelTitle = snippet.optString("channelTitle", "");
						JSONObject thumbnails = snippet.optJSONObject("thumbnails");
						JSONObject def = thumbnails == null ? null : thumbnails.optJSONObject("default");
						// Picasso refuses an empty path, so a missing thumbnail stays null.
						if (def != null && def.optString("url", "").length() != 0)
							thumbnail = def.optString("url");
					}
					ids.add(id);
					items.add(new VideoItem(id, title, thumbnail, channelTitle, 0));
				}
				String nextToken = page.isNull("nextPageToken") ? "" : page.optString("nextPageToken", "");

				// Videos: the durations of this page's ids. A video the answer leaves out keeps 0.
				if (!ids.isEmpty()) {
					// The ids are joined with plain commas.
					StringBuilder idList = new StringBuilder();
					for (String id : ids) {
						if (idList.length() != 0)
							idList.append(',');
						idList.append(encode(id));
					}
					JSONObject videos = new JSONObject(httpGet(mApiUrl + "/videos?part=contentDetails"
							+ "&id=" + idList + "&key=" + encode(mKey)));
					Map<String, Integer> durations = new HashMap<String, Integer>();
					JSONArray videoArray = videos.optJSONArray("items");
					for (int i = 0; videoArray != null && i < videoArray.length(); i++) {
						JSONObject video = videoArray.getJSONObject(i);
						JSONObject details = video.optJSONObject("contentDetails");
						if (details != null)
							durations.put(video.optString("id"), parseDuration(details.optString("duration", null)));
					}
					for (VideoItem item : items) {
						Integer duration = durations.get(item.id);
						if (duration != null)
							item.duration = duration;
					}
				}

				// The page counts only once both answers are in.
				if (nextToken.length() == 0)
					mFinished = true;
				else
					mPageToken = nextToken;
				result.addAll(items);
			} catch (IOException e) {
				Log.w(TAG, "search failed", e);
			} catch (JSONException e) {
				Log.w(TAG, "search answer unreadable", e);
			}
			return result;
		}
	}

	private static final Pattern DURATION = Pattern.compile(
			"P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)(?:\\.\\d+)?S)?)?");

	/**
	 * Seconds in an ISO 8601 duration as the API gives it: "PT1H2M3S" is 3723, "PT45S" 45,
	 * "P1DT1S" 86401. Null or anything else is 0.
	 */
	static int parseDuration(String iso) {
		if (iso == null)
			return 0;
		Matcher m = DURATION.matcher(iso.trim());
		if (!m.matches())
			return 0;
		long seconds = number(m.group(1)) * 7 * 86400
				+ number(m.group(2)) * 86400
				+ number(m.group(3)) * 3600
				+ number(m.group(4)) * 60
				+ number(m.group(5));
		return seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) seconds;
	}

	private static long number(String digits) {
		if (digits == null)
			return 0;
		try {
			return Long.parseLong(digits);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static String trimSlash(String url) {
		String s = url == null ? "" : url.trim();
		while (s.endsWith("/"))
			s = s.substring(0, s.length() - 1);
		return s;
	}

	static String encode(String s) throws UnsupportedEncodingException {
		return URLEncoder.encode(s, "UTF-8");
	}

	/**
	 * The body of a GET answered with 200, read as UTF-8; any other status is an IOException.
	 */
	static String httpGet(String address) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			connection.setConnectTimeout(CONNECT_TIMEOUT);
			connection.setReadTimeout(READ_TIMEOUT);
			connection.setRequestMethod("GET");
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK)
				// The address holds the key, so it is left out of the message.
				throw new IOException("HTTP " + status);
			InputStream in = connection.getInputStream();
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1)
					out.write(buffer, 0, n);
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} finally {
			connection.disconnect();
		}
	}
}
