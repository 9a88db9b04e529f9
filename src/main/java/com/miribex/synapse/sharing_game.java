package com.miribex.synapse;

// PUENTE CON LA PLATAFORMA PARA COMPARTIR Y MOSTRAR INTERSTICIALES

public interface sharing_game {
    /**
     * Implemented per platform and handed to Principal's constructor.
     */
    public void ver_intersitial();
    public void Share();
}
