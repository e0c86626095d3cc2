/*
 * Static helpers that draw a random integer from a half-open range and pick one of two string
 * resource ids depending on AdConfig.isEnabled().
 */
package app.bootstrap;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdConfig;

import java.util.Random;

public class AppUtils {

    public static int randomInRange(int min, int max) {
        Random random = new Random();
        // Gives min up to max minus one; for example, min 3 and max 7 yields 3 to 6. The method
        // needs max greater than min, or nextInt throws IllegalArgumentException.
        return random.nextInt(max - min) + min;
    }

    public static int getFilingNumberRes() {
        return AdConfig.isEnabled() ? R.string.beianhao : R.string.beianhao1;
    }
}
