/*
 * Builds a screen where text typed into an input field is previewed in a blinking view and a
 * moving view, with choosable font, text color, background color, font size and run time. The view
 * binding and the HomeSettingsViewModel are both created lazily on first access. The view model
 * comes from the hosting activity's store and factory, so it is shared with that activity's other
 * fragments. onViewCreated sets defaults and attaches listeners, adapters and LiveData observers.
 * The adapters are built with this fragment, and choices flow back through the picker and font
 * callbacks, which update the hex and font fields, the previews and the view model's selection.
 */
package ui.textled;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.customview.ColorPickerView;
import com.bumptech.glide.Glide;
import com.lb.auto_fit_textview.AutoResizeTextView;

import adapters.BackgroundColorAdapter;
import adapters.FontListAdapter;
import adapters.TextColorAdapter;

import app.databinding.ColorPickerBinding;
import app.databinding.FragmentTextFlashlightBinding;
import app.home.ActionClickListener;
import app.home.HomeSettingsViewModel;

import handlers.ClickHandler;

import listeners.ColorPickerOpenListener;
import listeners.ColorSelectedListener;
import listeners.FontSelectedListener;

import model.Font;

import nativead.NativeAdBinding2;

import kotlin.jvm.internal.Reflection;

import app.flash.listeners.SettingsClickListener;

import ui.GroupVisibility;

import java.util.ArrayList;
import java.util.List;

public final class TextFlashFragment extends Fragment implements ColorPickerOpenListener, ColorSelectedListener, FontSelectedListener {
    public final kotlin.Lazy bindingLazy;
    public final ViewModelLazy viewModelLazy;
    /**
     * Adapters for the three horizontal lists, each given this fragment at construction and
     * attached to its RecyclerView in onViewCreated; their data arrives through the LiveData
     * observers set up there.
     */
    public final FontListAdapter fontAdapter;
    public final TextColorAdapter textColorAdapter;
    public final BackgroundColorAdapter backgroundColorAdapter;
    /**
     * Starts at 10, the same value the run-time label is set to as "10s" in onViewCreated.
     */
    public int timeToRunText;
    /**
     * Current text color as a "#RRGGBB" string. It stays empty until onViewCreated sets the
     * default, and Color.parseColor cannot parse an empty string, so showColorPickerDialog must
     * not run before that.
     */
    public String textColorHex;
    /**
     * Loading is deferred to first use because it needs requireContext, which only works once the
     * fragment is attached; the same Animation object is reused afterwards.
     */
    public final kotlin.Lazy animBlinkLazy;
    public String backgroundColorHex;
    /**
     * Name of the font last passed to applyFont; empty until then.
     */
    public String fontName;
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Receives a swatch choice: stores hex, marks the position selected in the view model and
     * recolors both previews. hex must be in a form Color.parseColor accepts, such as "#FFFFFF",
     * or parsing throws.
     */
    @Override
    public final void onTextColorPicked(int position, String hex) {
        this.textColorHex = hex;
        this.getViewModel().selectTextColor(position);
        FragmentTextFlashlightBinding binding = this.getBinding();
        binding.aftvPreviewBlink.setTextColor(Color.parseColor(hex));
        binding.stvPreviewMove.setTextColor(Color.parseColor(hex));
    }

    /**
     * Same flow for the background; the preview image view takes the color as its background.
     */
    @Override
    public final void onBackgroundColorPicked(int position, String hex) {
        this.backgroundColorHex = hex;
        this.getViewModel().selectBackgroundColor(position);
        ImageView backgroundPreview = this.getBinding().ivBackgroundPreview;
        backgroundPreview.setBackgroundColor(Color.parseColor(hex));
        // The drawable must be cleared because the default image loaded by Glide in onViewCreated
        // is drawn over the background color and would hide it.
        backgroundPreview.setImageDrawable(null);
    }

