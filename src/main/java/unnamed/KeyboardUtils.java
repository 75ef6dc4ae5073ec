/*
 * Static helpers that show, hide and query the soft keyboard through InputMethodManager, and that
 * detect keyboard changes during global layout passes. addKeyboardVisibilityListener infers the
 * keyboard's frame by comparing the window's visible frame with the bounds of the top content
 * view, and it notifies only on change. addKeyboardTranslationListener builds on it to slide a
 * view so it sits above the keyboard. The queries use the context from AppContextHolder, while
 * show and hide use the context of the view or activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
  /**
   * Shows the keyboard if it is hidden; if it is shown, hides it with HIDE_NOT_ALWAYS, which
   * leaves it open when it was shown with SHOW_FORCED.
   */
  public static void toggleKeyboard(Context context) {
    if (context == null) {
      return;
    }
    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
            .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   * Uses the context from AppContextHolder. Returns false when the service is missing or any exception
   * occurs.
   */
  public static boolean isKeyboardActiveFor(View v) {
    try {
      InputMethodManager imm =
              (InputMethodManager)
                      AppContextHolder.getContext()
                              .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        return imm.isActive(v);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }

  public static void showKeyboard(View view) {
    if (view == null) return;

    // When the view lacks focus it is focused first, and if focus lands on a descendant, that
    // descendant becomes the target, since the input method attaches to the focused view.
    if (!view.hasFocus()) {
      ViewUtils.focusView(view);
      View focused = view.findFocus();
      if (focused != null) view = focused;
    }

    InputMethodManager imm =
            (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * Reports whether any view is active for the input method, not whether the keyboard is drawn;
   * any exception yields false.
   */
  public static boolean isKeyboardOpen() {
    try {
      InputMethodManager imm =
              (InputMethodManager)
                      AppContextHolder.getContext()
                              .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        return imm.isActive();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }

  public static void hideKeyboard(final Activity activity) {
    if (activity == null) {
      return;
    }

    // The root view's window token identifies the activity's window, so the keyboard is hidden for
    // that window no matter which view has focus.
    View decorView = activity.getWindow().getDecorView();
    View view = decorView.getRootView();

    try {

      InputMethodManager imm =
              (InputMethodManager)
                      view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static void hideKeyboardFromView(final View view) {

    // A null view throws inside this try and is only logged. Flags 0 put no restriction on the
    // hide, unlike hideKeyboard.
    try {
      InputMethodManager imm =
              (InputMethodManager)
                      view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Returns the registered listener so the caller can later remove it from the view tree observer,
   * or returns null when either argument is null.
   */
  public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardVisibilityListener(
          Activity activity, final KeyboardVisibilityListener keyboardVisibilityListener) {
    if (activity == null || keyboardVisibilityListener == null) {
      return null;
    }

    final View decorView = activity.getWindow().getDecorView();
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
              // Each registration keeps its own frames and flags across layout passes.
              // keyboardFrame is the same Rect handed to every callback, and the next pass
              // overwrites it.
              public Rect visibleDisplayFrame = new Rect();
              public Rect keyboardFrame = new Rect();
              public Rect rootViewFrame = new Rect();
              public boolean wasKeyboardOpen;
              public int previousKeyboardHeight;

              @Override
              public void onGlobalLayout() {
                View userContentView = decorView.findViewById(android.R.id.content);
                if (userContentView == null) {
                  return;
                }

                // We need to do this in the listener because the view hierarchy won't be set up when
                // this is first called.
                if (rootViewFrame.isEmpty()) {
                  // Walks up from the content view's parent until the next parent is the decor
                  // view or is not a View, and uses the bounds of that ancestor as the reference;
                  // this is measured only while rootViewFrame is still empty.
                  ViewParent viewTop = userContentView.getParent();
                  while (viewTop.getParent() != decorView && viewTop.getParent() instanceof View) {
                    viewTop = viewTop.getParent();
                  }
                  rootViewFrame.set(
                          ((View) viewTop).getLeft(),
                          ((View) viewTop).getTop(),
                          ((View) viewTop).getRight(),
                          ((View) viewTop).getBottom());
                }

                // Get the visible area of the window.
                decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame);
                // The area between the bottom of the visible frame and the bottom of the root view.
                keyboardFrame.set(
                        visibleDisplayFrame.left,
                        visibleDisplayFrame.bottom,
                        visibleDisplayFrame.right,
                        rootViewFrame.bottom);

                // Determine if the keyboard is visible.
                boolean keyboardOpen;
                // Open means the gap below the visible frame is more than a quarter of the root
                // height and the input method reports an active view. For example, a root of
                // 0..2000 with a visible bottom of 1200 gives 800, which is above 500, so it
                // counts as open.
                if (keyboardFrame.height() > (rootViewFrame.height() >> 2) && isKeyboardOpen()) {
                  keyboardOpen = true;
                } else {
                  keyboardOpen = false;
                }

                // Notifying on a height change as well lets listeners follow keyboard resizes
                // while it is open; identical layout passes produce no callback.
                if (keyboardOpen != wasKeyboardOpen
                        || keyboardFrame.height() != previousKeyboardHeight) {
                  // Keyboard state has changed.
                  wasKeyboardOpen = keyboardOpen;
                  previousKeyboardHeight = keyboardFrame.height();
                  keyboardVisibilityListener.onVisibilityChanged(keyboardFrame, keyboardOpen);
                }
              }
            };

    ViewUtils.addGlobalLayoutListener(decorView, onGlobalLayoutListener);
    return onGlobalLayoutListener;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardTranslationListener(
          final View view) {
    if (view == null) {
      return null;
    }
    Context context = view.getContext();
    // Without an Activity behind the view's context there is no window to watch, so null is
    // returned and nothing is registered.
    Activity activity = ContextUtils.getActivity(context);
    if (activity == null) {
      return null;
    }

    return addKeyboardVisibilityListener(
            activity,
            new KeyboardVisibilityListener() {
              public int[] viewLocation = new int[]{0, 0};

              @Override
              public void onVisibilityChanged(final Rect keyboardFrame, boolean visible) {

                if (visible) {

                  view.getLocationOnScreen(viewLocation);

                  // translatedY is the view's bottom edge on screen and already includes its
                  // current translation, which is why the offset is added to the existing
                  // translation rather than replacing it.
                  int translatedY = view.getHeight() + viewLocation[1];

                  // Move the view up so that its bottom sits on the top of the keyboard.
                  int translateUp = keyboardFrame.top - translatedY;

                  // For example, a keyboard top of 1200 with a view at 1100 of height 300 gives a
                  // bottom of 1400 and an offset of -200, which moves the view up 200. A view
                  // already above the keyboard gets a positive offset and moves down onto it.
                  view.setTranslationY(view.getTranslationY() + translateUp);
                } else {
                  // On hide, the view eases back to zero translation over 300 ms after a 100 ms
                  // delay.
                  view.animate()
                          .translationY(0)
                          .setDuration(300)
                          .setStartDelay(100)
                          .start();
                }
              }
            });
  }

  public static void showKeyboardDelayed(final View view, long shortDelay) {
    if (view == null) {
      return;
    }

    Runnable run =
            new Runnable() {
              @Override
              public void run() {
                showKeyboard(view);
              }
            };

    // The delay is in milliseconds, and showKeyboard runs when the view's handler processes the
    // posted runnable.
    view.postDelayed(run, shortDelay);
  }

  public interface KeyboardVisibilityListener {

    /**
     * keyboardFrame spans from the bottom of the visible area to the bottom of the root content
     * frame, and visible is the computed open state.
     */
    void onVisibilityChanged(Rect keyboardFrame, boolean visible);
  }
}
