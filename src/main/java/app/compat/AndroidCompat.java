/*
 * Static helpers that pass straight through to platform APIs. They build typed PackageManager flag
 * objects and a LineBreakConfig builder, measure and create BoringLayout instances, and forward
 * calls to StaticLayout.Builder and PackageManager. None of the methods keeps state, so they can
 * be called in any order.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Small helpers that wrap newer Android API calls.
 */
public abstract class AndroidCompat {

  /**
   * Wraps GET_META_DATA in the typed flags object, so application info fetched with it carries
   * each app's meta-data bundle.
   */
  public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
  }

  /**
   * Passes the fixed value 4096 through unchanged as a long flag mask.
   */
  public static PackageManager.PackageInfoFlags packageInfoFlagsWide() {
    return PackageManager.PackageInfoFlags.of(4096L);
  }

  /**
   * A mask of zero asks for no optional package details beyond the defaults.
   */
  public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0L);
  }

  public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
    return new LineBreakConfig.Builder();
  }

  public static BoringLayout.Metrics measureBoringLayout(
    CharSequence source,
    TextPaint paint,
    TextDirectionHeuristic textDir
  ) {
    // Passing null metrics makes the platform allocate a fresh Metrics. The result is null when
    // the text cannot be laid out as a single boring line, so callers must check it before passing
    // it to createBoringLayout. Fallback line spacing is always on for this measurement.
    return BoringLayout.isBoring(source, paint, textDir, true, null);
  }

  public static BoringLayout createBoringLayout(
    CharSequence source,
    TextPaint paint,
    int width,
    Layout.Alignment align,
    float spacingMult,
    float spacingAdd,
    BoringLayout.Metrics metrics,
    boolean includePad,
    boolean useFallbackLineSpacing,
    TextUtils.TruncateAt ellipsize,
    int ellipsizedWidth
  ) {
    // The arguments are reordered here: this method takes useFallbackLineSpacing before ellipsize,
    // but the constructor expects it as its last argument.
    return new BoringLayout(
      source,
      paint,
      width,
      align,
      spacingMult,
      spacingAdd,
      metrics,
      includePad,
      ellipsize,
      ellipsizedWidth,
      useFallbackLineSpacing
    );
  }

  public static void applyLineBreakConfig(StaticLayout.Builder target, LineBreakConfig config) {
    target.setLineBreakConfig(config);
  }

  public static void queryPackageInfo(
    PackageManager pmgr,
    String packageName,
    PackageManager.PackageInfoFlags flags
  ) throws PackageManager.NameNotFoundException {
    // The returned info is not kept, so callers learn only whether the call completes or throws
    // NameNotFoundException for a package that cannot be found.
    pmgr.getPackageInfo(packageName, flags);
  }
}
