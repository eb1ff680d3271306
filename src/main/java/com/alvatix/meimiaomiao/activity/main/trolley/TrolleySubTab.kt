/*
 * Declares two sub-tabs, with ordinal 0 for ALL and ordinal 1 for SF_EXPRESS.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

enum class TrolleySubTab {
    ALL, SF_EXPRESS, ;
}
