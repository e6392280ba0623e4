// Stand-in for Minecraft's class_3853 (TradeOffers), which no registry here serves: only its factory type.
package net.minecraft;

import java.util.Random;

public class class_3853 {
    public interface class_1652 {
        class_1914 create(Object entity, Random random);
    }
}
