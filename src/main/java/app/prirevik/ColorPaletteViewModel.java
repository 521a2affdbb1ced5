/*
 * View model that supplies the fixed palette of flash colors. getFlashColors resolves twenty color
 * resources through the given context and returns them as a new mutable ArrayList, in a fixed
 * order from red to white.
 */
package app.prirevik;

import android.app.Application;
import android.content.Context;

import com.valledex.flashalerts.R;

import java.util.ArrayList;

import app.base.BaseViewModel;
import kotlin.collections.CollectionsKt;

public final class ColorPaletteViewModel extends BaseViewModel {
  public ColorPaletteViewModel(Application application) {
    super(application);
  }

  /**
   * Colors are resolved with Context.getColor, so themed color resources follow that context's
   * theme. Positions never change: red is at index 0 and white at index 19, so callers that pick a
   * color by index depend on this order.
   */
  public final ArrayList getFlashColors(Context context) {
    Integer[] colorValues = {
      Integer.valueOf(context.getColor(R.color.red_dark)),
      Integer.valueOf(context.getColor(R.color.pink_dark)),
      Integer.valueOf(context.getColor(R.color.purple_dark)),
      Integer.valueOf(context.getColor(R.color.deep_purple_dark)),
      Integer.valueOf(context.getColor(R.color.indigo_dark)),
      Integer.valueOf(context.getColor(R.color.blue_dark)),
      Integer.valueOf(context.getColor(R.color.light_blue_dark)),
      Integer.valueOf(context.getColor(R.color.cyan_dark)),
      Integer.valueOf(context.getColor(R.color.teal_dark)),
      Integer.valueOf(context.getColor(R.color.green_dark)),
      Integer.valueOf(context.getColor(R.color.lime_dark)),
      Integer.valueOf(context.getColor(R.color.yellow_dark)),
      Integer.valueOf(context.getColor(R.color.amber_dark)),
      Integer.valueOf(context.getColor(R.color.orange_dark)),
      Integer.valueOf(context.getColor(R.color.deep_orange_dark)),
      Integer.valueOf(context.getColor(R.color.brown_dark)),
      Integer.valueOf(context.getColor(R.color.brown_light)),
      Integer.valueOf(context.getColor(R.color.grey_dark)),
      Integer.valueOf(context.getColor(R.color.blue_grey_dark)),
      Integer.valueOf(context.getColor(R.color.white))
    };
    return CollectionsKt.arrayListOf(colorValues);
  }
}
