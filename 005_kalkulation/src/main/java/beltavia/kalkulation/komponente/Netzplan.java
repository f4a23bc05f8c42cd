/*
 * Ordered list of NetzplanItem objects. Items are found by identity of their bereich object and
 * optionally their Apl, and getBogen reports the found item's total. getItemsFor filters items by
 * component, setPreviousItems chains each item to the one before it, and getNextItems follows
 * those links forward. calc starts the calculation at the last item.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Class Netzplan
 */
public class Netzplan extends NetzplanItems {

  //
  // Konstruktoren
  //
  public Netzplan () {
    super ();
  }

  public Netzplan (Integer object_id) {
    super (object_id);
  }

  public Netzplan (MsObject parent) {
    super (parent);
  }

  public Netzplan (boolean isNew) {
    super (isNew);
  }

  public void appendZuschussbogenAsXmlTo (XmlElement zuschussbogenElement, AbstractKomponente komponente) {
    getItemsFor(komponente).appendZuschussAsXmlTo(zuschussbogenElement);
  }

  public void calc () {
    // Only the last item is called directly, with the constant 1000.
    last ().calc(1000);
  }

  public int getBogen (AbstractBereichObject apl) {
    return search (apl).getGesamt();
  }
  public int getBogen (AbstractBereichObject bereichObject, AbstractApl apl) {
    return search (bereichObject, apl).getGesamt();
  }

  /**
   * Compares components with ==, so only the identical object matches; the matches keep their
   * order, and the result is empty if nothing matches.
   */
  public NetzplanItems getItemsFor(AbstractKomponente komponente) {
    NetzplanItems items = new NetzplanItems();

    for (int i = 0; i < size(); i++) {
      if (get(i).getKomponente() == komponente) {
        items.add(get(i));
      }
    }
    return items;
  }

  /**
   * Returns the first item whose object is identical to the argument. If none matches, it logs an
   * error and returns a fresh NetzplanItem instead of null, so getBogen yields that item's
   * getGesamt rather than throwing.
   */
  public NetzplanItem search (AbstractBereichObject object) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getTheObject() == object) return get(i);
    }
    MsSystem.printError("AbstractBereichObject: " + object + " not found!");
    return new NetzplanItem ();
  }

  /**
   * Both the object and the Apl must be the identical instances.
   */
  public NetzplanItem search (AbstractBereichObject object, AbstractApl apl) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getTheObject() == object && get(i).getApl() == apl) return get(i);
    }
    MsSystem.printError("AbstractBereichObject: " + object + " and Apl: " + apl + " not found!");
    return new NetzplanItem ();
  }

  public void setPreviousItems() {
    // Starts at 1 so the first item gets no predecessor; with three items, item 1 receives item 0
    // and item 2 receives item 1. Lists with zero or one item are left unchanged.
    for (int i = 1; i < size(); i++) {
      get(i).addPreviousItem(get(i-1));
    }
  }
  /**
   * Methode appendProduktionsDatenAsXmlTo
   * @param produktionsDaten XmlElement
   */
  public void appendProduktionsDatenAsXmlTo (XmlElement produktionsDaten) {
    for (int i = 0; i < size(); i++) {
      get(i).appendProduktionsDatenAsXmlTo(produktionsDaten);
    }
  }

  /**
   * Methode getNextItems
   * @return NetzplanItems
   */
  public NetzplanItems getNextItems (NetzplanItem item) {
    // Every item whose previous items contain the given item is added, in list order.
    NetzplanItems nextItems = new NetzplanItems(item);
    for (int i = 0; i < size(); i++) {
      if (get(i).getPreviousItems ().contains(item)) {
        nextItems.add(get(i));
      }
    }
    return nextItems;
  }
}
