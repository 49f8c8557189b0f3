/*
 * Extends RefreshComponent without adding members, serving only as a distinct type.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
public interface MarkerInterface extends RefreshComponent {
}
