package com.example.hc_mg01.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Utl_KeyTest {

    @Test
    public void checkNumberAcceptsTestNumberAndRefusesWrongCodes() {
        assertTrue(Utl_Key.checkNumber("TEST", "anything"));
        // a factory number with a made-up code, a wrong prefix and a wrong length are refused
        assertFalse(Utl_Key.checkNumber("62620120001", "A000000"));
        assertFalse(Utl_Key.checkNumber("12320120001", "A000000"));
        assertFalse(Utl_Key.checkNumber("6262012", "A000000"));
    }
}
