// Stand-in for the leochuan ViewPagerLayoutManager library (not served by any registry): snaps the
// closest page to the centre.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
