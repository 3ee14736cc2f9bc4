// Stand-in for TakePhoto's TakePhoto interface (crazycodeboy, com.jph.takephoto): the camera/gallery picks an
// app can ask for. See TakePhotoImpl for how the stand-in answers them.
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Picks one picture from the gallery. */
    void onPickFromGallery();

    /** Takes a picture with the camera, stored at outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks up to limit pictures from the gallery. */
    void onPickMultiple(int limit);

    /** Picks one picture from the gallery and crops it into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Takes a picture with the camera and crops it into outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Compresses every picture handed back from now on; null turns compression off. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
