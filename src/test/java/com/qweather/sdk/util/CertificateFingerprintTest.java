/*
 * Installs a package with two signatures under the app's own name in Robolectric's package manager
 * and expects the SHA-1 of only the first, as colon-separated uppercase hex; with nothing
 * installed it expects null.
 */
package com.qweather.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CertificateFingerprintTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void hashesTheFirstSignature() {
        PackageInfo info = new PackageInfo();
        info.packageName = context.getPackageName();
        // SHA-1 of the single byte 0x00.
        info.signatures = new Signature[]{new Signature("00"), new Signature("01")};
        // installPackage replaces the entry Robolectric keeps for this package, so the fingerprint
        // depends on info alone.
        shadowOf(context.getPackageManager()).installPackage(info);

        assertEquals("5B:A9:3C:9D:B0:CF:F9:3F:52:B5:21:D7:42:0E:43:F6:ED:A2:78:4F",
                CertificateFingerprint.getSHA1Fingerprint(context));
    }

    @Test
    public void nullWithoutSignature() {
        // Nothing is installed here, so the default entry for the app is expected to give no
        // signature, and the method must return null rather than throw.
        assertNull(CertificateFingerprint.getSHA1Fingerprint(context));
    }
}
