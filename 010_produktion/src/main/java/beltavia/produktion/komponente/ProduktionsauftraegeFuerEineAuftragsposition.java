/*
 * Persistent set of production orders for one sales order position. Every constructor goes through
 * the no-argument one, which sets chargenrein to false. The parent constructors set the parent and
 * add the object to the Produktion singleton's database. The full constructor also copies the
 * total quantity and the query flags from a HilfsProduktionsauftrag.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ProduktionsauftraegeFuerEineAuftragspositionGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class ProduktionsauftraegeFuerEineAuftragsposition extends ProduktionsauftraegeFuerEineAuftragspositionGenerated
{

  public ProduktionsauftraegeFuerEineAuftragsposition()
  {
    super();
    
    setChargenrein(false);    
  }
  public ProduktionsauftraegeFuerEineAuftragsposition(Integer id)
  {
    this();
    setId(id); 
  }
  public ProduktionsauftraegeFuerEineAuftragsposition(MsObject parent) {
    this();
    
    setParent(parent);
    ((MsKomponentenObject)(Produktion.getProduktion())).getDatabase().addObject(this);
  }

  public static void main(String[] args)
  {
    MsObject p = new ProduktionsauftraegeFuerEineAuftragsposition();
    System.out.println("Dummy: "+p.toString());
  }
  public MsObject getSqlParent()
  {
    return parent();
  }
  public String infoString()
  {
     return super.infoString(); 
  }
  public ProduktionsauftraegeFuerEineAuftragsposition(MsObject parent, ObjectId auftragspositionId, HilfsProduktionsauftrag produktionsauftrag) {
    this();
    
    setParent(parent);
    ((MsKomponentenObject)(Produktion.getProduktion())).getDatabase().addObject(this);
    setAuftragsposition(auftragspositionId);
    setGesammteMenge(produktionsauftrag.getGesammtmenge());
    setQueryAuftragsbezogen(produktionsauftrag.isQueryAuftragsbezogen());
    // chargenrein follows the order-related flag, so an order-related HilfsProduktionsauftrag
    // gives true and overrides the false set by the no-argument constructor.
    setChargenrein(produktionsauftrag.isQueryAuftragsbezogen());
    setQueryPapier(produktionsauftrag.isQueryPapier()); 
    setQueryDruckfarben(produktionsauftrag.isQueryDruckfarben()); 
    setQuerySonstiges(produktionsauftrag.isQuerySonstiges()); 
  }
}
