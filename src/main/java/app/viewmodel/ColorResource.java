/*
 * Which constructor runs decides whether an instance acts as a parsed complex color, a view model
 * factory or a pool holder. createFromXml reads a <selector> into a state-list holder or a
 * <gradient> into a linear, radial or sweep shader holder, and updateState then tracks the state
 * list's resolved color. In the factory role, create either builds a new view model container for
 * each request and picks the view model by class name, or builds a view model that holds a fresh
 * activity-retained container.
 */
package app.viewmodel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import builders.ViewModelBuilderImpl;

import cache.DiskCacheSource;

import callbacks.IndexedFactory;

import com.google.common.collect.ImmutableMap;

import androidx.core.content.res.ColorStateListInflaterCompat;

import androidx.core.content.res.TypedArrayUtils;
import androidx.core.content.res.ColorStops;

import dagger.hilt.android.EntryPointAccessors;

import factories.ViewModelComponentBuilder;

import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import managers.RetainedBuilderEntryPoint;
import managers.RetainedComponentViewModel;
import managers.SavedStateHolder;

import org.xmlpull.v1.XmlPullParserException;

import com.bumptech.glide.util.pool.FactoryPools;

import javax.inject.Provider;

import androidx.core.R;

/**
 * The constructor picks one of three roles. Complex color: shader or colorStateList. View model
 * factory: create() branches on currentColor and reads shader as its dependency. Pooled holder:
 * colorStateList holds the pool. Field names describe only the color role.
 */
public final class ColorResource implements ViewModelProvider.Factory {
  public final Object colorStateList;
  /**
   * In the color role, updateState overwrites this with each newly resolved color. Gradient
   * holders keep 0.
   */
  public int currentColor;
  public final Object shader;

  /**
   * Factory-role constructor. Kind 0 expects a ViewModelComponentBuilder as dependency; any other
   * kind expects a Context (see create).
   */
  public ColorResource(Object owner, int kind, Object dependency) {
    this.currentColor = kind;
    this.colorStateList = owner;
    this.shader = dependency;
  }

