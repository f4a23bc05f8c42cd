/*
 * Holds the fixed set of product groups of a calculation and hands out subsets of them. Each named
 * getter passes one of the index constants to the inherited get. Each getAlleProduktgruppen method
 * builds a fresh MsCollection from those getters and turns it into NamedObjectIds. The subsets
 * overlap: Einzelblatt, Faltblatt, Heft, Broschur and Loseblattwerk appear in the offset, endless
 * and digital lists, while Sonstiges and Vorstufe each form a list of their own.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProduktgruppenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class Produktgruppen extends ProduktgruppenGenerated {

  /**
   * Keys handed to the inherited get. The fifteen values 0 to 14 are distinct, so a new group
   * needs a value not used here. Only getSätze and getSätzeUndBlocks share a key.
   */
  protected static final int EINZELBLATT = 0;
  protected static final int FALTBLATT = 1;
  protected static final int SÄTZE = 2;
  protected static final int LOSEBLATTWERK = 3;
  protected static final int HEFT = 4;
  protected static final int BROSCHUR = 5;
  protected static final int BUCH = 6;
  protected static final int FORMULARE_ENDLOS = 7;
  protected static final int VISTENKARTE = 8;
  protected static final int PLAKAT = 9;
  protected static final int VORSTUFE = 10;
  protected static final int SONSTIGES = 11;
  protected static final int BLOCKS = 12;
  protected static final int BRIEFUMSCHLÄGE = 13;
  /**
   * Only getKompilation uses this key; none of the lists built in this class includes it.
   */
  protected static final int KOMPILATION = 14;

/** Default Konstruktor */
  public Produktgruppen() {
  }

/** Konstruktor mit Id
 * @param id Die Object id
 */

  public Produktgruppen(Integer id) {
    super(id);
  }

  public Produktgruppen(MsObject theParent) {
    super(theParent);
  }

  /**
   * Puts eleven groups into a new collection on every call and converts it with asNamedObjectIds.
   * It includes every group except Formulare endlos, Vorstufe, Sonstiges and Kompilation.
   */
  public NamedObjectIds getAlleProduktgruppenBogenOffset() {
    MsAbstractCollection <Produktgruppe>collection= new MsCollection<Produktgruppe>();
    collection.add(getEinzelblatt());
    collection.add(getHeft());
    collection.add(getBroschur());
    collection.add(getBuch());
    collection.add(getFaltblatt());
    collection.add(getSätze());
    collection.add(getBlocks());
    collection.add(getLoseblattwerk());
    collection.add(getVisitenkarte());
    collection.add(getBriefumschläge());
    collection.add(getPlakat());
    return collection.asNamedObjectIds();
  }
  /**
   * Nine groups. Compared with the offset list it adds Formulare endlos and drops Visitenkarte,
   * Briefumschläge and Plakat.
   */
  public NamedObjectIds getAlleProduktgruppenEndlos() {
    MsAbstractCollection <Produktgruppe>collection= new MsCollection<Produktgruppe>();
    collection.add(getEinzelblatt());
    collection.add(getFaltblatt());
    collection.add(getSätze());
    collection.add(getBlocks());
    collection.add(getFormulareEndlos());
    collection.add(getLoseblattwerk());
    collection.add(getHeft());
    collection.add(getBroschur());
    collection.add(getBuch());
    return collection.asNamedObjectIds();
  }

  /**
   * Returns a one-entry list with the same result type as the larger lists.
   */
  public NamedObjectIds getAlleProduktgruppenSonstiges() {
    MsAbstractCollection <Produktgruppe>collection= new MsCollection<Produktgruppe>();
    collection.add(getSonstiges());
    return collection.asNamedObjectIds();
  }
  /**
   * Like the Sonstiges list, this holds a single group.
   */
  public NamedObjectIds getAlleProduktgruppenVorstufe() {
    MsAbstractCollection <Produktgruppe>collection= new MsCollection<Produktgruppe>();
    collection.add(getVorstufe());
    return collection.asNamedObjectIds();
  }
  public Produktgruppe getBlocks() {
    return super.get(BLOCKS);
  }
  public Produktgruppe getBriefumschläge() {
    return super.get(BRIEFUMSCHLÄGE);
  }

  public Produktgruppe getBroschur() {
    return super.get(BROSCHUR);
  }
  public Produktgruppe getBuch() {
    return super.get(BUCH);
  }
  public Produktgruppe getEinzelblatt() {
    return super.get(EINZELBLATT);
  }
  public Produktgruppe getFaltblatt() {
    return super.get(FALTBLATT);
  }
  public Produktgruppe getFormulareEndlos() {
    return super.get(FORMULARE_ENDLOS);
  }
  public Produktgruppe getHeft() {
    return super.get(HEFT);
  }
  public Produktgruppe getKompilation() {
    return super.get(KOMPILATION);
  }
  public Produktgruppe getLoseblattwerk() {
    return super.get(LOSEBLATTWERK);
  }
  public Produktgruppe getPlakat() {
    return super.get(PLAKAT);
  }
  public Produktgruppe getSätze() {
    return super.get(SÄTZE);
  }
  /**
   * Reads the SÄTZE key, so it returns the same group as getSätze.
   */
  public Produktgruppe getSätzeUndBlocks() {
    return super.get(SÄTZE);
  }
  public Produktgruppe getSonstiges() {
    return super.get(SONSTIGES);
  }
  public Produktgruppe getVisitenkarte() {
    return super.get(VISTENKARTE);
  }
  public Produktgruppe getVorstufe() {
    return super.get(VORSTUFE);
  }


  /**
   * Seven groups: the offset list without Buch, Sätze, Blocks and Briefumschläge.
   */
  public NamedObjectIds getAlleProduktgruppenBogenDigital() {
    MsAbstractCollection <Produktgruppe>collection= new MsCollection<Produktgruppe>();
		collection.add(getEinzelblatt());
		collection.add(getHeft());
		collection.add(getBroschur());
		collection.add(getFaltblatt());
		collection.add(getLoseblattwerk());
		collection.add(getVisitenkarte());
		collection.add(getPlakat());
     return collection.asNamedObjectIds();
  }
  /**
   * Delegates to the digital sheet list, so both digital kinds offer the same seven groups and a
   * change there changes both.
   */
  public NamedObjectIds getAlleProduktgruppenEndlosDigital() {
    return getAlleProduktgruppenBogenDigital();
  }
}
