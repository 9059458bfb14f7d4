/*
 * Lazily loads a module by class name through reflection and returns its UI and service
 * interfaces. The first getter call builds the module under the instance lock and caches it. If
 * that fails, it logs the error and caches the subclass's default module instead.
 */
package com.qzone.module;

import com.tencent.component.utils.LogUtil;

public abstract class Proxy<UI, Service> {

	private static final String TAG = "Proxy";
	private Module<UI, Service> mModule;

	public abstract Module<UI, Service> getDefaultModule();

	public abstract String getModuleClassName();

	public UI getUiInterface() {
		return getModule().getUiInterface();
	}

	public Service getServiceInterface() {
		return getModule().getServiceInterface();
	}

	@SuppressWarnings("unchecked")
	private synchronized Module<UI, Service> getModule() {
		if (mModule == null) {
			try {
				// Any failure here falls back to the default module, including a class that
				// doesn't implement Module or a constructor that can't be reached.
				mModule = (Module<UI, Service>) Class.forName(getModuleClassName()).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				LogUtil.e(TAG, "module " + getModuleClassName() + " is not in the app, using the default module", e);
				mModule = getDefaultModule();
			}
		}
		return mModule;
	}
}
