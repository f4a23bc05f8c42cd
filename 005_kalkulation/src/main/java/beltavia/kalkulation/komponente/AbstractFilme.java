package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractFilmeGenerated;
import beltavia.system.MsObject;

/**
 * Base class for a collection of films. All three constructors pass straight to the generated
 * superclass.
 */
public abstract class AbstractFilme extends AbstractFilmeGenerated {

   // - constructors ------------------------------------------------------------

   public AbstractFilme() {
       super();
   }

   /**
    * Create <code>AbstractFilme</code> by identifier
    *
    * @param identifier   identifies widget to load
    */
   public AbstractFilme(Integer identifier) {
      super(identifier);
   }

   /**
    * Create <code>AbstractFilme</code> with parent
    *
    * @param parent       parent of the new widget
    */
   public AbstractFilme(MsObject parent) {
      // The parent is handed to the superclass; unlike several sibling classes, no database
      // registration happens here.
      super(parent);
   }

   public String infoString() {
       return super.infoString();
   }

}
