/*
 * A single static int array of four values that other code reads by index.
 */
package app.di;

/**
 * Attribute resource ids.
 */
public abstract class ThemeAttributes {
  public static final int[] themeAttrIds = { 2130904232, 2130904233, 2130904248, 2130904249 };
}
