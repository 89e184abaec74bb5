/*
 * Robolectric tests check the generated resource class against the packaged resources: the app's
 * label and icon, that each id resolves back to its own type and name, and that ad attributes are
 * read through the AdsAttrs styleable.
 */
package app.Zenrodex.DashBugsRabbitBunnyRun.rush;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void hostShowsNameAndIconAndEveryIdResolvesToItsResource() throws Exception {
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals("Program", app.getPackageManager().getApplicationLabel(info).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		Resources res = app.getResources();
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			// Styleable fields hold int arrays and attribute indexes, not resource ids, so they
			// would fail the name lookup.
			if (type == R.styleable.class) continue;
			for (Field field : type.getFields()) {
				// Java field names turn dots in style names into underscores, so a field such as
				// A_B is compared as "style/A.B".
				String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
				assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
				count++;
			}
		}
		// Pins the total id count, so adding or removing any resource means updating this number.
		assertEquals(16, count);
	}

	@Test
	public void adViewAttributesAreReadThroughAdsAttrs() {
		AttributeSet attrs = Robolectric.buildAttributeSet()
			.addAttribute(R.attr.adSize, "BANNER")
			.addAttribute(R.attr.adUnitId, "unit")
			.build();
		TypedArray a = app.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		// The attribute set never sets adSizes, so its slot is empty and reads as null.
		assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
