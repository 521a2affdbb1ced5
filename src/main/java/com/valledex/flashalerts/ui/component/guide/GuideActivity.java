package com.valledex.flashalerts.ui.component.guide;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.LocaleActivity;

import com.valledex.flashalerts.R;
import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import app.databinding.ConstraintRootBinding;
import app.databinding.LayoutGuide1Binding;
import app.databinding.LinearLayoutBinding;
import app.databinding.PanelGroupBinding;
import app.databinding.RootLayoutBinding;

import kotlin.jvm.functions.Function0;

import handlers.ClickHandler;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

/**
 * Help screen that shows one of five guide panels, chosen by the "guide_pos" intent extra, over a
 * background image, with a back button.
 */
public final class GuideActivity extends LocaleActivity {

    public static final int ZERO_INDEX = 0;

    /**
     * Inflation waits for the first getBinding() call because getLayoutInflater() goes through the
     * activity's window, which does not exist yet while fields are initialised. The factory either
     * returns a binding whose views were all found or throws; it never returns one with a missing
     * view.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final PanelGroupBinding invoke() {
            View rootView = getLayoutInflater().inflate(
                    R.layout.activity_guide, null, false
            );
            // Holds the ID of the root-level view being looked up and is advanced before each
            // lookup, so the throw after the block can name the one that was absent.
            int id = R.id.ivBack;

            ImageView imageView = (ImageView) ViewBindings.findChildViewById(
                    rootView, R.id.ivBack
            );

            // A missing view directly under the root leaves this block and is reported against the root view
            lookup:
            if (imageView != null) {
                id = R.id.ivGuide;

                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(
                        rootView, R.id.ivGuide
                );

                if (imageView2 != null) {
                    id = R.id.ivTitleAnswer;

                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(
                            rootView, R.id.ivTitleAnswer
                    );

                    if (imageView3 != null) {
                        id = R.id.ivTitleQuestion;

                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(
                                rootView, R.id.ivTitleQuestion
                        );

                        if (imageView4 != null) {
                            id = R.id.layoutGuide1;

                            View guide1 = ViewBindings.findChildViewById(
                                    rootView, R.id.layoutGuide1
                            );

                            if (guide1 != null) {
                                // Kept apart from `id` so a failure names the child itself. For
                                // example, a missing tvOrCase is reported as tvOrCase, not as
                                // layoutGuide1.
                                int idGuide1 = R.id.ivFine;

                                // Panel children are searched under their panel view, not
                                // rootView. tvOne, tvTwo, tvThere and tvFour occur in
                                // layoutGuide1, layoutGuide2 and layoutGuide4, so each panel must
                                // carry its own copy of each.
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(
                                        guide1, R.id.ivFine
                                );

                                if (imageView5 != null) {
                                    idGuide1 = R.id.ivFour;

                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(
                                            guide1, R.id.ivFour
                                    );

                                    if (imageView6 != null) {
                                        idGuide1 = R.id.ivOne;

                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(
                                                guide1, R.id.ivOne
                                        );

                                        if (imageView7 != null) {
                                            idGuide1 = R.id.ivThere;

                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(
                                                    guide1, R.id.ivThere
                                            );

                                            if (imageView8 != null) {
                                                idGuide1 = R.id.ivTwo;

                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(
                                                        guide1, R.id.ivTwo
                                                );

                                                if (imageView9 != null) {
                                                    idGuide1 = R.id.tvFine;

                                                    TextView textView = (TextView) ViewBindings.findChildViewById(
                                                            guide1, R.id.tvFine
                                                    );

                                                    if (textView != null) {
                                                        idGuide1 = R.id.tvFour;

                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(
                                                                guide1, R.id.tvFour
                                                        );

                                                        if (textView2 != null) {
                                                            idGuide1 = R.id.tvOne;

                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(
                                                                    guide1, R.id.tvOne
                                                            );

                                                            if (textView3 != null) {
                                                                idGuide1 = R.id.tvOrCase;

                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(
                                                                        guide1, R.id.tvOrCase
                                                                );

                                                                if (textView4 != null) {
                                                                    idGuide1 = R.id.tvThree;

                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(
                                                                            guide1, R.id.tvThree
                                                                    );

                                                                    if (textView5 != null) {
                                                                        idGuide1 = R.id.tvTwo;

                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(
                                                                                guide1, R.id.tvTwo
                                                                        );

                                                                        if (textView6 != null) {
                                                                            // Every view passed here has been checked non-null.
                                                                            // The cast requires layoutGuide1 to be a
                                                                            // LinearLayout; any other type fails with
                                                                            // ClassCastException instead of the missing-view
                                                                            // message.
                                                                            LayoutGuide1Binding guideOne = new LayoutGuide1Binding(
                                                                                    (LinearLayout) guide1,
                                                                                    imageView5,
                                                                                    imageView6,
                                                                                    imageView7,
                                                                                    imageView8,
                                                                                    imageView9,
                                                                                    textView,
                                                                                    textView2,
                                                                                    textView3,
                                                                                    textView4,
                                                                                    textView5,
                                                                                    textView6
                                                                            );

                                                                            // `id` is not moved to layoutGuide2 before this
                                                                            // lookup. It still holds layoutGuide1 here and is
                                                                            // set to layoutGuide2 only on the failure path
                                                                            // below, so keep that assignment if the lookups are
                                                                            // reordered.
                                                                            View guideTwo = ViewBindings.findChildViewById(
                                                                                    rootView, R.id.layoutGuide2
                                                                            );

                                                                            if (guideTwo != null) {
                                                                                // Names the layoutGuide2 child currently being
                                                                                // looked up, for the throw after the nested checks.
                                                                                int idTwo = R.id.tvFive;

                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(
                                                                                        guideTwo, R.id.tvFive
                                                                                );

                                                                                if (textView7 != null) {
                                                                                    idTwo = R.id.tvFiveMsg;

                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(
                                                                                            guideTwo, R.id.tvFiveMsg
                                                                                    );

                                                                                    if (textView8 != null) {
                                                                                        idTwo = R.id.tvFour;

                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(
                                                                                                guideTwo, R.id.tvFour
                                                                                        );

                                                                                        if (textView9 != null) {
                                                                                            idTwo = R.id.tvFourMsg;

                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(
                                                                                                    guideTwo, R.id.tvFourMsg
                                                                                            );

                                                                                            if (textView10 != null) {
                                                                                                idTwo = R.id.tvOne;

                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(
                                                                                                        guideTwo, R.id.tvOne
                                                                                                );

                                                                                                if (textView11 != null) {
                                                                                                    idTwo = R.id.tvOneMsg;

                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(
                                                                                                            guideTwo, R.id.tvOneMsg
                                                                                                    );

                                                                                                    if (textView12 != null) {
                                                                                                        idTwo = R.id.tvThere;

                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(
                                                                                                                guideTwo, R.id.tvThere
                                                                                                        );

                                                                                                        if (textView13 != null) {
                                                                                                            idTwo = R.id.tvThereMsg;

                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(
                                                                                                                    guideTwo, R.id.tvThereMsg
                                                                                                            );

                                                                                                            if (textView14 != null) {
                                                                                                                idTwo = R.id.tvTwo;

                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(
                                                                                                                        guideTwo, R.id.tvTwo
                                                                                                                );

                                                                                                                if (textView15 != null) {
                                                                                                                    idTwo = R.id.tvTwoMsg;

                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(
                                                                                                                            guideTwo, R.id.tvTwoMsg
                                                                                                                    );

                                                                                                                    if (textView16 != null) {
                                                                                                                        // Only the container is kept, yet all eight text
                                                                                                                        // views above must exist in layoutGuide2 or
                                                                                                                        // inflation throws. The container must be a
                                                                                                                        // ConstraintLayout.
                                                                                                                        ConstraintRootBinding guideTwoBinding = new ConstraintRootBinding(
                                                                                                                                (ConstraintLayout) guideTwo
                                                                                                                        );

                                                                                                                        View guideThree = ViewBindings.findChildViewById(
                                                                                                                                rootView, R.id.layoutGuide3
                                                                                                                        );

                                                                                                                        if (guideThree != null) {
                                                                                                                            // layoutGuide3 has no required children. Only its
                                                                                                                            // presence and its LinearLayout type are checked.
                                                                                                                            LinearLayoutBinding guideThreeBinding = new LinearLayoutBinding(
                                                                                                                                    (LinearLayout) guideThree
                                                                                                                            );

                                                                                                                            View guideFour = ViewBindings.findChildViewById(
                                                                                                                                    rootView, R.id.layoutGuide4
                                                                                                                            );

                                                                                                                            if (guideFour != null) {
                                                                                                                                // Names the layoutGuide4 child currently being
                                                                                                                                // looked up, for the throw after the nested checks.
                                                                                                                                int idFour = R.id.tvFive;

                                                                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                        guideFour, R.id.tvFive
                                                                                                                                );

                                                                                                                                if (textView17 != null) {
                                                                                                                                    idFour = R.id.tvFiveMsg;

                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                            guideFour, R.id.tvFiveMsg
                                                                                                                                    );

                                                                                                                                    if (textView18 != null) {
                                                                                                                                        idFour = R.id.tvFour;

                                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                guideFour, R.id.tvFour
                                                                                                                                        );

                                                                                                                                        if (textView19 != null) {
                                                                                                                                            idFour = R.id.tvFourMsg;

                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                    guideFour, R.id.tvFourMsg
                                                                                                                                            );

                                                                                                                                            if (textView20 != null) {
                                                                                                                                                idFour = R.id.tvOne;

                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                        guideFour, R.id.tvOne
                                                                                                                                                );

                                                                                                                                                if (textView21 != null) {
                                                                                                                                                    idFour = R.id.tvOneMsg;

                                                                                                                                                    TextView textView22 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                            guideFour, R.id.tvOneMsg
                                                                                                                                                    );

                                                                                                                                                    if (textView22 != null) {
                                                                                                                                                        idFour = R.id.tvSix;

                                                                                                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                guideFour, R.id.tvSix
                                                                                                                                                        );

                                                                                                                                                        if (textView23 != null) {
                                                                                                                                                            idFour = R.id.tvSixMsg;

                                                                                                                                                            TextView textView24 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                    guideFour, R.id.tvSixMsg
                                                                                                                                                            );

                                                                                                                                                            if (textView24 != null) {
                                                                                                                                                                idFour = R.id.tvThere;

                                                                                                                                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                        guideFour, R.id.tvThere
                                                                                                                                                                );

                                                                                                                                                                if (textView25 != null) {
                                                                                                                                                                    idFour = R.id.tvThereMsg;

                                                                                                                                                                    TextView textView26 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                            guideFour, R.id.tvThereMsg
                                                                                                                                                                    );

                                                                                                                                                                    if (textView26 != null) {
                                                                                                                                                                        idFour = R.id.tvTwo;

                                                                                                                                                                        TextView textView27 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                guideFour, R.id.tvTwo
                                                                                                                                                                        );

                                                                                                                                                                        if (textView27 != null) {
                                                                                                                                                                            idFour = R.id.tvTwoMsg;

                                                                                                                                                                            TextView textView28 = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                    guideFour, R.id.tvTwoMsg
                                                                                                                                                                            );

                                                                                                                                                                            if (textView28 != null) {
                                                                                                                                                                                // As with layoutGuide2, the twelve text views are
                                                                                                                                                                                // only checked for presence and not kept.
                                                                                                                                                                                // layoutGuide4 must be a ConstraintLayout.
                                                                                                                                                                                RootLayoutBinding guideFourBinding = new RootLayoutBinding(
                                                                                                                                                                                        (ConstraintLayout) guideFour
                                                                                                                                                                                );
                                                                                                                                                                                // Back at root level, so `id` again tracks the
                                                                                                                                                                                // lookup for the three title views.
                                                                                                                                                                                id = R.id.tvTitle;

                                                                                                                                                                                TextView idTitle = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                        rootView, R.id.tvTitle
                                                                                                                                                                                );

                                                                                                                                                                                if (idTitle != null) {
                                                                                                                                                                                    id = R.id.tvTitleAnswer;

                                                                                                                                                                                    TextView answer = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                            rootView, R.id.tvTitleAnswer
                                                                                                                                                                                    );

                                                                                                                                                                                    if (answer != null) {
                                                                                                                                                                                        id = R.id.tvTitleQuestion;

                                                                                                                                                                                        TextView question = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                                rootView, R.id.tvTitleQuestion
                                                                                                                                                                                        );

                                                                                                                                                                                        if (question != null) {
                                                                                                                                                                                            // The root must be a ConstraintLayout. Views checked
                                                                                                                                                                                            // above but not passed in this call still have to
                                                                                                                                                                                            // exist for inflation to succeed.
                                                                                                                                                                                            return new PanelGroupBinding(
                                                                                                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                                                                                                    imageView,
                                                                                                                                                                                                    imageView2,
                                                                                                                                                                                                    guideOne,
                                                                                                                                                                                                    guideTwoBinding,
                                                                                                                                                                                                    guideThreeBinding,
                                                                                                                                                                                                    guideFourBinding,
                                                                                                                                                                                                    idTitle
                                                                                                                                                                                            );
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }

                                                                                                                                                                                // Reached when tvTitle, tvTitleAnswer or
                                                                                                                                                                                // tvTitleQuestion is missing. `id` already names
                                                                                                                                                                                // that view, so the root-level throw reports it.
                                                                                                                                                                                break lookup;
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

                                                                                                                                // A missing child of layoutGuide4, reported with
                                                                                                                                // that child's ID through the panel's resources.
                                                                                                                                String missingId = guideFour.getResources().getResourceName(idFour);

                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                                                            }

                                                                                                                            // layoutGuide4 itself is missing. The ID is set only
                                                                                                                            // now because `id` still held layoutGuide1 up to
                                                                                                                            // this point.
                                                                                                                            id = R.id.layoutGuide4;
                                                                                                                            break lookup;
                                                                                                                        }

                                                                                                                        // layoutGuide3 itself is missing; `id` is set here
                                                                                                                        // for the same reason as for layoutGuide4.
                                                                                                                        id = R.id.layoutGuide3;
                                                                                                                        break lookup;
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

                                                                                // A missing child of layoutGuide2, reported with
                                                                                // that child's ID through the panel's resources.
                                                                                String missingId = guideTwo.getResources().getResourceName(idTwo);

                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                            }

                                                                            // Reached only when layoutGuide2 itself is missing.
                                                                            // A missing child of that panel throws above with
                                                                            // the child's ID instead.
                                                                            id = R.id.layoutGuide2;
                                                                            break lookup;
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

                                // A missing child of layoutGuide1 is reported here with that
                                // child's ID, resolved through the panel's resources. It never
                                // reaches the root-level throw.
                                String missingId = guide1.getResources().getResourceName(idGuide1);

                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        }
                    }
                }
            }

            // Every root-level failure ends here. `id` names the last root-level view looked up,
            // so with ivBack absent the message reads "Missing required view with ID:
            // <package>:id/ivBack". The NullPointerException leaves the binding factory and
            // surfaces from whichever getBinding() call triggered inflation.
            String missingId = rootView.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before any window or binding work in this method.
        super.onCreate(savedInstanceState);

        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(R.drawable.bg_app)
                .centerCrop()
                .into(getBinding().ivGuide);

        // setStatusBarColor takes effect only when the window draws system bar backgrounds and the
        // status bar is not translucent. Both flag changes must therefore stay ahead of the colour
        // call.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );

        Window window = getWindow();
        window.setStatusBarColor(
                ContextCompat.getColor(
                        this, R.color.charcoal
                )
        );

        // A missing extra shows guide 1. Handled values are 1 to 5; anything else falls to the
        // default branch.
        int guidePos = getIntent().getIntExtra(
                "guide_pos", 1
        );

        // Each handled case makes one panel visible. The default branch changes no panel and no
        // title, so the screen stays as inflated, with the background and back button.
        switch (guidePos) {
            // Guide 1 does not set tvTitle, so its title is whatever the layout holds.
            case 1:
                getBinding().panelOne.root.setVisibility(View.VISIBLE);

                LayoutGuide1Binding guideFirst = getBinding().panelOne;

                // Images go to ivOne, ivTwo, ivThere and ivFour in step order. ivFine is not
                // loaded in this case.
                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_1_1)
                        .into(guideFirst.ivOne);

                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_1_2)
                        .into(guideFirst.ivTwo);

                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_1_3)
                        .into(guideFirst.ivThere);

                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_1_4)
                        .into(guideFirst.ivFour);

                // Each step is prefixed with a bullet character and a space. The third step goes
                // to tvThree even though its image view is ivThere.
                String tvOneMsg = "\u2022 " + getString(
                        R.string.press_and_hold_the_flash_alerts_app_icon
                );

                guideFirst.tvOne.setText(tvOneMsg);

                String tvTwoMsg = "\u2022 " + getString(
                        R.string.app_info
                );

                guideFirst.tvTwo.setText(tvTwoMsg);

                String tvThereMsg = "\u2022 " + getString(
                        R.string.battery
                );

                guideFirst.tvThree.setText(tvThereMsg);

                String tvFourMsg = "\u2022 " + getString(
                        R.string.select_unrestriced
                );

                guideFirst.tvFour.setText(tvFourMsg);
                break;
            case 2:
                getBinding().panelTwo.root.setVisibility(View.VISIBLE);

                // Guides 2 to 5 replace the layout's title text; guide 1 does not.
                getBinding().tvTitle.setText(
                        getString(R.string.why_this_app_not_flashing_or_not_sometimes)
                );
                break;
            case 3:
                getBinding().panelThree.root.setVisibility(View.VISIBLE);

                getBinding().tvTitle.setText(
                        getString(R.string.how_to_avoid_accidentally_closing_this_app)
                );
                break;
            case 4:
                getBinding().panelFour.root.setVisibility(View.VISIBLE);

                getBinding().tvTitle.setText(
                        getString(R.string.what_permission_this_app_require)
                );
                break;
            case 5:
                // Guide 5 reuses panelOne with five steps instead of four. It must make tvFine and
                // ivFine visible itself and hide tvOrCase, whereas guide 1 leaves all three as the
                // layout defines them.
                getBinding().panelOne.root.setVisibility(View.VISIBLE);

                getBinding().tvTitle.setText(
                        getString(R.string.what_does_this_application_sometimes_operate_unstably)
                );

                LayoutGuide1Binding guideFifth = getBinding().panelOne;

                guideFifth.tvFine.setVisibility(View.VISIBLE);
                guideFifth.ivFine.setVisibility(View.VISIBLE);

                // Same slot order as guide 1, plus a fifth image into ivFine, which was made
                // visible just above.
                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_5_1)
                        .into(guideFifth.ivOne);

                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_5_2)
                        .into(guideFifth.ivTwo);

                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_5_3)
                        .into(guideFifth.ivThere);

                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_5_4)
                        .into(guideFifth.ivFour);

                Glide.get(this).getRequestManagerRetriever()
                        .get(this)
                        .load(R.drawable.img_guide_5_5)
                        .into(guideFifth.ivFine);

                String tvOneMsgFifth = "\u2022 " + getString(
                        R.string.go_to_the_settings_screen
                );

                guideFifth.tvOne.setText(tvOneMsgFifth);

                String tvTwoMsgFifth = "\u2022 " + getString(
                        R.string.apps
                );

                guideFifth.tvTwo.setText(tvTwoMsgFifth);

                String tvThereMsgFifth = "\u2022 " + getString(
                        R.string.permissions
                );

                guideFifth.tvThree.setText(tvThereMsgFifth);

                String tvFourMsgFifth = "\u2022 " + getString(
                        R.string.background_autostart
                );

                guideFifth.tvFour.setText(tvFourMsgFifth);

                String tvFineMsgFifth = "\u2022 " + getString(
                        R.string.allow_flash_alert_start_in_the_background
                );

                guideFifth.tvFine.setText(tvFineMsgFifth);

                // tvOrCase is hidden only for guide 5; guide 1 leaves it as inflated.
                guideFifth.tvOrCase.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Set after the switch, so the back button is wired for every guide_pos, including
        // unhandled ones.
        getBinding().ivBack.setOnClickListener(
                new ClickHandler(this, 3)
        );
    }

    @Override
    public final void initViews() {
        // Shows the root inflated by the binding factory, so the views reached through
        // getBinding() are the ones on screen. If this runs before onCreate's first getBinding(),
        // inflation and any missing-view exception happen here.
        setContentView(getBinding().root);
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Any call can be the first one and so can throw the factory's NullPointerException. The cast
     * is needed because the Lazy field is untyped.
     */
    public final PanelGroupBinding getBinding() {
        return (PanelGroupBinding) this.binding.getValue();
    }

}
