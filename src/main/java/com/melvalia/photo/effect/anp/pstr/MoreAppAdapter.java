/*
 * Shows other apps in a RecyclerView. Each row inflates row_grid and loads the app's logo into its
 * thumbnail through Glide. Tapping the thumbnail opens the app's link, and the rows come from the
 * MoreAppData list passed to the constructor.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MyViewHolder> {

    ArrayList<MoreAppData> mMoreAppData = null;
    Context context;

    public MoreAppAdapter(ArrayList<MoreAppData> mMoreAppData, Context context) {
        this.mMoreAppData = mMoreAppData;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching uses the parent's layout params and
        // leaves adding the view to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_grid, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The logo name is appended to a fixed base address. The loading drawable shows until the
        // image arrives, and then the image fades in.
        Glide.with(context)
                .load("http://store.example/more-apps/" + mMoreAppData.get(position).getLogo())
                .placeholder(R.drawable.loading)
                .crossFade()
                .into(holder.moreAppThumbnail);
        holder.moreAppThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the parsed link lets the system choose an app to open it.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(mMoreAppData.get(position).getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMoreAppData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView moreAppThumbnail;

        public MyViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binding does not search the view tree again.
            moreAppThumbnail = (ImageView) view.findViewById(R.id.more_app_thumbnail);
        }
    }
}
