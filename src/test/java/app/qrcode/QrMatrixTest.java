/*
 * Checks BitMatrix's cell access and text form, and the format bits that each ErrorCorrectionLevel
 * carries.
 */
package app.qrcode;

import static org.junit.Assert.assertEquals;

import app.qrcode.level.ErrorCorrectionLevel;
import app.qrcode.matrix.BitMatrix;
import org.junit.Test;

public class QrMatrixTest {
    @Test
    public void cellsAreColumnThenRowAndPrintRowByRow() {
        // A matrix 3 cells wide and 2 high, where get and set take x before y; setBit(…, false)
        // clears a cell back to 0.
        BitMatrix m = new BitMatrix(3, 2);
        m.set(2, 0, 5);
        m.setBit(0, 1, true);
        m.setBit(1, 1, true);
        m.setBit(1, 1, false);
        assertEquals(5, m.get(2, 0));
        assertEquals(1, m.get(0, 1));
        assertEquals(0, m.get(1, 1));
        // toString prints one line per row with two characters per cell: " 0", " 1", or two spaces
        // for any other value, as the 5 at (2,0) shows in the first row.
        assertEquals(" 0 0  \n 1 0 0\n", m.toString());
    }

    @Test
    public void levelsCarryTheirFormatBits() {
        // The format bits do not follow the L, M, Q, H order: L is 1, M is 0, Q is 3 and H is 2.
        assertEquals(1, ErrorCorrectionLevel.L.bits);
        assertEquals(0, ErrorCorrectionLevel.M.bits);
        assertEquals(3, ErrorCorrectionLevel.Q.bits);
        assertEquals(2, ErrorCorrectionLevel.H.bits);
    }
}
