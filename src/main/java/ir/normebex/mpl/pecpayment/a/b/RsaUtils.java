/*
 * Reads the Modulus and Exponent elements of an RSA public key out of XML text. It also encrypts a
 * string with a public key built from Base64 modulus and exponent values. Both methods catch every
 * exception, print its stack trace and return a default instead of throwing: an empty string, or a
 * map that may be empty or partial.
 */
package ir.normebex.mpl.pecpayment.a.b;

import android.util.Base64;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RsaUtils {

    public static String encryptRsa(String texto, String modulus, String exponent) {
        String encrypted = "";
        try {
            byte[] decodedExponent = Base64.decode(exponent, Base64.DEFAULT);
            byte[] decodedModulus = Base64.decode(modulus, Base64.DEFAULT);
            // Signum 1 reads the bytes as unsigned, so a modulus whose first byte has its high bit
            // set does not turn negative.
            BigInteger modules = new BigInteger(1, decodedModulus);
            BigInteger expo = new BigInteger(1, decodedExponent);
            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modules, expo);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(rsaPublicKeySpec);
            // PKCS#1 v1.5 padding caps the input at the key length in bytes minus 11, e.g. 245
            // bytes for a 2048-bit key; longer input fails in doFinal and yields the empty string.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // getBytes uses the platform default charset, so the byte count of non-ASCII text
            // depends on it.
            byte[] cipherData = cipher.doFinal(texto.getBytes());
            // NO_WRAP keeps the Base64 output on a single line.
            encrypted = Base64.encodeToString(cipherData, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    public static HashMap<String, String> parseRsaKey(String xml) {
        HashMap<String, String> map = new HashMap<>();
        try {
            XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
            XmlPullParser myparser = xmlFactoryObject.newPullParser();
            myparser.setInput(new StringReader(xml));
            int event = myparser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG: {
                        String name = myparser.getName();
                        // nextText moves the parser to the matching end tag, and the next() call
                        // then steps past it; a repeated element overwrites the earlier value.
                        if (name.equals("Modulus")) {
                            map.put("Modulus", myparser.nextText());
                        }
                        if (name.equals("Exponent")) {
                            map.put("Exponent", myparser.nextText());
                        }
                        break;
                    }
                }
                event = myparser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
