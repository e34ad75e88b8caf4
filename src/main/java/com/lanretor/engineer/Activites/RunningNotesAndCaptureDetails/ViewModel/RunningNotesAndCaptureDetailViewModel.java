/*
 * Holds the image path, description and date of one running note for data binding. It also
 * supplies a binding adapter that loads the image into an ImageView with Glide.
 */
package com.lanretor.engineer.Activites.RunningNotesAndCaptureDetails.ViewModel;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImagesData;
import com.lanretor.engineer.Utils.LanreTorUtils;

public class RunningNotesAndCaptureDetailViewModel {
    public String imageUrl,desc,date;
    public RunningNotesAndCaptureDetailViewModel(Activity activity, RunningNotesImagesData runningNotesImagesData) {
        this.imageUrl=runningNotesImagesData.getPath();
        this.desc=runningNotesImagesData.getDescription();
        this.date=runningNotesImagesData.getDate();
        this.activity=activity;
    }
public Activity activity;
    /**
     * Builds the full image address each time it is read by putting the IMAGE_BASE_URL value from
     * shared preferences in front of the stored path, which needs the activity set in the
     * constructor.
     */
    public String getImageUrl() {
        return LanreTorUtils.getInstance().getFromSharedPreference(activity, "IMAGE_BASE_URL")+imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getDate() {
        return date;
    }
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
    }
}
