/*
 * Dated appointment of a given kind attached to a parent object, with a subject text. The
 * constructors that take a parent all set it and register the appointment with the database. They
 * then set the kind and the date, defaulting to the first entry of Verkauf's appointment kinds and
 * to today's date. The page-data methods read and store only the date, and only for one dialog.
 * The two appendAsXmlTo variants render the appointment as a delivery line or as an order-tree
 * node, and appointments compare by date.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkTerminArtenGenerated;
import beltavia.verkauf.komponente.generated.VerkTerminGenerated;

public class VerkTermin extends VerkTerminGenerated {

    public VerkTermin() {
        super();
        // Date and subject start as empty objects rather than null.
        _datum = new MsDate();
        _betrifft = new MsString();
    }

    public VerkTermin(Integer anId) {
        super(anId);
    }

    public VerkTermin(MsObject anObject) {
        this();
        setParent(anObject);
        MsSystem.getDatabase().addObject(this);
        // Index 0 of the appointment kinds is the same entry that VerkTerminArten.getKundeneingang
        // returns.
        setArt(((VerkTerminArtenGenerated) (Verkauf.getVerkauf()
                .getTerminArten())).get(0));
        setDatum(Verkauf.getVerkauf().getTagesDatum());
    }

    public static void main(String[] argv) {
        MsObject dumy = new VerkTermin();
        System.out.println("Dummy: " + dumy.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        return super.infoString();
    }

    public void loadAll() {
        getArt().loadAll();
    }

    void newMethod() {
        // do nothing.
    }

    /**
     * Always labels the date "Auslieferung am:", whatever the appointment's kind.
     */
    public void appendAsXmlTo(XmlElement aParentElement) {
        XmlElement xml = new XmlElement("termin");
        xml.addXmlElement(new XmlElement("key", "Auslieferung am:"));
        xml.addXmlElement(
                        new XmlElement("value", getDatum().toString()));

        aParentElement.addXmlElement(xml);
    }

    public boolean isArt(String aName) {
        // Compares the kind's string form with equals, so the match is exact and case-sensitive.
        return getArt().getString().equals(aName);
    }


public boolean isArt(VerkTerminArt aName) {
    return getArt().equals(aName);
  }

  public ParameterHashtable getThePageDataForAuftragspositionEigenschaftenSerieTermine() {
    // The table is created with both keys, but only ausserturnusmaessigerTermin is filled, with
    // the appointment's date.
    ParameterHashtable pageData = new ParameterHashtable(new String[] {
                                "Datum", "ausserturnusmaessigerTermin"});
    pageData
        .putDatum("ausserturnusmaessigerTermin", getDatum());
    return pageData;
  }

  public String tableName() {
    return getDatum().toString();
  }

  public ParameterHashtable getThePageDataFor(String aDialog) {
    MsSystem.println("VerkTermin getThePageDataFor: " + aDialog);
    // The dialog name must match exactly; any other name is logged as an error and answered with
    // an empty ParameterHashtable.
    if (aDialog.equals("AuftragspositionEigenschaftenSerieTermineFrame")) {
      return getThePageDataForAuftragspositionEigenschaftenSerieTermine();
    }

    MsSystem.printError("VerkTermin getThePageDataFor: Unknown Dialog :" + aDialog);
    return new ParameterHashtable();
  }

  public ParameterHashtable storeThePageDataFor(String aDialog, ParameterHashtable aPageData) {
    // Here the dialog name is matched ignoring case; for any other dialog nothing is stored and
    // only the standard answer is returned.
    if (aDialog.equalsIgnoreCase("AuftragspositionEigenschaftenSerieTermineFrame")) {
      return storeThePageDataForAuftragspositionEigenschaftenSerieTermine(aPageData);
    }

    return createAnswerForStoreThePageDataFor();
  }

  public ParameterHashtable storeThePageDataForAuftragspositionEigenschaftenSerieTermine(ParameterHashtable aPageData) {
    // The date is replaced before updateDatabase, so the update writes the new date.
    setDatum(aPageData.getDatum("ausserturnusmaessigerTermin"));
    updateDatabase();

    return createAnswerForStoreThePageDataFor();
  }

  /**
   * Works like the parent-only constructor but takes the date from the caller instead of today's;
   * the kind still defaults to index 0.
   */
  public VerkTermin(MsObject anObject, MsDate aDate) {
      this();
      setParent(anObject);
      MsSystem.getDatabase().addObject(this);
      setArt(((VerkTerminArtenGenerated) (Verkauf.getVerkauf()
              .getTerminArten())).get(0));
      setDatum(aDate);
  }

/**
 * Erzeugt einen Termin an anObject mit dem Datum aDate und der Art aTerminArt.
 *
 * @param anObject Objekt dessen Termin definiert wird.
 * @param aDate Datum des Termins
 * @param aTerminArt Art des Termins
 *
 */
public VerkTermin(MsObject anObject, MsDate aDate, VerkTerminArt  aTerminArt) {
    this();
    setParent(anObject);
    MsSystem.getDatabase().addObject(this);
    setArt(aTerminArt);
    setDatum(aDate);
}

/**
 * Erzeugt einen Termin an anObject mit einer Kopie des Datums von aPosition.
 * Die Art ist die erste Terminart (Kundeneingang).
 *
 * @param anObject Objekt dessen Termin definiert wird.
 * @param aPosition Position, deren Datum übernommen wird
 *
 */
public VerkTermin(MsObject anObject, VerkAbstractAuftragsPosition aPosition) {
    this();
    setParent(anObject);
    MsSystem.getDatabase().addObject(this);
    setArt(((VerkTerminArtenGenerated) (Verkauf.getVerkauf()
            .getTerminArten())).get(0));
    // The kind defaults to index 0 as in the other defaulting constructors, and the date is set
    // from copy() of the position's date rather than from that date object itself.
    setDatum(aPosition.getDatum().copy());
}

  /**
   * Hängt für den auftragTree ein Termin-Element mit Art, Datum und Betrifft an.
   *
   * @param aParentElement
   */
  public void appendAsXmlTo(XmlElement aParentElement, String aTree) {
    XmlElement xml;
    // Only auftragTree produces output; the node's text joins kind, date and object id as "kind:
    // date - id", and the generated superclass adds its children before Betrifft.
    if (aTree.equalsIgnoreCase("auftragTree")){
      xml = new XmlElement("Termin",getArt().toString() + ": " + getDatum().toString() +
                     " - " + createObjectId().toString());
      aParentElement.addXmlElement(xml);
      super.appendAsXmlTo(xml, aTree);
      xml.addXmlElement("Betrifft", getBetrifft().toString());
    }

  }
public int compareTo(Object anObject) {
  // Anything that is not a VerkTermin, null included, makes this return 1; VerkTermin arguments go
  // on to the date comparison.
  if (!((anObject instanceof VerkTermin))) return 1;
  return compareTo((VerkTermin) anObject);
}
  public int compareTo(VerkTermin anObject) {
    // Order follows MsDate.compareTo on the two dates alone, and kind and subject play no part in
    // it.
    return (getDatum().compareTo(anObject.getDatum()));
  }

}
