package com.veldabex.missiles.modular.sync.handler;

/**
 * 增量同步处理器的基类
 */
public abstract class AbstractSyncHandler extends IncrementalDataHandler {

}
