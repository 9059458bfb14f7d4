/*
 * Checks that the game-engine proxy hands out DefaultModule's objects and returns the same ones on
 * each call. Also checks that Proxy builds the named module by reflection when that class exists.
 */
package com.jalnovik.proxy.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.qzone.module.Module;
import com.qzone.module.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEngineProxyTest {

	@Test
	public void fallsBackToDefaultModuleWhenGameEngineModuleIsAbsent() {
		IGameEngineUI ui = GameEngineProxy.INSTANCE.getUiInterface();
		IGameEngineService service = GameEngineProxy.INSTANCE.getServiceInterface();
		// getEnclosingClass works here because the UI and service classes are nested inside
		// DefaultModule.
		assertEquals(DefaultModule.class, ui.getClass().getEnclosingClass());
		assertEquals(DefaultModule.class, service.getClass().getEnclosingClass());
		// assertSame shows that repeated calls return the same objects, not new ones.
		assertSame(ui, GameEngineProxy.INSTANCE.getUiInterface());
		assertSame(service, GameEngineProxy.INSTANCE.getServiceInterface());
	}

	@Test
	public void createsTheNamedModuleWhenItIsInTheApp() {
		Proxy<IGameEngineUI, IGameEngineService> proxy = new Proxy<IGameEngineUI, IGameEngineService>() {
			@Override
			public Module<IGameEngineUI, IGameEngineService> getDefaultModule() {
				// With null here, a failed reflective load would leave getModule returning null
				// and the getters would throw, so passing proves the module was built from
				// getModuleClassName.
				return null;
			}

			@Override
			public String getModuleClassName() {
				return DefaultModule.class.getName();
			}
		};
		assertEquals(DefaultModule.class, proxy.getUiInterface().getClass().getEnclosingClass());
		assertEquals(DefaultModule.class, proxy.getServiceInterface().getClass().getEnclosingClass());
	}
}
