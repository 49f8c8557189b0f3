/*
 * Wraps one fragment with a title, key, index and selected flag, all plain mutable fields. Only
 * the fragment is set at construction, so title and key stay null and index stays 0 until their
 * setters run.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentHolder<T extends Fragment> {
   public String title;
   public String key;
   public T fragment;
   public boolean selected;
   public int index;

   public FragmentHolder(T fragment) {
      this.fragment = fragment;
   }

   public T getFragment() {
      return this.fragment;
   }

   public int getIndex() {
      return this.index;
   }

   public String getTitle() {
      return this.title;
   }

   public String getKey() {
      return this.key;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setKey(String key) {
      this.key = key;
   }
}
