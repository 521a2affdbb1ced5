/*
 * Builds a font list from the "fonts" asset folder and two six-entry color palettes when it is
 * created, and publishes them through LiveData. Later selection calls replace a palette with a
 * fresh copy in which at most one entry is marked selected. Most public fields come in pairs that
 * point to the same LiveData object. Four names share one Boolean blink flag, which starts true.
 * Page requests are posted, so they may come from any thread. toHexColor turns color resources
 * into "#RRGGBB" strings for the palettes.
 */
package app.home;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.valledex.flashalerts.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.ColorText;
import model.Font;

/**
 * ViewModel holding the font list, the color palettes and page requests.
 */
public final class HomeSettingsViewModel extends BaseViewModel {
    public final Application application;

    /**
     * Starts at 1. Nothing in this class changes it.
     */
    public int selectedTabIndex = 1;

    public final MutableLiveData liveData = new MutableLiveData<>();

    public final MutableLiveData<Integer> pageRequestMutable = new MutableLiveData<>();
    /**
     * This is the same object as pageRequestMutable, without the type parameter. Observing either
     * one sees the same posts.
     */
    public final MutableLiveData pageRequestLive = pageRequestMutable;

    public final MutableLiveData<List<Font>> fontsMutable = new MutableLiveData<>();
    public final MutableLiveData<List<Font>> fonts = fontsMutable;

    public final MutableLiveData<List<ColorText>> textColorsMutable = new MutableLiveData<>();
    public final MutableLiveData<List<ColorText>> textColors = textColorsMutable;

    public final MutableLiveData<List<ColorText>> backgroundColorsMutable = new MutableLiveData<>();
    public final MutableLiveData<List<ColorText>> backgroundColors = backgroundColorsMutable;

    public final MutableLiveData<Integer> selectedTabMutable = new MutableLiveData<>();
    public final MutableLiveData selectedTab = selectedTabMutable;

    /**
     * Because it starts at true, the first observers get a value right away instead of waiting for
     * a post.
     */
    public final MutableLiveData<Boolean> flashEnabledMutable = new MutableLiveData<>(true);
    public final MutableLiveData flashEnabled = flashEnabledMutable;
    /** Other names the listeners use for the same blink-mode flag. */
    public final MutableLiveData<Boolean> blinkLiveData = flashEnabledMutable;
    public final MutableLiveData<Boolean> flashState = flashEnabledMutable;
    public final MutableLiveData<Boolean> isShow = flashEnabledMutable;

    public HomeSettingsViewModel(Application application) {
        super(application);
        this.application = application;

        // Load fonts from assets.
        List fontFiles = EmptyList.INSTANCE;
        // If listing throws or returns null, fontFiles keeps its initial EmptyList.INSTANCE and the loop below
        // runs over that.
        AssetManager am = application.getAssets();
        // If listing fails, the error is only printed, and the list stays empty.
        try {
            String[] list = am.list("fonts");
            if (list != null) {
                fontFiles = ArraysKt.toList(list);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        List<Font> loaded = new ArrayList<>();
        for (String path : (List<String>) fontFiles) {
            // Each asset name is loaded from the path "fonts/<name>". The Font keeps the bare file
            // name and starts unselected.
            Typeface typeface = Typeface.createFromAsset(application.getAssets(), "fonts/" + path);
            loaded.add(new Font(typeface, path, false));
        }
        // setValue is the main-thread setter, so this constructor has to run on the main thread.
        fontsMutable.setValue(loaded);

        // Default color palette.
        textColorsMutable.setValue(
                CollectionsKt.mutableListOf(new ColorText[]{
                        new ColorText(toHexColor(R.color.white), true),
                        new ColorText(toHexColor(R.color.red_FE2826), false),
                        new ColorText(toHexColor(R.color.yellow_FDE926), false),
                        new ColorText(toHexColor(R.color.green_6FE841), false),
                        new ColorText(toHexColor(R.color.blue_6EC8EA), false),
                        // Entry without a color.
                        new ColorText("", false)
                })
        );
        // Both palettes select their first entry. The last entry carries an empty hex string.
        backgroundColorsMutable.setValue(
                CollectionsKt.mutableListOf(new ColorText[]{
                        new ColorText(toHexColor(R.color.black), true),
                        new ColorText(toHexColor(R.color.red_FE2826), false),
                        new ColorText(toHexColor(R.color.yellow_FDE926), false),
                        new ColorText(toHexColor(R.color.green_6FE841), false),
                        new ColorText(toHexColor(R.color.blue_6EC8EA), false),
                        new ColorText("", false)
                })
        );
    }

    public final void requestThirdPage() {
        // The value 2 matches the flash-alert page's position in HomePagerAdapter's order.
        pageRequestMutable.postValue(2);
    }

    /**
     * Called when the post-call tip is closed: like HomeActivity.onResume without a tip, it posts
     * 2, which takes the blur off the flash-alert page.
     */
    public final void refresh() {
        requestThirdPage();
    }

    /**
     * Each entry is copied instead of being flagged in place, so a list observers already hold
     * keeps its old flags. For example, position 2 on six entries leaves only index 2 selected. An
     * out-of-range position such as -1 or 6 clears every flag, and a null palette becomes an empty
     * list.
     */
    public final void selectTextColor(int position) {
        List<ColorText> old = textColorsMutable.getValue();
        List<ColorText> newList;
        if (old != null) {
            // Because old is a Collection, the capacity is its size. The 10 applies only to other
            // iterables.
            List<ColorText> copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(old, 10));
            for (ColorText item : old) {
                copy.add(new ColorText(item.hex, item.selected));
            }
            newList = CollectionsKt.toMutableList(copy);
        } else {
            newList = new ArrayList<>();
        }
        int size = newList.size();
        for (int i = 0; i < size; i++) {
            newList.get(i).selected = (position == i);
        }
        textColorsMutable.setValue(newList);
    }

    /**
     * Same copy-and-flag steps as selectTextColor, applied to the background palette.
     */
    public final void selectBackgroundColor(int position) {
        List<ColorText> old = backgroundColorsMutable.getValue();
        List<ColorText> newList;
        if (old != null) {
            List<ColorText> copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(old, 10));
            for (ColorText item : old) {
                copy.add(new ColorText(item.hex, item.selected));
            }
            newList = CollectionsKt.toMutableList(copy);
        } else {
            newList = new ArrayList<>();
        }
        int size = newList.size();
        for (int i = 0; i < size; i++) {
            newList.get(i).selected = (position == i);
        }
        backgroundColorsMutable.setValue(newList);
    }

    public final String toHexColor(int colorRes) {
        Context ctx = application.getApplicationContext();
        // The mask drops the alpha byte. For example, 0xFF123456 becomes 0x123456, and the format
        // pads it to six uppercase digits, giving "#123456".
        int color = androidx.core.content.ContextCompat.getColor(ctx, colorRes) & 0xFFFFFF;
        return String.format("#%06X", color);
    }
}
