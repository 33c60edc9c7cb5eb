package com.norvotec.wuyou91.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose builder methods return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  private static GlideOptions fitCenterOptions;
  private static GlideOptions centerCropOptions;
  private static GlideOptions circleCropOptions;
  private static GlideOptions noTransformationOptions;
  private static GlideOptions noAnimationOptions;
  private static GlideOptions centerInsideOptions;

  @Override
  @CheckResult
  @NonNull
  public RequestOptions theme(@Nullable Resources.Theme theme) {
    return theme2(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions apply(@NonNull RequestOptions other) {
    return apply2(other);
  }

  @Override
  @CheckResult
  @NonNull
  public <T> RequestOptions a(@NonNull Class<T> decodedClass,
      @NonNull Transformation<T> transformation) {
    return addTransform(decodedClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return transforms2(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
    return sizeMultiplier2(value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions override(int width, int height) {
    return overrideSize2(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    return frame2(frameTimeMicros);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return encodeFormat2(format);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions priority(@NonNull Priority priority) {
    return priority2(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions format(@NonNull DecodeFormat format) {
    return format2(format);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions signature(@NonNull Key key) {
    return encodeFormat2(key);
  }

  @Override
  @CheckResult
  @NonNull
  public <T> RequestOptions set(@NonNull Option<T> option, @NonNull T value) {
    return set2(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return diskCacheStrategy2(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(@NonNull Transformation<Bitmap> transformation) {
    return transform2(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return downsample2(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions decode(@NonNull Class<?> clazz) {
    return resourceClass2(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public <T> RequestOptions b(@NonNull Class<T> decodedClass,
      @NonNull Transformation<T> transformation) {
    return transform(decodedClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions b(boolean flag) {
    return skipMemoryCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions c(@Nullable Drawable drawable) {
    return placeholder2(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions c(@NonNull Transformation<Bitmap> transformation) {
    return optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions c(boolean flag) {
    return onlyRetrieveFromCache2(flag);
  }

  @Override
  @CheckResult
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions d(@Nullable Drawable drawable) {
    return error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions d(boolean flag) {
    return useAnimationPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions e(@Nullable Drawable drawable) {
    return fallback2(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions e(boolean flag) {
    return disallowHardwareConfig(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions f(@DrawableRes int resourceId) {
    return placeholder2(resourceId);
  }

  @Override
  @CheckResult
  public RequestOptions g() {
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions g(@DrawableRes int resourceId) {
    return error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions h(@DrawableRes int resourceId) {
    return fallback2(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions i(int size) {
    return overrideSize2(size);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions j(@IntRange(from = 0, to = 100) int value) {
    return encodeQuality2(value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions k() {
    return dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions k(@IntRange(from = 0) int value) {
    return timeout2(value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions l() {
    return dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions m() {
    return centerCrop2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions n() {
    return optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions o() {
    return fitCenter2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions p() {
    return optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions q() {
    return circleCrop2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions r() {
    return optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions s() {
    return noAnimation2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions t() {
    return noTransformation2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions u() {
    return centerInside2();
  }

  @Override
  @NonNull
  public RequestOptions v() {
    return lock();
  }

  @Override
  @NonNull
  public RequestOptions w() {
    return autoClone();
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    return new GlideOptions().sizeMultiplier2(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    return new GlideOptions().diskCacheStrategy2(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority2(priority);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholder(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder2(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholder(@DrawableRes int resourceId) {
    return new GlideOptions().placeholder2(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fallback(@Nullable Drawable drawable) {
    return new GlideOptions().fallback2(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fallback(@DrawableRes int resourceId) {
    return new GlideOptions().fallback2(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideOptions onlyRetrieveFromCache(boolean flag) {
    return new GlideOptions().disallowHardwareConfig(flag);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideSize(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
    return new GlideOptions().overrideSize2(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideSize(@IntRange(from = 0) int size) {
    return new GlideOptions().overrideSize2(size);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormat(@NonNull Key format) {
    return new GlideOptions().encodeFormat2(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenter() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideOptions().fitCenter2().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions circleCrop() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideOptions().circleCrop2().autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCrop() {
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().centerCrop2().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = new GlideOptions().noAnimation2().autoClone();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return new GlideOptions().transform2(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      noTransformationOptions = new GlideOptions().noTransformation2().autoClone();
    }
    return noTransformationOptions;
  }

  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    return new GlideOptions().set2(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions resourceClass(@NonNull Class<?> clazz) {
    return new GlideOptions().resourceClass2(clazz);
  }

  @CheckResult
  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format2(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
    return new GlideOptions().frame2(frameTimeMicros);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample2(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions timeout(@IntRange(from = 0) int value) {
    return new GlideOptions().timeout2(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return new GlideOptions().encodeQuality2(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat2(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInside() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new GlideOptions().centerInside2().autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult
  @NonNull
  public final GlideOptions sizeMultiplier2(
      @FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public final GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.b(skip);
  }

  @CheckResult
  @NonNull
  public final GlideOptions onlyRetrieveFromCache2(boolean only) {
    return (GlideOptions) super.c(only);
  }

  @CheckResult
  @NonNull
  public final GlideOptions useAnimationPool(boolean toggle) {
    return (GlideOptions) super.d(toggle);
  }

  @CheckResult
  @NonNull
  public final GlideOptions diskCacheStrategy2(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public final GlideOptions priority2(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @CheckResult
  @NonNull
  public final GlideOptions placeholder2(@Nullable Drawable drawable) {
    return (GlideOptions) super.c(drawable);
  }

  @CheckResult
  @NonNull
  public final GlideOptions placeholder2(@DrawableRes int id) {
    return (GlideOptions) super.f(id);
  }

  @CheckResult
  @NonNull
  public final GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.d(drawable);
  }

  @CheckResult
  @NonNull
  public final GlideOptions error(@DrawableRes int id) {
    return (GlideOptions) super.g(id);
  }

  @CheckResult
  @NonNull
  public final GlideOptions fallback2(@Nullable Drawable drawable) {
    return (GlideOptions) super.e(drawable);
  }

  @CheckResult
  @NonNull
  public final GlideOptions fallback2(@DrawableRes int id) {
    return (GlideOptions) super.h(id);
  }

  @CheckResult
  @NonNull
  public final GlideOptions theme2(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @CheckResult
  @NonNull
  public final GlideOptions disallowHardwareConfig(boolean flag) {
    return (GlideOptions) super.e(flag);
  }

  @CheckResult
  @NonNull
  public final GlideOptions overrideSize2(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @CheckResult
  @NonNull
  public final GlideOptions overrideSize2(int size) {
    return (GlideOptions) super.i(size);
  }

  @CheckResult
  @NonNull
  public final GlideOptions encodeFormat2(@NonNull Key format) {
    return (GlideOptions) super.signature(format);
  }

  @CheckResult
  public final GlideOptions copy() {
    return (GlideOptions) super.g();
  }

  @CheckResult
  @NonNull
  public final <T> GlideOptions set2(@NonNull Option<T> option,
      @NonNull T value) {
    return (GlideOptions) super.set(option, value);
  }

  @CheckResult
  @NonNull
  public final GlideOptions resourceClass2(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @CheckResult
  @NonNull
  public final GlideOptions encodeFormat2(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public final GlideOptions encodeQuality2(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.j(value);
  }

  @CheckResult
  @NonNull
  public final GlideOptions frame2(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @CheckResult
  @NonNull
  public final GlideOptions format2(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @CheckResult
  @NonNull
  public final GlideOptions dontAnimate() {
    return (GlideOptions) super.k();
  }

  @CheckResult
  @NonNull
  public final GlideOptions downsample2(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  public final GlideOptions timeout2(@IntRange(from = 0) int value) {
    return (GlideOptions) super.k(value);
  }

  @CheckResult
  @NonNull
  public final GlideOptions dontTransform() {
    return (GlideOptions) super.l();
  }

  @CheckResult
  @NonNull
  public final GlideOptions centerCrop2() {
    return (GlideOptions) super.m();
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.n();
  }

  @CheckResult
  @NonNull
  public final GlideOptions fitCenter2() {
    return (GlideOptions) super.o();
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalFitCenter() {
    return (GlideOptions) super.p();
  }

  @CheckResult
  @NonNull
  public final GlideOptions circleCrop2() {
    return (GlideOptions) super.q();
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalCenterInside() {
    return (GlideOptions) super.r();
  }

  @CheckResult
  @NonNull
  public final GlideOptions noAnimation2() {
    return (GlideOptions) super.s();
  }

  @CheckResult
  @NonNull
  public final GlideOptions transform2(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.b(transformation);
  }

  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms2(@NonNull Transformation<Bitmap>... transformation) {
    return (GlideOptions) super.transforms(transformation);
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.c(transformation);
  }

  @CheckResult
  @NonNull
  public final <T> GlideOptions addTransform(@NonNull Class<T> resourceClass,
      @NonNull Transformation<T> transformation) {
    return (GlideOptions) super.a(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  public final <T> GlideOptions transform(@NonNull Class<T> resourceClass,
      @NonNull Transformation<T> transformation) {
    return (GlideOptions) super.b(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  public final GlideOptions noTransformation2() {
    return (GlideOptions) super.t();
  }

  @CheckResult
  @NonNull
  public final GlideOptions centerInside2() {
    return (GlideOptions) super.u();
  }

  @CheckResult
  @NonNull
  public final GlideOptions apply2(@NonNull RequestOptions other) {
    return (GlideOptions) super.apply(other);
  }

  @NonNull
  public final GlideOptions lock() {
    return (GlideOptions) super.v();
  }

  @NonNull
  public final GlideOptions autoClone() {
    return (GlideOptions) super.w();
  }
}
