/*
 * Unit tests for the YouTube helpers: paged search, ISO 8601 duration parsing, the video info
 * parser, the endless scroll paging rule and the duration text of a result row. The search test
 * runs against the service that Host.pointAtYouTubeService sets up. The info test needs
 * Host.start, and tearDown ends whatever Host started. The duration, scroll and row tests work on
 * plain objects.
 */
package com.zenvolia.youtube.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.a.test.R;
import com.a.test.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** The rules J11 rests on: search paging and durations, video info answers, scroll paging, row text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class YouTubeUtilTest {
	@After
	public void tearDown() {
		Host.finish();
	}

	static String enc(String s) throws Exception {
		// Uses form encoding with spaces as '+', so nested stream maps can be built the way an
		// info answer carries them.
		return URLEncoder.encode(s, "UTF-8");
	}

	@Test
	public void searchPagesInTheServicesOrderWithDurationsAndStopsAfterTheLastPage() throws Exception {
		Host.pointAtYouTubeService();
		// Pages of 10 for "#360": 10, then 10, then 7, then an empty list once the service has no
		// more.
		YouTubeConnector.Search search = new YouTubeConnector(RuntimeEnvironment.getApplication()).getSearch("#360", 10);
		List<VideoItem> first = search.getNextResults();
		assertEquals(10, first.size());
		assertEquals("7viRXAr7KqF", first.get(0).id);
		assertEquals("Deep Blue Studio", first.get(0).channelTitle);
		assertTrue(first.get(0).thumbnailUrl.endsWith("/vi/7viRXAr7KqF/default.png"));
		// 4*60 + 13 = 253.
		assertEquals(253, (int) first.get(0).duration); // PT4M13S
		// 3600 + 2*60 + 5 = 3725.
		assertEquals(3725, (int) first.get(2).duration); // PT1H2M5S
		assertEquals("Skydive over the coast", search.getNextResults().get(1).title);
		assertEquals(7, search.getNextResults().size());
		assertTrue(search.getNextResults().isEmpty());
	}

	@Test
	public void parsesIso8601Durations() {
		assertEquals(3723, YouTubeConnector.parseDuration("PT1H2M3S"));
		assertEquals(45, YouTubeConnector.parseDuration("PT45S"));
		assertEquals(720, YouTubeConnector.parseDuration("PT12M"));
		// A day counts 86400 s, so P1DT1S gives 86401. A week is 7 days.
		assertEquals(86401, YouTubeConnector.parseDuration("P1DT1S"));
		assertEquals(7 * 86400, YouTubeConnector.parseDuration("P1W"));
		// Fractional seconds are dropped, so 60 + 30.5 gives 90.
		assertEquals(90, YouTubeConnector.parseDuration("PT1M30.5S"));
		// Text not in ISO 8601 form and null both give 0 rather than an exception.
		assertEquals(0, YouTubeConnector.parseDuration("1:02"));
		assertEquals(0, YouTubeConnector.parseDuration(null));
	}

	@Test
	public void videoInfoReadsStreamsOrTheFailureReason() throws Exception {
		Host.start();
		// Built with only an id after Host.start, the info fails, and the reason names that id.
		VideoInfoUtil.VideoInfo info = new VideoInfoUtil.VideoInfo("unknown");
		assertTrue(info.fail);
		assertEquals("Video unknown is unavailable.", info.failreason);

		// Four comma-separated streams, each URL-encoded in turn: hd720 mp4 with a URL holding its
		// own & and =, small with no url key, tiny with an empty url, and a webm with no quality.
		// The two without a usable URL are dropped.
		String streams = "quality=hd720&type=" + enc("video/mp4; codecs=\"avc1.64001F, mp4a\"") + "&url=" + enc("http://h/v?a=1&b=2")
				+ ",quality=small&type=video%2F3gpp,quality=tiny&url=" // no url: skipped
				+ ",type=video%2Fwebm&url=" + enc("http://h/w");
		info.parse("status=ok&video_id=x&url_encoded_fmt_stream_map=" + enc(streams));
		assertFalse(info.fail);
		assertEquals("", info.failreason);
		assertEquals(2, info.formats.size());
		assertEquals("hd720", info.formats.get(0).quality);
		// The format is the type's subtype before any ';' parameter, so "video/mp4; codecs=..."
		// gives mp4.
		assertEquals("mp4", info.formats.get(0).format);
		// The URL comes back decoded exactly once, so its own query stays intact.
		assertEquals("http://h/v?a=1&b=2", info.formats.get(0).url);
		assertEquals("", info.formats.get(1).quality);
		assertEquals("webm", info.formats.get(1).format);

		// Each parse resets the formats, so a status=fail answer leaves none from the earlier
		// parse.
		info.parse("status=fail");
		assertTrue(info.formats.isEmpty());
		assertEquals("The video is not available", info.failreason);
		// status=ok whose streams all lack a URL still fails, with its own reason.
		info.parse("status=ok&url_encoded_fmt_stream_map=" + enc("quality=hd720&type=video%2Fmp4"));
		assertTrue(info.fail);
		assertEquals("No playable format", info.failreason);
	}

	@Test
	public void endlessScrollAsksForTheNextPageWithinFiveRowsOfTheEnd() {
		List<String> asked = new ArrayList<String>();
		// Only loadMore matters here. It records page/total so the trace below can be checked.
		EndlessScrollListener listener = new EndlessScrollListener() {
			@Override
			public void loadMore(int page, int totalItemsCount) {
				asked.add(page + "/" + totalItemsCount);
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		};
		// Rule: the next page is asked for when first + visible + 5 >= total and no load is
		// pending. A pending load ends when the total grows, and a total that falls back resets
		// the count to page 1.
		listener.onScroll(null, 0, 0, 0); // an empty list asks for page 1
		listener.onScroll(null, 0, 0, 0); // once
		listener.onScroll(null, 0, 3, 25); // page 1 came: rows 0..2 of 25 shown
		listener.onScroll(null, 16, 3, 25); // 16 + 3 + 5 = 24 < 25: not yet
		listener.onScroll(null, 17, 3, 25); // 17 + 3 + 5 = 25: page 2
		listener.onScroll(null, 18, 3, 25); // still loading
		listener.onScroll(null, 18, 3, 50); // page 2 came: 18 + 3 + 5 = 26 < 50
		listener.onScroll(null, 42, 3, 50); // 42 + 3 + 5 = 50: page 3
		listener.onScroll(null, 0, 0, 0); // refilled from the start: page 1 again
		assertEquals(List.of("1/0", "2/25", "3/50", "1/0"), asked);
	}

	@Test
	public void previewRowShowsTheDurationAsMinutesOrHours() {
		Context context = RuntimeEnvironment.getApplication();
		// 125 s is 2 min 5 s, shown as 2:05. Seconds are padded to two digits, and minutes are not
		// padded under an hour.
		View row = new VideoItem("a", "Coral reef dive", null, "Deep Blue Studio", 125).toView2(context, null);
		assertEquals("2:05", text(row, R.id.duration));
		assertEquals("Coral reef dive", text(row, R.id.video_title));
		assertEquals("Deep Blue Studio", text(row, R.id.video_channel_name));
		// From 3600 s the text switches to h:mm:ss, so 3725 gives 1:02:05. Hours are not padded,
		// so 36000 gives 10:00:00.
		int[] seconds = { 59, 3599, 3600, 3725, 36000 };
		String[] shown = { "0:59", "59:59", "1:00:00", "1:02:05", "10:00:00" };
		for (int i = 0; i < seconds.length; i++) {
			// Passing the earlier row as the recycled view must return that same view, updated in
			// place.
			View again = new VideoItem("b", "t", null, "c", seconds[i]).toView2(context, row);
			assertTrue(again == row);
			assertEquals(shown[i], text(row, R.id.duration));
		}
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
