/*
 * Keeps a list of quantity and price entries whose parent is loaded and cast to
 * EinkLieferinformation to reach the material. The newItem variants each create an entry under
 * that parent and add it to the list, then fill its quantity, unit price and total from a delivery
 * line, an invoice line or a TwPosition. bubbleSort orders the entries by quantity through the
 * material's compare. first adds and returns a new entry when the list is empty.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkPreiseMengenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;

public class EinkPreiseMengen extends EinkPreiseMengenGenerated {
  public EinkPreiseMengen() { }
  public EinkPreiseMengen(Integer id) {super(id);}
  public EinkPreiseMengen(MsObject parent) {
    super(parent);
  }
  public static void main(String[] args) {
    MsObject obj  = new EinkPreiseMengen();
    System.out.println("Dummy: " + obj.toString());
  }
  public String infoString() {
    return super.infoString();
  }
  void newMethod() {}

  // sorts ascending by quantity, compared via the material's units
  public MsAbstractCollection bubbleSort() {
    MsSystem.println("EinkPreiseMengen bubbleSort");

    boolean allready;

    do
    {
      // Passes repeat until one pass makes no swap; for quantities 5,2,3 the first pass gives
      // 2,5,3 then 2,3,5, and the second pass swaps nothing and ends the loop.
      allready = true;
      for (int i = 0; i < size() - 1; i++)
      {
        // Only a positive compare result swaps, so entries with equal quantities keep their order.
        if (((AbstractMaterialLeaf)getMaterial()).compare(get(i).getMenge(),get(i+1).getMenge()) > 0)
        {
          exchange(i,i+1);
          allready = false;
        };
      }
    } while (!allready);
    return this;
  }
  public EinkPreisMenge first() {
    if (isEmpty()) {
      // On an empty list this adds a new entry and returns it, so calling first grows the list.
      return newItem();}
    return super.first();
  }
  public EinkPreisMenge newItem () {
    // The new entry takes the list's parent, not the list itself, as its parent.
    EinkPreisMenge obj = new EinkPreisMenge(parent());
    add(obj);
    return obj;
  }
  public EinkPreisMenge newItem (EinkLieferPosition lieferPosition, boolean soll) {
    EinkPreisMenge obj = newItem();
    MsMenge menge = lieferPosition.getMenge();
    obj.setMenge(menge.copy());
    // The amount comes from the delivery line, but the unit comes from the price of its order
    // line.
    MsPreis preisProEinheit = new MsPreis(lieferPosition.getPreis(), lieferPosition.getBestellPosition().getPreis().getEinheit());
    obj.setPreisProEinheit(preisProEinheit);
    // The total is computed from the delivery quantity and the unit price just built.
    obj.setPreis(EinkPreisMenge.getGesamtPreis (menge, preisProEinheit));
    return obj;
  }
  public EinkPreisMenge newItem (EinkRechnungsPosition rechnungsPosition) {
    EinkPreisMenge obj = newItem();
    obj.setMenge(rechnungsPosition.getMenge().copy());
    obj.setPreisProEinheit(rechnungsPosition.getPreis().copy());
    // Unlike the other variants, the total is taken from the invoice line's sum instead of being
    // computed.
    obj.setPreis(rechnungsPosition.getSumme().copy());
    return obj;
  }
  
  public AbstractMaterial getMaterial() {
    // The parent is loaded first; the cast below fails unless the parent is an
    // EinkLieferinformation.
    Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
    EinkLieferinformation li = (EinkLieferinformation)parent();
    return li.getMaterial();
  }

  public EinkPreisMenge newItem (TwPosition twPosition, boolean soll) {
    EinkPreisMenge obj = newItem();
    MsMenge menge = twPosition.getMenge();
    obj.setMenge(menge.copy());
    // The TwPosition's invoice price is used as the unit price as returned, while its quantity is
    // copied.
    MsPreis preisProEinheit = twPosition.getRechnungsPreis();
    obj.setPreisProEinheit(preisProEinheit);
    obj.setPreis(EinkPreisMenge.getGesamtPreis (menge, preisProEinheit));
    return obj;
  }
}
