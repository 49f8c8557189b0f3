/*
 * Multitype list binder for feed items whose content is drawn by a callback carried on each item.
 * It inflates view_ext_list into a bare holder and, on bind, hands the item view, the holder and
 * the model to the FeedModel's extDataViewBindCallback.
 */
package com.zalvotec.who.feed.viewbinder.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import unnamed.FeedExtDataBinder;

public class ExtDataViewBinder extends ItemViewBinder<FeedModel, ExtDataViewBinder.ViewHolder> {

   @Override
   public void onBindViewHolder(@NonNull ExtDataViewBinder.ViewHolder holder, @NonNull FeedModel item) {
      FeedExtDataBinder extDataViewBindCallback = item.extDataViewBindCallback;
      if (extDataViewBindCallback != null) {
         extDataViewBindCallback.bindExtData(holder.itemView, holder, item);
      }

   }

   @Override
   @NonNull
   public ExtDataViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      View view = inflater.inflate(R.layout.view_ext_list, parent, false);
      return new ExtDataViewBinder.ViewHolder(view);
   }

   public static class ViewHolder extends RecyclerView.ViewHolder {

      public ViewHolder(@NonNull View view) {
         super(view);
      }
   }
}
