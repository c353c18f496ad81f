/*
 * Drives a cleanup screen for four fixed cache types, holding the item list, total size, selected
 * size and a status message as LiveData. getItemList seeds the default items on first access.
 * scanJunk and startClean delegate to the shared WxCleanManager and relay its messages and
 * progress sizes into message and totalSize. After a clean, each item is recomputed from the files
 * the manager still lists, and updateTotals posts the new list and sums. toggleItem flips one
 * item's selection, informs the manager and shifts selectedSize by that item's size.
 */
package app.cyvobex.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torsavio.library.function.clean.WxCleanManager;
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import com.torsavio.library.base.callback.Callback;
import lib.function.clean.CleanFile;
import lib.function.clean.model.CleanItem;
import lib.function.clean.model.CleanProgressListener;

import java.util.ArrayList;
import java.util.List;

public final class WxCleanViewModel extends BaseAdViewModel {
    public final MutableLiveData<List<CleanItem>> itemList = new MutableLiveData<>();
    /**
     * Written both by progress callbacks and by updateTotals, so the latest post wins.
     */
    public final MutableLiveData<Long> totalSize = new MutableLiveData<>();
    public final MutableLiveData<Long> selectedSize = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Static accessors and bridges for the anonymous callbacks in startClean. They add no logic of
     * their own.
     */
    public static final MutableLiveData peekItemList(WxCleanViewModel wxCleanViewModel) {
        return wxCleanViewModel.itemList;
    }

    public static final MutableLiveData peekMessage(WxCleanViewModel wxCleanViewModel) {
        return wxCleanViewModel.message;
    }

    public static final MutableLiveData peekTotalSize(WxCleanViewModel wxCleanViewModel) {
        return wxCleanViewModel.totalSize;
    }

    public static final void loadItems(WxCleanViewModel wxCleanViewModel, List list) {
        wxCleanViewModel.updateTotals(list);
    }

    public static final void computeItem(WxCleanViewModel wxCleanViewModel, CleanItem cleanItem) {
        wxCleanViewModel.fillItemSize(cleanItem);
    }

    /**
     * Sums the size of every file the manager lists for the item's type. It then marks the item
     * selected, with total and selected size both set to that sum. Status is 2 when the sum is
     * positive and 3 when it is zero. Example: files of 100 and 50 bytes give 150 and status 2.
     */
    public final void fillItemSize(CleanItem cleanItem) {
        long size = 0;
        for (CleanFile cleanFile : WxCleanManager.Companion.getInstance().getCleanFiles(cleanItem.getType())) {
            size += cleanFile.getSize();
        }
        cleanItem.setSelected(true);
        cleanItem.setTotalSize(size);
        cleanItem.setSelectedSize(size);
        cleanItem.setStatus(size > 0 ? 2 : 3);
    }

    public final void cancelClean() {
        WxCleanManager.Companion.getInstance().cancelClean();
    }

    public final boolean isCleaning() {
        return WxCleanManager.Companion.getInstance().isCleaning();
    }

    public final void loadDefaultItems() {
        // The four types match the cases in WxCleanAdapter.iconForType, where 257 takes the
        // default document icon.
        CleanItem cleanItem = new CleanItem(257, "垃圾文件", 0, 0, null, false, 0);
        CleanItem cleanItem2 = new CleanItem(263, "表情图片缓存", 0, 0, null, false, 0);
        CleanItem cleanItem3 = new CleanItem(259, "朋友圈缓存", 0, 0, null, false, 0);
        CleanItem cleanItem4 = new CleanItem(258, "小程序缓存", 0, 0, null, false, 0);
        List<CleanItem> list = new ArrayList<>();
        list.add(cleanItem);
        list.add(cleanItem2);
        list.add(cleanItem3);
        list.add(cleanItem4);
        // setValue must run on the main thread. getItemList calls this method, so the first
        // getItemList call must be made there.
        this.itemList.setValue(list);
    }

