/*
 * Maps this app's layout resource ids and root view tags to their generated binding classes.
 * getDataBinder turns a resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the view's tag string to pick which binding to build. getLayoutId does the reverse, going
 * from a tag to a resource id. convertBrIdToString turns BR ids into variable names, and
 * collectDependencies adds the mapper from the base adapters library. Each lookup table is filled
 * once, in a static initializer, and nothing in this class writes to it after that.
 */
package com.melrivia.leepi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivia.leepi.databinding.ActivityClassroomBindingImpl;
import com.melrivia.leepi.databinding.ActivityCompletionBindingImpl;
import com.melrivia.leepi.databinding.ActivityHomeBindingImpl;
import com.melrivia.leepi.databinding.ActivitySplashBindingImpl;
import com.melrivia.leepi.databinding.DialogCameraPermissionBindingImpl;
import com.melrivia.leepi.databinding.DialogCameraPermissionBindingV28Impl;
import com.melrivia.leepi.databinding.FragmentModuleTipsDialogBindingImpl;
import com.melrivia.leepi.databinding.ItemLetterCardBindingImpl;
import com.melrivia.leepi.databinding.ItemModuleCardBindingImpl;
import com.melrivia.leepi.databinding.ItemModuleColumnBindingImpl;
import com.melrivia.leepi.databinding.ItemWordCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 10 and never use 0, because SparseIntArray.get returns 0 for a missing
   * key. A result of 0 therefore means the layout is not one of these ten.
   */
  private static final int LAYOUT_ACTIVITYCLASSROOM = 1;

  private static final int LAYOUT_ACTIVITYCOMPLETION = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_DIALOGCAMERAPERMISSION = 5;

  private static final int LAYOUT_FRAGMENTMODULETIPSDIALOG = 6;

  private static final int LAYOUT_ITEMLETTERCARD = 7;

  private static final int LAYOUT_ITEMMODULECARD = 8;

  private static final int LAYOUT_ITEMMODULECOLUMN = 9;

  private static final int LAYOUT_ITEMWORDCARD = 10;

  /**
   * The capacity of 10 matches the ten layouts in this table. Each key is an R.layout resource id,
   * and each value is one of the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completion, LAYOUT_ACTIVITYCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_permission, LAYOUT_DIALOGCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_tips_dialog, LAYOUT_FRAGMENTMODULETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter_card, LAYOUT_ITEMLETTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_card, LAYOUT_ITEMMODULECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_module_column, LAYOUT_ITEMMODULECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_card, LAYOUT_ITEMWORDCARD);
  }

  /**
   * Builds the binding for a single root view. The resource id picks the case, and the view's tag
   * must then match one of the exact strings in that case. A missing tag throws RuntimeException,
   * and a tag that does not match throws IllegalArgumentException with the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in this table gives 0 here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so each case below only compares tag
      // strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSROOM: {
          if ("layout/activity_classroom_0".equals(tag)) {
            return new ActivityClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETION: {
          if ("layout/activity_completion_0".equals(tag)) {
            return new ActivityCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // This layout has two tag variants, one from the plain layout folder and one from
        // layout-v28. Each variant builds its own binding class.
        case  LAYOUT_DIALOGCAMERAPERMISSION: {
          if ("layout/dialog_camera_permission_0".equals(tag)) {
            return new DialogCameraPermissionBindingImpl(component, view);
          }
          // For example, the tag "layout-v28/dialog_camera_permission_0" fails the first check and
          // builds DialogCameraPermissionBindingV28Impl.
          if ("layout-v28/dialog_camera_permission_0".equals(tag)) {
            return new DialogCameraPermissionBindingV28Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULETIPSDIALOG: {
          if ("layout/fragment_module_tips_dialog_0".equals(tag)) {
            return new FragmentModuleTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_module_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTERCARD: {
          if ("layout/item_letter_card_0".equals(tag)) {
            return new ItemLetterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODULECARD: {
          if ("layout/item_module_card_0".equals(tag)) {
            return new ItemModuleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_module_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODULECOLUMN: {
          if ("layout/item_module_column_0".equals(tag)) {
            return new ItemModuleColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_module_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDCARD: {
          if ("layout/item_word_card_0".equals(tag)) {
            return new ItemWordCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the ten
    // local ids has a case that either returns or throws.
    return null;
  }

  /**
   * The overload that takes several root views never builds a binding, since every path returns
   * null. It returns null at once for a null or empty array. For a known layout it only reads the
   * first view's tag, and it throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag gives 0, and so does a tag that is not in the table. Both camera permission tags
   * give the same resource id, because two keys map to R.layout.dialog_camera_permission.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, so an unknown tag returns 0 rather than causing a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 6, because SparseArray.get returns null for keys it does
   * not hold. For example, 4 gives "prediction".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with one mapper from the base adapters library, so that its layouts and ids can
   * be looked up as well as the ones here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder class, it runs its static initializer only the first time sKeys is used,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven ids in BR. Each entry's key and name must stay in step
     * with BR's constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "letterImage");
      sKeys.put(2, "moduleImage");
      sKeys.put(3, "onModuleClick");
      sKeys.put(4, "prediction");
      sKeys.put(5, "textColorRes");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holds eleven tags for ten layouts, because the camera permission dialog has both a plain tag
   * and a layout-v28 tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is a full tag string, including its folder prefix and the _0 suffix, so a lookup
     * matches only the exact string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_classroom_0", com.melrivia.leepi.R.layout.activity_classroom);
      sKeys.put("layout/activity_completion_0", com.melrivia.leepi.R.layout.activity_completion);
      sKeys.put("layout/activity_home_0", com.melrivia.leepi.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", com.melrivia.leepi.R.layout.activity_splash);
      sKeys.put("layout/dialog_camera_permission_0", com.melrivia.leepi.R.layout.dialog_camera_permission);
      sKeys.put("layout-v28/dialog_camera_permission_0", com.melrivia.leepi.R.layout.dialog_camera_permission);
      sKeys.put("layout/fragment_module_tips_dialog_0", com.melrivia.leepi.R.layout.fragment_module_tips_dialog);
      sKeys.put("layout/item_letter_card_0", com.melrivia.leepi.R.layout.item_letter_card);
      sKeys.put("layout/item_module_card_0", com.melrivia.leepi.R.layout.item_module_card);
      sKeys.put("layout/item_module_column_0", com.melrivia.leepi.R.layout.item_module_column);
      sKeys.put("layout/item_word_card_0", com.melrivia.leepi.R.layout.item_word_card);
    }
  }
}
