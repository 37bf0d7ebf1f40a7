// Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.model;

/**
 * An item that gives the text the picker shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
