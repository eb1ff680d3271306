/*
 * Passes a chosen image path between screens that share this ViewModel: selectImage stores the
 * path and active observers of getSelectedImagePath receive it.
 */
package com.alvatix.meimiaomiao.activity.search.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedGalleryViewModel extends ViewModel {
    private final MutableLiveData<String> selectedImagePath = new MutableLiveData<>();

    public LiveData<String> getSelectedImagePath() {
        return selectedImagePath;
    }

    /**
     * setValue works only on the main thread, so callers must be on it.
     */
    public void selectImage(String path) {
        selectedImagePath.setValue(path);
    }
}
