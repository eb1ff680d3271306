/*
 * Lists the comments on a social course, one row per comment, showing avatar, name, time and text.
 * Binding also makes the avatar and the name open a user page. The current user's own account page
 * opens when the comment's user id matches the stored USERID preference; otherwise the other
 * user's info page opens.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialDrInfoActivity;
import com.alvatix.meimiaomiao.activity.SocialMyAccountActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.entity.SocialCourseComment;
import com.alvatix.meimiaomiao.manager.GlideManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SocialCourseCommentAdapter extends RecyclerView.Adapter<SocialCourseCommentAdapter.ViewHolder> {
    private Context context;
    private List<SocialCourseComment> commentList;

    public SocialCourseCommentAdapter(Context context,List<SocialCourseComment> commentList){
        this.context=context;
        this.commentList=commentList;
    }

    @Override
    public int getItemCount() {
        // Returns one row per comment, with no header row.
        return commentList.size();
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {


        SocialCourseComment item = commentList.get(position);
        viewHolder.txtContent.setText(item.getContent());
        viewHolder.txtName.setText(item.getName());
        viewHolder.txtDate.setText(item.getCreateTime());
        // The avatar path is appended to the upload host prefix as it is, with no size placeholder
        // replaced. R.mipmap.user is passed as the fallback drawable.
        GlideManager.getInstance().loadImgError(context,"https://image.shop.example/upload"+item.getAvatar(),viewHolder.imgAvatar,R.mipmap.user);
        viewHolder.onItemCLick(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_course_comment, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;    //头像
        @BindView(R.id.txt_name)
        TextView txtName; //名字
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_content)
        TextView txtContent; //内容
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        //跳转到用户信息
        private void goUserDetail(Context context, String userId){
            // TextUtils.equals accepts nulls, so a comment with a null user id does not throw here
            // and falls through to the other-user page.
            if (TextUtils.equals(MySharedPreference.get(Constant.USERID, "", context), userId)) {
                SocialMyAccountActivity.ActionStart(context);
            } else {
                SocialDrInfoActivity.ActionStart(context, userId);
            }
        }


        /**
         * The avatar and the name get the same handler, which is replaced on every bind. The user
         * id is read from the list only at click time.
         */
        public void onItemCLick(int position) {
            imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goUserDetail(context,commentList.get(position).getUserId());
                }
            });
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goUserDetail(context,commentList.get(position).getUserId());
                }
            });
        }
    }
}
