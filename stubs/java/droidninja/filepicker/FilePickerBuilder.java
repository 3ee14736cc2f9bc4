// Stand-in for FilePicker's FilePickerBuilder (DroidNinja, droidninja.filepicker): pickFile starts
// FilePickerActivity for a result with request code FilePickerConst.REQUEST_CODE_DOC (234); the caller reads
// the chosen paths in onActivityResult under FilePickerConst.KEY_SELECTED_DOCS ("SELECTED_DOCS").
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {

    private int maxCount = 9;
    private int theme;
    private ArrayList<String> selectedFiles;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        this.selectedFiles = selectedFiles;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public void pickFile(Activity context) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        if (selectedFiles != null) {
            intent.putStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, selectedFiles);
        }
        context.startActivityForResult(intent, FilePickerConst.REQUEST_CODE_DOC);
    }
}
