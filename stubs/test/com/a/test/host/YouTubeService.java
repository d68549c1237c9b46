// Replacement of YouTube's search and video-info service, which can't be reached here: a small
// HTTP server on 127.0.0.1 (an ephemeral port) answering the calls YouTubeConnector and
// VideoInfoUtil make, from the catalogue beside this file (youtube-catalogue.tsv):
//   /youtube/v3/search?q=&maxResults=&pageToken=&key=  videos whose title, channel and tags hold
//       every word of q (case-insensitive), a page at a time, with nextPageToken while more remain;
//   /youtube/v3/videos?id=a,b&key=  the ISO 8601 durations of the known ids;
//   /get_video_info?video_id=  status=ok with the video's streams, or status=fail&reason=...;
//   /vi/<id>/default.png  one small placeholder thumbnail for a known id.
// Stream addresses point at /videoplayback here; nothing fetches them (Unity is a stand-in).
package com.a.test.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class YouTubeService {
	static final String CATALOGUE = "stubs/test/com/a/test/host/youtube-catalogue.tsv";

	/** One catalogue line. */
	static class Video {
		String id, title, channel, duration;
		List<String> words = new ArrayList<String>();
		/** quality -> type, in the catalogue's order; empty for a video the info service lacks. */
		Map<String, String> streams = new LinkedHashMap<String, String>();
	}

	private static String base;
	private final List<Video> videos = new ArrayList<Video>();
	private final Map<String, Video> byId = new HashMap<String, Video>();
	private byte[] thumbnail;

	/** Starts the service once per JVM and gives its address, e.g. http://127.0.0.1:40123. */
	public static synchronized String address() throws IOException {
		if (base == null) {
			YouTubeService service = new YouTubeService();
			HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/youtube/v3/search", service::search);
			server.createContext("/youtube/v3/videos", service::videos);
			server.createContext("/get_video_info", service::videoInfo);
			server.createContext("/vi/", service::thumbnail);
			server.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "YouTubeService");
				t.setDaemon(true);
				return t;
			}));
			server.start();
			base = "http://127.0.0.1:" + server.getAddress().getPort();
		}
		return base;
	}

	YouTubeService() throws IOException {
		for (String line : Files.readAllLines(Paths.get(CATALOGUE), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String[] f = line.split("\t");
			Video v = new Video();
			v.id = f[0];
			v.title = f[1];
			v.channel = f[2];
			v.duration = f[3];
			v.words.addAll(words(f[1] + " " + f[2] + " " + f[4]));
			if (!f[5].equals("-"))
				for (String stream : f[5].split("\\|"))
					v.streams.put(stream.substring(0, stream.indexOf(':')), stream.substring(stream.indexOf(':') + 1));
			videos.add(v);
			byId.put(v.id, v);
		}
		BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 90; y++)
			for (int x = 0; x < 120; x++)
				image.setRGB(x, y, 0x406080);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		thumbnail = png.toByteArray();
	}

	static List<String> words(String text) {
		List<String> words = new ArrayList<String>();
		for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}#]+"))
			if (!w.isEmpty())
				words.add(w);
		return words;
	}

	void search(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		// Any non-empty key is accepted, where the real API checks that the key is valid.
		if (q.get("key") == null || q.get("key").isEmpty()) {
			error(ex, 403, "The request is missing a valid API key.");
			return;
		}
		int max, offset;
		try {
			max = Integer.parseInt(q.getOrDefault("maxResults", "5"));
			String token = q.get("pageToken");
			// Page tokens here are "P" plus the offset of the next result, where the real
			// service's tokens are opaque; its required part parameter and its type and order
			// parameters are not read.
			offset = token == null ? 0 : Integer.parseInt(token.substring(1));
		} catch (RuntimeException e) {
			error(ex, 400, "Invalid maxResults or pageToken.");
			return;
		}
		if (max < 0 || max > 50 || offset < 0) {
			error(ex, 400, "Invalid maxResults or pageToken.");
			return;
		}
		List<Video> found = new ArrayList<Video>();
		List<String> asked = words(q.getOrDefault("q", ""));
		// A video matches only if every asked word is one of its title, channel or tag words;
		// results keep catalogue order, with no relevance ranking.
		for (Video v : videos)
			if (v.words.containsAll(asked))
				found.add(v);
		StringBuilder json = new StringBuilder("{\"kind\":\"youtube#searchListResponse\",");
		if (offset + max < found.size())
			json.append("\"nextPageToken\":\"P").append(offset + max).append("\",");
		json.append("\"pageInfo\":{\"totalResults\":").append(found.size())
				.append(",\"resultsPerPage\":").append(max).append("},\"items\":[");
		for (int i = offset; i < Math.min(offset + max, found.size()); i++) {
			Video v = found.get(i);
			json.append(i > offset ? "," : "").append("{\"kind\":\"youtube#searchResult\",\"id\":{\"kind\":\"youtube#video\",\"videoId\":")
					.append(str(v.id)).append("},\"snippet\":{\"title\":").append(str(v.title))
					.append(",\"channelTitle\":").append(str(v.channel))
					.append(",\"thumbnails\":{\"default\":{\"url\":").append(str(base + "/vi/" + v.id + "/default.png"))
					.append(",\"width\":120,\"height\":90}}}}");
		}
		send(ex, 200, "application/json; charset=UTF-8", json.append("]}").toString());
	}

	void videos(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		if (q.get("key") == null || q.get("key").isEmpty()) {
			error(ex, 403, "The request is missing a valid API key.");
			return;
		}
		StringBuilder json = new StringBuilder("{\"kind\":\"youtube#videoListResponse\",\"items\":[");
		String sep = "";
		// Unknown ids are skipped, and each item carries only its duration, whatever part was
		// asked for.
		for (String id : q.getOrDefault("id", "").split(",")) {
			Video v = byId.get(id);
			if (v == null)
				continue;
			json.append(sep).append("{\"kind\":\"youtube#video\",\"id\":").append(str(v.id))
					.append(",\"contentDetails\":{\"duration\":").append(str(v.duration)).append("}}");
			sep = ",";
		}
		send(ex, 200, "application/json; charset=UTF-8", json.append("]}").toString());
	}

	void videoInfo(HttpExchange ex) throws IOException {
		String id = query(ex).getOrDefault("video_id", "");
		Video v = byId.get(id);
		String body;
		if (v == null || v.streams.isEmpty()) {
			body = "status=fail&errorcode=150&reason=" + form("Video " + id + " is unavailable.");
		} else {
			StringBuilder map = new StringBuilder();
			for (Map.Entry<String, String> s : v.streams.entrySet())
				map.append(map.length() == 0 ? "" : ",").append("quality=").append(form(s.getKey()))
						.append("&type=").append(form(s.getValue()))
						.append("&url=").append(form(base + "/videoplayback?id=" + v.id + "&quality=" + s.getKey()));
			body = "status=ok&video_id=" + form(v.id) + "&title=" + form(v.title)
					+ "&url_encoded_fmt_stream_map=" + form(map.toString());
		}
		send(ex, 200, "application/x-www-form-urlencoded", body);
	}

	void thumbnail(HttpExchange ex) throws IOException {
		String[] path = ex.getRequestURI().getPath().split("/");
		// Every known id gets the same 120x90 image.
		if (path.length == 4 && byId.containsKey(path[2]) && path[3].equals("default.png")) {
			ex.getResponseHeaders().set("Content-Type", "image/png");
			ex.sendResponseHeaders(200, thumbnail.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(thumbnail);
			}
		} else {
			send(ex, 404, "text/plain", "Not found");
		}
	}

	static Map<String, String> query(HttpExchange ex) {
		Map<String, String> q = new HashMap<String, String>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				q.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	static String form(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	static String str(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static void error(HttpExchange ex, int code, String message) throws IOException {
		send(ex, code, "application/json; charset=UTF-8",
				"{\"error\":{\"code\":" + code + ",\"message\":" + str(message) + "}}");
	}

	static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
