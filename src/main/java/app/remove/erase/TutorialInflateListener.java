/*
 * Builds the tutorial overlay's view binding when its ViewStub inflates, then wires its click
 * handlers and decides whether the auto-AI tutorial step is shown. Required children are looked up
 * one by one in a fixed order; the first one missing aborts with a NullPointerException naming its
 * resource, and nothing is stored on the activity. Once all twenty-one children are found, the
 * binding is saved to activity.tutorialBinding, the root and three children get click listeners
 * built from the same activity with integer arguments, and a shared preference flag chooses
 * between skipping the auto-AI step and logging its launch event.
 */
package app.remove.erase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import app.popup.ActivityClickHandler;
import app.popup.ActionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import databinding.EditTutorialBinding;

import app.click.EditorClickListener;
import app.click.MiscClickListener;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

/**
 * Must be registered on the stub before inflate() is called; a listener set afterwards never
 * receives the inflated view.
 */
public final class TutorialInflateListener implements ViewStub.OnInflateListener {
	
	/**
	 * Receives the finished binding and is passed to every click listener created here.
	 */
	public final EditPhotoActivity activity;
	
	public TutorialInflateListener(EditPhotoActivity editPhotoActivity) {
		this.activity = editPhotoActivity;
	}
	
	@Override
	public final void onInflate(ViewStub viewStub, View inflatedView) {
		// i tracks the id currently being looked up; when a lookup returns null, control drops out
		// of the nested ifs to the final throw, which reports this id.
		int i = R.id.btnTutorialAction;
		// findChildViewById searches the inflated root's descendants by id; a view of the wrong
		// type would fail the cast with ClassCastException instead of the missing-view error.
		Button btnTutorialAction = (Button)ViewBindings.findChildViewById(inflatedView, R.id.btnTutorialAction);
		if (btnTutorialAction != null) {
			i = R.id.btnTutorialEraser;
			ImageButton btnTutorialEraser = (ImageButton)ViewBindings.findChildViewById(inflatedView, R.id.btnTutorialEraser);
			if (btnTutorialEraser != null) {
				i = R.id.btnTutorialHand;
				ImageButton btnTutorialHand = (ImageButton)ViewBindings.findChildViewById(inflatedView, R.id.btnTutorialHand);
				if (btnTutorialHand != null) {
					i = R.id.dummyBody;
					// Plain View placeholders are still required; removing them from the layout
					// breaks inflation with the missing-view error.
					View dummyBody = ViewBindings.findChildViewById(inflatedView, R.id.dummyBody);
					if (dummyBody != null) {
						i = R.id.dummyHeader;
						View dummyHeader = ViewBindings.findChildViewById(inflatedView, R.id.dummyHeader);
						if (dummyHeader != null) {
							i = R.id.groupTutorialAutoAI;
							// Group is a ConstraintLayout helper that changes the visibility of
							// all its referenced views together.
							Group groupTutorialAutoAI = (Group)ViewBindings.findChildViewById(inflatedView, R.id.groupTutorialAutoAI);
							if (groupTutorialAutoAI != null) {
								i = R.id.groupTutorialBrush;
								Group groupTutorialBrush = (Group)ViewBindings.findChildViewById(inflatedView, R.id.groupTutorialBrush);
								if (groupTutorialBrush != null) {
									i = R.id.imgTutorialAIDetect;
									AppCompatImageView imgTutorialAIDetect = (AppCompatImageView)ViewBindings.findChildViewById(inflatedView, R.id.imgTutorialAIDetect);
									if (imgTutorialAIDetect != null) {
										i = R.id.imgTutorialBrush;
										ImageView imgTutorialBrush = (ImageView)ViewBindings.findChildViewById(inflatedView, R.id.imgTutorialBrush);
										if (imgTutorialBrush != null) {
											i = R.id.ivTutorialHighlightAutoAI;
											ImageView ivTutorialHighlightAutoAI = (ImageView)ViewBindings.findChildViewById(inflatedView, R.id.ivTutorialHighlightAutoAI);
											if (ivTutorialHighlightAutoAI != null) {
												i = R.id.ivTutorialHighlightBrush;
												ImageView ivTutorialHighlightBrush = (ImageView)ViewBindings.findChildViewById(inflatedView, R.id.ivTutorialHighlightBrush);
												if (ivTutorialHighlightBrush != null) {
													i = R.id.layoutTutorialButton;
													ConstraintLayout layoutTutorialButton = (ConstraintLayout)ViewBindings.findChildViewById(inflatedView, R.id.layoutTutorialButton);
													if (layoutTutorialButton != null) {
														i = R.id.tutorialAnimation;
														// The Lottie animation view is only bound here;
														// nothing in this listener starts or configures it.
														LottieAnimationView tutorialAnimation = (LottieAnimationView)ViewBindings.findChildViewById(inflatedView, R.id.tutorialAnimation);
														if (tutorialAnimation != null) {
															i = R.id.tutorialAutoAILine;
															ImageView tutorialAutoAILine = (ImageView)ViewBindings.findChildViewById(inflatedView, R.id.tutorialAutoAILine);
															if (tutorialAutoAILine != null) {
																i = R.id.tutorialBrush;
																LinearLayout tutorialBrush = (LinearLayout)ViewBindings.findChildViewById(inflatedView, R.id.tutorialBrush);
																if (tutorialBrush != null) {
																	i = R.id.tutorialBrushLine;
																	ImageView tutorialBrushLine = (ImageView)ViewBindings.findChildViewById(inflatedView, R.id.tutorialBrushLine);
																	if (tutorialBrushLine != null) {
																		i = R.id.tutorialDetectAI;
																		LinearLayout tutorialDetectAI = (LinearLayout)ViewBindings.findChildViewById(inflatedView, R.id.tutorialDetectAI);
																		if (tutorialDetectAI != null) {
																			i = R.id.tutorialSlider;
																			Slider tutorialSlider = (Slider)ViewBindings.findChildViewById(inflatedView, R.id.tutorialSlider);
																			if (tutorialSlider != null) {
																				i = R.id.tvGuideline;
																				TextView tvGuideline = (TextView)ViewBindings.findChildViewById(inflatedView, R.id.tvGuideline);
																				if (tvGuideline != null) {
																					i = R.id.tvTutorialAutoAI;
																					TextView tvTutorialAutoAI = (TextView)ViewBindings.findChildViewById(inflatedView, R.id.tvTutorialAutoAI);
																					if (tvTutorialAutoAI != null) {
																						i = R.id.vTutorialSlider;
																						ConstraintLayout vTutorialSlider = (ConstraintLayout)ViewBindings.findChildViewById(inflatedView, R.id.vTutorialSlider);
																						if (vTutorialSlider != null) {
																							// The inflated root itself is cast to
																							// ConstraintLayout, so the stub's layout must have
																							// one as its top element.
																							ConstraintLayout constraintLayout = (ConstraintLayout)inflatedView;
																							// The root goes first and the children follow in
																							// lookup order; since several share a type, swapping
																							// two would still compile but bind the wrong views.
																							activity.tutorialBinding = new EditTutorialBinding(constraintLayout, btnTutorialAction, btnTutorialEraser, btnTutorialHand, dummyBody, dummyHeader, groupTutorialAutoAI, groupTutorialBrush, imgTutorialAIDetect, imgTutorialBrush, ivTutorialHighlightAutoAI, ivTutorialHighlightBrush, layoutTutorialButton, tutorialAnimation, tutorialAutoAILine, tutorialBrush, tutorialBrushLine, tutorialDetectAI, tutorialSlider, tvGuideline, tvTutorialAutoAI, vTutorialSlider);
																							if (constraintLayout != null) {
																								// A click listener makes the root clickable, which
																								// keeps taps on empty parts of it from reaching
																								// views behind it; MiscClickListener gets argument
																								// 2.
																								constraintLayout.setOnClickListener(new MiscClickListener(activity, 2));
																							}
																							EditTutorialBinding editTutorialBinding = activity.tutorialBinding;
																							if (editTutorialBinding != null) {
																								Button btnTutorialAction2 = editTutorialBinding.btnTutorialAction;
																								if (btnTutorialAction2 != null) {
																									btnTutorialAction2.setOnClickListener(new EditorClickListener(activity, 2));
																								}
																							}
																							EditTutorialBinding editTutorialBinding2 = activity.tutorialBinding;
																							if (editTutorialBinding2 != null) {
																								LinearLayout linearLayout = editTutorialBinding2.tutorialBrush;
																								if (linearLayout != null) {
																									linearLayout.setOnClickListener(new ActionClickListener(activity, 1));
																								}
																							}
																							EditTutorialBinding editTutorialBinding3 = activity.tutorialBinding;
																							if (editTutorialBinding3 != null) {
																								LinearLayout linearLayout2 = editTutorialBinding3.tutorialDetectAI;
																								if (linearLayout2 != null) {
																									linearLayout2.setOnClickListener(new ActivityClickHandler(activity, 1));
																								}
																							}
																							// Preferences are read through the application
																							// instance rather than the activity, from the
																							// private file snap_edit.
																							Context context = IxveLioApplication.instance;
																							// the auto AI tutorial is only logged the first time
																							if (context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("SHOWN_AI_TUTORIAL", false)) {
																								activity.skipAutoAiTutorial();
																							} else {
																								Bundle bundle = new Bundle();
																								// The launch event carries an empty bundle, unlike
																								// the editor events, which carry a session id.
																								AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("TUTORIAL_VIEW_AUTO_AI_LAUNCH", bundle);
																							}
																							return;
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
		// getResourceName gives the full resource name of the failing id, so a missing tvGuideline
		// reports a name ending in id/tvGuideline.
		String missingId = inflatedView.getResources().getResourceName(i);
		// Throwing here makes a layout that lacks any required child fail at inflation instead of
		// later on a null field.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
