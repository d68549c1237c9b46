/*
 * Holds one video's id, title, thumbnail address, channel name and duration in seconds, and turns
 * it into a list row view. toView2 fills an inflated preview layout, loading the thumbnail with
 * Picasso and formatting the duration as m:ss or h:mm:ss. toView builds a horizontal row in code
 * when no view is passed in. That row shows the same title and thumbnail twice between spacer text
 * views sized from the host activity's screen size and popup list height. It caches the title and
 * image views in a Holder kept as the view's tag, so a recycled convertView is only refilled.
 */
package com.zenvolia.youtube.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.test.R;
import com.a.test.UnityPlayerNativeActivity;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoItem {
    public String id;
    public String title;
    public String thumbnailUrl;
    public String channelTitle;
    /**
     * Length in seconds; toView2 unboxes it for arithmetic, so it must be non-null there.
     */
    public Integer duration;

    /**
     * Assigned by toView only when it builds a new row, so after several calls these refer to the
     * last row built, not necessarily the row currently showing this item.
     */
    public LinearLayout layout = null;
    public TextView videoname = null;
    public TextView videoname1 = null;
    public ImageView videoimage = null;
    public ImageView videoimage1 = null;
    public TextView tmp = null;
    public TextView tmp1 = null;
    public TextView tmp2 = null;
    public TextView tmp3 = null;

    public void addAll(List<VideoItem> results) {
    }

    /**
     * Caches the two title views and two thumbnail views of a row built by toView; stored as the
     * row's tag so a recycled row is refilled without being rebuilt.
     */
    public class Holder {

        TextView tv;
        ImageView img;
        TextView tv1;
        ImageView img1;
    }

    public VideoItem(String id, String title, String thumbnailUrl, String channelTitle, Integer duration) {
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.channelTitle = channelTitle;
        this.duration = duration;
    }

    public View toView2(Context context, View convertView) {

        // A recycled view is reused as is; otherwise the preview layout is inflated without being
        // attached to a parent.
        if(convertView == null) convertView = LayoutInflater.from(context).inflate(R.layout.video_preview_layout, null, false);

        ImageView image = (ImageView) convertView.findViewById(R.id.video_thumbnail);
        // Picasso loads the image asynchronously, so the thumbnail may appear after this method
        // returns.
        Picasso.with(context).load(thumbnailUrl).into(image);

        ((TextView) convertView.findViewById(R.id.video_title)).setText(title);
        ((TextView) convertView.findViewById(R.id.video_channel_name)).setText(channelTitle);
        // Example: 3725 gives hours 1, minutes 3725%3600/60 = 2 and seconds 5, shown as 1:02:05;
        // 125 gives 2:05, with minutes left unpadded when there are no hours.
        boolean hasHours = false;
        if(duration >= 3600) hasHours = true;
        int hours = duration/3600;
        int minutes = duration%3600/60;
        int seconds = duration%60;
        StringBuilder timeDisplay = new StringBuilder();
        if(hasHours) timeDisplay.append(hours).append(':').append(String.format("%02d", minutes));
        else timeDisplay.append(minutes);
        timeDisplay.append(':').append(String.format("%02d", seconds));

        ((TextView) convertView.findViewById(R.id.duration)).setText(timeDisplay.toString());
        return convertView;
    }

    public View toView(Context context, View convertView) {
        Holder holder;

        // The Holder made here is stored in the tag at the end, so the else branch can recover it
        // from a recycled row.
        if(convertView == null) {
            holder = new Holder();
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);


            // mScreenSize2.y is read as width and .x as height.
            int width = UnityPlayerNativeActivity.getInstance().mScreenSize2.y;
            int height = UnityPlayerNativeActivity.getInstance().mScreenSize2.x;
            int height2 = 0;
            int itemwidth = 0;
            int itemheight = 0;
            int statusbar = MyGuiUtils.getStatusBarHeight(context);

            videoname = new TextView(context);
            videoname.setGravity(Gravity.LEFT);

            videoname1 = new TextView(context);
            videoname.setGravity(Gravity.LEFT);

            tmp = new TextView(context);
            tmp.setGravity(Gravity.LEFT);
            tmp1 = new TextView(context);
            tmp1.setGravity(Gravity.LEFT);

            tmp2 = new TextView(context);
            tmp2.setGravity(Gravity.LEFT);

            tmp3 = new TextView(context);
            tmp3.setGravity(Gravity.LEFT);

            videoimage = new ImageView(context);
            videoimage1 = new ImageView(context);


            int screenwidth;
            // Portrait takes width as the screen width and landscape takes height.
            if (MyGuiUtils.isDispPort(context) == true) {
                // 縦向き
                screenwidth = width;
                itemwidth = (int) ((width / 8.0f) + 0.5f) * 8;
                itemheight = (int) (((height - statusbar) / 16.0f) + 0.5f) * 4;
                height2 = width / 2;
            } else {
                screenwidth = height;
                itemwidth = (int) ((height / 8.0f) + 0.5f) * 2;
                itemheight = (int) (((width - statusbar) / 8.0f) + 0.5f) * 2;
                height2 = height / 2;
            }

            // Each column unit is a sixteenth of screenwidth, e.g. 1080 gives 67. The children
            // below span 2+1+4+1+2+1+4+1 = 16 units, filling the row.
            itemwidth = screenwidth / 16;
            tmp = new TextView(context);
            tmp.setGravity(Gravity.LEFT);
            tmp1 = new TextView(context);
            tmp1.setGravity(Gravity.LEFT);

            // Each child is one third of popuplistheight minus one pixel tall, e.g. 300 gives 99.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemwidth * 2, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            tmp.setLayoutParams(lp);
            tmp.setGravity(Gravity.CENTER_VERTICAL);

            lp = new LinearLayout.LayoutParams(itemwidth, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            tmp1.setLayoutParams(lp);
            tmp1.setGravity(Gravity.CENTER_VERTICAL);

            lp = new LinearLayout.LayoutParams(itemwidth * 2, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            tmp2.setLayoutParams(lp);
            tmp2.setGravity(Gravity.CENTER_VERTICAL);


            lp = new LinearLayout.LayoutParams(itemwidth, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            tmp3.setLayoutParams(lp);
            tmp3.setGravity(Gravity.CENTER_VERTICAL);

            lp = new LinearLayout.LayoutParams(itemwidth, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            videoimage.setLayoutParams(lp);

            lp = new LinearLayout.LayoutParams(itemwidth * 4, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            videoname.setLayoutParams(lp);
            videoname.setGravity(Gravity.LEFT);
            videoname.setTextSize(10);

            lp = new LinearLayout.LayoutParams(itemwidth, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            videoimage1.setLayoutParams(lp);


            lp = new LinearLayout.LayoutParams(itemwidth * 4, (UnityPlayerNativeActivity.getInstance().popuplistheight / 3)-1);
            videoname1.setLayoutParams(lp);
            videoname1.setGravity(Gravity.LEFT);
            videoname1.setTextSize(10);

            // The add order fixes the left-to-right sequence: spacer, image, title, spacer,
            // spacer, image, title, spacer.
            layout.addView(tmp);
            layout.addView(videoimage);
            layout.addView(videoname);
            layout.addView(tmp1);
            layout.addView(tmp2);
            layout.addView(videoimage1);
            layout.addView(videoname1);
            layout.addView(tmp3);

            convertView = layout;


            holder.tv = videoname;
            holder.img = videoimage;
            holder.tv1 = videoname1;
            holder.img1 = videoimage1;


            // Four pixels of padding on every side keep the thumbnails off the neighbouring
            // columns.
            holder.img.setPadding(4, 4, 4, 4);
            holder.img1.setPadding(4, 4, 4, 4);
            convertView.setTag(holder);
        } else {
            // convertView must have been built by toView, since its tag is cast to Holder; a view
            // from toView2 carries no such tag.
            holder = (Holder) convertView.getTag();
        }

        // Both halves of the row show this same item's title and thumbnail.
        holder.tv.setText(title);
        holder.tv1.setText(title);


        Picasso.with(context).load(thumbnailUrl).into(holder.img);
        Picasso.with(context).load(thumbnailUrl).into(holder.img1);

        return convertView;
    }

}
