/*
 * Unit tests of Global's view rotation and image names, driven by setting its static form and
 * direction fields.
 */
package cz.velverio.velverio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlobalTest {

    @Test
    public void pohledOtocenyOSmerPrekraciCtyrkuJednou() {
        Global.sestava = 0;  // krok 4: technika 6, výchozí pohled 3
        // Default view 3 plus the direction, wrapping after 4: 3, 4, 5→1, 6→2.
        int[] ocekavane = {3, 4, 1, 2};
        for (int smer = 0; smer < 4; smer++) {
            Global.smer_pohledu = smer;
            assertEquals(ocekavane[smer], Global.GetPohled(4));
        }
    }

    @Test
    public void jmenaObrazkuPouzijiOtocenyNeboPredniPohled() {
        Global.sestava = 0;
        Global.smer_pohledu = 1;
        assertEquals("drawable/a6_4", Global.GetImgTechniky(4));
        assertEquals("drawable/a6_2", Global.GetImgTechnikyZepredu(4));
    }
}
