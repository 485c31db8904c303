/*
 * Two static lookups: layout turns a numeric code into the matching gd_xml layout resource, and
 * readTimestamp checks header bytes in a ParsableBytes buffer and pulls a 33-bit value from it.
 */
package d;

import app.ads2.ParsableBytes;

import com.brarelin.teldevik.R;

public final class ResourceIds {
    public static int layout(int code) {
        switch (code) {
            case 121234535:
                return R.layout.gd_xml_121234535;
            case 645654654:
                return R.layout.gd_xml_645654654;
            case 174174174:
                return R.layout.gd_xml_174174174;
            case 11222344:
                return R.layout.gd_xml_11222344;
            case 9121193:
                return R.layout.gd_xml_9121193;
            case 24637246:
                return R.layout.gd_xml_24637246;
            case 6465461:
                return R.layout.gd_xml_6465461;
            case 842455673:
                return R.layout.gd_xml_842455673;
            case 413435435:
                return R.layout.gd_xml_413435435;
            case 222345546:
                return R.layout.gd_xml_222345546;
            case 454354543:
                return R.layout.gd_xml_454354543;
            case 867867867:
                return R.layout.gd_xml_867867867;
            case 325346565:
                return R.layout.gd_xml_325346565;
            case 943574543:
                return R.layout.gd_xml_943574543;
            case 34354334:
                return R.layout.gd_xml_34354334;
            case 354398:
                return R.layout.gd_xml_354398;
            default:
                // An unknown code gives 0, which Android never assigns as a resource id.
                return 0;
        }
    }

    public static long readTimestamp(ParsableBytes packet, int start, int pid) {
        byte[] data = packet.data;
        // All four tests must pass: the 13-bit id from the low five bits of data[start+1] and all
        // of data[start+2] equals pid, bits 0x20 of data[start+3] and 0x10 of data[start+5] are
        // set, and data[start+4] is at least 7.
        if ((((data[start + 1] & 0x1F) << 8) | (data[start + 2] & 0xFF)) != pid
                || (data[start + 3] & 0x20) == 0 || (data[start + 4] & 0xFF) < 7 || (data[start + 5] & 0x10) == 0) {
            // Long.MIN_VALUE + 1 marks a failed check; real results fit in 33 bits and are never
            // negative.
            return -9223372036854775807L;
        }
        // The 0xFFL masks stop bytes from sign-extending; bytes 6 to 9 give 32 bits shifted left
        // by one, and the top bit of byte 10 fills bit 0, so 00 00 00 01 80 yields 2 | 1 = 3.
        return ((data[start + 6] & 0xFFL) << 25) | ((data[start + 7] & 0xFFL) << 17)
                | ((data[start + 8] & 0xFFL) << 9) | ((data[start + 9] & 0xFFL) << 1) | ((data[start + 10] & 0xFFL) >> 7);
    }
}
