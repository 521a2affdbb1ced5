/*
 * Keeps the premium screen's state across configuration changes: a raw product list, plus a yearly
 * price LiveData that is created lazily.
 */
package premium;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * State of the premium screen: the store's products (ProductDetails) once they come, and the
 * formatted price of the yearly plan, which stays unset until the store answers with it.
 */
public final class PremiumViewModel extends ViewModel {
    public final ArrayList products = new ArrayList();

    /**
     * Created on the first read of value; every later reader of yearlyPrice gets that same
     * LiveData instance.
     */
    public final Lazy<MutableLiveData<String>> yearlyPrice = LazyKt.lazy(MutableLiveData::new);
}
