package com.solrario;

import net.fabricmc.api.ModInitializer;

public class SolraRio implements ModInitializer {
    public static final String MOD_ID = "solrario";

    @Override
    public void onInitialize() {
        // No extra wiring needed for gameplay changes since they are mixin-driven.
    }
}
