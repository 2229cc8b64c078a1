package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Ce qui suit la vie d'une fenêtre interne.
 */
public interface InternalWindowListener {
   void onFinInit(InternalWindowContainer container);

   void onLoad(InternalWindowContainer container);

   void onRelease(InternalWindowContainer container);
}
