/*
 * A view model whose behaviour all comes from BaseAdViewModel; it declares no fields or methods of
 * its own.
 */
package app.lockscreen.ui;

import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import java.util.Random;

public final class CleanViewModel extends BaseAdViewModel {

    public CleanViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new Random();
    }
}
