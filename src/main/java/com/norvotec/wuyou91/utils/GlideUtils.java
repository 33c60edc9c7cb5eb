/*
 * Static entry points that forward to Glide's own statics. The cache-directory, singleton, init
 * and tearDown calls pass straight through. Each with() overload wraps the manager Glide returns
 * for that context, activity, fragment or view in a new GlideRequests. initGlide and tearDown
 * carry VisibleForTesting marks, and tearDown followed by getGlide is what the deprecated
 * initGlide(Glide) points callers to.
 */
package com.norvotec.wuyou91.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide}.
 */
public final class GlideUtils {



  /**
   * Private, so the class is only used through its static methods.
   */
  private GlideUtils() {
    // Utility class.
  }

  /**
   * Return the photo cache dir.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // Marked Nullable because Glide may return no directory, so callers must check the result
    // before using it.
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * Return the photo cache dir.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Get the singleton.
   */
  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    // Returns Glide's singleton, which Glide sets up on the first request.
    return Glide.get(context);
  }

  /**
   * @deprecated Use {@link #tearDown()} and then {@link #getGlide(Context)} instead.
   */
  @Deprecated
  @VisibleForTesting @SuppressLint("VisibleForTests")
  public static void initGlide(Glide glide) {
    // Replaces the singleton directly with a given instance.
    Glide.init(glide);
  }

  /**
   * Initializes Glide with the given builder.
   */
  @VisibleForTesting @SuppressLint("VisibleForTests")
  public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Builds the singleton from the given builder; it is meant for tests, with tearDown used
    // between runs.
    Glide.init(context, builder);
  }

  /**
   * Delegates to {@link Glide#tearDown()}.
   */
  @VisibleForTesting @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Each call creates a new GlideRequests around the manager that Glide picks for the given
    // context.
    return new GlideRequests(Glide.with(context));
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return new GlideRequests(Glide.with(activity));
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return new GlideRequests(Glide.with(activity));
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return new GlideRequests(Glide.with(fragment));
  }

  /**
   * @deprecated Use {@link #with(Fragment)} instead.
   */
  @NonNull @Deprecated
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    // Takes the platform Fragment rather than the support Fragment; the support overload is the
    // one to prefer.
    return new GlideRequests(Glide.with(fragment));
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    // Glide finds the manager for the view's host, and the result is wrapped the same way as the
    // other overloads.
    return new GlideRequests(Glide.with(view));
  }
}
