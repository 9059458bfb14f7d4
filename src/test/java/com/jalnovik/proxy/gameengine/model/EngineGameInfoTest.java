/*
 * Tests both EngineGameInfo constructors: one parses a scheme URL whose ext_info query holds JSON,
 * the other builds from detail values with a JSON ext string. Each is also fed bad input, and the
 * Parcel round trip is checked field by field.
 */
package com.jalnovik.proxy.gameengine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineGameInfoTest {

	/**
	 * ext holds an escaped backslash; the tests expect mExt to come out as "ab", with the
	 * backslash gone.
	 */
	private static final String EXT_JSON = "{\"ext\":\"a\\\\b\",\"engineName\":\"egret\",\"localDebug\":true,\"runUrl\":\"http://run\"}";
	private static final String QUERY = "qzweiduan42://arouse/gameengine?orientation=landscape&gameUrl=http%3A%2F%2Fgame&gameId=42"
			+ "&gameName=Snake&gameIconUrl=http%3A%2F%2Ficon&callback=http%253A%252F%252Fback&ext_info=";

	/**
	 * Shared by both constructors: the id arrives as a string or as a long, yet it must read "42",
	 * and mGameSum must contain the name.
	 */
	private static void assertReadsIdNameAndExt(EngineGameInfo info) {
		assertEquals("42", info.mGameId);
		assertEquals("Snake", info.mGameName);
		assertTrue(info.mGameSum.contains("Snake"));
		assertEquals("ab", info.mExt);
		assertEquals("egret", info.mEngineName);
		assertTrue(info.mLocalDebug);
		assertEquals("http://run", info.mRunUrl);
	}

	@Test
	public void readsSchemeUrl() {
		EngineGameInfo info = new EngineGameInfo(QUERY + Uri.encode(EXT_JSON));
		assertEquals("landscape", info.mOrientation);
		assertEquals("http://game", info.mGameUrl);
		assertEquals("http://icon", info.mGameIconUrl);
		assertEquals("http://back", info.mGameCallback);
		assertReadsIdNameAndExt(info);
	}

	@Test
	public void schemeUrlErrors() {
		// A URL with another scheme leaves every field empty, even gameId and gameName from its
		// query, and mGameIconUrl, mGameCallback and mGameSum are empty strings, not null.
		EngineGameInfo other = new EngineGameInfo("http://arouse/gameengine?gameId=42&gameName=Snake");
		assertEquals("GameId:|GameName:|Ext:|EngineName:|Orientation:|GameUrl:|EngineName:|LocalDebug:false|RunUrl:", other.toString());
		assertEquals("", other.mGameIconUrl);
		assertEquals("", other.mGameCallback);
		assertEquals("", other.mGameSum);

		// Ext text that isn't JSON still lets the other query values parse, and it is kept raw in
		// mExt.
		EngineGameInfo badExt = new EngineGameInfo(QUERY + "notjson");
		assertEquals("42", badExt.mGameId);
		assertEquals("Snake", badExt.mGameName);
		assertEquals("notjson", badExt.mExt);
		assertEquals("", badExt.mEngineName);
	}

	@Test
	public void readsDetailData() {
		EngineGameInfo info = new EngineGameInfo(EXT_JSON, 1, 42L, "Snake", "icon", "back", "sum");
		// Orientation code 1 maps to the H constant and 2, tested next, to the V constant; a null
		// ext is accepted.
		assertEquals(EngineGameInfo.STR_SATRE_ENGINE_DISPLAY_H, info.mOrientation);
		assertEquals("icon", info.mGameIconUrl);
		assertEquals("back", info.mGameCallback);
		assertReadsIdNameAndExt(info);

		assertEquals(EngineGameInfo.STR_SATRE_ENGINE_DISPLAY_V, new EngineGameInfo(null, 2, 42L, "Snake", "icon", "back", "sum").mOrientation);

		// A bad ext here leaves mLocalDebug false, while orientation, id and name are still set.
		EngineGameInfo badExt = new EngineGameInfo("notjson", 1, 42L, "Snake", "icon", "back", "sum");
		assertEquals(EngineGameInfo.STR_SATRE_ENGINE_DISPLAY_H, badExt.mOrientation);
		assertEquals("42", badExt.mGameId);
		assertEquals("Snake", badExt.mGameName);
		assertFalse(badExt.mLocalDebug);
	}

	@Test
	public void parcelKeepsAllFields() {
		EngineGameInfo info = new EngineGameInfo(EXT_JSON, 1, 42L, "Snake", "icon", "back", "sum");
		info.mGameUrl = "http://game";
		Parcel parcel = Parcel.obtain();
		info.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		EngineGameInfo copy = EngineGameInfo.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		// toString leaves out the icon URL, sum and callback, as the expected string in
		// schemeUrlErrors shows, so those fields are compared on their own.
		assertEquals(info.toString(), copy.toString());
		assertEquals(info.mGameIconUrl, copy.mGameIconUrl);
		assertEquals(info.mGameSum, copy.mGameSum);
		assertEquals(info.mGameCallback, copy.mGameCallback);
	}
}
