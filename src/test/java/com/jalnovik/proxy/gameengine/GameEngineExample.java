/*
 * Prints how a game-engine scheme URL is parsed. It then sends the parsed info through a Bundle
 * and a Parcel and reads it back with SafeBundle. Last, it prints which classes the proxy's UI and
 * service objects come from. It asserts nothing.
 */
package com.jalnovik.proxy.gameengine;

import android.os.Bundle;
import android.os.Parcel;

import com.jalnovik.proxy.gameengine.model.EngineGameInfo;
import com.tencent.component.app.common.SafeBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example: mvn -q test -Dtest=GameEngineExample -Durl='qzweiduan42://arouse/gameengine?...'
 */
@RunWith(RobolectricTestRunner.class)
public class GameEngineExample {

	/**
	 * Default input when no url property is set: ext_info is percent-encoded JSON, and callback is
	 * encoded twice, the form EngineGameInfoTest expects to come back as a plain URL.
	 */
	private static final String SAMPLE_URL = GameEngineProxy.GAME_ENGINE_SCHEME_ACTION
			+ "?orientation=portrait&gameId=1001&gameName=Snake&gameUrl=http%3A%2F%2Fgame.example%2Fsnake"
			+ "&gameIconUrl=http%3A%2F%2Fgame.example%2Fsnake.png&callback=http%253A%252F%252Fgame.example%252Fback"
			+ "&ext_info=%7B%22ext%22%3A%22level%3D3%22%2C%22engineName%22%3A%22h5%22%2C%22localDebug%22%3Afalse%7D";

	@Test
	public void run() {
		EngineGameInfo info = new EngineGameInfo(System.getProperty("url", SAMPLE_URL));
		System.out.println("info:     " + info);
		System.out.println("sum:      " + info.mGameSum);
		System.out.println("callback: " + info.mGameCallback);

		Bundle bundle = new Bundle();
		bundle.putParcelable(GameEngineProxy.GAME_INFO_BY_PARCEL, info);
		Parcel parcel = Parcel.obtain();
		bundle.writeToParcel(parcel, 0);
		// Rewinds the parcel so reading starts at the first byte written.
		parcel.setDataPosition(0);
		// The received bundle needs this class loader to rebuild EngineGameInfo when the
		// parcelable is read.
		Bundle received = new Bundle(EngineGameInfo.class.getClassLoader());
		received.readFromParcel(parcel);
		parcel.recycle();
		EngineGameInfo back = new SafeBundle(received).getParcelable(GameEngineProxy.GAME_INFO_BY_PARCEL);
		System.out.println("parcel:   " + back);

		System.out.println("ui:       " + GameEngineProxy.INSTANCE.getUiInterface().getClass().getName());
		System.out.println("service:  " + GameEngineProxy.INSTANCE.getServiceInterface().getClass().getName());
	}
}
