/*
 * Connects the game engine's UI interface and service interface through a proxy, with a shared
 * singleton `INSTANCE`. The proxy names the module class to load and supplies a `DefaultModule` as
 * its fallback. It also holds shared constants: extra keys, a share URL template, the launch
 * scheme and entrance-source codes.
 */
package com.jalnovik.proxy.gameengine;

import com.qzone.module.Module;
import com.qzone.module.Proxy;

public class GameEngineProxy extends Proxy<IGameEngineUI,IGameEngineService> {

	public static final String GAME_INFO_BY_URL = "GAME_INFO_BY_URL";
	public static final String GAME_INFO_BY_PARCEL = "GAME_INFO_BY_PARCEL";
	
	/**
	 * The template carries the `{appid}` and `{source}` tokens, which are exactly the two
	 * placeholder constants declared just below.
	 */
	public static final String GAME_ENGINE_SHARE_URL = "http://h5.qzone.qq.com/gamebar/framework?appid={appid}&source={source}";
	public static final String GAME_ENGINE_SHARE_URL_SOURCE = "{source}";
	public static final String GAME_ENGINE_SHARE_URL_APPID = "{appid}";
	public static final String GAME_ENGINE_DEFAULT_SANDBOX_LIST = "";

	public static final String GAME_ENGINE_SCHEME_ACTION = "qzweiduan42://arouse/gameengine";
	public static final int GAME_ENGINE_TBS_SUP_VER = 25452;

	public static final String ENTRANCE_FROM = "ENTRANCE_FROM";
	/**
	 * The two entrance codes are the values meant for the `ENTRANCE_FROM` extra key.
	 */
	public static final int ENTRANCE_FROM_SCHEME = 1;
	public static final int ENTRANCE_FROM_DETAIL = 2;
	
	public static final GameEngineProxy INSTANCE = new GameEngineProxy();

	@Override
	public Module<IGameEngineUI, IGameEngineService> getDefaultModule() {
		return new DefaultModule();
	}

	@Override
	public String getModuleClassName() {
		return "com.jalnovik.module.gameengine.GameEngineModule";
	}

}
