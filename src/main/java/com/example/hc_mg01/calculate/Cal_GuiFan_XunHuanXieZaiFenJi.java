/*
 * Computes the load levels for the unloading stage of one return cycle and stores them in the
 * shared Bean_Pile singleton instead of returning them. The single static method reads two
 * selectors from the bean, getGuiFANType() and getGuiFAN(), and picks the branch for that pair.
 * Within the branch, the cycle number nCurXunHuan decides how many levels to write and how many
 * tenths of the reference load each one gets. Each level is 0.1 times a reference load times a
 * whole multiplier, listed from largest to smallest. Callers must call this for the cycle they are
 * about to run and then read getXieZaiList().
 */
package com.example.hc_mg01.calculate;

import com.example.hc_mg01.bean.Bean_Pile;

/**
 * Holds no state of its own, and every input and output goes through Bean_Pile.getInstance(). Each
 * call therefore overwrites the list left by the previous call.
 */
public class Cal_GuiFan_XunHuanXieZaiFenJi {

    //計算歸返階段每一個歸返循環對應的載荷大小
    public static void CalculXieZaiFenJi(int nCurXunHuan){
        // Fetches the shared bean once. Every branch below reads its selectors and reference loads
        // and writes into the same getXieZaiList() list.
        Bean_Pile pilebean = Bean_Pile.getInstance();
        // Type 0 with selector 0 gives three levels per cycle: the top two multipliers rise by one
        // each cycle and the last stays at one tenth. A selector pair that matches no branch falls
        // through to the end of the method with the list untouched, so the entries from an earlier
        // call remain.
        if(pilebean.getGuiFANType()==0&&pilebean.getGuiFAN()==0){
            // Each branch clears the list before adding, so it holds only this cycle's levels.
            // Without the clear, levels from successive cycles would pile up.
            pilebean.getXieZaiList().clear();
            // A cycle number outside 1 to 6 matches no case, which leaves the list empty after the
            // clear above.
            switch (nCurXunHuan) {
                case 1:
                    // Example: with getMaxHeZai() at 1000, cycle 1 writes 400, 200 and 100. The
                    // product starts from the double 0.1, so the values are doubles and can carry
                    // small floating-point rounding.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 2);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    // Cycle 2 shifts the top two multipliers up by one, to 5 and 3. Cases 3 to 6
                    // keep shifting them, reaching 9 and 7 at cycle 6.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 6:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

                    break;
            }
        }
        else if(pilebean.getGuiFANType()==2&&pilebean.getGuiFAN()==0){//第2类型桩
            // Type 2 with selector 0 gives cycle n a list of n+1 odd multipliers, running from
            // 2n+1 down to 1.
            pilebean.getXieZaiList().clear();
            // Only cycles 1 to 4 are listed for this pair. Cycles 5 or 6 leave the list empty
            // after the clear.
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    // Example: with getMaxHeZai() at 500, cycle 2 gives 250, 150 and 50.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    // Cycle 4 is the longest list for this type: five levels, from nine tenths
                    // down to one tenth.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        }
        else if ((pilebean.getGuiFANType() == 1 && pilebean.getGuiFAN() == 0) ||//第1类型桩
                (pilebean.getGuiFANType() == 3 && pilebean.getGuiFAN() == 0)//第3类型桩
        ) {
            // Types 1 and 3 with selector 0 share this branch. Cycles 3 and 4 add a level at five
            // tenths, and cycles 5 and 6 add levels at seven and five tenths. Cycles 1 and 2 add
            // nothing from the switch.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 3:
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    break;
                case 5:
                case 6:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    break;
            }
            // This runs after the switch for every cycle number, so the list is never left empty
            // here and always ends with a level scaled by getChuShiHeZai(). Dividing by 10.0 keeps
            // the fraction. With getMaxHeZai() at 1000 and getChuShiHeZai() at 2, it adds 0.1 ×
            // 1000 × 0.2 = 20, so cycle 5 ends with 700, 500, 20.
            pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *(pilebean.getChuShiHeZai()/10.0));
        } else if ( (pilebean.getGuiFANType() == 1 && pilebean.getGuiFAN() == 4)||
                (pilebean.getGuiFANType() == 3 && pilebean.getGuiFAN() == 3)
        ) {
            // Type 1 with selector 4 and type 3 with selector 3 share a table in which cycles come
            // in pairs. Cycles 1–2, 3–4 and 5–6 each give the same list of odd multipliers, and
            // each pair adds one level.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                case 6:
                    // Example: with getMaxHeZai() at 200, cycles 5 and 6 give 140, 100, 60 and 20.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        } else if (pilebean.getGuiFANType() == 4 && pilebean.getGuiFAN() == 0) {//第4类型桩
            // Type 4 with selector 0 ignores nCurXunHuan and always writes a single level at one
            // tenth of getMaxHeZai(), for example 100 when the maximum is 1000.
            pilebean.getXieZaiList().clear();
            pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
        } else if (pilebean.getGuiFANType() == 4 && pilebean.getGuiFAN() == 2) {
            // Type 4 with selector 2 gives cycle 1 only one tenth. Each later cycle puts a new top
            // level two tenths above the previous top (4, 6, 8, 10) and keeps the earlier levels
            // below it, so cycle n holds n entries.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    // Cycle 5 reaches ten tenths, so the first level equals getMaxHeZai() itself,
                    // up to floating-point rounding.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;

            }
        } else if (pilebean.getGuiFANType() == 5 && pilebean.getGuiFAN() == 0) {
            // Type 5 with selector 0 gives cycle 1 one tenth, and cycle 2 adds three tenths. From
            // cycle 3 on, the top level rises by one tenth per cycle (4, 5, 6) above a fixed 3 and
            // 1. Cycles 5 and 6 share the same list.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                case 6:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        } else if (pilebean.getGuiFANType() == 6 && pilebean.getGuiFAN() == 0) {
            // Type 6 with selector 0 follows the same odd-multiplier growth as type 2, with a top
            // of 2n+1 for cycle n. Every list also ends with an extra zero level, so cycle n holds
            // n+2 entries and only cycles 1 to 4 are listed.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    // The zero multiplier makes this last entry 0 for any finite getMaxHeZai().
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);

                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() *9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 0);
                    break;
            }
        } else if (pilebean.getGuiFANType() == 6 && pilebean.getGuiFAN() == 2) {
            // Type 6 with selector 2 scales every level from getMaxShiYanHeZai() instead of
            // getMaxHeZai(). Cycle n has n+1 entries: even tenths from 2n+2 down to 4, then one
            // tenth.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    // Example: with getMaxShiYanHeZai() at 800, cycle 1 writes 320 and 80.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);

                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() *10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;

            }
        }

        else if (pilebean.getGuiFANType() == 7 && pilebean.getGuiFAN() == 0) {
            // Type 7 with selector 0 uses the odd tenths of type 2 for cycles 1 to 3. From cycle 4
            // the top level is 8, 9, then 10 tenths, the second level equals the previous cycle's
            // top, and 5, 3 and 1 stay fixed below, so the list stays at five entries.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

                    break;
                case 6:
                    // Cycle 6 is the last case, so control leaves the switch after its fifth add.
                    // With getMaxHeZai() at 1000 it writes 1000, 900, 500, 300 and 100.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 9);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

            }
        }

        else if (pilebean.getGuiFANType() == 8 && pilebean.getGuiFAN() == 0) {
            // Type 8 with selector 0 gives 1 for cycle 1 and 3, 1 for cycle 2. From cycle 3 on
            // there are three levels: the top rises by one tenth per cycle, the middle equals the
            // previous cycle's top, and the last stays at one tenth.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 3);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 4:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
                case 5:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 5);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);

                    break;
                case 6:
                    // Example: with getMaxHeZai() at 1000, cycle 6 writes 700, 600 and 100.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 7);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxHeZai() * 1);
                    break;
            }
        }
        else if (pilebean.getGuiFANType() == 9 && pilebean.getGuiFAN() == 0) {
            // Type 9 with selector 0 produces the same lists as type 6 with selector 2 for cycles
            // 1 to 4, also scaled from getMaxShiYanHeZai(). Any other cycle number leaves the list
            // empty.
            pilebean.getXieZaiList().clear();
            switch (nCurXunHuan) {
                case 1:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;
                case 2:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);

                    break;
                case 3:
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);

                    break;
                case 4:
                    // Cycle 4 tops out at ten tenths, which is the full getMaxShiYanHeZai(). It
                    // then steps down by two tenths to 4 before the final one tenth.
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 10);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 8);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 6);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 4);
                    pilebean.getXieZaiList().add(0.1 * pilebean.getMaxShiYanHeZai() * 1);
                    break;

            }
        }

    }
}
