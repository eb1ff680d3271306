// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): told when a menu item of a
// row is clicked. direction is SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
