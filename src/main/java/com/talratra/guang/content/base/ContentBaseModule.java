/*
 * Content module that extends BaseContentModule and implements ContentEmptyModule, reporting the
 * fixed numeric code 3002 and a decoded code name.
 */
package com.talratra.guang.content.base;

import unnamed.BaseContentModule;
import unnamed.StringDecoder;

import com.talratra.guang.content.base.module.ContentEmptyModule;

public final class ContentBaseModule extends BaseContentModule implements ContentEmptyModule {
  @Override
  public String codeName() {
      return StringDecoder.decode("", "");
  }

  @Override
  public int getCode() {
     return 3002;
  }
}
