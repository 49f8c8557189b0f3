/*
 * Records page-view and module-exposure analytics events, and keeps a shared list of page names
 * with a current position. The shorter trackPage overloads go through trackPageDefault, whose bit
 * mask blanks the omitted fields before the five-argument version sends the event. Module exposure
 * is reported separately, with each null field sent as an empty string. The page list and index
 * are static, so every caller, including the singleton INSTANCE, shares one state.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class PageTracker {
   @NonNull
   public static final PageTracker INSTANCE = new PageTracker();
   @NonNull
   public static final List<String> pages = new ArrayList();
   /**
    * Current position in pages; setIndex does not keep it in range, so getCurrentPage checks
    * bounds.
    */
   public static int index;
   public static final int ITEM_LIMIT = 8;

   // Uses "" for every argument whose bit is set in mask, then tracks the page.
   public static void trackPageDefault(PageTracker tracker, String pageName, String moduleName, String elementName, String toUid, String type, int mask, Object ignored) {
      // Bit 2 blanks moduleName, 4 blanks elementName, 8 blanks toUid and 0x10 blanks type. Bit 1
      // is not tested, so pageName always passes through. For example, mask 24 (8+16) keeps the
      // module and element but blanks toUid and type.
      tracker.trackPage(pageName, (mask & 2) != 0 ? "" : moduleName, (mask & 4) != 0 ? "" : elementName,
            (mask & 8) != 0 ? "" : toUid, (mask & 0x10) != 0 ? "" : type);
   }

   @NonNull
   public final String getCurrentPage() {
      // An index outside 0 to size minus one, including any index on an empty list, yields an
      // empty string instead of an exception.
      if (index < pages.size() && index >= 0) {
         return pages.get(index);
      }
      return "";
   }

   public final int getIndex() {
      return index;
   }

   public final boolean isEmpty() {
      return pages.isEmpty();
   }

   public final void addPages(@NonNull List<String> names) {
      pages.addAll(names);
   }

   public final void trackModuleExposure(@Nullable String pageName, @Nullable String moduleName, @Nullable String toUid, @Nullable String type) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("page_name", pageName == null ? "" : pageName);
      map.put("module_name", moduleName == null ? "" : moduleName);
      map.put("to_uid", toUid == null ? "" : toUid);
      map.put("type", type == null ? "" : type);
      WBDataStatisticsManager.reportEvent("moduleExposure", map);
   }

   @GenerateOverloads
   public final void trackPage(@Nullable String pageName) {
      // Mask 30 is 2+4+8+16, which blanks all four trailing fields.
      trackPageDefault(this, pageName, null, null, null, null, 30, null);
   }

   @GenerateOverloads
   public final void trackPage(@Nullable String pageName, @Nullable String moduleName) {
      trackPageDefault(this, pageName, moduleName, null, null, null, 28, null);
   }

   @GenerateOverloads
   public final void trackPage(@Nullable String pageName, @Nullable String moduleName, @Nullable String elementName) {
      trackPageDefault(this, pageName, moduleName, elementName, null, null, 24, null);
   }

   @GenerateOverloads
   public final void trackPage(@Nullable String pageName, @Nullable String moduleName, @Nullable String elementName, @Nullable String toUid) {
      trackPageDefault(this, pageName, moduleName, elementName, toUid, null, 16, null);
   }

   @GenerateOverloads
   public final void trackPage(@Nullable String pageName, @Nullable String moduleName, @Nullable String elementName, @Nullable String toUid, @Nullable String type) {
      // Each null argument is sent as an empty string, so the event always carries all five
      // fields.
      StatReporter.getInstance().newEvent().pageName(pageName == null ? "" : pageName).moduleName(moduleName == null ? "" : moduleName)
            .elementName(elementName == null ? "" : elementName)
            .put("to_uid", toUid == null ? "" : toUid).put("type", type == null ? "" : type).send();
   }

   public final void setIndex(int index) {
      PageTracker.index = index;
   }
}
