/*
 * Empty class with only a no-argument constructor, so an instance carries no data and its type
 * alone is the signal.
 */
package com.valnenex.recycler.utils.event;

public class ReLoginEvent {

    public ReLoginEvent(){

    }
}
