package com.zenvolia.youtube.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.a.test.R;
import com.a.test.UnityPlayerNativeActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up a video's playable streams with the video info service. The service address is the
 * setting "youtube_info_url" in the app's default preferences, or the string resource of the same
 * name.
 */
public class VideoInfoUtil {

	private static final String TAG = "VideoInfoUtil";

	/** Preference key for the video info address, e.g. https://www.youtube.com. */
	public static final String PREF_INFO_URL = "youtube_info_url";

	/**
	 * One stream: quality as the service names it (e.g. "hd720"), format the kind of file taken
	 * from its type (e.g. "mp4" for "video/mp4; codecs=..."), and the address to play.
	 */
	public static class Format {
		public String quality;
		public String format;
		public String url;

		Format(String quality, String format, String url) {
			this.quality = quality;
			this.format = format;
			this.url = url;
		}
	}

	/**
	 * A video's info. When fail is false, formats holds at least one stream, in the service's
	 * order; when it is true, failreason says why and formats is empty.
	 */
	public static class VideoInfo {
		public boolean fail = true;
		public String failreason = "";
		public List<Format> formats = new ArrayList<Format>();

		/**
		 * Asks the service for the video and blocks until it answers, so it is made off the UI
		 * thread. It needs the running activity for the settings.
		 */
		public VideoInfo(String id) {
			Context context = UnityPlayerNativeActivity.getInstance();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String base = YouTubeConnector.trimSlash(
					prefs.getString(PREF_INFO_URL, context.getString(R.string.youtube_info_url)));
			try {
				parse(YouTubeConnector.httpGet(base + "/get_video_info?video_id="
						+ URLEncoder.encode(id, "UTF-8")));
			} catch (IOException e) {
				Log.w(TAG, "video info failed", e);
				failreason = "Could not reach the video service";
			}
		}

		/**
		 * Reads the form-encoded answer: "status=ok" with url_encoded_fmt_stream_map, a comma list
		 * of form-encoded entries with quality, type and url, or "status=fail" with reason.
		 * Entries without a url are skipped; an ok answer with none left counts as failed.
		 */
		void parse(String body) {
			formats.clear();
			Map<String, String> fields = parseForm(body);
			if (!"ok".equals(fields.get("status"))) {
				fail = true;
				String reason = fields.get("reason");
				failreason = reason != null && reason.length() != 0 ? reason : "The video is not available";
				return;
			}
			String map = fields.get("url_encoded_fmt_stream_map");
			if (map != null) {
				for (String entry : map.split(",")) {
					Map<String, String> stream = parseForm(entry);
					String url = stream.get("url");
					if (url == null || url.length() == 0)
						continue;
					String quality = stream.get("quality");
					formats.add(new Format(quality == null ? "" : quality, formatOf(stream.get("type")), url));
				}
			}
			if (formats.isEmpty()) {
				fail = true;
				failreason = "No playable format";
			} else {
				fail = false;
				failreason = "";
			}
		}
	}

	/**
	 * Splits "a=1&b=x+y" into its decoded fields; a name given twice keeps its first value.
	 */
	static Map<String, String> parseForm(String body) {
		Map<String, String> fields = new HashMap<String, String>();
		if (body == null)
			return fields;
		for (String pair : body.trim().split("&")) {
			if (pair.length() == 0)
				continue;
			int eq = pair.indexOf('=');
			String name = decode(eq < 0 ? pair : pair.substring(0, eq));
			String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
			if (!fields.containsKey(name))
				fields.put(name, value);
		}
		return fields;
	}

	/**
	 * "video/mp4; codecs=\"avc1\"" gives "mp4"; a type without a slash is given back trimmed, and
	 * none gives "".
	 */
	static String formatOf(String type) {
		if (type == null)
			return "";
		String mime = type;
		int semicolon = mime.indexOf(';');
		if (semicolon >= 0)
			mime = mime.substring(0, semicolon);
		int slash = mime.indexOf('/');
		if (slash >= 0)
			mime = mime.substring(slash + 1);
		return mime.trim();
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}
}
