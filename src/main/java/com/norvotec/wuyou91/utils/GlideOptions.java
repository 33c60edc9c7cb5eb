/*
 * Extends Glide's RequestOptions so that chained option calls keep the GlideOptions type. Each
 * inherited builder method is overridden to forward to a final helper, and the helper calls the
 * superclass method and casts the result back. Because the helper calls super directly, it never
 * re-enters the override. Many helper names differ from the option they apply (circleCrop2 applies
 * super.centerInside, noAnimation2 applies super.circleCrop), so follow the super call, not the
 * name. Static factories start from a fresh instance, and the transform factories cache one
 * auto-cloning instance per kind in static fields.
 */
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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} whose builder methods return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Each cache field is filled lazily by its static factory on the first call and then returned to
   * every caller. The stored value is autoClone()d, so later builder calls on it return a copy
   * instead of changing the shared instance.
   */
  private static GlideOptions fitCenterOptions;
  private static GlideOptions centerCropOptions;
  /**
   * Filled by circleCropTransform through circleCrop(), which reaches super.circleCrop via
   * noAnimation2.
   */
  private static GlideOptions circleCropOptions;
  /**
   * Filled by noTransformation(), through noTransformation2, which applies super.dontTransform.
   */
  private static GlideOptions noTransformationOptions;
  /**
   * Filled by noAnimation() through dontAnimate(), which reaches super.dontAnimate via
   * centerInside2.
   */
  private static GlideOptions noAnimationOptions;
  /**
   * Filled by centerInsideTransform through centerInside(), which reaches super.centerInside via
   * circleCrop2.
   */
  private static GlideOptions centerInsideOptions;

  /**
   * The overrides return the helper's object typed as RequestOptions to match the inherited
   * signature; callers that want the GlideOptions type without a cast call the helper directly.
   */
  @Override
  @CheckResult
  @NonNull
  public RequestOptions theme(@Nullable Resources.Theme theme) {
    return theme2(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions apply(@NonNull BaseRequestOptions<?> other) {
    // apply2 merges other's settings through super.apply; the result is this object, or its copy
    // when auto-cloning is on.
    return apply2(other);
  }

  @Override
  @CheckResult
  @NonNull
  public <T> RequestOptions optionalTransform(@NonNull Class<T> decodedClass,
      @NonNull Transformation<T> transformation) {
    // addTransform calls super.optionalTransform(Class, Transformation), so the transformation
    // applies only to resources of decodedClass.
    return addTransform(decodedClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // The varargs array goes through transforms2 to super.transforms, which applies all the given
    // transformations.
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
    // The Key overload of encodeFormat2 applies super.signature; the CompressFormat overload of
    // the same name sets the encode format instead.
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
  public RequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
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
    // resourceClass2 applies super.decode with the same class.
    return resourceClass2(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public <T> RequestOptions transform(@NonNull Class<T> decodedClass,
      @NonNull Transformation<T> transformation) {
    return transform2(decodedClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    // skipMemoryCache2 applies super.useUnlimitedSourceGeneratorsPool, so the flag ends up on the
    // option this method names.
    return skipMemoryCache2(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions placeholder(@Nullable Drawable drawable) {
    return placeholder2(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return optionalTransform2(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions useAnimationPool(boolean flag) {
    // onlyRetrieveFromCache2 applies super.useAnimationPool with the flag unchanged.
    return onlyRetrieveFromCache2(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions fallback(@Nullable Drawable drawable) {
    // error2 applies super.fallback, so the drawable becomes the fallback image as this method
    // names.
    return error2(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions onlyRetrieveFromCache(boolean flag) {
    // useAnimationPool2 applies super.onlyRetrieveFromCache with the flag unchanged.
    return useAnimationPool2(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions error(@Nullable Drawable drawable) {
    // fallback2 applies super.error, so the drawable becomes the error image.
    return fallback2(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions skipMemoryCache(boolean flag) {
    // The boolean disallowHardwareConfig helper applies super.skipMemoryCache; it is unrelated to
    // the no-argument disallowHardwareConfig override further down.
    return disallowHardwareConfig(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions placeholder(@DrawableRes int resourceId) {
    return placeholder2(resourceId);
  }

  @Override
  @CheckResult
  public RequestOptions clone() {
    // copy casts super.clone() back to GlideOptions, so the clone must keep this runtime class.
    return copy();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions fallback(@DrawableRes int resourceId) {
    // The int overloads follow the same crossing as the drawable ones: error2 applies
    // super.fallback here, and fallback2 applies super.error in error(int).
    return error2(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions error(@DrawableRes int resourceId) {
    return fallback2(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions override(int size) {
    return overrideSize2(size);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return encodeQuality2(value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions disallowHardwareConfig() {
    // dontAnimate2 applies super.disallowHardwareConfig.
    return dontAnimate2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions timeout(@IntRange(from = 0) int value) {
    return timeout2(value);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalCenterCrop() {
    // dontTransform2 applies super.optionalCenterCrop.
    return dontTransform2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions centerCrop() {
    return centerCrop2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalFitCenter() {
    // optionalCenterCrop2 applies super.optionalFitCenter.
    return optionalCenterCrop2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions fitCenter() {
    return fitCenter2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalCenterInside() {
    // optionalFitCenter2 applies super.optionalCenterInside.
    return optionalFitCenter2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions centerInside() {
    // circleCrop2 applies super.centerInside.
    return circleCrop2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions optionalCircleCrop() {
    // optionalCenterInside2 applies super.optionalCircleCrop.
    return optionalCenterInside2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions circleCrop() {
    // noAnimation2 applies super.circleCrop.
    return noAnimation2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions dontTransform() {
    // noTransformation2 applies super.dontTransform.
    return noTransformation2();
  }

  @Override
  @CheckResult
  @NonNull
  public RequestOptions dontAnimate() {
    // centerInside2 applies super.dontAnimate.
    return centerInside2();
  }

  @Override
  @NonNull
  public RequestOptions lock() {
    // This has no CheckResult mark because locking changes this object in place. Once locked, the
    // superclass rejects further changes unless auto-cloning is on.
    return lock2();
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    // The uncached static factories build a new instance on every call, so their results share no
    // state with one another.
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
  public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder2(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
    return new GlideOptions().placeholder2(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fallbackOf(@Nullable Drawable drawable) {
    // The fallback override returns RequestOptions, so the result is cast back; it is still the
    // fresh GlideOptions or its copy.
    return (GlideOptions) new GlideOptions().fallback(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fallbackOf(@DrawableRes int resourceId) {
    return (GlideOptions) new GlideOptions().fallback(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideOptions onlyRetrieveFromCacheOf(boolean flag) {
    return (GlideOptions) new GlideOptions().onlyRetrieveFromCache(flag);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideSize(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
    // Named overrideSize rather than override, so it does not clash with the instance methods of
    // that name; width and height are marked as non-negative.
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
    // Despite its name, this factory sets a signature Key through encodeFormat2(Key);
    // encodeFormatOf is the one that takes a compression format.
    return new GlideOptions().encodeFormat2(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    // The check-then-assign has no locking, so the first concurrent callers may each build an
    // instance, and the last assignment is the one kept.
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideOptions().fitCenter2().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    if (circleCropOptions == null) {
      // circleCrop() returns RequestOptions, hence the cast before autoClone.
      circleCropOptions = ((GlideOptions) new GlideOptions().circleCrop()).autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().centerCrop2().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = ((GlideOptions) new GlideOptions().dontAnimate()).autoClone();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    // This result is not cached, because it depends on the transformation passed in.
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
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    return new GlideOptions().timeout2(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    return new GlideOptions().encodeQuality2(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat2(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = ((GlideOptions) new GlideOptions().centerInside()).autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult
  @NonNull
  public final GlideOptions sizeMultiplier2(
      @FloatRange(from = 0.0, to = 1.0) float value) {
    // The cast relies on the superclass returning this object or a copy of it, and either one
    // keeps the GlideOptions runtime type.
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public final GlideOptions skipMemoryCache2(boolean skip) {
    // Despite the name, this helper applies useUnlimitedSourceGeneratorsPool, not skipMemoryCache.
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(skip);
  }

  @CheckResult
  @NonNull
  public final GlideOptions onlyRetrieveFromCache2(boolean only) {
    return (GlideOptions) super.useAnimationPool(only);
  }

  @CheckResult
  @NonNull
  public final GlideOptions useAnimationPool2(boolean toggle) {
    return (GlideOptions) super.onlyRetrieveFromCache(toggle);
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
    return (GlideOptions) super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public final GlideOptions placeholder2(@DrawableRes int id) {
    return (GlideOptions) super.placeholder(id);
  }

  @CheckResult
  @NonNull
  public final GlideOptions error2(@Nullable Drawable drawable) {
    // error2 applies fallback, and fallback2 below applies error; the overrides pair with them
    // crosswise, so each public method still sets the option it names.
    return (GlideOptions) super.fallback(drawable);
  }

  @CheckResult
  @NonNull
  public final GlideOptions error2(@DrawableRes int id) {
    return (GlideOptions) super.fallback(id);
  }

  @CheckResult
  @NonNull
  public final GlideOptions fallback2(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @CheckResult
  @NonNull
  public final GlideOptions fallback2(@DrawableRes int id) {
    return (GlideOptions) super.error(id);
  }

  @CheckResult
  @NonNull
  public final GlideOptions theme2(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @CheckResult
  @NonNull
  public final GlideOptions disallowHardwareConfig(boolean flag) {
    // This boolean overload applies skipMemoryCache; it is what the skipMemoryCache override
    // calls.
    return (GlideOptions) super.skipMemoryCache(flag);
  }

  @CheckResult
  @NonNull
  public final GlideOptions overrideSize2(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @CheckResult
  @NonNull
  public final GlideOptions overrideSize2(int size) {
    return (GlideOptions) super.override(size);
  }

  @CheckResult
  @NonNull
  public final GlideOptions encodeFormat2(@NonNull Key format) {
    // Applies the Key as the request signature, not as an encode format.
    return (GlideOptions) super.signature(format);
  }

  @CheckResult
  public final GlideOptions copy() {
    return (GlideOptions) super.clone();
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
    return (GlideOptions) super.encodeQuality(value);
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
  public final GlideOptions dontAnimate2() {
    // Despite the name, this helper applies disallowHardwareConfig.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @CheckResult
  @NonNull
  public final GlideOptions downsample2(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  public final GlideOptions timeout2(@IntRange(from = 0) int value) {
    return (GlideOptions) super.timeout(value);
  }

  @CheckResult
  @NonNull
  public final GlideOptions dontTransform2() {
    // Despite the name, this helper applies optionalCenterCrop.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  public final GlideOptions centerCrop2() {
    return (GlideOptions) super.centerCrop();
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalCenterCrop2() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  public final GlideOptions fitCenter2() {
    return (GlideOptions) super.fitCenter();
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalFitCenter2() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  public final GlideOptions circleCrop2() {
    // Despite the name, this helper applies centerInside; the cached centerInside factory reaches
    // it through the override.
    return (GlideOptions) super.centerInside();
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalCenterInside2() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @CheckResult
  @NonNull
  public final GlideOptions noAnimation2() {
    // Despite the name, this helper applies circleCrop.
    return (GlideOptions) super.circleCrop();
  }

  @CheckResult
  @NonNull
  public final GlideOptions transform2(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms2(@NonNull Transformation<Bitmap>... transformation) {
    return (GlideOptions) super.transforms(transformation);
  }

  @CheckResult
  @NonNull
  public final GlideOptions optionalTransform2(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @CheckResult
  @NonNull
  public final <T> GlideOptions addTransform(@NonNull Class<T> resourceClass,
      @NonNull Transformation<T> transformation) {
    // Applies the class-scoped optional transform, so resources of other classes are left
    // untransformed.
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  public final <T> GlideOptions transform2(@NonNull Class<T> resourceClass,
      @NonNull Transformation<T> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  public final GlideOptions noTransformation2() {
    // Applies dontTransform, which the noTransformation factory caches.
    return (GlideOptions) super.dontTransform();
  }

  @CheckResult
  @NonNull
  public final GlideOptions centerInside2() {
    // Applies dontAnimate, which the noAnimation factory caches.
    return (GlideOptions) super.dontAnimate();
  }

  @CheckResult
  @NonNull
  public final GlideOptions apply2(@NonNull BaseRequestOptions<?> other) {
    return (GlideOptions) super.apply(other);
  }

  @NonNull
  public final GlideOptions lock2() {
    return (GlideOptions) super.lock();
  }

  @NonNull
  public final GlideOptions autoClone() {
    // This narrows the superclass's return type. The cached factories call it last, so their
    // shared instances copy themselves on any further change.
    return (GlideOptions) super.autoClone();
  }
}