    public final void startClean() {
        WxCleanManager.Companion.getInstance().startClean(new Callback<Boolean>() {
            // The success flag is not read, so items are refreshed whether or not the clean
            // succeeded.
            public void handleResult(boolean success) {
                List<CleanItem> list = (List<CleanItem>) WxCleanViewModel.peekItemList(WxCleanViewModel.this).getValue();
                // If no list was ever loaded, nothing is refreshed.
                if (list != null) {
                    for (CleanItem cleanItem : list) {
                        WxCleanViewModel.computeItem(WxCleanViewModel.this, cleanItem);
                    }
                    WxCleanViewModel wxCleanViewModel = WxCleanViewModel.this;
                    // Items are recomputed before updateTotals so the posted sums reflect the
                    // remaining files.
                    WxCleanViewModel.loadItems(wxCleanViewModel, list);
                }
            }

            @Override
            public void onResult(Boolean result) {
                handleResult(result);
            }
        }, new CleanProgressListener() {

            @Override
            public void onMessage(String message) {
                WxCleanViewModel.peekMessage(WxCleanViewModel.this).postValue(message);
            }

            @Override
            public void onProgress(int type, long size) {
                // Each progress report overwrites totalSize with the reported size. The type
                // argument is ignored.
                WxCleanViewModel.peekTotalSize(WxCleanViewModel.this).postValue(size);
            }
        });
    }

    public final int toggleItem(CleanItem cleanItem) {
        // With no list loaded, nothing toggles and 0 is returned.
        if (this.itemList.getValue() == null) {
            return 0;
        }
        List<CleanItem> value = this.itemList.getValue();
        // An empty list skips the toggle, and indexOf below then returns -1.
        if (!value.isEmpty()) {
            boolean isSelected = cleanItem.isSelected();
            cleanItem.setSelected(!isSelected);
            WxCleanManager.Companion.getInstance().setTypeSelected(cleanItem.getType(), cleanItem.isSelected());
            MutableLiveData<Long> mutableLiveData = this.selectedSize;
            Long value2 = mutableLiveData.getValue();
            // Worked: selectedSize 500 and a selected item of size 120 being deselected post 380,
            // while selecting it instead posts 620. If selectedSize was never set, null is posted,
            // and it stays unset until updateTotals runs.
            mutableLiveData.postValue(value2 != null ? Long.valueOf(value2.longValue() + (isSelected ? -cleanItem.getSize() : cleanItem.getSize())) : null);
        }
        List<CleanItem> value3 = this.itemList.getValue();
        if (value3 != null) {
            // indexOf returns -1 when the item is not in the list.
            return value3.indexOf(cleanItem);
        }
        return 0;
    }

    /**
     * Both totalSize and selectedSize get the same sum, as if every item were selected. Example:
     * item sizes 150, 0, 30 and 0 post 180 to both.
     */
    public final void updateTotals(List<CleanItem> list) {
        long size = 0;
        for (CleanItem cleanItem : list) {
            size += cleanItem.getSize();
        }
        this.totalSize.postValue(size);
        // postValue lets this run from the manager's callback thread.
        this.itemList.postValue(list);
        this.selectedSize.postValue(size);
    }

    /**
     * Completion goes straight to the caller's callback, and itemList is not updated here.
     */
    public final void scanJunk(Callback<Boolean> callback) {
        WxCleanManager.Companion.getInstance().scanJunk(new CleanProgressListener() {

            @Override
            public void onMessage(String message) {
                WxCleanViewModel.peekMessage(WxCleanViewModel.this).postValue(message);
            }

            @Override
            public void onProgress(int type, long size) {
                WxCleanViewModel.peekTotalSize(WxCleanViewModel.this).postValue(size);
            }
        }, callback);
    }

    public final LiveData<List<CleanItem>> getItemList() {
        // The first call seeds the defaults, so observers never start from a null list.
        if (this.itemList.getValue() == null) {
            loadDefaultItems();
        }
        return this.itemList;
    }

    public final LiveData<String> getMessage() {
        return this.message;
    }

    public final LiveData<Long> getSelectedSize() {
        return this.selectedSize;
    }

    public final LiveData<Long> getTotalSize() {
        return this.totalSize;
    }
}
