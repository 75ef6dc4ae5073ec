/*
 * Declares a module type that adds nothing to ContentModule; its implementation only inherits
 * ContentModuleAdapter.
 */
package com.talratra.guang.content.base.module;

/**
 * <p>Description: 内容SDK空模块</p>
 */
public interface ContentEmptyModule extends ContentModule {

    final class ContentEmptyModuleImpl extends ContentModuleAdapter implements ContentEmptyModule {

    }

}
