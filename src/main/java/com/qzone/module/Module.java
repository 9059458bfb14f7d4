/*
 * Pairs a UI interface and a service interface behind two getters.
 */
package com.qzone.module;

public interface Module<UI, Service> {

	UI getUiInterface();

	Service getServiceInterface();
}
