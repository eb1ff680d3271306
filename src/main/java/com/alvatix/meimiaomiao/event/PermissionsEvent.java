/*
 * An event carrying one link string, given once to the constructor.
 */
package com.alvatix.meimiaomiao.event;

public class PermissionsEvent {
    public String link;

    public PermissionsEvent(String link) {
        this.link = link;
    }
}
