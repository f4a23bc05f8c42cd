package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractFilmGenerated;
import beltavia.system.MsObject;

/**
 * Base class for a Film. The parent constructor chains to the no-argument constructor and then
 * sets the parent.
 */
public abstract class AbstractFilm extends AbstractFilmGenerated {

   // - constructors ------------------------------------------------------------

   public AbstractFilm() {
       super();
   }

   /**
    * Create <code>AbstractFilm</code> by identifier
    *
    * @param identifier   identifies widget to load
    */
   public AbstractFilm(Integer identifier) {
      super(identifier);
   }

   /**
    * Create <code>AbstractFilm</code> with parent
    *
    * @param parent       parent of the new widget
    */
   public AbstractFilm(MsObject parent) {
      // Runs the no-argument setup first and only then links to the parent. The object is not
      // added to the database here.
      this();
      setParent(parent);
   }

   public String infoString() {
       return super.infoString();
   }

}
