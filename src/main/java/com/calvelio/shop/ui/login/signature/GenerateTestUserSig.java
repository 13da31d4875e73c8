/*
 * Builds a signature string for a user id. It HMAC-SHA256-signs four TLS fields with a fixed key
 * and puts those fields and the signature in a JSON object. It then compresses the JSON with
 * Deflater and Base64-encodes the result with three characters swapped.
 */
package com.calvelio.shop.ui.login.signature;

import android.util.Base64;

import com.calvelio.shop.common.RequestUrl;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs an IM user id on the device (for testing only: the key belongs on a server). The key is a
 * placeholder; the server variant is getIMKey.
 */
public class GenerateTestUserSig {
    private static final int EXPIRETIME = 604800;
    private static final String SECRETKEY = "YOUR_IM_SECRET_KEY";

    public static String genTestUserSig(String userId) {
        return genTLSSignature(RequestUrl.SdkAppID, userId, EXPIRETIME, SECRETKEY);
    }

    private static String genTLSSignature(long sdkappid, String userId, long expire, String priKeyContent) {
        // Seconds since the epoch, written both into the JSON and into the signed text.
        long currTime = System.currentTimeMillis() / 1000;
        try {
            JSONObject sigDoc = new JSONObject();
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", sdkappid);
            sigDoc.put("TLS.expire", expire);
            sigDoc.put("TLS.time", currTime);
            // The signed text lists identifier, sdkappid, time and expire in this order, each
            // ending in a newline. Any change to the order or format changes the signature.
            String contentToBeSigned = "TLS.identifier:" + userId + "\n" + "TLS.sdkappid:" + sdkappid + "\n"
                    + "TLS.time:" + currTime + "\n" + "TLS.expire:" + expire + "\n";
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(priKeyContent.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = hmac.doFinal(contentToBeSigned.getBytes(StandardCharsets.UTF_8));
            sigDoc.put("TLS.sig", Base64.encodeToString(sig, Base64.NO_WRAP));
            Deflater compressor = new Deflater();
            compressor.setInput(sigDoc.toString().getBytes(StandardCharsets.UTF_8));
            compressor.finish();
            byte[] compressedBytes = new byte[2048];
            int compressedBytesLength = compressor.deflate(compressedBytes);
            compressor.end();
            // Only the deflated bytes are encoded. Then '+' becomes '*', '/' becomes '-' and '='
            // becomes '_'.
            return new String(Base64.encode(Arrays.copyOfRange(compressedBytes, 0, compressedBytesLength), Base64.NO_WRAP),
                    StandardCharsets.UTF_8).replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (JSONException | java.security.GeneralSecurityException e) {
            // JSON and key errors return an empty string instead of throwing.
            return "";
        }
    }
}
