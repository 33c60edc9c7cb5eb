/*
 * Wraps a RequestManager and exposes only bitmap requests. The constructor is package-private, so
 * instances are made only within this package.
 */
package com.norvotec.wuyou91.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The requests of one {@link RequestManager}, as handed out by {@link GlideUtils}.
 */
public final class GlideRequests {
  private final RequestManager requestManager;

  GlideRequests(RequestManager requestManager) {
    this.requestManager = requestManager;
  }

  @NonNull
  public RequestBuilder<Bitmap> asBitmap() {
    // Each call starts a new builder that decodes to a Bitmap.
    return requestManager.asBitmap();
  }
}
