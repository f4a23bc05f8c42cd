/*
 * Records a quantity taken back from a parent delivery position, with a date and an optional
 * warehouse return id. storeTheDataForLieferpositionStornieren takes the quantity and a warehouse
 * flag from page data and then writes the object to the database. appendAsXmlTo renders the record
 * either as a stock receipt message or as a node of the order tree. For the receipt it reads the
 * warehouse id from the parent through getLieferPosition, which reloads the parent first.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.TwLieferPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkStornoLieferPositionGenerated;

public class VerkStornoLieferPosition extends VerkStornoLieferPositionGenerated {

  public VerkStornoLieferPosition() {
    super();
  }

  public VerkStornoLieferPosition(Integer anId) {
    super(anId);
  }

  /**
   * Takes today's date from the Verkauf singleton and then registers the new object with the
   * database.
   */
  public VerkStornoLieferPosition(MsObject anObject) {
    super(anObject);
    _datum = Verkauf.getVerkauf().getTagesDatum();
    MsSystem.getDatabase().addObject(this);
  }

  public void appendAsXmlTo(XmlElement aParentElement, String aTree) {
    XmlElement tZugang;

    // Only two tree names produce output, and any other value of aTree appends nothing; here the
    // quantity is written through vorKommaString on its amount.
    if (aTree.equalsIgnoreCase("createZugaengeWgRetoureVerkauf")) {
      tZugang = new XmlElement("zugang");
      tZugang.addXmlElement("verkID", ((MsObject) this).getObjectId().toString());
      // The warehouse id comes from the parent delivery position's LagerVorgang, and
      // getLieferPosition reloads that parent from the database before it is read.
      tZugang.addXmlElement(
          "lagerID",
          ((TwLieferPositionGenerated) getLieferPosition())
            .getLagerVorgang()
            .toString());
      tZugang.addXmlElement(
          "menge",
          getMenge().getAnzahl().vorKommaString());
      aParentElement.addXmlElement(tZugang);
    }

    if (aTree.equalsIgnoreCase("auftragTree")) {
      XmlElement stornoLieferPosition =
        new XmlElement(
          "StornoLieferPosition",
          ((MsObject) this).createObjectId().toString());
      aParentElement.addXmlElement(stornoLieferPosition);

      // The generated superclass adds its own children first, so Datum, Menge and LagerRetoure
      // follow them inside the element.
      super.appendAsXmlTo(stornoLieferPosition, aTree);
      stornoLieferPosition.addXmlElement("Datum", getDatum().toString());
      stornoLieferPosition.addXmlElement(
          "Menge",
          getMenge().getAnzahl().vorKommaString());
      stornoLieferPosition.addXmlElement(
          "LagerRetoure",
          getLagerRetoure().toString());
    }
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] argv) {
    MsObject dumy = new VerkStornoLieferPosition();
    System.out.println("Dummy: " + dumy.toString());
  }

  void newMethod() {
    // do nothing.
  }

  public void setQueryAbgangAmLager(MsBoolean aQuery) {
    // A true flag gives the position a fresh ObjectId as its warehouse return; false leaves any
    // existing LagerRetoure unchanged.
    if (aQuery.get()) {
      setLagerRetoure(new ObjectId());
    }
  }

  public void storeTheDataForLieferpositionStornieren(ParameterHashtable aPageData) {
    // The integer from the page is turned into its decimal string to build the MsFixedDecimal,
    // e.g. 5 becomes "5"; the database update runs only after both fields are set.
    getMenge().anzahl(new MsFixedDecimal("" + aPageData.getInteger("stornoLieferposMenge")));
    setQueryAbgangAmLager(aPageData.getBoolean("queryZugangAmLager1"));
    updateDatabase();
  }

  /**
   * Loads the parent from the database and returns it as delivery position.
   *
   * @return the parent delivery position
   */
  public VerkLieferPosition getLieferPosition() {
    MsSystem.getDatabase().queryLoadObject(parent());
    // The cast throws ClassCastException if the parent is not a VerkLieferPosition.
    return (VerkLieferPosition) parent();
  }

}
