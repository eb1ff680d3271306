// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.listener.OnItemClickListener), which no
// registry serves: hears a tap on the banner page at position (an index into the banner's items).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
