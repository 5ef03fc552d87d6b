// Stand-in for com.lxj.easyadapter.ViewHolder (not served): the RecyclerView holder of an item view.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View convertView) {
        super(convertView);
    }
}
