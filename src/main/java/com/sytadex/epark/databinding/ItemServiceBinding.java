/*
 * Binds the service conversation row, a LinearLayout root containing a portrait image, two
 * RelativeLayouts, four text views and a bottom line view. inflate builds the tree from the
 * service item layout and passes it to bind. bind resolves the eight children in a fixed order and
 * constructs the binding only when all are present, otherwise it throws with the first missing
 * name. The binding keeps nothing but these final references.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ItemServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemServiceIvPortrait;

    /**
     * One of two RelativeLayouts in the row; both are children of the LinearLayout root, not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout itemServiceRlBg;

    @NonNull
    public final TextView itemServiceTvContent;

    @NonNull
    public final TextView itemServiceTvMsgNum;

    @NonNull
    public final TextView itemServiceTvNickname;

    @NonNull
    public final TextView itemServiceTvTime;

    /**
     * Declared as View, so the lookup accepts whichever widget the layout uses for this line.
     */
    @NonNull
    public final View itemServiceVBottomLine;

    /**
     * Its ID has a different prefix from the other fields but is still resolved inside this same
     * row.
     */
    @NonNull
    public final RelativeLayout serviceFriendRlItem;

    private ItemServiceBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView itemServiceIvPortrait, @NonNull RelativeLayout itemServiceRlBg,
                               @NonNull TextView itemServiceTvContent, @NonNull TextView itemServiceTvMsgNum,
                               @NonNull TextView itemServiceTvNickname, @NonNull TextView itemServiceTvTime,
                               @NonNull View itemServiceVBottomLine,
                               @NonNull RelativeLayout serviceFriendRlItem) {
        this.rootView = rootView;
        this.itemServiceIvPortrait = itemServiceIvPortrait;
        this.itemServiceRlBg = itemServiceRlBg;
        this.itemServiceTvContent = itemServiceTvContent;
        this.itemServiceTvMsgNum = itemServiceTvMsgNum;
        this.itemServiceTvNickname = itemServiceTvNickname;
        this.itemServiceTvTime = itemServiceTvTime;
        this.itemServiceVBottomLine = itemServiceVBottomLine;
        this.serviceFriendRlItem = serviceFriendRlItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the parent's layout params to the root without
        // attaching it. When attachToParent is true the view is then added explicitly, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Because id changes just before each lookup, a break leaves it on the failing entry. For
        // example, if the portrait, background and content views resolve but
        // item_service_tv_msg_num does not, that name goes into the message and the remaining four
        // lookups are skipped.
        missingId: {
            id = R.id.item_service_iv_portrait;
            ImageView itemServiceIvPortrait = rootView.findViewById(id);
            if (itemServiceIvPortrait == null) {
                break missingId;
            }

            id = R.id.item_service_rl_bg;
            RelativeLayout itemServiceRlBg = rootView.findViewById(id);
            if (itemServiceRlBg == null) {
                break missingId;
            }

            id = R.id.item_service_tv_content;
            TextView itemServiceTvContent = rootView.findViewById(id);
            if (itemServiceTvContent == null) {
                break missingId;
            }

            id = R.id.item_service_tv_msg_num;
            TextView itemServiceTvMsgNum = rootView.findViewById(id);
            if (itemServiceTvMsgNum == null) {
                break missingId;
            }

            id = R.id.item_service_tv_nickname;
            TextView itemServiceTvNickname = rootView.findViewById(id);
            if (itemServiceTvNickname == null) {
                break missingId;
            }

            id = R.id.item_service_tv_time;
            TextView itemServiceTvTime = rootView.findViewById(id);
            if (itemServiceTvTime == null) {
                break missingId;
            }

            id = R.id.item_service_v_bottom_line;
            View itemServiceVBottomLine = rootView.findViewById(id);
            if (itemServiceVBottomLine == null) {
                break missingId;
            }

            id = R.id.service_friend_rl_item;
            RelativeLayout serviceFriendRlItem = rootView.findViewById(id);
            if (serviceFriendRlItem == null) {
                break missingId;
            }

            // The eight children are passed in constructor order after every check has passed. The
            // cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemServiceBinding((LinearLayout) rootView, itemServiceIvPortrait,
                itemServiceRlBg, itemServiceTvContent, itemServiceTvMsgNum, itemServiceTvNickname,
                itemServiceTvTime, itemServiceVBottomLine, serviceFriendRlItem);
        }
        // Only reachable via break, so at most one missing view is reported per call even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