  /**
   * Parses a complex color resource into a holder. Try-with-resources closes the parser on every
   * exit, including the exceptions for a missing start tag, an unknown root tag, an item without
   * color or offset, and a radial gradient without a positive radius.
   */
  public static ColorResource createFromXml(Resources resources, int resId, Resources.Theme theme)
      throws IOException, XmlPullParserException {
    try (XmlResourceParser parser = resources.getXml(resId)) {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      int eventType;
      // Skip to the first start tag (2) or the end of the document (1).
      do {
        eventType = parser.next();
      } while (eventType != 2 && eventType != 1);
      // Reaching the end of the document before any start tag means the resource has no root
      // element.
      if (eventType != 2) {
        throw new XmlPullParserException("No start tag found");
      }
      String tagName = parser.getName();
      if (!tagName.equals("gradient")) {
        if (!tagName.equals("selector")) {
          throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag "
              + tagName);
        }
        // The holder starts with the list's default color as currentColor, so updateState reports
        // a change only when a state resolves to a different color.
        ColorStateList list = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
        return new ColorResource(null, list, list.getDefaultColor());
      }
      String gradientTag = parser.getName();
      if (!gradientTag.equals("gradient")) {
        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
      }
      TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, R.styleable.GradientColor);
      // Each attribute is read only if it appears in the XML, and absent ones become 0. The indices
      // 0-11 are positions in R.styleable.GradientColor and must follow its order.
      float startX = !TypedArrayUtils.hasAttribute(parser, "startX") ? 0.0F : array.getFloat(8, 0.0F);
      float startY = !TypedArrayUtils.hasAttribute(parser, "startY") ? 0.0F : array.getFloat(9, 0.0F);
      float endX = !TypedArrayUtils.hasAttribute(parser, "endX") ? 0.0F : array.getFloat(10, 0.0F);
      float endY = !TypedArrayUtils.hasAttribute(parser, "endY") ? 0.0F : array.getFloat(11, 0.0F);
      float centerX = !TypedArrayUtils.hasAttribute(parser, "centerX") ? 0.0F : array.getFloat(3, 0.0F);
      float centerY = !TypedArrayUtils.hasAttribute(parser, "centerY") ? 0.0F : array.getFloat(4, 0.0F);
      // A missing type reads as 0 and falls through to a linear gradient below; 1 is radial and 2
      // is sweep.
      int gradientType = !TypedArrayUtils.hasAttribute(parser, "type") ? 0 : array.getInt(2, 0);
      int startColor = !TypedArrayUtils.hasAttribute(parser, "startColor") ? 0 : array.getColor(0, 0);
      // Presence is tracked separately because a center color value of 0 is a real color and
      // cannot mark absence.
      boolean hasCenterColor = TypedArrayUtils.hasAttribute(parser, "centerColor");
      int centerColor = !TypedArrayUtils.hasAttribute(parser, "centerColor") ? 0 : array.getColor(7, 0);
      int endColor = !TypedArrayUtils.hasAttribute(parser, "endColor") ? 0 : array.getColor(1, 0);
      // A missing tileMode reads as 0 and maps to CLAMP below; 1 gives REPEAT, 2 gives MIRROR, and
      // any other value also gives CLAMP.
      int tileMode = !TypedArrayUtils.hasAttribute(parser, "tileMode") ? 0 : array.getInt(6, 0);
      float gradientRadius = !TypedArrayUtils.hasAttribute(parser, "gradientRadius") ? 0.0F : array.getFloat(5, 0.0F);
      // Returned to its pool once all gradient attributes are read; nothing is read from array
      // after this point.
      array.recycle();
      // Items count only one level below <gradient>. For example, with <gradient> at depth 1,
      // innerDepth is 2: <item> tags at depth 2 are read, deeper tags are ignored, and the
      // </gradient> end tag at depth 1 ends the loop. The end of the document also ends it.
      int innerDepth = parser.getDepth() + 1;
      ArrayList offsets = new ArrayList<>(20);
      ArrayList colors = new ArrayList<>(20);
      while (true) {
        int next = parser.next();
        if (next == 1) {
          break;
        }
        int depth = parser.getDepth();
        if (depth < innerDepth && next == 3) {
          break;
        }
        // Other tags and deeper items are skipped without error.
        if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
          TypedArray itemArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, R.styleable.GradientColorItem);
          boolean hasColor = itemArray.hasValue(0);
          boolean hasOffset = itemArray.hasValue(1);
          if (!hasColor || !hasOffset) {
            throw new XmlPullParserException(parser.getPositionDescription()
                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
          }
          int color = itemArray.getColor(0, 0);
          float offset = itemArray.getFloat(1, 0.0F);
          itemArray.recycle();
          // Both lists grow together, so index i in each describes the same stop.
          colors.add(Integer.valueOf(color));
          offsets.add(Float.valueOf(offset));
        }
      }
      ColorStops stops;
      // Explicit <item> stops win, and the start, center and end colors are used only when no item
      // was found. For example, two items give a two-stop ColorStops and startColor and endColor
      // are ignored.
      if (colors.size() > 0) {
        stops = new ColorStops(colors, offsets);
      } else {
        stops = null;
      }
      if (stops == null) {
        if (hasCenterColor) {
          stops = new ColorStops(startColor, centerColor, endColor);
        } else {
          stops = new ColorStops(startColor, endColor);
        }
      }
      Shader gradient;
      if (gradientType != 1) {
        if (gradientType != 2) {
          gradient = new LinearGradient(startX, startY, endX, endY, stops.colors, stops.offsets,
              tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        } else {
          gradient = new SweepGradient(centerX, centerY, stops.colors, stops.offsets);
        }
      } else {
        // An absent gradientRadius reads as 0, so a radial gradient without one fails here.
        if (gradientRadius <= 0.0F) {
          throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
        }
        gradient = new RadialGradient(centerX, centerY, gradientRadius, stops.colors, stops.offsets,
            tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
      }
      // Gradient holders carry no state list, so isStateful2 is false and updateState never
      // changes them.
      return new ColorResource(gradient, null, 0);
    }
  }

  /**
   * True only for a state-list holder whose list varies by state.
   */
  public boolean isStateful2() {
    if (shader != null) return false;
    return colorStateList != null && ((ColorStateList) colorStateList).isStateful();
  }

  /**
   * Resolves the color for the given view states, falling back to the list's default, and returns
   * true only when it differs from the stored color. Example: default red and pressed blue;
   * passing the pressed state stores blue and returns true, and the same call again returns false.
   */
  public boolean updateState(int[] stateSet) {
    if (isStateful2()) {
      ColorStateList list = (ColorStateList) colorStateList;
      final int color = list.getColorForState(stateSet, list.getDefaultColor());
      if (color != currentColor) {
        currentColor = color;
        return true;
      }
    }
    return false;
  }

  @Override
  public ViewModel create(Class modelClass)
  {
    return ViewModelProvider.Factory.super.create(modelClass);
  }

  @Override
  public ViewModel create(Class modelClass, CreationExtras extras) {
      switch(currentColor) {
      case 0:
      {
        // A new RetainedLifecycleImpl for each view model; it is registered to be closed with that
        // view model below.
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        // shader must be the ViewModelBuilderImpl that ActivityComponentImpl filled in, because
        // the parent containers are read from its fields.
        ViewModelComponentBuilder componentBuilder = (ViewModelComponentBuilder) shader;
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        ViewModelBuilderImpl builder = (ViewModelBuilderImpl) componentBuilder;
        // These writes overwrite the values left on the builder by the previous request. The
        // container below receives the handle directly.
        builder.savedStateHandle = savedStateHandle;
        builder.lifecycle = lifecycle;
        ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl((SingletonCImpl) builder.singletonComponent,
            (ActivityRetainedCImpl) builder.retainedComponent, savedStateHandle);
        // The entry point lookup hands back the container just built, cast to the entry point
        // type, so the ten provider fields are read from this request's container.
        ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) (ViewModelFactoriesEntryPoint) EntryPoints.get(
            viewModelComponent, ViewModelFactoriesEntryPoint.class);
        ImmutableMap.Builder providers = ImmutableMap.builderWithExpectedSize(10);
        providers.put("com.landara.tellme.ui.about.AboutViewModel", entryPoint.aboutViewModelProvider);
        providers.put("com.landara.tellme.ui.card.CardViewModel", entryPoint.cardViewModelProvider);
        providers.put("com.landara.tellme.ui.categories.details.CategoryDetailViewModel", entryPoint.categoryDetailViewModelProvider);
        providers.put("com.landara.tellme.ui.categories.CategoryViewModel", entryPoint.categoryViewModelProvider);
        providers.put("com.landara.tellme.ui.counter.CounterViewModel", entryPoint.counterViewModelProvider);
        providers.put("com.landara.tellme.ui.game.GameViewModel", entryPoint.gameViewModelProvider);
        providers.put("com.landara.tellme.ui.result.ResultViewModel", entryPoint.resultViewModelProvider);
        providers.put("com.landara.tellme.ui.result.scores.ScoresViewModel", entryPoint.scoresViewModelProvider);
        providers.put("com.landara.tellme.ui.settings.SettingsViewModel", entryPoint.settingsViewModelProvider);
        providers.put("com.landara.tellme.ui.splash.SplashViewModel", entryPoint.splashViewModelProvider);
        // Keyed by fully qualified class name, so a class outside the ten gives null and fails
        // further down.
        Provider provider = (Provider) providers.build().get(modelClass.getName());
        CreationExtras.Key callbackKey = ViewModelFactoryRouter.defaultFactoryKey;
        // Null unless the caller put a creation callback into the extras under the router's key.
        Function1 callback = (Function1) extras.get(callbackKey);
        EntryPoints.get(viewModelComponent, ViewModelFactoriesEntryPoint.class);
        // The assisted map is empty, so only the provider path below can succeed. A caller that
        // supplies a callback gets an IllegalStateException.
        Object assistedFactory = ImmutableMap.of().get(modelClass.getName());
        ViewModel viewModel;
        if (assistedFactory == null) {
          if (callback != null) {
            throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                + " does not have an assisted factory specified in @HiltViewModel.");
          }
          if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
          }
          viewModel = (ViewModel) provider.get();
        } else {
          if (provider != null) {
            throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
          }
          if (callback == null) {
            throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                + " using @AssistedInject but no creation callback was provided in CreationExtras.");
          }
          viewModel = (ViewModel) callback.invoke(assistedFactory);
        }
        // Clear the retained lifecycle together with the view model.
        Closeable closeable = lifecycle::dispatchOnCleared;
        // Without this, the lifecycle created above would never learn that the view model was
        // cleared.
        viewModel.addCloseable(closeable);
        return viewModel;
      }
      default:
      {
        // The holder keeps this request's extras. A new retained container is created on every
        // call, under the singleton container found through the application context.
        SavedStateHolder holder = new SavedStateHolder();
        holder.extras = extras;
        // shader must hold a Context here; fromApplication reads the entry point from that
        // context's application.
        SingletonCImpl singleton = ((SingletonCImpl) (RetainedBuilderEntryPoint) EntryPointAccessors.fromApplication(
            (Context) shader, RetainedBuilderEntryPoint.class)).singletonSelf;
        ActivityRetainedCImpl retainedComponent = new ActivityRetainedCImpl(singleton);
        return new RetainedComponentViewModel(retainedComponent, holder);
      }
      }
  }

  /**
   * Color-role constructor. createFromXml passes a shader or a state list, never both.
   */
  public ColorResource(Shader shader, ColorStateList colorStateList, int currentColor) {
    this.shader = shader;
    this.colorStateList = colorStateList;
    this.currentColor = currentColor;
  }

  /**
   * Pool-role constructor: currentColor stays 0 and shader holds the cache source. The thread-safe
   * pool keeps up to 150 objects, and its factory receives this instance with the integer 21,
   * passed on unchanged.
   */
  public ColorResource(DiskCacheSource cacheSource) {
    this.colorStateList = FactoryPools.threadSafe(150, new IndexedFactory(21, this));
    this.shader = cacheSource;
  }
}
