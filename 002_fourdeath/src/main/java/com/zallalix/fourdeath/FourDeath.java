package com.zallalix.fourdeath;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(FourDeath.MODID)
public class FourDeath {
    public static final String MODID = "fourdeath";

    public FourDeath() {
        // Registers this instance on the Forge event bus during mod construction.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
