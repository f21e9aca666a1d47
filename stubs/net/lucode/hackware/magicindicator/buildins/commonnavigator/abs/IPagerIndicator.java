/*
 * Stand-in for MagicIndicator's IPagerIndicator: told which title view is selected, to mark it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
