/*
 * Carries the seven arguments for navigating from the category screen to the category detail
 * screen, stored by name in a map that the constructor fills completely. getArguments turns the
 * map into a Bundle of strings and booleans for the navigation library. The getters cast entries
 * back to those types, and equals, hashCode and toString are built on the getters. getActionId
 * names the category-to-detail action.
 */
package app.category;

import android.os.Bundle;

import com.landara.tellme.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Arguments for the category-to-detail action; the constructor requires all seven, so every key is
 * present.
 */
public final class CategoryToCategoryDetailAction implements NavDirections {
  /**
   * Public and final, so the reference is fixed but entries can be changed from outside. Every
   * read assumes the String or Boolean type the constructor stored.
   */
  public final HashMap values = new HashMap();

  /**
   * The two flags are boxed as Boolean; string arguments may be null and are stored as given.
   */
  public CategoryToCategoryDetailAction(String imagePath, boolean isNew, boolean isPremium, String categoryName, String description, String id, String categoryColor) {
    // Strings are stored as given, so the map holds the caller's references and any nulls.
    this.values.put("imagePath", imagePath);
    // Autoboxed to Boolean. The (boolean) casts in getArguments and in the flag getters unbox it
    // back.
    this.values.put("isNew", isNew);
    this.values.put("isPremium", isPremium);
    this.values.put("categoryName", categoryName);
    this.values.put("description", description);
    this.values.put("id", id);
    this.values.put("categoryColor", categoryColor);
  }

  /**
   * Writes each present key into a new Bundle under the same name, flags as booleans and the rest
   * as strings.
   */
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();

    if (this.values.containsKey("imagePath")) {
      String imagePath = (String) this.values.get("imagePath");
      // A null imagePath is written as a null entry, and the key stays present.
      __outBundle.putString("imagePath", imagePath);
    }

    if (this.values.containsKey("isNew")) {
      // Unboxing a null under isNew throws NullPointerException, while a null string field is
      // copied as null.
      boolean isNew = (boolean) this.values.get("isNew");
      __outBundle.putBoolean("isNew", isNew);
    }

    if (this.values.containsKey("isPremium")) {
      boolean isPremium = (boolean) this.values.get("isPremium");
      __outBundle.putBoolean("isPremium", isPremium);
    }

    if (this.values.containsKey("categoryName")) {
      String categoryName = (String) this.values.get("categoryName");
      __outBundle.putString("categoryName", categoryName);
    }

    if (this.values.containsKey("description")) {
      String description = (String) this.values.get("description");
      __outBundle.putString("description", description);
    }

    if (this.values.containsKey("id")) {
      String id = (String) this.values.get("id");
      __outBundle.putString("id", id);
    }

    if (this.values.containsKey("categoryColor")) {
      String categoryColor = (String) this.values.get("categoryColor");
      __outBundle.putString("categoryColor", categoryColor);
    }

    // Each call builds a fresh Bundle, so changes to it do not reach values.
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Resource id for the category-to-detail action, tied to these arguments by the navigation
    // library.
    return R.id.action_categoryFragment_to_categoryDetailFragment;
  }

  public String getImagePath() {
    // Null if the caller passed null; no default is supplied.
    return (String) this.values.get("imagePath");
  }

  /**
   * Unboxes the stored Boolean, so it would throw if the key were missing or mapped to null.
   */
  public boolean isNew() {
    return (boolean) this.values.get("isNew");
  }

  public boolean isPremium() {
    // Uses the same unboxing as isNew, so a null under isPremium throws NullPointerException.
    return (boolean) this.values.get("isPremium");
  }

  public String getCategoryName() {
    return (String) this.values.get("categoryName");
  }

  public String getDescription() {
    return (String) this.values.get("description");
  }

  public String getId() {
    return (String) this.values.get("id");
  }

  public String getCategoryColor() {
    return (String) this.values.get("categoryColor");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing getClass rejects null and any other type before the cast below.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    // Each argument matches only if it is present in both or neither and equal; two null strings
    // count as equal.
    CategoryToCategoryDetailAction that = (CategoryToCategoryDetailAction) object;
    // Checks run in constructor order, and the first difference returns false.
    if (this.values.containsKey("imagePath") != that.values.containsKey("imagePath")) {
      return false;
    }
    if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
      return false;
    }
    if (this.values.containsKey("isNew") != that.values.containsKey("isNew")) {
      return false;
    }
    // Flags compare as primitives after unboxing. Both sides always hold the key when built by the
    // constructor.
    if (isNew() != that.isNew()) {
      return false;
    }
    if (this.values.containsKey("isPremium") != that.values.containsKey("isPremium")) {
      return false;
    }
    if (isPremium() != that.isPremium()) {
      return false;
    }
    if (this.values.containsKey("categoryName") != that.values.containsKey("categoryName")) {
      return false;
    }
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
      return false;
    }
    if (this.values.containsKey("description") != that.values.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (this.values.containsKey("id") != that.values.containsKey("id")) {
      return false;
    }
    // The id comparison uses String.equals, so it is case-sensitive.
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (this.values.containsKey("categoryColor") != that.values.containsKey("categoryColor")) {
      return false;
    }
    if (getCategoryColor() != null ? !getCategoryColor().equals(that.getCategoryColor()) : that.getCategoryColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null imagePath adds 0, leaving the running value at 31 after this step.
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    // Each flag adds 1 or 0 before the next multiply by 31; e.g. with a null imagePath the running
    // value is 31, and isNew true makes it 31*31 + 1 = 962.
    result = 31 * result + (isNew() ? 1 : 0);
    // Continuing that example, isPremium false gives 962*31 + 0 = 29822.
    result = 31 * result + (isPremium() ? 1 : 0);
    // Strings add their String.hashCode, and nulls add 0.
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getCategoryColor() != null ? getCategoryColor().hashCode() : 0);
    // Same constant that toString reports as actionId.
    result = 31 * result + 2131296344;
    return result;
  }

  @Override
  public String toString() {
    // Flags print as true or false, and null strings print as null.
    return "ActionCategoryFragmentToCategoryDetailFragment(actionId=2131296344){"
        + "imagePath=" + getImagePath()
        + ", isNew=" + isNew()
        + ", isPremium=" + isPremium()
        + ", categoryName=" + getCategoryName()
        + ", description=" + getDescription()
        + ", id=" + getId()
        + ", categoryColor=" + getCategoryColor()
        + "}";
  }
}
