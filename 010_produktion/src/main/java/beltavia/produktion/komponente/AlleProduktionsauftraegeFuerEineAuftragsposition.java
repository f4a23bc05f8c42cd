/*
 * Holds groups of production orders, each group tied to one order line. It finds the group for a
 * given order-line id by scanning the list and returning the first match or null.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleProduktionsauftraegeFuerEineAuftragspositionGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class AlleProduktionsauftraegeFuerEineAuftragsposition extends AlleProduktionsauftraegeFuerEineAuftragspositionGenerated {
  public AlleProduktionsauftraegeFuerEineAuftragsposition() {
    super();
  }

  /**
   * The id and parent constructors run the no-arg constructor and then call setId or setParent.
   * They do not pass the value to a superclass constructor.
   */
  public AlleProduktionsauftraegeFuerEineAuftragsposition(final Integer id) {
    this();
    setId(id);
  }

  public AlleProduktionsauftraegeFuerEineAuftragsposition(final MsObject parent) {
    this();
    setParent(parent);
  }

  public static void main(final String[] args) {
    final MsObject model = new AlleProduktionsauftraegeFuerEineAuftragsposition();
    System.out.println("Dummy: " +model.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * equals is called on each stored order-line id, so every element must carry a non-null order
   * line. The argument is only passed in.
   */
  public ProduktionsauftraegeFuerEineAuftragsposition searchTheAuftraegeFor(final ObjectId auftragsposition) {
    for (int i = 0 ; i < size() ; i++) {
      if ( this.get(i).getAuftragsposition().equals(auftragsposition) ) {
        return this.get(i);
      }
    }

    return null;
  }
}
