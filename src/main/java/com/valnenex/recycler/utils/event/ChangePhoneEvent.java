package com.valnenex.recycler.utils.event;

/**
 * Posted after the bound phone number changed; carries the new number.
 */
public class ChangePhoneEvent {
    private String newPhone;

    public ChangePhoneEvent(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getNewPhone() {
        return newPhone;
    }
}
