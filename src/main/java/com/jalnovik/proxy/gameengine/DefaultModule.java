/*
 * Supplies the fallback game-engine module: it creates one empty UI object and one empty service
 * object at construction and returns those same instances from both getters.
 */
package com.jalnovik.proxy.gameengine;

import com.qzone.module.Module;

public class DefaultModule implements Module<IGameEngineUI, IGameEngineService> {

	private final IGameEngineUI mUi = new DefaultGameEngineUI();
	private final IGameEngineService mService = new DefaultGameEngineService();

	@Override
	public IGameEngineUI getUiInterface() {
		return mUi;
	}

	@Override
	public IGameEngineService getServiceInterface() {
		return mService;
	}

	private static class DefaultGameEngineUI implements IGameEngineUI {
	}

	private static class DefaultGameEngineService implements IGameEngineService {
	}
}
