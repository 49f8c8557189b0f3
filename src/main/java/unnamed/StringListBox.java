/*
 * Wraps the given list by reference in a public mutable field.
 */
package unnamed;

import java.util.List;

public class StringListBox {

    public List<String> items;

    public StringListBox(List<String> list) {
        this.items = list;
    }
}
