/*
 * Service type of the game-engine module; it declares no methods.
 */
package com.jalnovik.proxy.gameengine;

public interface IGameEngineService {
}
