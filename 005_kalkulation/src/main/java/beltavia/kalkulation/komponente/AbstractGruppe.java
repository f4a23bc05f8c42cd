package beltavia.kalkulation.komponente;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;

/**
 * Group inside a Bereich. It contributes no pages and no sheets of its own, so both values are
 * always zero.
 */
public class AbstractGruppe extends AbstractBereichObject {

   // - constructors ------------------------------------------------------------

   public AbstractGruppe() {
       super();
   }

   /**
    * Create <code>AbstractGruppe</code> by identifier
    *
    * @param identifier   identifies widget to load
    */
   public AbstractGruppe(Integer identifier) {
      super(identifier);
   }

   /**
    * Create <code>AbstractGruppe</code> with parent
    *
    * @param parent       parent of the new widget
    */
   public AbstractGruppe(MsObject parent) {
      super(parent);
   }

   public int calcAnzahlSeiten() {
      return 0;
   }

   public MsInteger getAnzahlBögenOld() {
      // A new MsInteger is returned on every call, so callers may change it without affecting
      // other callers.
      return new MsInteger(0);
   }

}
