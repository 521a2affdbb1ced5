/*
 * Shows one of several help screens, chosen by the integer extra "guide_pos", from one inflated
 * layout that holds a shared header and four panels. The binding field inflates that layout lazily
 * and checks that every required view exists in the root and in each panel. It throws a
 * NullPointerException naming the first missing ID, or else yields a PanelGroupBinding that is
 * cached from then on. onCreate uses that binding to color the status bar, load a background
 * image, reveal the requested panel, fill its images and bullet texts, and wire the back button.
 * initViews passes the same binding's root to setContentView, so both paths share one view tree
 * whichever reads it first.
 */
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
 * Overrides initViews and initListeners declared in a supertype; the lazy binding is the only
 * state it holds, and the intent extra read in onCreate drives all per-screen setup.
 */
public final class GuideActivity extends LocaleActivity {

    public static final int ZERO_INDEX = 0;

    /**
     * Kotlin's lazy runs the initializer once, on the first getValue call, and hands back the same
     * binding on every later call. Deferring inflation keeps getLayoutInflater from being reached
     * while the activity is still being constructed and has no window yet. If the initializer
     * throws, nothing is cached, so a later access would run the whole inflation and check again.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final PanelGroupBinding invoke() {
            // Inflated with a null parent and attachToRoot false, so the returned view is the
            // layout's own root and is not attached anywhere until initViews hands it to
            // setContentView.
            View rootView = getLayoutInflater().inflate(
                    R.layout.activity_guide, null, false
            );
            // id holds the root-level view about to be checked, so whenever control leaves the
            // labeled block it names the view that failed. It starts at ivBack because that is the
            // first lookup.
            int id = R.id.ivBack;

            // ViewBindings.findChildViewById searches the subtrees below the given view and
            // returns null when nothing matches, which is why every result is null-checked before
            // use. The cast would throw ClassCastException if the view with this ID were not an
            // ImageView.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(
                    rootView, R.id.ivBack
            );

            // A missing view directly under the root leaves this block and is reported against the root view
            lookup:
            if (ivBack != null) {
                // Each step moves the tracked ID forward first and only then looks the view up.
                // Reversing the two would make a failed lookup report the previous view, which was
                // actually present.
                id = R.id.ivGuide;

                ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(
                        rootView, R.id.ivGuide
                );

                // ivGuide is required because onCreate loads the app background into it with
                // Glide.
                if (ivGuide != null) {
                    id = R.id.ivTitleAnswer;

                    ImageView ivTitleAnswer = (ImageView) ViewBindings.findChildViewById(
                            rootView, R.id.ivTitleAnswer
                    );

                    // ivTitleAnswer is part of the required set, so a layout without it makes
                    // getBinding throw on every launch with this ID in the message.
                    if (ivTitleAnswer != null) {
                        id = R.id.ivTitleQuestion;

                        ImageView ivTitleQuestion = (ImageView) ViewBindings.findChildViewById(
                                rootView, R.id.ivTitleQuestion
                        );

                        // The same holds for ivTitleQuestion: its absence stops inflation here,
                        // before any panel is examined.
                        if (ivTitleQuestion != null) {
                            // The first panel's own root ID is tracked at root level; if the
                            // included panel is absent, this is the ID reported.
                            id = R.id.layoutGuide1;

                            // Found from the root, then used as the search scope for the panel's
                            // children. That scoping keeps this panel's tvOne, tvTwo and tvFour
                            // apart from views with the same IDs in the other panels.
                            View guide1 = ViewBindings.findChildViewById(
                                    rootView, R.id.layoutGuide1
                            );

                            if (guide1 != null) {
                                // A separate counter for this panel, because a missing child is
                                // reported through guide1's resources by its own throw rather than
                                // by leaving the labeled block. Eleven children are checked in the
                                // order below.
                                int idGuide1 = R.id.ivFine;

                                ImageView ivFine = (ImageView) ViewBindings.findChildViewById(
                                        guide1, R.id.ivFine
                                );

                                if (ivFine != null) {
                                    idGuide1 = R.id.ivFour;

                                    ImageView ivFour = (ImageView) ViewBindings.findChildViewById(
                                            guide1, R.id.ivFour
                                    );

                                    if (ivFour != null) {
                                        idGuide1 = R.id.ivOne;

                                        ImageView ivOne = (ImageView) ViewBindings.findChildViewById(
                                                guide1, R.id.ivOne
                                        );

                                        if (ivOne != null) {
                                            idGuide1 = R.id.ivThere;

                                            ImageView ivThere = (ImageView) ViewBindings.findChildViewById(
                                                    guide1, R.id.ivThere
                                            );

                                            if (ivThere != null) {
                                                idGuide1 = R.id.ivTwo;

                                                ImageView ivTwo = (ImageView) ViewBindings.findChildViewById(
                                                        guide1, R.id.ivTwo
                                                );

                                                if (ivTwo != null) {
                                                    idGuide1 = R.id.tvFine;

                                                    // tvFine and ivFine are required in this panel for
                                                    // every guide_pos, although only case 5 shows and
                                                    // fills them.
                                                    TextView tvFine = (TextView) ViewBindings.findChildViewById(
                                                            guide1, R.id.tvFine
                                                    );

                                                    if (tvFine != null) {
                                                        idGuide1 = R.id.tvFour;

                                                        TextView tvFour = (TextView) ViewBindings.findChildViewById(
                                                                guide1, R.id.tvFour
                                                        );

                                                        if (tvFour != null) {
                                                            idGuide1 = R.id.tvOne;

                                                            TextView tvOne = (TextView) ViewBindings.findChildViewById(
                                                                    guide1, R.id.tvOne
                                                            );

                                                            if (tvOne != null) {
                                                                idGuide1 = R.id.tvOrCase;

                                                                // tvOrCase must exist because case 5 hides it; the
                                                                // other cases leave it as the layout sets it.
                                                                TextView tvOrCase = (TextView) ViewBindings.findChildViewById(
                                                                        guide1, R.id.tvOrCase
                                                                );

                                                                if (tvOrCase != null) {
                                                                    idGuide1 = R.id.tvThree;

                                                                    TextView tvThree = (TextView) ViewBindings.findChildViewById(
                                                                            guide1, R.id.tvThree
                                                                    );

                                                                    if (tvThree != null) {
                                                                        idGuide1 = R.id.tvTwo;

                                                                        TextView tvTwo = (TextView) ViewBindings.findChildViewById(
                                                                                guide1, R.id.tvTwo
                                                                        );

                                                                        // Reached only when all eleven children were found.
                                                                        // A null at any earlier step skips every block down
                                                                        // to the throw that reports idGuide1.
                                                                        if (tvTwo != null) {
                                                                            // The panel root is cast to LinearLayout, so the
                                                                            // included layout's top element must be a
                                                                            // LinearLayout or inflation fails with
                                                                            // ClassCastException. onCreate reads this object as
                                                                            // panelOne.
                                                                            LayoutGuide1Binding guideOne = new LayoutGuide1Binding(
                                                                                    (LinearLayout) guide1,
                                                                                    ivFine,
                                                                                    ivFour,
                                                                                    ivOne,
                                                                                    ivThere,
                                                                                    ivTwo,
                                                                                    tvFine,
                                                                                    tvFour,
                                                                                    tvOne,
                                                                                    tvOrCase,
                                                                                    tvThree,
                                                                                    tvTwo
                                                                            );

                                                                            // id still holds layoutGuide1 here. If this lookup
                                                                            // fails, the failure branch sets layoutGuide2 itself
                                                                            // before leaving the labeled block, so the message
                                                                            // names the right panel.
                                                                            View guideTwo = ViewBindings.findChildViewById(
                                                                                    rootView, R.id.layoutGuide2
                                                                            );

                                                                            if (guideTwo != null) {
                                                                                // The second panel's own counter, resolved through
                                                                                // guideTwo's resources. Ten text views are checked:
                                                                                // Five, Four, One, There and Two, each with its Msg
                                                                                // counterpart.
                                                                                int idTwo = R.id.tvFive;

                                                                                TextView guideTwoTvFive = (TextView) ViewBindings.findChildViewById(
                                                                                        guideTwo, R.id.tvFive
                                                                                );

                                                                                if (guideTwoTvFive != null) {
                                                                                    idTwo = R.id.tvFiveMsg;

                                                                                    TextView guideTwoTvFiveMsg = (TextView) ViewBindings.findChildViewById(
                                                                                            guideTwo, R.id.tvFiveMsg
                                                                                    );

                                                                                    if (guideTwoTvFiveMsg != null) {
                                                                                        // tvFour is searched only under guideTwo, so it
                                                                                        // resolves to this panel's view even though the
                                                                                        // first panel holds a view with the same ID.
                                                                                        idTwo = R.id.tvFour;

                                                                                        TextView guideTwoTvFour = (TextView) ViewBindings.findChildViewById(
                                                                                                guideTwo, R.id.tvFour
                                                                                        );

                                                                                        if (guideTwoTvFour != null) {
                                                                                            idTwo = R.id.tvFourMsg;

                                                                                            TextView guideTwoTvFourMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                    guideTwo, R.id.tvFourMsg
                                                                                            );

                                                                                            if (guideTwoTvFourMsg != null) {
                                                                                                idTwo = R.id.tvOne;

                                                                                                TextView guideTwoTvOne = (TextView) ViewBindings.findChildViewById(
                                                                                                        guideTwo, R.id.tvOne
                                                                                                );

                                                                                                if (guideTwoTvOne != null) {
                                                                                                    idTwo = R.id.tvOneMsg;

                                                                                                    TextView guideTwoTvOneMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                            guideTwo, R.id.tvOneMsg
                                                                                                    );

                                                                                                    if (guideTwoTvOneMsg != null) {
                                                                                                        idTwo = R.id.tvThere;

                                                                                                        TextView guideTwoTvThere = (TextView) ViewBindings.findChildViewById(
                                                                                                                guideTwo, R.id.tvThere
                                                                                                        );

                                                                                                        if (guideTwoTvThere != null) {
                                                                                                            idTwo = R.id.tvThereMsg;

                                                                                                            TextView guideTwoTvThereMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                    guideTwo, R.id.tvThereMsg
                                                                                                            );

                                                                                                            if (guideTwoTvThereMsg != null) {
                                                                                                                idTwo = R.id.tvTwo;

                                                                                                                TextView guideTwoTvTwo = (TextView) ViewBindings.findChildViewById(
                                                                                                                        guideTwo, R.id.tvTwo
                                                                                                                );

                                                                                                                if (guideTwoTvTwo != null) {
                                                                                                                    idTwo = R.id.tvTwoMsg;

                                                                                                                    TextView guideTwoTvTwoMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                            guideTwo, R.id.tvTwoMsg
                                                                                                                    );

                                                                                                                    if (guideTwoTvTwoMsg != null) {
                                                                                                                        // ConstraintRootBinding is built from the panel root
                                                                                                                        // alone, cast to ConstraintLayout. The ten lookups
                                                                                                                        // above act as a presence check that makes those
                                                                                                                        // views mandatory in the layout. onCreate reads the
                                                                                                                        // result as panelTwo.
                                                                                                                        ConstraintRootBinding guideTwoBinding = new ConstraintRootBinding(
                                                                                                                                (ConstraintLayout) guideTwo
                                                                                                                        );

                                                                                                                        // The third panel has no child lookups; only its
                                                                                                                        // root must exist, and it is reported as
                                                                                                                        // layoutGuide3 when absent.
                                                                                                                        View guideThree = ViewBindings.findChildViewById(
                                                                                                                                rootView, R.id.layoutGuide3
                                                                                                                        );

                                                                                                                        if (guideThree != null) {
                                                                                                                            // Cast to LinearLayout, so this panel's root element
                                                                                                                            // must be one; onCreate reads the result as
                                                                                                                            // panelThree.
                                                                                                                            LinearLayoutBinding guideThreeBinding = new LinearLayoutBinding(
                                                                                                                                    (LinearLayout) guideThree
                                                                                                                            );

                                                                                                                            // Fourth panel; if it is missing, the branch further
                                                                                                                            // down sets layoutGuide4 and leaves the labeled
                                                                                                                            // block.
                                                                                                                            View guideFour = ViewBindings.findChildViewById(
                                                                                                                                    rootView, R.id.layoutGuide4
                                                                                                                            );

                                                                                                                            if (guideFour != null) {
                                                                                                                                // The fourth panel's counter, resolved through
                                                                                                                                // guideFour's resources. Twelve text views are
                                                                                                                                // checked: the same pairs as the second panel plus
                                                                                                                                // tvSix and tvSixMsg.
                                                                                                                                int idFour = R.id.tvFive;

                                                                                                                                TextView guideFourTvFive = (TextView) ViewBindings.findChildViewById(
                                                                                                                                        guideFour, R.id.tvFive
                                                                                                                                );

                                                                                                                                if (guideFourTvFive != null) {
                                                                                                                                    idFour = R.id.tvFiveMsg;

                                                                                                                                    TextView guideFourTvFiveMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                                            guideFour, R.id.tvFiveMsg
                                                                                                                                    );

                                                                                                                                    if (guideFourTvFiveMsg != null) {
                                                                                                                                        idFour = R.id.tvFour;

                                                                                                                                        TextView guideFourTvFour = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                guideFour, R.id.tvFour
                                                                                                                                        );

                                                                                                                                        if (guideFourTvFour != null) {
                                                                                                                                            idFour = R.id.tvFourMsg;

                                                                                                                                            TextView guideFourTvFourMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                    guideFour, R.id.tvFourMsg
                                                                                                                                            );

                                                                                                                                            if (guideFourTvFourMsg != null) {
                                                                                                                                                idFour = R.id.tvOne;

                                                                                                                                                TextView guideFourTvOne = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                        guideFour, R.id.tvOne
                                                                                                                                                );

                                                                                                                                                if (guideFourTvOne != null) {
                                                                                                                                                    idFour = R.id.tvOneMsg;

                                                                                                                                                    TextView guideFourTvOneMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                            guideFour, R.id.tvOneMsg
                                                                                                                                                    );

                                                                                                                                                    if (guideFourTvOneMsg != null) {
                                                                                                                                                        // tvSix and tvSixMsg are required only in this
                                                                                                                                                        // panel.
                                                                                                                                                        idFour = R.id.tvSix;

                                                                                                                                                        TextView guideFourTvSix = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                guideFour, R.id.tvSix
                                                                                                                                                        );

                                                                                                                                                        if (guideFourTvSix != null) {
                                                                                                                                                            idFour = R.id.tvSixMsg;

                                                                                                                                                            TextView guideFourTvSixMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                    guideFour, R.id.tvSixMsg
                                                                                                                                                            );

                                                                                                                                                            if (guideFourTvSixMsg != null) {
                                                                                                                                                                idFour = R.id.tvThere;

                                                                                                                                                                TextView guideFourTvThere = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                        guideFour, R.id.tvThere
                                                                                                                                                                );

                                                                                                                                                                if (guideFourTvThere != null) {
                                                                                                                                                                    idFour = R.id.tvThereMsg;

                                                                                                                                                                    TextView guideFourTvThereMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                            guideFour, R.id.tvThereMsg
                                                                                                                                                                    );

                                                                                                                                                                    if (guideFourTvThereMsg != null) {
                                                                                                                                                                        idFour = R.id.tvTwo;

                                                                                                                                                                        TextView guideFourTvTwo = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                guideFour, R.id.tvTwo
                                                                                                                                                                        );

                                                                                                                                                                        if (guideFourTvTwo != null) {
                                                                                                                                                                            idFour = R.id.tvTwoMsg;

                                                                                                                                                                            TextView guideFourTvTwoMsg = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                    guideFour, R.id.tvTwoMsg
                                                                                                                                                                            );

                                                                                                                                                                            if (guideFourTvTwoMsg != null) {
                                                                                                                                                                                // Built from the panel root cast to
                                                                                                                                                                                // ConstraintLayout; onCreate reads it as panelFour.
                                                                                                                                                                                RootLayoutBinding guideFourBinding = new RootLayoutBinding(
                                                                                                                                                                                        (ConstraintLayout) guideFour
                                                                                                                                                                                );
                                                                                                                                                                                // Tracking returns to root-level views for the three
                                                                                                                                                                                // header texts. From here, a missing view leaves
                                                                                                                                                                                // through the break that follows these checks.
                                                                                                                                                                                id = R.id.tvTitle;

                                                                                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                        rootView, R.id.tvTitle
                                                                                                                                                                                );

                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                    id = R.id.tvTitleAnswer;

                                                                                                                                                                                    // tvTitleAnswer is required like the other root
                                                                                                                                                                                    // views; a miss here leaves id at this ID for the
                                                                                                                                                                                    // final throw.
                                                                                                                                                                                    TextView answer = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                            rootView, R.id.tvTitleAnswer
                                                                                                                                                                                    );

                                                                                                                                                                                    if (answer != null) {
                                                                                                                                                                                        id = R.id.tvTitleQuestion;

                                                                                                                                                                                        // tvTitleQuestion is the last required view; once it
                                                                                                                                                                                        // is found, every check in the layout has passed.
                                                                                                                                                                                        TextView question = (TextView) ViewBindings.findChildViewById(
                                                                                                                                                                                                rootView, R.id.tvTitleQuestion
                                                                                                                                                                                        );

                                                                                                                                                                                        if (question != null) {
                                                                                                                                                                                            // The only path that returns: every required view in
                                                                                                                                                                                            // the root and in all four panels was found.
                                                                                                                                                                                            // onCreate then uses this object's root, ivBack,
                                                                                                                                                                                            // ivGuide, panelOne to panelFour and tvTitle.
                                                                                                                                                                                            return new PanelGroupBinding(
                                                                                                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                                                                                                    ivBack,
                                                                                                                                                                                                    ivGuide,
                                                                                                                                                                                                    guideOne,
                                                                                                                                                                                                    guideTwoBinding,
                                                                                                                                                                                                    guideThreeBinding,
                                                                                                                                                                                                    guideFourBinding,
                                                                                                                                                                                                    tvTitle
                                                                                                                                                                                            );
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }

                                                                                                                                                                                // Reached only when tvTitle, tvTitleAnswer or
                                                                                                                                                                                // tvTitleQuestion is null. For example, with
                                                                                                                                                                                // tvTitleAnswer absent, id was set to tvTitleAnswer
                                                                                                                                                                                // before its lookup, the check fails, and this break
                                                                                                                                                                                // sends control to the root-level throw with that
                                                                                                                                                                                // ID.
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

                                                                                                                                // Reached when one of the fourth panel's twelve
                                                                                                                                // children is null, with idFour holding that child's
                                                                                                                                // ID. getResourceName returns the full
                                                                                                                                // package:type/entry form, so a missing tvSixMsg
                                                                                                                                // yields a message ending in id/tvSixMsg after the
                                                                                                                                // app package.
                                                                                                                                String missingId = guideFour.getResources().getResourceName(idFour);

                                                                                                                                // Thrown from inside the lazy initializer, so the
                                                                                                                                // first caller of getBinding receives it and no
                                                                                                                                // binding is cached.
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                                                            }

                                                                                                                            // The fourth panel root itself was null. Its ID is
                                                                                                                            // set here so the root-level throw reports it.
                                                                                                                            id = R.id.layoutGuide4;
                                                                                                                            break lookup;
                                                                                                                        }

                                                                                                                        // The third panel root was null; like the fourth, it
                                                                                                                        // is reported by the root-level throw rather than
                                                                                                                        // through a panel's own resources.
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

                                                                                // One of the second panel's ten children is null.
                                                                                // idTwo names it, and the name is resolved through
                                                                                // that panel view's resources.
                                                                                String missingId = guideTwo.getResources().getResourceName(idTwo);

                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                            }

                                                                            // The second panel root is null. id is switched from
                                                                            // layoutGuide1 to layoutGuide2 here because it was
                                                                            // not updated before that lookup.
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

                                // A child of the first panel is null and idGuide1 names it. For
                                // example, if tvOrCase is absent, idGuide1 was set to tvOrCase
                                // just before its lookup, the check fails, and every enclosing
                                // block ends without returning until this throw.
                                String missingId = guide1.getResources().getResourceName(idGuide1);

                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        }
                    }
                }
            }

            // Reached by a break out of the labeled block, or by falling off its end when an early
            // root check fails. In the second case, if ivGuide was null, id had already been set
            // to ivGuide, so that is the name reported.
            String missingId = rootView.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires an override of onCreate to call the superclass first; skipping it makes
        // the framework throw.
        super.onCreate(savedInstanceState);

        // This is the first read of the binding in onCreate, so unless initViews read it earlier,
        // inflation and the required-view checks run here. The Glide chain yields the request
        // manager tied to this activity's lifecycle, and centerCrop scales bg_app to fill ivGuide.
        Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(R.drawable.bg_app)
                .centerCrop()
                .into(getBinding().ivGuide);

        // The window must draw the system bar backgrounds for the status bar color set below to be
        // shown.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        // A translucent status bar would ignore the color as well, so this flag is cleared along
        // with adding the one above.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );

        Window window = getWindow();
        // ContextCompat.getColor turns the charcoal resource into a packed ARGB int, the form
        // setStatusBarColor takes.
        window.setStatusBarColor(
                ContextCompat.getColor(
                        this, R.color.charcoal
                )
        );

        // guide_pos selects the guide; an intent without the extra gets 1, so the first guide is
        // shown by default.
        int guidePos = getIntent().getIntExtra(
                "guide_pos", 1
        );

        // Each case makes exactly one panel visible, and the others keep whatever visibility the
        // layout gives them. Values outside 1 to 5 reach default and change nothing, so no panel
        // is revealed by this code and the title stays as inflated.
        switch (guidePos) {
            case 1:
                // Case 1 leaves tvTitle as the layout sets it and never shows ivFine or tvFine, so
                // the first panel presents four steps.
                getBinding().panelOne.root.setVisibility(View.VISIBLE);

                LayoutGuide1Binding guideFirst = getBinding().panelOne;

                // Four loads fill the step images in order ivOne, ivTwo, ivThere, ivFour, each
                // tied to this activity's lifecycle like the background load.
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

                // Each step text is its string resource with a bullet and a space in front: a
                // resource reading X becomes "• X".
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

                // The third step's text goes into tvThree, while its image went into ivThere; both
                // hold the third step.
                guideFirst.tvThree.setText(tvThereMsg);

                String tvFourMsg = "\u2022 " + getString(
                        R.string.select_unrestriced
                );

                guideFirst.tvFour.setText(tvFourMsg);
                // Without this break, case 1 would fall into case 2, revealing the second panel
                // and overwriting the title.
                break;
            // Cases 2 to 4 only reveal a panel and set the header title; the panel contents come
            // entirely from the layout.
            case 2:
                getBinding().panelTwo.root.setVisibility(View.VISIBLE);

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
            // Case 5 reuses the first panel with different images and texts, adds a fifth step
            // through ivFine and tvFine, and sets its own title.
            case 5:
                getBinding().panelOne.root.setVisibility(View.VISIBLE);

                getBinding().tvTitle.setText(
                        getString(R.string.what_does_this_application_sometimes_operate_unstably)
                );

                LayoutGuide1Binding guideFifth = getBinding().panelOne;

                // Case 5 is the only branch that shows the fifth-step views, which are required in
                // the layout for every guide.
                guideFifth.tvFine.setVisibility(View.VISIBLE);
                guideFifth.ivFine.setVisibility(View.VISIBLE);

                // Five loads this time, the last one into ivFine; the drawables differ from case
                // 1, so the same ImageViews show a different guide.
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

                // The bullet texts follow the same prefix rule as case 1, with tvFine taking the
                // fifth one.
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

                // tvOrCase is set to GONE only here, so in this guide it takes no space in the
                // layout; case 1 leaves it as inflated.
                guideFifth.tvOrCase.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Installed after the switch, so the back image responds for every guide_pos, including
        // values that reach default. The handler receives this activity and the argument 3; what
        // that value selects is decided inside ClickHandler.
        getBinding().ivBack.setOnClickListener(
                new ClickHandler(this, 3)
        );
    }

    @Override
    public final void initViews() {
        // setContentView receives the same root that onCreate configures, because both go through
        // getBinding and the lazy value is computed once. If this is the first access, the
        // required-view checks run here and may throw.
        setContentView(getBinding().root);
    }

    /**
     * Left empty; the screen's only listener, on ivBack, is installed at the end of onCreate.
     */
    @Override
    public final void initListeners() {
    }

    public final PanelGroupBinding getBinding() {
        // The initializer always produces a PanelGroupBinding, so the cast holds. The first call
        // may throw the NullPointerException for a missing view, and later calls return the cached
        // instance.
        return (PanelGroupBinding) this.binding.getValue();
    }

}