    /**
     * Opens a color picker dialog preset to the current text or background color. The chosen color
     * is applied later by ColorPickerConfirmListener when Done is tapped, with position passed
     * through unchanged.
     */
    @Override
    public final void showColorPickerDialog(int position, boolean isTextColor) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_color_picker, null, false);
        // missingId is moved forward before each lookup, so if one fails the error names that
        // view; e.g. a layout without tvDone reports the tvDone id.
        int missingId = R.id.colorPicker;
        ColorPickerView colorPickerView = (ColorPickerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.colorPicker);
        if (colorPickerView != null) {
            missingId = R.id.tvDone;
            TextView tvDone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDone);
            if (tvDone != null) {
                // The dialog layout's root must be a ConstraintLayout or this cast fails.
                ConstraintLayout root = (ConstraintLayout) view;
                ColorPickerBinding colorPickerBinding = new ColorPickerBinding(root, colorPickerView, tvDone);
                Context context = this.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_picker_color);
                builder.setView(root);
                AlertDialog dialog = builder.create();
                builder.setCancelable(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                }
                dialog.show();
                // The wheel is preset after show from the stored hex for whichever color is being
                // edited, so the dialog opens on the color currently in use.
                if (isTextColor) {
                    colorPickerView.setColor(Color.parseColor(this.textColorHex));
                } else {
                    colorPickerView.setColor(Color.parseColor(this.backgroundColorHex));
                }
                // The confirm listener keeps the dialog, binding and position, so it can dismiss,
                // read the wheel and report the same swatch position.
                tvDone.setOnClickListener(new ColorPickerConfirmListener(dialog, isTextColor, this, colorPickerBinding, position));
                return;
            }
        }
        // Reached only when a lookup above returned null; getResourceName gives the full
        // package:type/name of missingId for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call inflates the layout through BindingInflater; later calls return the cached
     * binding.
     */
    public final FragmentTextFlashlightBinding getBinding() {
        return (FragmentTextFlashlightBinding) this.bindingLazy.getValue();
    }

    /**
     * The first call resolves the activity-scoped view model; later calls return the same
     * instance.
     */
    public final HomeSettingsViewModel getViewModel() {
        return (HomeSettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Applies a chosen font to both previews and the input field, then republishes the font list
     * with only matching names flagged as selected, and records the name in fontName.
     */
    @Override
    public final void applyFont(Font font) {
        FragmentTextFlashlightBinding binding = this.getBinding();
        AutoResizeTextView previewBlink = binding.aftvPreviewBlink;
        Typeface typeface = font.typeface;
        previewBlink.setTypeface(typeface);
        TextView previewMove = binding.stvPreviewMove;
        previewMove.setTypeface(typeface);
        binding.edtInput.setTypeface(typeface);
        // The moving preview's text, trimmed, is passed back to setMarqueeText after the typeface
        // change.
        GroupVisibility.setMarqueeText(previewMove, kotlin.text.StringsKt.trim((CharSequence) previewMove.getText().toString()).toString());
        HomeSettingsViewModel homeSettingsViewModel = this.getViewModel();
        String selectedName = font.name;
        MutableLiveData fontsMutable = homeSettingsViewModel.fontsMutable;
        List list = (List) fontsMutable.getValue();
        // Each Font is copied into a new object, so the selected flags set below change only the
        // copies and the items of the currently published list stay as they were.
        ArrayList copies;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // collectionSizeOrDefault presizes the list to the source size for a Collection, or 10
            // otherwise.
            copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Font item : (Iterable<Font>) iterable) {
                Typeface itemTypeface = item.typeface;
                boolean selected = item.selected;
                String name = item.name;
                copies.add(new Font(itemTypeface, name, selected));
            }
        } else {
            // With no list published yet, the copy is empty.
            copies = new ArrayList<>();
        }
        // toMutableList makes one more ArrayList holding the same Font copies; the items
        // themselves are shared between copies and data.
        ArrayList data = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) copies);
        // An empty name selects the first font
        if (selectedName.length() == 0) {
            ((Font) data.get(0)).selected = true;
        } else {
            // Each item is flagged by exact name equality, so duplicate names are all flagged and
            // a name matching nothing clears every flag; e.g. ["Sans", "Mono"] with "Mono" gives
            // [false, true].
            for (Font item : (ArrayList<Font>) data) {
                item.selected = kotlin.jvm.internal.Intrinsics.areEqual(selectedName, item.name);
            }
        }
        // setValue must run on the main thread, as LiveData requires; observers then receive the
        // new list.
        fontsMutable.setValue(data);
        this.fontName = selectedName;
    }

    /**
     * Returns the lazily built root; inflater and container are not used because BindingInflater
     * inflates with the fragment's own layout inflater and no parent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.getBinding().root;
    }

    /**
     * Runs each time the view is created: it fills in the color defaults, wires every control,
     * sets the preview defaults, attaches the three list adapters and starts observing the view
     * model.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These defaults replace the empty initial values: white text on black, as converted by
        // the view model's toHexColor.
        this.textColorHex = this.getViewModel().toHexColor(R.color.white);
        this.backgroundColorHex = this.getViewModel().toHexColor(R.color.black);
        FragmentTextFlashlightBinding binding = this.getBinding();
        EditText edtInput = binding.edtInput;
        // Registered before any text is entered, so every later edit of the input reaches both
        // previews.
        edtInput.addTextChangedListener(new PreviewTextWatcher(binding));
        // The tick icons, option labels and start button get listeners from shared listener
        // classes; each is given the binding, and the labels and start button also get this
        // fragment.
        com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt blinksModeCheckListener = new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt(binding, 6);
        binding.ivCheckedBlinksMode.setOnClickListener(blinksModeCheckListener);
        ClickHandler runTextCheckListener = new ClickHandler(binding, 5);
        binding.ivCheckedRunTextAlongScreen.setOnClickListener(runTextCheckListener);
        ActionClickListener blinksModeListener = new ActionClickListener(6, binding, this);
        binding.tvBlinksMode.setOnClickListener(blinksModeListener);
        SettingsClickListener runTextListener = new SettingsClickListener(2, binding, this);
        binding.tvRunTextAlongScreen.setOnClickListener(runTextListener);
        app.flash.listeners.ActionClickListener startListener = new app.flash.listeners.ActionClickListener(5, binding, this);
        binding.tvStart.setOnClickListener(startListener);
        InputEditorActionListener editorActionListener = new InputEditorActionListener(this);
        binding.edtInput.setOnEditorActionListener(editorActionListener);
        // Slider moves update the size label and moving preview through FontSizeSeekListener.
        FontSizeSeekListener fontSizeSeekListener = new FontSizeSeekListener(binding, this);
        binding.sbFontSize.setOnSeekBarChangeListener(fontSizeSeekListener);
        FragmentTextFlashlightBinding views = this.getBinding();
        // The default background image fills the preview until a background color is picked, which
        // clears it.
        Glide.with(views.root).load(R.drawable.img_bg_default_text_led).into(views.ivBackgroundPreview);
        // The size label starts formatted with 14; the slider's position is not changed here.
        String fontSizeText = this.getString(R.string.n_pt, Integer.valueOf(14));
        views.tvFontSizeValue.setText(fontSizeText);
        // The first access loads the blink animation through AnimBlinkLoader; it then runs on the
        // blinking preview.
        Animation animation = (Animation) this.animBlinkLazy.getValue();
        views.aftvPreviewBlink.startAnimation(animation);
        // Selecting the view lets a marquee-ellipsized TextView scroll without having focus.
        views.stvPreviewMove.setSelected(true);
        // Alternative start button style chosen by remote config
        if (com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("led_scroller_start_button_case") == 2L) {
            TextView startButton = views.tvStart;
            Resources resources = startButton.getResources();
            startButton.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.green_74CB2D, null));
            startButton.setBackgroundColor(Color.TRANSPARENT);
        }
        // All lists scroll horizontally
        RecyclerView recyclerView = views.rcvFont;
        Context context = this.requireContext();
        // The third argument false keeps item order unreversed; each list gets its own layout
        // manager because one LayoutManager can serve only one RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // rcvFont takes fontAdapter, which is a FontListAdapter.
        recyclerView.setAdapter(this.fontAdapter);
        recyclerView = views.rcvColor;
        Context colorContext = this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(colorContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.textColorAdapter);
        recyclerView = views.rcvBackgroundColor;
        Context backgroundContext = this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(backgroundContext, LinearLayoutManager.HORIZONTAL, false));
        // rcvBackgroundColor takes backgroundColorAdapter, which is a BackgroundColorAdapter.
        recyclerView.setAdapter(this.backgroundColorAdapter);
        // The run-time label and timeToRunText both start at 10, and blinks mode starts checked.
        views.tvCountTimeToRunText.setText("10s");
        views.ivCheckedBlinksMode.setSelected(true);
        // Run-time slider changes go to RunTimeSeekListener, which gets the binding and this
        // fragment.
        views.seekBarTimeToRunText.setOnSeekBarChangeListener(new RunTimeSeekListener(views, this));
        // Every observer below is tied to the view's lifecycle owner, so it stops at onDestroyView
        // and a recreated view registers a fresh one instead of stacking duplicates.
        HomeSettingsViewModel homeSettingsViewModel = this.getViewModel();
        LiveData fonts = homeSettingsViewModel.fonts;
        LifecycleOwner fontsOwner = this.getViewLifecycleOwner();
        FontsChangedAction onFontsChanged = new FontsChangedAction(this);
        // Each action object is wrapped in LiveDataObserverAdapter so it can act as an Observer;
        // the actions receive this fragment so they can apply new values to it.
        fonts.observe(fontsOwner, new LiveDataObserverAdapter(onFontsChanged));
        LiveData textColors = homeSettingsViewModel.textColors;
        LifecycleOwner textColorsOwner = this.getViewLifecycleOwner();
        TextColorsChangedAction onTextColorsChanged = new TextColorsChangedAction(this);
        textColors.observe(textColorsOwner, new LiveDataObserverAdapter(onTextColorsChanged));
        LiveData backgroundColors = homeSettingsViewModel.backgroundColors;
        LifecycleOwner backgroundColorsOwner = this.getViewLifecycleOwner();
        BackgroundColorsChangedAction onBackgroundColorsChanged = new BackgroundColorsChangedAction(this);
        backgroundColors.observe(backgroundColorsOwner, new LiveDataObserverAdapter(onBackgroundColorsChanged));
        LiveData flashEnabled = homeSettingsViewModel.flashEnabled;
        LifecycleOwner flashEnabledOwner = this.getViewLifecycleOwner();
        FlashEnabledChangedAction onFlashEnabledChanged = new FlashEnabledChangedAction(this);
        flashEnabled.observe(flashEnabledOwner, new LiveDataObserverAdapter(onFlashEnabledChanged));
        // selectedTab is read through a second getViewModel call, which returns the same cached
        // view model.
        LiveData selectedTab = this.getViewModel().selectedTab;
        LifecycleOwner selectedTabOwner = this.getViewLifecycleOwner();
        SelectedTabChangedAction onSelectedTabChanged = new SelectedTabChangedAction(this);
        selectedTab.observe(selectedTabOwner, new LiveDataObserverAdapter(onSelectedTabChanged));
    }

    /**
     * Builds only lazy holders and plain defaults; no view, context or view model is touched until
     * the fragment is attached and first uses them.
     */
    public TextFlashFragment() {
        // The last producer supplies the activity's default creation extras to pair with the
        // activity's store and factory.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeSettingsViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityFactoryGetter(this), () -> requireActivity().getDefaultViewModelCreationExtras());
        // Inflates the fragment layout and binds its views, failing on a missing one
        final class BindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            /**
             * Looks up each required view in a fixed order, nesting one level per lookup; the
             * first null stops the chain and falls through to the exception, with missingId still
             * holding that view's id.
             */
            @Override
            public final Object invoke() {
                // Inflated with no parent, so the root is not attached anywhere until onCreateView
                // returns it.
                View view = TextFlashFragment.this.getLayoutInflater().inflate(R.layout.fragment_text_flashlight, null, false);
                int missingId = R.id.aftvPreviewBlink;
                AutoResizeTextView aftvPreviewBlink = (AutoResizeTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.aftvPreviewBlink);
                if (aftvPreviewBlink != null) {
                    missingId = R.id.edtInput;
                    EditText edtInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edtInput);
                    if (edtInput != null) {
                        missingId = R.id.ivBackgroundPreview;
                        ImageView ivBackgroundPreview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivBackgroundPreview);
                        if (ivBackgroundPreview != null) {
                            missingId = R.id.ivCheckedBlinksMode;
                            ImageView ivCheckedBlinksMode = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivCheckedBlinksMode);
                            if (ivCheckedBlinksMode != null) {
                                missingId = R.id.ivCheckedRunTextAlongScreen;
                                ImageView ivCheckedRunTextAlongScreen = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivCheckedRunTextAlongScreen);
                                if (ivCheckedRunTextAlongScreen != null) {
                                    missingId = R.id.nativeAd;
                                    View nativeAdView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nativeAd);
                                    if (nativeAdView != null) {
                                        // The native ad container is wrapped in its own binding
                                        // through NativeAdBinding2.bind.
                                        NativeAdBinding2 nativeAd = NativeAdBinding2.bind(nativeAdView);
                                        missingId = R.id.rcvBackgroundColor;
                                        RecyclerView rcvBackgroundColor = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rcvBackgroundColor);
                                        if (rcvBackgroundColor != null) {
                                            missingId = R.id.rcvColor;
                                            RecyclerView rcvColor = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rcvColor);
                                            if (rcvColor != null) {
                                                missingId = R.id.rcvFont;
                                                RecyclerView rcvFont = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rcvFont);
                                                if (rcvFont != null) {
                                                    missingId = R.id.sbFontSize;
                                                    SeekBar sbFontSize = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sbFontSize);
                                                    if (sbFontSize != null) {
                                                        missingId = R.id.seekBarTimeToRunText;
                                                        SeekBar seekBarTimeToRunText = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.seekBarTimeToRunText);
                                                        if (seekBarTimeToRunText != null) {
                                                            missingId = R.id.stvPreviewMove;
                                                            TextView stvPreviewMove = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.stvPreviewMove);
                                                            if (stvPreviewMove != null) {
                                                                missingId = R.id.tvBackgroundColor;
                                                                // Views such as tvBackgroundColor are only checked
                                                                // for presence; they are not stored in the binding.
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvBackgroundColor) != null) {
                                                                    missingId = R.id.tvBlinksMode;
                                                                    TextView tvBlinksMode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvBlinksMode);
                                                                    if (tvBlinksMode != null) {
                                                                        missingId = R.id.tvColor;
                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvColor) != null) {
                                                                            missingId = R.id.tvCountTimeToRunText;
                                                                            TextView tvCountTimeToRunText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCountTimeToRunText);
                                                                            if (tvCountTimeToRunText != null) {
                                                                                missingId = R.id.tvFontSize;
                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvFontSize) != null) {
                                                                                    missingId = R.id.tvFontSizeValue;
                                                                                    TextView tvFontSizeValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvFontSizeValue);
                                                                                    if (tvFontSizeValue != null) {
                                                                                        missingId = R.id.tvInputText;
                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvInputText) != null) {
                                                                                            missingId = R.id.tvRunTextAlongScreen;
                                                                                            TextView tvRunTextAlongScreen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvRunTextAlongScreen);
                                                                                            if (tvRunTextAlongScreen != null) {
                                                                                                missingId = R.id.tvStart;
                                                                                                TextView tvStart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvStart);
                                                                                                if (tvStart != null) {
                                                                                                missingId = R.id.tvTextAppearance;
                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTextAppearance) != null) {
                                                                                                missingId = R.id.tvTextFont;
                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTextFont) != null) {
                                                                                                missingId = R.id.tvTimeToRunText;
                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTimeToRunText) != null) {
                                                                                                // The root must be a ConstraintLayout; besides it,
                                                                                                // the constructor receives the 17 found views in
                                                                                                // this order.
                                                                                                return new FragmentTextFlashlightBinding((ConstraintLayout) view,
                                                                                                        aftvPreviewBlink, edtInput, ivBackgroundPreview, ivCheckedBlinksMode,
                                                                                                        ivCheckedRunTextAlongScreen, nativeAd, rcvBackgroundColor, rcvColor,
                                                                                                        rcvFont, sbFontSize, seekBarTimeToRunText, stvPreviewMove,
                                                                                                        tvBlinksMode, tvCountTimeToRunText, tvFontSizeValue,
                                                                                                        tvRunTextAlongScreen, tvStart);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // E.g. a layout missing tvStart leaves missingId at R.id.tvStart, and the message
                // ends with that id's full resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        // kotlin.LazyKt.lazy caches the first result and by default synchronizes its first
        // computation.
        this.bindingLazy = kotlin.LazyKt.lazy(new BindingInflater());
        // The adapters are created with the fragment so they exist before onViewCreated attaches
        // them.
        this.fontAdapter = new FontListAdapter(this);
        this.textColorAdapter = new TextColorAdapter(this);
        this.backgroundColorAdapter = new BackgroundColorAdapter(this);
        // Placeholders until onViewCreated sets the real defaults.
        this.textColorHex = "";
        this.backgroundColorHex = "";
        this.timeToRunText = 10;
        this.fontName = "";
        final class AnimBlinkLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public AnimBlinkLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Loads R.anim.anim_blink with the attached context; through animBlinkLazy this
                // runs at most once.
                return AnimationUtils.loadAnimation(TextFlashFragment.this.requireContext(), R.anim.anim_blink);
            }
        }
        this.animBlinkLazy = kotlin.LazyKt.lazy(new AnimBlinkLoader());
    }
}
