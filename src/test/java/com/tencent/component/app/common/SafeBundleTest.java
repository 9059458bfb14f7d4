/*
 * Tests SafeBundle as a wrapper over Bundle. Typed getters return what was stored. A missing key,
 * a value of another type or a null bundle gives the supplied default, or a zero or null value,
 * without throwing.
 */
package com.tencent.component.app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.jalnovik.proxy.gameengine.model.EngineGameInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SafeBundleTest {

	@Test
	public void readsValuesOfABundle() {
		Bundle bundle = new Bundle();
		bundle.putInt("int", 7);
		bundle.putString("string", "text");
		bundle.putShort("short", (short) 3);
		bundle.putFloat("float", 1.5f);
		bundle.putChar("char", 'c');
		bundle.putBoolean("boolean", true);
		bundle.putFloatArray("floats", new float[] {1f, 2f});
		bundle.putStringArrayList("list", new ArrayList<>(Arrays.asList("a", "b")));
		bundle.putParcelable("info", new EngineGameInfo(null, 1, 42L, "Snake", "icon", "back", "sum"));
		SafeBundle safe = new SafeBundle(bundle);

		assertEquals(7, safe.getInt("int"));
		assertEquals("text", safe.getString("string"));
		// Each default passed here is ignored because the key exists with the right type.
		assertEquals(3, safe.getShort("short", (short) 5));
		assertEquals(1.5f, safe.getFloat("float", 0f), 0f);
		assertEquals('c', safe.getChar("char", 'z'));
		assertTrue(safe.getBoolean("boolean"));
		assertArrayEquals(new float[] {1f, 2f}, safe.getFloatArray("floats"), 0f);
		assertEquals(Arrays.asList("a", "b"), safe.getStringArrayList("list"));
		// getParcelable takes EngineGameInfo as its return type from this assignment.
		EngineGameInfo info = safe.getParcelable("info");
		assertEquals("42", info.mGameId);
		assertTrue(safe.containsKey("string"));
		assertEquals("text", safe.get("string"));
	}

	@Test
	public void missingOrOtherTypeGivesDefault() {
		Bundle bundle = new Bundle();
		bundle.putString("string", "text");
		bundle.putInt("int", 7);
		SafeBundle safe = new SafeBundle(bundle);

		assertEquals(5, safe.getShort("missing", (short) 5));
		// "string" holds a String, so asking for a short, float, char, boolean or byte returns the
		// default, and the int read as a CharSequence does the same.
		assertEquals(5, safe.getShort("string", (short) 5));
		assertEquals(2.5f, safe.getFloat("string", 2.5f), 0f);
		assertEquals('z', safe.getChar("string", 'z'));
		assertTrue(safe.getBoolean("string", true));
		assertEquals(Byte.valueOf((byte) 9), safe.getByte("string", (byte) 9));
		assertEquals("fallback", safe.getCharSequence("int", "fallback"));
		assertFalse(safe.containsKey("missing"));
	}

	@Test
	public void nullBundleGivesDefaultsWithoutThrowing() {
		// A null bundle is accepted at construction, and every call below must then return without
		// an exception.
		SafeBundle safe = new SafeBundle(null);

		assertTrue(safe.getBoolean("k", true));
		assertEquals(Byte.valueOf((byte) 9), safe.getByte("k", (byte) 9));
		assertEquals('z', safe.getChar("k", 'z'));
		assertEquals(5, safe.getShort("k", (short) 5));
		assertEquals(2.5f, safe.getFloat("k", 2.5f), 0f);
		assertEquals("fallback", safe.getCharSequence("k", "fallback"));

		// Getters without a default give false, 0, 0f or null here.
		assertFalse(safe.getBoolean("k"));
		assertEquals(0, safe.getInt("k"));
		assertEquals(0f, safe.getFloat("k"), 0f);
		assertNull(safe.getString("k"));
		assertNull(safe.getParcelable("k"));
		assertNull(safe.getFloatArray("k"));
		assertNull(safe.get("k"));
		assertFalse(safe.containsKey("k"));
		// toString gives the text "null" for the wrapped null bundle.
		assertEquals("null", safe.toString());
		// clear is called last with no assertion; the test only needs it not to throw.
		safe.clear();
	}
}
