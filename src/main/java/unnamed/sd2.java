package unnamed;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

/**
 * The wheel listener of the calendar date dialog.
 */
public interface sd2 extends OnWheelChangedListener {
}
