/*
 * Binds a list of Codes to cards in the grid that CheatCodes sets up. Each card shows the name and
 * code and loads the image through Volley. Tapping a card's image shows a "Loading.." toast, then
 * after one second starts CodeDetails with the name, code and image as extras. The list is kept by
 * reference, and CheatCodes builds a new adapter for each list it shows.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

public class CustomAdapters extends RecyclerView.Adapter<CustomAdapters.MyViewHolder> {

    Context mContext;
    ImageLoader imageLoader = MyApp.getInstance().getImageLoader();
    private List<Codes> codesList;
    /**
     * Each holder looks up the card's three views once, when the card is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView code;
        NetworkImageView imageViewIcon;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            code = view.findViewById(R.id.code);
            imageViewIcon = view.findViewById(R.id.imageView);
        }
    }
    /**
     * CheatCodes passes the application context here, not an Activity.
     */
    public CustomAdapters(Context app, List<Codes> codesList) {
        this.codesList = codesList;
        mContext = app;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cards_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TextView name = holder.name;
        TextView code = holder.code;
        NetworkImageView imageViewIcon = holder.imageViewIcon;
        name.setText(codesList.get(position).getName());
        code.setText(codesList.get(position).getCode());
        // The placeholder is shown while the image loads and when no URL is set.
        imageViewIcon.setDefaultImageResId(R.drawable.ihd_logos); // placeholder picture
        // An empty image string clears the URL a recycled card may hold, so the placeholder shows.
        // A null image throws NullPointerException here.
        if(!codesList.get(position).getImage().equals("")){
            imageViewIcon.setImageUrl(codesList.get(position).getImage(), imageLoader);     // loading image with the help of volley library
        } else {
            imageViewIcon.setImageUrl(null, imageLoader);
        }

        imageViewIcon.setOnClickListener(v -> {
            try {
                Toast.makeText(mContext, "Loading..", Toast.LENGTH_SHORT).show();
                // The start of CodeDetails is delayed 1000 ms so the toast appears first.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Intent intent = new Intent(mContext, CodeDetails.class);
                    // The lambda uses the position captured when this card was bound, not the
                    // holder's current position.
                    intent.putExtra("name", codesList.get(position).getName() );
                    intent.putExtra("code",codesList.get(position).getCode());
                    intent.putExtra("image", codesList.get(position).getImage());
                    // This flag is needed because mContext is not an Activity, and starting an
                    // activity from a non-Activity context without NEW_TASK throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }, 1000);
            } catch (Exception e) {
                Log.i(Constants.TAG,"Exception "+e);
            }
        });

    }


    @Override
    public int getItemCount() {
        return codesList.size();
    }

    ConnectivityManager ConnectionManager;
    NetworkInfo networkInfo;

}
